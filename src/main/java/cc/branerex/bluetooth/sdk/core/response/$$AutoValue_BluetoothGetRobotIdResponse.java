/*
 * Maps a robot identity reply between JSON and BluetoothGetRobotIdResponse with Moshi: five string
 * fields plus a list of DeviceResponse values under devices. The adapter constructor resolves one
 * nullSafe adapter per field from the given Moshi, including a parameterized List adapter for the
 * devices. fromJson collects values by key into locals and hands them all to
 * AutoValue_BluetoothGetRobotIdResponse. toJson writes the set values back in NAMES order, and the
 * superclass constructor stores them.
 */
package cc.branerex.bluetooth.sdk.core.response;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

abstract class $$AutoValue_BluetoothGetRobotIdResponse extends $$$AutoValue_BluetoothGetRobotIdResponse {

  $$AutoValue_BluetoothGetRobotIdResponse(
      String name,
      String uniqueId,
      String camlasUniqueId,
      String model,
      String firmware,
      List<DeviceResponse> devices) {
    super(name, uniqueId, camlasUniqueId, model, firmware, devices);
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<BluetoothGetRobotIdResponse> {
    private final JsonAdapter<String> nameAdapter;
    private final JsonAdapter<String> uniqueIdAdapter;
    private final JsonAdapter<String> camlasUniqueIdAdapter;
    private final JsonAdapter<String> modelAdapter;
    private final JsonAdapter<String> firmwareAdapter;
    private final JsonAdapter<List<DeviceResponse>> devicesAdapter;

    public MoshiJsonAdapter(Moshi moshi) {
      this.nameAdapter = adapter(moshi, String.class).nullSafe();
      this.uniqueIdAdapter = adapter(moshi, String.class).nullSafe();
      this.camlasUniqueIdAdapter = adapter(moshi, String.class).nullSafe();
      this.modelAdapter = adapter(moshi, String.class).nullSafe();
      this.firmwareAdapter = adapter(moshi, String.class).nullSafe();
      // Types.newParameterizedType builds the List<DeviceResponse> type, so Moshi looks up a list
      // adapter whose element adapter is the one it resolves for DeviceResponse.
      this.devicesAdapter = adapter(moshi, Types.newParameterizedType(List.class, DeviceResponse.class)).nullSafe();
    }

    private static final String[] NAMES;

    static {
      // Each key's index in this array is its case number in fromJson; the JSON keys use
      // snake_case, such as unique_id and camlas_unique_id, for the camel-case Java names.
      NAMES = new String[]  {
          "name",
          "unique_id",
          "camlas_unique_id",
          "model",
          "firmware",
          "devices"
      };
    }

    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

    @Override
    public BluetoothGetRobotIdResponse fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      String name = null;
      String uniqueId = null;
      String camlasUniqueId = null;
      String model = null;
      String firmware = null;
      List<DeviceResponse> devices = null;
      while (reader.hasNext()) {
        // Any key order is accepted; unknown keys give -1 and are skipped, and a repeated key
        // keeps its last value.
        switch (reader.selectName(OPTIONS)) {
          case 0:
            name = nameAdapter.fromJson(reader);
            break;
          case 1:
            uniqueId = uniqueIdAdapter.fromJson(reader);
            break;
          case 2:
            camlasUniqueId = camlasUniqueIdAdapter.fromJson(reader);
            break;
          case 3:
            model = modelAdapter.fromJson(reader);
            break;
          case 4:
            firmware = firmwareAdapter.fromJson(reader);
            break;
          case 5:
            // Through nullSafe, a JSON null for devices becomes a null list while [] becomes an
            // empty list, so callers can tell the two apart.
            devices = devicesAdapter.fromJson(reader);
            break;
          default:
            // The unmatched name is still pending after selectName and has to be read before
            // skipValue.
            reader.nextName();
            reader.skipValue();
            break;
        }
      }
      reader.endObject();
      // Missing keys leave their locals null, so a reply holding only name yields an object with
      // the other five values null.
      return new AutoValue_BluetoothGetRobotIdResponse(
          name,
          uniqueId,
          camlasUniqueId,
          model,
          firmware,
          devices);
    }

    @Override
    public void toJson(JsonWriter writer, BluetoothGetRobotIdResponse object) throws IOException {
      writer.beginObject();
      String name = object.name();
      if (name != null) {
        writer.name("name");
        nameAdapter.toJson(writer, name);
      }
      String uniqueId = object.uniqueId();
      if (uniqueId != null) {
        writer.name("unique_id");
        uniqueIdAdapter.toJson(writer, uniqueId);
      }
      String camlasUniqueId = object.camlasUniqueId();
      if (camlasUniqueId != null) {
        writer.name("camlas_unique_id");
        camlasUniqueIdAdapter.toJson(writer, camlasUniqueId);
      }
      String model = object.model();
      if (model != null) {
        writer.name("model");
        modelAdapter.toJson(writer, model);
      }
      String firmware = object.firmware();
      if (firmware != null) {
        writer.name("firmware");
        firmwareAdapter.toJson(writer, firmware);
      }
      List<DeviceResponse> devices = object.devices();
      // A null list is left out entirely, while an empty list is written as "devices":[].
      if (devices != null) {
        writer.name("devices");
        devicesAdapter.toJson(writer, devices);
      }
      writer.endObject();
    }

    private JsonAdapter adapter(Moshi moshi, Type type) {
      return moshi.adapter(type);
    }
  }
}
