/*
 * Makes a schedule response Parcelable by writing its list of task entries with writeList and
 * reading it back with readArrayList into the superclass constructor.
 */
package cc.branerex.robartsdk2.retrofit.response.schedule;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_ScheduleResponse extends $AutoValue_ScheduleResponse {

    public static final Parcelable.Creator<AutoValue_ScheduleResponse> CREATOR = new Parcelable.Creator<AutoValue_ScheduleResponse>() {
        @Override
        public AutoValue_ScheduleResponse createFromParcel(Parcel parcel) {
            // The class loader of ScheduleTaskResponse lets the Parcelable elements that writeList
            // stored be rebuilt.
            return new AutoValue_ScheduleResponse(parcel.readArrayList(ScheduleTaskResponse.class.getClassLoader()));
        }

        @Override
        public AutoValue_ScheduleResponse[] newArray(int size) {
            return new AutoValue_ScheduleResponse[size];
        }
    };

    AutoValue_ScheduleResponse(List<ScheduleTaskResponse> robSchedule) {
        super(robSchedule);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The list is the only state, so this single write is the whole parcel format read by
        // CREATOR.
        dest.writeList(this.scheduleTaskResponseList());
    }
}
