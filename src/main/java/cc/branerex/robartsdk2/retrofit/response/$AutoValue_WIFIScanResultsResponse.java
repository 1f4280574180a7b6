/*
 * Converts between a JSON object and a WIFIScanResultsResponse through Moshi, reading a boolean
 * "scanning" flag and a "scan" array of WifiScanResponse objects. Both values pass through
 * null-safe adapters built once in the constructor. fromJson leaves absent keys null and toJson
 * writes only non-null values. The abstract class forwards its two constructor arguments to its
 * superclass.
 */
package cc.branerex.robartsdk2.retrofit.response;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

abstract class $AutoValue_WIFIScanResultsResponse extends $$AutoValue_WIFIScanResultsResponse {

  $AutoValue_WIFIScanResultsResponse(
      final Boolean scanning,
      final List<WifiScanResponse> scans) {
    super(scanning, scans);
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<WIFIScanResultsResponse> {
    /**
     * The JSON key is "scan" while the property is scans; the index of each name is its case
     * number in fromJson.
     */
    private static final String[] NAMES = new String[] {"scanning", "scan"};

    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

    private final JsonAdapter<Boolean> scanningAdapter;
    private final JsonAdapter<List<WifiScanResponse>> scansAdapter;

    public MoshiJsonAdapter(Moshi moshi) {
      this.scanningAdapter = adapter(moshi, Boolean.class).nullSafe();

      // The parameterized List type carries the element type, so Moshi can resolve an adapter for
      // each WifiScanResponse in the array.
      ParameterizedType wifiScanListType
          = Types.newParameterizedType(List.class, WifiScanResponse.class);
      this.scansAdapter = adapter(moshi, wifiScanListType).nullSafe();
    }

    @Override
    public WIFIScanResultsResponse fromJson(JsonReader reader) throws IOException {
      Boolean scanning = null;
      List<WifiScanResponse> scan = null;

      reader.beginObject();
      while (reader.hasNext()) {
        switch (reader.selectName(OPTIONS)) {
          case 0:
            scanning = scanningAdapter.fromJson(reader);
            break;
          case 1:
            // Example: {"scanning":true,"scan":[]} gives scanning true and an empty list, while
            // "scan":null makes the null-safe wrapper return null instead of a list.
            scan = scansAdapter.fromJson(reader);
            break;
          default:
            reader.nextName();
            reader.skipValue();
        }
      }
      reader.endObject();
      return new AutoValue_WIFIScanResultsResponse(
          scanning,
          scan);
    }

    @Override
    public void toJson(JsonWriter writer, WIFIScanResultsResponse object) throws IOException {
      writer.beginObject();
      Boolean scanning = object.scanning();
      if (scanning != null) {
        writer.name("scanning");
        scanningAdapter.toJson(writer, scanning);
      }
      List<WifiScanResponse> scan = object.scans();
      if (scan != null) {
        // The scans property is written under the key "scan", so the output reads back through
        // case 1.
        writer.name("scan");
        scansAdapter.toJson(writer, scan);
      }
      writer.endObject();
    }

    private JsonAdapter adapter(Moshi moshi, Type type) {
      return moshi.adapter(type);
    }
  }
}
