/*
 * Converts between RobotNotificationResponse values and JSON objects through Gson. The nested
 * GsonTypeAdapter holds one Gson adapter per field and a default value per field. write emits all
 * seven keys in a fixed order. read starts every field at its default, overwrites the fields whose
 * keys appear, and builds the value from the result. Defaults are state on the adapter instance,
 * so setters must be called before read to affect it, and they stay in effect for every later
 * read.
 */
package cc.branerex.robartsdk2.retrofit.response.robots;

import cc.branerex.robartsdk2.retrofit.response.DateTimeResponse;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@SuppressWarnings("all")
abstract class $$AutoValue_RobotNotificationResponse extends $$$AutoValue_RobotNotificationResponse {
    /**
     * Passes the seven field values unchanged to the superclass constructor, in the same order
     * read supplies them.
     */
    $$AutoValue_RobotNotificationResponse(Integer id, String type, Integer typeId, DateTimeResponse timestamp, String currentStatus, Integer mapId, Integer areaId) {
        super(id, type, typeId, timestamp, currentStatus, mapId, areaId);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<RobotNotificationResponse> {
        private final TypeAdapter<Integer> idAdapter;
        private final TypeAdapter<String> typeAdapter;
        private final TypeAdapter<Integer> typeIdAdapter;
        private final TypeAdapter<DateTimeResponse> timestampAdapter;
        private final TypeAdapter<String> currentStatusAdapter;
        private final TypeAdapter<Integer> mapIdAdapter;
        private final TypeAdapter<Integer> areaIdAdapter;
        /**
         * These are the values read uses for any key missing from the input; all start as null, so
         * without setters an absent key yields a null field.
         */
        private Integer defaultId = null;
        private String defaultType = null;
        private Integer defaultTypeId = null;
        private DateTimeResponse defaultTimestamp = null;
        private String defaultCurrentStatus = null;
        private Integer defaultMapId = null;
        private Integer defaultAreaId = null;

        /**
         * Each field adapter is looked up once here, so write and read reuse it instead of asking
         * Gson on every call.
         */
        public GsonTypeAdapter(Gson gson) {
            this.idAdapter = gson.getAdapter(Integer.class);
            this.typeAdapter = gson.getAdapter(String.class);
            this.typeIdAdapter = gson.getAdapter(Integer.class);
            this.timestampAdapter = gson.getAdapter(DateTimeResponse.class);
            this.currentStatusAdapter = gson.getAdapter(String.class);
            this.mapIdAdapter = gson.getAdapter(Integer.class);
            this.areaIdAdapter = gson.getAdapter(Integer.class);
        }

        /**
         * Each setter returns this so defaults can be chained, e.g. new
         * GsonTypeAdapter(gson).setDefaultMapId(3).setDefaultAreaId(0).
         */
        public GsonTypeAdapter setDefaultId(Integer defaultId) {
            this.defaultId = defaultId;
            return this;
        }

        public GsonTypeAdapter setDefaultType(String defaultType) {
            this.defaultType = defaultType;
            return this;
        }

        public GsonTypeAdapter setDefaultTypeId(Integer defaultTypeId) {
            this.defaultTypeId = defaultTypeId;
            return this;
        }

        public GsonTypeAdapter setDefaultTimestamp(DateTimeResponse defaultTimestamp) {
            this.defaultTimestamp = defaultTimestamp;
            return this;
        }

        public GsonTypeAdapter setDefaultCurrentStatus(String defaultCurrentStatus) {
            this.defaultCurrentStatus = defaultCurrentStatus;
            return this;
        }

        public GsonTypeAdapter setDefaultMapId(Integer defaultMapId) {
            this.defaultMapId = defaultMapId;
            return this;
        }

        public GsonTypeAdapter setDefaultAreaId(Integer defaultAreaId) {
            this.defaultAreaId = defaultAreaId;
            return this;
        }

        public void write(JsonWriter jsonWriter, RobotNotificationResponse object) throws IOException {
            // A null response becomes a JSON null rather than an empty object, mirroring the null
            // check at the top of read.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }

            jsonWriter.beginObject();
            // These key strings must match the ones in read exactly, including the
            // camelCase "areaId" among snake_case keys. Changing only one side breaks the round
            // trip for that field.
            jsonWriter.name("id");
            // Null field values are passed to the field adapters, not skipped, so how a null field
            // appears in the output depends on those adapters and on the writer's settings.
            this.idAdapter.write(jsonWriter, object.id());
            jsonWriter.name("type");
            this.typeAdapter.write(jsonWriter, object.type());
            jsonWriter.name("type_id");
            this.typeIdAdapter.write(jsonWriter, object.typeId());
            jsonWriter.name("timestamp");
            this.timestampAdapter.write(jsonWriter, object.timestamp());
            jsonWriter.name("current_status");
            this.currentStatusAdapter.write(jsonWriter, object.currentStatus());
            jsonWriter.name("map_id");
            this.mapIdAdapter.write(jsonWriter, object.mapId());
            jsonWriter.name("areaId");
            this.areaIdAdapter.write(jsonWriter, object.areaId());
            jsonWriter.endObject();
        }

        public RobotNotificationResponse read(JsonReader jsonReader) throws IOException {
            // A JSON null in place of the object is consumed and returned as a null response,
            // which leaves the reader positioned after that value.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }

            jsonReader.beginObject();
            // Each local starts at its configured default, and a key present in the input replaces
            // it with whatever the field adapter reads.
            Integer id = this.defaultId;
            String type = this.defaultType;
            Integer typeId = this.defaultTypeId;
            DateTimeResponse timestamp = this.defaultTimestamp;
            String currentStatus = this.defaultCurrentStatus;
            Integer mapId = this.defaultMapId;
            Integer areaId = this.defaultAreaId;

            // The outer loop returns on its first pass, once the inner loop has consumed every
            // name/value pair of the object.
            while(true) {
                while(jsonReader.hasNext()) {
                    String _name = jsonReader.nextName();
                    // Keys are matched exactly and case-sensitively; if a key repeats, the later
                    // value overwrites the earlier one, so the last occurrence wins.
                    switch(_name) {
                        case "id":
                            id = this.idAdapter.read(jsonReader);
                            break;
                        case "type":
                            type = this.typeAdapter.read(jsonReader);
                            break;
                        case "type_id":
                            typeId = this.typeIdAdapter.read(jsonReader);
                            break;
                        case "timestamp":
                            timestamp = this.timestampAdapter.read(jsonReader);
                            break;
                        case "current_status":
                            currentStatus = this.currentStatusAdapter.read(jsonReader);
                            break;
                        case "map_id":
                            mapId = this.mapIdAdapter.read(jsonReader);
                            break;
                        case "areaId":
                            areaId = this.areaIdAdapter.read(jsonReader);
                            break;
                        default:
                            // For an unknown key the whole value is skipped, including nested
                            // objects or arrays, so extra fields don't break parsing. For example,
                            // with setDefaultMapId(3), reading {"id":5,"extra":[1,2]} yields id 5,
                            // mapId 3 and null for the other five fields.
                            jsonReader.skipValue();
                    }
                }

                // endObject consumes the closing brace; without it the caller would be left with
                // the reader still inside the object.
                jsonReader.endObject();
                return new AutoValue_RobotNotificationResponse(id, type, typeId, timestamp, currentStatus, mapId, areaId);
            }
        }
    }
}
