/*
 * Converts CleaningHistoryEntryResponse to and from JSON through Gson, mapping seven values to the
 * keys "state_id", "state", "source", "source_id", "area", "start_time" and "end_time". The
 * abstract class only forwards its constructor arguments to
 * $$$AutoValue_CleaningHistoryEntryResponse. GsonTypeAdapter asks Gson for one delegate adapter
 * per value once, when it is constructed, and reuses them for every write and read. Per-field
 * defaults fill in keys that the input omits. The argument order used when reading builds
 * AutoValue_CleaningHistoryEntryResponse must match the constructor order shown here.
 */
package cc.branerex.robartsdk2.retrofit.response.areahistory;

import androidx.annotation.Nullable;

import cc.branerex.robartsdk2.retrofit.response.DateTimeResponse;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $$AutoValue_CleaningHistoryEntryResponse extends $$$AutoValue_CleaningHistoryEntryResponse {

    $$AutoValue_CleaningHistoryEntryResponse(
            @Nullable Integer stateId,
            @Nullable String state,
            @Nullable String source,
            @Nullable Integer sourceId,
            @Nullable Integer area,
            @Nullable DateTimeResponse startTime,
            @Nullable DateTimeResponse endTime) {
        super(stateId, state, source, sourceId, area, startTime, endTime);
    }

    /**
     * A Gson adapter for one history entry: it writes every key on each call, and on reading it
     * ignores keys it does not know.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<CleaningHistoryEntryResponse> {
        private final TypeAdapter<Integer> stateIdAdapter;
        private final TypeAdapter<String> stateAdapter;
        private final TypeAdapter<String> sourceAdapter;
        private final TypeAdapter<Integer> sourceIdAdapter;
        private final TypeAdapter<Integer> areaAdapter;
        private final TypeAdapter<DateTimeResponse> startTimeAdapter;
        private final TypeAdapter<DateTimeResponse> endTimeAdapter;
        /**
         * All defaults start as null, so without any setter call a missing key reads as null,
         * exactly as if it had been sent as JSON null.
         */
        private Integer defaultStateId = null;
        private String defaultState = null;
        private String defaultSource = null;
        private Integer defaultSourceId = null;
        private Integer defaultArea = null;
        private DateTimeResponse defaultStartTime = null;
        private DateTimeResponse defaultEndTime = null;
        /**
         * Fields of the same type each get their own adapter reference from gson.getAdapter. Each
         * lookup happens once, so later reads and writes pay no per-call cost.
         */
        public GsonTypeAdapter(Gson gson) {
            this.stateIdAdapter = gson.getAdapter(Integer.class);
            this.stateAdapter = gson.getAdapter(String.class);
            this.sourceAdapter = gson.getAdapter(String.class);
            this.sourceIdAdapter = gson.getAdapter(Integer.class);
            this.areaAdapter = gson.getAdapter(Integer.class);
            this.startTimeAdapter = gson.getAdapter(DateTimeResponse.class);
            this.endTimeAdapter = gson.getAdapter(DateTimeResponse.class);
        }
        /**
         * Each default setter stores its value and returns this for chaining. Defaults take effect
         * for every read that follows. Example: setDefaultArea(0) makes an entry without "area"
         * read with area 0.
         */
        public GsonTypeAdapter setDefaultStateId(Integer defaultStateId) {
            this.defaultStateId = defaultStateId;
            return this;
        }
        public GsonTypeAdapter setDefaultState(String defaultState) {
            this.defaultState = defaultState;
            return this;
        }
        public GsonTypeAdapter setDefaultSource(String defaultSource) {
            this.defaultSource = defaultSource;
            return this;
        }
        public GsonTypeAdapter setDefaultSourceId(Integer defaultSourceId) {
            this.defaultSourceId = defaultSourceId;
            return this;
        }
        public GsonTypeAdapter setDefaultArea(Integer defaultArea) {
            this.defaultArea = defaultArea;
            return this;
        }
        /**
         * The time defaults are held by reference, so every object read without that key shares
         * this same DateTimeResponse instance.
         */
        public GsonTypeAdapter setDefaultStartTime(DateTimeResponse defaultStartTime) {
            this.defaultStartTime = defaultStartTime;
            return this;
        }
        public GsonTypeAdapter setDefaultEndTime(DateTimeResponse defaultEndTime) {
            this.defaultEndTime = defaultEndTime;
            return this;
        }
        @Override
        public void write(JsonWriter jsonWriter, CleaningHistoryEntryResponse object) throws IOException {
            // A null entry is written as JSON null, which read maps back to null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            // Keys are written in a fixed order, and all seven are written even when a value is
            // null. A null is passed to the delegate adapter, which decides its output.
            jsonWriter.beginObject();
            jsonWriter.name("state_id");
            stateIdAdapter.write(jsonWriter, object.stateId());
            jsonWriter.name("state");
            stateAdapter.write(jsonWriter, object.state());
            jsonWriter.name("source");
            sourceAdapter.write(jsonWriter, object.source());
            jsonWriter.name("source_id");
            sourceIdAdapter.write(jsonWriter, object.sourceId());
            jsonWriter.name("area");
            areaAdapter.write(jsonWriter, object.area());
            jsonWriter.name("start_time");
            startTimeAdapter.write(jsonWriter, object.startTime());
            jsonWriter.name("end_time");
            endTimeAdapter.write(jsonWriter, object.endTime());
            jsonWriter.endObject();
        }
        @Override
        public CleaningHistoryEntryResponse read(JsonReader jsonReader) throws IOException {
            // A top-level JSON null is consumed and returns null rather than failing at
            // beginObject.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Each local starts from its default, so absent keys keep the default while present
            // keys are replaced by the delegate's result, including null.
            Integer stateId = defaultStateId;
            String state = defaultState;
            String source = defaultSource;
            Integer sourceId = defaultSourceId;
            Integer area = defaultArea;
            DateTimeResponse startTime = defaultStartTime;
            DateTimeResponse endTime = defaultEndTime;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // Names are matched exactly and case-sensitively, so "State" or "stateId" falls
                // through to skipValue. A repeated key overwrites its earlier value.
                switch (_name) {
                    case "state_id": {
                        stateId = stateIdAdapter.read(jsonReader);
                        break;
                    }
                    case "state": {
                        state = stateAdapter.read(jsonReader);
                        break;
                    }
                    case "source": {
                        source = sourceAdapter.read(jsonReader);
                        break;
                    }
                    case "source_id": {
                        sourceId = sourceIdAdapter.read(jsonReader);
                        break;
                    }
                    case "area": {
                        area = areaAdapter.read(jsonReader);
                        break;
                    }
                    case "start_time": {
                        startTime = startTimeAdapter.read(jsonReader);
                        break;
                    }
                    case "end_time": {
                        endTime = endTimeAdapter.read(jsonReader);
                        break;
                    }
                    default: {
                        // skipValue consumes the whole value, including nested objects or arrays,
                        // so the loop stays on the next name.
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            // An empty object {} yields an entry in which every value equals its default.
            return new AutoValue_CleaningHistoryEntryResponse(stateId, state, source, sourceId, area, startTime, endTime);
        }
    }

}
