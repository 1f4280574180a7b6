/*
 * Reads and writes the single cmd_id value of a Wi-Fi connect reply through Moshi and passes it to
 * the superclass constructor for storage. The nested adapter is built from a Moshi instance.
 * fromJson walks one JSON object into an AutoValue_BluetoothConnectToWifiResponse, and toJson
 * writes one object back.
 */
package cc.branerex.bluetooth.sdk.core.response;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Type;

abstract class $$AutoValue_BluetoothConnectToWifiResponse extends $$$AutoValue_BluetoothConnectToWifiResponse {

  $$AutoValue_BluetoothConnectToWifiResponse(
      Integer cmdId) {
    super(cmdId);
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<BluetoothConnectToWifiResponse> {
    private final JsonAdapter<Integer> cmdIdAdapter;

    public MoshiJsonAdapter(Moshi moshi) {
      // nullSafe lets a JSON null pass through as a null cmdId instead of reaching the Integer
      // adapter.
      this.cmdIdAdapter = adapter(moshi, Integer.class).nullSafe();
    }

    private static final String[] NAMES;

    static {
      NAMES = new String[]  {
          "cmd_id"
      };
    }

    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

    @Override
    public BluetoothConnectToWifiResponse fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      Integer cmdId = null;
      while (reader.hasNext()) {
        // selectName returns the key's index in NAMES (0 for cmd_id) or -1 for an unknown key,
        // which falls to default; if cmd_id appears twice, the last value wins.
        switch (reader.selectName(OPTIONS)) {
          case 0:
            cmdId = cmdIdAdapter.fromJson(reader);
            break;
          default:
            // An unmatched name is still pending after selectName, so it has to be consumed before
            // skipValue drops its value.
            reader.nextName();
            reader.skipValue();
            break;
        }
      }
      reader.endObject();
      return new AutoValue_BluetoothConnectToWifiResponse(cmdId);
    }

    @Override
    public void toJson(JsonWriter writer, BluetoothConnectToWifiResponse object) throws IOException {
      writer.beginObject();
      Integer cmdId = object.cmdId();
      // A null cmdId is left out rather than written as null, so a round trip turns an explicit
      // null into an absent key; both read back as null.
      if (cmdId != null) {
        writer.name("cmd_id");
        cmdIdAdapter.toJson(writer, cmdId);
      }
      writer.endObject();
    }

    private JsonAdapter adapter(Moshi moshi, Type type) {
      return moshi.adapter(type);
    }
  }
}
