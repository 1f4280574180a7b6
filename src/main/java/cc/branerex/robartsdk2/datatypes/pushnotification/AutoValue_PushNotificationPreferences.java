/*
 * Parcelable form of the preference set: the list is written with writeList, then the robot id as
 * a string. CREATOR reads both in that order and passes them through the constructor, which
 * rejects null.
 */
package cc.branerex.robartsdk2.datatypes.pushnotification;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_PushNotificationPreferences extends $AutoValue_PushNotificationPreferences {


    public static final Parcelable.Creator<AutoValue_PushNotificationPreferences> CREATOR
            = new Parcelable.Creator<AutoValue_PushNotificationPreferences>() {
        @Override
        public AutoValue_PushNotificationPreferences createFromParcel(Parcel in) {
            // readArrayList resolves the parcelled elements with PushNotificationPreference's
            // class loader, so each element is rebuilt as that type.
            List<PushNotificationPreference> pushNotificationPreferences = in.readArrayList(PushNotificationPreference.class.getClassLoader());
            String robotId = in.readString();
            // A null robot id read here makes the constructor throw NullPointerException.
            return new AutoValue_PushNotificationPreferences(pushNotificationPreferences, robotId);
        }

        @Override
        public AutoValue_PushNotificationPreferences[] newArray(int size) {
            return new AutoValue_PushNotificationPreferences[size];
        }
    };

    AutoValue_PushNotificationPreferences(
            List<PushNotificationPreference> pushNotificationPreferences,
            String robotId) {
        super(pushNotificationPreferences, robotId);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(pushNotificationPreferences());
        dest.writeString(robotId());

    }


    @Override
    public int describeContents() {
        return 0;
    }

}
