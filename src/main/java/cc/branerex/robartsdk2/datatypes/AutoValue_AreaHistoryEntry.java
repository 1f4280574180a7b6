/*
 * The Parcelable form of AreaHistoryEntry. It writes the area id, state, start time and end time
 * in that order and reads them back the same way.
 */
package cc.branerex.robartsdk2.datatypes;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Calendar;

final class AutoValue_AreaHistoryEntry extends $AutoValue_AreaHistoryEntry {
    AutoValue_AreaHistoryEntry(
            Integer areaId,
            TaskAreaState state,
            Calendar startTime,
            Calendar endTime) {
        super(areaId, state, startTime, endTime);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The area id and the state are written without a null marker. The id is unboxed to an int
        // and the state is written as its constant name.
        parcel.writeInt(areaId());
        parcel.writeString(state().name());
        // Each time gets a marker: 1 for null, or 0 followed by the Calendar in Java-serialised
        // form.
        if (startTime() == null) {
            parcel.writeInt(1);
        } else {
            parcel.writeInt(0);
            parcel.writeSerializable(startTime());
        }
        if (endTime() == null) {
            parcel.writeInt(1);
        } else {
            parcel.writeInt(0);
            parcel.writeSerializable(endTime());
        }
    }

    public static final Parcelable.Creator<AutoValue_AreaHistoryEntry> CREATOR = new Parcelable.Creator<AutoValue_AreaHistoryEntry>() {
        @Override
        public AutoValue_AreaHistoryEntry createFromParcel(Parcel in) {
            // Arguments are evaluated left to right, matching the write order field for field.
            // readSerializable restores each Calendar, which is then cast back.
            return new AutoValue_AreaHistoryEntry(in.readInt(), TaskAreaState.valueOf(in.readString()), (in.readInt() == 0) ? (Calendar) in.readSerializable() : null, (in.readInt() == 0) ? (Calendar) in.readSerializable() : null);
        }

        @Override
        public AutoValue_AreaHistoryEntry[] newArray(int size) {
            return new AutoValue_AreaHistoryEntry[size];
        }
    };

}
