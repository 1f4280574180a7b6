/*
 * Converts BluetoothIoTStatusResponse values to and from a JSON object with three string keys:
 * iot_state, iot_server and confirmation_state. The adapter gets one nullable string adapter per
 * field from a Moshi instance, once. fromJson collects the fields into locals in any order and
 * builds the value when the object ends. toJson writes each non-null field under its key. A
 * missing key and a JSON null both read back as null, and null fields are left out on write.
 */
package cc.branerex.bluetooth.sdk.core.response;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Type;

abstract class $$AutoValue_BluetoothIoTStatusResponse
    extends $$$AutoValue_BluetoothIoTStatusResponse {

  /**
   * Passes the three values to the superclass constructor in the same order, unchanged. Nothing is
   * checked here, so any of them may be null.
   */
  $$AutoValue_BluetoothIoTStatusResponse(
      final String iotState,
      final String iotServer,
      final String confirmationState) {
    super(iotState, iotServer, confirmationState);
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<BluetoothIoTStatusResponse> {
  
    /**
     * The position of a name in this array is the index selectName returns, so the case labels in
     * fromJson depend on this order.
     */
    private static final String[] NAMES = {"iot_state", "iot_server", "confirmation_state"};
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
  
    private final JsonAdapter<String> iotStateAdapter;
    private final JsonAdapter<String> iotServerAdapter;
    private final JsonAdapter<String> confirmationStateAdapter;
  
    public MoshiJsonAdapter(final Moshi moshi) {
      // nullSafe reads a JSON null as null and writes a null as JSON null, so an explicit null in
      // the input does not fail the string read.
      this.iotStateAdapter = adapter(moshi, String.class).nullSafe();
      this.iotServerAdapter = adapter(moshi, String.class).nullSafe();
      this.confirmationStateAdapter = adapter(moshi, String.class).nullSafe();
    }
  
    @Override
    public BluetoothIoTStatusResponse fromJson(final JsonReader reader) throws IOException {
      reader.beginObject();
  
      String iotState = null;
      String iotServer = null;
      String confirmationState = null;
  
      while (reader.hasNext()) {
        // For example, with {"iot_state":"on","x":1} the first name gives 0 and stores "on". "x"
        // is not in OPTIONS, so case -1 consumes the name and skips its value. If a key appears
        // twice, the later value overwrites the earlier one.
        switch (reader.selectName(OPTIONS)) {
          case -1:
            reader.nextName();
            reader.skipValue();
            break;
          case 0:
            iotState = iotStateAdapter.fromJson(reader);
            break;
          case 1:
            iotServer = iotServerAdapter.fromJson(reader);
            break;
          case 2:
            confirmationState = confirmationStateAdapter.fromJson(reader);
            break;
        }
      }
      reader.endObject();
      return new AutoValue_BluetoothIoTStatusResponse(
          iotState,
          iotServer,
          confirmationState
      );
    }
    @Override
    public void toJson(final JsonWriter writer, final BluetoothIoTStatusResponse value)
        throws IOException {
  
      writer.beginObject();
      final String iotState = value.iotState();
      if (iotState != null) {
        writer.name("iot_state");
        iotStateAdapter.toJson(writer, iotState);
      }
      final String iotServer = value.iotServer();
      if (iotServer != null) {
        writer.name("iot_server");
        iotServerAdapter.toJson(writer, iotServer);
      }
      final String confirmationState = value.confirmationState();
      if (confirmationState != null) {
        writer.name("confirmation_state");
        confirmationStateAdapter.toJson(writer, confirmationState);
      }
      writer.endObject();
    }

    private JsonAdapter adapter(final Moshi moshi, final Type type) {
      return moshi.adapter(type);
    }
  }
}
