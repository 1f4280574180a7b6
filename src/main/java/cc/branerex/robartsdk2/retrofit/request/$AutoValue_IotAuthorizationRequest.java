/*
 * Adds a Moshi JSON adapter for IotAuthorizationRequest that maps its username and password to the
 * JSON keys username and password. fromJson reads the object into two locals, skipping unknown
 * keys, and passes both to the AutoValue_IotAuthorizationRequest constructor. toJson always writes
 * username but writes password only when it is non-null. The constructor here only forwards both
 * values to its superclass.
 */
package cc.branerex.robartsdk2.retrofit.request;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Type;

abstract class $AutoValue_IotAuthorizationRequest extends $$AutoValue_IotAuthorizationRequest {

  $AutoValue_IotAuthorizationRequest(
      String username,
      String password) {
    super(username, password);
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<IotAuthorizationRequest> {

    private final JsonAdapter<String> usernameAdapter;

    private final JsonAdapter<String> passwordAdapter;

    public MoshiJsonAdapter(Moshi moshi) {
      this.usernameAdapter = adapter(moshi, String.class);
      // Only the password adapter is wrapped with nullSafe(), so a JSON null under password reads
      // as null.
      this.passwordAdapter = adapter(moshi, String.class).nullSafe();
    }

    /**
     * The order of this array fixes the case numbers in fromJson: 0 is username and 1 is password.
     */
    private static final String[] NAMES = new String[] {"username", "password"};

    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

    @Override
    @SuppressWarnings("checkstyle:MagicNumber")
    public IotAuthorizationRequest fromJson(JsonReader reader) throws IOException {
      // A key that is absent from the JSON leaves its local null when the object is constructed.
      String username = null;
      String password = null;

      reader.beginObject();
      while (reader.hasNext()) {
        // selectName returns the index of a known key, or -1 for an unknown one. For -1 the name
        // is consumed and its value skipped, so reading resumes at the next key.
        switch (reader.selectName(OPTIONS)) {
          case 0:
            username = usernameAdapter.fromJson(reader);
            break;
          case 1:
            password = passwordAdapter.fromJson(reader);
            break;
          case -1:
            reader.nextName();
            reader.skipValue();
            break;
          default: break;
        }
      }
      reader.endObject();
      return new AutoValue_IotAuthorizationRequest(username, password);
    }

    @Override
    public void toJson(JsonWriter writer, IotAuthorizationRequest value) throws IOException {
      writer.beginObject();
      writer.name("username");
      usernameAdapter.toJson(writer, value.username());
      // When password is null the key is left out entirely, rather than written as a JSON null.
      String password = value.password();
      if (password != null) {
        writer.name("password");
        passwordAdapter.toJson(writer, password);
      }
      writer.endObject();
    }

    private JsonAdapter adapter(Moshi moshi, Type type) {
      return moshi.adapter(type);
    }
  }
}
