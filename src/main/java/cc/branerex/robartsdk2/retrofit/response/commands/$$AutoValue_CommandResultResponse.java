/*
 * Adds Gson conversion for command results. GsonTypeAdapter writes cmd_id and then status, and
 * reads an object with its keys in any order. Absent keys are filled from per-adapter defaults and
 * unknown keys are skipped before an AutoValue_CommandResultResponse is built.
 */
package cc.branerex.robartsdk2.retrofit.response.commands;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@SuppressWarnings("all")
abstract class $$AutoValue_CommandResultResponse extends $$$AutoValue_CommandResultResponse {

  $$AutoValue_CommandResultResponse(
      Integer cmdId,
      String status) {
    super(cmdId, status);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<CommandResultResponse> {

    private final TypeAdapter<Integer> cmdIdAdapter;

    private final TypeAdapter<String> statusAdapter;

    /**
     * Defaults apply to keys missing from the input; both start null, and the setters return the
     * adapter so calls can be chained.
     */
    private Integer defaultCmdId = null;
    private String defaultStatus = null;

    public GsonTypeAdapter(Gson gson) {
      this.cmdIdAdapter = gson.getAdapter(Integer.class);
      this.statusAdapter = gson.getAdapter(String.class);
    }

    public GsonTypeAdapter setDefaultCmdId(Integer defaultCmdId) {
      this.defaultCmdId = defaultCmdId;
      return this;
    }

    public GsonTypeAdapter setDefaultStatus(String defaultStatus) {
      this.defaultStatus = defaultStatus;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, CommandResultResponse object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("cmd_id");
      cmdIdAdapter.write(jsonWriter, object.cmdId());
      jsonWriter.name("status");
      statusAdapter.write(jsonWriter, object.status());
      jsonWriter.endObject();
    }

    @Override
    public CommandResultResponse read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      Integer cmdId = defaultCmdId;
      String status = defaultStatus;
      // A key that appears twice keeps its last value, since each match overwrites the local.
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Each case checks the actual string after the hash match, so a different key with the
        // same hashCode is skipped rather than read as status or cmd_id; for {"status":"done"} the
        // id stays at its default.
        switch (_name.hashCode()) {
          case -892481550: {
            if (_name.equals("status")) {
              status = statusAdapter.read(jsonReader);
              continue;
            }
            break;
          }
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
      // endObject consumes the closing brace, leaving the reader positioned after this object for
      // an enclosing list or object.
      jsonReader.endObject();
      return new AutoValue_CommandResultResponse(cmdId, status);
    }
  }

}
