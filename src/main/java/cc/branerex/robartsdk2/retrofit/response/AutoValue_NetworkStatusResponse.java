/*
 * Moves a network status value, a MAC address string plus a list of network addresses, into an
 * Android Parcel and back out. A Parcel carries no field names, so writeToParcel and the CREATOR
 * must walk the fields in the same order.
 */
package cc.branerex.robartsdk2.retrofit.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_NetworkStatusResponse extends $AutoValue_NetworkStatusResponse {

    public static final Parcelable.Creator<AutoValue_NetworkStatusResponse> CREATOR = new Parcelable.Creator<AutoValue_NetworkStatusResponse>() {
        @Override
        public AutoValue_NetworkStatusResponse createFromParcel(Parcel in) {
            // Reads a flag int and then the string only when the flag is 0, which mirrors
            // writeToParcel. The list follows, and readArrayList rebuilds its elements with
            // NetworkAddressResponse's class loader.
            return new AutoValue_NetworkStatusResponse(
                    in.readInt() == 0 ? in.readString() : null,
                    in.readArrayList(NetworkAddressResponse.class.getClassLoader())
            );
        }

        @Override
        public AutoValue_NetworkStatusResponse[] newArray(int size) {
            return new AutoValue_NetworkStatusResponse[size];
        }
    };

    AutoValue_NetworkStatusResponse(
            String macAddress,
            List<NetworkAddressResponse> addresses) {
        super(macAddress, addresses);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null address writes only the flag 1 and no string after it.
        if (macAddress() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(macAddress());
        }
        dest.writeList(addresses());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
