/*
 * Adds a Moshi adapter that maps PushNotificationActivationResponse to a JSON object and back. The
 * keys "device_token", "notification_type" and "platform_endpoint" map to token, type and uri.
 * Reading fills each field from its key, skips any other key and builds an
 * AutoValue_PushNotificationActivationResponse, and a missing key leaves its field null. Writing
 * leaves out any key whose value is null, so an absent field and a null field produce the same
 * output.
 */
package cc.branerex.app.retrofit.response;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Type;

abstract class $AutoValue_PushNotificationActivationResponse extends $$AutoValue_PushNotificationActivationResponse {

  $AutoValue_PushNotificationActivationResponse(
      String token,
      String type,
      String uri) {
    super(token, type, uri);
  }

  public static final class MoshiJsonAdapter
      extends JsonAdapter<PushNotificationActivationResponse> {
    /**
     * selectName indices follow this order: 0 is token, 1 is type and 2 is uri. The switch in
     * fromJson depends on it.
     */
    private static final String[] NAMES = new String[] {"device_token", "notification_type", "platform_endpoint"};
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

    private final JsonAdapter<String> tokenAdapter;
    private final JsonAdapter<String> typeAdapter;
    private final JsonAdapter<String> uriAdapter;
    public MoshiJsonAdapter(Moshi moshi) {
      // nullSafe lets each String adapter read a JSON null as a null String, so "device_token":
      // null gives a null token instead of an error.
      this.tokenAdapter = adapter(moshi, String.class).nullSafe();
      this.typeAdapter = adapter(moshi, String.class).nullSafe();
      this.uriAdapter = adapter(moshi, String.class).nullSafe();
    }

    @Override
    public PushNotificationActivationResponse fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      String token = null;
      String type = null;
      String uri = null;
      while (reader.hasNext()) {
        // An unmatched key returns -1 without consuming the name, so the default branch must call
        // nextName before skipValue.
        switch (reader.selectName(OPTIONS)) {
          case 0:
            token = tokenAdapter.fromJson(reader);
            break;
          case 1:
            type = typeAdapter.fromJson(reader);
            break;
          case 2:
            uri = uriAdapter.fromJson(reader);
            break;
          default:
            reader.nextName();
            reader.skipValue();
        }
      }
      reader.endObject();

      return new AutoValue_PushNotificationActivationResponse(
          token,
          type,
          uri);
    }

    @Override
    public void toJson(JsonWriter writer, PushNotificationActivationResponse object)
        throws IOException {
      writer.beginObject();
      String token = object.token();
      // Null fields are omitted entirely. Example: a response with only uri set writes
      // {"platform_endpoint":"..."}.
      if (token != null) {
        writer.name("device_token");
        tokenAdapter.toJson(writer, token);
      }
      String type = object.type();
      if (type != null) {
        writer.name("notification_type");
        typeAdapter.toJson(writer, type);
      }
      String uri = object.uri();
      if (uri != null) {
        writer.name("platform_endpoint");
        uriAdapter.toJson(writer, uri);
      }
      writer.endObject();
    }

    /**
     * Raw return type lets each String field take the adapter directly.
     */
    private JsonAdapter adapter(Moshi moshi, Type type) {
      return moshi.<String>adapter(type);
    }
  }
}
