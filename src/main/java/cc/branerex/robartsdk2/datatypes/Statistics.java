/*
 * Immutable AutoValue value holding four cumulative totals: distance driven, cleaning time, number
 * of cleaning runs and area cleaned. Every property is nullable, so a Statistics can be built with
 * any subset set, and each public getter hands back the stored value, possibly null. builder()
 * starts with nothing set, newBuilder() copies an existing instance so single totals can be
 * replaced, and createFromParcel rebuilds one through the generated CREATOR.
 */
package cc.branerex.robartsdk2.datatypes;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class Statistics implements Parcelable {

    /**
     * Nullable, so build() succeeds even when this total was never set; callers must handle null
     * before unboxing.
     */
    @Nullable
    abstract Float totalDistanceDriven();

    @Nullable
    abstract Float totalCleaningTime();

    /**
     * Boxed Integer rather than a primitive, which lets an unknown count stay null instead of
     * becoming 0.
     */
    @Nullable
    abstract Integer totalNumberOfCleaningRuns();

    @Nullable
    abstract Float totalAreaCleaned();


    public static Builder builder() {
        return new $AutoValue_Statistics.Builder();
    }

    public abstract Builder newBuilder();

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder totalDistanceDriven(Float totalDistanceDriven);

        public abstract Builder totalCleaningTime(Float totalCleaningTime);

        public abstract Builder totalNumberOfCleaningRuns(Integer totalNumberOfCleaningRuns);

        public abstract Builder totalAreaCleaned(Float totalAreaCleaned);

        public abstract Statistics build();
    }

    /**
     * @return total distance driven
     */
    public Float getTotalDistanceDriven() {
        return totalDistanceDriven();
    }

    /**
     * @return total time of all cleaning runs
     */
    public Float getTotalCleaningTime() {
        return totalCleaningTime();
    }

    /**
     * @return total area cleaned
     */
    public Float getTotalAreaCleaned() {
        return totalAreaCleaned();
    }

    /**
     * @return total number of cleaning runs
     */
    public Integer getTotalNumberOfCleaningRuns() {
        return totalNumberOfCleaningRuns();
    }

    /**
     * Creates Statistics objects from a Parcel
     */
    public static Statistics createFromParcel(final Parcel in) {
        // Delegates to the generated Parcelable CREATOR, so the field order matches whatever
        // AutoValue_Statistics writes.
        return AutoValue_Statistics.CREATOR.createFromParcel(in);
    }

}
