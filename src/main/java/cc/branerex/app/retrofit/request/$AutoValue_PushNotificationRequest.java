/*
 * Adds a Moshi JsonAdapter for PushNotificationRequest that maps device_token, notification_type
 * and sns_uri to the three constructor arguments. Decoded objects are built through the
 * null-checking constructor chain, so JSON that lacks any of the three keys fails with a
 * NullPointerException instead of producing a partial request. Writing always emits all three
 * keys.
 */
package cc.branerex.app.retrofit.request;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Type;

abstract class $AutoValue_PushNotificationRequest extends $$AutoValue_PushNotificationRequest {

    $AutoValue_PushNotificationRequest(String token, String type, String uri) {
        super(token, type, uri);
    }

    /**
     * JsonAdapter for {@link $AutoValue_PushNotificationRequest}.
     */
        public static final class MoshiJsonAdapter extends JsonAdapter<PushNotificationRequest> {
        /**
         * The order must match the case labels in fromJson: index 0 is token, 1 is type and 2 is
         * uri.
         */
        private static final String[] NAMES = new String[] { "device_token", "notification_type", "sns_uri" };
        private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

                private final JsonAdapter<String> tokenAdapter;
            
                private final JsonAdapter<String> typeAdapter;
            
                private final JsonAdapter<String> uriAdapter;
            
        /**
         * Unlike the optional fields of the UmsAuthorizationRequest adapter, these adapters are
         * not wrapped in nullSafe; the constructor requires all three values.
         */
        public MoshiJsonAdapter(Moshi moshi) {
                
                this.tokenAdapter = adapter(moshi, String.class);
            
                this.typeAdapter = adapter(moshi, String.class);
            
                this.uriAdapter = adapter(moshi, String.class);
            }

        @Override
        public PushNotificationRequest fromJson(JsonReader reader) throws IOException {
            reader.beginObject();
            String token = null;
            String type = null;
            String uri = null;
            
            while (reader.hasNext()) {
                // Unknown keys are consumed and skipped. Each known key overwrites its local
                // variable, so a repeated key keeps the last value.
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
}
            }
            reader.endObject();
            // A key that never appeared is still null at this point, and the constructor chain
            // then throws; for example, a missing sns_uri gives "Null uri".
            return new AutoValue_PushNotificationRequest(token, type, uri);
        }

        @Override
        public void toJson(JsonWriter writer, PushNotificationRequest value) throws IOException {
            writer.beginObject();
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
