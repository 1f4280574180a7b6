/*
 * Immutable view of a robot status reply that combines plain values with nested objects. The plain
 * values are battery level, voltage, mode, charging and cleaning parameter set. The nested objects
 * are a recovery-info block and two timestamps. The Gson or Moshi adapter fills it from JSON, or
 * it is restored from a Parcel or assembled with builder(). Every field is optional, so any getter
 * may return null.
 */
package cc.branerex.robartsdk2.retrofit.response;

import android.os.Parcel;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

@AutoValue
public abstract class StatusResponse extends RobResponse {

  StatusResponse() {
    // Non public constructor for AutoValue
  }

  @SerializedName("battery_level")
  @Json(name = "battery_level")
  @Nullable
  abstract Integer batteryLevel();

  /**
   * charging and mode are kept as raw strings. No mapping to booleans or enums happens here.
   */
  @SerializedName("charging")
  @Json(name = "charging")
  @Nullable
  abstract String charging();

  @SerializedName("cleaning_parameter_set")
  @Json(name = "cleaning_parameter_set")
  @Nullable
  abstract Integer cleaningParameterSet();

  @SerializedName("mode")
  @Json(name = "mode")
  @Nullable
  abstract String mode();

  /**
   * Nested objects are decoded by whatever adapter the Gson or Moshi instance holds for
   * RecoveryInfoResponse and DateTimeResponse. Those types therefore need adapters registered too.
   */
  @SerializedName("recovery_info")
  @Json(name = "recovery_info")
  @Nullable
  abstract RecoveryInfoResponse recoveryInfo();

  /**
   * startupTime and time share the DateTimeResponse type but read the separate keys "startup_time"
   * and "time".
   */
  @SerializedName("startup_time")
  @Json(name = "startup_time")
  @Nullable
  abstract DateTimeResponse startupTime();

  @SerializedName("time")
  @Json(name = "time")
  @Nullable
  abstract DateTimeResponse time();

  @SerializedName("voltage")
  @Json(name = "voltage")
  @Nullable
  abstract Integer voltage();

  public Integer getVoltage() {
    return voltage();
  }

  public String getMode() {
    return mode();
  }

  public Integer getBatteryLevel() {
    return batteryLevel();
  }

  /**
   * The getter name is shorter than the accessor cleaningParameterSet(), which holds the
   * "cleaning_parameter_set" key. Search for both names when tracing this value.
   */
  public Integer getCleaningParamSet() {
    return cleaningParameterSet();
  }

  public String getCharging() {
    return charging();
  }

  public DateTimeResponse getStartupTime() {
    return startupTime();
  }

  public RecoveryInfoResponse getRecoveryInfo() {
    return recoveryInfo();
  }

  public DateTimeResponse getTime() {
    return time();
  }

  /**
   * Copies all eight current values into a builder, for making a changed copy.
   */
  public abstract Builder newBuilder();

  public static Builder builder() {
    return new AutoValue_StatusResponse.Builder();
  }

  public static TypeAdapter<StatusResponse> typeAdapter(final Gson gson) {
    return new AutoValue_StatusResponse.GsonTypeAdapter(gson);
  }

  public static JsonAdapter<StatusResponse> jsonAdapter(final Moshi moshi) {
    return new AutoValue_StatusResponse.MoshiJsonAdapter(moshi);
  }

  public static StatusResponse createFromParcel(Parcel parcel) {
    return AutoValue_StatusResponse.CREATOR.createFromParcel(parcel);
  }

  /**
   * Each setter must keep the name of its accessor. That includes cleaningParameterSet rather than
   * the getter's getCleaningParamSet.
   */
  @AutoValue.Builder
  public abstract static class Builder extends RobResponse.BaseResponseBuilder {
    public abstract StatusResponse build();

    public abstract Builder voltage(Integer value);

    public abstract Builder recoveryInfo(RecoveryInfoResponse value);

    public abstract Builder time(DateTimeResponse value);

    public abstract Builder startupTime(DateTimeResponse value);

    public abstract Builder mode(String value);

    public abstract Builder batteryLevel(Integer value);

    public abstract Builder cleaningParameterSet(Integer value);

    public abstract Builder charging(String value);
  }
}
