/*
 * Reads and writes TempUserResponse as JSON with three string keys: login, firstName and
 * tokenResponse. fromJson walks the object and matches each key to a case by its position in
 * NAMES. Unknown keys are skipped, and a key that is absent leaves its field null. toJson writes
 * only the fields that are not null, so a null field is left out rather than written as null. The
 * abstract class itself only forwards its constructor arguments to $$$AutoValue_TempUserResponse.
 */
package cc.branerex.app.retrofit.response;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Type;

abstract class $$AutoValue_TempUserResponse extends $$$AutoValue_TempUserResponse {

  $$AutoValue_TempUserResponse(
      String login,
      String firstName,
      String tokenResponse) {
    super(login, firstName, tokenResponse);
  }

  public static final class MoshiJsonAdapter
      extends JsonAdapter<TempUserResponse> {
    /**
     * The keys are the camelCase names; tokenResponse has no annotation, so its property name is
     * its key.
     */
    private static final String[] NAMES = new String[] {"login", "firstName", "tokenResponse"};
    /**
     * selectName returns a key's index in NAMES, so the order of NAMES must match switch cases 0
     * to 2.
     */
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

    private final JsonAdapter<String> loginAdapter;
    private final JsonAdapter<String> firstNameAdapter;
    private final JsonAdapter<String> tokenResponseAdapter;
    public MoshiJsonAdapter(Moshi moshi) {
      // nullSafe makes a JSON null read as a null String instead of failing.
      this.loginAdapter = adapter(moshi, String.class).nullSafe();
      this.firstNameAdapter = adapter(moshi, String.class).nullSafe();
      this.tokenResponseAdapter = adapter(moshi, String.class).nullSafe();
    }

    @Override
    public TempUserResponse fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      String login = null;
      String firstName = null;
      String tokenResponse = null;
      while (reader.hasNext()) {
        // selectName gives -1 for a key not in OPTIONS, which lands in default.
        switch (reader.selectName(OPTIONS)) {
          case 0:
            login = loginAdapter.fromJson(reader);
            break;
          case 1:
            firstName = firstNameAdapter.fromJson(reader);
            break;
          case 2:
            tokenResponse = tokenResponseAdapter.fromJson(reader);
            break;
          default:
            // Consumes the unmatched name, then skips its whole value, nested objects included, so
            // reading continues at the next key.
            reader.nextName();
            reader.skipValue();
        }
      }
      reader.endObject();

      // Each case overwrites its local, so when a key appears twice, the last value wins.
      return new AutoValue_TempUserResponse(
          login,
          firstName,
          tokenResponse);
    }

    @Override
    public void toJson(JsonWriter writer, TempUserResponse object)
        throws IOException {
      writer.beginObject();
      String login = object.login();
      if (login != null) {
        writer.name("login");
        loginAdapter.toJson(writer, login);
      }
      String firstName = object.firstName();
      if (firstName != null) {
        writer.name("firstName");
        firstNameAdapter.toJson(writer, firstName);
      }
      String tokenResponse = object.tokenResponse();
      if (tokenResponse != null) {
        writer.name("tokenResponse");
        tokenResponseAdapter.toJson(writer, tokenResponse);
      }
      writer.endObject();
    }

    /**
     * Asks Moshi for the adapter of the given type; every field here requests String.class.
     */
    private JsonAdapter adapter(Moshi moshi, Type type) {
      return moshi.<String>adapter(type);
    }
  }
}
