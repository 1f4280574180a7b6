package cc.branerex.robartsdk2.datatypes;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;

import java.util.Calendar;
import java.util.Objects;

/**
 * Events order by timestamp, then id, then event type id. Equality and hashCode use those same
 * three values and ignore area, map, phase, source, hierarchy and info.
 */
@AutoValue
abstract public class Event implements Comparable<Event>, Parcelable {

    /**
     * Returns the cleaning area id of the event
     *
     * @return cleaning area id
     */
    @Nullable
    abstract Integer areaId();

    /**
     * Returns the current event phase
     *
     * @return current event phase
     */
    @Nullable
    abstract EventPhase eventPhase();

    /**
     * Returns the id of the event
     *
     * @return the id of the event
     */
    abstract Integer id();

    /**
     * hierarchy, id, sourceId, sourceType and eventType are required: the generated builder
     * rejects null for them, and build() throws if one is unset.
     */
    @NonNull
    abstract Integer hierarchy();

    /**
     * Returns the associated source input source id. In case of {@link SourceType#BUTTON}, this refers to the button id.
     *
     * @return the associated source id
     */
    @NonNull
    abstract Integer sourceId();

    /**
     * Returns the relative map id
     *
     * @return the relative map id
     */
    @Nullable
    abstract Integer mapId();

    /**
     * Returns the last cleaning originator {@link SourceType}
     *
     * @return the {@link SourceType}
     */
    @NonNull
    abstract SourceType sourceType();

    /**
     * Returns the device's timestamp value of the event
     *
     * @return the timestamp value
     */
    @Nullable
    abstract Calendar timestamp();

    @NonNull
    abstract EventType eventType();

    /**
     * Returns the optional {@link EventInfo}. The type of {@link EventInfo} depends on the {@link EventType}
     * @return the additional information about the event
     */
    @Nullable
    abstract EventInfo info();

    public static Builder builder() {
        return new $AutoValue_Event.Builder();
    }

    @AutoValue.Builder
    abstract public static class Builder {

        public abstract Builder areaId(Integer areaId);

        public abstract Builder info(EventInfo extras);

        public abstract Builder id(Integer id);

        public abstract Builder eventPhase(EventPhase eventPhase);

        public abstract Builder sourceId(Integer sourceId);

        public abstract Builder mapId(Integer mapId);

        public abstract Builder sourceType(SourceType sourceType);

        public abstract Builder hierarchy(Integer hierarchy);

        public abstract Builder timestamp(Calendar timestamp);

        public abstract Builder eventType(EventType eventType);

        public abstract Event build();
    }

    /**
     * Package-private, unlike the other types, so only this package can derive a changed copy.
     */
    abstract Event.Builder newBuilder();

    public Integer getId() {
        return id();
    }

    /**
     * Returns the {@link EventPhase}
     * @return the {@link EventPhase}
     */
    public EventPhase getEventPhase() {
        return eventPhase();
    }

    /**
     * Returns the timestamp as Calendar object
     * @return the timestamp as Calendar object
     */
    public Calendar getTimestamp() {
        return timestamp();
    }

    /**
     * Returns the map id
     * @return the map id
     */
    public Integer getMapId() {
        return mapId();
    }

    /**
     * Returns the area id
     * @return the area id
     */
    public Integer getAreaId() {
        return areaId();
    }

    /**
     * Returns the hierarchy of the event type
     * @return the hierarchy of the event type
     */
    public Integer getHierarchy() {
        return hierarchy();
    }

    /**
     * Returns the used SourceType
     * @return the used SourceType
     */
    public SourceType getSourceType() {
        return sourceType();
    }

    /**
     * Returns the sourceId
     * @return the sourceId
     */
    public Integer getSourceId() {
        return sourceId();
    }

    /**
     * Returns the {@link EventType}
     * @return the {@link EventType}
     */
    public EventType getEventType() {
        return eventType();
    }

    /**
     * Returns the optional {@link EventInfo}. The type of {@link EventInfo} depends on the {@link EventType}
     * @return the additional information about the event
     */
    public EventInfo getEventInfo() {
        return info();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj instanceof Event) {
            Event target = (Event) obj;
            // Two timestamps count as equal only when both are null or Calendar.equals holds.
            if (((timestamp() == null && target.timestamp() != null) || (timestamp() != null && target.timestamp() == null) || !Objects.equals(timestamp(), target.timestamp()))) {
                return false;
            }
            if ((id() == null && target.id() != null) || (id() != null && target.id() == null) || !Objects.equals(id(), target.id())) {
                return false;
            }
            // Event types are compared by type id, not by identity, so distinct EventType values
            // with the same id count as equal.
            if (eventType().getTypeId() == target.eventType().getTypeId()) {
                return true;
            }
        }

        return false;
    }

    /**
     * Mixes the same three values as equals. eventType is required, so its type id needs no null
     * check.
     */
    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (timestamp() == null ? 0 : timestamp().hashCode());
        result = 31 * result + (id() != null ? id().hashCode() : 0);
        result = 31 * result + eventType().getTypeId();
        return result;
    }

    @Override
    public int compareTo(@NonNull Event target) {
        // First compare by timestamp
        if (timestamp() == null && target.timestamp() != null) {
            // An event without a timestamp sorts before one that has it.
            return -1;
        } else if (timestamp() != null && target.timestamp() == null) {
            return 1;
        }

        // before and after compare instants in milliseconds; equal instants, or two missing
        // timestamps, fall through to the id comparison.
        if (timestamp() != null && timestamp().before(target.timestamp())) {
            return -1;
        } else if (timestamp() != null && timestamp().after(target.timestamp())) {
            return 1;
        }

        // Then compare by id values
        if (id() == null && target.id() != null) {
            // An event without an id sorts before one that has it; ids are compared numerically
            // only when both are present.
            return -1;
        } else if (target.id() == null) {
            return 1;
        }

        if (id() < target.id()) {
            return -1;
        } else if (id() > target.id()) {
            return 1;
        }

        // Finally compare by event type
        if (eventType() == null && target.eventType() != null) {
            return -1;
        } else if (target.eventType() == null) {
            return 1;
        }

        // A larger type id sorts later, so type id 3 comes after 2. The result is 0 only when
        // timestamp, id and type id all match.
        if (eventType().getTypeId() > target.eventType().getTypeId()) {
            return 1;
        } else if (eventType().getTypeId() < target.eventType().getTypeId()) {
            return -1;
        }
        return 0;
    }

    /** Returns a {@link Event} instance from a {@link Parcel}.
     * @param in the parcel from which to read.
     * @return a {@link Event} instance parsed from the given parcel.
     */
    public static Event createFromParcel(Parcel in) {
        // The parcel must hold data written by this class's generated writeToParcel.
        return AutoValue_Event.CREATOR.createFromParcel(in);
    }
}
