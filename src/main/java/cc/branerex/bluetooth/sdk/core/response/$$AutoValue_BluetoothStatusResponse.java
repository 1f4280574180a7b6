/*
 * Converts BluetoothStatusResponse values to and from JSON with seven optional keys: three
 * integers, two strings and two nested date-time objects. The constructor gets a nullable adapter
 * for each field from one Moshi instance. The nested time and startup_time objects go to whatever
 * adapter that instance supplies for BluetoothDateTimeResponse. fromJson reads keys in any order
 * into locals, skips unknown ones, and builds the value once the object ends. toJson writes the
 * fields in NAMES order and leaves out any that are null.
 */
package cc.branerex.bluetooth.sdk.core.response;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Type;

abstract class $$AutoValue_BluetoothStatusResponse
    extends $$$AutoValue_BluetoothStatusResponse {

  /**
   * The parameters reach the superclass in this same order, which also matches the order of NAMES
   * and of the locals in fromJson.
   */
  $$AutoValue_BluetoothStatusResponse(
      final Integer voltage,
      final String mode,
      final Integer cleaningParameterSet,
      final Integer batteryLevel,
      final String charging,
      final BluetoothDateTimeResponse time,
      final BluetoothDateTimeResponse startupTime) {
    super(voltage, mode, cleaningParameterSet, batteryLevel, charging, time, startupTime);
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<BluetoothStatusResponse> {
  
    /**
     * selectName returns the index in this array, from voltage at 0 to startup_time at 6, and
     * these indexes match the case labels in fromJson.
     */
    private static final String[] NAMES = {"voltage", "mode", "cleaning_parameter_set", "battery_level", "charging", "time", "startup_time"};
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
  
    private final JsonAdapter<Integer> voltageAdapter;
    private final JsonAdapter<String> modeAdapter;
    private final JsonAdapter<Integer> cleaningParameterSetAdapter;
    private final JsonAdapter<Integer> batteryLevelAdapter;
    private final JsonAdapter<String> chargingAdapter;
    private final JsonAdapter<BluetoothDateTimeResponse> timeAdapter;
    private final JsonAdapter<BluetoothDateTimeResponse> startupTimeAdapter;
  
    public MoshiJsonAdapter(final Moshi moshi) {
      // The Integer adapter reads with nextInt, so a value such as 3.5, or one beyond the int
      // range, fails the whole read instead of being rounded. nullSafe still lets a JSON null
      // through as null.
      this.voltageAdapter = adapter(moshi, Integer.class).nullSafe();
      this.modeAdapter = adapter(moshi, String.class).nullSafe();
      this.cleaningParameterSetAdapter = adapter(moshi, Integer.class).nullSafe();
      this.batteryLevelAdapter = adapter(moshi, Integer.class).nullSafe();
      this.chargingAdapter = adapter(moshi, String.class).nullSafe();
      // moshi.adapter looks this type up at construction time. The Moshi instance passed in must
      // already be able to supply an adapter for BluetoothDateTimeResponse, or the constructor
      // throws.
      this.timeAdapter = adapter(moshi, BluetoothDateTimeResponse.class).nullSafe();
      this.startupTimeAdapter = adapter(moshi, BluetoothDateTimeResponse.class).nullSafe();
    }
  
    @Override
    public BluetoothStatusResponse fromJson(final JsonReader reader) throws IOException {
      reader.beginObject();
  
      Integer voltage = null;
      String mode = null;
      Integer cleaningParameterSet = null;
      Integer batteryLevel = null;
      String charging = null;
      BluetoothDateTimeResponse time = null;
      BluetoothDateTimeResponse startupTime = null;
  
      while (reader.hasNext()) {
        // Each key is decoded by its own adapter straight from the reader. A nested time object is
        // consumed whole by timeAdapter before the loop asks for the next name.
        switch (reader.selectName(OPTIONS)) {
          case -1:
            reader.nextName();
            reader.skipValue();
            break;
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
        }
      }
      reader.endObject();
      // Any field missing from the JSON reaches the constructor as null, because no field is
      // required here.
      return new AutoValue_BluetoothStatusResponse(
          voltage,
          mode,
          cleaningParameterSet,
          batteryLevel,
          charging,
          time,
          startupTime
      );
    }
    @Override
    public void toJson(final JsonWriter writer, final BluetoothStatusResponse value)
        throws IOException {
  
      // For example, a value with only voltage 12 and mode "idle" set writes
      // {"voltage":12,"mode":"idle"}. The five null fields produce no keys.
      writer.beginObject();
      final Integer voltage = value.voltage();
      if (voltage != null) {
        writer.name("voltage");
        voltageAdapter.toJson(writer, voltage);
      }
      final String mode = value.mode();
      if (mode != null) {
        writer.name("mode");
        modeAdapter.toJson(writer, mode);
      }
      final Integer cleaningParameterSet = value.cleaningParameterSet();
      if (cleaningParameterSet != null) {
        writer.name("cleaning_parameter_set");
        cleaningParameterSetAdapter.toJson(writer, cleaningParameterSet);
      }
      final Integer batteryLevel = value.batteryLevel();
      if (batteryLevel != null) {
        writer.name("battery_level");
        batteryLevelAdapter.toJson(writer, batteryLevel);
      }
      final String charging = value.charging();
      if (charging != null) {
        writer.name("charging");
        chargingAdapter.toJson(writer, charging);
      }
      final BluetoothDateTimeResponse time = value.time();
      if (time != null) {
        writer.name("time");
        timeAdapter.toJson(writer, time);
      }
      final BluetoothDateTimeResponse startupTime = value.startupTime();
      if (startupTime != null) {
        writer.name("startup_time");
        startupTimeAdapter.toJson(writer, startupTime);
      }
      writer.endObject();
    }

    private JsonAdapter adapter(final Moshi moshi, final Type type) {
      return moshi.adapter(type);
    }
  }
}
