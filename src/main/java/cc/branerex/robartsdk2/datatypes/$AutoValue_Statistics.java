/*
 * Holds cleaning statistics as an immutable value of four optional totals: distance driven,
 * cleaning time, area cleaned and number of cleaning runs. Every field may be null, so neither the
 * constructor nor the builder checks anything. build() succeeds even when no setter was called and
 * then gives an all-null instance. equals and hashCode treat null as a value of its own, toString
 * prints unset totals as "null", and newBuilder() lets a caller change some totals on a copy.
 */
package cc.branerex.robartsdk2.datatypes;

import androidx.annotation.Nullable;

abstract class $AutoValue_Statistics extends Statistics {

  private final Float totalDistanceDriven;

  private final Float totalCleaningTime;

  private final Float totalAreaCleaned;

  private final Integer totalNumberOfCleaningRuns;

  $AutoValue_Statistics(
      @Nullable Float totalDistanceDriven,
      @Nullable Float totalCleaningTime,
      @Nullable Float totalAreaCleaned,
      @Nullable Integer totalNumberOfCleaningRuns) {
    this.totalDistanceDriven = totalDistanceDriven;
    this.totalCleaningTime = totalCleaningTime;
    this.totalAreaCleaned = totalAreaCleaned;
    this.totalNumberOfCleaningRuns = totalNumberOfCleaningRuns;
  }

  @Nullable
  @Override
  Float totalDistanceDriven() {
    return totalDistanceDriven;
  }

  @Nullable
  @Override
  Float totalCleaningTime() {
    return totalCleaningTime;
  }

  @Nullable
  @Override
  Float totalAreaCleaned() {
    return totalAreaCleaned;
  }

  @Nullable
  @Override
  Integer totalNumberOfCleaningRuns() {
    return totalNumberOfCleaningRuns;
  }

  @Override
  public String toString() {
    return "Statistics{"
        + "totalDistanceDriven=" + totalDistanceDriven + ", "
        + "totalCleaningTime=" + totalCleaningTime + ", "
        + "totalAreaCleaned=" + totalAreaCleaned + ", "
        + "totalNumberOfCleaningRuns=" + totalNumberOfCleaningRuns
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Statistics) {
      Statistics that = (Statistics) o;
      // Matches any Statistics through its accessors; a field matches only if both sides are null
      // or the wrapper equals holds, and Float.equals compares bit patterns, so two NaN totals are
      // equal while 0.0f and -0.0f are not.
      return ((this.totalDistanceDriven == null) ? (that.totalDistanceDriven() == null) : this.totalDistanceDriven.equals(that.totalDistanceDriven()))
          && ((this.totalCleaningTime == null) ? (that.totalCleaningTime() == null) : this.totalCleaningTime.equals(that.totalCleaningTime()))
          && ((this.totalAreaCleaned == null) ? (that.totalAreaCleaned() == null) : this.totalAreaCleaned.equals(that.totalAreaCleaned()))
          && ((this.totalNumberOfCleaningRuns == null) ? (that.totalNumberOfCleaningRuns() == null) : this.totalNumberOfCleaningRuns.equals(that.totalNumberOfCleaningRuns()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplies by 1000003 before XORing in each field hash, with null adding 0; with all four
    // totals null this gives one fixed value shared by every empty instance.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (totalDistanceDriven == null) ? 0 : this.totalDistanceDriven.hashCode();
    h$ *= 1000003;
    h$ ^= (totalCleaningTime == null) ? 0 : this.totalCleaningTime.hashCode();
    h$ *= 1000003;
    h$ ^= (totalAreaCleaned == null) ? 0 : this.totalAreaCleaned.hashCode();
    h$ *= 1000003;
    h$ ^= (totalNumberOfCleaningRuns == null) ? 0 : this.totalNumberOfCleaningRuns.hashCode();
    return h$;
  }

  @Override
  public Statistics.Builder newBuilder() {
    return new $AutoValue_Statistics.Builder(this);
  }

  static final class Builder extends Statistics.Builder {
    private Float totalDistanceDriven;
    private Float totalCleaningTime;
    private Float totalAreaCleaned;
    private Integer totalNumberOfCleaningRuns;
    Builder() {
    }
    /**
     * Takes each total from the source's accessors, so a builder from newBuilder() starts with
     * exactly the source's values, nulls included.
     */
    private Builder(Statistics source) {
      this.totalDistanceDriven = source.totalDistanceDriven();
      this.totalCleaningTime = source.totalCleaningTime();
      this.totalAreaCleaned = source.totalAreaCleaned();
      this.totalNumberOfCleaningRuns = source.totalNumberOfCleaningRuns();
    }
    @Override
    public Statistics.Builder totalDistanceDriven(@Nullable Float totalDistanceDriven) {
      this.totalDistanceDriven = totalDistanceDriven;
      return this;
    }
    @Override
    public Statistics.Builder totalCleaningTime(@Nullable Float totalCleaningTime) {
      this.totalCleaningTime = totalCleaningTime;
      return this;
    }
    @Override
    public Statistics.Builder totalAreaCleaned(@Nullable Float totalAreaCleaned) {
      this.totalAreaCleaned = totalAreaCleaned;
      return this;
    }
    @Override
    public Statistics.Builder totalNumberOfCleaningRuns(@Nullable Integer totalNumberOfCleaningRuns) {
      this.totalNumberOfCleaningRuns = totalNumberOfCleaningRuns;
      return this;
    }
    @Override
    public Statistics build() {
      return new AutoValue_Statistics(
          this.totalDistanceDriven,
          this.totalCleaningTime,
          this.totalAreaCleaned,
          this.totalNumberOfCleaningRuns);
    }
  }

}
