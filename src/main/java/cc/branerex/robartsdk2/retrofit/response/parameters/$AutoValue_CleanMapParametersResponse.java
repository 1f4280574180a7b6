/*
 * Reads and writes a CleanMapParametersResponse as a JSON object through Moshi, keeping only the
 * "enable_auto_map_extension" key as an Integer. The abstract class passes that value up to
 * $$AutoValue_CleanMapParametersResponse. The nested adapter parses it and builds an
 * AutoValue_CleanMapParametersResponse. It is the innermost level of the parameters objects and
 * holds a number rather than a further nested object.
 */
package cc.branerex.robartsdk2.retrofit.response.parameters;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Type;

@SuppressWarnings("unchecked")
abstract class $AutoValue_CleanMapParametersResponse extends $$AutoValue_CleanMapParametersResponse {

  $AutoValue_CleanMapParametersResponse(
      final Integer enableAutoMapExtension) {
    super(enableAutoMapExtension);
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<CleanMapParametersResponse> {

    private final JsonAdapter<Integer> enableAutoMapExtensionAdapter;

    /**
     * The index of each entry in NAMES is what selectName returns, so this single name maps to
     * case 0 below.
     */
    private static final String[] NAMES = new String[] {"enable_auto_map_extension",};

    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);


    public MoshiJsonAdapter(final Moshi moshi) {
      // The Integer adapter is made null-safe so that a JSON null gives a null field instead of a
      // number.
      enableAutoMapExtensionAdapter = adapter(moshi, Integer.class).nullSafe();
    }

    @Override
    public CleanMapParametersResponse fromJson(final JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();
      Integer tmpEnableAutoMapExtension = null;

      while (jsonReader.hasNext()) {
        final int index = jsonReader.selectName(OPTIONS);
        // For example, {"enable_auto_map_extension": 1, "other": true} stores 1 and skips the name
        // and value of "other" here.
        if (index == -1) {
          jsonReader.nextName();
          jsonReader.skipValue();
          continue;
        }

        switch (index) {
          case 0: {
            tmpEnableAutoMapExtension = enableAutoMapExtensionAdapter.fromJson(jsonReader);
            break;
          }
        }
      }
      jsonReader.endObject();

      // The field stays null when the key is absent, and the last value wins if the key repeats.
      return new AutoValue_CleanMapParametersResponse(tmpEnableAutoMapExtension);
    }

    @Override
    public void toJson(final JsonWriter jsonWriter,
        final CleanMapParametersResponse cleanMapParametersResponse) throws IOException {

      jsonWriter.beginObject();
      final Integer enableAutoMapExtension = cleanMapParametersResponse.enableAutoMapExtension();
      // A null value is not written as JSON null; the key is left out of the object.
      if (enableAutoMapExtension != null) {
        jsonWriter.name("enable_auto_map_extension");
        enableAutoMapExtensionAdapter.toJson(jsonWriter, enableAutoMapExtension);
      }
      jsonWriter.endObject();
    }

    @SuppressWarnings("unchecked")
    private JsonAdapter adapter(final Moshi moshi, final Type type) {
      return moshi.adapter(type);
    }
  }
}
