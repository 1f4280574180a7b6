/*
 * Parcels the target of a scheduled run: an optional map id, a list of area ids, a cleaning
 * parameter set and a scheduler cleaning mode. The map id has an int presence flag, the area ids
 * go through writeList, and both enums travel as name() strings restored with valueOf, in the same
 * order on both sides.
 */
package cc.branerex.robartsdk2.datatypes;

import android.os.Parcel;

final class AutoValue_SchedulerTask extends $AutoValue_SchedulerTask {

    public static final Creator<AutoValue_SchedulerTask> CREATOR
            = new Creator<AutoValue_SchedulerTask>() {
        @Override
        public AutoValue_SchedulerTask createFromParcel(Parcel in) {
            return new AutoValue_SchedulerTask(
                    in.readInt() == 0 ? in.readInt() : null,
                    in.readArrayList(Integer.class.getClassLoader()),
                    CleaningParameterSet.valueOf(in.readString()),
                    cc.branerex.robartsdk2.datatypes.SchedulerCleaningMode.valueOf(in.readString())
            );
        }

        @Override
        public AutoValue_SchedulerTask[] newArray(int size) {
            return new AutoValue_SchedulerTask[size];
        }
    };

    AutoValue_SchedulerTask(
            Integer mapId,
            java.util.List<Integer> areaIds,
            CleaningParameterSet cleaningParameterSet,
            SchedulerCleaningMode schedulerCleaningMode) {
        super(mapId, areaIds, cleaningParameterSet, schedulerCleaningMode);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (mapId() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(mapId());
        }
        dest.writeList(areaIds());
        // Both enums are written without a presence flag, so these two fields must be non-null
        // when parcelling. The reader always expects a valid constant name for each.
        dest.writeString(cleaningParameterSet().name());
        dest.writeString(schedulerCleaningMode().name());
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
