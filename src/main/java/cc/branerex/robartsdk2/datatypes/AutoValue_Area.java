/*
 * The concrete Parcelable form of Area, which forwards all ten fields to the $AutoValue_Area
 * constructor and serialises them in one fixed order. writeToParcel emits the fields in exactly
 * the order the CREATOR reads them back, so a change to one side must be matched on the other or
 * every later field is misread. Most fields start with an int marker: 1 for null, or 0 followed by
 * the value. The point list and the statistics use the Parcel's own list and Parcelable methods
 * instead.
 */
package cc.branerex.robartsdk2.datatypes;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_Area extends $AutoValue_Area {
    AutoValue_Area(
            Integer areaId,
            String metaData,
            AreaType areaType,
            CleaningParameterSet cleaningParameterSet,
            AreaState areaState,
            FloorType floorType,
            RoomType roomType,
            List<Point2D> points,
            MapAndAreaStatistics areaStatistics,
            StrategyMode strategyMode) {
        super(areaId, metaData, areaType, cleaningParameterSet, areaState, floorType, roomType,
                points, areaStatistics, strategyMode);
    }

    @Override
    public int describeContents() {
        // No file descriptors or other special objects are written, so the contents bitmask is 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // For example, areaId 3 writes 0 and then 3. A null areaId writes just 1, and the reader
        // then takes no value.
        if (areaId() == null) {
            parcel.writeInt(1);
        } else {
            parcel.writeInt(0);
            parcel.writeInt(areaId());
        }
        if (metaData() == null) {
            parcel.writeInt(1);
        } else {
            parcel.writeInt(0);
            parcel.writeString(metaData());
        }
        if (areaType() == null) {
            parcel.writeInt(1);
        } else {
            parcel.writeInt(0);
            // Enums travel by constant name and are read back with valueOf. Renaming a constant
            // makes parcels written before the rename fail with IllegalArgumentException.
            parcel.writeString(areaType().name());
        }
        if (cleaningParameterSet() == null) {
            parcel.writeInt(1);
        } else {
            parcel.writeInt(0);
            parcel.writeString(cleaningParameterSet().name());
        }
        if (areaState() == null) {
            parcel.writeInt(1);
        } else {
            parcel.writeInt(0);
            parcel.writeString(areaState().name());
        }
        if (floorType() == null) {
            parcel.writeInt(1);
        } else {
            parcel.writeInt(0);
            parcel.writeString(floorType().name());
        }
        if (roomType() == null) {
            parcel.writeInt(1);
        } else {
            parcel.writeInt(0);
            parcel.writeString(roomType().name());
        }
        // The list has no marker of its own. On reading, its Point2D elements are resolved with
        // Point2D's class loader.
        parcel.writeList(points());
        // The statistics object is written as a nested Parcelable, and the flags are passed along
        // to it.
        parcel.writeParcelable(areaStatistics(), flags);
        if (strategyMode() == null) {
            parcel.writeInt(1);
        } else {
            parcel.writeInt(0);
            parcel.writeString(strategyMode().name());
        }
    }

    /**
     * Android looks up this static field by the name CREATOR to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<AutoValue_Area> CREATOR = new Parcelable.Creator<AutoValue_Area>() {
        @Override
        public AutoValue_Area createFromParcel(Parcel in) {
            // Java evaluates constructor arguments left to right, which keeps each readInt marker
            // paired with the value read right after it. Rearranging the arguments would break
            // that pairing.
            return new AutoValue_Area((in.readInt() == 0) ? Integer.valueOf(in.readInt()) : null, (in.readInt() == 0) ? in.readString() : null, (in.readInt() == 0) ? AreaType.valueOf(in.readString()) : null, (in.readInt() == 0) ? CleaningParameterSet.valueOf(in.readString()) : null, (in.readInt() == 0) ? AreaState.valueOf(in.readString()) : null, (in.readInt() == 0) ? FloorType.valueOf(in.readString()) : null, (in.readInt() == 0) ? RoomType.valueOf(in.readString()) : null, in.readArrayList(Point2D.class.getClassLoader()), (MapAndAreaStatistics) in.readParcelable(MapAndAreaStatistics.class.getClassLoader()), (in.readInt() == 0) ? StrategyMode.valueOf(in.readString()) : null);
        }

        @Override
        public AutoValue_Area[] newArray(int size) {
            // Lets the Parcel machinery allocate typed arrays of this class.
            return new AutoValue_Area[size];
        }
    };

}
