package cc.branerex.robartsdk2.datatypes;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;

import java.util.Calendar;
import java.util.Objects;

/**
 * The CleaningHistoryEntry class contains information about the cleaned area history.
 * Optional parameters might be null.
 */
@AutoValue
public abstract class CleaningHistoryEntry implements Parcelable {

    @Nullable
    abstract Integer sourceId();

    @Nullable
    abstract SourceType source();

    abstract Float areaSize();

    abstract TaskAreaState taskAreaState();

    @Nullable
    abstract Calendar startTime();

    @Nullable
    abstract Calendar endTime();

    public static Builder builder() {
        return new $AutoValue_CleaningHistoryEntry.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder sourceId(Integer sourceId);

        public abstract Builder source(SourceType source);

        public abstract Builder areaSize(Float areaSize);

        public abstract Builder taskAreaState(TaskAreaState taskAreaState);

        public abstract Builder startTime(Calendar startTime);

        public abstract Builder endTime(Calendar endTime);

        public abstract CleaningHistoryEntry build();
    }

    /**
     * Returns a builder prefilled with this entry's values, so the required fields are already
     * set.
     */
    public abstract Builder newBuilder();

    /** Returns the current {@link TaskAreaState state of the task/area}.
     * @return the current {@link TaskAreaState state of the task/area}.
     */
    public TaskAreaState getTaskAreaState(){
        return taskAreaState();
    }

    /** Returns the area size of the cleaning entry in [cm²].
     * @return the area size of the cleaning entry in [cm²].
     */
    public Float getAreaSize(){
        return areaSize();
    }

    /** Returns the start time of the cleaning entry as Calendar object.
     * @return the start time of the cleaning entry as Calendar object.
     */
    public Calendar getStartTime(){
        return startTime();
    }

    /** Returns the end time of the cleaning entry as Calendar object.
     * Is null if an end time `null` was provided.
     * @return the end time of the cleaning entry as Calendar object.
     */
    public Calendar getEndTime(){
        return endTime();
    }

    /** Returns the {@link SourceType type} of the source which triggered the cleaning entry.
     * Is null if a source `null` was provided.
     * @return the {@link SourceType type} of the source which triggered the entry.
     */
    public SourceType getSource(){
        return source();
    }

    /** Returns the sourceId of the source which triggered the cleaning entry.
     * Is null if a sourceId `null` was provided.
     * @return the sourceId of the source which triggered the entry.
     */
    public Integer getSourceId(){
        return sourceId();
    }


    /**
     * Equality covers task area state, area size, start time, end time and source, but not
     * sourceId. Entries differing only in sourceId are equal.
     */
    @Override
    public boolean equals(@Nullable Object o) {
        // Only objects of exactly the same runtime class compare equal; a null argument returns
        // false.
        if (o == null || getClass() != o.getClass()) return false;{
            if (this == o) {
                return true;
            } else {
                CleaningHistoryEntry other = (CleaningHistoryEntry) o;
                return Objects.equals(getTaskAreaState(), other.getTaskAreaState())
                        && Objects.equals(getAreaSize(), other.getAreaSize())
                        && Objects.equals(getStartTime(), other.getStartTime())
                        && Objects.equals(getEndTime(), other.getEndTime())
                        && Objects.equals(getSource(), other.getSource());
            }
        } 
    }

    /**
     * Combines the same five fields as equals, in the same order, with null counting as 0. Keep
     * both lists in step so that equal entries hash alike.
     */
    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getTaskAreaState() == null ? 0 : getTaskAreaState().hashCode());
        result = 31 * result + (getAreaSize() == null ? 0 : getAreaSize().hashCode());
        result = 31 * result + (getStartTime() == null ? 0 : getStartTime().hashCode());
        result = 31 * result + (getEndTime() == null ? 0 : getEndTime().hashCode());
        result = 31 * result + (getSource() == null ? 0 : getSource().hashCode());
        return result;
    }


    /**
     * Returns a {@link String} representing the {@link CleaningHistoryEntry}.
     */
    @Override
    public String toString() {
        // startTime and endTime print as a Date via getTime(), or as "null" when absent; sourceId
        // is not shown.
        return "CleaningHistoryEntry: \n" +
                "TaskAreaState: " + TaskAreaState.taskAreaStateToString(getTaskAreaState()) + "\n" +
                "AreaSize in cm2: " + areaSize() + "\n" +
                "Source: " + SourceType.sourceTypeToString(source()) + "\n" +
                "StartTime: " + (startTime() == null ? null : startTime().getTime()) + "\n" +
                "EndTime: " + (endTime() == null ? null : endTime().getTime()) + "\n";

    }

    /** Returns a {@link CleaningHistoryEntry} instance from a {@link Parcel}.
     * @param in the parcel from which to read.
     * @return a {@link CleaningHistoryEntry} instance parsed from the given parcel.
     */
    public static CleaningHistoryEntry createFromParcel(Parcel in) {
        // The parcel must hold data written by this class's generated writeToParcel, read back in
        // the same field order.
        return AutoValue_CleaningHistoryEntry.CREATOR.createFromParcel(in);
    }

}
