/*
 * Converts map and area statistics to and from an Android Parcel; the statistics are an area size,
 * three counts or times, and a last-cleaned date. Every field is written as a presence marker (0
 * when a value follows, 1 when null) and then its value. The numbers use primitive Parcel calls,
 * while the date is handed to a shared DateTypeAdapter. The reader consumes markers and values in
 * the order the writer produced them.
 */
package cc.branerex.robartsdk2.datatypes;

import android.os.Parcel;
import android.os.Parcelable;

import cc.branerex.robartsdk2.datatypes.adapter.DateTypeAdapter;

import java.util.Date;

final class AutoValue_MapAndAreaStatistics extends $AutoValue_MapAndAreaStatistics {
    /**
     * One adapter instance serves both directions. The date's encoding is whatever toParcel writes
     * and fromParcel reads; this class only adds the null marker around it.
     */
    private final static DateTypeAdapter DATE_TYPE_ADAPTER = new DateTypeAdapter();
    public static final Parcelable.Creator<AutoValue_MapAndAreaStatistics> CREATOR = new Creator<AutoValue_MapAndAreaStatistics>() {
        @Override
        public AutoValue_MapAndAreaStatistics createFromParcel(Parcel in) {
            // Arguments are evaluated left to right: the float area size, then three ints, then
            // the date, matching writeToParcel field by field.
            return new AutoValue_MapAndAreaStatistics(in.readInt() == 0 ? in.readFloat() : null, in.readInt() == 0 ? in.readInt() : null, in.readInt() == 0 ? in.readInt() : null, in.readInt() == 0 ? in.readInt() : null, in.readInt() == 0 ? DATE_TYPE_ADAPTER.fromParcel(in) : null);
        }

        @Override
        public AutoValue_MapAndAreaStatistics[] newArray(int size) {
            return new AutoValue_MapAndAreaStatistics[size];
        }
    };

    AutoValue_MapAndAreaStatistics(Float areaSize, Integer cleaningCounter, Integer estimatedCleaningTime, Integer averageCleaningTime, Date lastCleaned) {
        super(areaSize, cleaningCounter, estimatedCleaningTime, averageCleaningTime, lastCleaned);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // For example, an areaSize of 12.5 writes 0 and then the float 12.5. A null
        // cleaningCounter writes just 1, and the reader leaves it null without reading an int.
        if (areaSize() == null) dest.writeInt(1);
        else {
            dest.writeInt(0);
            dest.writeFloat(areaSize());
        }
        if (cleaningCounter() == null) dest.writeInt(1);
        else {
            dest.writeInt(0);
            dest.writeInt(cleaningCounter());
        }
        if (estimatedCleaningTime() == null) dest.writeInt(1);
        else {
            dest.writeInt(0);
            dest.writeInt(estimatedCleaningTime());
        }
        if (averageCleaningTime() == null) dest.writeInt(1);
        else {
            dest.writeInt(0);
            dest.writeInt(averageCleaningTime());
        }
        if (lastCleaned() == null) dest.writeInt(1);
        else {
            dest.writeInt(0);
            // The adapter is called only after the 0 marker, so it never receives a null date.
            DATE_TYPE_ADAPTER.toParcel(lastCleaned(), dest);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
