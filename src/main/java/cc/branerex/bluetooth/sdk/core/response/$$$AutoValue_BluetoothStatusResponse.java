/*
 * Holds a status reply as seven nullable values (voltage, mode, cleaning parameter set, battery
 * level, charging, time and startup time). Each value is mapped to a snake_case JSON key for both
 * Gson and Moshi. Values enter once, through the constructor, which the nested Builder reaches by
 * creating AutoValue_BluetoothStatusResponse in build(). To change a value, call newBuilder() to
 * copy every field into a fresh Builder, set the new values and build again; the source object
 * keeps its old values because all fields are final.
 */
package cc.branerex.bluetooth.sdk.core.response;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

/**
 * Abstract, so only the AutoValue_BluetoothStatusResponse subclass built by the Builder is
 * instantiated. No field is checked here, so callers must expect null from every accessor.
 */
abstract class $$$AutoValue_BluetoothStatusResponse extends BluetoothStatusResponse {

  private final Integer voltage;
  private final String mode;
  private final Integer cleaningParameterSet;
  private final Integer batteryLevel;
  private final String charging;
  private final BluetoothDateTimeResponse time;
  private final BluetoothDateTimeResponse startupTime;

  /**
   * Stores each argument as given, with no null check. The parameter order must match the argument
   * order in Builder.build(); the two Integer and two String parameters would still compile if
   * swapped, but would land in the wrong fields.
   */
  $$$AutoValue_BluetoothStatusResponse(
      @Nullable Integer voltage,
      @Nullable String mode,
      @Nullable Integer cleaningParameterSet,
      @Nullable Integer batteryLevel,
      @Nullable String charging,
      @Nullable BluetoothDateTimeResponse time,
      @Nullable BluetoothDateTimeResponse startupTime) {
    this.voltage = voltage;
    this.mode = mode;
    this.cleaningParameterSet = cleaningParameterSet;
    this.batteryLevel = batteryLevel;
    this.charging = charging;
    this.time = time;
    this.startupTime = startupTime;
  }

  @SerializedName("voltage")
  @Json(name = "voltage")
  @Nullable
  @Override
  Integer voltage() {
    return voltage;
  }

  @SerializedName("mode")
  @Json(name = "mode")
  @Nullable
  @Override
  String mode() {
    return mode;
  }

  /**
   * The JSON key is the snake_case form of the accessor name, as for battery_level and
   * startup_time. Renaming the key here stops values stored under cleaning_parameter_set from
   * reaching this field.
   */
  @SerializedName("cleaning_parameter_set")
  @Json(name = "cleaning_parameter_set")
  @Nullable
  @Override
  Integer cleaningParameterSet() {
    return cleaningParameterSet;
  }

  @SerializedName("battery_level")
  @Json(name = "battery_level")
  @Nullable
  @Override
  Integer batteryLevel() {
    return batteryLevel;
  }

  @SerializedName("charging")
  @Json(name = "charging")
  @Nullable
  @Override
  String charging() {
    return charging;
  }

  @SerializedName("time")
  @Json(name = "time")
  @Nullable
  @Override
  BluetoothDateTimeResponse time() {
    return time;
  }

