/*
 * Writes a robot notification's id, type, typeId, timestamp, currentStatus, mapId and areaId into
 * an Android Parcel and restores them. Every field except timestamp carries an int flag, 0 when a
 * value follows and 1 for null. The timestamp relies on the parcel's Parcelable encoding, which
 * records null on its own. Reads in createFromParcel mirror the write order.
 */
package cc.branerex.robartsdk2.retrofit.response.robots;

import android.os.Parcel;
import android.os.Parcelable;

import cc.branerex.robartsdk2.retrofit.response.DateTimeResponse;

final class AutoValue_RobotNotificationResponse extends $AutoValue_RobotNotificationResponse {
    AutoValue_RobotNotificationResponse(Integer id, String type, Integer typeId, DateTimeResponse timestamp, String currentStatus, Integer mapId, Integer areaId) {
        super(id, type, typeId, timestamp, currentStatus, mapId, areaId);
    }

    public static final Parcelable.Creator<AutoValue_RobotNotificationResponse> CREATOR = new Parcelable.Creator<AutoValue_RobotNotificationResponse>() {
        @Override
        public AutoValue_RobotNotificationResponse createFromParcel(Parcel in) {
            // For id 7, a null type and typeId 3, the parcel starts 0, 7, 1, 0, 3. The second flag
            // of 1 makes type null, so the next read is the flag for typeId.
            return new AutoValue_RobotNotificationResponse(
                    in.readInt() == 0 ? in.readInt() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readInt() : null,
                    (DateTimeResponse) in.readParcelable(DateTimeResponse.class.getClassLoader()),
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readInt() : null,
                    in.readInt() == 0 ? in.readInt() : null
            );
        }

        @Override
        public AutoValue_RobotNotificationResponse[] newArray(int size) {
            return new AutoValue_RobotNotificationResponse[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (id() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(id());
        }
        if (type() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(type());
        }
        if (typeId() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(typeId());
        }
        // flags is passed on so the timestamp is written with the same write options as this
        // object.
        dest.writeParcelable(timestamp(), flags);
        if (currentStatus() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(currentStatus());
        }
        if (mapId() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(mapId());
        }
        if (areaId() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(areaId());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
