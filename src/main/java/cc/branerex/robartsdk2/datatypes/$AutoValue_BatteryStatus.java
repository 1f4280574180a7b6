/*
 * Describes a battery as an optional charge level, voltage and BatteryStatus.ChargingState, with
 * public accessors, value-based equals and hashCode, and a nested Builder. No field is required,
 * so every constructor argument and setter accepts null. build() passes the current fields
 * straight to AutoValue_BatteryStatus. newBuilder() copies an existing status into a Builder for
 * step-by-step changes.
 */
package cc.branerex.robartsdk2.datatypes;

import androidx.annotation.Nullable;

abstract class $AutoValue_BatteryStatus extends BatteryStatus {
  private final Integer level;
  private final Float voltage;
  private final BatteryStatus.ChargingState chargingState;

  /**
   * Level and voltage are not range-checked; any Integer or Float, negative ones included, is
   * stored as given.
   */
  $AutoValue_BatteryStatus(
      @Nullable Integer level,
      @Nullable Float voltage,
      @Nullable BatteryStatus.ChargingState chargingState) {
    this.level = level;
    this.voltage = voltage;
    this.chargingState = chargingState;
  }

  @Nullable
  @Override
  public Integer level() {
    return level;
  }

  @Nullable
  @Override
  public Float voltage() {
    return voltage;
  }

  @Nullable
  @Override
  public BatteryStatus.ChargingState chargingState() {
    return chargingState;
  }

  @Override
  public String toString() {
    return "BatteryStatus{"
        + "level=" + level + ", "
        + "voltage=" + voltage + ", "
        + "chargingState=" + chargingState
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof BatteryStatus) {
      BatteryStatus that = (BatteryStatus) o;
      // voltage is compared with Float.equals, which compares bit patterns. Under it NaN equals
      // NaN, but 0.0f and -0.0f are unequal, unlike with the == operator.
      return ((this.level == null) ? (that.level() == null) : this.level.equals(that.level()))
           && ((this.voltage == null) ? (that.voltage() == null) : this.voltage.equals(that.voltage()))
           && ((this.chargingState == null) ? (that.chargingState() == null) : this.chargingState.equals(that.chargingState()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is folded in order as h = (h × 1000003) XOR hash, with null counting as 0.
    // Float.hashCode uses the same bit pattern as Float.equals, so statuses that are equal under
    // this equals hash alike.
    int h = 1;
    h *= 1000003;
    h ^= (level == null) ? 0 : this.level.hashCode();
    h *= 1000003;
    h ^= (voltage == null) ? 0 : this.voltage.hashCode();
    h *= 1000003;
    h ^= (chargingState == null) ? 0 : this.chargingState.hashCode();
    return h;
  }

  @Override
  public BatteryStatus.Builder newBuilder() {
    return new $AutoValue_BatteryStatus.Builder(this);
  }

  static final class Builder extends BatteryStatus.Builder {
    private Integer level;
    private Float voltage;
    private BatteryStatus.ChargingState chargingState;

    Builder() {
    }

    private Builder(BatteryStatus source) {
      this.level = source.level();
      this.voltage = source.voltage();
      this.chargingState = source.chargingState();
    }

    @Override
    public BatteryStatus.Builder level(@Nullable Integer level) {
      this.level = level;
      return this;
    }

    @Override
    public BatteryStatus.Builder voltage(@Nullable Float voltage) {
      this.voltage = voltage;
      return this;
    }

    @Override
    public BatteryStatus.Builder chargingState(@Nullable BatteryStatus.ChargingState chargingState) {
      this.chargingState = chargingState;
      return this;
    }

    /**
     * Fields left unset stay null in the built status.
     */
    @Override
    public BatteryStatus build() {
      return new AutoValue_BatteryStatus(
          this.level,
          this.voltage,
          this.chargingState);
    }
  }

}
