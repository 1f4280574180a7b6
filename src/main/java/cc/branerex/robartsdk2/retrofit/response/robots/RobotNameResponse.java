/*
 * Immutable value type carrying a robot's name from the JSON key "name", which may be null. It can
 * be built through its builder, parsed by either a Moshi adapter or a Gson type adapter, or
 * restored from an Android Parcel. Every route produces objects whose getName reads the same
 * accessor.
 */
package cc.branerex.robartsdk2.retrofit.response.robots;

import android.os.Parcel;

import androidx.annotation.Nullable;

import cc.branerex.robartsdk2.retrofit.response.RobResponse;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

@AutoValue
public abstract class RobotNameResponse extends RobResponse {

    @Json(name = "name")
    @SerializedName("name")
    @Nullable
    abstract String name();

    public static Builder builder() {
        return new $$$AutoValue_RobotNameResponse.Builder();
    }

    @Override
    public abstract Builder newBuilder();

    public static JsonAdapter<RobotNameResponse> jsonAdapter(Moshi moshi) {
        return new $AutoValue_RobotNameResponse.MoshiJsonAdapter(moshi);
    }

    /**
     * Gson counterpart of jsonAdapter, for code paths that parse with Gson rather than Moshi.
     */
    public static TypeAdapter<RobotNameResponse> typeAdapter(Gson gson) {
        return new $$AutoValue_RobotNameResponse.GsonTypeAdapter(gson);
    }

    public static RobotNameResponse createFromParcel(Parcel in) {
        return AutoValue_RobotNameResponse.CREATOR.createFromParcel(in);
    }

    /**
     * Exposes the package-private accessor outside this package; the result may be null.
     */
    public String getName() {
        return name ();
    }

    @AutoValue.Builder
    public static abstract class Builder extends BaseResponseBuilder {
        public abstract Builder name(String name);
        public abstract RobotNameResponse build();
    }
}
