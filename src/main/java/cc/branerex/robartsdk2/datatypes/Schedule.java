/*
 * Wraps a list of ScheduledTask entries. The stored list may be null, but the getter always
 * returns a list.
 */
package cc.branerex.robartsdk2.datatypes;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;

import java.util.ArrayList;
import java.util.List;

@AutoValue
public abstract class Schedule implements Parcelable {
    @Nullable
    abstract List<ScheduledTask> schedule();

    /**
     * When unset, returns a new empty ArrayList on each call. Adding to it does not change this
     * Schedule, and neither does modifying the returned list.
     */
    public List<ScheduledTask> getSchedule() {
        return schedule() == null ? new ArrayList<>() : schedule();
    }

    public abstract Builder newBuilder();

    public static Builder builder() {
        return new AutoValue_Schedule.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Schedule build();

        public abstract Builder schedule(List<ScheduledTask> schedule);
    }

    public static Schedule createFromParcel(Parcel in){
        return AutoValue_Schedule.CREATOR.createFromParcel(in);
    }
}
