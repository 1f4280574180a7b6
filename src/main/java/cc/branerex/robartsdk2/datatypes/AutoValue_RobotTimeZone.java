/*
 * Parcels a robot time zone as three optional strings: raw response, zone offset and zone name.
 * Each is written as an int flag (0 present, 1 null) followed by the string when present.
 * createFromParcel reads the three pairs in the same order and passes them to the constructor by
 * position.
 */
package cc.branerex.robartsdk2.datatypes;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_RobotTimeZone extends $AutoValue_RobotTimeZone {

    public static final Parcelable.Creator<cc.branerex.robartsdk2.datatypes.AutoValue_RobotTimeZone> CREATOR
            = new Parcelable.Creator<cc.branerex.robartsdk2.datatypes.AutoValue_RobotTimeZone>() {
        @Override
        public AutoValue_RobotTimeZone createFromParcel(Parcel in) {
            // The three identical read expressions are told apart only by position: rawResponse
            // first, then zoneOffset, then zoneName.
            return new AutoValue_RobotTimeZone(
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null
            );
        }

        @Override
        public AutoValue_RobotTimeZone[] newArray(int size) {
            return new AutoValue_RobotTimeZone[size];
        }
    };

    AutoValue_RobotTimeZone(
            String rawResponse,
            String zoneOffset,
            String zoneName) {
        super(rawResponse, zoneOffset, zoneName);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (rawResponse() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(rawResponse());
        }
        if (zoneOffset() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(zoneOffset());
        }
        // Example: an offset that is present and a name that is null produce flag 0, the offset
        // string, then flag 1 with nothing after it.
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
