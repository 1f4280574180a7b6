/*
 * Groups a list of Event notifications under a unique id string. The id is required, while the
 * notification list may be left null.
 */
package cc.branerex.robartsdk2.datatypes;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;

import java.util.List;

@AutoValue
public abstract class RobotEvents implements Parcelable {

    /**
     * Not nullable, so build() throws if uniqueID is missing, and the setter rejects null.
     */
    abstract String uniqueID();

    public String getUniqueID() {
        return uniqueID();
    }

    @Nullable
    abstract List<Event> robotNotifications();

    /**
     * May return null rather than an empty list.
     */
    public List<Event> getRobotNotifications() {
        return robotNotifications();
    }

    public abstract Builder newBuilder();


    public static Builder builder() {
        return new AutoValue_RobotEvents.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract RobotEvents build();

        public abstract Builder uniqueID(String uniqueID);

        public abstract Builder robotNotifications(List<Event> robotNotifications);
    }

    public static RobotEvents createFromParcel(Parcel in) {
        return AutoValue_RobotEvents.CREATOR.createFromParcel(in);
    }
}