  @SerializedName("startup_time")
  @Json(name = "startup_time")
  @Nullable
  @Override
  BluetoothDateTimeResponse startupTime() {
    return startupTime;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any BluetoothStatusResponse, not only this class, and reads the other side through
    // its accessors. A field matches when both sides are null or when equals holds, so a null
    // voltage never equals a voltage of 0.
    if (o instanceof BluetoothStatusResponse) {
      BluetoothStatusResponse that = (BluetoothStatusResponse) o;
      return ((this.voltage == null) ? (that.voltage() == null) : this.voltage.equals(that.voltage()))
          && ((this.mode == null) ? (that.mode() == null) : this.mode.equals(that.mode()))
          && ((this.cleaningParameterSet == null) ? (that.cleaningParameterSet() == null) : this.cleaningParameterSet.equals(that.cleaningParameterSet()))
          && ((this.batteryLevel == null) ? (that.batteryLevel() == null) : this.batteryLevel.equals(that.batteryLevel()))
          && ((this.charging == null) ? (that.charging() == null) : this.charging.equals(that.charging()))
          && ((this.time == null) ? (that.time() == null) : this.time.equals(that.time()))
          && ((this.startupTime == null) ? (that.startupTime() == null) : this.startupTime.equals(that.startupTime()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, for each field in declaration order, multiplies by 1000003 and then XORs in
    // that field's hash, with null adding 0. The int arithmetic wraps silently on overflow.
    // Because the order is fixed, moving a value between two fields of the same type usually
    // changes the hash.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (voltage == null) ? 0 : this.voltage.hashCode();
    h$ *= 1000003;
    h$ ^= (mode == null) ? 0 : this.mode.hashCode();
    h$ *= 1000003;
    h$ ^= (cleaningParameterSet == null) ? 0 : this.cleaningParameterSet.hashCode();
    h$ *= 1000003;
    h$ ^= (batteryLevel == null) ? 0 : this.batteryLevel.hashCode();
    h$ *= 1000003;
    h$ ^= (charging == null) ? 0 : this.charging.hashCode();
    h$ *= 1000003;
    h$ ^= (time == null) ? 0 : this.time.hashCode();
    h$ *= 1000003;
    h$ ^= (startupTime == null) ? 0 : this.startupTime.hashCode();
    return h$;
  }

  @Override
  public BluetoothStatusResponse.Builder newBuilder() {
    // Passes this so the Builder starts from a copy of every current value rather than from all
    // nulls.
    return new $$$AutoValue_BluetoothStatusResponse.Builder(this);
  }

  /**
   * Mutable, with setters that return this so calls chain. build() may be called repeatedly, and
   * each call makes a new instance from the values held at that moment.
   */
  static final class Builder extends BluetoothStatusResponse.Builder {
    private Integer voltage;
    private String mode;
    private Integer cleaningParameterSet;
    private Integer batteryLevel;
    private String charging;
    private BluetoothDateTimeResponse time;
    private BluetoothDateTimeResponse startupTime;
    /**
     * Leaves every value null, and build() does not reject that, so an all-null status can be
     * built.
     */
    Builder() {
    }
    private Builder(BluetoothStatusResponse source) {
      this.voltage = source.voltage();
      this.mode = source.mode();
      this.cleaningParameterSet = source.cleaningParameterSet();
      this.batteryLevel = source.batteryLevel();
      this.charging = source.charging();
      this.time = source.time();
      this.startupTime = source.startupTime();
    }
    @Override
    public BluetoothStatusResponse.Builder voltage(@Nullable Integer voltage) {
      this.voltage = voltage;
      return this;
    }
    @Override
    public BluetoothStatusResponse.Builder mode(@Nullable String mode) {
      this.mode = mode;
      return this;
    }
    @Override
    public BluetoothStatusResponse.Builder cleaningParameterSet(@Nullable Integer cleaningParameterSet) {
      this.cleaningParameterSet = cleaningParameterSet;
      return this;
    }
    @Override
    public BluetoothStatusResponse.Builder batteryLevel(@Nullable Integer batteryLevel) {
      this.batteryLevel = batteryLevel;
      return this;
    }
    @Override
    public BluetoothStatusResponse.Builder charging(@Nullable String charging) {
      this.charging = charging;
      return this;
    }
    @Override
    public BluetoothStatusResponse.Builder time(@Nullable BluetoothDateTimeResponse time) {
      this.time = time;
      return this;
    }
    @Override
    public BluetoothStatusResponse.Builder startupTime(@Nullable BluetoothDateTimeResponse startupTime) {
      this.startupTime = startupTime;
      return this;
    }
    @Override
    public BluetoothStatusResponse build() {
      return new AutoValue_BluetoothStatusResponse(
          this.voltage,
          this.mode,
          this.cleaningParameterSet,
          this.batteryLevel,
          this.charging,
          this.time,
          this.startupTime);
    }
  }

}
