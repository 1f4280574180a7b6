/*
 * Bundles a MAC address string with a list of NetworkAddress entries. Both are nullable and unset
 * values stay null, with no empty-list default.
 */
package cc.branerex.robartsdk2.datatypes;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;

import java.util.List;

@AutoValue
public abstract class NetworkStatus implements Parcelable {

    @Nullable
    abstract String macAddress();

    public String getMacAddress() {
        return macAddress();
    }


    @Nullable
    abstract List<NetworkAddress> networkAddresses();

    /**
     * Returns the list given to the builder, or null if none was set.
     */
    public List<NetworkAddress> getNetworkAddresses() {
        return networkAddresses();
    }

    public abstract Builder newBuilder();

    public static Builder builder() {
        return new AutoValue_NetworkStatus.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract NetworkStatus build();

        public abstract Builder macAddress(String macAddress);

        public abstract Builder networkAddresses(List<NetworkAddress> networkAddresses);
    }

    public static NetworkStatus createFromParcel(Parcel in) {
        return AutoValue_NetworkStatus.CREATOR.createFromParcel(in);
    }
}
