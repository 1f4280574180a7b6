/*
 * Serializes a BluetoothGetRobotIdResponse, made of five strings and a list of DeviceResponse, to
 * and from JSON with Gson. It uses the keys "name", "unique_id", "camlas_unique_id", "model",
 * "firmware" and "devices". GsonTypeAdapter gets one adapter per field from the Gson instance,
 * with the list adapter built for the parameterized type List<DeviceResponse>. read starts from
 * per-field defaults, replaces those present with non-null values, skips unknown keys and builds
 * an AutoValue_BluetoothGetRobotIdResponse. write names all six keys in a fixed order.
 */
package cc.branerex.bluetooth.sdk.core.response;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

abstract class $AutoValue_BluetoothGetRobotIdResponse extends $$AutoValue_BluetoothGetRobotIdResponse {

  $AutoValue_BluetoothGetRobotIdResponse(
      String name,
      String uniqueId,
      String camlasUniqueId,
      String model,
      String firmware,
      List<DeviceResponse> devices) {
    super(name, uniqueId, camlasUniqueId, model, firmware, devices);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<BluetoothGetRobotIdResponse> {
    private final TypeAdapter<String> nameAdapter;
    private final TypeAdapter<String> uniqueIdAdapter;
    private final TypeAdapter<String> camlasUniqueIdAdapter;
    private final TypeAdapter<String> modelAdapter;
    private final TypeAdapter<String> firmwareAdapter;
    private final TypeAdapter<List<DeviceResponse>> devicesAdapter;
    private String defaultName = null;
    private String defaultUniqueId = null;
    private String defaultCamlasUniqueId = null;
    private String defaultModel = null;
    private String defaultFirmware = null;
    /**
     * read passes this same reference to the constructor whenever "devices" is missing or null, so
     * each such result receives the one list object set here.
     */
    private List<DeviceResponse> defaultDevices = null;

    public GsonTypeAdapter(Gson gson) {
      this.nameAdapter = gson.getAdapter(String.class);
      this.uniqueIdAdapter = gson.getAdapter(String.class);
      this.camlasUniqueIdAdapter = gson.getAdapter(String.class);
      this.modelAdapter = gson.getAdapter(String.class);
      this.firmwareAdapter = gson.getAdapter(String.class);
      // getAdapter with a TypeToken built by getParameterized returns an adapter of a wildcard
      // type, so a raw cast is needed to store it as TypeAdapter<List<DeviceResponse>>.
      this.devicesAdapter = (TypeAdapter) gson.getAdapter(TypeToken.getParameterized(List.class, DeviceResponse.class));
    }

    /**
     * Like the other setters, this returns this for chaining and affects only reads made after the
     * call.
     */
    public GsonTypeAdapter setDefaultName(String defaultName) {
      this.defaultName = defaultName;
      return this;
    }

    public GsonTypeAdapter setDefaultUniqueId(String defaultUniqueId) {
      this.defaultUniqueId = defaultUniqueId;
      return this;
    }

    public GsonTypeAdapter setDefaultCamlasUniqueId(String defaultCamlasUniqueId) {
      this.defaultCamlasUniqueId = defaultCamlasUniqueId;
      return this;
    }

    public GsonTypeAdapter setDefaultModel(String defaultModel) {
      this.defaultModel = defaultModel;
      return this;
    }

    public GsonTypeAdapter setDefaultFirmware(String defaultFirmware) {
      this.defaultFirmware = defaultFirmware;
      return this;
    }

    public GsonTypeAdapter setDefaultDevices(List<DeviceResponse> defaultDevices) {
      this.defaultDevices = defaultDevices;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, BluetoothGetRobotIdResponse object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("name");
      nameAdapter.write(jsonWriter, object.name());
      // The snake_case keys differ from the camelCase accessors; read's switch uses the same
      // strings, so both sides must change together.
      jsonWriter.name("unique_id");
      uniqueIdAdapter.write(jsonWriter, object.uniqueId());
      jsonWriter.name("camlas_unique_id");
      camlasUniqueIdAdapter.write(jsonWriter, object.camlasUniqueId());
      jsonWriter.name("model");
      modelAdapter.write(jsonWriter, object.model());
      jsonWriter.name("firmware");
      firmwareAdapter.write(jsonWriter, object.firmware());
      jsonWriter.name("devices");
      // A non-null list is written as a JSON array, each element through Gson's adapter for
      // DeviceResponse; a null list becomes a JSON null under the writer's null setting.
      devicesAdapter.write(jsonWriter, object.devices());
      jsonWriter.endObject();
    }

    @Override
    public BluetoothGetRobotIdResponse read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String name = this.defaultName;
      String uniqueId = this.defaultUniqueId;
      String camlasUniqueId = this.defaultCamlasUniqueId;
      String model = this.defaultModel;
      String firmware = this.defaultFirmware;
      List<DeviceResponse> devices = this.defaultDevices;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null for any key is consumed and skipped, so the field keeps its default instead
        // of being set to null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "name": {
            name = nameAdapter.read(jsonReader);
            continue;
          }
          case "unique_id": {
            uniqueId = uniqueIdAdapter.read(jsonReader);
            continue;
          }
          case "camlas_unique_id": {
            camlasUniqueId = camlasUniqueIdAdapter.read(jsonReader);
            continue;
          }
          case "model": {
            model = modelAdapter.read(jsonReader);
            continue;
          }
          case "firmware": {
            firmware = firmwareAdapter.read(jsonReader);
            continue;
          }
          // The whole value, expected to be a JSON array, is read by the list adapter; a different
          // token type fails inside that adapter.
          case "devices": {
            devices = devicesAdapter.read(jsonReader);
            continue;
          }
          // Unrecognised keys are skipped together with their full value.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_BluetoothGetRobotIdResponse(
          name,
          uniqueId,
          camlasUniqueId,
          model,
          firmware,
          devices);
    }
  }
}
