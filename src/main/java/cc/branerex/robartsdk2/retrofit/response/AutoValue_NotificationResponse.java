/*
 * Carries a robot id and its list of notification responses across an Android Parcel. The id is
 * written as a presence flag plus its value, and the list is written whole. The CREATOR reads both
 * back in the same order, so any new field must go at the same position on both sides.
 */
package cc.branerex.robartsdk2.retrofit.response;

import android.os.Parcel;
import android.os.Parcelable;

import cc.branerex.robartsdk2.retrofit.response.robots.RobotNotificationResponse;

import java.util.List;

final class AutoValue_NotificationResponse extends $AutoValue_NotificationResponse {

    public static final Parcelable.Creator<AutoValue_NotificationResponse> CREATOR = new Parcelable.Creator<AutoValue_NotificationResponse>() {
        @Override
        public AutoValue_NotificationResponse createFromParcel(Parcel in) {
            // readArrayList uses RobotNotificationResponse's class loader to recreate the list
            // elements.
            return new AutoValue_NotificationResponse(
                    in.readInt() == 0 ? in.readString() : null,
                    in.readArrayList(RobotNotificationResponse.class.getClassLoader())
            );
        }

        @Override
        public AutoValue_NotificationResponse[] newArray(int size) {
            return new AutoValue_NotificationResponse[size];
        }
    };

    AutoValue_NotificationResponse(
            String robotId,
            List<RobotNotificationResponse> robotNotificationsResponses) {
        super(robotId, robotNotificationsResponses);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null id writes the flag 1 and nothing more. An id of r1 writes 0 and then r1.
        if (robotId() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(robotId());
        }
        dest.writeList(robotNotificationsResponses());
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
