/*
 * Flattens one task history record of sixteen fields into a Parcel and reads it back in the same
 * order. Only the raw response, start time and end time carry a null flag, 0 for present and 1 for
 * null. The enums travel as name strings and the calendars as Serializable objects. The boolean is
 * stored as an int, and the three lists go last. Any change to the order in writeToParcel must be
 * matched in createFromParcel.
 */
package cc.branerex.robartsdk2.datatypes;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import cc.branerex.robartsdk2.internal.data.CleaningStrategy;

import java.util.Calendar;
import java.util.List;

final class AutoValue_TaskHistoryEntry extends $AutoValue_TaskHistoryEntry {

    public static final Parcelable.Creator<AutoValue_TaskHistoryEntry> CREATOR = new Parcelable.Creator<AutoValue_TaskHistoryEntry>() {

        @Override
        public AutoValue_TaskHistoryEntry createFromParcel(Parcel parcel) {
            // The argument order is the wire order, because Java evaluates arguments left to
            // right.
            return new AutoValue_TaskHistoryEntry(
                    ((parcel.readInt() == 0) ? parcel.readString() : null),
                    parcel.readInt(),
                    TaskType.valueOf(parcel.readString()),
                    CleaningStrategy.valueOf(parcel.readString()),
                    CleaningParameterSet.valueOf(parcel.readString()),
                    parcel.readInt(),
                    parcel.readArrayList(Integer.class.getClassLoader()),
                    SourceType.valueOf(parcel.readString()),
                    parcel.readInt(),
                    ((parcel.readInt() == 0) ? (Calendar) parcel.readSerializable() : null),
                    ((parcel.readInt() == 0) ? (Calendar) parcel.readSerializable() : null),
                    TaskState.valueOf(parcel.readString()),
                    parcel.readFloat(),
                    (parcel.readInt() == 1),
                    parcel.readArrayList(EventHistoryEntry.class.getClassLoader()),
                    parcel.readArrayList(AreaHistoryEntry.class.getClassLoader()));
        }

        @Override
        public AutoValue_TaskHistoryEntry[] newArray(int size) {
            return new AutoValue_TaskHistoryEntry[size];
        }
    };

    AutoValue_TaskHistoryEntry(
            @Nullable String rawResponse,
            Integer id,
            TaskType taskType,
            CleaningStrategy strategy,
            CleaningParameterSet cleaningParameterSet,
            Integer mapId,
            List<Integer> areaIds,
            SourceType source,
            Integer sourceId,
            @Nullable Calendar startTime,
            @Nullable Calendar endTime,
            TaskState state,
            Float area,
            Boolean continuable,
            List<EventHistoryEntry> eventHistory,
            List<AreaHistoryEntry> areaHistory) {
        // The sixteen values are passed in the same order the parcel was read.
        super(rawResponse, id, taskType, strategy, cleaningParameterSet, mapId, areaIds, source, sourceId, startTime, endTime, state, area, continuable, eventHistory, areaHistory);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        if (rawResponse() == null) {
            parcel.writeInt(1);
        } else {
            parcel.writeInt(0);
            parcel.writeString(rawResponse());
        }
        // Unboxing here means id must be non-null when the entry is written. The same holds for
        // mapId, sourceId, area and continuable.
        parcel.writeInt(id());
        // Each enum is written by name and must be restorable with valueOf on the reading side.
        parcel.writeString(taskType().name());
        parcel.writeString(strategy().name());
        parcel.writeString(cleaningParameterSet().name());
        parcel.writeInt(mapId());
        parcel.writeList(areaIds());
        parcel.writeString(source().name());
        parcel.writeInt(sourceId());
        // Example: a set start time writes 0 and then the serialized Calendar. A null start time
        // writes only 1.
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
        parcel.writeString(state().name());
        parcel.writeFloat(area());
        // true becomes 1 and false becomes 0.
        parcel.writeInt((continuable()) ? 1 : 0);
        parcel.writeList(eventHistory());
        // The area history list is the last field, and its read is the creator's final argument.
        parcel.writeList(areaHistory());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
