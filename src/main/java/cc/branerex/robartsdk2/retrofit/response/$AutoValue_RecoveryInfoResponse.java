/*
 * Reads and writes a recovery info response as a JSON object with Moshi, mapping status_code and
 * validation_pattern onto two String values. The constructor fetches a null-safe String adapter
 * for each field. fromJson matches keys by their position in NAMES and builds the value object
 * once the object ends, and toJson writes only the fields that are not null. A field that is
 * absent and one that is JSON null both read back as null, so the two methods round-trip each
 * other.
 */
package cc.branerex.robartsdk2.retrofit.response;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Type;

@SuppressWarnings("all")
abstract class $AutoValue_RecoveryInfoResponse extends $$AutoValue_RecoveryInfoResponse {

  $AutoValue_RecoveryInfoResponse(
      String statusCode,
      String validationPattern) {
    super(statusCode, validationPattern);
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<RecoveryInfoResponse> {

    /**
     * The order here fixes the indices selectName returns, so it must match the case numbers in
     * fromJson.
     */
    private static final String[] NAMES = {"status_code", "validation_pattern", };

    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

    private final JsonAdapter<String> statusCodeAdapter;
    private final JsonAdapter<String> validationPatternAdapter;

    public MoshiJsonAdapter(Moshi moshi) {
      statusCodeAdapter = adapter(moshi, String.class).nullSafe();
      validationPatternAdapter = adapter(moshi, String.class).nullSafe();
    }

    @Override
    @SuppressWarnings("unchecked")
    public RecoveryInfoResponse fromJson(JsonReader jsonReader) throws IOException {
      String statusCode = null;
      String validationPattern = null;
      jsonReader.beginObject();
      while (jsonReader.hasNext()) {
        // An unmatched key yields -1 without consuming the name, so nextName and skipValue must
        // both run before the next key; a repeated key overwrites the earlier value.
        switch (jsonReader.selectName(OPTIONS)) {
          case -1: {
            jsonReader.nextName();
            jsonReader.skipValue();
            break;
          }
          case 0: {
            statusCode = statusCodeAdapter.fromJson(jsonReader);
            break;
          }
          case 1: {
            validationPattern = validationPatternAdapter.fromJson(jsonReader);
            break;
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_RecoveryInfoResponse(statusCode, validationPattern);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void toJson(JsonWriter jsonWriter, RecoveryInfoResponse object) throws IOException {
      jsonWriter.beginObject();
      String statusCode = object.statusCode();
      if (statusCode != null) {
        jsonWriter.name("status_code");
        statusCodeAdapter.toJson(jsonWriter, statusCode);
      }
      String validationPattern = object.validationPattern();
      if (validationPattern != null) {
        jsonWriter.name("validation_pattern");
        validationPatternAdapter.toJson(jsonWriter, validationPattern);
      }
      jsonWriter.endObject();
    }

    private JsonAdapter adapter(Moshi moshi, Type type) {
      return moshi.adapter(type);
    }
  }

}
