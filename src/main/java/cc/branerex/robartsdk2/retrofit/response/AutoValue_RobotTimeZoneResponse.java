/*
 * Parcels a robot time zone made of an offset string and a zone name string, both nullable. A flag
 * int of 0 comes before a present value, and 1 stands alone for null. The offset goes first, then
 * the name.
 */
package cc.branerex.robartsdk2.retrofit.response;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_RobotTimeZoneResponse extends $AutoValue_RobotTimeZoneResponse {

    public static final Parcelable.Creator<AutoValue_RobotTimeZoneResponse> CREATOR = new Parcelable.Creator<AutoValue_RobotTimeZoneResponse>() {
        @Override
        public AutoValue_RobotTimeZoneResponse createFromParcel(Parcel in) {
            // For an offset with no name the parcel holds 0, the offset, 1, and this rebuilds the
            // offset with a null name.
            return new AutoValue_RobotTimeZoneResponse(
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null
            );
        }

        @Override
        public AutoValue_RobotTimeZoneResponse[] newArray(int size) {
            return new AutoValue_RobotTimeZoneResponse[size];
        }
    };

    AutoValue_RobotTimeZoneResponse(
            String zoneOffset,
            String zoneName) {
        super(zoneOffset, zoneName);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (zoneOffset() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(zoneOffset());
        }
        // Written after the offset so that the CREATOR's second read lands on it.
        if (zoneName() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(zoneName());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
