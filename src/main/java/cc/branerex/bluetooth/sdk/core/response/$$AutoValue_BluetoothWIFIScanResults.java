/*
 * Converts BluetoothWIFIScanResults values to and from a JSON object that holds a boolean scanning
 * flag and a scan array of network entries. The array is handled by a list adapter from the same
 * Moshi instance, and that adapter decodes each element with the adapter the instance supplies for
 * BluetoothWIFIScanResultResponse. Missing keys read as null, and null fields are left out on
 * write.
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

abstract class $$AutoValue_BluetoothWIFIScanResults
    extends $$$AutoValue_BluetoothWIFIScanResults {

  $$AutoValue_BluetoothWIFIScanResults(
      final Boolean scanning,
      final List<BluetoothWIFIScanResultResponse> scan) {
    super(scanning, scan);
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<BluetoothWIFIScanResults> {
  
    private static final String[] NAMES = {"scanning", "scan"};
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
  
    private final JsonAdapter<Boolean> scanningAdapter;
    private final JsonAdapter<List<BluetoothWIFIScanResultResponse>> scanAdapter;
  
    public MoshiJsonAdapter(final Moshi moshi) {
      this.scanningAdapter = adapter(moshi, Boolean.class).nullSafe();
      // Types.newParameterizedType builds the List<BluetoothWIFIScanResultResponse> type at
      // runtime so that Moshi can choose its collection adapter with the right element type. A
      // plain List.class would give elements with no specific type.
      this.scanAdapter = adapter(moshi,
          Types.newParameterizedType(List.class, BluetoothWIFIScanResultResponse.class)).nullSafe();
    }
  
    @Override
    public BluetoothWIFIScanResults fromJson(final JsonReader reader) throws IOException {
      reader.beginObject();
  
      Boolean scanning = null;
      List<BluetoothWIFIScanResultResponse> scan = null;
  
      while (reader.hasNext()) {
        switch (reader.selectName(OPTIONS)) {
          case -1:
            reader.nextName();
            reader.skipValue();
            break;
          case 0:
            scanning = scanningAdapter.fromJson(reader);
            break;
          case 1:
            // An empty JSON array gives an empty list. A missing scan key or a JSON null leaves
            // scan null, so the two cases stay distinct.
            scan = scanAdapter.fromJson(reader);
            break;
        }
      }
      reader.endObject();
      return new AutoValue_BluetoothWIFIScanResults(
          scanning,
          scan
      );
    }
    @Override
    public void toJson(final JsonWriter writer, final BluetoothWIFIScanResults value)
        throws IOException {
  
      writer.beginObject();
      final Boolean scanning = value.scanning();
      if (scanning != null) {
        writer.name("scanning");
        scanningAdapter.toJson(writer, scanning);
      }
      final List<BluetoothWIFIScanResultResponse> scan = value.scan();
      if (scan != null) {
        writer.name("scan");
        scanAdapter.toJson(writer, scan);
      }
      writer.endObject();
    }

    private JsonAdapter adapter(final Moshi moshi, final Type type) {
      return moshi.adapter(type);
    }
  }
}
