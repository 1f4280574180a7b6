/*
 * Converts a command result, made of an integer command id, a string status and an integer error
 * code, to and from a JSON object with the keys cmd_id, status and error_code through Gson's
 * streaming API. The constructor passes the three values straight to the superclass, and the
 * nested adapter does all of the JSON work. Defaults set through the chained setters seed each
 * read. A key that is absent or holds JSON null therefore keeps its default, while unknown keys
 * are skipped.
 */
package cc.branerex.bluetooth.sdk.core.response;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_CommandResultResponse extends $$AutoValue_CommandResultResponse {

  $AutoValue_CommandResultResponse(
      Integer cmdId,
      String status,
      Integer errorCode) {
    super(cmdId, status, errorCode);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<CommandResultResponse> {
    private final TypeAdapter<Integer> cmdIdAdapter;
    private final TypeAdapter<String> statusAdapter;
    private final TypeAdapter<Integer> errorCodeAdapter;
    private Integer defaultCmdId = null;
    private String defaultStatus = null;
    private Integer defaultErrorCode = null;

    /**
     * Looks up the element adapters once from the given Gson, so any Integer or String adapter
     * registered there decides how each value is encoded.
     */
    public GsonTypeAdapter(Gson gson) {
      this.cmdIdAdapter = gson.getAdapter(Integer.class);
      this.statusAdapter = gson.getAdapter(String.class);
      this.errorCodeAdapter = gson.getAdapter(Integer.class);
    }

    /**
     * Returns this so that defaults can be chained, and a default affects only reads made after it
     * is set.
     */
    public GsonTypeAdapter setDefaultCmdId(Integer defaultCmdId) {
      this.defaultCmdId = defaultCmdId;
      return this;
    }

    public GsonTypeAdapter setDefaultStatus(String defaultStatus) {
      this.defaultStatus = defaultStatus;
      return this;
    }

    public GsonTypeAdapter setDefaultErrorCode(Integer defaultErrorCode) {
      this.defaultErrorCode = defaultErrorCode;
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
      jsonWriter.name("error_code");
      errorCodeAdapter.write(jsonWriter, object.errorCode());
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
      Integer errorCode = defaultErrorCode;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Consumes a JSON null value and leaves the field at its default, so {"cmd_id":null} with
        // a default cmd id of 5 still reads as 5.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // If a key repeats, the last non-null value wins because each case overwrites the local.
        switch (_name) {
          case "cmd_id": {
            cmdId = cmdIdAdapter.read(jsonReader);
            break;
          }
          case "status": {
            status = statusAdapter.read(jsonReader);
            break;
          }
          case "error_code": {
            errorCode = errorCodeAdapter.read(jsonReader);
            break;
          }
          // skipValue consumes the whole value, including nested arrays or objects, so unknown
          // keys do not break parsing.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_CommandResultResponse(
          cmdId,
          status,
          errorCode);
    }
  }

}
