/*
 * Converts a push notification activation response to and from JSON with Gson, mapping the keys
 * device_token, notification_type and platform_endpoint onto the token, type and uri values. The
 * constructor fetches Gson's String adapter for each field, and optional per-field defaults can be
 * set through chained setters. read walks the object key by key, replacing a default only when its
 * key appears, and builds the value object at the end. write emits the three keys in a fixed
 * order.
 */
package cc.branerex.robartsdk2.retrofit.response;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@SuppressWarnings("all")
abstract class $AutoValue_PushNotificationActivationResponse extends $$AutoValue_PushNotificationActivationResponse {

  $AutoValue_PushNotificationActivationResponse(
      String token,
      String type,
      String uri) {
    super(token, type, uri);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<PushNotificationActivationResponse> {
    private final TypeAdapter<String> tokenAdapter;
    private final TypeAdapter<String> typeAdapter;
    private final TypeAdapter<String> uriAdapter;
    /**
     * Defaults stay null unless a setter is called, and read copies them only when it starts, so
     * they must be set before reading.
     */
    private String defaultToken = null;
    private String defaultType = null;
    private String defaultUri = null;

    public GsonTypeAdapter(Gson gson) {
      this.tokenAdapter = gson.getAdapter(String.class);
      this.typeAdapter = gson.getAdapter(String.class);
      this.uriAdapter = gson.getAdapter(String.class);
    }

    /**
     * Returns this so the three setters can be chained after the constructor.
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
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, PushNotificationActivationResponse object) throws IOException {
      // A null response becomes a JSON null rather than an empty object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("device_token");
      // No null check comes before each name, so a null field value is handed straight to the
      // String adapter.
      tokenAdapter.write(jsonWriter, object.token());
      jsonWriter.name("notification_type");
      typeAdapter.write(jsonWriter, object.type());
      jsonWriter.name("platform_endpoint");
      uriAdapter.write(jsonWriter, object.uri());
      jsonWriter.endObject();
    }

    @Override
    public PushNotificationActivationResponse read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Example: if setDefaultType was called and the JSON holds only device_token, the result
      // keeps that default type and has a null uri.
      String token = defaultToken;
      String type = defaultType;
      String uri = defaultUri;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "device_token": {
            token = tokenAdapter.read(jsonReader);
            break;
          }
          case "notification_type": {
            type = typeAdapter.read(jsonReader);
            break;
          }
          case "platform_endpoint": {
            uri = uriAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_PushNotificationActivationResponse(token, type, uri);
    }
  }

}
