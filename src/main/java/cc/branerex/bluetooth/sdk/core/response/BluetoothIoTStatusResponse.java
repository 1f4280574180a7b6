/*
 * Models the robot's IoT status reply: the IoT connection state, the IoT server and a confirmation
 * state, each a nullable string. Gson and Moshi bind the JSON keys iot_state, iot_server and
 * confirmation_state through annotations on the abstract accessors, and the public getters return
 * those values unchanged. Instances come from builder(), from a Parcel through the AutoValue
 * CREATOR, or from the JSON adapter factories.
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

/**
 * <b>
 * This class represents status of IoT and server connection
 * </b>
 */
@AutoValue
public abstract class BluetoothIoTStatusResponse extends BluetoothBaseResponse {

    @SerializedName("iot_state")
    @Json(name = "iot_state")
    @Nullable
    abstract String iotState();

    @SerializedName("iot_server")
    @Json(name = "iot_server")
    @Nullable
    abstract String iotServer();

    @SerializedName("confirmation_state")
    @Json(name = "confirmation_state")
    @Nullable
    abstract String confirmationState();

    /**
     * <b>
     * Returns {@link String} which represents status of IoT connection
     * </b>
     */
    public String getIotState() {
        return iotState();
    }

    /**
     * <b>
     * Returns {@link String} which represents the IoT server
     * </b>
     */
    public String getIotServer() {
        return iotServer();
    }

    /**
     * <b>
     * Returns {@link String} which represents the confirmation state
     * </b>
     */
    public String getConfirmationState() {
        return confirmationState();
    }

    public static Builder builder() {
        return new $$$AutoValue_BluetoothIoTStatusResponse.Builder();
    }

    public static BluetoothIoTStatusResponse createFromParcel(Parcel in) {
        return AutoValue_BluetoothIoTStatusResponse.CREATOR.createFromParcel(in);
    }

    public static TypeAdapter<BluetoothIoTStatusResponse> typeAdapter(Gson gson) {
        return new $AutoValue_BluetoothIoTStatusResponse.GsonTypeAdapter(gson);
    }

    public static JsonAdapter<BluetoothIoTStatusResponse> jsonAdapter(Moshi moshi) {
        return new $$AutoValue_BluetoothIoTStatusResponse.MoshiJsonAdapter(moshi);
    }

    @Override
    public String toString() {
        // Each line is built separately so the block lists state, server and confirmation in that
        // order; a null value prints as "null".
        String s1 = "iot state: " + iotState();
        String s2 = "iot server: " + iotServer();
        String s3 = "confirmation state: " + confirmationState();

        // Example: state "connected", a null server and confirmation "done" give, after a leading
        // newline, "IoT Status ", then "{", then the three tab-indented lines "iot state:
        // connected", "iot server: null" and "confirmation state: done", then a closing "}", each
        // on its own line.
        return "\nIoT Status \n" +
                "{" +
                "\n\t" + s1 +
                "\n\t" + s2 +
                "\n\t" + s3 +
                "\n}";
    }

    @Override
    public abstract Builder newBuilder();

    @AutoValue.Builder
    public static abstract class Builder extends BaseResponseBuilder {
        public abstract Builder iotState(String iotState);

        public abstract Builder iotServer(String iotServer);

        public abstract Builder confirmationState(String confirmationState);

        @Override
        public abstract BluetoothIoTStatusResponse build();
    }
}
