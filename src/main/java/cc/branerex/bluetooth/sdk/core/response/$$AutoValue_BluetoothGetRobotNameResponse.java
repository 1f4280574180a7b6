/*
 * Turns the single name value of a robot name reply into a BluetoothGetRobotNameResponse and back
 * with Moshi, storing it through the superclass constructor. fromJson reads one JSON object, keeps
 * the value under name and skips every other key. toJson writes name only when it is set.
 */
package cc.branerex.bluetooth.sdk.core.response;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Type;

abstract class $$AutoValue_BluetoothGetRobotNameResponse extends $$$AutoValue_BluetoothGetRobotNameResponse {

  $$AutoValue_BluetoothGetRobotNameResponse(
      String name) {
    super(name);
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<BluetoothGetRobotNameResponse> {
    private final JsonAdapter<String> nameAdapter;

    public MoshiJsonAdapter(Moshi moshi) {
      this.nameAdapter = adapter(moshi, String.class).nullSafe();
    }

    private static final String[] NAMES;

    static {
      NAMES = new String[]  {
          "name"
      };
    }

    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

    @Override
    public BluetoothGetRobotNameResponse fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      String name = null;
      while (reader.hasNext()) {
        // selectName gives 0 for name and -1 for any other key; a second name key replaces the
        // first.
        switch (reader.selectName(OPTIONS)) {
          case 0:
            name = nameAdapter.fromJson(reader);
            break;
          default:
            // Consumes the unmatched key before skipping its value, which may be any JSON type.
            reader.nextName();
            reader.skipValue();
            break;
        }
      }
      reader.endObject();
      return new AutoValue_BluetoothGetRobotNameResponse(name);
    }

    @Override
    public void toJson(JsonWriter writer, BluetoothGetRobotNameResponse object) throws IOException {
      writer.beginObject();
      String name = object.name();
      // A null name yields an empty object {}, which reads back as a null name.
      if (name != null) {
        writer.name("name");
        nameAdapter.toJson(writer, name);
      }
      writer.endObject();
    }

    private JsonAdapter adapter(Moshi moshi, Type type) {
      return moshi.adapter(type);
    }
  }
}
