/*
 * Gson TypeAdapter that turns an AreaHistoryEntryResponse into a five-key JSON object and back.
 * write() emits area_id, start_time, end_time, state_id and state in a fixed order. read() starts
 * each field from a per-adapter default and overwrites it with any matching key it finds. read()
 * skips unknown keys and then constructs AutoValue_AreaHistoryEntryResponse. The defaults are
 * mutable adapter state, so a setter call affects every later read() on that adapter.
 */
package cc.branerex.robartsdk2.retrofit.response.taskhistory;

import cc.branerex.robartsdk2.retrofit.response.DateTimeResponse;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $$AutoValue_AreaHistoryEntryResponse extends $$$AutoValue_AreaHistoryEntryResponse {

    /**
     * Passes the five values through unchanged, in the order the superclass constructor expects.
     */
    $$AutoValue_AreaHistoryEntryResponse(
            final Integer areaId,
            final DateTimeResponse startTime,
            final DateTimeResponse endTime,
            final Integer stateId,
            final String state) {
        super(areaId, startTime, endTime, stateId, state);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<AreaHistoryEntryResponse> {
        /**
         * Each field's adapter is looked up once from the Gson instance, not on every read or
         * write.
         */
        private final TypeAdapter<Integer> areaIdAdapter;
        private final TypeAdapter<DateTimeResponse> startTimeAdapter;
        private final TypeAdapter<DateTimeResponse> endTimeAdapter;
        private final TypeAdapter<Integer> stateIdAdapter;
        private final TypeAdapter<String> stateAdapter;
        /**
         * All defaults start null, so a key missing from the JSON leaves its field null unless a
         * setter ran first.
         */
        private Integer defaultAreaId = null;
        private DateTimeResponse defaultStartTime = null;
        private DateTimeResponse defaultEndTime = null;
        private Integer defaultStateId = null;
        private String defaultState = null;

        public GsonTypeAdapter(Gson gson) {
            this.areaIdAdapter = gson.getAdapter(Integer.class);
            this.startTimeAdapter = gson.getAdapter(DateTimeResponse.class);
            this.endTimeAdapter = gson.getAdapter(DateTimeResponse.class);
            this.stateIdAdapter = gson.getAdapter(Integer.class);
            this.stateAdapter = gson.getAdapter(String.class);
        }

        /**
         * The setters return the adapter for chaining. They must be called before read() for their
         * values to apply.
         */
        public GsonTypeAdapter setDefaultAreaId(Integer defaultAreaId) {
            this.defaultAreaId = defaultAreaId;
            return this;
        }

        public GsonTypeAdapter setDefaultStartTime(DateTimeResponse defaultStartTime) {
            this.defaultStartTime = defaultStartTime;
            return this;
        }

        public GsonTypeAdapter setDefaultEndTime(DateTimeResponse defaultEndTime) {
            this.defaultEndTime = defaultEndTime;
            return this;
        }

        public GsonTypeAdapter setDefaultStateId(Integer defaultStateId) {
            this.defaultStateId = defaultStateId;
            return this;
        }

        public GsonTypeAdapter setDefaultState(String defaultState) {
            this.defaultState = defaultState;
            return this;
        }

        @Override
        public void write(JsonWriter jsonWriter, AreaHistoryEntryResponse object) throws IOException {
            // A null object is written as a JSON null instead of an object.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            // Every key is written even when its value is null; the value encoding is left to the
            // per-field adapter.
            jsonWriter.beginObject();
            jsonWriter.name("area_id");
            areaIdAdapter.write(jsonWriter, object.areaId());
            jsonWriter.name("start_time");
            startTimeAdapter.write(jsonWriter, object.startTime());
            jsonWriter.name("end_time");
            endTimeAdapter.write(jsonWriter, object.endTime());
            jsonWriter.name("state_id");
            stateIdAdapter.write(jsonWriter, object.stateId());
            jsonWriter.name("state");
            stateAdapter.write(jsonWriter, object.state());
            jsonWriter.endObject();
        }

        @Override
        public AreaHistoryEntryResponse read(JsonReader jsonReader) throws IOException {
            // The null token is consumed so the reader stays in step, and null is returned instead
            // of an entry.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Seeding from the defaults is what lets absent keys fall back to them. For example,
            // {"area_id":3} yields areaId 3 with the other four fields at their defaults.
            Integer areaId = this.defaultAreaId;
            DateTimeResponse startTime = this.defaultStartTime;
            DateTimeResponse endTime = this.defaultEndTime;
            Integer stateId = this.defaultStateId;
            String state = this.defaultState;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // If a key appears twice, the later value overwrites the earlier one.
                switch (_name) {
                    case "area_id":
                        areaId = areaIdAdapter.read(jsonReader);
                        break;
                    case "start_time":
                        startTime = startTimeAdapter.read(jsonReader);
                        break;
                    case "end_time":
                        endTime = endTimeAdapter.read(jsonReader);
                        break;
                    case "state_id":
                        stateId = stateIdAdapter.read(jsonReader);
                        break;
                    case "state":
                        state = stateAdapter.read(jsonReader);
                        break;
                    default:
                        // An unrecognised key's value must be consumed, or the next nextName()
                        // call would fail because the reader would be sitting on a value.
                        jsonReader.skipValue();
                        break;
                }
            }
            jsonReader.endObject();
            // The values are passed in constructor order, startTime before endTime, and the two
            // share a type, so swapping them would not be caught by the compiler.
            return new AutoValue_AreaHistoryEntryResponse(
                    areaId,
                    startTime,
                    endTime,
                    stateId,
                    state);
        }
    }
}
