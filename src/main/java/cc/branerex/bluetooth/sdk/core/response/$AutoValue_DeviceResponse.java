/*
 * Converts device information, four strings for name, model, id and firmware, to and from a JSON
 * object with matching key names using Gson's streaming API. The constructor forwards the values
 * to the superclass, and the nested adapter serializes them. Chained setters install per-field
 * defaults that every later read starts from. As a result, a missing or null key keeps its
 * default, and unrecognized keys are skipped.
 */
package cc.branerex.bluetooth.sdk.core.response;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_DeviceResponse extends $$AutoValue_DeviceResponse {

  $AutoValue_DeviceResponse(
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
    private String defaultName = null;
    private String defaultModel = null;
    private String defaultId = null;
    private String defaultFirmware = null;

    /**
     * Each field looks up Gson's String adapter once here rather than on every read.
     */
    public GsonTypeAdapter(Gson gson) {
      this.nameAdapter = gson.getAdapter(String.class);
      this.modelAdapter = gson.getAdapter(String.class);
      this.idAdapter = gson.getAdapter(String.class);
      this.firmwareAdapter = gson.getAdapter(String.class);
    }

    /**
     * Setters return this so calls chain, for example
     * setDefaultName("unknown").setDefaultFirmware("0"), and they change only later reads.
     */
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
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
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
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      // Locals start from the defaults, so {"name":"a"} with no defaults set yields name a and
      // null model, id and firmware.
      jsonReader.beginObject();
      String name = defaultName;
      String model = defaultModel;
      String id = defaultId;
      String firmware = defaultFirmware;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null value is consumed without touching the field, which keeps its default.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "name": {
            name = nameAdapter.read(jsonReader);
            break;
          }
          case "model": {
            model = modelAdapter.read(jsonReader);
            break;
          }
          case "id": {
            id = idAdapter.read(jsonReader);
            break;
          }
          case "firmware": {
            firmware = firmwareAdapter.read(jsonReader);
            break;
          }
          // Unknown keys are skipped whole, including any nested values.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_DeviceResponse(
          name,
          model,
          id,
          firmware);
    }
  }

}
