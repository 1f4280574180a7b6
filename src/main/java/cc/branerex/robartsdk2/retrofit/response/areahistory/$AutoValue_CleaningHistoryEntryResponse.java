/*
 * Converts CleaningHistoryEntryResponse to and from JSON through Moshi for seven keys: "state_id",
 * "state", "source", "source_id", "area", "start_time" and "end_time". MoshiJsonAdapter gets one
 * null-safe delegate per value from Moshi. fromJson reads names by index against a static options
 * table and builds an AutoValue_CleaningHistoryEntryResponse from the collected values. toJson
 * writes only the values that are not null, in the same key order. The abstract class only
 * forwards its arguments to $$AutoValue_CleaningHistoryEntryResponse.
 */
package cc.branerex.robartsdk2.retrofit.response.areahistory;

import androidx.annotation.Nullable;

import cc.branerex.robartsdk2.retrofit.response.DateTimeResponse;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Type;

abstract class $AutoValue_CleaningHistoryEntryResponse extends $$AutoValue_CleaningHistoryEntryResponse {

    $AutoValue_CleaningHistoryEntryResponse(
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
     * A Moshi adapter for one history entry. It has no default values: a key that is missing or
     * null reads as null.
     */
    public static final class MoshiJsonAdapter extends JsonAdapter<CleaningHistoryEntryResponse> {
        private static final String[] NAMES;

        private static final JsonReader.Options OPTIONS;
        private final JsonAdapter<Integer> stateIdAdapter;
        private final JsonAdapter<String> stateAdapter;
        private final JsonAdapter<String> sourceAdapter;
        private final JsonAdapter<Integer> sourceIdAdapter;
        private final JsonAdapter<Integer> areaAdapter;
        private final JsonAdapter<DateTimeResponse> startTimeAdapter;
        private final JsonAdapter<DateTimeResponse> endTimeAdapter;

        /**
         * Wrapping each delegate in nullSafe means a JSON null for any key yields null instead of
         * an error. It also means null never reaches the underlying String, Integer or
         * DateTimeResponse adapter.
         */
        public MoshiJsonAdapter(Moshi moshi) {
            this.stateIdAdapter = adapter(moshi, Integer.class).nullSafe();
            this.stateAdapter = adapter(moshi, String.class).nullSafe();
            this.sourceAdapter = adapter(moshi, String.class).nullSafe();
            this.sourceIdAdapter = adapter(moshi, Integer.class).nullSafe();
            this.areaAdapter = adapter(moshi, Integer.class).nullSafe();
            this.startTimeAdapter = adapter(moshi, DateTimeResponse.class).nullSafe();
            this.endTimeAdapter = adapter(moshi, DateTimeResponse.class).nullSafe();
        }

        @Override
        public CleaningHistoryEntryResponse fromJson(JsonReader jsonReader) throws IOException {
            jsonReader.beginObject();
            // Each local starts as null, so an empty object reads as an entry whose seven values
            // are all null.
            Integer stateId = null;
            String state = null;
            String source = null;
            Integer sourceId = null;
            Integer area = null;
            DateTimeResponse startTime = null;
            DateTimeResponse endTime = null;
            while (jsonReader.hasNext()) {
                // selectName matches the next name against OPTIONS and returns its position.
                // Example: "source_id" is fourth in the table, so it returns 3 and sourceId is
                // read.
                int _index = jsonReader.selectName(OPTIONS);
                if (_index == -1) {
                    // A name not in the table has not been consumed, so it is read and its value
                    // skipped. Without this the loop would try to read the value as a name.
                    jsonReader.nextName();
                    jsonReader.skipValue();
                    continue;
                }
                switch (_index) {
                    // Case numbers follow the order of the fields in the static block: 0 is
                    // state_id and 6 is end_time.
                    case 0: {
                        stateId = stateIdAdapter.fromJson(jsonReader);
                        break;
                    }
                    case 1: {
                        state = stateAdapter.fromJson(jsonReader);
                        break;
                    }
                    case 2: {
                        source = sourceAdapter.fromJson(jsonReader);
                        break;
                    }
                    case 3: {
                        sourceId = sourceIdAdapter.fromJson(jsonReader);
                        break;
                    }
                    case 4: {
                        area = areaAdapter.fromJson(jsonReader);
                        break;
                    }
                    case 5: {
                        startTime = startTimeAdapter.fromJson(jsonReader);
                        break;
                    }
                    case 6: {
                        endTime = endTimeAdapter.fromJson(jsonReader);
                        break;
                    }
                    default: {
                        // Do nothing
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_CleaningHistoryEntryResponse(stateId, state, source, sourceId, area, startTime, endTime);
        }

        @Override
        public void toJson(JsonWriter jsonWriter, CleaningHistoryEntryResponse object) throws IOException {
            // object must not be null, since every accessor is called on it directly.
            jsonWriter.beginObject();
            Integer stateId = object.stateId();
            // Each value is written only when it is not null, so an entry with only a state
            // produces {"state": ...}. The Gson adapter, by contrast, writes all seven keys.
            if (stateId != null) {
                jsonWriter.name("state_id");
                stateIdAdapter.toJson(jsonWriter, stateId);
            }
            String state = object.state();
            if (state != null) {
                jsonWriter.name("state");
                stateAdapter.toJson(jsonWriter, state);
            }
            String source = object.source();
            if (source != null) {
                jsonWriter.name("source");
                sourceAdapter.toJson(jsonWriter, source);
            }
            Integer sourceId = object.sourceId();
            if (sourceId != null) {
                jsonWriter.name("source_id");
                sourceIdAdapter.toJson(jsonWriter, sourceId);
            }
            Integer area = object.area();
            if (area != null) {
                jsonWriter.name("area");
                areaAdapter.toJson(jsonWriter, area);
            }
            // Both times go through the same kind of delegate, DateTimeResponse's Moshi adapter,
            // so their JSON form follows that adapter.
            DateTimeResponse startTime = object.startTime();
            if (startTime != null) {
                jsonWriter.name("start_time");
                startTimeAdapter.toJson(jsonWriter, startTime);
            }
            DateTimeResponse endTime = object.endTime();
            if (endTime != null) {
                jsonWriter.name("end_time");
                endTimeAdapter.toJson(jsonWriter, endTime);
            }
            jsonWriter.endObject();
        }

        private JsonAdapter adapter(Moshi moshi, Type type) {
            return moshi.adapter(type);
        }

        static {
            // The position of each name is its case index in fromJson. Adding a key means
            // appending here, adding a matching case, and reading the value into the constructor.
            String[] _fields = { "state_id", "state", "source", "source_id", "area", "start_time", "end_time" };
            NAMES = _fields;
            OPTIONS = JsonReader.Options.of(_fields);
        }
    }

}
