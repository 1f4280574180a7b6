/*
 * Converts ScheduleResponse values to and from JSON through Moshi, with the task list stored under
 * the single key "schedule". The nested MoshiJsonAdapter decodes the list through a null-safe
 * delegate for List<ScheduleTaskResponse> and skips every other key. On output it omits the key
 * when the list is null.
 */
package cc.branerex.robartsdk2.retrofit.response.schedule;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

@SuppressWarnings("Immutable")
abstract class $AutoValue_ScheduleResponse extends $$AutoValue_ScheduleResponse {

    $AutoValue_ScheduleResponse(List<ScheduleTaskResponse> scheduleTaskResponseList) {
        super(scheduleTaskResponseList);
    }

    public static final class MoshiJsonAdapter extends JsonAdapter<ScheduleResponse> {
        /**
         * With only one option, selectName returns 0 for "schedule" and -1 for any other name.
         */
        private static final JsonReader.Options OPTIONS = JsonReader.Options.of("schedule");
        private static final String[] NAMES = new String[] {"schedule"};
        private final JsonAdapter<List<ScheduleTaskResponse>> scheduleTaskResponseListAdapter;

        public MoshiJsonAdapter(Moshi moshi) {
            // The parameterized type makes Moshi decode each element as a ScheduleTaskResponse,
            // and nullSafe turns "schedule": null into a null list.
            this.scheduleTaskResponseListAdapter = this.adapter(moshi, Types.newParameterizedType(List.class, ScheduleTaskResponse.class)).nullSafe();
        }

        @Override
        @SuppressWarnings("unchecked")
        public ScheduleResponse fromJson(JsonReader reader) throws IOException {
            // Starts as null, so input {} yields a response with a null list rather than an empty
            // one.
            List<ScheduleTaskResponse> scheduleTaskResponseList = null;
            reader.beginObject();

            while(reader.hasNext()) {
                switch(reader.selectName(OPTIONS)) {
                    case 0:
                        scheduleTaskResponseList = this.scheduleTaskResponseListAdapter.fromJson(reader);
                        break;
                    case -1:
                        // Consumes the unknown name before skipping its value, keeping the reader
                        // on the next key.
                        reader.nextName();
                        reader.skipValue();
                }
            }

            reader.endObject();
            return new AutoValue_ScheduleResponse(scheduleTaskResponseList);
        }

        @Override
        public void toJson(JsonWriter writer, ScheduleResponse instance) throws IOException {
            // A null list writes {}, which fromJson reads back as a null list.
            writer.beginObject();
            List<ScheduleTaskResponse> scheduleTaskResponseList = instance.scheduleTaskResponseList();
            if (scheduleTaskResponseList != null) {
                writer.name("schedule");
                this.scheduleTaskResponseListAdapter.toJson(writer, scheduleTaskResponseList);
            }

            writer.endObject();
        }

        /**
         * Raw-typed lookup helper; the Type argument decides what the returned adapter converts.
         */
        private JsonAdapter adapter(Moshi moshi, Type type) {
            return moshi.adapter(type);
        }
    }
}
