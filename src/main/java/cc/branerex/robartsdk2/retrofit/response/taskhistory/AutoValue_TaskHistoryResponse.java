/*
 * Parcels a TaskHistoryResponse as the entry list followed by the nullable confirmation integer.
 * CREATOR reads them back in the same order into the constructor.
 */
package cc.branerex.robartsdk2.retrofit.response.taskhistory;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import java.util.List;

final class AutoValue_TaskHistoryResponse extends $AutoValue_TaskHistoryResponse {

    public static final Parcelable.Creator<AutoValue_TaskHistoryResponse> CREATOR = new Parcelable.Creator<AutoValue_TaskHistoryResponse>() {
        @Override
        public AutoValue_TaskHistoryResponse createFromParcel(android.os.Parcel in) {
            return new AutoValue_TaskHistoryResponse(
                in.readArrayList(TaskHistoryEntryResponse.class.getClassLoader()),
                in.readInt() == 0 ? in.readInt() : null
            );
        }

        @Override
        public AutoValue_TaskHistoryResponse[] newArray(int size) {
            return new AutoValue_TaskHistoryResponse[size];
        }
    };

    AutoValue_TaskHistoryResponse(@Nullable List<TaskHistoryEntryResponse> taskHistoryEntryResponses, @Nullable Integer taskRequiresMapConfirmation) {
        super(taskHistoryEntryResponses, taskRequiresMapConfirmation);
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        dest.writeList(taskHistoryEntryResponses());
        // Marker int: 1 alone for null, 0 followed by the value otherwise. For example, 1 is
        // written as 0,1.
        if (taskRequiresMapConfirmation() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(taskRequiresMapConfirmation());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
