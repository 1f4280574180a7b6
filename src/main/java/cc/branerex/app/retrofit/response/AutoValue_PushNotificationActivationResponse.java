/*
 * Declares the concrete PushNotificationActivationResponse class, which passes token, type and uri
 * up the superclass chain. It also holds a Gson TypeAdapter that maps these fields to
 * "device_token", "notification_type" and "platform_endpoint". Defaults set through the chained
 * setters seed each field before a read. An absent or explicitly null key keeps its default,
 * unknown keys are skipped, and a JSON null input reads as null. Unlike the Moshi adapter, writing
 * always emits all three keys and passes a null field to the String adapter instead of leaving it
 * out.
 */
package cc.branerex.app.retrofit.response;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_PushNotificationActivationResponse extends $AutoValue_PushNotificationActivationResponse {
  AutoValue_PushNotificationActivationResponse(
      String token,
      String type,
      String uri) {
    super(token, type, uri);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<PushNotificationActivationResponse> {
    private final TypeAdapter<String> tokenAdapter;
    private final TypeAdapter<String> typeAdapter;
    private final TypeAdapter<String> uriAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.tokenAdapter = gson.getAdapter(String.class);
      this.typeAdapter = gson.getAdapter(String.class);
      this.uriAdapter = gson.getAdapter(String.class);
    }

    /**
     * All defaults start null, so with no setter called a missing key reads as a null field.
     */
    private String defaultToken = null;
    private String defaultType = null;
    private String defaultUri = null;

    /**
     * Setters return this for chaining and affect only later reads by this instance.
     */
    public GsonTypeAdapter setDefaultToken(String defaultToken) {
      this.defaultToken = defaultToken;
      return this;
    }

    public GsonTypeAdapter setDefaultType(String defaultType) {
      this.defaultType = defaultType;
      return this;
    }

    public GsonTypeAdapter setDefaultUri(String defaultUri) {
      this.defaultUri = defaultUri;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, PushNotificationActivationResponse object) throws IOException {
      // A null response becomes a JSON null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // Each key is written even when its value is null.
      jsonWriter.name("device_token");
      tokenAdapter.write(jsonWriter, object.token());
      jsonWriter.name("notification_type");
      typeAdapter.write(jsonWriter, object.type());
      jsonWriter.name("platform_endpoint");
      uriAdapter.write(jsonWriter, object.uri());
      jsonWriter.endObject();
    }

    @Override
    public PushNotificationActivationResponse read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null is consumed and returned as null.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String local_token = defaultToken;
      String local_type = defaultType;
      String local_uri = defaultUri;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // An explicit null keeps the default. Example: {"device_token":null} with defaultToken "t"
        // reads token as "t".
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Exact key match. Any other key falls to the default branch, which skips its value.
        switch (_name) {
          case "device_token": {
            local_token = tokenAdapter.read(jsonReader);
            break;
          }
          case "notification_type": {
            local_type = typeAdapter.read(jsonReader);
            break;
          }
          case "platform_endpoint": {
            local_uri = uriAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_PushNotificationActivationResponse(local_token, local_type, local_uri);
    }
  }
}
