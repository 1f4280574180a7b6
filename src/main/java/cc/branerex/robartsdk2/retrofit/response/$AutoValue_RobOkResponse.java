/*
 * Reads and writes an ok response holding a single message string as JSON with Moshi. fromJson
 * takes the value of the message key and skips every other key. It leaves message null when the
 * key is absent or JSON null. toJson writes the key only when message is not null, so an empty
 * object and a null message are treated alike.
 */
package cc.branerex.robartsdk2.retrofit.response;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Type;

@SuppressWarnings("all")
abstract class $AutoValue_RobOkResponse extends $$AutoValue_RobOkResponse {

  $AutoValue_RobOkResponse(
      String message) {
    super(message);
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<RobOkResponse> {

    private static final String[] NAMES = {"message", };

    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

    private final JsonAdapter<String> messageAdapter;

    public MoshiJsonAdapter(Moshi moshi) {
      messageAdapter = adapter(moshi, String.class).nullSafe();
    }

    @Override
    @SuppressWarnings("unchecked")
    public RobOkResponse fromJson(JsonReader jsonReader) throws IOException {
      String message = null;
      jsonReader.beginObject();
      while (jsonReader.hasNext()) {
        switch (jsonReader.selectName(OPTIONS)) {
          // The unmatched name has to be consumed with nextName before skipValue can drop its
          // value.
          case -1: {
            jsonReader.nextName();
            jsonReader.skipValue();
            break;
          }
          case 0: {
            message = messageAdapter.fromJson(jsonReader);
            break;
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_RobOkResponse(message);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void toJson(JsonWriter jsonWriter, RobOkResponse object) throws IOException {
      jsonWriter.beginObject();
      String message = object.message();
      if (message != null) {
        jsonWriter.name("message");
        messageAdapter.toJson(jsonWriter, message);
      }
      jsonWriter.endObject();
    }

    /**
     * Returns a raw JsonAdapter, which the constructor wraps with nullSafe and assigns to the
     * typed field.
     */
    private JsonAdapter adapter(Moshi moshi, Type type) {
      return moshi.adapter(type);
    }
  }

}
