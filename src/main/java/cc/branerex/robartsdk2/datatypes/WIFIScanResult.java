/*
 * Immutable parcelable description of one network seen in a Wi-Fi scan: ssid, raw ssid, bssid,
 * channel, protocol, pairwise and group cipher, and rssi. Every property is @Nullable, so any of
 * them may be missing. Getters return values as stored, without defaults.
 */
package cc.branerex.robartsdk2.datatypes;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;

@com.google.auto.value.AutoValue
public abstract class WIFIScanResult implements Parcelable {

    @Nullable
    abstract String ssid();

    @Nullable
    abstract String rawSsid();

    @Nullable
    abstract String bssid();

    @Nullable
    abstract Integer channel();

    @Nullable
    abstract String protocol();

    /**
     * The property names pairwiseChiper and groupChiper are spelled as they stand here and in the
     * builder; getPairwiseciper and getGroupcipher expose them.
     */
    @Nullable
    abstract String pairwiseChiper();

    @Nullable
    abstract String groupChiper();

    @Nullable
    abstract Integer rssi();

    public abstract Builder newBuilder();

    public static WIFIScanResult.Builder builder() {
        return new $AutoValue_WIFIScanResult.Builder();
    }

    public static WIFIScanResult createFromParcel(final Parcel in) {
        return AutoValue_WIFIScanResult.CREATOR.createFromParcel(in);
    }

    /**
     * Returns only the ssid, so a list of results displays network names. When ssid is null this
     * method returns null, and string concatenation then renders "null". Equality and hashing are
     * not overridden here, so AutoValue still compares all eight properties.
     */
    @Override
    public String toString() {
        return ssid();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder ssid(String ssid);

        /**
         * Although the parameter is named ssid, this setter fills rawSsid.
         */
        public abstract Builder rawSsid(String ssid);

        public abstract Builder bssid(String bssid);

        public abstract Builder channel(Integer channel);

        public abstract Builder protocol(String protocol);

        public abstract Builder pairwiseChiper(String pairwiseChiper);

        public abstract Builder groupChiper(String groupChiper);

        public abstract Builder rssi(Integer rssi);

        public abstract WIFIScanResult build();
    }

    public String getSSID() {
        return ssid();
    }

    public String getRawSsid() {
        return rawSsid();
    }

    public String getBSSID() {
        return bssid();
    }

    public Integer getChannel() {
        return channel();
    }

    public String getProtocol() {
        return protocol();
    }

    public String getPairwiseciper() {
        return pairwiseChiper();
    }

    public String getGroupcipher() {
        return groupChiper();
    }

    /**
     * Returns the boxed value, which may be null; unlike WIFIStatus.getRSSI, there is no 0
     * default.
     */
    public Integer getRSSI() {
        return rssi();
    }

}
