/*
 * Converts between a JSON object holding a "logEntries" array and a UiCommandLogResponse through
 * Moshi. It delegates the array to a list adapter whose elements use whatever
 * UiCommandLogEntryResponse adapter the given Moshi provides. The abstract class forwards its one
 * constructor argument to its superclass.
 */
package cc.branerex.robartsdk2.retrofit.response;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

abstract class $AutoValue_UiCommandLogResponse extends $$AutoValue_UiCommandLogResponse {

  $AutoValue_UiCommandLogResponse(
      final List<UiCommandLogEntryResponse> logEntries) {
    super(logEntries);
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<UiCommandLogResponse> {
    private static final String[] NAMES = new String[] {"logEntries"};

    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

    private final JsonAdapter<List<UiCommandLogEntryResponse>> logEntriesAdapter;

    public MoshiJsonAdapter(Moshi moshi) {
      // A ParameterizedType for List<UiCommandLogEntryResponse> is needed because List.class alone
      // carries no element type, and Moshi could not then choose an element adapter.
      ParameterizedType logEntryListType
          = Types.newParameterizedType(List.class, UiCommandLogEntryResponse.class);
      // The list adapter is used without a nullSafe wrapper.
      this.logEntriesAdapter = adapter(moshi, logEntryListType);
    }

    @Override
    public UiCommandLogResponse fromJson(JsonReader reader) throws IOException {
      List<UiCommandLogEntryResponse> logEntries = null;

      reader.beginObject();
      while (reader.hasNext()) {
        switch (reader.selectName(OPTIONS)) {
          case 0:
            // A repeated "logEntries" key replaces the earlier list, unknown keys are skipped by
            // the default branch, and a missing key leaves logEntries null.
            logEntries = logEntriesAdapter.fromJson(reader);
            break;
          default:
            reader.nextName();
            reader.skipValue();
        }
      }
      reader.endObject();
      return new AutoValue_UiCommandLogResponse(
          logEntries);
    }

    @Override
    public void toJson(JsonWriter writer, UiCommandLogResponse object) throws IOException {
      writer.beginObject();
      // The key is written on every call, with no null check on the list.
      writer.name("logEntries");
      logEntriesAdapter.toJson(writer, object.logEntries());
      writer.endObject();
    }

    private JsonAdapter adapter(Moshi moshi, Type type) {
      return moshi.adapter(type);
    }
  }
}
