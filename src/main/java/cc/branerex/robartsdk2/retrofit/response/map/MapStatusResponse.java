/*
 * Carries two optional map ids from a status reply, one under active_map_id and one under
 * operation_map_id, on top of the RobResponse base. Parsing goes through the generated Moshi or
 * Gson adapter returned by the factories. builder() and newBuilder() create or copy instances, and
 * createFromParcel restores one through the generated CREATOR.
 */
package cc.branerex.robartsdk2.retrofit.response.map;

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
public abstract class MapStatusResponse extends RobResponse {

    /**
     * Both ids are nullable Integers, so an absent key yields null rather than zero, and the
     * getters pass that null through unchanged.
     */
    @SerializedName("active_map_id")
    @Json(name = "active_map_id")
    @Nullable
    abstract Integer activeMapId();

    @SerializedName("operation_map_id")
    @Json(name = "operation_map_id")
    @Nullable
    abstract Integer operationMapId();

    public Integer getOperationMapId() {
        return operationMapId();
    }

    public Integer getActiveMapId() {
        return activeMapId();
    }

    public abstract Builder newBuilder();

    public static Builder builder() {
        return new AutoValue_MapStatusResponse.Builder();
    }

    public static MapStatusResponse createFromParcel(Parcel in) {
        return AutoValue_MapStatusResponse.CREATOR.createFromParcel(in);
    }

    public static JsonAdapter<MapStatusResponse> jsonAdapter(Moshi moshi) {
        return new AutoValue_MapStatusResponse.MoshiJsonAdapter(moshi);
    }

    public static TypeAdapter<MapStatusResponse> typeAdapter(Gson gson) {
        return new AutoValue_MapStatusResponse.GsonTypeAdapter(gson);
    }

    @AutoValue.Builder
    public static abstract class Builder extends BaseResponseBuilder {

        public abstract Builder activeMapId(Integer id);

        public abstract Builder operationMapId(Integer id);
        
        public abstract MapStatusResponse build();
    }
}
