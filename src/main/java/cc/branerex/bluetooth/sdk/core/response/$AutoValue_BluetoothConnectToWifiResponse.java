/*
 * Reads and writes a BluetoothConnectToWifiResponse as a JSON object with one integer key,
 * "cmd_id", using Gson. GsonTypeAdapter keeps a settable default that read starts from. When the
 * key is missing or null, the result carries whatever setDefaultCmdId last stored, or null if it
 * was never called.
 */
package cc.branerex.bluetooth.sdk.core.response;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_BluetoothConnectToWifiResponse extends $$AutoValue_BluetoothConnectToWifiResponse {

  $AutoValue_BluetoothConnectToWifiResponse(
      Integer cmdId) {
    super(cmdId);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<BluetoothConnectToWifiResponse> {
    private final TypeAdapter<Integer> cmdIdAdapter;
    /**
     * Held per adapter instance and read on every call to read, so changing it affects all later
     * reads through this adapter.
     */
    private Integer defaultCmdId = null;

    public GsonTypeAdapter(Gson gson) {
      this.cmdIdAdapter = gson.getAdapter(Integer.class);
    }

    /**
     * Returns this so the call can be chained after construction.
     */
    public GsonTypeAdapter setDefaultCmdId(Integer defaultCmdId) {
      this.defaultCmdId = defaultCmdId;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, BluetoothConnectToWifiResponse object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("cmd_id");
      // The key name is written even when cmdId is null; the Integer adapter then writes a JSON
      // null, and the writer's null setting decides whether the pair is kept.
      cmdIdAdapter.write(jsonWriter, object.cmdId());
      jsonWriter.endObject();
    }

    @Override
    public BluetoothConnectToWifiResponse read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      Integer cmdId = this.defaultCmdId;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null is consumed and ignored, so cmdId keeps its current value instead of
        // becoming null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "cmd_id": {
            cmdId = cmdIdAdapter.read(jsonReader);
            continue;
          }
          // Any other key's value is skipped whole, letting extra fields pass without error.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_BluetoothConnectToWifiResponse(cmdId);
    }
  }
}
