/*
 * Adds a Moshi adapter for IotLongTermSessionKeyRequest that maps userLogin to the key user_login
 * and stskToken to the key stsk. fromJson collects both into locals, skipping unknown keys, and
 * then constructs AutoValue_IotLongTermSessionKeyRequest. toJson always writes both keys, in that
 * order. The constructor forwards to its superclass.
 */
package cc.branerex.robartsdk2.retrofit.request;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Type;

abstract class $AutoValue_IotLongTermSessionKeyRequest extends $$AutoValue_IotLongTermSessionKeyRequest {

  $AutoValue_IotLongTermSessionKeyRequest(
      String userLogin,
      String stskToken) {
    super(userLogin, stskToken);
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<IotLongTermSessionKeyRequest> {

    private final JsonAdapter<String> userLoginAdapter;

    private final JsonAdapter<String> stskTokenAdapter;

    public MoshiJsonAdapter(Moshi moshi) {
      // Neither adapter is wrapped with nullSafe(), and toJson writes both keys without checking
      // for null.
      this.userLoginAdapter = adapter(moshi, String.class);
      this.stskTokenAdapter = adapter(moshi, String.class);
    }

    /**
     * An entry's position decides its case number in fromJson: user_login is 0 and stsk is 1.
     */
    private static final String[] NAMES = new String[] {"user_login", "stsk"};

    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

    @Override
    @SuppressWarnings("checkstyle:MagicNumber")
    public IotLongTermSessionKeyRequest fromJson(JsonReader reader) throws IOException {
      String userLogin = null;
      String stskToken = null;

      reader.beginObject();
      while (reader.hasNext()) {
        // A key that is not in NAMES yields -1, and both its name and value are skipped. A key
        // that never appears leaves its local null.
        switch (reader.selectName(OPTIONS)) {
          case 0:
            userLogin = userLoginAdapter.fromJson(reader);
            break;
          case 1:
            stskToken = stskTokenAdapter.fromJson(reader);
            break;
          case -1:
            reader.nextName();
            reader.skipValue();
            break;
          default: break;
        }
      }
      reader.endObject();
      return new AutoValue_IotLongTermSessionKeyRequest(userLogin, stskToken);
    }

    @Override
    public void toJson(JsonWriter writer, IotLongTermSessionKeyRequest value) throws IOException {
      writer.beginObject();
      // Both keys are written unconditionally, user_login first and then stsk.
      writer.name("user_login");
      userLoginAdapter.toJson(writer, value.userLogin());
      writer.name("stsk");
      stskTokenAdapter.toJson(writer, value.stskToken());
      writer.endObject();
    }

    private JsonAdapter adapter(Moshi moshi, Type type) {
      return moshi.adapter(type);
    }
  }
}
