/*
 * Describes a robot: its name, model, firmware, unique id, camlas unique id and a nested list of
 * DeviceResponse entries, all optional. Each accessor is bound to the same key for Gson and Moshi,
 * and public getters expose the values outside the package. Each library reads the devices list
 * with the adapter it uses for DeviceResponse, so that type's key names apply to the nested
 * objects. Instances come from the adapters, the builder, newBuilder or a Parcel.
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

import java.util.List;

@AutoValue
public abstract class RobotIdResponse extends RobResponse {

    @SerializedName("camlas_unique_id")
    @Json(name = "camlas_unique_id")
    @Nullable
    abstract String camlasUniqueId();

    /**
     * A missing or null devices key leaves this null, not an empty list, so callers must check it
     * before iterating.
     */
    @SerializedName("devices")
    @Json(name = "devices")
    @Nullable
    abstract List<DeviceResponse> devices();

    @SerializedName("firmware")
    @Json(name = "firmware")
    @Nullable
    abstract String firmware();

    /**
     * The annotations are in a different order here than on the other accessors, which has no
     * effect.
     */
    @Nullable
    @SerializedName("model")
    @Json(name = "model")
    abstract String model();

    @Nullable
    @SerializedName("name")
    @Json(name = "name")
    abstract String name();

    @SerializedName("unique_id")
    @Json(name = "unique_id")
    @Nullable
    abstract String uniqueId();

    public String getModel() {
        return model();
    }

    public String getFirmware() {
        return firmware();
    }

    public String getUniqueId() {
        return uniqueId();
    }

    public String getCamlasUniqueId() {
        return camlasUniqueId();
    }

    public String getName() {
        return name();
    }

    /**
     * The getter name differs from the accessor: getDevicesResponse returns devices(), which may
     * be null.
     */
    public List<DeviceResponse> getDevicesResponse() {
        return devices();
    }

    public static TypeAdapter<RobotIdResponse> typeAdapter(Gson gson) {
        return new $$AutoValue_RobotIdResponse.GsonTypeAdapter(gson);
    }

    public static JsonAdapter<RobotIdResponse> jsonAdapter(Moshi moshi) {
        return new $AutoValue_RobotIdResponse.MoshiJsonAdapter(moshi);
    }

    public static Builder builder() {
        return new $$$AutoValue_RobotIdResponse.Builder();
    }

    /**
     * Narrows the base class's newBuilder to this type's Builder, preset with this instance's
     * values.
     */
    @Override
    public abstract Builder newBuilder();

    /**
     * Delegates to AutoValue_RobotIdResponse.CREATOR, so the Parcel must hold data written by that
     * class.
     */
    public static RobotIdResponse createFromParcel(Parcel in) {
        return AutoValue_RobotIdResponse.CREATOR.createFromParcel(in);
    }

    @AutoValue.Builder
    public abstract static class Builder extends BaseResponseBuilder {

        public abstract Builder name(String name);

        public abstract Builder model(String model);

        public abstract Builder firmware(String firmware);

        public abstract Builder uniqueId(String uniqueId);

        public abstract Builder camlasUniqueId(String camlasUniqueId);

        public abstract Builder devices(List<DeviceResponse> devices);

        public abstract RobotIdResponse build();
    }
}
