/*
 * Declares the immutable area statistics value, with five optional fields each mapped to the same
 * snake_case key for both Gson and Moshi. Static factories hand out the builder, the parcel
 * reader, the Moshi adapter and the Gson adapter, so callers never name the implementation
 * classes. The public get methods return the package-private abstract accessors unchanged.
 */
package cc.branerex.robartsdk2.retrofit.response.statistics;

import android.os.Parcel;

import androidx.annotation.Nullable;

import cc.branerex.robartsdk2.retrofit.response.DateTimeResponse;
import cc.branerex.robartsdk2.retrofit.response.RobResponse;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

@AutoValue
public abstract class AreaStatisticResponse extends RobResponse {

    @Nullable
    @SerializedName("area_size")
    @Json(name = "area_size")
    abstract Integer areaSize();

    @Nullable
    @SerializedName("cleaning_counter")
    @Json(name = "cleaning_counter")
    abstract Integer counter();

    @Nullable
    @SerializedName("last_cleaned")
    @Json(name = "last_cleaned")
    abstract DateTimeResponse lastCleaned();

    @Nullable
    @SerializedName("average_cleaning_time")
    @Json(name = "average_cleaning_time")
    abstract Integer avgCleaningTime();

    @Nullable
    @SerializedName("estimated_cleaning_time")
    @Json(name = "estimated_cleaning_time")
    abstract Integer estimatedCleaningTime();

    public static Builder builder() {
        return new $$$AutoValue_AreaStatisticResponse.Builder();
    }

    /**
     * This reads the values in the order writeToParcel in AutoValue_AreaStatisticResponse wrote
     * them, so the parcel must be positioned at the start of one such record.
     */
    public static AreaStatisticResponse createFromParcel(Parcel parcel) {
        return AutoValue_AreaStatisticResponse.CREATOR.createFromParcel(parcel);
    }

    /**
     * Each call creates a new adapter, which looks up its delegate adapters from the given Moshi
     * at that point.
     */
    public static JsonAdapter<AreaStatisticResponse> jsonAdapter(Moshi moshi) {
        return new $AutoValue_AreaStatisticResponse.MoshiJsonAdapter(moshi);
    }

    public static TypeAdapter<AreaStatisticResponse> typeAdapter(Gson gson) {
        return new $$AutoValue_AreaStatisticResponse.GsonTypeAdapter(gson);
    }

    public Integer getAreaSize() {
        return areaSize();
    }

    public Integer getCounter() {
        return counter();
    }

    public DateTimeResponse getLastCleaned() {
        return lastCleaned();
    }

    public Integer getAvgCleaningTime() {
        return avgCleaningTime();
    }

    public Integer getEstimatedCleanignTime() { return estimatedCleaningTime(); }

    /**
     * This returns a builder filled from this instance, so one field can be changed while the
     * others are kept.
     */
    @Override
    public abstract Builder newBuilder();

    @AutoValue.Builder
    public abstract static class Builder extends BaseResponseBuilder {

        public abstract Builder areaSize(Integer areaSize);

        public abstract Builder counter(Integer counter);

        public abstract Builder lastCleaned(DateTimeResponse lastCleaned);

        /**
         * Any Integer, null included, is accepted, and no range is checked here.
         */
        public abstract Builder avgCleaningTime(Integer seconds);

        public abstract Builder estimatedCleaningTime(Integer seconds);

        public abstract AreaStatisticResponse build();

    }

}
