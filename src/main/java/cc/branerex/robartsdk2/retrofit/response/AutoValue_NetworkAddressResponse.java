/*
 * Stores the type and IP address in an Android Parcel and rebuilds the object from it, giving each
 * field an int flag before its value.
 */
package cc.branerex.robartsdk2.retrofit.response;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_NetworkAddressResponse extends $AutoValue_NetworkAddressResponse {
    AutoValue_NetworkAddressResponse(String type, String ipAddress) {
        super(type, ipAddress);
    }

    public static final Parcelable.Creator<AutoValue_NetworkAddressResponse> CREATOR = new Parcelable.Creator<AutoValue_NetworkAddressResponse>() {
        @Override
        public AutoValue_NetworkAddressResponse createFromParcel(Parcel in) {
            // Reads in the same order as writeToParcel. A flag of 0 is followed by the string,
            // while a nonzero flag yields null and consumes nothing more.
            return new AutoValue_NetworkAddressResponse(
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null
            );
        }

        @Override
        public AutoValue_NetworkAddressResponse[] newArray(int size) {
            return new AutoValue_NetworkAddressResponse[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (type() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(type());
        }
        if (ipAddress() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(ipAddress());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
