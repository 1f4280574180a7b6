/*
 * Holds one version string and converts it to and from JSON with Moshi under the key "version".
 * fromJson skips every other key and leaves version null when the key is absent. toJson always
 * writes the key, whereas the other JSON adapters in this package drop null fields.
 */
package cc.branerex.robartsdk2.retrofit.response;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Type;

@SuppressWarnings("PMD")
final class AutoValue_LatestFirmwareResponse extends $AutoValue_LatestFirmwareResponse {

  AutoValue_LatestFirmwareResponse(
      final String version
  ) {
    super(version);
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<LatestFirmwareResponse> {
    private static final String[] NAMES;

    private static final JsonReader.Options OPTIONS;

    private final JsonAdapter<String> versionAdapter;

    public MoshiJsonAdapter(final Moshi moshi) {
      // This adapter is not wrapped with nullSafe, so how a JSON null or a null version is handled
      // depends on the adapter Moshi returns for String.
      versionAdapter = adapter(moshi, String.class);
    }

    @Override
    public LatestFirmwareResponse fromJson(final JsonReader reader) throws IOException {
      reader.beginObject();
      String version = null;
      while (reader.hasNext()) {
        final int i = reader.selectName(OPTIONS);
        switch (i) {
          case -1:
            reader.nextName();
            reader.skipValue();
            break;
          case 0:
            version = versionAdapter.fromJson(reader);
            break;
          default:
            break;
        }
      }
      reader.endObject();
      return new AutoValue_LatestFirmwareResponse(version);
    }

    @Override
    public void toJson(final JsonWriter writer, final LatestFirmwareResponse object) throws IOException {
      writer.beginObject();
      // The name is written even when version() is null, so the output always contains a version
      // entry.
      writer.name("version");
      versionAdapter.toJson(writer, object.version());
      writer.endObject();
    }

    private JsonAdapter adapter(final Moshi moshi, final Type type) {
      return moshi.adapter(type);
    }

    static {
      NAMES = new String[]{"version"};
      OPTIONS = JsonReader.Options.of(NAMES);
    }
  }

}
