/*
 * Holds a single token and converts it to and from JSON with Moshi, using the key "pltsk" in both
 * directions. fromJson accepts that key in any position, skips other keys and returns a null token
 * when the key is absent. toJson leaves the key out when the token is null, so such an object is
 * written as {}.
 */
package cc.branerex.robartsdk2.retrofit.response;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Type;

final class AutoValue_IotLongTermSessionKeyResponse extends $AutoValue_IotLongTermSessionKeyResponse {

  AutoValue_IotLongTermSessionKeyResponse(
      final String token
  ) {
    super(token);
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<IotLongTermSessionKeyResponse> {
    private static final String[] NAMES;

    private static final JsonReader.Options OPTIONS;

    /**
     * Wrapped with nullSafe, so "pltsk": null reads back as a null token.
     */
    private final JsonAdapter<String> tokenAdapter;

    public MoshiJsonAdapter(final Moshi moshi) {
      tokenAdapter = adapter(moshi, String.class).nullSafe();
    }

    @Override
    public IotLongTermSessionKeyResponse fromJson(final JsonReader reader) throws IOException {
      reader.beginObject();
      String token = null;
      while (reader.hasNext()) {
        final int i = reader.selectName(OPTIONS);
        switch (i) {
          // selectName leaves an unmatched name unread, so nextName must consume it before
          // skipValue discards its value.
          case -1:
            reader.nextName();
            reader.skipValue();
            break;
          case 0:
            token = tokenAdapter.fromJson(reader);
            break;
          default:
            break;
        }
      }
      reader.endObject();
      return new AutoValue_IotLongTermSessionKeyResponse(token);
    }

    @Override
    public void toJson(final JsonWriter writer, final IotLongTermSessionKeyResponse object) throws IOException {
      writer.beginObject();
      final String token = object.token();
      if (token != null) {
        writer.name("pltsk");
        tokenAdapter.toJson(writer, token);
      }
      writer.endObject();
    }

    private JsonAdapter adapter(final Moshi moshi, final Type type) {
      return moshi.adapter(type);
    }

    static {
      NAMES = new String[]{"pltsk"};
      OPTIONS = JsonReader.Options.of(NAMES);
    }
  }

}
