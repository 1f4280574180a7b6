/*
 * Parcels robotId, name and lastSeen as three flagged strings, either a 0 flag followed by the
 * text or a 1 flag alone for null, and reads them back in that same order.
 */
package cc.branerex.robartsdk2.retrofit.response.robots;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_IoTPairedRobotInfoResponse extends $AutoValue_IoTPairedRobotInfoResponse {
    AutoValue_IoTPairedRobotInfoResponse(String robotId, String name, String lastSeen) {
        super(robotId, name, lastSeen);
    }

    public static final Parcelable.Creator<AutoValue_IoTPairedRobotInfoResponse> CREATOR = new Parcelable.Creator<AutoValue_IoTPairedRobotInfoResponse>() {
        @Override
        public AutoValue_IoTPairedRobotInfoResponse createFromParcel(Parcel in) {
            // Each ternary reads a flag first and only then the string. A null field consumes one
            // int from the parcel, and a present one consumes an int and a string.
            return new AutoValue_IoTPairedRobotInfoResponse(
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null
            );
        }

        @Override
        public AutoValue_IoTPairedRobotInfoResponse[] newArray(int size) {
            // Lets the platform create typed arrays of this class when it reads Parcelable arrays.
            return new AutoValue_IoTPairedRobotInfoResponse[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (robotId() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(robotId());
        }
        if (name() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(name());
        }
        if (lastSeen() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(lastSeen());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
