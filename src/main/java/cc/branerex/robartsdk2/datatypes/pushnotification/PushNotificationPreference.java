/*
 * Public API of a single preference. Callers create values through builder(), read them through
 * the get methods, and restore them from a Parcel with createFromParcel. The generated subclasses
 * provide storage, equality and the parcel format.
 */
package cc.branerex.robartsdk2.datatypes.pushnotification;

import android.os.Parcel;
import android.os.Parcelable;

import cc.branerex.robartsdk2.datatypes.EventType;

import com.google.auto.value.AutoValue;

import org.jetbrains.annotations.Nullable;

@AutoValue
public abstract class PushNotificationPreference implements Parcelable {

    public abstract Builder newBuilder();

    @AutoValue.Builder
    public static abstract class Builder {
        public abstract Builder eventType(EventType eventType);

        public abstract Builder preference(Boolean preference);

        public abstract PushNotificationPreference build();
    }

    public static Builder builder() {
        return new $AutoValue_PushNotificationPreference.Builder();
    }

    /**
     * Reading starts at the Parcel's current position and consumes the marker ints and values that
     * writeToParcel wrote.
     */
    public static PushNotificationPreference createFromParcel(Parcel data) {
        return AutoValue_PushNotificationPreference.CREATOR.createFromParcel(data);
    }

    /**
     * Package-private accessors used by the generated code. The public getters expose them and may
     * return null.
     */
    @Nullable
    abstract EventType eventType();

    public EventType getEventType() {
        return eventType();
    }

    @Nullable
    abstract Boolean preference();

    public Boolean getPreference() {
        return preference();
    }
}
