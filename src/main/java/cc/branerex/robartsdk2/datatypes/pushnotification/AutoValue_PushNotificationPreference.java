/*
 * Parcelable form of a preference. Each nullable field is written as an int marker, 0 for present
 * or 1 for null, followed by the value only when present. CREATOR reads the same sequence back in
 * the same order.
 */
package cc.branerex.robartsdk2.datatypes.pushnotification;

import android.os.Parcel;
import android.os.Parcelable;

import cc.branerex.robartsdk2.datatypes.EventType;

final class AutoValue_PushNotificationPreference extends $AutoValue_PushNotificationPreference {


    public static final Parcelable.Creator<AutoValue_PushNotificationPreference> CREATOR
            = new Parcelable.Creator<AutoValue_PushNotificationPreference>() {
        @Override
        public AutoValue_PushNotificationPreference createFromParcel(Parcel in) {
            // Java evaluates constructor arguments left to right, so the event-type marker and
            // name are read before the preference marker, matching writeToParcel. For example,
            // eventType null with preference true reads the ints 1, 0, 1.
            return new AutoValue_PushNotificationPreference(
                    in.readInt() == 0 ?
                            EventType.valueOf(in.readString())
                            :
                            null, in.readInt() == 0 ?
                    in.readInt() == 1
                    :
                    null
            );
        }

        @Override
        public AutoValue_PushNotificationPreference[] newArray(int size) {
            return new AutoValue_PushNotificationPreference[size];
        }
    };

    AutoValue_PushNotificationPreference(
            EventType eventType,
            Boolean preference) {
        super(eventType, preference);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        if (eventType() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(eventType().name());
        }

        if (preference() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            // The Boolean is stored as 1 or 0 and is restored by comparing with 1.
            dest.writeInt(preference() ? 1 : 0);
        }
    }


    @Override
    public int describeContents() {
        return 0;
    }

}
