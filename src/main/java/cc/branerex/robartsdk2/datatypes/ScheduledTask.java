package cc.branerex.robartsdk2.datatypes;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;

import java.util.List;

/**
 * Immutable value type. Every property is nullable, so build() succeeds with nothing set and every
 * getter may return null.
 */
@AutoValue
public abstract class ScheduledTask implements Parcelable {

    @Nullable
    abstract Integer id();

    @Nullable
    abstract Boolean enabled();

    @Nullable
    abstract Integer hour();

    @Nullable
    abstract Integer minute();

    @Nullable
    abstract SchedulerTask schedulerTask();

    @Nullable
    abstract List<Integer> daysOfWeek();

    /**
     * Stored apart from schedulerTask. Setting one never fills in the other.
     */
    @Deprecated
    @Nullable
    abstract Task currentTask();


    public static Builder builder() {
        return new $AutoValue_ScheduledTask.Builder();
    }

    public abstract Builder newBuilder();

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder id(Integer id);

        public abstract Builder enabled(Boolean enabled);

        public abstract Builder hour(Integer hour);

        public abstract Builder minute(Integer minute);

        public abstract Builder daysOfWeek(List<Integer> daysOfWeek);

        public abstract Builder schedulerTask(SchedulerTask schedulerTask);

        /**
         * @deprecated Use {@link #schedulerTask(SchedulerTask task)} instead.
         */
        @Deprecated
        public abstract Builder currentTask(Task task);

        public abstract ScheduledTask build();
    }

    /**
     * @return id of the scheduled task
     */
    public Integer getID() {
        return id();
    }

    /**
     * @return true if scheduled task is enabled, false if scheduled task is disabled
     */
    public Boolean isEnabled() {
        return enabled();
    }

    /**
     * @return the hour of the configured time
     */
    public Integer getHour() {
        return hour();
    }

    /**
     * @return the minute of the configured time
     */
    public Integer getMinute() {
        return minute();
    }

    /**
     * @return current scheduled task
     */
    public SchedulerTask getSchedulerTask() {
        return schedulerTask();
    }

    /**
     * @deprecated Use {@link #getSchedulerTask()} instead.
     */

    /**
     * @return Task object with current task
     */
    @Deprecated
    public Task getTask() {
        return currentTask();
    }

    /**
     * @return List of Integer objects representing the days of week ISO 8601 (1 = Monday, 2 = Tuesday, 3 = Wednesday,
     * 4 = Thursday, 5 =Friday, 6= Saturday, 7 = Sunday)
     */
    public List<Integer> getDaysOfWeek() {
        if (daysOfWeek() == null)
            return null;
        else
            return daysOfWeek();
    }

    /**
     * This method lists all days as a String in ISO 8601.
     *
     * @return String containing integers separated by ","
     */
    public String getDayOfWeekListAsString() {
        final StringBuilder result = new StringBuilder();
        // With no list set, the result is an empty string rather than an exception.
        if (daysOfWeek() == null) {
            return "";
        }
        // Each element must be non-null, because intValue() is called on it. For [1, 3, 5] the
        // loop builds "1,3,5,".
        for (final Integer dayOfWeek : getDaysOfWeek()) {
            result.append(dayOfWeek.intValue()).append(",");
        }
        // drop the trailing separator
        if (result.length() > 0) {
            result.replace(result.length() - 1, result.length(), "");
        }
        return result.toString();
    }

    /**
     * Creates ScheduledTask objects from a Parcel
     */
    public static ScheduledTask createFromParcel(final Parcel in) {
        // Fields are read in the order the generated writer wrote them, so the parcel must come
        // from a ScheduledTask.
        return AutoValue_ScheduledTask.CREATOR.createFromParcel(in);
    }

}
