/*
 * Immutable value object for one Wi-Fi network found by a device scan: SSID, BSSID, channel,
 * protocol, pairwise and group ciphers and signal strength. It is the element type of the scan
 * list in BluetoothWIFIScanResults and also has its own Gson and Moshi adapters, which map the
 * JSON keys declared below. Instances can also be assembled with builder(). Each property is
 * nullable, and callers read them through the public getters.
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

@AutoValue
public abstract class BluetoothWIFIScanResultResponse extends BluetoothBaseResponse {
    public static TypeAdapter<BluetoothWIFIScanResultResponse> typeAdapter(final Gson gson) {
        return new AutoValue_BluetoothWIFIScanResultResponse.GsonTypeAdapter(gson);
    }

    public static JsonAdapter<BluetoothWIFIScanResultResponse> jsonAdapter(final Moshi moshi) {
        return new AutoValue_BluetoothWIFIScanResultResponse.MoshiJsonAdapter(moshi);
    }

    public static Builder builder() {
        return new AutoValue_BluetoothWIFIScanResultResponse.Builder();
    }

    @SerializedName("ssid")
    @Json(name = "ssid")
    @Nullable
    abstract String ssid();

    /**
     * The JSON key is bssid but the property is macAddress. The annotations alone fix the key, so
     * renaming the method or getter leaves the wire format unchanged.
     */
    @SerializedName("bssid")
    @Json(name = "bssid")
    @Nullable
    abstract String macAddress();

    /**
     * The JSON key channel maps to chnNr, exposed as getChnNr().
     */
    @SerializedName("channel")
    @Json(name = "channel")
    @Nullable
    abstract Integer chnNr();

    @SerializedName("protocol")
    @Json(name = "protocol")
    @Nullable
    abstract String protocol();

    @SerializedName("pairwisecipher")
    @Json(name = "pairwisecipher")
    @Nullable
    abstract String pairwiseCipher();

    @SerializedName("groupcipher")
    @Json(name = "groupcipher")
    @Nullable
    abstract String groupCipher();

    /**
     * Unlike BluetoothWifiStatusResponse.getRSSI, getRssi() here passes a missing value through as
     * null rather than 0.
     */
    @SerializedName("rssi")
    @Json(name = "rssi")
    @Nullable
    abstract Integer rssi();

    /**
     * Narrows the base return type so a copy can be changed with this type's own setters.
     */
    @Override
    public abstract Builder newBuilder();

    public static BluetoothWIFIScanResultResponse createFromParcel(final Parcel parcel) {
        return AutoValue_BluetoothWIFIScanResultResponse.CREATOR.createFromParcel(parcel);
    }

    public String getSsid() {
        return ssid();
    }

    public String getMacAddress() {
        return macAddress();
    }

    public Integer getChnNr() {
        return chnNr();
    }

    public String getProtocol() {
        return protocol();
    }

    public String getPairwiseCipher() {
        return pairwiseCipher();
    }

    public String getGroupCipher() {
        return groupCipher();
    }

    public Integer getRssi() {
        return rssi();
    }

    @Override
    public String toString() {
        // Prints only SSID, MAC address and protocol. Channel, ciphers and RSSI are left out, and
        // a null value prints as the text null.
        return "\nWifiScanResult " +
                "\n{" +
                "\n\tSSID:" + getSsid() +
                "\n\tMacAddress:" + getMacAddress() +
                "\n\tProtocol:" + getProtocol() +
                "\n}";
    }

    /**
     * AutoValue matches these setters to the properties by name, so a setter must keep its
     * property's exact name, for example chnNr.
     */
    @AutoValue.Builder
    public static abstract class Builder extends BluetoothBaseResponse.BaseResponseBuilder {
        public abstract Builder ssid(final String ssid);

        public abstract Builder macAddress(final String macAddress);

        public abstract Builder chnNr(final Integer chNr);

        public abstract Builder protocol(final String protocol);

        public abstract Builder pairwiseCipher(final String pairwiseCipher);

        public abstract Builder groupCipher(final String groupCipher);

        public abstract Builder rssi(final Integer rssi);

        @Override
        public abstract BluetoothWIFIScanResultResponse build();
    }
}
