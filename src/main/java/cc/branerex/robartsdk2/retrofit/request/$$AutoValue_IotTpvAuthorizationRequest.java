/*
 * Adds a Gson TypeAdapter for IotTpvAuthorizationRequest. Gson reads and writes the JSON keys
 * "username" and "password", and both use the String adapter from the supplied Gson instance. The
 * two setters set the values that read falls back on when a key is missing, and they return the
 * adapter so the calls can be chained.
 */
package cc.branerex.robartsdk2.retrofit.request;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $$AutoValue_IotTpvAuthorizationRequest extends $$$AutoValue_IotTpvAuthorizationRequest {

  $$AutoValue_IotTpvAuthorizationRequest(
      final String username,
      final String password) {
    super(username, password);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<IotTpvAuthorizationRequest> {
    /**
     * These start as null and are copied into the local values at the start of every read.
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
    public void write(JsonWriter jsonWriter, IotTpvAuthorizationRequest object) throws IOException {
      // Writes JSON null for a null object instead of an empty object.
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
    public IotTpvAuthorizationRequest read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Keys that are absent keep these defaults, and for a repeated key the later value
      // overwrites the earlier one.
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
          // Skipping the value of an unrecognised key keeps the reader aligned on the next name.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // With no username in the JSON and no default set, null is passed here as the username.
      return new AutoValue_IotTpvAuthorizationRequest(username, password);
    }
  }
}
