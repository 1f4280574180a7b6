package cc.branerex.robartsdk2.datatypes;

import android.os.Parcel;

import androidx.annotation.Nullable;

import cc.branerex.robartsdk2.datatypes.shapes.BaseShape;

import com.google.auto.value.AutoValue;

/**
 * Task class provides all necessary information for identifying a cleaning task. This object Task is used again for
 * scheduling a cleaning task.
 */
@AutoValue
public abstract class Task extends BaseTask<Task.Builder> {

    /**
     * All three task-specific properties are optional and may be null.
     */
    @Nullable
    abstract BaseShape parameter();

    @Nullable
    abstract CleaningMode mode();

    @Nullable
    abstract StrategyMode strategyMode();

    public static Builder builder() {
        // Presets the DEFAULT parameter set. Unlike SchedulerTask, Task has no required property
        // of its own.
        return new $AutoValue_Task.Builder()
                .cleaningParameterSet(CleaningParameterSet.DEFAULT);
    }

    /**
     * Overridden to narrow the return type to Task.Builder, so chained setters keep the
     * Task-specific methods.
     */
    @Override
    public abstract Builder newBuilder();

    @AutoValue.Builder
    public abstract static class Builder extends BaseTaskBuilder<Task, Builder> {
        public abstract Builder parameter(final BaseShape parameter);

        public abstract Builder mode(final CleaningMode cleaningMode);

        public abstract Builder strategyMode(final StrategyMode strategy);

        public abstract Task build();
    }

    /**
     * @return BaseShape: the shape parameter of the task
     */
    public BaseShape getParameter() {
        return parameter();
    }

    /**
     * @return CleaningMode: current cleaning mode
     */
    public CleaningMode getMode() {
        return mode();
    }

    /**
     * @return StrategyMode: the strategy mode of the task
     */
    public StrategyMode getStrategyMode() {
        return strategyMode();
    }

    /**
     * Creates Task objects from a Parcel
     */
    public static Task createFromParcel(final Parcel in) {
        return AutoValue_Task.CREATOR.createFromParcel(in);
    }
}
