/*
 * Converts BluetoothOkResponse values to and from a JSON object whose only known key is message, a
 * string. fromJson ignores every other key and builds the value from the message it found, or null
 * if there was none. toJson writes an empty object when message is null.
 */
package cc.branerex.bluetooth.sdk.core.response;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Type;

abstract class $$AutoValue_BluetoothOkResponse extends $$$AutoValue_BluetoothOkResponse {

  $$AutoValue_BluetoothOkResponse(final String message) {
    super(message);
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<BluetoothOkResponse> {
  
    private static final String[] NAMES = {"message"};
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
  
    private final JsonAdapter<String> messageAdapter;
  
    public MoshiJsonAdapter(final Moshi moshi) {
      this.messageAdapter = adapter(moshi, String.class).nullSafe();
    }
  
    @Override
    public BluetoothOkResponse fromJson(final JsonReader reader) throws IOException {
      reader.beginObject();
  
      String message = null;
  
      while (reader.hasNext()) {
        // An unknown name gives -1 without being consumed. nextName must consume it before
        // skipValue can drop the value that follows; otherwise the next selectName would land on a
        // value instead of a name.
        switch (reader.selectName(OPTIONS)) {
          case -1:
            reader.nextName();
            reader.skipValue();
            break;
          case 0:
            message = messageAdapter.fromJson(reader);
            break;
        }
      }
      reader.endObject();
      return new AutoValue_BluetoothOkResponse(
          message
      );
    }
    @Override
    public void toJson(final JsonWriter writer, final BluetoothOkResponse value) throws IOException {
  
      writer.beginObject();
      final String message = value.message();
      if (message != null) {
        writer.name("message");
        messageAdapter.toJson(writer, message);
      }
      writer.endObject();
    }

    /**
     * Used by the constructor to look up an adapter for a reflected type from the given Moshi
     * instance. The raw return type lets one helper serve a field of any type.
     */
    private JsonAdapter adapter(final Moshi moshi, final Type type) {
      return moshi.adapter(type);
    }
  }
}
