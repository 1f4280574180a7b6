/*
 * Converts ScheduleTaskResponse values to and from JSON through Moshi, using the keys "enabled",
 * "task_id", "task", "time" and "repeated". The abstract class forwards its constructor arguments
 * up the hierarchy. The nested MoshiJsonAdapter holds a null-safe delegate for each property, and
 * the embedded task and date go through whatever adapters Moshi supplies for TaskResponse and
 * ScheduleDateResponse. fromJson leaves missing keys null and skips unknown ones, and toJson
 * writes only the non-null properties.
 */
package cc.branerex.robartsdk2.retrofit.response.schedule;

import cc.branerex.robartsdk2.retrofit.response.task.TaskResponse;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Type;

@SuppressWarnings("Immutable")
abstract class $AutoValue_ScheduleTaskResponse extends $$AutoValue_ScheduleTaskResponse {

    /**
     * Passes the five properties unchanged to the superclass; three are Integers, so their order
     * matters.
     */
    $AutoValue_ScheduleTaskResponse(Integer enabled, Integer taskId, TaskResponse currentTask, ScheduleDateResponse scheduleDate, Integer repeated) {
        super(enabled, taskId, currentTask, scheduleDate, repeated);
    }

    public static final class MoshiJsonAdapter extends JsonAdapter<ScheduleTaskResponse> {
        /**
         * The indices 0 to 4 returned by selectName follow this order, and the switch in fromJson
         * relies on it. For example, "time" is 3 and sets scheduleDate.
         */
        private static final JsonReader.Options OPTIONS = JsonReader.Options.of("enabled", "task_id", "task", "time", "repeated");
        private static final String[] NAMES = new String[] {"enabled", "task_id", "task", "time", "repeated"};
        private final JsonAdapter<Integer> enabledAdapter;
        private final JsonAdapter<Integer> taskIdAdapter;
        private final JsonAdapter<TaskResponse> currentTaskAdapter;
        private final JsonAdapter<ScheduleDateResponse> scheduleDateAdapter;
        private final JsonAdapter<Integer> repeatedAdapter;

        public MoshiJsonAdapter(Moshi moshi) {
            this.enabledAdapter = this.adapter(moshi, Integer.class).nullSafe();
            this.taskIdAdapter = this.adapter(moshi, Integer.class).nullSafe();
            // Nested objects are converted by Moshi's adapters for their types. nullSafe makes
            // "task": null or "time": null produce a null property.
            this.currentTaskAdapter = this.adapter(moshi, TaskResponse.class).nullSafe();
            this.scheduleDateAdapter = this.adapter(moshi, ScheduleDateResponse.class).nullSafe();
            this.repeatedAdapter = this.adapter(moshi, Integer.class).nullSafe();
        }

        @Override
        @SuppressWarnings("unchecked")
        public ScheduleTaskResponse fromJson(JsonReader reader) throws IOException {
            // Every property starts as null, because this adapter has no configurable fallbacks.
            Integer enabled = null;
            Integer taskId = null;
            TaskResponse currentTask = null;
            ScheduleDateResponse scheduleDate = null;
            Integer repeated = null;
            reader.beginObject();

            while(reader.hasNext()) {
                // A recognised name is consumed by selectName and its value read by the matching
                // delegate. A repeated key overwrites the earlier value.
                switch(reader.selectName(OPTIONS)) {
                    case 0:
                        enabled = this.enabledAdapter.fromJson(reader);
                        break;
                    case 1:
                        taskId = this.taskIdAdapter.fromJson(reader);
                        break;
                    case 2:
                        currentTask = this.currentTaskAdapter.fromJson(reader);
                        break;
                    case 3:
                        scheduleDate = this.scheduleDateAdapter.fromJson(reader);
                        break;
                    case 4:
                        repeated = this.repeatedAdapter.fromJson(reader);
                        break;
                    case -1:
                        // An unknown name is still pending after selectName returns -1, so
                        // nextName consumes it and skipValue discards its value.
                        reader.nextName();
                        reader.skipValue();
                }
            }

            reader.endObject();
            return new AutoValue_ScheduleTaskResponse(enabled, taskId, currentTask, scheduleDate, repeated);
        }

        @Override
        public void toJson(JsonWriter writer, ScheduleTaskResponse instance) throws IOException {
            // Only non-null properties are written. For example, an entry with enabled 1, taskId 5
            // and everything else null produces {"enabled":1,"task_id":5}.
            writer.beginObject();
            Integer enabled = instance.enabled();
            if (enabled != null) {
                writer.name("enabled");
                this.enabledAdapter.toJson(writer, enabled);
            }

            Integer taskId = instance.taskId();
            if (taskId != null) {
                writer.name("task_id");
                this.taskIdAdapter.toJson(writer, taskId);
            }

            TaskResponse currentTask = instance.currentTask();
            if (currentTask != null) {
                // currentTask is written as "task" and scheduleDate as "time", the same keys
                // listed in OPTIONS, so the output parses back.
                writer.name("task");
                this.currentTaskAdapter.toJson(writer, currentTask);
            }

            ScheduleDateResponse scheduleDate = instance.scheduleDate();
            if (scheduleDate != null) {
                writer.name("time");
                this.scheduleDateAdapter.toJson(writer, scheduleDate);
            }

            Integer repeated = instance.repeated();
            if (repeated != null) {
                writer.name("repeated");
                this.repeatedAdapter.toJson(writer, repeated);
            }

            writer.endObject();
        }

        /**
         * Raw-typed lookup helper; the Type argument alone decides what the returned adapter
         * converts.
         */
        private JsonAdapter adapter(Moshi moshi, Type type) {
            return moshi.adapter(type);
        }
    }
}
