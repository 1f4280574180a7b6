/*
 * Wi-Fi status response read from JSON with Moshi. jsonAdapter supplies the adapter that maps the
 * keys status, ssid, rssi, mac_address and ip_address onto the properties. The type also extends
 * RobResponse, and its Builder extends BaseResponseBuilder. Every field is @Nullable. getRSSI
 * replaces a missing rssi with 0, while the other getters pass null through.
 */
package cc.branerex.robartsdk2.datatypes;

import android.os.Parcel;

import androidx.annotation.Nullable;

import cc.branerex.robartsdk2.retrofit.response.RobResponse;

import com.google.auto.value.AutoValue;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

@com.google.auto.value.AutoValue
public abstract class WIFIStatus extends RobResponse {

    @Json(name = "status")
    @Nullable
    abstract WIFIConnectionStatus status();

    @Json(name = "ssid")
    @Nullable
    abstract String ssid();

    @Json(name = "rssi")
    @Nullable
    abstract Integer rssi();

    @Json(name = "mac_address")
    @Nullable
    abstract String macAddress();

    @Json(name = "ip_address")
    @Nullable
    abstract String ipAddress();

    /**
     * Overrides the RobResponse declaration and returns this type's Builder, so a copy keeps the
     * Wi-Fi fields.
     */
    @Override
    public abstract Builder newBuilder();

    public static WIFIStatus.Builder builder() {
        return new $$AutoValue_WIFIStatus.Builder();
    }

    public static WIFIStatus createFromParcel(final Parcel in) {
        return AutoValue_WIFIStatus.CREATOR.createFromParcel(in);
    }

    public static JsonAdapter<WIFIStatus> jsonAdapter(final Moshi moshi) {
        return new $AutoValue_WIFIStatus.MoshiJsonAdapter(moshi);
    }

    @AutoValue.Builder
    public abstract static class Builder extends BaseResponseBuilder {
        public abstract Builder status(WIFIConnectionStatus status);

        public abstract Builder ssid(String ssid);

        public abstract Builder rssi(Integer rssi);

        public abstract Builder macAddress(String macAddress);

        public abstract Builder ipAddress(String ipAddress);

        public abstract WIFIStatus build();
    }

    public WIFIConnectionStatus getStatus() {
        return status();
    }

    public String getSSID() {
        return ssid();
    }

    /**
     * A missing rssi becomes 0, so 0 also means absent. JSON without "rssi" gives 0, and "rssi":
     * -55 gives -55.
     */
    public int getRSSI() {
        final Integer rssi = rssi();
        return rssi != null ? rssi : 0;
    }

    public String getMACAddress() {
        return macAddress();
    }

    public String getIPAddress() {
        return ipAddress();
    }

}
