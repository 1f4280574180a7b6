/*
 * Wraps one nullable list of ScheduledTask entries as a value type. Equality and hashing defer to
 * the list's own equals and hashCode, so two schedules match when their lists hold equal tasks in
 * the same order. The Builder and newBuilder hand the list reference on as they received it.
 */
package cc.branerex.robartsdk2.datatypes;

import androidx.annotation.Nullable;

import java.util.List;

abstract class $AutoValue_Schedule extends Schedule {

    private final List<ScheduledTask> schedule;

    $AutoValue_Schedule(
            @Nullable List<ScheduledTask> schedule) {
        this.schedule = schedule;
    }

    @Nullable
    @Override
    List<ScheduledTask> schedule() {
        return schedule;
    }

    @Override
    public String toString() {
        return "Schedule{"
                + "schedule=" + schedule
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Schedule) {
            Schedule that = (Schedule) o;
            // A null list matches only another null list, while an empty list matches any other
            // empty list.
            return ((this.schedule == null) ? (that.schedule() == null) : this.schedule.equals(that.schedule()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        // A null list yields 1000003, while an empty list yields 1000003 ^ 1 = 1000002, since an
        // empty List hashes to 1; null and empty therefore stay distinct here, as they do in
        // equals.
        h$ ^= ((schedule == null) ? 0 : this.schedule.hashCode());
        return h$;
    }

    @Override
    public Schedule.Builder newBuilder() {
        return new Builder(this);
    }

    static final class Builder extends Schedule.Builder {
        private List<ScheduledTask> schedule;

        Builder() {
        }

        /**
         * Takes the source's list reference, so the builder and the source share one list object.
         */
        private Builder(Schedule source) {
            this.schedule = source.schedule();
        }

        @Override
        public Schedule.Builder schedule(@Nullable List<ScheduledTask> schedule) {
            this.schedule = schedule;
            return this;
        }

        @Override
        public Schedule build() {
            return new AutoValue_Schedule(
                    this.schedule);
        }
    }

}
