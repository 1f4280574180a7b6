/*
 * Holds one cleaning history entry: two required fields, taskAreaState and areaSize, and four
 * nullable ones, startTime, endTime, source and sourceId. Null is rejected for the two required
 * fields in three places: the constructor, their builder setters and Builder.build. newBuilder
 * copies every field into a Builder for making a changed copy.
 */
package cc.branerex.robartsdk2.datatypes;

import androidx.annotation.Nullable;

import java.util.Calendar;

abstract class $AutoValue_CleaningHistoryEntry extends CleaningHistoryEntry {

    private final TaskAreaState taskAreaState;

    private final Float areaSize;

    private final Calendar startTime;

    private final Calendar endTime;

    private final SourceType source;

    private final Integer sourceId;

    /**
     * The constructor enforces the two required fields and throws NullPointerException if either
     * is null; the other four may be null.
     */
    $AutoValue_CleaningHistoryEntry(
            TaskAreaState taskAreaState,
            Float areaSize,
            @Nullable Calendar startTime,
            @Nullable Calendar endTime,
            @Nullable SourceType source,
            @Nullable Integer sourceId) {
        // taskAreaState is checked before areaSize, so when both are null the exception names only
        // taskAreaState.
        if (taskAreaState == null) {
            throw new NullPointerException("Null taskAreaState");
        }
        this.taskAreaState = taskAreaState;
        if (areaSize == null) {
            throw new NullPointerException("Null areaSize");
        }
        this.areaSize = areaSize;
        this.startTime = startTime;
        this.endTime = endTime;
        this.source = source;
        this.sourceId = sourceId;
    }

    @Override
    TaskAreaState taskAreaState() {
        return taskAreaState;
    }

    @Override
    Float areaSize() {
        return areaSize;
    }

    @Nullable
    @Override
    Calendar startTime() {
        // Returns the stored Calendar itself, and Calendar is mutable, so changes made through
        // this reference are visible to every holder of the entry.
        return startTime;
    }

    @Nullable
    @Override
    Calendar endTime() {
        return endTime;
    }

    @Nullable
    @Override
    SourceType source() {
        return source;
    }

    @Nullable
    @Override
    Integer sourceId() {
        return sourceId;
    }

    @Override
    public CleaningHistoryEntry.Builder newBuilder() {
        // Because the constructor rejects nulls, the required fields copied into the builder are
        // set, so building from it passes the required-property check unless other code changes
        // the builder first.
        return new Builder(this);
    }

    static final class Builder extends CleaningHistoryEntry.Builder {
        private TaskAreaState taskAreaState;
        private Float areaSize;
        private Calendar startTime;
        private Calendar endTime;
        private SourceType source;
        private Integer sourceId;

        Builder() {
        }

        private Builder(CleaningHistoryEntry source) {
            this.taskAreaState = source.taskAreaState();
            this.areaSize = source.areaSize();
            this.startTime = source.startTime();
            this.endTime = source.endTime();
            this.source = source.source();
            this.sourceId = source.sourceId();
        }

        @Override
        public CleaningHistoryEntry.Builder taskAreaState(TaskAreaState taskAreaState) {
            // Null is refused when it is set, not later, so a required field can never be cleared
            // once it has been set; the check in build() only catches a field that was never set.
            if (taskAreaState == null) {
                throw new NullPointerException("Null taskAreaState");
            }
            this.taskAreaState = taskAreaState;
            return this;
        }

        @Override
        public CleaningHistoryEntry.Builder areaSize(Float areaSize) {
            if (areaSize == null) {
                throw new NullPointerException("Null areaSize");
            }
            this.areaSize = areaSize;
            return this;
        }

        @Override
        public CleaningHistoryEntry.Builder startTime(@Nullable Calendar startTime) {
            this.startTime = startTime;
            return this;
        }

        @Override
        public CleaningHistoryEntry.Builder endTime(@Nullable Calendar endTime) {
            this.endTime = endTime;
            return this;
        }

        @Override
        public CleaningHistoryEntry.Builder source(@Nullable SourceType source) {
            this.source = source;
            return this;
        }

        @Override
        public CleaningHistoryEntry.Builder sourceId(@Nullable Integer sourceId) {
            this.sourceId = sourceId;
            return this;
        }

        @Override
        public CleaningHistoryEntry build() {
            // Gathers the names of every unset required field into one message; with neither set
            // it reads "Missing required properties: taskAreaState areaSize".
            String missing = "";
            if (this.taskAreaState == null) {
                missing += " taskAreaState";
            }
            if (this.areaSize == null) {
                missing += " areaSize";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // By this point both required fields are non-null, so the constructor's own null
            // checks pass.
            return new AutoValue_CleaningHistoryEntry(
                    this.taskAreaState,
                    this.areaSize,
                    this.startTime,
                    this.endTime,
                    this.source,
                    this.sourceId);
        }
    }

}
