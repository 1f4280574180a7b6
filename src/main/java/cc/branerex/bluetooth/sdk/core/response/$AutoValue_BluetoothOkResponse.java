/*
 * Converts BluetoothOkResponse to and from a JSON object with a single "message" key, using Gson's
 * streaming API. The nested GsonTypeAdapter gets a String adapter once from the Gson it is built
 * with and writes the message under "message". On read it builds an AutoValue_BluetoothOkResponse
 * from the message it found, or from the default set through setDefaultMessage when there was
 * none.
 */
package cc.branerex.bluetooth.sdk.core.response;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_BluetoothOkResponse extends $$AutoValue_BluetoothOkResponse {

  $AutoValue_BluetoothOkResponse(String message) {
    super(message);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<BluetoothOkResponse> {
    private final TypeAdapter<String> messageAdapter;
    private String defaultMessage = null;
    public GsonTypeAdapter(Gson gson) {
    this.messageAdapter = gson.getAdapter(String.class);
    }
    public GsonTypeAdapter setDefaultMessage(String defaultMessage) {
    this.defaultMessage = defaultMessage;
    return this;
    }
    @Override
    public void write(JsonWriter jsonWriter, BluetoothOkResponse object) throws IOException {
    if (object == null) {
      jsonWriter.nullValue();
      return;
    }
    jsonWriter.beginObject();
    jsonWriter.name("message");
    messageAdapter.write(jsonWriter, object.message());
    jsonWriter.endObject();
    }
    @Override
    public BluetoothOkResponse read(JsonReader jsonReader) throws IOException {
    if (jsonReader.peek() == JsonToken.NULL) {
      jsonReader.nextNull();
      return null;
    }
    jsonReader.beginObject();
    String defaultMessage = this.defaultMessage;
    while (jsonReader.hasNext()) {
      String name = jsonReader.nextName();
      // An explicit null is consumed and ignored, so {"message":null} keeps the configured default
      // instead of clearing it. Keys other than "message" are skipped whole, nested objects
      // included.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        continue;
      }
      switch (name) {
      case "message": {
        defaultMessage = messageAdapter.read(jsonReader);
        continue;
      }
      default: {
        jsonReader.skipValue();
      }
      }
    }
    jsonReader.endObject();
    return new AutoValue_BluetoothOkResponse(defaultMessage);
    }
  }
}
