/*
 * Makes a scheduled task entry Parcelable in the order enabled, taskId, current task, schedule
 * date, repeated. That is also the constructor's parameter order. Nullable integers are written as
 * a marker (1 for null, 0 followed by the value), and the nested task and date objects go through
 * writeParcelable and readParcelable. CREATOR must read exactly what writeToParcel writes, in the
 * same order.
 */
package cc.branerex.robartsdk2.retrofit.response.schedule;

import android.os.Parcel;
import android.os.Parcelable;

import cc.branerex.robartsdk2.retrofit.response.task.TaskResponse;

final class AutoValue_ScheduleTaskResponse extends $AutoValue_ScheduleTaskResponse {

    public static final Parcelable.Creator<AutoValue_ScheduleTaskResponse> CREATOR = new Parcelable
            .Creator<AutoValue_ScheduleTaskResponse>() {

        @Override
        public AutoValue_ScheduleTaskResponse createFromParcel(Parcel parcel) {
            // Arguments are evaluated left to right, so the three marker-and-value pairs and the
            // two nested parcelables are consumed in write order.
            return new AutoValue_ScheduleTaskResponse(
                    parcel.readInt() == 0 ? parcel.readInt() : null,
                    parcel.readInt() == 0 ? parcel.readInt() : null,
                    parcel.readParcelable(TaskResponse.class.getClassLoader()),
                    parcel.readParcelable(ScheduleDateResponse.class.getClassLoader()),
                    parcel.readInt() == 0 ? parcel.readInt() : null
            );
        }

        @Override
        public AutoValue_ScheduleTaskResponse[] newArray(int size) {
            return new AutoValue_ScheduleTaskResponse[size];
        }
    };

    AutoValue_ScheduleTaskResponse(Integer enabled, Integer taskId, TaskResponse currentTask, ScheduleDateResponse scheduleDate, Integer repeated) {
        super(enabled, taskId, currentTask, scheduleDate, repeated);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (this.enabled() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(this.enabled());
        }

        if (this.taskId() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(this.taskId());
        }

        // writeParcelable also records which class was written, or a null marker for a null
        // object, so readParcelable can rebuild the task and date or return null.
        dest.writeParcelable(this.currentTask(), flags);
        dest.writeParcelable(this.scheduleDate(), flags);

        if (this.repeated() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(this.repeated());
        }
    }
}
