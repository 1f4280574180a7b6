/*
 * Parcels a network status: a marked nullable MAC address string followed by a list of network
 * addresses, read back in that order.
 */
package cc.branerex.robartsdk2.datatypes;

import android.os.Parcel;

import java.util.List;

final class AutoValue_NetworkStatus extends $AutoValue_NetworkStatus {
    public static final Creator<AutoValue_NetworkStatus> CREATOR = new Creator<AutoValue_NetworkStatus>() {
        @Override
        public AutoValue_NetworkStatus createFromParcel(Parcel in) {
            // The list elements are resolved with NetworkAddress's class loader, so each one is
            // rebuilt through its own Parcelable creator.
            return new AutoValue_NetworkStatus(in.readInt() == 0 ? in.readString() : null, in.readArrayList(NetworkAddress.class.getClassLoader()));
        }

        @Override
        public AutoValue_NetworkStatus[] newArray(int size) {
            return new AutoValue_NetworkStatus[size];
        }
    };

    AutoValue_NetworkStatus(String macAddress, List<NetworkAddress> networkAddresses) {
        super(macAddress, networkAddresses);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (macAddress() == null) dest.writeInt(1);
        else {
            dest.writeInt(0);
            dest.writeString(macAddress());
        }
        // writeList stores each element together with its type, which is why the reader needs only
        // the class loader.
        dest.writeList(networkAddresses());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
