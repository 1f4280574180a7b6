/*
 * Adds a Moshi adapter for IotTpvAuthorizationRequest whose username and password properties are
 * carried under the JSON keys user_login and token. fromJson reads them into locals, skips unknown
 * keys, and builds AutoValue_IotTpvAuthorizationRequest. toJson always writes user_login, and
 * writes token only when password is non-null. The constructor forwards both values to its
 * superclass.
 */
package cc.branerex.robartsdk2.retrofit.request;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Type;

abstract class $AutoValue_IotTpvAuthorizationRequest extends $$AutoValue_IotTpvAuthorizationRequest {

  $AutoValue_IotTpvAuthorizationRequest(
      String username,
      String password) {
    super(username, password);
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<IotTpvAuthorizationRequest> {

    private final JsonAdapter<String> usernameAdapter;

    private final JsonAdapter<String> passwordAdapter;

    public MoshiJsonAdapter(Moshi moshi) {
      this.usernameAdapter = adapter(moshi, String.class);
      // Only the password adapter is null-safe, so a JSON null under token reads as null.
      this.passwordAdapter = adapter(moshi, String.class).nullSafe();
    }

    /**
     * The password property is read from and written to the key token, not password. Index 0 is
     * user_login and index 1 is token.
     */
    private static final String[] NAMES = new String[] {"user_login", "token"};

    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

    @Override
    @SuppressWarnings("checkstyle:MagicNumber")
    public IotTpvAuthorizationRequest fromJson(JsonReader reader) throws IOException {
      String username = null;
      String password = null;

      reader.beginObject();
      while (reader.hasNext()) {
        // -1 marks an unrecognized key; its name and value are both consumed before the next pass
        // of the loop.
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
      return new AutoValue_IotTpvAuthorizationRequest(username, password);
    }

    @Override
    public void toJson(JsonWriter writer, IotTpvAuthorizationRequest value) throws IOException {
      writer.beginObject();
      writer.name("user_login");
      usernameAdapter.toJson(writer, value.username());
      // A null password drops the token key, so only user_login is written.
      String password = value.password();
      if (password != null) {
        writer.name("token");
        passwordAdapter.toJson(writer, password);
      }
      writer.endObject();
    }

    private JsonAdapter adapter(Moshi moshi, Type type) {
      return moshi.adapter(type);
    }
  }
}
