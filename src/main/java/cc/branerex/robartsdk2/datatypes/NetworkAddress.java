/*
 * Pairs an address-type string with an IP address string. Both accessors are protected and
 * nullable, so code outside the package reads them only through the public getters, which may
 * return null.
 */
package cc.branerex.robartsdk2.datatypes;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class NetworkAddress implements Parcelable {

    @Nullable
    protected abstract String addressType();

    @Nullable
    protected abstract String ipAddress();

    public String getIpAddress() {
        return ipAddress();
    }

    public String getAddressType() {
        return addressType();
    }

    /**
     * Copies this value into a new builder so one field can be replaced.
     */
    public abstract Builder newBuilder();

    public static Builder builder() {
        return new AutoValue_NetworkAddress.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract NetworkAddress build();

        public abstract Builder ipAddress(String ipAddress);

        public abstract Builder addressType(String addressType);

    }

    public static NetworkAddress createFromParcel(Parcel in) {
        return AutoValue_NetworkAddress.CREATOR.createFromParcel(in);

    }
}
