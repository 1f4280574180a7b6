/*
 * Adds a Moshi adapter that maps StskResponse's response string to a single-key JSON object
 * {"stsk": ...} and back. Any other key is skipped on read, and if "stsk" is absent the response
 * stays null.
 */
package cc.branerex.app.retrofit.response;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Type;

abstract class $AutoValue_StskResponse extends $$AutoValue_StskResponse {

  $AutoValue_StskResponse(
      String response) {
    super(response);
  }

  public static final class MoshiJsonAdapter
      extends JsonAdapter<StskResponse> {
    private static final String[] NAMES = new String[] {"stsk"};
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

    private final JsonAdapter<String> responseAdapter;
    public MoshiJsonAdapter(Moshi moshi) {
      this.responseAdapter = adapter(moshi, String.class);
    }

    @Override
    public StskResponse fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      String response = null;
      while (reader.hasNext()) {
        // selectName gives 0 for "stsk" and -1 for any other key. On -1 the name is not consumed,
        // so the default branch reads the name and then skips its value.
        switch (reader.selectName(OPTIONS)) {
          case 0:
            response = responseAdapter.fromJson(reader);
            break;
          default:
            reader.nextName();
            reader.skipValue();
        }
      }
      reader.endObject();

      return new AutoValue_StskResponse(
          response);
    }

    @Override
    public void toJson(JsonWriter writer, StskResponse object)
        throws IOException {
      writer.beginObject();
      // "stsk" is always written, even when the response is null.
      writer.name("stsk");
      responseAdapter.toJson(writer, object.response());
      writer.endObject();
    }

    /**
     * Raw return type allows assignment to the typed field.
     */
    private JsonAdapter adapter(Moshi moshi, Type type) {
      return moshi.<String>adapter(type);
    }
  }
}
