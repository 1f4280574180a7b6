/*
 * Models the robot's answer to a connect-to-Wi-Fi request, which holds one nullable command id.
 * Instances come from builder(), from a Parcel through the AutoValue CREATOR, or from JSON through
 * the Gson and Moshi adapter factories. toString prints just that id.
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
 * This class represent robot answer on connectToWifi request
 * </b>
 */
@AutoValue
public abstract class BluetoothConnectToWifiResponse extends BluetoothBaseResponse {

    /**
     * Both Gson and Moshi map the JSON key cmd_id here; a missing key leaves the value null.
     */
    @SerializedName("cmd_id")
    @Json(name = "cmd_id")
    @Nullable
    abstract Integer cmdId();

    /**
     * <b>
     * Returns cmdId
     *
     * @return cmdId
     */
    public Integer getCmdId() {
        return cmdId();
    }

    public static Builder builder() {
        return new $$$AutoValue_BluetoothConnectToWifiResponse.Builder();
    }

    public static BluetoothConnectToWifiResponse createFromParcel(Parcel in) {
        return AutoValue_BluetoothConnectToWifiResponse.CREATOR.createFromParcel(in);
    }

    public static TypeAdapter<BluetoothConnectToWifiResponse> typeAdapter(Gson gson) {
        return new $AutoValue_BluetoothConnectToWifiResponse.GsonTypeAdapter(gson);
    }

    public static JsonAdapter<BluetoothConnectToWifiResponse> jsonAdapter(Moshi moshi) {
        return new $$AutoValue_BluetoothConnectToWifiResponse.MoshiJsonAdapter(moshi);
    }

    @Override
    public String toString() {
        StringBuilder s = new StringBuilder();

        // A null id prints as "cmdId: null"; an id of 7 prints as "cmdId: 7".
        s.append("cmdId: ").append(cmdId());

        return s.toString();
    }

    /**
     * Narrows the base newBuilder to this Builder, which AutoValue fills with the current values
     * so that a copy can be changed and rebuilt.
     */
    @Override
    public abstract Builder newBuilder();

    @AutoValue.Builder
    public static abstract class Builder extends BaseResponseBuilder {
        public abstract BluetoothConnectToWifiResponse.Builder cmdId(Integer cmdId);

        @Override
        public abstract BluetoothConnectToWifiResponse build();
    }
}
