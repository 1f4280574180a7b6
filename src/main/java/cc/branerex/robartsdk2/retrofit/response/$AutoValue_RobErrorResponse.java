/*
 * Reads and writes a robot error response as JSON with Moshi, mapping error_code to an Integer and
 * error_tag and error_message to Strings. The constructor resolves one null-safe adapter per
 * field. fromJson collects the fields into locals and builds the value object after endObject,
 * while toJson writes only the fields that are not null. fromJson expects an object token at the
 * top level. toJson reads from the object it is given, so that object must not be null.
 */
package cc.branerex.robartsdk2.retrofit.response;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Type;

@SuppressWarnings("all")
abstract class $AutoValue_RobErrorResponse extends $$AutoValue_RobErrorResponse {

  $AutoValue_RobErrorResponse(
      Integer errorCode,
      String errorTag,
      String errorMessage) {
    super(errorCode, errorTag, errorMessage);
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<RobErrorResponse> {

    private static final String[] NAMES = {"error_code", "error_tag", "error_message", };

    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

    private final JsonAdapter<Integer> errorCodeAdapter;
    private final JsonAdapter<String> errorTagAdapter;
    private final JsonAdapter<String> errorMessageAdapter;

    public MoshiJsonAdapter(Moshi moshi) {
      // nullSafe lets a JSON null for error_code come back as a null Integer instead of failing.
      errorCodeAdapter = adapter(moshi, Integer.class).nullSafe();
      errorTagAdapter = adapter(moshi, String.class).nullSafe();
      errorMessageAdapter = adapter(moshi, String.class).nullSafe();
    }

    @Override
    @SuppressWarnings("unchecked")
    public RobErrorResponse fromJson(JsonReader jsonReader) throws IOException {
      Integer errorCode = null;
      String errorTag = null;
      String errorMessage = null;
      jsonReader.beginObject();
      while (jsonReader.hasNext()) {
        // selectName returns the key's index in NAMES, so error_tag gives 1; unknown keys give -1
        // and are consumed by nextName and skipValue.
        switch (jsonReader.selectName(OPTIONS)) {
          case -1: {
            jsonReader.nextName();
            jsonReader.skipValue();
            break;
          }
          case 0: {
            errorCode = errorCodeAdapter.fromJson(jsonReader);
            break;
          }
          case 1: {
            errorTag = errorTagAdapter.fromJson(jsonReader);
            break;
          }
          case 2: {
            errorMessage = errorMessageAdapter.fromJson(jsonReader);
            break;
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_RobErrorResponse(errorCode, errorTag, errorMessage);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void toJson(JsonWriter jsonWriter, RobErrorResponse object) throws IOException {
      jsonWriter.beginObject();
      // Skipping null fields means an error with only a code is written as {"error_code":5}, which
      // fromJson reads back with tag and message null.
      Integer errorCode = object.errorCode();
      if (errorCode != null) {
        jsonWriter.name("error_code");
        errorCodeAdapter.toJson(jsonWriter, errorCode);
      }
      String errorTag = object.errorTag();
      if (errorTag != null) {
        jsonWriter.name("error_tag");
        errorTagAdapter.toJson(jsonWriter, errorTag);
      }
      String errorMessage = object.errorMessage();
      if (errorMessage != null) {
        jsonWriter.name("error_message");
        errorMessageAdapter.toJson(jsonWriter, errorMessage);
      }
      jsonWriter.endObject();
    }

    private JsonAdapter adapter(Moshi moshi, Type type) {
      return moshi.adapter(type);
    }
  }

}
