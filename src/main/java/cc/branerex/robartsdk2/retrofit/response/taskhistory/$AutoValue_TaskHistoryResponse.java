/*
 * Converts the top-level task history payload between JSON and an immutable value object using
 * Moshi; the payload holds a list of task entries and an integer map confirmation value. fromJson
 * reads the object key by key into two locals and passes them, in constructor order, to
 * AutoValue_TaskHistoryResponse. toJson writes back only the values that are non-null. Each task
 * entry in the list is decoded by whatever adapter Moshi supplies for TaskHistoryEntryResponse.
 */
package cc.branerex.robartsdk2.retrofit.response.taskhistory;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

abstract class $AutoValue_TaskHistoryResponse extends $$AutoValue_TaskHistoryResponse {

  $AutoValue_TaskHistoryResponse(
      List<TaskHistoryEntryResponse> taskHistoryEntryResponses,
      Integer taskRequiresMapConfirmation) {
    super(taskHistoryEntryResponses, taskRequiresMapConfirmation);
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<TaskHistoryResponse> {
    /**
     * The Java property taskHistoryEntryResponses maps to the key "task_history". Indexes 0 and 1
     * here match cases 0 and 1 in fromJson.
     */
    private static final String[] NAMES = new String[]{
        "task_history",
        "task_requires_map_confirmation",
    };

    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

    private final JsonAdapter<List<TaskHistoryEntryResponse>> taskHistoryEntryResponsesAdapter;
    private final JsonAdapter<Integer> taskRequiresMapConfirmationAdapter;

    public MoshiJsonAdapter(Moshi moshi) {
      // Built from List of TaskHistoryEntryResponse, so "task_history": [] yields an empty list,
      // while a JSON null or a missing key yields null.
      this.taskHistoryEntryResponsesAdapter = (JsonAdapter<List<TaskHistoryEntryResponse>>) adapter(moshi, Types.newParameterizedType(List.class, TaskHistoryEntryResponse.class)).nullSafe();
      this.taskRequiresMapConfirmationAdapter = (JsonAdapter<Integer>) adapter(moshi, Integer.class).nullSafe();
    }

    @Override
    public TaskHistoryResponse fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      List<TaskHistoryEntryResponse> taskHistoryEntryResponses = null;
      Integer taskRequiresMapConfirmation = null;
      // Loops until the closing brace. For an empty object {}, neither field is set and both
      // constructor arguments are null.
      while (reader.hasNext()) {
        switch (reader.selectName(OPTIONS)) {
          case 0:
            taskHistoryEntryResponses = taskHistoryEntryResponsesAdapter.fromJson(reader);
            break;
          case 1:
            taskRequiresMapConfirmation = taskRequiresMapConfirmationAdapter.fromJson(reader);
            break;
          // An unmatched key is read and its whole value skipped, leaving the reader on the next
          // key.
          case -1:
            reader.nextName();
            reader.skipValue();
        }
      }
      reader.endObject();
      return new AutoValue_TaskHistoryResponse(taskHistoryEntryResponses, taskRequiresMapConfirmation);
    }

    @Override
    public void toJson(JsonWriter writer, TaskHistoryResponse taskHistory) throws IOException {
      writer.beginObject();
      List<TaskHistoryEntryResponse> taskHistoryEntryResponses = taskHistory.taskHistoryEntryResponses();
      // Each field is written only when non-null, so a response with just
      // taskRequiresMapConfirmation 1 serializes as {"task_requires_map_confirmation":1}.
      if (taskHistoryEntryResponses != null) {
        writer.name("task_history");
        taskHistoryEntryResponsesAdapter.toJson(writer, taskHistoryEntryResponses);
      }
      Integer taskRequiresMapConfirmation = taskHistory.taskRequiresMapConfirmation();
      if (taskRequiresMapConfirmation != null) {
        writer.name("task_requires_map_confirmation");
        taskRequiresMapConfirmationAdapter.toJson(writer, taskRequiresMapConfirmation);
      }
      writer.endObject();
    }

    /**
     * The raw return type lets the constructor cast the result to each field's parameterized
     * adapter.
     */
    private JsonAdapter adapter(Moshi moshi, Type type) {
      return moshi.adapter(type);
    }
  }
}
