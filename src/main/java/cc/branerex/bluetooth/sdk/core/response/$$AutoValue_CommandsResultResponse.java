/*
 * Converts a CommandsResultResponse to and from a JSON object whose only recognised key,
 * "commands", holds a list of CommandResultResponse, using Moshi. MoshiJsonAdapter builds one list
 * adapter from the Moshi instance it is given. fromJson scans the object into a local and passes
 * it to the AutoValue_CommandsResultResponse constructor, while toJson reads the list back through
 * commandResultList().
 */
package cc.branerex.bluetooth.sdk.core.response;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

abstract class $$AutoValue_CommandsResultResponse extends $$$AutoValue_CommandsResultResponse {

  $$AutoValue_CommandsResultResponse(
      List<CommandResultResponse> commandResultList) {
    super(commandResultList);
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<CommandsResultResponse> {
    /**
     * Position in this array is the number selectName returns, so reordering NAMES would change
     * which switch branch handles a key.
     */
    private static final String[] NAMES = {"commands"};
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

    private final JsonAdapter<List<CommandResultResponse>> commandResultListAdapter;

    public MoshiJsonAdapter(Moshi moshi) {
      // nullSafe makes a JSON null under "commands" read back as a null list instead of reaching
      // the list adapter.
      this.commandResultListAdapter = adapter(moshi, Types.newParameterizedType(List.class, CommandResultResponse.class)).nullSafe();
    }

    @Override public CommandsResultResponse fromJson(JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();
      List<CommandResultResponse> commandResultList = null;
      while (jsonReader.hasNext()) {
        switch (jsonReader.selectName(OPTIONS)) {
          // -1 means the key is not in OPTIONS; selectName leaves that name unread, so nextName
          // must consume it before skipValue can discard its value.
          case -1:
            jsonReader.nextName();
            jsonReader.skipValue();
            break;
          case 0:
            commandResultList = this.commandResultListAdapter.fromJson(jsonReader);
            break;
          default:
            break;
        }
      }
      jsonReader.endObject();
      // A missing "commands" key leaves the list null here.
      return new AutoValue_CommandsResultResponse(
          commandResultList);
    }

    @Override public void toJson(JsonWriter jsonWriter, CommandsResultResponse object) throws IOException {
      jsonWriter.beginObject();
      List<CommandResultResponse> commandResultList = object.commandResultList();
      // A null list is left out entirely rather than written as "commands": null, so it reads back
      // as null.
      if (commandResultList != null) {
        jsonWriter.name("commands");
        this.commandResultListAdapter.toJson(jsonWriter, commandResultList);
      }
      jsonWriter.endObject();
    }

    private JsonAdapter adapter(Moshi moshi, Type type) {
      return moshi.adapter(type);
    }
  }
}
