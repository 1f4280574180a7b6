/*
 * Makes IoTPairedRobotV2InfoResponse parcelable by writing its robot id and online flag into a
 * Parcel and rebuilding an instance from one. writeToParcel and CREATOR.createFromParcel must
 * handle the same fields in the same order, each preceded by a null marker.
 */
package cc.branerex.robartsdk2.retrofit.response.robots;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_IoTPairedRobotV2InfoResponse extends $AutoValue_IoTPairedRobotV2InfoResponse {

    AutoValue_IoTPairedRobotV2InfoResponse(String robotId,
            Boolean online) {
        super(robotId, online);
    }

    public static final Parcelable.Creator<AutoValue_IoTPairedRobotV2InfoResponse> CREATOR
            = new Parcelable.Creator<AutoValue_IoTPairedRobotV2InfoResponse>() {
        @Override
        public AutoValue_IoTPairedRobotV2InfoResponse createFromParcel(Parcel in) {
            // Reads happen in argument order: first the robot id's marker and string, then the
            // online marker and its int. A value of 1 means true and anything else false; a marker
            // of 1 gives null and reads nothing more for that field.
            return new AutoValue_IoTPairedRobotV2InfoResponse(
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? (in.readInt() == 1) : null
            );
        }

        @Override
        public AutoValue_IoTPairedRobotV2InfoResponse[] newArray(int size) {
            return new AutoValue_IoTPairedRobotV2InfoResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each field starts with a marker int: 1 means null with nothing after it, and 0 means a
        // value follows.
        if (robotId() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(robotId());
        }
        if (online() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            // The Boolean is stored as the int 1 or 0; for example, marker 0 then 1 reads back as
            // true.
            dest.writeInt(online() ? 1 : 0);
        }
    }
}
