/*
 * Parcels a UI command log as an optional raw response followed by the list of log entries. A 0 or
 * 1 flag marks whether the raw response is present, and the creator reads in the same order as
 * writeToParcel.
 */
package cc.branerex.robartsdk2.datatypes;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import java.util.List;

final class AutoValue_UiCommandLog extends $AutoValue_UiCommandLog {

    public static final Parcelable.Creator<AutoValue_UiCommandLog> CREATOR = new Parcelable.Creator<AutoValue_UiCommandLog>() {

        @Override
        public AutoValue_UiCommandLog createFromParcel(Parcel parcel) {
            return new AutoValue_UiCommandLog(
                    ((parcel.readInt() == 0) ? parcel.readString() : null),
                    parcel.readArrayList(UiCommandLogEntry.class.getClassLoader()));
        }

        @Override
        public AutoValue_UiCommandLog[] newArray(int size) {
            return new AutoValue_UiCommandLog[size];
        }
    };

    AutoValue_UiCommandLog(
            @Nullable String rawResponse,
            List<UiCommandLogEntry> logEntries) {
        super(rawResponse, logEntries);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Example: a raw response "x" writes 0 then "x", and null writes only 1.
        if (rawResponse() == null) {
            parcel.writeInt(1);
        } else {
            parcel.writeInt(0);
            parcel.writeString(rawResponse());
        }
        // The list follows the raw response and needs no flag, since writeList records a null list
        // itself.
        parcel.writeList(logEntries());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
