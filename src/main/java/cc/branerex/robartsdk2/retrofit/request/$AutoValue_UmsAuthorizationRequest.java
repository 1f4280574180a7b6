/*
 * Adds a Moshi JSON adapter to the four-string UmsAuthorizationRequest value, whose fields and
 * checks live in the superclass. fromJson walks one JSON object, matches each key by its position
 * in a fixed name list, skips unknown keys and then constructs AutoValue_UmsAuthorizationRequest
 * from whatever was found. toJson always writes username and writes the other three only when they
 * are non-null, with languageCode going out under the key "language_code".
 */
package cc.branerex.robartsdk2.retrofit.request;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Type;

abstract class $AutoValue_UmsAuthorizationRequest extends $$AutoValue_UmsAuthorizationRequest {

  $AutoValue_UmsAuthorizationRequest(
      String username,
      String password,
      String customization,
      String languageCode) {
    super(username, password, customization, languageCode);
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<UmsAuthorizationRequest> {

    private final JsonAdapter<String> usernameAdapter;
    private final JsonAdapter<String> passwordAdapter;
    private final JsonAdapter<String> customizationAdapter;
    private final JsonAdapter<String> languageCodeAdapter;

    public MoshiJsonAdapter(Moshi moshi) {
      this.usernameAdapter = adapter(moshi, String.class);
      // The three optional fields use nullSafe adapters, so a JSON null reads back as null for
      // them.
      this.passwordAdapter = adapter(moshi, String.class).nullSafe();
      this.customizationAdapter = adapter(moshi, String.class).nullSafe();
      this.languageCodeAdapter = adapter(moshi, String.class).nullSafe();
    }

    @Override
    public UmsAuthorizationRequest fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      String username = null;
      String password = null;
      String customization = null;
      String languageCode = null;
      while (reader.hasNext()) {
        // selectName returns the key's index in NAMES, or -1 when the key is not listed;
        // "language_code" therefore lands in case 3. On -1 the name has not been consumed yet, so
        // the default branch must read both the name and its value before the loop can move on.
        switch (reader.selectName(OPTIONS)) {
          case 0:
            // A key that appears twice overwrites the earlier value, and a key that never appears
            // leaves its local null for the constructor.
            username = usernameAdapter.fromJson(reader);
            break;
          case 1:
            password = passwordAdapter.fromJson(reader);
            break;
          case 2:
            customization = customizationAdapter.fromJson(reader);
            break;
          case 3:
            languageCode = languageCodeAdapter.fromJson(reader);
            break;
          default:
            reader.nextName();
            reader.skipValue();
        }
      }
      reader.endObject();
      return new AutoValue_UmsAuthorizationRequest(
          username,
          password,
          customization,
          languageCode);
    }

    @Override
    public void toJson(JsonWriter writer, UmsAuthorizationRequest object) throws IOException {
      writer.beginObject();
      writer.name("username");
      usernameAdapter.toJson(writer, object.username());
      String password = object.password();
      // Null optional fields are left out entirely rather than written as JSON null.
      if (password != null) {
        writer.name("password");
        passwordAdapter.toJson(writer, password);
      }
      String customization = object.customization();
      if (customization != null) {
        writer.name("customization");
        customizationAdapter.toJson(writer, customization);
      }
      String languageCode = object.languageCode();
      if (languageCode != null) {
        writer.name("language_code");
        languageCodeAdapter.toJson(writer, languageCode);
      }
      writer.endObject();
    }

    /**
     * The raw JsonAdapter return type lets the result be assigned to the typed JsonAdapter<String>
     * fields without a cast.
     */
    private JsonAdapter adapter(Moshi moshi, Type type) {
      return moshi.adapter(type);
    }

    /**
     * Array order must match the case numbers in fromJson, since selectName reports positions in
     * this list.
     */
    private static final String[] NAMES = new String[]{"username", "password", "customization", "language_code"};

    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
  }

}
