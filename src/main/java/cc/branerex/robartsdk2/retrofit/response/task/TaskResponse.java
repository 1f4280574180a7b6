/*
 * Describes one task as an immutable AutoValue type with six nullable values, each tied to a JSON
 * key by both a Gson and a Moshi annotation, so either library maps the same key to the same
 * value. Instances come from a Parcel, a Gson type adapter or the builder. Public getters expose
 * the package-private accessors to callers outside the package.
 */
package cc.branerex.robartsdk2.retrofit.response.task;

import android.os.Parcel;

import androidx.annotation.Nullable;

import cc.branerex.robartsdk2.retrofit.response.RobResponse;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

import java.util.List;

@AutoValue
public abstract class TaskResponse extends RobResponse {

    @Nullable @Json(name = "cleaning_mode")
    @SerializedName("cleaning_mode") abstract Integer mode();

    @Nullable @Json(name = "parameters")
    @SerializedName("parameters") abstract List<String> parameters();

    @Nullable @Json(name = "parameter1")
    @SerializedName("parameter1") abstract String parameter1();

    @Nullable @Json(name = "parameter2")
    @SerializedName("parameter2") abstract String parameter2();

    @Nullable @Json(name = "cleaning_parameter_set")
    @SerializedName("cleaning_parameter_set") abstract Integer cleaningParameterSet();

    @Nullable @Json(name = "map_id")
    @SerializedName("map_id") abstract Integer mapId();

    /**
     * Delegates to the Parcelable creator of the concrete AutoValue_TaskResponse class, which does
     * the actual reading of the parcel.
     */
    public static TaskResponse createFromParcel(Parcel in) {
        return AutoValue_TaskResponse.CREATOR.createFromParcel(in);
    }

    /**
     * Gson cannot instantiate this abstract class itself, so this adapter must be registered for
     * TaskResponse to be read or written with Gson.
     */
    public static TypeAdapter<TaskResponse> typeAdapter(Gson gson) {
        return new $AutoValue_TaskResponse.GsonTypeAdapter(gson);
    }

    /**
     * Narrows the inherited return type to this Builder, so task fields can be set on a copy
     * without a cast.
     */
    @Override
    public abstract Builder newBuilder();

    @AutoValue.Builder
    public abstract static class Builder extends BaseResponseBuilder {
        public abstract Builder mode(Integer val);

        public abstract Builder parameters(List<String> val);

        public abstract Builder parameter1(String val);

        public abstract Builder parameter2(String val);

        public abstract Builder cleaningParameterSet(Integer val);

        public abstract Builder mapId(Integer val);



        public abstract TaskResponse build();
    }

    /**
     * Returns a new builder of the concrete AutoValue class; only the values set on it before
     * build() end up in the response.
     */
    public static Builder builder() {
        return new $$AutoValue_TaskResponse.Builder();
    }

    /**
     * Each getter returns its stored value unchanged, null included, so callers must expect null
     * when the key was absent.
     */
    public String getParameter1() {
        return parameter1();
    }

    public List<String> getParameters() {
        return parameters();
    }

    public String getParameter2() {
        return parameter2();
    }

    public Integer getMode() {
        return mode();
    }

    public Integer getCleaningParameterSet() {
        return cleaningParameterSet();
    }

    public Integer getMapId() {
        return mapId();
    }
}
