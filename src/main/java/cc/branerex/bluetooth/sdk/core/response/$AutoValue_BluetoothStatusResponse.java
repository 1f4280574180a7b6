/*
 * Maps BluetoothStatusResponse to and from a flat JSON object with the keys voltage, mode,
 * cleaning_parameter_set, battery_level, charging, time and startup_time. The constructor forwards
 * all seven values unchanged to its superclass. GsonTypeAdapter resolves one delegate adapter per
 * field from a Gson instance when it is built. write emits the fields in a fixed order, while read
 * collects the keys in any order into locals that start from per-field defaults and then builds an
 * AutoValue_BluetoothStatusResponse. The two time fields go through whatever adapter that Gson
 * resolves for BluetoothDateTimeResponse, so their JSON shape is decided there.
 */
package cc.branerex.bluetooth.sdk.core.response;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_BluetoothStatusResponse extends $$AutoValue_BluetoothStatusResponse {

  $AutoValue_BluetoothStatusResponse(
      Integer voltage,
      String mode,
      Integer cleaningParameterSet,
      Integer batteryLevel,
      String charging,
      BluetoothDateTimeResponse time,
      BluetoothDateTimeResponse startupTime) {
    super(voltage, mode, cleaningParameterSet, batteryLevel, charging, time, startupTime);
  }

  /**
   * One instance holds the delegate adapters and the mutable defaults, so a setDefault call
   * changes the result of every later read on that instance. The setters return this so several
   * can be chained after construction.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<BluetoothStatusResponse> {
    private final TypeAdapter<Integer> voltageAdapter;
    private final TypeAdapter<String> modeAdapter;
    private final TypeAdapter<Integer> cleaningParameterSetAdapter;
    private final TypeAdapter<Integer> batteryLevelAdapter;
    private final TypeAdapter<String> chargingAdapter;
    private final TypeAdapter<BluetoothDateTimeResponse> timeAdapter;
    private final TypeAdapter<BluetoothDateTimeResponse> startupTimeAdapter;
    private Integer defaultVoltage = null;
    private String defaultMode = null;
    private Integer defaultCleaningParameterSet = null;
    private Integer defaultBatteryLevel = null;
    private String defaultCharging = null;
    private BluetoothDateTimeResponse defaultTime = null;
    private BluetoothDateTimeResponse defaultStartupTime = null;
    /**
     * Delegates are looked up once here, not on each call, so any custom handling for
     * BluetoothDateTimeResponse has to be registered on the Gson before this constructor runs.
     */
    public GsonTypeAdapter(Gson gson) {
    this.voltageAdapter = gson.getAdapter(Integer.class);
    this.modeAdapter = gson.getAdapter(String.class);
    this.cleaningParameterSetAdapter = gson.getAdapter(Integer.class);
    this.batteryLevelAdapter = gson.getAdapter(Integer.class);
    this.chargingAdapter = gson.getAdapter(String.class);
    this.timeAdapter = gson.getAdapter(BluetoothDateTimeResponse.class);
    this.startupTimeAdapter = gson.getAdapter(BluetoothDateTimeResponse.class);
    }
    public GsonTypeAdapter setDefaultVoltage(Integer defaultVoltage) {
    this.defaultVoltage = defaultVoltage;
    return this;
    }
    public GsonTypeAdapter setDefaultMode(String defaultMode) {
    this.defaultMode = defaultMode;
    return this;
    }
    public GsonTypeAdapter setDefaultCleaningParameterSet(Integer defaultCleaningParameterSet) {
    this.defaultCleaningParameterSet = defaultCleaningParameterSet;
    return this;
    }
    public GsonTypeAdapter setDefaultBatteryLevel(Integer defaultBatteryLevel) {
    this.defaultBatteryLevel = defaultBatteryLevel;
    return this;
    }
    public GsonTypeAdapter setDefaultCharging(String defaultCharging) {
    this.defaultCharging = defaultCharging;
    return this;
    }
    public GsonTypeAdapter setDefaultTime(BluetoothDateTimeResponse defaultTime) {
    this.defaultTime = defaultTime;
    return this;
    }
    public GsonTypeAdapter setDefaultStartupTime(BluetoothDateTimeResponse defaultStartupTime) {
    this.defaultStartupTime = defaultStartupTime;
    return this;
    }
    @Override
    public void write(JsonWriter jsonWriter, BluetoothStatusResponse object) throws IOException {
    if (object == null) {
      jsonWriter.nullValue();
      return;
    }
    // Every key is named even when its value is null. Whether a null field then appears as "key":
    // null or is dropped depends on the writer's serializeNulls setting.
    jsonWriter.beginObject();
    jsonWriter.name("voltage");
    voltageAdapter.write(jsonWriter, object.voltage());
    jsonWriter.name("mode");
    modeAdapter.write(jsonWriter, object.mode());
    jsonWriter.name("cleaning_parameter_set");
    cleaningParameterSetAdapter.write(jsonWriter, object.cleaningParameterSet());
    jsonWriter.name("battery_level");
    batteryLevelAdapter.write(jsonWriter, object.batteryLevel());
    jsonWriter.name("charging");
    chargingAdapter.write(jsonWriter, object.charging());
    jsonWriter.name("time");
    timeAdapter.write(jsonWriter, object.time());
    jsonWriter.name("startup_time");
    startupTimeAdapter.write(jsonWriter, object.startupTime());
    jsonWriter.endObject();
    }
    @Override
    public BluetoothStatusResponse read(JsonReader jsonReader) throws IOException {
    if (jsonReader.peek() == JsonToken.NULL) {
      jsonReader.nextNull();
      return null;
    }
    jsonReader.beginObject();
    // The defaults are copied into locals so that parsing never alters the adapter's own fields. A
    // key absent from the JSON leaves its local at the default, which is null unless a setter was
    // called.
    Integer defaultVoltage = this.defaultVoltage;
    String defaultMode = this.defaultMode;
    Integer defaultCleaningParameterSet = this.defaultCleaningParameterSet;
    Integer defaultBatteryLevel = this.defaultBatteryLevel;
    String defaultCharging = this.defaultCharging;
    BluetoothDateTimeResponse defaultTime = this.defaultTime;
    BluetoothDateTimeResponse defaultStartupTime = this.defaultStartupTime;
    while (jsonReader.hasNext()) {
      String name = jsonReader.nextName();
      // An explicit JSON null is consumed and treated like a missing key. With
      // setDefaultVoltage(12), the input {"voltage":null,"battery_level":80} yields voltage 12 and
      // batteryLevel 80, with the other five fields null.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        continue;
      }
      // Each known key overwrites its local, so a key repeated in one object keeps its last value.
      // A non-numeric or out-of-int-range value for voltage, cleaning_parameter_set or
      // battery_level makes the Integer delegate throw instead of falling back to the default.
      switch (name) {
      case "voltage": {
        defaultVoltage = voltageAdapter.read(jsonReader);
        continue;
      }
      case "mode": {
        defaultMode = modeAdapter.read(jsonReader);
        continue;
      }
      case "cleaning_parameter_set": {
        defaultCleaningParameterSet = cleaningParameterSetAdapter.read(jsonReader);
        continue;
      }
      case "battery_level": {
        defaultBatteryLevel = batteryLevelAdapter.read(jsonReader);
        continue;
      }
      case "charging": {
        defaultCharging = chargingAdapter.read(jsonReader);
        continue;
      }
      case "time": {
        defaultTime = timeAdapter.read(jsonReader);
        continue;
      }
      case "startup_time": {
        defaultStartupTime = startupTimeAdapter.read(jsonReader);
        continue;
      }
      default: {
        // Unknown keys are skipped together with any nested array or object, so extra fields in
        // the input do not stop parsing.
        jsonReader.skipValue();
      }
      }
    }
    jsonReader.endObject();
    return new AutoValue_BluetoothStatusResponse(defaultVoltage, defaultMode, defaultCleaningParameterSet, defaultBatteryLevel, defaultCharging, defaultTime, defaultStartupTime);
    }
  }
}
