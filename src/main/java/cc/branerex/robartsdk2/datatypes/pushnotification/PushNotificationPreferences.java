/*
 * Public API for a robot's preference list. Values come from builder(), which requires both a
 * robot id and a list, or from createFromParcel. toString is defined here, so the generated class
 * does not replace it.
 */
package cc.branerex.robartsdk2.datatypes.pushnotification;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.auto.value.AutoValue;

import java.util.List;

@AutoValue
public abstract class PushNotificationPreferences implements Parcelable {

    /**
     * The output is "RobotId: <id>", then a header line, then one line per preference using its
     * generated toString. An empty list gives only the two header lines.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();

        builder.append("RobotId: " + robotId());
        builder.append("\n");
        builder.append("PushNotificationPreferences:");
        builder.append("\n");
        for(PushNotificationPreference preference : pushNotificationPreferences()) {
            builder.append(preference.toString());
            builder.append("\n");
        }

        return builder.toString();
    }

    public abstract Builder newBuilder();

    @AutoValue.Builder
    public static abstract class Builder {

        public abstract Builder pushNotificationPreferences(List<PushNotificationPreference> pushNotificationPreferences);

        public abstract Builder robotId(String robotId);

        public abstract PushNotificationPreferences build();
    }

    public static Builder builder() {
        return new $AutoValue_PushNotificationPreferences.Builder();
    }

    /**
     * Reads from the Parcel's current position and expects the list followed by the robot id
     * string.
     */
    public static PushNotificationPreferences createFromParcel(Parcel data) {
        return AutoValue_PushNotificationPreferences.CREATOR.createFromParcel(data);
    }

    /**
     * Never null on a built value, because the constructor rejects null.
     */
    abstract List<PushNotificationPreference> pushNotificationPreferences();

    public List<PushNotificationPreference> getPushNotificationPreferences() {
        return pushNotificationPreferences();
    }

    abstract String robotId();

    public String getRobotId() {
        return robotId();
    }

}
