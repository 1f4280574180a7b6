/*
 * Describes one scheduler entry as seven nullable values (an enabled flag, an id, a deprecated
 * current task, a scheduler task, a day-of-week list, a minute and an hour) with value-based
 * equals, hashCode and toString. The nested Builder gathers the values, and build passes them to
 * AutoValue_ScheduledTask. newBuilder seeds a builder from an existing entry so that one value,
 * such as enabled, can be changed. The deprecated currentTask still takes part in equality,
 * hashing and copying.
 */
package cc.branerex.robartsdk2.datatypes;

import androidx.annotation.Nullable;

import java.util.List;

abstract class $AutoValue_ScheduledTask extends ScheduledTask {

    private final Boolean enabled;
    private final Integer id;
    private final Task currentTask;
    private final SchedulerTask schedulerTask;
    private final List<Integer> daysOfWeek;
    private final Integer minute;
    private final Integer hour;

    /**
     * Stores each argument as given; the days list is kept by reference, and no check ties the
     * hour or minute to a range.
     */
    $AutoValue_ScheduledTask(
            @Nullable Boolean enabled,
            @Nullable Integer id,
            @Nullable Task currentTask,
            @Nullable SchedulerTask schedulerTask,
            @Nullable List<Integer> daysOfWeek,
            @Nullable Integer minute,
            @Nullable Integer hour) {
        this.enabled = enabled;
        this.id = id;
        this.currentTask = currentTask;
        this.schedulerTask = schedulerTask;
        this.daysOfWeek = daysOfWeek;
        this.minute = minute;
        this.hour = hour;
    }

    @Nullable
    @Override
    Boolean enabled() {
        return enabled;
    }

    @Nullable
    @Override
    Integer id() {
        return id;
    }

    /**
     * Although deprecated, this value is still stored, printed, compared, hashed and copied by
     * newBuilder, so two entries that differ only here are unequal.
     */
    @Nullable
    @Override
    @Deprecated
    Task currentTask() {
        return currentTask;
    }

    @Nullable
    @Override
    SchedulerTask schedulerTask() {
        return schedulerTask;
    }

    @Nullable
    @Override
    List<Integer> daysOfWeek() {
        return daysOfWeek;
    }

    @Nullable
    @Override
    Integer minute() {
        return minute;
    }

    @Nullable
    @Override
    Integer hour() {
        return hour;
    }

    @Override
    public String toString() {
        return "ScheduledTask{"
                + "enabled=" + enabled + ", "
                + "id=" + id + ", "
                + "currentTask=" + currentTask + ", "
                + "schedulerTask=" + schedulerTask + ", "
                + "daysOfWeek=" + daysOfWeek + ", "
                + "minute=" + minute + ", "
                + "hour=" + hour
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // daysOfWeek compares with List.equals, so order counts: [1, 3] and [3, 1] make different
        // entries even though they hold the same numbers. Boolean and Integer fields compare by
        // value.
        if (o instanceof ScheduledTask) {
            ScheduledTask that = (ScheduledTask) o;
            return ((this.enabled == null) ? (that.enabled() == null) : this.enabled.equals(that.enabled()))
                    && ((this.id == null) ? (that.id() == null) : this.id.equals(that.id()))
                    && ((this.currentTask == null) ? (that.currentTask() == null) : this.currentTask.equals(that.currentTask()))
                    && ((this.schedulerTask == null) ? (that.schedulerTask() == null) : this.schedulerTask.equals(that.schedulerTask()))
                    && ((this.daysOfWeek == null) ? (that.daysOfWeek() == null) : this.daysOfWeek.equals(that.daysOfWeek()))
                    && ((this.minute == null) ? (that.minute() == null) : this.minute.equals(that.minute()))
                    && ((this.hour == null) ? (that.hour() == null) : this.hour.equals(that.hour()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Fields are folded in declaration order, multiplying by 1000003 before each XOR. A null
        // enabled leaves 1000003 after the first step, while true and false XOR in 1231 and 1237,
        // so each of the three states gives a different start.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= ((enabled == null) ? 0 : this.enabled.hashCode());
        h$ *= 1000003;
        h$ ^= ((id == null) ? 0 : this.id.hashCode());
        h$ *= 1000003;
        h$ ^= ((currentTask == null) ? 0 : this.currentTask.hashCode());
        h$ *= 1000003;
        h$ ^= ((schedulerTask == null) ? 0 : this.schedulerTask.hashCode());
        h$ *= 1000003;
        h$ ^= ((daysOfWeek == null) ? 0 : this.daysOfWeek.hashCode());
        h$ *= 1000003;
        h$ ^= ((minute == null) ? 0 : this.minute.hashCode());
        h$ *= 1000003;
        h$ ^= ((hour == null) ? 0 : this.hour.hashCode());
        return h$;
    }

    /**
     * Returns a builder holding this entry's current values, for example to flip enabled while
     * keeping the id, times and days.
     */
    @Override
    public ScheduledTask.Builder newBuilder() {
        return new Builder(this);
    }

    static final class Builder extends ScheduledTask.Builder {
        private Boolean enabled;
        private Integer id;
        private Task currentTask;
        private SchedulerTask schedulerTask;
        private List<Integer> daysOfWeek;
        private Integer minute;
        private Integer hour;

        Builder() {
        }

        /**
         * Copies references, not contents, so the builder and the source share the same days list
         * object.
         */
        private Builder(ScheduledTask source) {
            this.enabled = source.enabled();
            this.id = source.id();
            this.currentTask = source.currentTask();
            this.schedulerTask = source.schedulerTask();
            this.daysOfWeek = source.daysOfWeek();
            this.minute = source.minute();
            this.hour = source.hour();
        }

        @Override
        public ScheduledTask.Builder enabled(@Nullable Boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        @Override
        public ScheduledTask.Builder id(@Nullable Integer id) {
            this.id = id;
            return this;
        }

        @Override
        public ScheduledTask.Builder currentTask(@Nullable Task currentTask) {
            this.currentTask = currentTask;
            return this;
        }

        @Override
        public ScheduledTask.Builder schedulerTask(@Nullable SchedulerTask schedulerTask) {
            this.schedulerTask = schedulerTask;
            return this;
        }

        /**
         * Keeps the caller's list reference; changing that list after build also changes what the
         * built entry's accessor returns.
         */
        @Override
        public ScheduledTask.Builder daysOfWeek(@Nullable List<Integer> daysOfWeek) {
            this.daysOfWeek = daysOfWeek;
            return this;
        }

        @Override
        public ScheduledTask.Builder minute(@Nullable Integer minute) {
            this.minute = minute;
            return this;
        }

        @Override
        public ScheduledTask.Builder hour(@Nullable Integer hour) {
            this.hour = hour;
            return this;
        }

        /**
         * Each call creates a new entry from the current values, with every unset field left null
         * and no checks made.
         */
        @Override
        public ScheduledTask build() {
            return new AutoValue_ScheduledTask(
                    this.enabled,
                    this.id,
                    this.currentTask,
                    this.schedulerTask,
                    this.daysOfWeek,
                    this.minute,
                    this.hour);
        }
    }

}
