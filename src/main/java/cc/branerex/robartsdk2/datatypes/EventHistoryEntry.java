package cc.branerex.robartsdk2.datatypes;

import android.os.Parcel;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;

import java.util.Calendar;
import java.util.Objects;

/**
 * A report entry of event history that corresponds to the state of each event
 * performed by the robot in the firmware.
 * Contains task state and execution time.
 * Following is the list of all possible execution states:
 *
 * <ul>
 * <li>STARTED - Event started.</li>
 * <li>SUCCEEDED - Event was performed without any interruption.</li>
 * <li>INTERRUPTED - Event interruption caused by the user manually steering the robot,
 * emergency stop or starting an new action.</li>
 * <li>PAUSED - Event was interrupted by hardware error.</li>
 * <li>RESUMED - Event was resumed.</li>
 * <li>FAILED - Event failed</li>
 * <li>INACTIVE - Event was not started yet.</li>
 * </ul>
 */
@AutoValue
public abstract class EventHistoryEntry extends BaseReportable {

    /**
     * Returns event execution state as a previous portion of the consecutive state changes.
     */
    abstract TaskState state();

    /**
     * Returns the timestamp of the event execution state.
     */
    @Nullable abstract Calendar time();

    // Builder methods for child class.
    public static EventHistoryEntry.Builder builder() {
        // AutoValue generates this builder. state has no @Nullable, so the generated build() fails
        // if state was never set; time may stay unset.
        return new AutoValue_EventHistoryEntry.Builder();
    }

    // Special type to new builder.
    public abstract EventHistoryEntry.Builder newBuilder();

    /*
     * Builder class
     */
    @AutoValue.Builder
    public abstract static class Builder extends BaseReportableBuilder<EventHistoryEntry,
            Builder> {

        /**
         * Sets event execution state as a previous portion of the consecutive state changes.
         *
         * @param state event execution state
         */
        public abstract EventHistoryEntry.Builder state(TaskState state);

        /**
         * Sets the formatted timestamp of the event execution state.
         *
         * @param time event execution state timestamp
         */
        public abstract EventHistoryEntry.Builder time(Calendar time);

        /**
         * Creates an instance of the class.
         */
        public abstract EventHistoryEntry build();
    }

    // Parcelable creator for child class
    public static EventHistoryEntry createFromParcel(Parcel in) {
        // Parcel reading is delegated to the generated CREATOR, so the parcel layout is whatever
        // the generated class writes.
        return AutoValue_EventHistoryEntry.CREATOR.createFromParcel(in);
    }

    /*
     * Public getter methods
     */

    /**
     * Returns value of the field state. See {@link EventHistoryEntry#state()}.
     */
    public TaskState getState() {
        return state();
    }

    /**
     * Returns value of the field time. See {@link EventHistoryEntry#time()}.
     *
     * @return a {@link Calendar}
     */
    public Calendar getTime() {
        return time();
    }

    /**
     * Equality covers only state and time, read through the getters; nothing else on the instance
     * takes part. The getClass() check means an instance of any other class is never equal,
     * subclasses included.
     */
    @Override
    public boolean equals(@Nullable Object o) {
        if (o == null) return false;
        if (getClass() != o.getClass()) return false;

        EventHistoryEntry eventHistoryEntry = (EventHistoryEntry) o;
        return Objects.equals(getState(), eventHistoryEntry.getState()) && Objects.equals(getTime(),
                eventHistoryEntry.getTime());
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields as equals and counts a null field as 0. With both null: 31 +
        // 0 = 31, then 31 * 31 + 0 = 961.
        int result = 31 + (getState() != null ? getState().hashCode() : 0);
        result = 31 * result + (getTime() != null ? getTime().hashCode() : 0);
        return result;
    }
}
