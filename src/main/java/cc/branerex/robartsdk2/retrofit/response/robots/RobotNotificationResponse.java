/*
 * Immutable value type for one robot notification. It holds an id, a type string, a timestamp, a
 * status string and three integer ids, each of them nullable. Values arrive through Moshi or Gson
 * adapters keyed by the annotated JSON names, through a Parcel, or through the builder. Public
 * getters expose the package-private accessors to callers outside the package.
 */
package cc.branerex.robartsdk2.retrofit.response.robots;

import android.os.Parcel;

import androidx.annotation.Nullable;

import cc.branerex.robartsdk2.retrofit.response.DateTimeResponse;
import cc.branerex.robartsdk2.retrofit.response.RobResponse;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

@AutoValue
public abstract class RobotNotificationResponse extends RobResponse {

    /**
     * Boxed Integer rather than int, so a missing key reads as null instead of 0.
     */
    @Json(name = "id")
    @SerializedName("id")
    @Nullable
    abstract Integer id();

    @Json(name = "type")
    @SerializedName("type")
    @Nullable
    abstract String type();

    /**
     * Parsed into a DateTimeResponse object rather than kept as raw text.
     */
    @Json(name = "timestamp")
    @SerializedName("timestamp")
    @Nullable
    abstract DateTimeResponse timestamp();

    @Json(name = "current_status")
    @SerializedName("current_status")
    @Nullable
    abstract String currentStatus();

    @Json(name = "map_id")
    @SerializedName("map_id")
    @Nullable
    abstract Integer mapId();

    /**
     * Unlike its neighbours, the JSON key here is the camelCase "areaId", so a payload that sends
     * "area_id" leaves this null.
     */
    @Json(name = "areaId")
    @SerializedName("areaId")
    @Nullable
    abstract Integer areaId();

    @Json(name = "type_id")
    @SerializedName("type_id")
    @Nullable
    abstract Integer typeId();

    public static Builder builder() {
        return new $$$AutoValue_RobotNotificationResponse.Builder();
    }

    @Override
    public abstract Builder newBuilder();

    public static JsonAdapter<RobotNotificationResponse> jsonAdapter(Moshi moshi) {
        return new $AutoValue_RobotNotificationResponse.MoshiJsonAdapter(moshi);
    }

    public static TypeAdapter<RobotNotificationResponse> typeAdapter(Gson gson) {
        return new $$AutoValue_RobotNotificationResponse.GsonTypeAdapter(gson);
    }

    public static RobotNotificationResponse createFromParcel(Parcel in) {
        return AutoValue_RobotNotificationResponse.CREATOR.createFromParcel(in);
    }

    /**
     * These getters return boxed values that may be null; unboxing getId, getMapId and the like
     * into an int without a null check throws NullPointerException.
     */
    public Integer getId() {
        return id ();
    }

    public String getType() {
        return type();
    }

    public DateTimeResponse getTimestamp() {
        return timestamp();
    }

    public String getCurrentStatus() {
        return currentStatus();
    }

    public Integer getMapId() {
        return mapId();
    }

    public Integer getAreaId() {
        return areaId();
    }

    public Integer getTypeId() {
        return typeId();
    }

    @AutoValue.Builder
    public static abstract class Builder extends RobResponse.BaseResponseBuilder {
        public abstract Builder id(Integer id);
        public abstract Builder type(String type);
        public abstract Builder timestamp(DateTimeResponse time);
        public abstract Builder currentStatus(String currentStatus);
        public abstract Builder mapId(Integer mapId);
        public abstract Builder areaId(Integer areaId);
        public abstract Builder typeId(Integer typeId);
        public abstract RobotNotificationResponse build();
    }
}
