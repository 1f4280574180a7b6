/*
 * An immutable record of one area's task state, with an optional start time and end time, that can
 * be passed through an Android Parcel. Values are made with builder() or copied for changes with
 * newBuilder(). createFromParcel() hands the parsing to the CREATOR of AutoValue_AreaHistoryEntry.
 * Only the two times are marked nullable, so the area id and the state are expected to be set
 * before build(). equals and hashCode both cover all four fields.
 */
package cc.branerex.robartsdk2.datatypes;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;

import java.util.Calendar;
import java.util.Objects;

@AutoValue
public abstract class AreaHistoryEntry implements Parcelable {
    public static Builder builder() {
        return new $AutoValue_AreaHistoryEntry.Builder();
    }

    public abstract Builder newBuilder();

    public static AreaHistoryEntry createFromParcel(Parcel parcel) {
        return AutoValue_AreaHistoryEntry.CREATOR.createFromParcel(parcel);
    }

    abstract Integer areaId();

    abstract TaskAreaState state();

    /**
     * Nullable, so the builder accepts a missing time. The parcel code then writes only a null
     * marker for it.
     */
    @Nullable
    abstract Calendar startTime();

    @Nullable
    abstract Calendar endTime();

    public Integer getAreaId() {
        return areaId();
    }

    public TaskAreaState getState() {
        return state();
    }

    public Calendar getStartTime() {
        return startTime();
    }

    public Calendar getEndTime() {
        return endTime();
    }

    @Override
    public boolean equals(@androidx.annotation.Nullable Object obj) {
        // Compares state, area id, start and end with the null-safe Objects.equals. It does so
        // only against an object of the same concrete class.
        if (obj != null && getClass() == obj.getClass()) {
            final AreaHistoryEntry other = (AreaHistoryEntry) obj;
            return Objects.equals(this.getState(), other.getState())
                    && Objects.equals(this.getAreaId(), other.getAreaId())
                    && Objects.equals(this.getStartTime(), other.getStartTime())
                    && Objects.equals(this.getEndTime(), other.getEndTime());
        }
        return false;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Fields are folded in the same order that equals checks them, and each null counts as 0,
        // so any two equal entries produce the same hash.
        result = prime * result + ((getState() == null) ? 0 : getState().hashCode());
        result = prime * result + ((getAreaId() == null) ? 0 : getAreaId().hashCode());
        result = prime * result + ((getStartTime() == null) ? 0 : getStartTime().hashCode());
        result = prime * result + ((getEndTime() == null) ? 0 : getEndTime().hashCode());
        return result;
    }

    @AutoValue.Builder
    public static abstract class Builder {
        public abstract Builder startTime(Calendar startTime);

        public abstract Builder state(TaskAreaState state);

        public abstract Builder endTime(Calendar endTime);

        public abstract Builder areaId(Integer areaId);

        public abstract AreaHistoryEntry build();
    }
}
