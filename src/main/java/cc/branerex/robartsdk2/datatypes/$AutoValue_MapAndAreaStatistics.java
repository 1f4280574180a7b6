/*
 * Groups statistics for a map or area, namely an area size, a cleaning count, estimated and
 * average cleaning times and the date of the last cleaning, each of which may be null. The nested
 * Builder sets these through chained calls and build() produces a fixed instance, while
 * newBuilder() reloads a builder from an existing one. All five fields drive equals and hashCode
 * in declaration order. Only lastCleaned() is public, so code outside this package can read the
 * last cleaning date but not the other values through these accessors.
 */
package cc.branerex.robartsdk2.datatypes;

import androidx.annotation.Nullable;

import java.util.Date;

abstract class $AutoValue_MapAndAreaStatistics extends MapAndAreaStatistics {

  private final Float areaSize;

  private final Integer cleaningCounter;

  private final Integer estimatedCleaningTime;

  private final Integer averageCleaningTime;

  private final Date lastCleaned;

  /**
   * No field is validated, so negative counts or times and a null date are stored as given.
   */
  $AutoValue_MapAndAreaStatistics(
      @Nullable Float areaSize,
      @Nullable Integer cleaningCounter,
      @Nullable Integer estimatedCleaningTime,
      @Nullable Integer averageCleaningTime,
      @Nullable Date lastCleaned) {
    this.areaSize = areaSize;
    this.cleaningCounter = cleaningCounter;
    this.estimatedCleaningTime = estimatedCleaningTime;
    this.averageCleaningTime = averageCleaningTime;
    this.lastCleaned = lastCleaned;
  }

  @Nullable
  @Override
  Float areaSize() {
    return areaSize;
  }

  @Nullable
  @Override
  Integer cleaningCounter() {
    return cleaningCounter;
  }

  @Nullable
  @Override
  Integer estimatedCleaningTime() {
    return estimatedCleaningTime;
  }

  @Nullable
  @Override
  Integer averageCleaningTime() {
    return averageCleaningTime;
  }

  /**
   * Unlike the other accessors this one is public, which also makes it reachable through the
   * Builder copy path from any package.
   */
  @Nullable
  @Override
  public Date lastCleaned() {
    return lastCleaned;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof MapAndAreaStatistics) {
      MapAndAreaStatistics that = (MapAndAreaStatistics) o;
      // Float.equals compares bit patterns, so NaN equals NaN while 0.0f and -0.0f are unequal;
      // two statistics whose areas differ only in the sign of zero therefore do not match.
      return (this.areaSize == null ? that.areaSize() == null : this.areaSize.equals(that.areaSize()))
           && (this.cleaningCounter == null ? that.cleaningCounter() == null : this.cleaningCounter.equals(that.cleaningCounter()))
           && (this.estimatedCleaningTime == null ? that.estimatedCleaningTime() == null : this.estimatedCleaningTime.equals(that.estimatedCleaningTime()))
           && (this.averageCleaningTime == null ? that.averageCleaningTime() == null : this.averageCleaningTime.equals(that.averageCleaningTime()))
           && (this.lastCleaned == null ? that.lastCleaned() == null : this.lastCleaned.equals(that.lastCleaned()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is folded in by multiplying by 1000003 and XORing its hash, with int overflow
    // wrapping; since Float.hashCode uses the same bits as Float.equals, 0.0f and -0.0f also hash
    // apart here.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (areaSize == null) ? 0 : areaSize.hashCode();
    h$ *= 1000003;
    h$ ^= (cleaningCounter == null) ? 0 : cleaningCounter.hashCode();
    h$ *= 1000003;
    h$ ^= (estimatedCleaningTime == null) ? 0 : estimatedCleaningTime.hashCode();
    h$ *= 1000003;
    h$ ^= (averageCleaningTime == null) ? 0 : averageCleaningTime.hashCode();
    h$ *= 1000003;
    h$ ^= (lastCleaned == null) ? 0 : lastCleaned.hashCode();
    return h$;
  }

  @Override
  public MapAndAreaStatistics.Builder newBuilder() {
    // All five values are copied into the new builder, so updating only cleaningCounter and
    // calling build() yields a copy with the other statistics kept.
    return new $AutoValue_MapAndAreaStatistics.Builder(this);
  }

  static final class Builder extends MapAndAreaStatistics.Builder {
    private Float areaSize;
    private Integer cleaningCounter;
    private Integer estimatedCleaningTime;
    private Integer averageCleaningTime;
    private Date lastCleaned;
    Builder() {
    }
    /**
     * Reads through the source's accessors, so any MapAndAreaStatistics implementation can seed a
     * builder.
     */
    private Builder(MapAndAreaStatistics source) {
      this.areaSize = source.areaSize();
      this.cleaningCounter = source.cleaningCounter();
      this.estimatedCleaningTime = source.estimatedCleaningTime();
      this.averageCleaningTime = source.averageCleaningTime();
      this.lastCleaned = source.lastCleaned();
    }
    @Override
    public MapAndAreaStatistics.Builder areaSize(@Nullable Float areaSize) {
      this.areaSize = areaSize;
      return this;
    }
    @Override
    public MapAndAreaStatistics.Builder cleaningCounter(@Nullable Integer cleaningCounter) {
      this.cleaningCounter = cleaningCounter;
      return this;
    }
    @Override
    public MapAndAreaStatistics.Builder estimatedCleaningTime(@Nullable Integer estimatedCleaningTime) {
      this.estimatedCleaningTime = estimatedCleaningTime;
      return this;
    }
    @Override
    public MapAndAreaStatistics.Builder averageCleaningTime(@Nullable Integer averageCleaningTime) {
      this.averageCleaningTime = averageCleaningTime;
      return this;
    }
    @Override
    public MapAndAreaStatistics.Builder lastCleaned(@Nullable Date lastCleaned) {
      this.lastCleaned = lastCleaned;
      return this;
    }
    @Override
    public MapAndAreaStatistics build() {
      // Argument order follows the constructor; the three Integer fields are positional, so
      // changing their order would silently swap counts and times.
      return new AutoValue_MapAndAreaStatistics(
          this.areaSize,
          this.cleaningCounter,
          this.estimatedCleaningTime,
          this.averageCleaningTime,
          this.lastCleaned);
    }
  }

}
