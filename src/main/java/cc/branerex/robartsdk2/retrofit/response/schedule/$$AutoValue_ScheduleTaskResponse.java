/*
 * Converts ScheduleTaskResponse values to and from JSON through Gson. The five properties are an
 * enabled value, a task id, an embedded task, a schedule date and a repeat value, stored under the
 * keys "enabled", "task_id", "task", "time" and "repeated". The nested GsonTypeAdapter holds one
 * delegate per property and optional fallbacks set through chained setters. read seeds each
 * property with its fallback, replaces it for each recognised key, skips the rest and builds an
 * AutoValue_ScheduleTaskResponse. The embedded task and date are decoded by whichever adapters
 * Gson supplies for TaskResponse and ScheduleDateResponse.
 */
package cc.branerex.robartsdk2.retrofit.response.schedule;

import cc.branerex.robartsdk2.retrofit.response.task.TaskResponse;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@SuppressWarnings("Immutable")
abstract class $$AutoValue_ScheduleTaskResponse extends $$$AutoValue_ScheduleTaskResponse {

    /**
     * Forwards the five properties unchanged to the superclass. Three of them are Integers, so the
     * argument order matters and a swap would still compile.
     */
    $$AutoValue_ScheduleTaskResponse(Integer enabled, Integer taskId, TaskResponse currentTask, ScheduleDateResponse scheduleDate, Integer repeated) {
        super(enabled, taskId, currentTask, scheduleDate, repeated);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<ScheduleTaskResponse> {
        private final TypeAdapter<Integer> enabledAdapter;
        private final TypeAdapter<Integer> taskIdAdapter;
        /**
         * The object-valued properties delegate to the adapters Gson holds for their types, so
         * those adapters decide the shape of the nested JSON.
         */
        private final TypeAdapter<TaskResponse> currentTaskAdapter;
        private final TypeAdapter<ScheduleDateResponse> scheduleDateAdapter;
        private final TypeAdapter<Integer> repeatedAdapter;
        /**
         * Fallbacks that read uses when a key is missing. All stay null until a setter changes
         * them.
         */
        private Integer defaultEnabled = null;
        private Integer defaultTaskId = null;
        private TaskResponse defaultCurrentTask = null;
        private ScheduleDateResponse defaultScheduleDate = null;
        private Integer defaultRepeated = null;

        public GsonTypeAdapter(Gson gson) {
            this.enabledAdapter = gson.getAdapter(Integer.class);
            this.taskIdAdapter = gson.getAdapter(Integer.class);
            this.currentTaskAdapter = gson.getAdapter(TaskResponse.class);
            this.scheduleDateAdapter = gson.getAdapter(ScheduleDateResponse.class);
            this.repeatedAdapter = gson.getAdapter(Integer.class);
        }

        /**
         * Chained setter: for example, setDefaultEnabled(0).setDefaultRepeated(0) makes an entry
         * without those keys read as 0 instead of null. Fallbacks apply to every later read on
         * this instance.
         */
        public GsonTypeAdapter setDefaultEnabled(Integer defaultEnabled) {
            this.defaultEnabled = defaultEnabled;
            return this;
        }

        public GsonTypeAdapter setDefaultTaskId(Integer defaultTaskId) {
            this.defaultTaskId = defaultTaskId;
            return this;
        }

        public GsonTypeAdapter setDefaultCurrentTask(TaskResponse defaultCurrentTask) {
            this.defaultCurrentTask = defaultCurrentTask;
            return this;
        }

        public GsonTypeAdapter setDefaultScheduleDate(ScheduleDateResponse defaultScheduleDate) {
            this.defaultScheduleDate = defaultScheduleDate;
            return this;
        }

        public GsonTypeAdapter setDefaultRepeated(Integer defaultRepeated) {
            this.defaultRepeated = defaultRepeated;
            return this;
        }

        @Override
        public void write(JsonWriter jsonWriter, ScheduleTaskResponse object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            // Two JSON keys differ from the property names: currentTask is written as "task" and
            // scheduleDate as "time", and read expects the same keys.
            jsonWriter.name("enabled");
            enabledAdapter.write(jsonWriter, object.enabled());
            jsonWriter.name("task_id");
            taskIdAdapter.write(jsonWriter, object.taskId());
            jsonWriter.name("task");
            currentTaskAdapter.write(jsonWriter, object.currentTask());
            jsonWriter.name("time");
            scheduleDateAdapter.write(jsonWriter, object.scheduleDate());
            jsonWriter.name("repeated");
            repeatedAdapter.write(jsonWriter, object.repeated());
            jsonWriter.endObject();
        }

        @Override
        @SuppressWarnings("unchecked")
        public ScheduleTaskResponse read(JsonReader jsonReader) throws IOException {
            // A JSON null entry becomes a null result after it is consumed, so a list holding null
            // entries still parses.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            Integer enabled = defaultEnabled;
            Integer taskId = defaultTaskId;
            TaskResponse currentTask = defaultCurrentTask;
            ScheduleDateResponse scheduleDate = defaultScheduleDate;
            Integer repeated = defaultRepeated;
            // Parsing does not depend on key order: {"time":{},"enabled":1} and
            // {"enabled":1,"time":{}} give the same result. A duplicated key keeps its last value.
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                switch (_name) {
                    case "enabled": {
                        enabled = enabledAdapter.read(jsonReader);
                        continue;
                    }
                    case "task_id": {
                        taskId = taskIdAdapter.read(jsonReader);
                        continue;
                    }
                    case "task": {
                        currentTask = currentTaskAdapter.read(jsonReader);
                        continue;
                    }
                    case "time": {
                        scheduleDate = scheduleDateAdapter.read(jsonReader);
                        continue;
                    }
                    case "repeated": {
                        repeated = repeatedAdapter.read(jsonReader);
                        continue;
                    }
                    // Unknown keys have their values skipped whole, keeping the reader on the next
                    // name.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            // Properties never seen in the input keep their fallbacks, so the result may hold
            // nulls.
            return new AutoValue_ScheduleTaskResponse(enabled, taskId, currentTask, scheduleDate, repeated);
        }
    }
}
