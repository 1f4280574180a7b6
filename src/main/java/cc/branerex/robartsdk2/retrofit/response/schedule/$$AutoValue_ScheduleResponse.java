/*
 * Converts ScheduleResponse values to and from JSON through Gson. The single property, a list of
 * ScheduleTaskResponse entries, is stored under the key "schedule". The nested GsonTypeAdapter
 * delegates the list, and through it each entry, to the adapter the supplied Gson returns for
 * List<ScheduleTaskResponse>. read falls back to a configurable default list when the key is
 * absent.
 */
package cc.branerex.robartsdk2.retrofit.response.schedule;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

@SuppressWarnings("Immutable")
abstract class $$AutoValue_ScheduleResponse extends $$$AutoValue_ScheduleResponse {

    $$AutoValue_ScheduleResponse(List<ScheduleTaskResponse> scheduleTaskResponseList) {
        super(scheduleTaskResponseList);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<ScheduleResponse> {
        private final TypeAdapter<List<ScheduleTaskResponse>> scheduleTaskResponseListAdapter;
        private List<ScheduleTaskResponse> defaultScheduleTaskResponseList = null;

        public GsonTypeAdapter(Gson gson) {
            // The TypeToken subclass preserves the element type, so Gson decodes each list element
            // as a ScheduleTaskResponse.
            this.scheduleTaskResponseListAdapter = gson.getAdapter(new TypeToken<List<ScheduleTaskResponse>>() {});
        }

        /**
         * Chained setter. The stored list becomes the result of every later read that lacks a
         * "schedule" key.
         */
        public GsonTypeAdapter setDefaultScheduleTaskResponseList(List<ScheduleTaskResponse> defaultScheduleTaskResponseList) {
            this.defaultScheduleTaskResponseList = defaultScheduleTaskResponseList;
            return this;
        }

        @Override
        public void write(JsonWriter jsonWriter, ScheduleResponse object) throws IOException {
            // A null response is written as JSON null. Otherwise the object always carries a
            // "schedule" name, and its value may be null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("schedule");
            scheduleTaskResponseListAdapter.write(jsonWriter, object.scheduleTaskResponseList());
            jsonWriter.endObject();
        }

        @Override
        @SuppressWarnings("unchecked")
        public ScheduleResponse read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Without a configured default, input such as {} or {"other":1} yields a response
            // whose list is null, not empty.
            List<ScheduleTaskResponse> scheduleTaskResponseList = defaultScheduleTaskResponseList;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                switch (_name) {
                    case "schedule": {
                        scheduleTaskResponseList = scheduleTaskResponseListAdapter.read(jsonReader);
                        continue;
                    }
                    // Other keys have their values skipped, so extra fields in the payload are
                    // tolerated.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_ScheduleResponse(scheduleTaskResponseList);
        }
    }
}
