/*
 * Converts a BluetoothIoTStatusResponse, made of three strings, to and from a JSON object keyed
 * "iot_state", "iot_server" and "confirmation_state", using Gson. GsonTypeAdapter gets one String
 * adapter per field and keeps a settable default for each. read copies the defaults into locals,
 * replaces each one whose key appears with a non-null value, skips other keys and builds the
 * result. write names all three keys in the same fixed order.
 */
package cc.branerex.bluetooth.sdk.core.response;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_BluetoothIoTStatusResponse extends $$AutoValue_BluetoothIoTStatusResponse {

  $AutoValue_BluetoothIoTStatusResponse(
      String iotState,
      String iotServer,
      String confirmationState) {
    super(iotState, iotServer, confirmationState);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<BluetoothIoTStatusResponse> {
    private final TypeAdapter<String> iotStateAdapter;
    private final TypeAdapter<String> iotServerAdapter;
    private final TypeAdapter<String> confirmationStateAdapter;
    /**
     * All three defaults start null, so a key missing from the input gives a null field unless its
     * setter was called first.
     */
    private String defaultIotState = null;
    private String defaultIotServer = null;
    private String defaultConfirmationState = null;

    public GsonTypeAdapter(Gson gson) {
      this.iotStateAdapter = gson.getAdapter(String.class);
      this.iotServerAdapter = gson.getAdapter(String.class);
      this.confirmationStateAdapter = gson.getAdapter(String.class);
    }

    /**
     * The setters return this so that defaults for several fields can be set in one chained
     * expression.
     */
    public GsonTypeAdapter setDefaultIotState(String defaultIotState) {
      this.defaultIotState = defaultIotState;
      return this;
    }

    public GsonTypeAdapter setDefaultIotServer(String defaultIotServer) {
      this.defaultIotServer = defaultIotServer;
      return this;
    }

    public GsonTypeAdapter setDefaultConfirmationState(String defaultConfirmationState) {
      this.defaultConfirmationState = defaultConfirmationState;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, BluetoothIoTStatusResponse object) throws IOException {
      // A null object is written as a JSON null, the form read returns null for.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // The key strings here must match the case labels in read, or a written object will not read
      // back into the same fields.
      jsonWriter.name("iot_state");
      iotStateAdapter.write(jsonWriter, object.iotState());
      jsonWriter.name("iot_server");
      iotServerAdapter.write(jsonWriter, object.iotServer());
      jsonWriter.name("confirmation_state");
      confirmationStateAdapter.write(jsonWriter, object.confirmationState());
      jsonWriter.endObject();
    }

    @Override
    public BluetoothIoTStatusResponse read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String iotState = this.defaultIotState;
      String iotServer = this.defaultIotServer;
      String confirmationState = this.defaultConfirmationState;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null under any key is consumed and the field keeps its default; e.g.
        // {"iot_state":null,"iot_server":"s"} gives the default iotState and iotServer "s".
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "iot_state": {
            iotState = iotStateAdapter.read(jsonReader);
            continue;
          }
          case "iot_server": {
            iotServer = iotServerAdapter.read(jsonReader);
            continue;
          }
          case "confirmation_state": {
            confirmationState = confirmationStateAdapter.read(jsonReader);
            continue;
          }
          // Keys outside the three known ones are skipped with their whole value, so extra fields
          // in the input cause no error.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // The arguments follow the constructor's order of iotState, iotServer, confirmationState;
      // swapping two of them would silently swap those strings, since all three share one type.
      return new AutoValue_BluetoothIoTStatusResponse(
          iotState,
          iotServer,
          confirmationState);
    }
  }
}
