/*
 * Models the robot identity reply: model, firmware, unique id, camlas unique id, name and a list
 * of DeviceResponse entries, all nullable. Annotations on the abstract accessors bind the JSON
 * keys for both Gson and Moshi, and the public getters return those accessors unchanged. Instances
 * come from builder(), from a Parcel through the AutoValue CREATOR, or from the Gson and Moshi
 * adapter factories. newBuilder gives a builder for a changed copy.
 */
package cc.branerex.bluetooth.sdk.core.response;

import android.os.Parcel;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.util.List;

/**
 * <b>
 * This class represents robot ID describing the robot's hardware
 * </b>
 */
@AutoValue
public abstract class BluetoothGetRobotIdResponse extends BluetoothBaseResponse {

    @SerializedName("model")
    @Json(name = "model")
    @Nullable
    abstract String model();

    @SerializedName("firmware")
    @Json(name = "firmware")
    @Nullable
    abstract String firmware();

    /**
     * Read from the JSON key unique_id; camlasUniqueId below is a separate value with its own key.
     */
    @SerializedName("unique_id")
    @Json(name = "unique_id")
    @Nullable
    abstract String uniqueId();

    @SerializedName("camlas_unique_id")
    @Json(name = "camlas_unique_id")
    @Nullable
    abstract String camlasUniqueId();

    @SerializedName("name")
    @Json(name = "name")
    @Nullable
    abstract String name();

    /**
     * Each devices entry is deserialized as a DeviceResponse by whichever JSON library reads the
     * reply.
     */
    @SerializedName("devices")
    @Json(name = "devices")
    @Nullable
    abstract List<DeviceResponse> devices();

    /**
     * <b>
     * {@link String} describing model of the robot
     * </b>
     */
    public String getModel() {
        return model();
    }

    /**
     * <b>
     * {@link String} describing firmware version of the robot
     * </b>
     */
    public String getFirmware() {
        return firmware();
    }

    /**
     * <b>
     * {@link String} representing the robot's unique ID
     * </b>
     */
    public String getUniqueId() {
        return uniqueId();
    }

    /**
     * <b>
     * {@link String} representing the camlas unique ID
     * </b>
     */
    public String getCamlasUniqueId() {
        return camlasUniqueId();
    }

    /**
     * <b>
     * {@link String} representing the robot's name
     * </b>
     */
    public String getName() {
        return name();
    }

    /**
     * <b>
     * List of {@link DeviceResponse} representing the robot's devices
     * </b>
     */
    public List<DeviceResponse> getDevices() {
        return devices();
    }

    public static Builder builder() {
        return new $$$AutoValue_BluetoothGetRobotIdResponse.Builder();
    }

    public static BluetoothGetRobotIdResponse createFromParcel(Parcel in) {
        return AutoValue_BluetoothGetRobotIdResponse.CREATOR.createFromParcel(in);
    }

    public static TypeAdapter<BluetoothGetRobotIdResponse> typeAdapter(Gson gson) {
        return new $AutoValue_BluetoothGetRobotIdResponse.GsonTypeAdapter(gson);
    }

    public static JsonAdapter<BluetoothGetRobotIdResponse> jsonAdapter(Moshi moshi) {
        return new $$AutoValue_BluetoothGetRobotIdResponse.MoshiJsonAdapter(moshi);
    }

    @Override
    public String toString() {
        StringBuilder s = new StringBuilder();

        // Prints firmware, model, unique id and camlas unique id in that order, each on its own
        // line, with a blank line before the devices. The name is not printed, and null fields
        // show as "null".
        s.append("FirmwareVersion: ").append(getFirmware()).append("\n");
        s.append("Model: ").append(getModel()).append("\n");
        s.append("UniqueId: ").append(getUniqueId()).append("\n");
        s.append("CamLasUniqueId: ").append(getCamlasUniqueId()).append("\n\n");

        List<DeviceResponse> devices = getDevices();
        // A null or empty device list adds nothing, so the text ends after the blank line. With
        // two devices, two "device: " blocks follow, each using DeviceResponse's toString.
        if (devices != null && !devices.isEmpty()) {
            for (DeviceResponse device : devices) {
                s.append("device: \n").append(device).append("\n");
            }
        }

        return s.toString();
    }

    @Override
    public abstract Builder newBuilder();

    @AutoValue.Builder
    abstract public static class Builder extends BaseResponseBuilder {
        public abstract Builder model(String model);

        public abstract Builder firmware(String firmware);

        public abstract Builder uniqueId(String uniqueId);

        public abstract Builder camlasUniqueId(String camlasUniqueId);

        public abstract Builder name(String name);

        public abstract Builder devices(List<DeviceResponse> devices);

        /**
         * build returns this concrete type, narrowing the result of the raw base builder.
         */
        @Override
        public abstract BluetoothGetRobotIdResponse build();
    }

}
