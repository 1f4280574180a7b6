/*
 * Converts TaskHistoryResponse to and from a JSON object that holds a "task_history" list and a
 * "task_requires_map_confirmation" integer, via Gson. The nested GsonTypeAdapter fetches a list
 * adapter and an Integer adapter once and writes both keys in a fixed order. On read it starts
 * from optional defaults, fills the matching keys, skips the others and builds an
 * AutoValue_TaskHistoryResponse. Each list element goes through the adapter Gson resolves for
 * TaskHistoryEntryResponse.
 */
package cc.branerex.robartsdk2.retrofit.response.taskhistory;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

abstract class $$AutoValue_TaskHistoryResponse extends $$$AutoValue_TaskHistoryResponse {

  /**
   * Forwards both values to the superclass constructor in the same order.
   */
  $$AutoValue_TaskHistoryResponse(
      List<TaskHistoryEntryResponse> taskHistoryEntryResponses,
      Integer taskRequiresMapConfirmation) {
    super(taskHistoryEntryResponses, taskRequiresMapConfirmation);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<TaskHistoryResponse> {
    /**
     * The JSON key "task_history" maps to the property taskHistoryEntryResponses. Because the
     * names differ, renaming either side means editing both write and read.
     */
    private final TypeAdapter<List<TaskHistoryEntryResponse>> taskHistoryEntryResponsesAdapter;
    private final TypeAdapter<Integer> taskRequiresMapConfirmationAdapter;
    /**
     * Both defaults start null and apply to every later read on this instance when their key is
     * missing.
     */
    private List<TaskHistoryEntryResponse> defaultTaskHistoryEntryResponses = null;
    private Integer defaultTaskRequiresMapConfirmation = null;

    public GsonTypeAdapter(Gson gson) {
      // The TypeToken subclass keeps the list's element type, so entries are parsed as
      // TaskHistoryEntryResponse rather than with an untyped element adapter.
      this.taskHistoryEntryResponsesAdapter = gson.getAdapter(new TypeToken<List<TaskHistoryEntryResponse>>() {});
      this.taskRequiresMapConfirmationAdapter = gson.getAdapter(Integer.class);
    }

    public GsonTypeAdapter setDefaultTaskHistoryEntryResponses(List<TaskHistoryEntryResponse> defaultTaskHistoryEntryResponses) {
      this.defaultTaskHistoryEntryResponses = defaultTaskHistoryEntryResponses;
      return this;
    }

    public GsonTypeAdapter setDefaultTaskRequiresMapConfirmation(Integer defaultTaskRequiresMapConfirmation) {
      this.defaultTaskRequiresMapConfirmation = defaultTaskRequiresMapConfirmation;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, TaskHistoryResponse object) throws IOException {
      // A null response becomes a JSON null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("task_history");
      taskHistoryEntryResponsesAdapter.write(jsonWriter, object.taskHistoryEntryResponses());
      jsonWriter.name("task_requires_map_confirmation");
      taskRequiresMapConfirmationAdapter.write(jsonWriter, object.taskRequiresMapConfirmation());
      jsonWriter.endObject();
    }

    @Override
    public TaskHistoryResponse read(JsonReader jsonReader) throws IOException {
      // A JSON null yields a null response.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      List<TaskHistoryEntryResponse> taskHistoryEntryResponses = defaultTaskHistoryEntryResponses;
      Integer taskRequiresMapConfirmation = defaultTaskRequiresMapConfirmation;
      // For example, {"task_history":[],"other":1} with no defaults set gives an empty list and a
      // null taskRequiresMapConfirmation, and the "other" value is skipped.
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "task_history":
            taskHistoryEntryResponses = taskHistoryEntryResponsesAdapter.read(jsonReader);
            break;
          case "task_requires_map_confirmation":
            taskRequiresMapConfirmation = taskRequiresMapConfirmationAdapter.read(jsonReader);
            break;
          default:
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      return new AutoValue_TaskHistoryResponse(taskHistoryEntryResponses, taskRequiresMapConfirmation);
    }
  }
}
