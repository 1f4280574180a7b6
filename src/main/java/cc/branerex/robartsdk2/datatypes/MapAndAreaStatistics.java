package cc.branerex.robartsdk2.datatypes;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;

import java.util.Date;

@AutoValue
public abstract class MapAndAreaStatistics implements Parcelable {

    /**
     * The size of the cleaned area
     * @return a Float
     */
    @Nullable
    abstract Float areaSize();

    /**
     * The average cleaning time (in seconds)
     * @return an Integer
     */
    @Nullable
    abstract Integer averageCleaningTime();

    /**
     * The estimated total cleaning time (in seconds)
     * @return an Integer
     */

    @Nullable
    abstract Integer estimatedCleaningTime();

    /**
     * The number how often cleaning runs with this map where finished
     * @return an Integer
     */

    @Nullable
    abstract Integer cleaningCounter();

    /**
     * The date and time the cleaning process finished for the last time
     * @return an Date
     */

    @Nullable
    public abstract Date lastCleaned();


    // Public getter methods

    public float getAreaSize() {
        // Unboxes areaSize to a primitive float.
        // Like the time getters, a missing area size reads as 0.
        if (areaSize() == null) {
            return 0f;
        }
        return areaSize();
    }

    public Integer getCleaingCounter() {
        // Returns null when the counter was not set.
        return cleaningCounter();
    }

    public int getEstimatedCleaningTime() {
        // A missing estimate reads as 0 seconds, so "not set" and a real zero look the same to
        // callers.
        if (estimatedCleaningTime() == null) {
            return 0;
        }
        return estimatedCleaningTime();
    }

    public Integer getAverageCleaningTime() {
        // Same zero default as above. Despite the Integer return type, this never returns null.
        if (averageCleaningTime() == null) {
            return 0;
        }
        return averageCleaningTime();
    }

    public Date getLastCleaningTimeAndDate() {
        return lastCleaned();
    }

    // Builder methods for child class
    public static Builder builder() {
        return new AutoValue_MapAndAreaStatistics.Builder();
    }

    // Parcelable creator for child class
    public static MapAndAreaStatistics createFromParcel(Parcel in) {
        return AutoValue_MapAndAreaStatistics.CREATOR.createFromParcel(in);
    }


    public abstract Builder newBuilder();

    /**
     * Builder class
     */
    @AutoValue.Builder
    public abstract static class Builder {

        /**
         * Sets The size of the cleaned area
         *
         * @param areaSize areaSize
         */

        public abstract Builder areaSize(Float areaSize);

        /**
         * Sets The average cleaning time (in seconds)
         *
         * @param averageCleaningTime averageCleaningTime
         */

        public abstract Builder averageCleaningTime(Integer averageCleaningTime);

        /**
         * Sets The estimated total cleaning time (in seconds)
         *
         * @param estimatedCleaningTime estimatedCleaningTime
         */

        public abstract Builder estimatedCleaningTime(Integer estimatedCleaningTime);

        /**
         * Sets The number how often cleaning runs with this map where
         * finished
         *
         * @param cleaningCounter cleaningCounter
         */

        public abstract Builder cleaningCounter(Integer cleaningCounter);

        /** Sets The date and time the cleaning process finished for the last time
         *
         * @param lastCleaned
         */
        public abstract Builder lastCleaned(Date lastCleaned);

        /**
         * Creates an instance of the class.
         */

        public abstract MapAndAreaStatistics build();
    }


    // Returns data of the class type
    public String toString(){
        // Calls getAreaSize(), so a missing area size prints as 0.0.
        String areasizeText ="Area size: "+ getAreaSize();
        String averageTimeText = "Av cleaning time in seconds: "+getAverageCleaningTime();
        String estimatedTimeText = "Est cleaning time in seconds: "+getEstimatedCleaningTime();
        String countText = "Number of cleaning runs: "+getCleaingCounter();
        String lastCleaned = "lastCleaned: "+getLastCleaningTimeAndDate();

        // One field per line, joined by "\n". For example, the first line reads "Area size: 12.5"
        // and the last reads "lastCleaned: null" when no date was set.
        String output = areasizeText + "\n" + averageTimeText +"\n" + estimatedTimeText +"\n"+ countText+"\n" + lastCleaned;
        return output;
    }


}
