/*
 * Moves a task history into and out of a Parcel as three fields: an optional raw response string,
 * the list of history entries, and an optional map-confirmation integer. Each nullable field uses
 * a leading flag, 0 for present and 1 for null, and the reads mirror the write order.
 */
package cc.branerex.robartsdk2.datatypes;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import java.util.List;

final class AutoValue_TaskHistory extends $AutoValue_TaskHistory {

    public static final Parcelable.Creator<AutoValue_TaskHistory> CREATOR = new Parcelable.Creator<AutoValue_TaskHistory>() {

        @Override
        public AutoValue_TaskHistory createFromParcel(Parcel parcel) {
            return new AutoValue_TaskHistory(
                    ((parcel.readInt() == 0) ? parcel.readString() : null),
                    parcel.readArrayList(TaskHistoryEntry.class.getClassLoader()),
                    ((parcel.readInt() == 0) ? Integer.valueOf(parcel.readInt()) : null));
        }

        @Override
        public AutoValue_TaskHistory[] newArray(int size) {
            return new AutoValue_TaskHistory[size];
        }
    };

    AutoValue_TaskHistory(
            @Nullable String rawResponse,
            List<TaskHistoryEntry> taskHistoryEntries,
            @Nullable Integer taskRequiresMapConfirmation) {
        super(rawResponse, taskHistoryEntries, taskRequiresMapConfirmation);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        if (rawResponse() == null) {
            parcel.writeInt(1);
        } else {
            parcel.writeInt(0);
            parcel.writeString(rawResponse());
        }
        // The list sits between the two flagged fields, so its position must match the second read
        // in the creator.
        parcel.writeList(taskHistoryEntries());
        if (taskRequiresMapConfirmation() == null) {
            parcel.writeInt(1);
        } else {
            parcel.writeInt(0);
            // Example: a value of 1 writes 0 then 1, and null writes just 1.
            parcel.writeInt(taskRequiresMapConfirmation());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
