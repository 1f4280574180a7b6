/*
 * Converts one event to and from a flat JSON object of eleven snake_case keys using Gson's
 * streaming API. The nested GsonTypeAdapter fetches one Gson adapter per property when it is
 * constructed. It also keeps a per-property default that read starts from, and setters can replace
 * each default. write emits every key in a fixed order. read fills the properties it recognises,
 * skips unknown keys, and passes all eleven values positionally to AutoValue_EventResponse. The
 * outer constructor only forwards its arguments, in order, to the value class.
 */
package cc.branerex.robartsdk2.retrofit.response.events;

import cc.branerex.robartsdk2.retrofit.response.DateTimeResponse;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@SuppressWarnings("unused")
abstract class $$AutoValue_EventResponse extends $$$AutoValue_EventResponse {

    $$AutoValue_EventResponse(
            Integer id,
            String type,
            Integer typeId,
            DateTimeResponse timestamp,
            String currentStatus,
            Integer mapId,
            Integer areaId,
            String sourceType,
            Integer sourceId,
            Integer hierarchy,
            Integer info) {
        // The argument order must match the parent constructor exactly. Swapping two properties of
        // the same type, such as mapId and areaId, would still compile but store the values in the
        // wrong places.
        super(id, type, typeId, timestamp, currentStatus, mapId, areaId, sourceType, sourceId, hierarchy, info);
    }

    @SuppressWarnings("MissingPermission")
    public static final class GsonTypeAdapter extends TypeAdapter<EventResponse> {
        /**
         * Each property has its own adapter field even when the type repeats, for example seven
         * for Integer. Gson's getAdapter is used for each, so they may well be the same adapter
         * object.
         */
        private final TypeAdapter<Integer> idAdapter;
        private final TypeAdapter<String> typeAdapter;
        private final TypeAdapter<Integer> typeIdAdapter;
        private final TypeAdapter<DateTimeResponse> timestampAdapter;
        private final TypeAdapter<String> currentStatusAdapter;
        private final TypeAdapter<Integer> mapIdAdapter;
        private final TypeAdapter<Integer> areaIdAdapter;
        private final TypeAdapter<String> sourceTypeAdapter;
        private final TypeAdapter<Integer> sourceIdAdapter;
        private final TypeAdapter<Integer> hierarchyAdapter;
        private final TypeAdapter<Integer> infoAdapter;
        /**
         * The defaults are shared across all reads on one adapter instance. A default object such
         * as a DateTimeResponse is therefore handed by reference to every event that lacks that
         * key.
         */
        private Integer defaultId = null;
        private String defaultType = null;
        private Integer defaultTypeId = null;
        private DateTimeResponse defaultTimestamp = null;
        private String defaultCurrentStatus = null;
        private Integer defaultMapId = null;
        private Integer defaultAreaId = null;
        private String defaultSourceType = null;
        private Integer defaultSourceId = null;
        private Integer defaultHierarchy = null;
        private Integer defaultInfo = null;

        /**
         * Adapters are looked up once here, not on every read or write, so the Gson instance must
         * already know about DateTimeResponse when this constructor runs.
         */
        public GsonTypeAdapter(Gson gson) {
            this.idAdapter = gson.getAdapter(Integer.class);
            this.typeAdapter = gson.getAdapter(String.class);
            this.typeIdAdapter = gson.getAdapter(Integer.class);
            this.timestampAdapter = gson.getAdapter(DateTimeResponse.class);
            this.currentStatusAdapter = gson.getAdapter(String.class);
            this.mapIdAdapter = gson.getAdapter(Integer.class);
            this.areaIdAdapter = gson.getAdapter(Integer.class);
            this.sourceTypeAdapter = gson.getAdapter(String.class);
            this.sourceIdAdapter = gson.getAdapter(Integer.class);
            this.hierarchyAdapter = gson.getAdapter(Integer.class);
            this.infoAdapter = gson.getAdapter(Integer.class);
        }

        /**
         * Each setDefault method returns this so that several defaults can be chained after
         * construction.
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

        public GsonTypeAdapter setDefaultSourceType(String defaultSourceType) {
            this.defaultSourceType = defaultSourceType;
            return this;
        }

        public GsonTypeAdapter setDefaultSourceId(Integer defaultSourceId) {
            this.defaultSourceId = defaultSourceId;
            return this;
        }

        /**
         * Without this default, an object lacking "hierarchy" leaves hierarchy null when the value
         * is constructed. That is the one property the Builder and the base constructor reject.
         */
        public GsonTypeAdapter setDefaultHierarchy(Integer defaultHierarchy) {
            this.defaultHierarchy = defaultHierarchy;
            return this;
        }

