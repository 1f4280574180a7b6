/*
 * Reads and writes a BluetoothGetRobotNameResponse as a JSON object with a single string key,
 * "name", using Gson. read begins from defaultName, replaces it only when "name" holds a non-null
 * value, skips every other key, and passes the result to AutoValue_BluetoothGetRobotNameResponse.
 * write always names the "name" key.
 */
package cc.branerex.bluetooth.sdk.core.response;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_BluetoothGetRobotNameResponse extends $$AutoValue_BluetoothGetRobotNameResponse {

  $AutoValue_BluetoothGetRobotNameResponse(
      String name) {
    super(name);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<BluetoothGetRobotNameResponse> {
    private final TypeAdapter<String> nameAdapter;
    /**
     * Shared across every read on this instance until changed through setDefaultName.
     */
    private String defaultName = null;

    public GsonTypeAdapter(Gson gson) {
      this.nameAdapter = gson.getAdapter(String.class);
    }

    /**
     * Returns this for chaining; only reads made after the call see the new default.
     */
    public GsonTypeAdapter setDefaultName(String defaultName) {
      this.defaultName = defaultName;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, BluetoothGetRobotNameResponse object) throws IOException {
      // A null object is written as a JSON null, mirroring read's null check.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("name");
      nameAdapter.write(jsonWriter, object.name());
      jsonWriter.endObject();
    }

    @Override
    public BluetoothGetRobotNameResponse read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String name = this.defaultName;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null is ignored: with default "R", reading {"name":null} yields "R", not null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "name": {
            name = nameAdapter.read(jsonReader);
            continue;
          }
          // Any other key's value is skipped whole.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_BluetoothGetRobotNameResponse(name);
    }
  }
}
