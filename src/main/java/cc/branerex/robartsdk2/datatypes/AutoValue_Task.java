/*
 * Writes a cleaning task into an Android Parcel and rebuilds it from one, always in the same field
 * order: map id, area ids, parameter set, mode, strategy mode, then the shape parameter. Each
 * nullable field is preceded by an int flag, 0 when a value follows and 1 when the field is null.
 * The creator must read the fields back in exactly the order writeToParcel writes them. The shape
 * is handed to one shared ParcelAdapterFactory in both directions.
 */
package cc.branerex.robartsdk2.datatypes;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import cc.branerex.robartsdk2.datatypes.factory.ParcelAdapterFactory;
import cc.branerex.robartsdk2.datatypes.shapes.BaseShape;

import java.util.List;

final class AutoValue_Task extends $AutoValue_Task {

    /**
     * One static adapter serves both createFromParcel and writeToParcel, so a shape appended by
     * toParcel is read back by the matching fromParcel.
     */
    private static final ParcelAdapterFactory PARCEL_ADAPTER_FACTORY = new ParcelAdapterFactory();

    public static final Parcelable.Creator<AutoValue_Task> CREATOR = new Parcelable.Creator<AutoValue_Task>() {

        @Override
        public AutoValue_Task createFromParcel(Parcel parcel) {
            // Java evaluates these arguments left to right, so the reads consume the parcel in
            // write order. Swapping two arguments would misalign every field after them.
            return new AutoValue_Task(
                    ((parcel.readInt() == 0) ? Integer.valueOf(parcel.readInt()) : null),
                    parcel.readArrayList(Integer.class.getClassLoader()),
                    CleaningParameterSet.valueOf(parcel.readString()),
                    ((parcel.readInt() == 0) ? CleaningMode.valueOf(parcel.readString()) : null),
                    ((parcel.readInt() == 0) ? StrategyMode.valueOf(parcel.readString()) : null),
                    ((parcel.readInt() == 0) ? PARCEL_ADAPTER_FACTORY.fromParcel(parcel) : null));
        }

        @Override
        public AutoValue_Task[] newArray(int size) {
            return new AutoValue_Task[size];
        }
    };

    AutoValue_Task(
            @Nullable Integer mapId,
            @Nullable List<Integer> areaIds,
            CleaningParameterSet cleaningParameterSet,
            @Nullable CleaningMode mode,
            @Nullable StrategyMode strategyMode,
            @Nullable BaseShape parameter) {
        super(mapId, areaIds, cleaningParameterSet, mode, strategyMode, parameter);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Example: mapId 7 writes 0 then 7. A null mapId writes only 1, and the reader then skips
        // the value read.
        if (mapId() == null) {
            parcel.writeInt(1);
        } else {
            parcel.writeInt(0);
            parcel.writeInt(mapId());
        }
        // No flag is written here because writeList records a null list itself.
        parcel.writeList(areaIds());
        parcel.writeString(cleaningParameterSet().name());
        if (mode() == null) {
            parcel.writeInt(1);
        } else {
            parcel.writeInt(0);
            parcel.writeString(mode().name());
        }
        if (strategyMode() == null) {
            parcel.writeInt(1);
        } else {
            parcel.writeInt(0);
            parcel.writeString(strategyMode().name());
        }
        if (parameter() == null) {
            parcel.writeInt(1);
        } else {
            parcel.writeInt(0);
            // The shape bytes follow the 0 flag directly, so fromParcel must consume exactly what
            // toParcel wrote.
            PARCEL_ADAPTER_FACTORY.toParcel(parameter(), parcel);
        }
    }

    @Override
    public int describeContents() {
        // No file descriptors are carried, so no content flags are reported.
        return 0;
    }
}
