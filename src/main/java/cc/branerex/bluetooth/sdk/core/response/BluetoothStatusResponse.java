/*
 * Immutable value object for a device status reply: voltage, mode, battery level, cleaning
 * parameter set, charging state and two timestamps. The static factories hand Gson or Moshi an
 * adapter from the generated AutoValue subclass, and that adapter maps the snake_case JSON keys
 * declared below onto the abstract properties. Code can also make an instance with builder(), or
 * copy and change one with newBuilder(). Every property is @Nullable, so a key missing from the
 * reply leaves null instead of failing the decode. The public getters only forward to the
 * package-private properties, so they are how code outside this package reads the values.
 */
package cc.branerex.bluetooth.sdk.core.response;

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
public abstract class BluetoothStatusResponse extends BluetoothBaseResponse {

    public static TypeAdapter<BluetoothStatusResponse> typeAdapter(final Gson gson) {
        return new AutoValue_BluetoothStatusResponse.GsonTypeAdapter(gson);
    }

    public static JsonAdapter<BluetoothStatusResponse> jsonAdapter(final Moshi moshi) {
        return new AutoValue_BluetoothStatusResponse.MoshiJsonAdapter(moshi);
    }

    @SerializedName("voltage")
    @Json(name = "voltage")
    @Nullable
    abstract Integer voltage();

    @SerializedName("mode")
    @Json(name = "mode")
    @Nullable
    abstract String mode();

    @SerializedName("battery_level")
    @Json(name = "battery_level")
    @Nullable
    abstract Integer batteryLevel();

    @SerializedName("cleaning_parameter_set")
    @Json(name = "cleaning_parameter_set")
    @Nullable
    abstract Integer cleaningParameterSet();

    @SerializedName("charging")
    @Json(name = "charging")
    @Nullable
    abstract String charging();

    @SerializedName("startup_time")
    @Json(name = "startup_time")
    @Nullable
    abstract BluetoothDateTimeResponse startupTime();

    @SerializedName("time")
    @Json(name = "time")
    @Nullable
    abstract BluetoothDateTimeResponse time();

    public static Builder builder() {
        return new AutoValue_BluetoothStatusResponse.Builder();
    }

    /**
     * Overrides the base type's method with a narrower return type, so callers get this Builder
     * with its typed setters.
     */
    @Override
    public abstract Builder newBuilder();

    /**
     * Rebuilds an instance through the generated CREATOR; the parcel must hold data written by
     * this type, read in the same field order it was written.
     */
    public static BluetoothStatusResponse createFromParcel(final Parcel parcel) {
        return AutoValue_BluetoothStatusResponse.CREATOR.createFromParcel(parcel);
    }

    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder();
        builder.append("\n").append("Status ").append("\n")
                .append("{")
                .append("\n\t").append("voltage: " + voltage())
                .append("\n\t").append("mode: " + mode())
                .append("\n\t").append("battery level: " + batteryLevel());
        // The two timestamps are optional, so each line is appended only when present; a reply
        // without time has no time line.
        if (time() != null) {
            // convertToCalendar().getTime() turns the timestamp into a java.util.Date, so it
            // prints in Date's default text form.
            builder.append("\n\t").append("time: " + time().convertToCalendar().getTime());
        }
        if (startupTime() != null) {
            builder.append("\n\t").append("startup time: " + startupTime().convertToCalendar().getTime());
        }
        // cleaningParameterSet and charging are never printed here, although getters expose them.
        builder.append("\n").append("}");

        return builder.toString();
    }

    public Integer getVoltage() {
        return voltage();
    }

    public String getMode() {
        return mode();
    }

    public Integer getBatteryLevel() {
        return batteryLevel();
    }

    public Integer getCleaningParamSet() {
        return cleaningParameterSet();
    }

    public String getCharging() {
        return charging();
    }

    public BluetoothDateTimeResponse getStartupTime() {
        return startupTime();
    }

    public BluetoothDateTimeResponse getTime() {
        return time();
    }

    @AutoValue.Builder
    public static abstract class Builder extends BluetoothBaseResponse.BaseResponseBuilder {
        public abstract Builder voltage(final Integer voltage);

        public abstract Builder mode(final String mode);

        public abstract Builder batteryLevel(final Integer batteryLevel);

        public abstract Builder cleaningParameterSet(final Integer integer);

        public abstract Builder charging(final String charging);

        public abstract Builder startupTime(final BluetoothDateTimeResponse startupTime);

        public abstract Builder time(final BluetoothDateTimeResponse time);

        @Override
        public abstract BluetoothStatusResponse build();
    }

}
