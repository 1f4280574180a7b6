/*
 * Converts a wrapper around a list of command results to and from a JSON object whose only key is
 * commands. The list adapter comes from Gson for List<CommandResultResponse>, so every element
 * goes through whichever adapter Gson resolves for that element type. A default list set before
 * reading survives when the key is absent or null, and any other key is skipped.
 */
package cc.branerex.bluetooth.sdk.core.response;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

abstract class $AutoValue_CommandsResultResponse extends $$AutoValue_CommandsResultResponse {

  $AutoValue_CommandsResultResponse(
      List<CommandResultResponse> commandResultList) {
    super(commandResultList);
  }

  /**
   * The cast on getAdapter is unchecked because TypeToken.getParameterized yields a wildcard-typed
   * token, and the annotation silences that warning.
   */
  @SuppressWarnings("unchecked") // safe covariant cast
  public static final class GsonTypeAdapter extends TypeAdapter<CommandsResultResponse> {
    private final TypeAdapter<List<CommandResultResponse>> commandResultListAdapter;
    private List<CommandResultResponse> defaultCommandResultList = null;

    public GsonTypeAdapter(Gson gson) {
      this.commandResultListAdapter = (TypeAdapter<List<CommandResultResponse>>) gson.getAdapter(TypeToken.getParameterized(List.class, CommandResultResponse.class));
    }

    public GsonTypeAdapter setDefaultCommandResultList(List<CommandResultResponse> defaultCommandResultList) {
      this.defaultCommandResultList = defaultCommandResultList;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, CommandsResultResponse object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("commands");
      // The list is passed to the list adapter as is, so an empty list is written as an empty JSON
      // array.
      commandResultListAdapter.write(jsonWriter, object.commandResultList());
      jsonWriter.endObject();
    }

    @Override
    public CommandsResultResponse read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      List<CommandResultResponse> commandResultList = defaultCommandResultList;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null commands value is consumed and ignored, so the result holds the default list,
        // which is itself null unless it was set.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "commands": {
            commandResultList = commandResultListAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_CommandsResultResponse(
          commandResultList);
    }
  }

}
