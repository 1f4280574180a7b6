/*
 * Stores four nullable lifetime totals: distance driven, cleaning time, area cleaned and number of
 * cleaning runs. The values are immutable, and equality is based on those values. The accessors
 * declare snake_case JSON keys for both Gson and Moshi, so either library binds the same wire
 * names. newBuilder() copies the four totals into a Builder whose setters overwrite single fields;
 * build() then creates a fresh AutoValue_StatisticsResponse, and the original keeps its values.
 */
package cc.branerex.robartsdk2.retrofit.response.statistics;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

/**
 * Only subclasses construct this type; they must pass the four totals in the constructor's
 * parameter order.
 */
abstract class $$$AutoValue_StatisticsResponse extends StatisticsResponse {

  /**
   * All four totals are final boxed Integers, so an absent total is null rather than 0.
   */
  private final Integer totalDistanceDriven;
  private final Integer totalCleaningTime;
  private final Integer totalAreaCleaned;
  private final Integer totalNumberOfCleaningRuns;

  /**
   * Assigns the arguments without checking them, so negative or null totals are kept exactly as
   * given.
   */
  $$$AutoValue_StatisticsResponse(
      @Nullable Integer totalDistanceDriven,
      @Nullable Integer totalCleaningTime,
      @Nullable Integer totalAreaCleaned,
      @Nullable Integer totalNumberOfCleaningRuns) {
    this.totalDistanceDriven = totalDistanceDriven;
    this.totalCleaningTime = totalCleaningTime;
    this.totalAreaCleaned = totalAreaCleaned;
    this.totalNumberOfCleaningRuns = totalNumberOfCleaningRuns;
  }

  /**
   * The Gson and Moshi names must stay identical so that both libraries read and write the same
   * key.
   */
  @SerializedName("total_distance_driven")
  @Json(name = "total_distance_driven")
  @Nullable
  @Override
  Integer totalDistanceDriven() {
    return totalDistanceDriven;
  }

  @SerializedName("total_cleaning_time")
  @Json(name = "total_cleaning_time")
  @Nullable
  @Override
  Integer totalCleaningTime() {
    return totalCleaningTime;
  }

  @SerializedName("total_area_cleaned")
  @Json(name = "total_area_cleaned")
  @Nullable
  @Override
  Integer totalAreaCleaned() {
    return totalAreaCleaned;
  }

  @SerializedName("total_number_of_cleaning_runs")
  @Json(name = "total_number_of_cleaning_runs")
  @Nullable
  @Override
  Integer totalNumberOfCleaningRuns() {
    return totalNumberOfCleaningRuns;
  }

  /**
   * Output lists the fields in declaration order, and unset totals appear as null.
   */
  @Override
  public String toString() {
    return "StatisticsResponse{"
        + "totalDistanceDriven=" + totalDistanceDriven
        + ", totalCleaningTime=" + totalCleaningTime
        + ", totalAreaCleaned=" + totalAreaCleaned
        + ", totalNumberOfCleaningRuns=" + totalNumberOfCleaningRuns
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The type test is against StatisticsResponse rather than this class, so equality depends only
    // on the four accessor values.
    if (o instanceof StatisticsResponse) {
      StatisticsResponse that = (StatisticsResponse) o;
      // A null total matches only another null total; non-null totals are compared with
      // Integer.equals, so the numeric values must match.
      return (this.totalDistanceDriven == null ? that.totalDistanceDriven() == null : this.totalDistanceDriven.equals(that.totalDistanceDriven()))
          && (this.totalCleaningTime == null ? that.totalCleaningTime() == null : this.totalCleaningTime.equals(that.totalCleaningTime()))
          && (this.totalAreaCleaned == null ? that.totalAreaCleaned() == null : this.totalAreaCleaned.equals(that.totalAreaCleaned()))
          && (this.totalNumberOfCleaningRuns == null ? that.totalNumberOfCleaningRuns() == null : this.totalNumberOfCleaningRuns.equals(that.totalNumberOfCleaningRuns()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and then XORs in the next field's hash, with 0 for null. The
    // result therefore depends on field positions: equal values in different fields give different
    // hashes.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (totalDistanceDriven == null) ? 0 : totalDistanceDriven.hashCode();
    h$ *= 1000003;
    h$ ^= (totalCleaningTime == null) ? 0 : totalCleaningTime.hashCode();
    h$ *= 1000003;
    h$ ^= (totalAreaCleaned == null) ? 0 : totalAreaCleaned.hashCode();
    h$ *= 1000003;
    h$ ^= (totalNumberOfCleaningRuns == null) ? 0 : totalNumberOfCleaningRuns.hashCode();
    return h$;
  }

  @Override
  public StatisticsResponse.Builder newBuilder() {
    // Seeds the builder with this object's totals, so a caller can change a single total and keep
    // the other three.
    return new $$$AutoValue_StatisticsResponse.Builder(this);
  }

  /**
   * Holds mutable copies of the four totals until build() is called; setter calls after build() do
   * not affect objects already built.
   */
  static final class Builder extends StatisticsResponse.Builder {
    private Integer totalDistanceDriven;
    private Integer totalCleaningTime;
    private Integer totalAreaCleaned;
    private Integer totalNumberOfCleaningRuns;
    /**
     * Used when building from scratch: all four totals start null.
     */
    Builder() {
    }
    /**
     * Copies values through the accessors, so the source may be any StatisticsResponse.
     */
    private Builder(StatisticsResponse source) {
      this.totalDistanceDriven = source.totalDistanceDriven();
      this.totalCleaningTime = source.totalCleaningTime();
      this.totalAreaCleaned = source.totalAreaCleaned();
      this.totalNumberOfCleaningRuns = source.totalNumberOfCleaningRuns();
    }
    @Override
    public StatisticsResponse.Builder totalDistanceDriven(@Nullable Integer totalDistanceDriven) {
      this.totalDistanceDriven = totalDistanceDriven;
      return this;
    }
    @Override
    public StatisticsResponse.Builder totalCleaningTime(@Nullable Integer totalCleaningTime) {
      this.totalCleaningTime = totalCleaningTime;
      return this;
    }
    @Override
    public StatisticsResponse.Builder totalAreaCleaned(@Nullable Integer totalAreaCleaned) {
      this.totalAreaCleaned = totalAreaCleaned;
      return this;
    }
    @Override
    public StatisticsResponse.Builder totalNumberOfCleaningRuns(@Nullable Integer totalNumberOfCleaningRuns) {
      this.totalNumberOfCleaningRuns = totalNumberOfCleaningRuns;
      return this;
    }
    @Override
    public StatisticsResponse build() {
      // Constructor arguments must follow the same order as the fields; swapping two Integer
      // arguments would still compile but would mislabel the totals.
      return new AutoValue_StatisticsResponse(
          this.totalDistanceDriven,
          this.totalCleaningTime,
          this.totalAreaCleaned,
          this.totalNumberOfCleaningRuns);
    }
  }

}
