/*
 * Adds a Gson TypeAdapter for IotAuthorizationRequest that writes and reads a JSON object with the
 * keys "username" and "password". The constructor takes the String adapter from the given Gson
 * instance. The optional setters seed the values that read uses when a key is absent.
 */
package cc.branerex.robartsdk2.retrofit.request;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $$AutoValue_IotAuthorizationRequest extends $$$AutoValue_IotAuthorizationRequest {

  $$AutoValue_IotAuthorizationRequest(
      final String username,
      final String password) {
    super(username, password);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<IotAuthorizationRequest> {
    /**
     * These stay null unless set, and read starts each parse from them.
     */
    private String defaultUsername = null;
    private String defaultPassword = null;
    private final TypeAdapter<String> usernameAdapter;
    private final TypeAdapter<String> passwordAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.usernameAdapter = gson.getAdapter(String.class);
      this.passwordAdapter = gson.getAdapter(String.class);
    }

    public GsonTypeAdapter setDefaultUsername(String defaultUsername) {
      this.defaultUsername = defaultUsername;
      return this;
    }

    public GsonTypeAdapter setDefaultPassword(String defaultPassword) {
      this.defaultPassword = defaultPassword;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, IotAuthorizationRequest object) throws IOException {
      // A null object is written as JSON null, which read maps back to a null result.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("username");
      usernameAdapter.write(jsonWriter, object.username());
      jsonWriter.name("password");
      passwordAdapter.write(jsonWriter, object.password());
      jsonWriter.endObject();
    }

    @Override
    public IotAuthorizationRequest read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Starts from the defaults, so a key missing from the JSON keeps its default, and a key that
      // repeats keeps its last value.
      String username = defaultUsername;
      String password = defaultPassword;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "username": {
            username = usernameAdapter.read(jsonReader);
            break;
          }
          case "password": {
            password = passwordAdapter.read(jsonReader);
            break;
          }
          // Unknown keys are skipped with their values, so {"username":"u","extra":1} still parses
          // into username "u" with the default password.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // If the JSON had no username and no default was set, null is passed here as the username.
      return new AutoValue_IotAuthorizationRequest(username, password);
    }
  }
}
