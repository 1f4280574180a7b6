/*
 * Adds Gson conversion for command id responses. GsonTypeAdapter writes an object with the cmd_id
 * key and reads one back, starting from a configurable default id and skipping unknown keys, then
 * builds an AutoValue_CommandIdResponse.
 */
package cc.branerex.robartsdk2.retrofit.response.commands;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@SuppressWarnings("all")
abstract class $$AutoValue_CommandIdResponse extends $$$AutoValue_CommandIdResponse {

  $$AutoValue_CommandIdResponse(
      Integer cmdId) {
    super(cmdId);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<CommandIdResponse> {

    private final TypeAdapter<Integer> cmdIdAdapter;

    /**
     * Used when the JSON object has no cmd_id key; it stays null unless setDefaultCmdId is called
     * before reading.
     */
    private Integer defaultCmdId = null;

    public GsonTypeAdapter(Gson gson) {
      this.cmdIdAdapter = gson.getAdapter(Integer.class);
    }

    public GsonTypeAdapter setDefaultCmdId(Integer defaultCmdId) {
      this.defaultCmdId = defaultCmdId;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, CommandIdResponse object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("cmd_id");
      cmdIdAdapter.write(jsonWriter, object.cmdId());
      jsonWriter.endObject();
    }

    @Override
    public CommandIdResponse read(JsonReader jsonReader) throws IOException {
      // A JSON null yields a null response rather than an object.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      Integer cmdId = defaultCmdId;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Only a name whose hashCode matches the case constant and that also equals cmd_id is
        // read; every other key falls through to skipValue, so {"cmd_id":4,"x":1} gives id 4.
        switch (_name.hashCode()) {
          case -1356943808: {
            if (_name.equals("cmd_id")) {
              cmdId = cmdIdAdapter.read(jsonReader);
              continue;
            }
            break;
          }
        }
        jsonReader.skipValue();
      }
      jsonReader.endObject();
      return new AutoValue_CommandIdResponse(cmdId);
    }
  }

}
