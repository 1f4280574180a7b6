/*
 * Converts the robot status object to and from a JSON object with snake_case keys such as
 * battery_level, cleaning_parameter_set and startup_time. The nested GsonTypeAdapter fetches one
 * Gson adapter per field when it is built. write then emits all eight keys in a fixed order, and
 * read accepts the keys in any order, starting each field from a per-adapter default. Those
 * defaults are mutable state on the adapter instance, so setting one changes every later read
 * through that instance. The time, startup time and recovery values are passed whole to the
 * adapters Gson supplies for their own types.
 */
package cc.branerex.robartsdk2.retrofit.response;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $$AutoValue_StatusResponse extends $$$AutoValue_StatusResponse {
    /**
     * Passes the eight values to the superclass in this exact order. Several neighbours share a
     * type (three Integers, two Strings, two DateTimeResponse values), so swapping two arguments
     * would still compile and would silently mix up the fields.
     */
    $$AutoValue_StatusResponse(Integer voltage, String mode, Integer cleaningParameterSet, Integer batteryLevel, String charging, DateTimeResponse time, DateTimeResponse startupTime, RecoveryInfoResponse recoveryInfo) {
        super(voltage, mode, cleaningParameterSet, batteryLevel, charging, time, startupTime, recoveryInfo);
    }

    /**
     * Build it with a Gson instance, optionally chain setDefault calls, then reuse it for reads
     * and writes. The defaults are shared by every read made through one instance.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<StatusResponse> {
        private final TypeAdapter<Integer> voltageAdapter;
        private final TypeAdapter<String> modeAdapter;
        private final TypeAdapter<Integer> cleaningParameterSetAdapter;
        private final TypeAdapter<Integer> batteryLevelAdapter;
        private final TypeAdapter<String> chargingAdapter;
        private final TypeAdapter<DateTimeResponse> timeAdapter;
        private final TypeAdapter<DateTimeResponse> startupTimeAdapter;
        private final TypeAdapter<RecoveryInfoResponse> recoveryInfoAdapter;
        /**
         * Fallbacks for keys that are absent from the JSON being read. All start as null, so a
         * missing key yields a null field unless a setter changed its default.
         */
        private Integer defaultVoltage = null;
        private String defaultMode = null;
        private Integer defaultCleaningParameterSet = null;
        private Integer defaultBatteryLevel = null;
        private String defaultCharging = null;
        private DateTimeResponse defaultTime = null;
        private DateTimeResponse defaultStartupTime = null;
        private RecoveryInfoResponse defaultRecoveryInfo = null;

        /**
         * Resolves every delegate adapter once, here, so reads and writes do no adapter lookup.
         * Nested types use whatever adapter this Gson instance provides for them.
         */
        public GsonTypeAdapter(Gson gson) {
            this.voltageAdapter = gson.getAdapter(Integer.class);
            this.modeAdapter = gson.getAdapter(String.class);
            this.cleaningParameterSetAdapter = gson.getAdapter(Integer.class);
            this.batteryLevelAdapter = gson.getAdapter(Integer.class);
            this.chargingAdapter = gson.getAdapter(String.class);
            this.timeAdapter = gson.getAdapter(DateTimeResponse.class);
            this.startupTimeAdapter = gson.getAdapter(DateTimeResponse.class);
            this.recoveryInfoAdapter = gson.getAdapter(RecoveryInfoResponse.class);
        }

        /**
         * Each setter replaces one read default and returns this, so calls chain, e.g. new
         * GsonTypeAdapter(gson).setDefaultBatteryLevel(0).setDefaultVoltage(0). The change applies
         * only to reads made after it.
         */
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

        public GsonTypeAdapter setDefaultTime(DateTimeResponse defaultTime) {
            this.defaultTime = defaultTime;
            return this;
        }

        public GsonTypeAdapter setDefaultStartupTime(DateTimeResponse defaultStartupTime) {
            this.defaultStartupTime = defaultStartupTime;
            return this;
        }

        public GsonTypeAdapter setDefaultRecoveryInfo(RecoveryInfoResponse defaultRecoveryInfo) {
            this.defaultRecoveryInfo = defaultRecoveryInfo;
            return this;
        }

        /**
         * A null StatusResponse is written as a JSON null. Otherwise all eight keys are written in
         * this fixed order, with null field values handed to the delegates, so whether a null
         * field appears as a null value or is dropped depends on the writer's serializeNulls
         * setting.
         */
        @Override
        public void write(JsonWriter jsonWriter, StatusResponse object) throws IOException {
            if(object == null) {
                jsonWriter.nullValue();
            } else {
                jsonWriter.beginObject();
                jsonWriter.name("voltage");
                this.voltageAdapter.write(jsonWriter, object.voltage());
                jsonWriter.name("mode");
                this.modeAdapter.write(jsonWriter, object.mode());
                jsonWriter.name("cleaning_parameter_set");
                this.cleaningParameterSetAdapter.write(jsonWriter, object.cleaningParameterSet());
                jsonWriter.name("battery_level");
                this.batteryLevelAdapter.write(jsonWriter, object.batteryLevel());
                jsonWriter.name("charging");
                this.chargingAdapter.write(jsonWriter, object.charging());
                jsonWriter.name("time");
                this.timeAdapter.write(jsonWriter, object.time());
                jsonWriter.name("startup_time");
                this.startupTimeAdapter.write(jsonWriter, object.startupTime());
                jsonWriter.name("recovery_info");
                this.recoveryInfoAdapter.write(jsonWriter, object.recoveryInfo());
                jsonWriter.endObject();
            }
        }

        /**
         * Consumes a JSON null and returns null. Otherwise reads one object: for example,
         * {"battery_level":80,"foo":1} yields batteryLevel 80, skips foo, and leaves the other
         * seven fields at their defaults.
         */
        @Override
        public StatusResponse read(JsonReader jsonReader) throws IOException {
            if(jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            } else {
                jsonReader.beginObject();
                // Seeding the locals from the defaults is what lets an absent key fall back. A key
                // that is present, even with a JSON null value, overrides its default with
                // whatever its adapter returns.
                Integer returnVoltage = this.defaultVoltage;
                String returnMode = this.defaultMode;
                Integer returnCleaningParameterSet = this.defaultCleaningParameterSet;
                Integer returnBatteryLevel = this.defaultBatteryLevel;
                String returnCharging = this.defaultCharging;
                DateTimeResponse returnTime = this.defaultTime;
                DateTimeResponse returnStartupTime = this.defaultStartupTime;
                RecoveryInfoResponse returnRecoveryInfo = this.defaultRecoveryInfo;

                // The outer loop body runs once: the inner loop consumes every key, then the
                // object is closed and the result returned.
                while(true) {
                    while(jsonReader.hasNext()) {
                        String jsonName = jsonReader.nextName();
                        // A repeated key is read again, and the last value wins. continue returns
                        // to the key loop so that a matched value is not skipped as well.
                        switch(jsonName) {
                            case "startup_time":
                                returnStartupTime = this.startupTimeAdapter.read(jsonReader);
                                continue;
                            case "charging":
                                returnCharging = this.chargingAdapter.read(jsonReader);
                                continue;
                            case "battery_level":
                                returnBatteryLevel = this.batteryLevelAdapter.read(jsonReader);
                                continue;
                            case "recovery_info":
                                returnRecoveryInfo = this.recoveryInfoAdapter.read(jsonReader);
                                continue;
                            case "time":
                                returnTime = this.timeAdapter.read(jsonReader);
                                continue;
                            case "mode":
                                returnMode = this.modeAdapter.read(jsonReader);
                                continue;
                            case "cleaning_parameter_set":
                                returnCleaningParameterSet = this.cleaningParameterSetAdapter.read(jsonReader);
                                continue;
                            case "voltage":
                                returnVoltage = this.voltageAdapter.read(jsonReader);
                                continue;
                        }

                        // Only unmatched names reach here. skipValue discards the whole value,
                        // including a nested object or array, so the reader stays positioned on
                        // the next name.
                        jsonReader.skipValue();
                    }

                    // Consumes the closing brace. Without it, the enclosing reader would still be
                    // inside this object.
                    jsonReader.endObject();
                    // Arguments follow the constructor order, not the order in which keys appeared
                    // in the JSON.
                    return new AutoValue_StatusResponse(returnVoltage, returnMode, returnCleaningParameterSet, returnBatteryLevel, returnCharging, returnTime, returnStartupTime, returnRecoveryInfo);
                }
            }
        }
    }
}
