/*
 * Declares the immutable statistics totals value, with four optional Integer fields each mapped to
 * the same snake_case key for Gson and Moshi. Static factories supply the builder, the parcel
 * reader and the Moshi and Gson adapters, so callers never refer to the implementation classes.
 * The public get methods return the package-private accessors unchanged.
 */
package cc.branerex.robartsdk2.retrofit.response.statistics;

import android.os.Parcel;

import androidx.annotation.Nullable;

import cc.branerex.robartsdk2.retrofit.response.RobResponse;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

@AutoValue
public abstract class StatisticsResponse extends RobResponse {

    @SerializedName("total_distance_driven")
    @Json(name = "total_distance_driven")
    @Nullable
    abstract Integer totalDistanceDriven();

    @SerializedName("total_cleaning_time")
    @Json(name = "total_cleaning_time")
    @Nullable
    abstract Integer totalCleaningTime();

    @SerializedName("total_area_cleaned")
    @Json(name = "total_area_cleaned")
    @Nullable
    abstract Integer totalAreaCleaned();

    @SerializedName("total_number_of_cleaning_runs")
    @Json(name = "total_number_of_cleaning_runs")
    @Nullable
    abstract Integer totalNumberOfCleaningRuns();

    public static Builder builder() {
        return new $$$AutoValue_StatisticsResponse.Builder();
    }

    /**
     * This expects the parcel to hold a record written by
     * AutoValue_StatisticsResponse.writeToParcel at its current position, since the fields are
     * read back in write order.
     */
    public static StatisticsResponse createFromParcel(Parcel parcel) {
        return AutoValue_StatisticsResponse.CREATOR.createFromParcel(parcel);
    }

    /**
     * Each call creates a new adapter, which looks up its Integer delegates from the given Moshi
     * at construction.
     */
    public static JsonAdapter<StatisticsResponse> jsonAdapter(Moshi moshi) {
        return new $AutoValue_StatisticsResponse.MoshiJsonAdapter(moshi);
    }

    public static TypeAdapter<StatisticsResponse> typeAdapter(Gson gson) {
        return new $$AutoValue_StatisticsResponse.GsonTypeAdapter(gson);
    }

    public Integer getTotalDistanceDriven() {
        return totalDistanceDriven();
    }

    public Integer getTotalCleaningTime() {
        return totalCleaningTime();
    }

    public Integer getTotalAreaCleaned() {
        return totalAreaCleaned();
    }

    public Integer getTotalNumberOfCleaningRuns() {
        return totalNumberOfCleaningRuns();
    }

    /**
     * This returns a builder pre-filled from this instance, so a single total can be replaced
     * while the rest are kept.
     */
    @Override
    public abstract Builder newBuilder();

    @AutoValue.Builder
    public abstract static class Builder extends BaseResponseBuilder {

        public abstract Builder totalDistanceDriven(Integer totalDistanceDriven);

        public abstract Builder totalCleaningTime(Integer totalCleaningTime);

        public abstract Builder totalAreaCleaned(Integer TotalAreaCleaned);

        public abstract Builder totalNumberOfCleaningRuns(Integer TotalNumberOfCleaningRuns);

        public abstract StatisticsResponse build();

    }

}
