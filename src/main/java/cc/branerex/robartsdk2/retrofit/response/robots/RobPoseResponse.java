/*
 * Carries a robot pose: a map id, x1 and y1 coordinates, a heading and a timestamp, each optional.
 * The JSON keys match the accessor names except for map_id, and both Gson and Moshi adapters are
 * provided. Instances come from the adapters, from builder(), from newBuilder() on an existing
 * pose, or from a Parcel written by AutoValue_RobPoseResponse.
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
public abstract class RobPoseResponse extends  RobResponse {

    @SerializedName("heading")
    @Json(name = "heading")
    @Nullable
    abstract Integer heading();

    @SerializedName("map_id")
    @Json(name = "map_id")
    @Nullable
    abstract Integer mapId();

    /**
     * Unlike the Integer fields, the timestamp is a Long, so it keeps values beyond the int range.
     */
    @SerializedName("timestamp")
    @Json(name = "timestamp")
    @Nullable
    abstract Long timestamp();

    @SerializedName("x1")
    @Json(name = "x1")
    @Nullable
    abstract Integer x1();

    @SerializedName("y1")
    @Json(name = "y1")
    @Nullable
    abstract Integer y1();

    public Integer getHeading() {
        return heading();
    }

    public Integer getMapId() {
        return mapId();
    }

    public Integer getX1() {
        return x1();
    }

    public Integer getY1() {
        return y1();
    }

    /**
     * The getter is spelled getTimeStamp with a capital S, while the accessor and the builder use
     * timestamp.
     */
    public Long getTimeStamp() {
        return timestamp();
    }

    /**
     * Delegates to the concrete class's CREATOR, which reads the five fields in the order its
     * writeToParcel wrote them.
     */
    public static RobPoseResponse createFromParcel(Parcel in) {
        return AutoValue_RobPoseResponse.CREATOR.createFromParcel(in);
    }

    public static TypeAdapter<RobPoseResponse> typeAdapter(Gson gson) {
        return new $$AutoValue_RobPoseResponse.GsonTypeAdapter(gson);
    }

    public static JsonAdapter<RobPoseResponse> jsonAdapter(Moshi moshi) {
        return new $AutoValue_RobPoseResponse.MoshiJsonAdapter(moshi);
    }

    public static Builder builder() {
        return new $$$AutoValue_RobPoseResponse.Builder();
    }

    /**
     * Narrows the base class's newBuilder to this type's Builder, preset with this pose's values.
     */
    @Override
    public abstract Builder newBuilder();

    @AutoValue.Builder
    public abstract static class Builder extends BaseResponseBuilder {

        public abstract Builder heading(Integer heading);

        public abstract Builder mapId(Integer mapId);

        public abstract Builder timestamp(Long timestamp);

        public abstract Builder x1(Integer x1);

        public abstract Builder y1(Integer y1);

        public abstract RobPoseResponse build();
    }
}
