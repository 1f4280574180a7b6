/*
 * Parcels cumulative robot statistics: distance driven, cleaning time and area cleaned as optional
 * Floats, plus the number of cleaning runs as an optional Integer. Each field is an int presence
 * flag followed by its value, and createFromParcel reads the four fields back in write order.
 */
package cc.branerex.robartsdk2.datatypes;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_Statistics extends $AutoValue_Statistics {

    public static final Parcelable.Creator<AutoValue_Statistics> CREATOR
            = new Parcelable.Creator<AutoValue_Statistics>() {
        @Override
        public AutoValue_Statistics createFromParcel(Parcel in) {
            // The first three pairs are read with readFloat and the last with readInt. These types
            // must match writeFloat and writeInt below, or every following value is misread.
            return new AutoValue_Statistics(
                    in.readInt() == 0 ? in.readFloat() : null,
                    in.readInt() == 0 ? in.readFloat() : null,
                    in.readInt() == 0 ? in.readFloat() : null,
                    in.readInt() == 0 ? in.readInt() : null
            );
        }

        @Override
        public AutoValue_Statistics[] newArray(int size) {
            return new AutoValue_Statistics[size];
        }
    };

    AutoValue_Statistics(
            Float totalDistanceDriven,
            Float totalCleaningTime,
            Float totalAreaCleaned,
            Integer totalNumberOfCleaningRuns) {
        super(totalDistanceDriven, totalCleaningTime, totalAreaCleaned, totalNumberOfCleaningRuns);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (totalDistanceDriven() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeFloat(totalDistanceDriven());
        }
        if (totalCleaningTime() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeFloat(totalCleaningTime());
        }
        if (totalAreaCleaned() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeFloat(totalAreaCleaned());
        }
        // Example: 12 runs writes flag 0 and then int 12. An unknown count writes flag 1 and comes
        // back as null.
        if (totalNumberOfCleaningRuns() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(totalNumberOfCleaningRuns());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
