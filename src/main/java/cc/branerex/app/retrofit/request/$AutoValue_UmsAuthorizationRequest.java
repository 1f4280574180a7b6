/*
 * Adds a Moshi JsonAdapter for UmsAuthorizationRequest that reads username, password,
 * customization and language_code into the four constructor arguments and writes them back.
 * username goes through a plain String adapter and is always written, while the three optional
 * fields use nullSafe adapters and are left out of the output when null. Decoding ends in the
 * null-checking constructor chain, so a document without username fails with "Null username".
 */
package cc.branerex.app.retrofit.request;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Type;

abstract class $AutoValue_UmsAuthorizationRequest extends $$AutoValue_UmsAuthorizationRequest {

    $AutoValue_UmsAuthorizationRequest(String username, String password, String customization, String languageCode) {
        super(username, password, customization, languageCode);
    }

    /**
     * JsonAdapter for {@link $AutoValue_UmsAuthorizationRequest}.
     */
        public static final class MoshiJsonAdapter extends JsonAdapter<UmsAuthorizationRequest> {
        /**
         * Indices 0 to 3 of this array are the case labels in fromJson, so adding or reordering a
         * name means changing both together.
         */
        private static final String[] NAMES = new String[] { "username", "password", "customization", "language_code" };
        private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

                private final JsonAdapter<String> usernameAdapter;
            
                private final JsonAdapter<String> passwordAdapter;
            
                private final JsonAdapter<String> customizationAdapter;
            
                private final JsonAdapter<String> languageCodeAdapter;
            
        public MoshiJsonAdapter(Moshi moshi) {
                
                this.usernameAdapter = adapter(moshi, String.class);
            
                // nullSafe lets a JSON null in an optional field read as null rather than reaching
                // the String adapter.
                this.passwordAdapter = adapter(moshi, String.class)
                  .nullSafe();
            
                this.customizationAdapter = adapter(moshi, String.class)
                  .nullSafe();
            
                this.languageCodeAdapter = adapter(moshi, String.class)
                  .nullSafe();
            }

        @Override
        public UmsAuthorizationRequest fromJson(JsonReader reader) throws IOException {
            reader.beginObject();
            String username = null;
            String password = null;
            String customization = null;
            String languageCode = null;
            
            while (reader.hasNext()) {
                // Each recognised key overwrites its local variable, so a repeated key keeps the
                // last value; unknown keys return -1, and their name and value are skipped.
                switch (reader.selectName(OPTIONS)) {
                    case 0:
                username = usernameAdapter.fromJson(reader);
                break;
            case 1:
                password = passwordAdapter.fromJson(reader);
                break;
            case 2:
                customization = customizationAdapter.fromJson(reader);
                break;
            case 3:
                languageCode = languageCodeAdapter.fromJson(reader);
                break;
            case -1:
                reader.nextName();
                reader.skipValue();
                break;
}
            }
            reader.endObject();
            // Optional keys that never appeared stay null, which the value type accepts; only a
            // missing username makes the constructor throw.
            return new AutoValue_UmsAuthorizationRequest(username, password, customization, languageCode);
        }

        @Override
        public void toJson(JsonWriter writer, UmsAuthorizationRequest value) throws IOException {
            writer.beginObject();
            // username is written unconditionally because the value type guarantees it is
            // non-null.
            writer.name("username");
            usernameAdapter.toJson(writer, value.username());
            
            // A null optional field is omitted, and fromJson turns an absent key back into null,
            // so such fields survive a round trip unchanged.
            String password = value.password();
            if (password != null) {
                writer.name("password");
                passwordAdapter.toJson(writer, password);
            }
            
            String customization = value.customization();
            if (customization != null) {
                writer.name("customization");
                customizationAdapter.toJson(writer, customization);
            }
            
            String languageCode = value.languageCode();
            if (languageCode != null) {
                writer.name("language_code");
                languageCodeAdapter.toJson(writer, languageCode);
            }
            
            writer.endObject();
        }

        private JsonAdapter adapter(Moshi moshi, Type type) {
            return moshi.adapter(type);
        }
    }
}
