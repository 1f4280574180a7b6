/*
 * Holds one area's cleaning statistics as five immutable, nullable fields: area size, a cleaning
 * counter, estimated and average cleaning time, and the last-cleaned timestamp. Each accessor
 * carries matching Gson and Moshi key names, so both libraries map the same snake_case JSON keys.
 * equals, hashCode and toString all read the same five fields, and each treats null as an ordinary
 * value. To change a value, call newBuilder(), which copies the current fields into a mutable
 * Builder; its build() returns a new AutoValue_AreaStatisticResponse and leaves the source
 * instance unchanged.
 */
package cc.branerex.robartsdk2.retrofit.response.statistics;

import androidx.annotation.Nullable;

import cc.branerex.robartsdk2.retrofit.response.DateTimeResponse;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

/**
 * Abstract, so instances come only from subclasses that pass all five values up through the
 * constructor.
 */
abstract class $$$AutoValue_AreaStatisticResponse extends AreaStatisticResponse {

  /**
   * Fields are final and set once in the constructor; any of them may be null.
   */
  private final Integer areaSize;
  private final Integer counter;
  private final Integer estimatedCleaningTime;
  private final Integer avgCleaningTime;
  private final DateTimeResponse lastCleaned;

  /**
   * Stores the arguments as given, with no null checks or range validation, so a missing statistic
   * stays null rather than becoming zero.
   */
  $$$AutoValue_AreaStatisticResponse(
      @Nullable Integer areaSize,
      @Nullable Integer counter,
      @Nullable Integer estimatedCleaningTime,
      @Nullable Integer avgCleaningTime,
      @Nullable DateTimeResponse lastCleaned) {
    this.areaSize = areaSize;
    this.counter = counter;
    this.estimatedCleaningTime = estimatedCleaningTime;
    this.avgCleaningTime = avgCleaningTime;
    this.lastCleaned = lastCleaned;
  }

  /**
   * Both annotations must name the same key; if only one changes, Gson and Moshi would read and
   * write different JSON for this field.
   */
  @SerializedName("area_size")
  @Json(name = "area_size")
  @Nullable
  @Override
  Integer areaSize() {
    return areaSize;
  }

  /**
   * The JSON key is "cleaning_counter" even though the accessor is counter(), so rename the
   * accessor and the key independently.
   */
  @SerializedName("cleaning_counter")
  @Json(name = "cleaning_counter")
  @Nullable
  @Override
  Integer counter() {
    return counter;
  }

  @SerializedName("estimated_cleaning_time")
  @Json(name = "estimated_cleaning_time")
  @Nullable
  @Override
  Integer estimatedCleaningTime() {
    return estimatedCleaningTime;
  }

  @SerializedName("average_cleaning_time")
  @Json(name = "average_cleaning_time")
  @Nullable
  @Override
  Integer avgCleaningTime() {
    return avgCleaningTime;
  }

  @SerializedName("last_cleaned")
  @Json(name = "last_cleaned")
  @Nullable
  @Override
  DateTimeResponse lastCleaned() {
    return lastCleaned;
  }

  @Override
  public String toString() {
    // Null fields print as the literal text null, for example "areaSize=null".
    return "AreaStatisticResponse{"
        + "areaSize=" + areaSize
        + ", counter=" + counter
        + ", estimatedCleaningTime=" + estimatedCleaningTime
        + ", avgCleaningTime=" + avgCleaningTime
        + ", lastCleaned=" + lastCleaned
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any AreaStatisticResponse and compares through its accessors, so two different
    // subclasses holding equal values are equal.
    if (o instanceof AreaStatisticResponse) {
      AreaStatisticResponse that = (AreaStatisticResponse) o;
      // Each field is compared null-safely: two nulls match, and a null never matches a non-null
      // value.
      return (this.areaSize == null ? that.areaSize() == null : this.areaSize.equals(that.areaSize()))
          && (this.counter == null ? that.counter() == null : this.counter.equals(that.counter()))
          && (this.estimatedCleaningTime == null ? that.estimatedCleaningTime() == null : this.estimatedCleaningTime.equals(that.estimatedCleaningTime()))
          && (this.avgCleaningTime == null ? that.avgCleaningTime() == null : this.avgCleaningTime.equals(that.avgCleaningTime()))
          && (this.lastCleaned == null ? that.lastCleaned() == null : this.lastCleaned.equals(that.lastCleaned()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Before each field is mixed in, the running hash is multiplied by 1000003, so field order
    // matters: swapping the values of areaSize and counter normally changes the hash. Overflow
    // wraps silently in int arithmetic, and a null field contributes 0.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (areaSize == null) ? 0 : areaSize.hashCode();
    h$ *= 1000003;
    h$ ^= (counter == null) ? 0 : counter.hashCode();
    h$ *= 1000003;
    h$ ^= (estimatedCleaningTime == null) ? 0 : estimatedCleaningTime.hashCode();
    h$ *= 1000003;
    h$ ^= (avgCleaningTime == null) ? 0 : avgCleaningTime.hashCode();
    h$ *= 1000003;
    h$ ^= (lastCleaned == null) ? 0 : lastCleaned.hashCode();
    return h$;
  }

  @Override
  public AreaStatisticResponse.Builder newBuilder() {
    // The builder starts as a copy of this instance, so only the setters called afterwards change
    // the result.
    return new $$$AutoValue_AreaStatisticResponse.Builder(this);
  }

  /**
   * A mutable staging area for the same five fields; it is not tied to the instance it was copied
   * from.
   */
  static final class Builder extends AreaStatisticResponse.Builder {
    private Integer areaSize;
    private Integer counter;
    private Integer estimatedCleaningTime;
    private Integer avgCleaningTime;
    private DateTimeResponse lastCleaned;
    /**
     * A builder made this way starts with every field null.
     */
    Builder() {
    }
    /**
     * Reads the values through the source's accessors, so any AreaStatisticResponse can be copied,
     * not only this subclass.
     */
    private Builder(AreaStatisticResponse source) {
      this.areaSize = source.areaSize();
      this.counter = source.counter();
      this.estimatedCleaningTime = source.estimatedCleaningTime();
      this.avgCleaningTime = source.avgCleaningTime();
      this.lastCleaned = source.lastCleaned();
    }
    @Override
    public AreaStatisticResponse.Builder areaSize(@Nullable Integer areaSize) {
      this.areaSize = areaSize;
      return this;
    }
    @Override
    public AreaStatisticResponse.Builder counter(@Nullable Integer counter) {
      this.counter = counter;
      return this;
    }
    @Override
    public AreaStatisticResponse.Builder estimatedCleaningTime(@Nullable Integer estimatedCleaningTime) {
      this.estimatedCleaningTime = estimatedCleaningTime;
      return this;
    }
    @Override
    public AreaStatisticResponse.Builder avgCleaningTime(@Nullable Integer avgCleaningTime) {
      this.avgCleaningTime = avgCleaningTime;
      return this;
    }
    @Override
    public AreaStatisticResponse.Builder lastCleaned(@Nullable DateTimeResponse lastCleaned) {
      this.lastCleaned = lastCleaned;
      return this;
    }
    @Override
    public AreaStatisticResponse build() {
      // No field is required or checked here, and each call creates a new instance, so one builder
      // can produce several objects.
      return new AutoValue_AreaStatisticResponse(
          this.areaSize,
          this.counter,
          this.estimatedCleaningTime,
          this.avgCleaningTime,
          this.lastCleaned);
    }
  }

}
