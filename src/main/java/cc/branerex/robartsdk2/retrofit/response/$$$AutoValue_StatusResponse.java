/*
 * Holds eight optional fields: voltage, mode, cleaning parameter set, battery level, charging
 * state, a time, a startup time and recovery information. Each field maps to a JSON key. Three
 * fields are nested types, DateTimeResponse twice and RecoveryInfoResponse, so equality and
 * hashing also depend on those types' own equals and hashCode. Fields are final. newBuilder()
 * copies an instance into a builder, setters replace single fields, and build() returns a new
 * AutoValue_StatusResponse.
 */
package cc.branerex.robartsdk2.retrofit.response;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

abstract class $$$AutoValue_StatusResponse extends StatusResponse {

  private final Integer voltage;
  /**
   * Mode and charging are plain strings with no fixed set of values enforced here, so any text
   * given is kept.
   */
  private final String mode;
  private final Integer cleaningParameterSet;
  private final Integer batteryLevel;
  private final String charging;
  /**
   * Both timestamps share the DateTimeResponse type, so the constructor and the builder must keep
   * time before startupTime or the two would swap unnoticed.
   */
  private final DateTimeResponse time;
  private final DateTimeResponse startupTime;
  private final RecoveryInfoResponse recoveryInfo;

  $$$AutoValue_StatusResponse(
      @Nullable Integer voltage,
      @Nullable String mode,
      @Nullable Integer cleaningParameterSet,
      @Nullable Integer batteryLevel,
      @Nullable String charging,
      @Nullable DateTimeResponse time,
      @Nullable DateTimeResponse startupTime,
      @Nullable RecoveryInfoResponse recoveryInfo) {
    this.voltage = voltage;
    this.mode = mode;
    this.cleaningParameterSet = cleaningParameterSet;
    this.batteryLevel = batteryLevel;
    this.charging = charging;
    this.time = time;
    this.startupTime = startupTime;
    this.recoveryInfo = recoveryInfo;
  }

  @Override
  @SerializedName(value="voltage")
  @Json(name = "voltage")
  @Nullable Integer voltage() {
    return voltage;
  }

  @Override
  @SerializedName(value="mode")
  @Json(name = "mode")
  @Nullable String mode() {
    return mode;
  }

  /**
   * Four JSON keys differ from their accessor names: cleaning_parameter_set, battery_level,
   * startup_time and recovery_info. The keys for voltage, mode, charging and time match their
   * names.
   */
  @Override
  @SerializedName(value="cleaning_parameter_set")
  @Json(name = "cleaning_parameter_set")
  @Nullable Integer cleaningParameterSet() {
    return cleaningParameterSet;
  }

  @Override
  @SerializedName(value="battery_level")
  @Json(name = "battery_level")
  @Nullable Integer batteryLevel() {
    return batteryLevel;
  }

  @Override
  @SerializedName(value="charging")
  @Json(name = "charging")
  @Nullable String charging() {
    return charging;
  }

  @Override
  @SerializedName(value="time")
  @Json(name = "time")
  @Nullable DateTimeResponse time() {
    return time;
  }

  @Override
  @SerializedName(value="startup_time")
  @Json(name = "startup_time")
  @Nullable DateTimeResponse startupTime() {
    return startupTime;
  }

  @Override
  @SerializedName(value="recovery_info")
  @Json(name = "recovery_info")
  @Nullable RecoveryInfoResponse recoveryInfo() {
    return recoveryInfo;
  }

