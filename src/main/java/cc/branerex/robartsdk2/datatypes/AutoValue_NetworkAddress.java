/*
 * Parcels a network address made of an address type and an IP address string. Each is preceded by
 * a marker that is 0 when a string follows and 1 when the field is null.
 */
package cc.branerex.robartsdk2.datatypes;

import android.os.Parcel;

final class AutoValue_NetworkAddress extends $AutoValue_NetworkAddress {
    public static final Creator<AutoValue_NetworkAddress> CREATOR = new Creator<AutoValue_NetworkAddress>() {
        @Override
        public AutoValue_NetworkAddress createFromParcel(Parcel in) {
            // The type is read before the address, the same order in which writeToParcel stores
            // them.
            return new AutoValue_NetworkAddress(in.readInt() == 0 ? in.readString() : null, in.readInt() == 0 ? in.readString() : null);
        }

        @Override
        public AutoValue_NetworkAddress[] newArray(int size) {
            return new AutoValue_NetworkAddress[size];
        }
    };

    AutoValue_NetworkAddress(String addressType, String ipAddress) {
        super(addressType, ipAddress);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (addressType() == null) dest.writeInt(1);
        else {
            dest.writeInt(0);
            dest.writeString(addressType());
        }
        // For example, a null ipAddress writes only 1, and the reader then returns null without
        // calling readString.
        if (ipAddress() == null) dest.writeInt(1);
        else {
            dest.writeInt(0);
            dest.writeString(ipAddress());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
