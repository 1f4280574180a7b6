/*
 * Maps an IoT status response of three strings (state, server and confirmation state) to and from
 * a JSON object with Gson, under the keys "iot_state", "iot_server" and "confirmation_state". The
 * nested adapter holds mutable defaults that seed each read, so an absent key leaves its default.
 * Unknown keys are skipped, and a repeated key keeps its last value. Read builds an
 * AutoValue_IotStatusResponse with the three values in constructor order.
 */
package cc.branerex.robartsdk2.retrofit.response;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $$AutoValue_IotStatusResponse extends $$$AutoValue_IotStatusResponse {

  /**
   * Passes the three strings to the superclass in the order state, server, confirmation state, the
   * same order read uses.
   */
  $$AutoValue_IotStatusResponse(
      String iotState,
      String iotServer,
      String confirmationState) {
    super(iotState, iotServer, confirmationState);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<IotStatusResponse> {
    private final TypeAdapter<String> iotStateAdapter;
    private final TypeAdapter<String> iotServerAdapter;
    private final TypeAdapter<String> confirmationStateAdapter;

    /**
     * Defaults are null unless a chained setter supplies a value; changing them affects later
     * reads on this instance.
     */
    private String defaultIotState = null;
    private String defaultIotServer = null;
    private String defaultConfirmationState = null;

    /**
     * One lookup per field from the given Gson, so its String adapter handles each value.
     */
    public GsonTypeAdapter(Gson gson) {
      this.iotStateAdapter = gson.getAdapter(String.class);
      this.iotServerAdapter = gson.getAdapter(String.class);
      this.confirmationStateAdapter = gson.getAdapter(String.class);
    }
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

    /**
     * A null response becomes JSON null; otherwise all three keys are written even when their
     * values are null.
     */
    @Override public void write(JsonWriter jsonWriter, IotStatusResponse object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("iot_state");
      iotStateAdapter.write(jsonWriter, object.iotState());
      jsonWriter.name("iot_server");
      iotServerAdapter.write(jsonWriter, object.iotServer());
      jsonWriter.name("confirmation_state");
      confirmationStateAdapter.write(jsonWriter, object.confirmationState());
      jsonWriter.endObject();
    }

    @Override public IotStatusResponse read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String iotState = defaultIotState;
      String iotServer = defaultIotServer;
      String confirmationState = defaultConfirmationState;
      // Example: {"iot_server":"s","extra":{}} gives iotServer "s", leaves the other two at their
      // defaults, and skips "extra" along with its nested object.
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "iot_state": {
            iotState = iotStateAdapter.read(jsonReader);
            break;
          }
          case "iot_server": {
            iotServer = iotServerAdapter.read(jsonReader);
            break;
          }
          case "confirmation_state": {
            confirmationState = confirmationStateAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      // Consumes the closing brace so the reader ends just past this object.
      jsonReader.endObject();
      return new AutoValue_IotStatusResponse(
          iotState,
          iotServer,
          confirmationState);
    }
  }

}
