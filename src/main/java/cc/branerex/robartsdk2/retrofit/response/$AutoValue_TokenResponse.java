/*
 * Converts between a one-key JSON object and a TokenResponse through Moshi, mapping the JSON key
 * "token" to the responseToken property; the abstract class forwards its single constructor
 * argument to its superclass.
 */
package cc.branerex.robartsdk2.retrofit.response;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Type;

abstract class $AutoValue_TokenResponse extends $$AutoValue_TokenResponse {

  $AutoValue_TokenResponse(
      final String responseToken) {
    super(responseToken);
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<TokenResponse> {

    private static final String[] NAMES = new String[] {"token"};

    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

    private final JsonAdapter<String> responseTokenAdapter;

    public MoshiJsonAdapter(Moshi moshi) {
      // The string adapter is used as Moshi returns it, without a nullSafe wrapper.
      this.responseTokenAdapter = adapter(moshi, String.class);
    }

    @Override
    public TokenResponse fromJson(JsonReader reader) throws IOException {
      String responseToken = null;

      reader.beginObject();
      while (reader.hasNext()) {
        switch (reader.selectName(OPTIONS)) {
          case 0:
            // If "token" appears twice, the last value wins. Unknown keys go to the default
            // branch, where nextName consumes the name selectName left unread and skipValue drops
            // its value. A missing "token" leaves responseToken null.
            responseToken = responseTokenAdapter.fromJson(reader);
            break;
          default:
            reader.nextName();
            reader.skipValue();
        }
      }
      reader.endObject();
      return new AutoValue_TokenResponse(
          responseToken);
    }

    @Override
    public void toJson(JsonWriter writer, TokenResponse object) throws IOException {
      writer.beginObject();
      // The "token" key is written on every call, with no null check on the value.
      writer.name("token");
      responseTokenAdapter.toJson(writer, object.responseToken());
      writer.endObject();
    }

    private JsonAdapter adapter(Moshi moshi, Type type) {
      return moshi.adapter(type);
    }
  }
}
