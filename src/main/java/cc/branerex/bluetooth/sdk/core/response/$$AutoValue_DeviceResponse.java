/*
 * Maps a DeviceResponse to and from a flat JSON object with four string keys, "name", "model",
 * "id" and "firmware", using Moshi. MoshiJsonAdapter holds one null-safe String adapter per key.
 * fromJson fills four locals while scanning the object and hands them to the
 * AutoValue_DeviceResponse constructor. toJson reads the same four accessors and writes only the
 * non-null ones, so null fields round-trip as absent keys.
 */
package cc.branerex.bluetooth.sdk.core.response;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Type;

abstract class $$AutoValue_DeviceResponse extends $$$AutoValue_DeviceResponse {

  $$AutoValue_DeviceResponse(
      String name,
      String model,
      String id,
      String firmware) {
    super(name, model, id, firmware);
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<DeviceResponse> {
    /**
     * Order here fixes the numbers used in fromJson's switch: 0 name, 1 model, 2 id, 3 firmware.
     */
    private static final String[] NAMES = {"name", "model", "id", "firmware"};
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

    private final JsonAdapter<String> nameAdapter;
    private final JsonAdapter<String> modelAdapter;
    private final JsonAdapter<String> idAdapter;
    private final JsonAdapter<String> firmwareAdapter;

    public MoshiJsonAdapter(Moshi moshi) {
      this.nameAdapter = adapter(moshi, String.class).nullSafe();
      this.modelAdapter = adapter(moshi, String.class).nullSafe();
      this.idAdapter = adapter(moshi, String.class).nullSafe();
      this.firmwareAdapter = adapter(moshi, String.class).nullSafe();
    }

    @Override public DeviceResponse fromJson(JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();
      String name = null;
      String model = null;
      String id = null;
      String firmware = null;
      // Keys may come in any order; a key repeated in the input is read each time, so its last
      // value wins.
      while (jsonReader.hasNext()) {
        switch (jsonReader.selectName(OPTIONS)) {
          // Unknown key: selectName did not consume the name, so nextName reads it first and
          // skipValue then drops its whole value, nested or not.
          case -1:
            jsonReader.nextName();
            jsonReader.skipValue();
            break;
          case 0:
            name = this.nameAdapter.fromJson(jsonReader);
            break;
          case 1:
            model = this.modelAdapter.fromJson(jsonReader);
            break;
          case 2:
            id = this.idAdapter.fromJson(jsonReader);
            break;
          case 3:
            firmware = this.firmwareAdapter.fromJson(jsonReader);
            break;
          default:
            break;
        }
      }
      jsonReader.endObject();
      // Any of the four keys absent from the input leaves its argument null.
      return new AutoValue_DeviceResponse(name, model, id, firmware);
    }

    @Override public void toJson(JsonWriter jsonWriter, DeviceResponse object) throws IOException {
      jsonWriter.beginObject();
      String name = object.name();
      // Each null property is skipped, so a device with only name "X" set is written as
      // {"name":"X"}.
      if (name != null) {
        jsonWriter.name("name");
        this.nameAdapter.toJson(jsonWriter, name);
      }
      String model = object.model();
      if (model != null) {
        jsonWriter.name("model");
        this.modelAdapter.toJson(jsonWriter, model);
      }
      String id = object.id();
      if (id != null) {
        jsonWriter.name("id");
        this.idAdapter.toJson(jsonWriter, id);
      }
      String firmware = object.firmware();
      if (firmware != null) {
        jsonWriter.name("firmware");
        this.firmwareAdapter.toJson(jsonWriter, firmware);
      }
      jsonWriter.endObject();
    }

    /**
     * Returns a raw JsonAdapter so the result can be assigned to any typed field without a cast.
     */
    private JsonAdapter adapter(Moshi moshi, Type type) {
      return moshi.adapter(type);
    }
  }
}
