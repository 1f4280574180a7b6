/*
 * Maps RobotIdResponse to and from JSON with Moshi: five string fields plus a list of
 * DeviceResponse entries under "devices". The constructor fetches a null-safe adapter for each
 * field; the list adapter is built from a parameterized List<DeviceResponse> type, so Moshi uses
 * its DeviceResponse adapter for each element. fromJson fills fields from matching keys and skips
 * the rest. toJson writes non-null fields in NAMES order and leaves out null ones, so an absent
 * key and a null field map onto each other.
 */
package cc.branerex.robartsdk2.retrofit.response.robots;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

@SuppressWarnings("all")
abstract class $AutoValue_RobotIdResponse extends $$AutoValue_RobotIdResponse {
    /**
     * Passes all six values to the superclass in the same order fromJson collects them.
     */
    $AutoValue_RobotIdResponse(String name, String uniqueId, String camlasUniqueId, String model, String firmware, List<DeviceResponse> devices) {
        super(name, uniqueId, camlasUniqueId, model, firmware, devices);
    }

    public static final class MoshiJsonAdapter extends JsonAdapter<RobotIdResponse> {
        /**
         * Each key's index is the case it selects in fromJson, from 0 for "name" to 5 for
         * "devices"; this array is where camelCase properties map to snake_case keys, e.g.
         * uniqueId to "unique_id".
         */
        private static final String[] NAMES = {"name", "unique_id", "camlas_unique_id", "model", "firmware", "devices"};
        private static final JsonReader.Options OPTIONS = JsonReader.Options.of(MoshiJsonAdapter.NAMES);
        private final JsonAdapter<String> nameAdapter;
        private final JsonAdapter<String> uniqueIdAdapter;
        private final JsonAdapter<String> camlasUniqueIdAdapter;
        private final JsonAdapter<String> modelAdapter;
        private final JsonAdapter<String> firmwareAdapter;
        private final JsonAdapter<List<DeviceResponse>> devicesAdapter;

        public MoshiJsonAdapter(Moshi moshi) {
            this.nameAdapter = this.adapter(moshi, String.class).nullSafe();
            this.uniqueIdAdapter = this.adapter(moshi, String.class).nullSafe();
            this.camlasUniqueIdAdapter = this.adapter(moshi, String.class).nullSafe();
            this.modelAdapter = this.adapter(moshi, String.class).nullSafe();
            this.firmwareAdapter = this.adapter(moshi, String.class).nullSafe();
            // Types.newParameterizedType keeps the element type, which a plain List.class would
            // lose, so each array entry is read as a DeviceResponse rather than as a generic map.
            this.devicesAdapter = this.adapter(moshi, Types.newParameterizedType(List.class, DeviceResponse.class)).nullSafe();
        }

        public RobotIdResponse fromJson(JsonReader jsonReader) throws IOException {
            jsonReader.beginObject();
            String name = null;
            String uniqueId = null;
            String camlasUniqueId = null;
            String model = null;
            String firmware = null;
            List<DeviceResponse> devices = null;

            while(jsonReader.hasNext()) {
                switch(jsonReader.selectName(OPTIONS)) {
                    // A key that matches -1 has not been consumed yet, so its name is read and its
                    // value is skipped, however deeply nested.
                    case -1:
                        jsonReader.nextName();
                        jsonReader.skipValue();
                        break;
                    case 0:
                        name = this.nameAdapter.fromJson(jsonReader);
                        break;
                    case 1:
                        uniqueId = this.uniqueIdAdapter.fromJson(jsonReader);
                        break;
                    case 2:
                        camlasUniqueId = this.camlasUniqueIdAdapter.fromJson(jsonReader);
                        break;
                    case 3:
                        model = this.modelAdapter.fromJson(jsonReader);
                        break;
                    case 4:
                        firmware = this.firmwareAdapter.fromJson(jsonReader);
                        break;
                    case 5:
                        // An empty array yields an empty list, while a JSON null or a missing
                        // "devices" key leaves devices null, so callers must check for null as
                        // well as for emptiness. For example, {"name":"a","devices":[]} gives name
                        // "a", an empty list, and null for the other four fields.
                        devices = this.devicesAdapter.fromJson(jsonReader);
                }
            }

            jsonReader.endObject();
            return new AutoValue_RobotIdResponse(name, uniqueId, camlasUniqueId, model, firmware, devices);
        }

        public void toJson(JsonWriter jsonWriter, RobotIdResponse object) throws IOException {
            jsonWriter.beginObject();
            String name = object.name();
            if (name != null) {
                jsonWriter.name("name");
                this.nameAdapter.toJson(jsonWriter, name);
            }

            String uniqueId = object.uniqueId();
            if (uniqueId != null) {
                jsonWriter.name("unique_id");
                this.uniqueIdAdapter.toJson(jsonWriter, uniqueId);
            }

            String camlasUniqueId = object.camlasUniqueId();
            if (camlasUniqueId != null) {
                jsonWriter.name("camlas_unique_id");
                this.camlasUniqueIdAdapter.toJson(jsonWriter, camlasUniqueId);
            }

            String model = object.model();
            if (model != null) {
                jsonWriter.name("model");
                this.modelAdapter.toJson(jsonWriter, model);
            }

            String firmware = object.firmware();
            if (firmware != null) {
                jsonWriter.name("firmware");
                this.firmwareAdapter.toJson(jsonWriter, firmware);
            }

            List<DeviceResponse> devices = object.devices();
            // A null list is omitted entirely, whereas an empty list is written as "devices": [].
            if (devices != null) {
                jsonWriter.name("devices");
                this.devicesAdapter.toJson(jsonWriter, devices);
            }

            jsonWriter.endObject();
        }

        private JsonAdapter adapter(Moshi moshi, Type type) {
            return moshi.adapter(type);
        }
    }
}
