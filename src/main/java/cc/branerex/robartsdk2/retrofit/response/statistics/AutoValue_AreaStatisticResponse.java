/*
 * Makes the area statistics value Parcelable. writeToParcel flattens each of the four Integer
 * fields as a presence flag followed by its value, then writes the DateTimeResponse as a nested
 * parcelable, and CREATOR reads them back in the same order into a new instance. The constructor
 * passes its arguments straight to the superclass.
 */
package cc.branerex.robartsdk2.retrofit.response.statistics;

import android.os.Parcel;
import android.os.Parcelable;

import cc.branerex.robartsdk2.retrofit.response.DateTimeResponse;

final class AutoValue_AreaStatisticResponse extends $AutoValue_AreaStatisticResponse {

    public static final Parcelable.Creator<AutoValue_AreaStatisticResponse> CREATOR = new Parcelable.Creator<AutoValue_AreaStatisticResponse>() {
        @Override
        public AutoValue_AreaStatisticResponse createFromParcel(Parcel in) {
            AutoValue_AreaStatisticResponse v;
            // Java evaluates arguments left to right, so each flag and value pair is read in field
            // order. A flag of 0 means a value follows, and any other flag means null with no
            // value read. For example, areaSize 120 and counter null give the ints 0, 120, 1 and
            // read back as 120 and then null.
            v = new AutoValue_AreaStatisticResponse(
                    in.readInt() == 0 ? in.readInt() : null,
                    in.readInt() == 0 ? in.readInt() : null,
                    in.readInt() == 0 ? in.readInt() : null,
                    in.readInt() == 0 ? in.readInt() : null,
                    (DateTimeResponse) in.readParcelable(DateTimeResponse.class.getClassLoader()));
            return v;
        }

        @Override
        public AutoValue_AreaStatisticResponse[] newArray(int size) {
            return new AutoValue_AreaStatisticResponse[size];
        }
    };

    AutoValue_AreaStatisticResponse(
            Integer areaSize,
            Integer counter,
            Integer estimatedCleaningTime,
            Integer avgCleaningTime,
            DateTimeResponse lastCleaned) {
        super(areaSize, counter, estimatedCleaningTime, avgCleaningTime, lastCleaned);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flag is written before the value, and the value only when it is not null, so
        // writeInt never unboxes a null. The reader in CREATOR depends on exactly this layout.
        if (areaSize() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(areaSize());
        }
        if (counter() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(counter());
        }
        if (estimatedCleaningTime() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(estimatedCleaningTime());
        }
        if (avgCleaningTime() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(avgCleaningTime());
        }
        // This is written last to match the final readParcelable in CREATOR, and a null
        // lastCleaned reads back as null.
        dest.writeParcelable(lastCleaned(), flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
