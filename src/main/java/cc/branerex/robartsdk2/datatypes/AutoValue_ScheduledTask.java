/*
 * Parcels one scheduled task: an enabled flag, an id, the current task, the scheduler task, the
 * days of the week, and the start minute and hour. Boxed scalars get an int presence flag before
 * their value, Task and SchedulerTask are nested Parcelables, and the day list goes through
 * writeList. createFromParcel reads the seven fields in the same order writeToParcel writes them.
 */
package cc.branerex.robartsdk2.datatypes;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_ScheduledTask extends $AutoValue_ScheduledTask {

    public static final Parcelable.Creator<AutoValue_ScheduledTask> CREATOR
            = new Parcelable.Creator<AutoValue_ScheduledTask>() {
        @Override
        public AutoValue_ScheduledTask createFromParcel(Parcel in) {
            // The first read decodes the Boolean: after a 0 flag, a stored 1 becomes true and any
            // other int becomes false.
            return new AutoValue_ScheduledTask(
                    in.readInt() == 0 ? (in.readInt() == 1) : null,
                    in.readInt() == 0 ? in.readInt() : null,
                    in.readParcelable(cc.branerex.robartsdk2.datatypes.Task.class.getClassLoader()),
                    in.readParcelable(cc.branerex.robartsdk2.datatypes.SchedulerTask.class.getClassLoader()),
                    in.readArrayList(Integer.class.getClassLoader()),
                    in.readInt() == 0 ? in.readInt() : null,
                    in.readInt() == 0 ? in.readInt() : null
            );
        }

        @Override
        public AutoValue_ScheduledTask[] newArray(int size) {
            return new AutoValue_ScheduledTask[size];
        }
    };

    AutoValue_ScheduledTask(
            Boolean enabled,
            Integer id,
            Task currentTask,
            SchedulerTask schedulerTask,
            java.util.List<Integer> daysOfWeek,
            Integer minute,
            Integer hour) {
        super(enabled, id, currentTask, schedulerTask, daysOfWeek, minute, hour);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Example: enabled true writes 0 then 1, false writes 0 then 0, and null writes only 1.
        if (enabled() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(enabled() ? 1 : 0);
        }
        if (id() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(id());
        }
        dest.writeParcelable(currentTask(), flags);
        dest.writeParcelable(schedulerTask(), flags);
        // The days list is read back with the Integer class loader, so its elements come back as
        // Integers.
        dest.writeList(daysOfWeek());
        if (minute() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(minute());
        }
        if (hour() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(hour());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
