/*
 * Parcels a schedule, which is just a list of ScheduledTask entries. writeToParcel hands the list
 * to writeList, and createFromParcel reads it back as an ArrayList using the ScheduledTask class
 * loader so each entry can be rebuilt.
 */
package cc.branerex.robartsdk2.datatypes;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_Schedule extends $AutoValue_Schedule {

    public static final Parcelable.Creator<cc.branerex.robartsdk2.datatypes.AutoValue_Schedule> CREATOR
            = new Parcelable.Creator<cc.branerex.robartsdk2.datatypes.AutoValue_Schedule>() {
        @Override
        public AutoValue_Schedule createFromParcel(Parcel in) {
            return new AutoValue_Schedule(
                    in.readArrayList(cc.branerex.robartsdk2.datatypes.ScheduledTask.class.getClassLoader())
            );
        }

        @Override
        public AutoValue_Schedule[] newArray(int size) {
            return new AutoValue_Schedule[size];
        }
    };

    AutoValue_Schedule(
            java.util.List<ScheduledTask> schedule) {
        super(schedule);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The list is the only content, so the parcel layout is whatever writeList produces for
        // it.
        dest.writeList(schedule());
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
