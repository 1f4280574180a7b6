/*
 * Adds a Moshi adapter for PushNotificationRequest that maps token, type and uri to device_token,
 * notification_type and sns_uri. These are the same names that @Json gives on the superclass
 * accessors. fromJson collects the three values into locals, skipping unknown keys, and constructs
 * AutoValue_PushNotificationRequest. toJson always writes all three keys, in that order. The
 * constructor forwards all three values to the superclass constructor, which rejects null.
 */
package cc.branerex.robartsdk2.retrofit.request;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Type;

abstract class $AutoValue_PushNotificationRequest extends $$AutoValue_PushNotificationRequest {

  $AutoValue_PushNotificationRequest(
      String token,
      String type,
      String uri) {
    super(token, type, uri);
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<PushNotificationRequest> {

    private final JsonAdapter<String> tokenAdapter;

    private final JsonAdapter<String> typeAdapter;

    private final JsonAdapter<String> uriAdapter;

    public MoshiJsonAdapter(Moshi moshi) {
      // None of the three adapters is wrapped with nullSafe().
      this.tokenAdapter = adapter(moshi, String.class);
      this.typeAdapter = adapter(moshi, String.class);
      this.uriAdapter = adapter(moshi, String.class);
    }

    /**
     * Case numbers in fromJson follow this order: 0 is device_token, 1 is notification_type and 2
     * is sns_uri.
     */
    private static final String[] NAMES = new String[] {"device_token", "notification_type", "sns_uri"};

    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

    @Override
    @SuppressWarnings("checkstyle:MagicNumber")
    public PushNotificationRequest fromJson(JsonReader reader) throws IOException {
      String token = null;
      String type = null;
      String uri = null;

      reader.beginObject();
      while (reader.hasNext()) {
        // -1 means the key is not in NAMES; its name and value are consumed so the loop can
        // continue.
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
          case -1:
            reader.nextName();
            reader.skipValue();
            break;
          default: break;
        }
      }
      reader.endObject();
      return new AutoValue_PushNotificationRequest(token, type, uri);
    }

    @Override
    public void toJson(JsonWriter writer, PushNotificationRequest value) throws IOException {
      writer.beginObject();
      // All three keys are written unconditionally, with no null check on the accessor results.
      writer.name("device_token");
      tokenAdapter.toJson(writer, value.token());
      writer.name("notification_type");
      typeAdapter.toJson(writer, value.type());
      writer.name("sns_uri");
      uriAdapter.toJson(writer, value.uri());
      writer.endObject();
    }

    private JsonAdapter adapter(Moshi moshi, Type type) {
      return moshi.adapter(type);
    }
  }
}
