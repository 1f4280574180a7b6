/*
 * Converts between a JSON object and a StatusResponse, in both directions, through Moshi. The
 * nested MoshiJsonAdapter gets one null-safe adapter per property from a Moshi instance when it is
 * constructed. fromJson walks the object's keys and matches each against a fixed name table. It
 * hands each value to the matching adapter, then builds an AutoValue_StatusResponse from the
 * collected values. toJson goes the other way and writes only the non-null properties, while the
 * abstract class forwards its eight constructor arguments to its superclass.
 */
package cc.branerex.robartsdk2.retrofit.response;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Type;

abstract class $AutoValue_StatusResponse extends $$AutoValue_StatusResponse {

  $AutoValue_StatusResponse(
      final Integer voltage,
      final String mode,
      final Integer cleaningParameterSet,
      final Integer batteryLevel,
      final String charging,
      final DateTimeResponse time,
      final DateTimeResponse startupTime,
      final RecoveryInfoResponse recoveryInfo) {
    // Arguments are passed in the order the superclass constructor takes them; only the types are
    // checked, so swapping two same-typed values, such as the Integer ones, would still compile.
    super(voltage,
        mode,
        cleaningParameterSet,
        batteryLevel,
        charging,
        time,
        startupTime,
        recoveryInfo);
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<StatusResponse> {

    /**
     * The index of each name is its case number in fromJson, so reordering or inserting names here
     * must be matched in the switch; the JSON keys are snake_case while the properties are
     * camelCase.
     */
    private static final String[] NAMES = new String[] {"voltage", "mode",
        "cleaning_parameter_set", "battery_level", "charging", "time", "startup_time",
        "recovery_info"};

    /**
     * Options prepares the names once so selectName can match a key without building a String for
     * it.
     */
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

    private final JsonAdapter<Integer> voltageAdapter;
    private final JsonAdapter<String> modeAdapter;
    private final JsonAdapter<Integer> cleaningParameterSetAdapter;
    private final JsonAdapter<Integer> batteryLevelAdapter;
    private final JsonAdapter<String> chargingAdapter;
    private final JsonAdapter<DateTimeResponse> timeAdapter;
    private final JsonAdapter<DateTimeResponse> startupTimeAdapter;
    private final JsonAdapter<RecoveryInfoResponse> recoveryInfoAdapter;

    public MoshiJsonAdapter(Moshi moshi) {
      // nullSafe makes a JSON null read as a Java null and a Java null write as JSON null, instead
      // of reaching the wrapped adapter.
      this.voltageAdapter = adapter(moshi, Integer.class).nullSafe();
      this.modeAdapter = adapter(moshi, String.class).nullSafe();
      this.cleaningParameterSetAdapter = adapter(moshi, Integer.class).nullSafe();
      this.batteryLevelAdapter = adapter(moshi, Integer.class).nullSafe();
      this.chargingAdapter = adapter(moshi, String.class).nullSafe();
      this.timeAdapter = adapter(moshi, DateTimeResponse.class).nullSafe();
      this.startupTimeAdapter = adapter(moshi, DateTimeResponse.class).nullSafe();
      this.recoveryInfoAdapter = adapter(moshi, RecoveryInfoResponse.class).nullSafe();
    }

    @Override
    public StatusResponse fromJson(JsonReader reader) throws IOException {
      // Every property starts null, so any key missing from the JSON leaves that property null in
      // the result.
      Integer voltage = null;
      String mode = null;
      Integer cleaningParameterSet = null;
      Integer batteryLevel = null;
      String charging = null;
      DateTimeResponse time = null;
      DateTimeResponse startupTime = null;
      RecoveryInfoResponse recoveryInfo = null;

      reader.beginObject();
      // selectName returns the index of the matched name, or -1 for an unknown key; a repeated key
      // overwrites the earlier value. Example: {"mode":"x","foo":1,"mode":"y"} yields mode "y",
      // skips "foo" and leaves every other property null.
      while (reader.hasNext())
        switch (reader.selectName(OPTIONS)) {
          case 0:
            voltage = voltageAdapter.fromJson(reader);
            break;
          case 1:
            mode = modeAdapter.fromJson(reader);
            break;
          case 2:
            cleaningParameterSet = cleaningParameterSetAdapter.fromJson(reader);
            break;
          case 3:
            batteryLevel = batteryLevelAdapter.fromJson(reader);
            break;
          case 4:
            charging = chargingAdapter.fromJson(reader);
            break;
          case 5:
            time = timeAdapter.fromJson(reader);
            break;
          case 6:
            startupTime = startupTimeAdapter.fromJson(reader);
            break;
          case 7:
            recoveryInfo = recoveryInfoAdapter.fromJson(reader);
            break;
          default:
            // On -1 the name has not been consumed, so nextName takes it and skipValue discards
            // its value however deeply nested; without both, the next turn of the loop would be
            // out of step with the stream.
            reader.nextName();
            reader.skipValue();
        }
      // The reader is at the closing brace here because hasNext has reported no more keys.
      reader.endObject();
      return new AutoValue_StatusResponse(
          voltage,
          mode,
          cleaningParameterSet,
          batteryLevel,
          charging,
          time,
          startupTime,
          recoveryInfo);
    }

    @Override
    public void toJson(JsonWriter writer, StatusResponse object) throws IOException {
      // Null properties are left out rather than written as JSON null, and reading the output back
      // gives the same nulls.
      writer.beginObject();
      Integer voltage = object.voltage();
      if (voltage != null) {
        writer.name("voltage");
        voltageAdapter.toJson(writer, voltage);
      }
      String mode = object.mode();
      if (mode != null) {
        writer.name("mode");
        modeAdapter.toJson(writer, mode);
      }
      Integer cleaningParameterSet = object.cleaningParameterSet();
      if (cleaningParameterSet != null) {
        writer.name("cleaning_parameter_set");
        cleaningParameterSetAdapter.toJson(writer, cleaningParameterSet);
      }
      Integer batteryLevel = object.batteryLevel();
      if (batteryLevel != null) {
        writer.name("battery_level");
        batteryLevelAdapter.toJson(writer, batteryLevel);
      }
      String charging = object.charging();
      if (charging != null) {
        writer.name("charging");
        chargingAdapter.toJson(writer, charging);
      }
      DateTimeResponse time = object.time();
      if (time != null) {
        writer.name("time");
        timeAdapter.toJson(writer, time);
      }
      DateTimeResponse startupTime = object.startupTime();
      if (startupTime != null) {
        writer.name("startup_time");
        startupTimeAdapter.toJson(writer, startupTime);
      }
      RecoveryInfoResponse recoveryInfo = object.recoveryInfo();
      if (recoveryInfo != null) {
        writer.name("recovery_info");
        recoveryInfoAdapter.toJson(writer, recoveryInfo);
      }
      writer.endObject();
    }

    /**
     * Returns a raw JsonAdapter so this one helper can fill fields of every element type through
     * unchecked assignment.
     */
    private JsonAdapter adapter(Moshi moshi, Type type) {
      return moshi.adapter(type);
    }
  }
}
