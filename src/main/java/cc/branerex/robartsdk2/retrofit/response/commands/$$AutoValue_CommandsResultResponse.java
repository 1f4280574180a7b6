/*
 * Adds Gson conversion for the command results wrapper. GsonTypeAdapter maps the commands key to a
 * List of CommandResultResponse, asking Gson for a list adapter that in turn uses whatever adapter
 * Gson has for each element.
 */
package cc.branerex.robartsdk2.retrofit.response.commands;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

@SuppressWarnings("all")
abstract class $$AutoValue_CommandsResultResponse extends $$$AutoValue_CommandsResultResponse {

  $$AutoValue_CommandsResultResponse(
      List<CommandResultResponse> commandResultList) {
    super(commandResultList);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<CommandsResultResponse> {

    private final TypeAdapter<List<CommandResultResponse>> commandResultListAdapter;

    private List<CommandResultResponse> defaultCommandResultList = null;

    public GsonTypeAdapter(Gson gson) {
      // The anonymous TypeToken keeps the element type at run time, which Gson needs to pick an
      // adapter for List<CommandResultResponse> rather than a raw List.
      this.commandResultListAdapter = gson.getAdapter(new TypeToken<List<CommandResultResponse>>() { });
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
      // Without a commands key the result carries the default list, which is null unless
      // setDefaultCommandResultList was called; that same default instance is reused for every
      // read.
      List<CommandResultResponse> commandResultList = defaultCommandResultList;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Keys other than commands are skipped with skipValue, nested values included, so
        // {"commands":[],"extra":{}} yields an empty list.
        switch (_name.hashCode()) {
          case -602535288: {
            if (_name.equals("commands")) {
              commandResultList = commandResultListAdapter.read(jsonReader);
              continue;
            }
            break;
          }
        }
        jsonReader.skipValue();
      }
      jsonReader.endObject();
      return new AutoValue_CommandsResultResponse(commandResultList);
    }
  }

}
