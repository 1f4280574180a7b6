/*
 * Reads and writes RobotIdResponse as a JSON object with five string keys (name, unique_id,
 * camlas_unique_id, model and firmware) and a devices array of DeviceResponse. GsonTypeAdapter
 * gets five String adapters and one list adapter from the Gson it is built with. Its write emits
 * the six keys in a fixed order. Its read seeds each field from a default, overwrites it from
 * matching keys and builds AutoValue_RobotIdResponse. The default setters return the adapter for
 * chaining and must run before a read to take effect.
 */
package cc.branerex.robartsdk2.retrofit.response.robots;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

@SuppressWarnings("all")
abstract class $$AutoValue_RobotIdResponse extends $$$AutoValue_RobotIdResponse {

    $$AutoValue_RobotIdResponse(String name, String uniqueId, String camlasUniqueId, String model, String firmware, List<DeviceResponse> devices) {
        super(name, uniqueId, camlasUniqueId, model, firmware, devices);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<RobotIdResponse> {
        private final TypeAdapter<String> nameAdapter;
        private final TypeAdapter<String> uniqueIdAdapter;
        private final TypeAdapter<String> camlasUniqueIdAdapter;
        private final TypeAdapter<String> modelAdapter;
        private final TypeAdapter<String> firmwareAdapter;
        private final TypeAdapter<List<DeviceResponse>> devicesAdapter;

        private String defaultName = null;
        private String defaultUniqueId = null;
        private String defaultCamlasUniqueId = null;
        private String defaultModel = null;
        private String defaultFirmware = null;
        private List<DeviceResponse> defaultDevices = null;

        public GsonTypeAdapter(Gson gson) {
            this.nameAdapter = gson.getAdapter(String.class);
            this.uniqueIdAdapter = gson.getAdapter(String.class);
            this.camlasUniqueIdAdapter = gson.getAdapter(String.class);
            this.modelAdapter = gson.getAdapter(String.class);
            this.firmwareAdapter = gson.getAdapter(String.class);
            // The anonymous TypeToken subclass keeps the generic element type, so Gson builds an
            // adapter that reads each array element as a DeviceResponse instead of an untyped
            // value.
            this.devicesAdapter = gson.getAdapter(new TypeToken<List<DeviceResponse>>() {
            });
        }

        public GsonTypeAdapter setDefaultName(String defaultName) {
            this.defaultName = defaultName;
            return this;
        }

        public GsonTypeAdapter setDefaultUniqueId(String defaultUniqueId) {
            this.defaultUniqueId = defaultUniqueId;
            return this;
        }

        public GsonTypeAdapter setDefaultCamlasUniqueId(String defaultCamlasUniqueId) {
            this.defaultCamlasUniqueId = defaultCamlasUniqueId;
            return this;
        }

        public GsonTypeAdapter setDefaultModel(String defaultModel) {
            this.defaultModel = defaultModel;
            return this;
        }

        public GsonTypeAdapter setDefaultFirmware(String defaultFirmware) {
            this.defaultFirmware = defaultFirmware;
            return this;
        }

        public GsonTypeAdapter setDefaultDevices(List<DeviceResponse> defaultDevices) {
            this.defaultDevices = defaultDevices;
            return this;
        }

        @Override
        public void write(JsonWriter jsonWriter, RobotIdResponse object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("name");
            nameAdapter.write(jsonWriter, object.name());
            // uniqueId is written under unique_id and camlasUniqueId under camlas_unique_id; the
            // other keys match their accessor names.
            jsonWriter.name("unique_id");
            uniqueIdAdapter.write(jsonWriter, object.uniqueId());
            jsonWriter.name("camlas_unique_id");
            camlasUniqueIdAdapter.write(jsonWriter, object.camlasUniqueId());
            jsonWriter.name("model");
            modelAdapter.write(jsonWriter, object.model());
            jsonWriter.name("firmware");
            firmwareAdapter.write(jsonWriter, object.firmware());
            jsonWriter.name("devices");
            devicesAdapter.write(jsonWriter, object.devices());
            jsonWriter.endObject();
        }

        @Override
        public RobotIdResponse read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Seeding from the defaults means an object holding only name gives null for the other
            // five fields unless their defaults were set.
            String name = defaultName;
            String uniqueId = defaultUniqueId;
            String camlasUniqueId = defaultCamlasUniqueId;
            String model = defaultModel;
            String firmware = defaultFirmware;
            // If defaultDevices is set, the same list object is handed to every response read
            // without a devices key.
            List<DeviceResponse> devices = defaultDevices;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                switch (_name) {
                    case "name": {
                        name = nameAdapter.read(jsonReader);
                        break;
                    }
                    case "unique_id": {
                        uniqueId = uniqueIdAdapter.read(jsonReader);
                        break;
                    }
                    case "camlas_unique_id": {
                        camlasUniqueId = camlasUniqueIdAdapter.read(jsonReader);
                        break;
                    }
                    case "model": {
                        model = modelAdapter.read(jsonReader);
                        break;
                    }
                    case "firmware": {
                        firmware = firmwareAdapter.read(jsonReader);
                        break;
                    }
                    // The whole devices array is delegated to the list adapter, which reads every
                    // element before the loop moves on to the next key.
                    case "devices": {
                        devices = devicesAdapter.read(jsonReader);
                        break;
                    }
                    // Unknown keys have their values skipped whole, so extra fields in the object
                    // do not change the result.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            // The arguments follow the constructor's order, which differs from the JSON key names,
            // so a reordered call would silently swap values.
            return new AutoValue_RobotIdResponse(name, uniqueId, camlasUniqueId, model, firmware, devices);
        }
    }
}