  @Override
  public String toString() {
    return "StatusResponse{"
        + "voltage=" + voltage + ", "
        + "mode=" + mode + ", "
        + "cleaningParameterSet=" + cleaningParameterSet + ", "
        + "batteryLevel=" + batteryLevel + ", "
        + "charging=" + charging + ", "
        + "time=" + time + ", "
        + "startupTime=" + startupTime + ", "
        + "recoveryInfo=" + recoveryInfo
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof StatusResponse) {
      StatusResponse that = (StatusResponse) o;
      // Fields are compared in declaration order, and && stops at the first mismatch. The nested
      // time and recovery values are compared by DateTimeResponse.equals and
      // RecoveryInfoResponse.equals, whose rules decide the result.
      return ((this.voltage == null) ? (that.voltage() == null) : this.voltage.equals(that.voltage()))
           && ((this.mode == null) ? (that.mode() == null) : this.mode.equals(that.mode()))
           && ((this.cleaningParameterSet == null) ? (that.cleaningParameterSet() == null) : this.cleaningParameterSet.equals(that.cleaningParameterSet()))
           && ((this.batteryLevel == null) ? (that.batteryLevel() == null) : this.batteryLevel.equals(that.batteryLevel()))
           && ((this.charging == null) ? (that.charging() == null) : this.charging.equals(that.charging()))
           && ((this.time == null) ? (that.time() == null) : this.time.equals(that.time()))
           && ((this.startupTime == null) ? (that.startupTime() == null) : this.startupTime.equals(that.startupTime()))
           && ((this.recoveryInfo == null) ? (that.recoveryInfo() == null) : this.recoveryInfo.equals(that.recoveryInfo()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1000003;
    // Uses the same fold as the other responses: start at 1000003, XOR in a field's hash, multiply
    // by 1000003, and repeat across the eight fields, with no multiply after the last. Example:
    // voltage 12 with everything else null gives 1000003 ^ 12 = 1000015, then multiplies that
    // seven times by 1000003 with int wrapping.
    h ^= (voltage == null) ? 0 : voltage.hashCode();
    h *= 1000003;
    h ^= (mode == null) ? 0 : mode.hashCode();
    h *= 1000003;
    h ^= (cleaningParameterSet == null) ? 0 : cleaningParameterSet.hashCode();
    h *= 1000003;
    h ^= (batteryLevel == null) ? 0 : batteryLevel.hashCode();
    h *= 1000003;
    h ^= (charging == null) ? 0 : charging.hashCode();
    h *= 1000003;
    h ^= (time == null) ? 0 : time.hashCode();
    h *= 1000003;
    h ^= (startupTime == null) ? 0 : startupTime.hashCode();
    h *= 1000003;
    h ^= (recoveryInfo == null) ? 0 : recoveryInfo.hashCode();
    return h;
  }

  @Override
  public StatusResponse.Builder newBuilder() {
    return new $$$AutoValue_StatusResponse.Builder(this);
  }

  static final class Builder extends StatusResponse.Builder {
    private Integer voltage;
    private String mode;
    private Integer cleaningParameterSet;
    private Integer batteryLevel;
    private String charging;
    private DateTimeResponse time;
    private DateTimeResponse startupTime;
    private RecoveryInfoResponse recoveryInfo;
    Builder() {
    }
    /**
     * Reads every field through source's accessors, so it accepts any StatusResponse and lets one
     * field be changed before rebuilding.
     */
    private Builder(StatusResponse source) {
      this.voltage = source.voltage();
      this.mode = source.mode();
      this.cleaningParameterSet = source.cleaningParameterSet();
      this.batteryLevel = source.batteryLevel();
      this.charging = source.charging();
      this.time = source.time();
      this.startupTime = source.startupTime();
      this.recoveryInfo = source.recoveryInfo();
    }
    @Override
    public StatusResponse.Builder voltage(@Nullable Integer voltage) {
      this.voltage = voltage;
      return this;
    }
    @Override
    public StatusResponse.Builder mode(@Nullable String mode) {
      this.mode = mode;
      return this;
    }
    @Override
    public StatusResponse.Builder cleaningParameterSet(@Nullable Integer cleaningParameterSet) {
      this.cleaningParameterSet = cleaningParameterSet;
      return this;
    }
    @Override
    public StatusResponse.Builder batteryLevel(@Nullable Integer batteryLevel) {
      this.batteryLevel = batteryLevel;
      return this;
    }
    @Override
    public StatusResponse.Builder charging(@Nullable String charging) {
      this.charging = charging;
      return this;
    }
    /**
     * Replacing time here leaves startupTime untouched. Each setter changes only its own field and
     * returns the same builder for chaining.
     */
    @Override
    public StatusResponse.Builder time(@Nullable DateTimeResponse time) {
      this.time = time;
      return this;
    }
    @Override
    public StatusResponse.Builder startupTime(@Nullable DateTimeResponse startupTime) {
      this.startupTime = startupTime;
      return this;
    }
    @Override
    public StatusResponse.Builder recoveryInfo(@Nullable RecoveryInfoResponse recoveryInfo) {
      this.recoveryInfo = recoveryInfo;
      return this;
    }
    @Override
    public StatusResponse build() {
      // The eight arguments must follow the constructor's order. Voltage, cleaningParameterSet and
      // batteryLevel are all Integer, and mode and charging are both String, so a swap would still
      // compile.
      return new AutoValue_StatusResponse(
          this.voltage,
          this.mode,
          this.cleaningParameterSet,
          this.batteryLevel,
          this.charging,
          this.time,
          this.startupTime,
          this.recoveryInfo);
    }
  }

}