        public GsonTypeAdapter setDefaultInfo(Integer defaultInfo) {
            this.defaultInfo = defaultInfo;
            return this;
        }

        @Override
        public void write(JsonWriter jsonWriter, EventResponse object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            // All eleven keys are written in declaration order, each through its own adapter. Null
            // properties go to the adapter as null rather than being skipped here.
            jsonWriter.beginObject();
            jsonWriter.name("id");
            idAdapter.write(jsonWriter, object.id());
            jsonWriter.name("type");
            typeAdapter.write(jsonWriter, object.type());
            jsonWriter.name("type_id");
            typeIdAdapter.write(jsonWriter, object.typeId());
            jsonWriter.name("timestamp");
            timestampAdapter.write(jsonWriter, object.timestamp());
            jsonWriter.name("current_status");
            currentStatusAdapter.write(jsonWriter, object.currentStatus());
            jsonWriter.name("map_id");
            mapIdAdapter.write(jsonWriter, object.mapId());
            jsonWriter.name("area_id");
            areaIdAdapter.write(jsonWriter, object.areaId());
            jsonWriter.name("source_type");
            sourceTypeAdapter.write(jsonWriter, object.sourceType());
            jsonWriter.name("source_id");
            sourceIdAdapter.write(jsonWriter, object.sourceId());
            jsonWriter.name("hierarchy");
            // hierarchy comes from the accessor that the constructor guarantees is non-null, so a
            // built event always writes a hierarchy value.
            hierarchyAdapter.write(jsonWriter, object.hierarchy());
            jsonWriter.name("info");
            infoAdapter.write(jsonWriter, object.info());
            jsonWriter.endObject();
        }

        @SuppressWarnings("all")
        @Override
        public EventResponse read(JsonReader jsonReader) throws IOException {
            // JSON null becomes a null event. nextNull consumes the token so the enclosing array
            // or object can continue.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Every local starts from its default. Keys absent from the JSON therefore keep the
            // default, which is null unless a setter changed it.
            Integer id = defaultId;
            String type = defaultType;
            Integer typeId = defaultTypeId;
            DateTimeResponse timestamp = defaultTimestamp;
            String currentStatus = defaultCurrentStatus;
            Integer mapId = defaultMapId;
            Integer areaId = defaultAreaId;
            String sourceType = defaultSourceType;
            Integer sourceId = defaultSourceId;
            Integer hierarchy = defaultHierarchy;
            Integer info = defaultInfo;
            // The keys may arrive in any order. A repeated key is read again, and its last value
            // wins.
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                switch (_name) {
                    case "id": {
                        id = idAdapter.read(jsonReader);
                        break;
                    }
                    case "type": {
                        type = typeAdapter.read(jsonReader);
                        break;
                    }
                    case "type_id": {
                        typeId = typeIdAdapter.read(jsonReader);
                        break;
                    }
                    case "timestamp": {
                        timestamp = timestampAdapter.read(jsonReader);
                        break;
                    }
                    case "current_status": {
                        currentStatus = currentStatusAdapter.read(jsonReader);
                        break;
                    }
                    case "map_id": {
                        mapId = mapIdAdapter.read(jsonReader);
                        break;
                    }
                    case "area_id": {
                        areaId = areaIdAdapter.read(jsonReader);
                        break;
                    }
                    case "source_type": {
                        sourceType = sourceTypeAdapter.read(jsonReader);
                        break;
                    }
                    case "source_id": {
                        sourceId = sourceIdAdapter.read(jsonReader);
                        break;
                    }
                    case "hierarchy": {
                        // An explicit JSON null here makes hierarchy null even when a default was
                        // set, because the read value replaces the default.
                        hierarchy = hierarchyAdapter.read(jsonReader);
                        break;
                    }
                    case "info": {
                        info = infoAdapter.read(jsonReader);
                        break;
                    }
                    default: {
                        // Unknown keys are skipped along with their whole value, including nested
                        // objects or arrays.
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            // The values are passed positionally in the same order as the constructor parameters,
            // ending with hierarchy and then info.
            return new AutoValue_EventResponse(id, type, typeId, timestamp, currentStatus, mapId, areaId, sourceType, sourceId, hierarchy, info);
        }
    }
}
