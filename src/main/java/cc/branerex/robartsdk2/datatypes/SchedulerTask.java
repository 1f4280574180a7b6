/*
 * Immutable AutoValue description of the task a schedule entry runs, adding a required cleaning
 * mode to what BaseTask holds. Instances come from builder() or from newBuilder() on an existing
 * one, and createFromParcel restores them through the generated CREATOR.
 */
package cc.branerex.robartsdk2.datatypes;

import android.os.Parcel;

import androidx.annotation.NonNull;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class SchedulerTask extends BaseTask {

    /**
     * Not marked nullable, so AutoValue makes build() fail unless schedulerCleaningMode was set.
     */
    @NonNull
    abstract SchedulerCleaningMode schedulerCleaningMode();


    private static final int SCHEDULER_TASK_DEFAULT_MAP_ID = 0;

    /**
     * Presets cleaningParameterSet to CleaningParameterSet.DEFAULT; calling cleaningParameterSet
     * again on the returned builder overrides it.
     */
    public static Builder builder() {
        return new $AutoValue_SchedulerTask.Builder()
                .cleaningParameterSet(CleaningParameterSet.DEFAULT);
    }

    @Override
    public abstract Builder newBuilder();


    @AutoValue.Builder
    public static abstract class Builder extends BaseTaskBuilder<SchedulerTask, Builder> {

        public abstract Builder schedulerCleaningMode(final SchedulerCleaningMode schedulerCleaningMode);

        public abstract SchedulerTask build();
    }


    public SchedulerCleaningMode getSchedulerCleaningMode() {
        return schedulerCleaningMode();
    }

    @Override
    public Integer getMapId() {
        final Integer internalMapId = super.getMapId();
        // A null base map id is reported as SCHEDULER_TASK_DEFAULT_MAP_ID: a task built without
        // mapId returns 0, while one built with mapId 5 returns 5.
        if (null == internalMapId) {
            return SCHEDULER_TASK_DEFAULT_MAP_ID;
        } else {
            return internalMapId;
        }
    }

    /**
     * Creates SchedulerTask objects from a Parcel
     */
    public static SchedulerTask createFromParcel(final Parcel in) {
        return AutoValue_SchedulerTask.CREATOR.createFromParcel(in);
    }

}
