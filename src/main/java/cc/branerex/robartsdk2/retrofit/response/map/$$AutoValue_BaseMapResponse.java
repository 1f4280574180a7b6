/*
 * Converts BaseMapResponse to and from a JSON object with the keys map_id, docking_pose, lines and
 * timestamp. The constructor asks the given Gson for one delegate adapter per field, and write and
 * read hand each value to its delegate. write always emits the four keys in a fixed order. read
 * accepts keys in any order, skips unknown ones, and starts each value from a default that the
 * setters may change beforehand. A key missing from the input keeps that default, which is null
 * unless a setter supplied one.
 */
package cc.branerex.robartsdk2.retrofit.response.map;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

abstract class $$AutoValue_BaseMapResponse extends $$$AutoValue_BaseMapResponse {

    $$AutoValue_BaseMapResponse(
            Integer mapId,
            DockingPoseResponse dockingPose,
            List<LineResponse> lines,
            Long timestamp) {
        super(mapId, dockingPose, lines, timestamp);
    }

    /**
     * One instance can serve many read and write calls; the defaults below are its only mutable
     * state.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<BaseMapResponse> {
        private final TypeAdapter<Integer> mapIdAdapter;
        private final TypeAdapter<DockingPoseResponse> dockingPoseAdapter;
        private final TypeAdapter<List<LineResponse>> linesAdapter;
        private final TypeAdapter<Long> timestampAdapter;

        /**
         * Not final and null until a setter runs; every later read on this instance starts from
         * these values, so changing one affects all subsequent parses.
         */
        private Integer defaultMapId;
        private DockingPoseResponse defaultDockingPose;
        private List<LineResponse> defaultLines;
        private Long defaultTimestamp;

        public GsonTypeAdapter(Gson gson) {
            this.mapIdAdapter = gson.getAdapter(Integer.class);
            this.dockingPoseAdapter = gson.getAdapter(DockingPoseResponse.class);
            // The anonymous TypeToken subclass keeps the generic List<LineResponse> type, so Gson
            // builds LineResponse elements instead of untyped maps.
            this.linesAdapter = gson.getAdapter(new TypeToken<List<LineResponse>>() {});
            this.timestampAdapter = gson.getAdapter(Long.class);
        }

        /**
         * Each setter returns this for chaining, for example new
         * GsonTypeAdapter(gson).setDefaultMapId(0).setDefaultTimestamp(0L).
         */
        public GsonTypeAdapter setDefaultMapId(Integer defaultMapId) {
            this.defaultMapId = defaultMapId;
            return this;
        }

        public GsonTypeAdapter setDefaultDockingPose(DockingPoseResponse defaultDockingPose) {
            this.defaultDockingPose = defaultDockingPose;
            return this;
        }

        public GsonTypeAdapter setDefaultLines(List<LineResponse> defaultLines) {
            this.defaultLines = defaultLines;
            return this;
        }

        public GsonTypeAdapter setDefaultTimestamp(Long defaultTimestamp) {
            this.defaultTimestamp = defaultTimestamp;
            return this;
        }

        @Override
        public void write(JsonWriter jsonWriter, BaseMapResponse object) throws IOException {
            // A null response is written as a JSON null, not as an empty object.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            // Every key's name is written even when its value is null; the null is passed to that
            // field's delegate.
            jsonWriter.beginObject();
            jsonWriter.name("map_id");
            mapIdAdapter.write(jsonWriter, object.mapId());
            jsonWriter.name("docking_pose");
            dockingPoseAdapter.write(jsonWriter, object.dockingPose());
            jsonWriter.name("lines");
            linesAdapter.write(jsonWriter, object.lines());
            jsonWriter.name("timestamp");
            timestampAdapter.write(jsonWriter, object.timestamp());
            jsonWriter.endObject();
        }

        @Override
        public BaseMapResponse read(JsonReader jsonReader) throws IOException {
            // nextNull consumes the null token so the surrounding parse can continue past it.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Example: with defaultTimestamp set to 0L, the input {"map_id":5} yields mapId 5,
            // timestamp 0, and null dockingPose and lines.
            Integer mapId = this.defaultMapId;
            DockingPoseResponse dockingPose = this.defaultDockingPose;
            List<LineResponse> lines = this.defaultLines;
            Long timestamp = this.defaultTimestamp;
            while (jsonReader.hasNext()) {
                String name = jsonReader.nextName();
                // Names are matched exactly and case-sensitively. If a key repeats, the last
                // occurrence wins because each case simply overwrites its local.
                switch (name) {
                case "map_id": {
                    mapId = mapIdAdapter.read(jsonReader);
                    break;
                }
                case "docking_pose": {
                    dockingPose = dockingPoseAdapter.read(jsonReader);
                    break;
                }
                case "lines": {
                    lines = linesAdapter.read(jsonReader);
                    break;
                }
                case "timestamp": {
                    timestamp = timestampAdapter.read(jsonReader);
                    break;
                }
                default: {
                    // skipValue consumes the whole value, nested objects and arrays included, so
                    // unknown keys do not derail the loop.
                    jsonReader.skipValue();
                    break;
                }
                }
            }
            // Consumes the closing brace; it must run after hasNext reports false, before the
            // reader is used for anything else.
            jsonReader.endObject();
            return new AutoValue_BaseMapResponse(
                    mapId,
                    dockingPose,
                    lines,
                    timestamp);
        }
    }
    
}
