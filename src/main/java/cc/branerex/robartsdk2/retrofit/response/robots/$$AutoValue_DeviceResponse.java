/*
 * Reads and writes DeviceResponse with Gson as a JSON object with the keys name, model, id and
 * firmware. The constructor passes the four strings up to the parent in that order.
 * GsonTypeAdapter fetches a String adapter per field from the supplied Gson and can hold default
 * values set through its chained setters. On read it starts every field from its default and then
 * overwrites it with whatever the JSON supplies.
 */
package cc.branerex.robartsdk2.retrofit.response.robots;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $$AutoValue_DeviceResponse extends $$$AutoValue_DeviceResponse {

  $$AutoValue_DeviceResponse(
      String name,
      String model,
      String id,
      String firmware) {
    super(name, model, id, firmware);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<DeviceResponse> {
    private final TypeAdapter<String> nameAdapter;
    private final TypeAdapter<String> modelAdapter;
    private final TypeAdapter<String> idAdapter;
    private final TypeAdapter<String> firmwareAdapter;
    /**
     * Defaults live on the adapter instance, so a setter call affects every later read made
     * through that adapter.
     */
    private String defaultName = null;
    private String defaultModel = null;
    private String defaultId = null;
    private String defaultFirmware = null;
    public GsonTypeAdapter(Gson gson) {
      nameAdapter = gson.getAdapter(String.class);
      modelAdapter = gson.getAdapter(String.class);
      idAdapter = gson.getAdapter(String.class);
      firmwareAdapter = gson.getAdapter(String.class);
    }
    public GsonTypeAdapter setDefaultName(String defaultName) {
      this.defaultName = defaultName;
      return this;
    }
    public GsonTypeAdapter setDefaultModel(String defaultModel) {
      this.defaultModel = defaultModel;
      return this;
    }
    public GsonTypeAdapter setDefaultId(String defaultId) {
      this.defaultId = defaultId;
      return this;
    }
    public GsonTypeAdapter setDefaultFirmware(String defaultFirmware) {
      this.defaultFirmware = defaultFirmware;
      return this;
    }
    @Override
    public void write(JsonWriter jsonWriter, DeviceResponse object) throws IOException {
      // A null DeviceResponse is written as JSON null rather than as an empty object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // Keys are always written in the order name, model, id, firmware, regardless of the order
      // they were read in.
      jsonWriter.beginObject();
      jsonWriter.name("name");
      nameAdapter.write(jsonWriter, object.name());
      jsonWriter.name("model");
      modelAdapter.write(jsonWriter, object.model());
      jsonWriter.name("id");
      idAdapter.write(jsonWriter, object.id());
      jsonWriter.name("firmware");
      firmwareAdapter.write(jsonWriter, object.firmware());
      jsonWriter.endObject();
    }
    @Override
    public DeviceResponse read(JsonReader jsonReader) throws IOException {
      // A JSON null token is consumed so the reader moves past it, and the result is null.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String name = defaultName;
      String model = defaultModel;
      String id = defaultId;
      String firmware = defaultFirmware;
      // A key repeated in the input overwrites its earlier value, and a missing key keeps its
      // default. For example, {"id":"x"} read with no defaults set yields null name, model and
      // firmware.
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "name": {
            name = nameAdapter.read(jsonReader);
            continue;
          }
          case "model": {
            model = modelAdapter.read(jsonReader);
            continue;
          }
          case "id": {
            id = idAdapter.read(jsonReader);
            continue;
          }
          case "firmware": {
            firmware = firmwareAdapter.read(jsonReader);
            continue;
          }
          default: {
            // Unknown keys are skipped, so extra fields in the payload do not make the read fail.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_DeviceResponse(name, model, id, firmware);
    }
  }
}
