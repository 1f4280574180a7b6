/*
 * Adds a Gson TypeAdapter that maps TempUserResponse's three strings to the keys "login",
 * "firstName" and "tokenResponse" and back. Each field starts a read from a per-adapter default,
 * which callers set with the chained setDefault methods. These defaults are mutable state on the
 * adapter instance and apply to every later read by that instance. Reading turns a JSON null into
 * null, ignores unknown keys, and treats an explicit null value like a missing key, so the default
 * is kept. Writing always emits all three keys.
 */
package cc.branerex.app.retrofit.response;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_TempUserResponse extends $$AutoValue_TempUserResponse {

  $AutoValue_TempUserResponse(
      String login,
      String firstName,
      String tokenResponse) {
    super(login, firstName, tokenResponse);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<TempUserResponse> {
    private final TypeAdapter<String> loginAdapter;
    private final TypeAdapter<String> firstNameAdapter;
    private final TypeAdapter<String> tokenResponseAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.loginAdapter = gson.getAdapter(String.class);
      this.firstNameAdapter = gson.getAdapter(String.class);
      this.tokenResponseAdapter = gson.getAdapter(String.class);
    }

    /**
     * Defaults stay null until a setter runs, so a read with no "login" key gives a null login.
     */
    private String defaultLogin = null;
    private String defaultFirstName = null;
    private String defaultTokenResponse = null;

    /**
     * Returns this so setters can be chained, for example
     * setDefaultLogin("guest").setDefaultFirstName("x"). The change affects only reads made later
     * by this instance.
     */
    public GsonTypeAdapter setDefaultLogin(String defaultLogin) {
      this.defaultLogin = defaultLogin;
      return this;
    }

    public GsonTypeAdapter setDefaultFirstName(String defaultFirstName) {
      this.defaultFirstName = defaultFirstName;
      return this;
    }

    public GsonTypeAdapter setDefaultTokenResponse(String defaultTokenResponse) {
      this.defaultTokenResponse = defaultTokenResponse;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, TempUserResponse object) throws IOException {
      // A null response is written as a JSON null rather than as an object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("login");
      loginAdapter.write(jsonWriter, object.login());
      jsonWriter.name("firstName");
      firstNameAdapter.write(jsonWriter, object.firstName());
      jsonWriter.name("tokenResponse");
      tokenResponseAdapter.write(jsonWriter, object.tokenResponse());
      jsonWriter.endObject();
    }

    @Override
    public TempUserResponse read(JsonReader jsonReader) throws IOException {
      // A JSON null in place of the object is consumed and read as a null response.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String local_login = defaultLogin;
      String local_firstName = defaultFirstName;
      String local_tokenResponse = defaultTokenResponse;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // An explicit null value is consumed and skipped, so the field keeps its default. Example:
        // {"login":null} with default "guest" reads login as "guest".
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Keys are matched exactly and are case-sensitive. Any other key reaches the default
        // branch, which discards its value.
        switch (_name) {
          case "login": {
            local_login = loginAdapter.read(jsonReader);
            break;
          }
          case "firstName": {
            local_firstName = firstNameAdapter.read(jsonReader);
            break;
          }
          case "tokenResponse": {
            local_tokenResponse = tokenResponseAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_TempUserResponse(local_login, local_firstName, local_tokenResponse);
    }
  }
}
