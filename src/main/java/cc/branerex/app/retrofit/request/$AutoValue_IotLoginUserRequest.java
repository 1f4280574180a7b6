/*
 * Adds a Moshi JsonAdapter for IotLoginUserRequest that reads the "login" key into a login name
 * that may be null, and writes the key back only when a login is present; decoded values are
 * created as AutoValue_IotLoginUserRequest.
 */
package cc.branerex.app.retrofit.request;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Type;

abstract class $AutoValue_IotLoginUserRequest extends $$AutoValue_IotLoginUserRequest {

    $AutoValue_IotLoginUserRequest(String loginUser) {
        super(loginUser);
    }

    /**
     * JsonAdapter for {@link $AutoValue_IotLoginUserRequest}.
     */
        public static final class MoshiJsonAdapter extends JsonAdapter<IotLoginUserRequest> {
        private static final String[] NAMES = new String[] { "login" };
        /**
         * Options precomputes the names so that selectName returns an index into NAMES, which must
         * match the case labels in fromJson, or -1 for an unknown key.
         */
        private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

                private final JsonAdapter<String> loginUserAdapter;
            
        public MoshiJsonAdapter(Moshi moshi) {
                
                // nullSafe makes a JSON null read as a null login.
                this.loginUserAdapter = adapter(moshi, String.class)
                  .nullSafe();
            }

        @Override
        public IotLoginUserRequest fromJson(JsonReader reader) throws IOException {
            reader.beginObject();
            String loginUser = null;
            
            while (reader.hasNext()) {
                // Unknown keys return -1, and their name and value are consumed so they are
                // ignored. A repeated "login" keeps the last value, and a missing one leaves the
                // login null.
                switch (reader.selectName(OPTIONS)) {
                    case 0:
                loginUser = loginUserAdapter.fromJson(reader);
                break;
            case -1:
                reader.nextName();
                reader.skipValue();
                break;
}
            }
            reader.endObject();
            return new AutoValue_IotLoginUserRequest(loginUser);
        }

        @Override
        public void toJson(JsonWriter writer, IotLoginUserRequest value) throws IOException {
            writer.beginObject();
            
            String loginUser = value.loginUser();
            // A null login is left out of the output rather than written as a JSON null.
            if (loginUser != null) {
                writer.name("login");
                loginUserAdapter.toJson(writer, loginUser);
            }
            
            writer.endObject();
        }

        private JsonAdapter adapter(Moshi moshi, Type type) {
            return moshi.adapter(type);
        }
    }
}
