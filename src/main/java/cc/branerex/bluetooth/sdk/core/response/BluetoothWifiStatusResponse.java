/*
 * Immutable value object for the device's Wi-Fi connection report: status text, SSID, signal
 * strength, MAC address and IP address. Gson or Moshi adapters from the static factories decode it
 * from the JSON keys declared below, while builder() and newBuilder() create or copy instances.
 * The getters forward to the nullable properties, except getRSSI, which turns a missing value into
 * 0.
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
public abstract class BluetoothWifiStatusResponse extends BluetoothBaseResponse {
    public static TypeAdapter<BluetoothWifiStatusResponse> typeAdapter(final Gson gson) {
        return new AutoValue_BluetoothWifiStatusResponse.GsonTypeAdapter(gson);
    }

    public static JsonAdapter<BluetoothWifiStatusResponse> jsonAdapter(final Moshi moshi) {
        return new AutoValue_BluetoothWifiStatusResponse.MoshiJsonAdapter(moshi);
    }

    public static Builder builder() {
        return new AutoValue_BluetoothWifiStatusResponse.Builder();
    }

    @SerializedName("status")
    @Json(name = "status")
    @Nullable
    abstract String status();

    @SerializedName("ssid")
    @Json(name = "ssid")
    @Nullable
    abstract String ssid();

    @SerializedName("rssi")
    @Json(name = "rssi")
    @Nullable
    abstract Integer rssi();

    /**
     * The JSON key mac_address is this device's own interface address, unlike the bssid key in
     * scan entries.
     */
    @SerializedName("mac_address")
    @Json(name = "mac_address")
    @Nullable
    abstract String macAddress();

    @SerializedName("ip_address")
    @Json(name = "ip_address")
    @Nullable
    abstract String ipAddress();

    @Override
    public abstract Builder newBuilder();

    public static BluetoothWifiStatusResponse createFromParcel(final Parcel parcel) {
        return AutoValue_BluetoothWifiStatusResponse.CREATOR.createFromParcel(parcel);
    }

    public String getStatus() {
        return status();
    }

    public String getSSID() {
        return ssid();
    }

    /**
     * Unboxes to a primitive int and substitutes 0 for null, so it never throws. A reply without
     * an rssi key therefore yields 0, which callers cannot tell apart from a reported 0.
     */
    public int getRSSI() {
        return rssi() != null ? rssi() : 0;
    }

    public String getMACAddress() {
        return macAddress();
    }

    public String getIPAddress() {
        return ipAddress();
    }

    @Override
    public String toString() {
        // Only the status line is tab-indented; the other lines start at column zero. RSSI goes
        // through getRSSI, so a missing value shows as 0, not null.
        return "\nWifiStatus " +
                "\n{" +
                "\n\tstatus:" + getStatus() +
                "\nssid:" + getSSID() +
                "\nrsid:" + getRSSI() +
                "\nmac address:" + getMACAddress() +
                "\nip address:" + getIPAddress() +
                "\n}";
    }

    /**
     * All properties are nullable, so build() accepts any combination of setters, including none.
     */
    @AutoValue.Builder
    public static abstract class Builder extends BluetoothBaseResponse.BaseResponseBuilder {
        public abstract Builder status(final String status);

        public abstract Builder ssid(final String ssid);

        public abstract Builder rssi(final Integer rssi);

        public abstract Builder macAddress(final String macAddress);

        public abstract Builder ipAddress(final String ipAddress);

        @Override
        public abstract BluetoothWifiStatusResponse build();
    }
}
