/*
 * Converts a push notification activation, made of a device token, a notification type and an
 * endpoint, between JSON and the value object using Moshi. The JSON keys differ from the accessor
 * names: token maps to device_token, type to notification_type and uri to platform_endpoint.
 * fromJson fills the three strings as their keys appear and leaves absent ones null. toJson writes
 * only the non-null fields, so a null field and a missing key read back the same way.
 */
package cc.branerex.robartsdk2.retrofit.response;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Type;

final class AutoValue_PushNotificationActivationResponse extends $AutoValue_PushNotificationActivationResponse {

    AutoValue_PushNotificationActivationResponse(
            String token,
            String type,
            String uri) {
        super(token, type, uri);
    }

    public static final class MoshiJsonAdapter extends JsonAdapter<PushNotificationActivationResponse> {

        /**
         * Each key's position here is the case number that fromJson switches on, so reordering
         * NAMES means reordering the cases too.
         */
        private static final String[] NAMES = new String[]{"device_token", "notification_type", "platform_endpoint",};

        /**
         * Prepared once from NAMES so that every fromJson call reuses the same matcher.
         */
        private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

        private final JsonAdapter<String> tokenAdapter;

        private final JsonAdapter<String> typeAdapter;

        private final JsonAdapter<String> uriAdapter;

        /**
         * Each field gets its own nullSafe string adapter, so a JSON null value decodes to null
         * instead of failing.
         */
        public MoshiJsonAdapter(Moshi moshi) {
            tokenAdapter = adapter(moshi, String.class).nullSafe();
            typeAdapter = adapter(moshi, String.class).nullSafe();
            uriAdapter = adapter(moshi, String.class).nullSafe();
        }

        @Override
        public PushNotificationActivationResponse fromJson(JsonReader reader) throws IOException {
            reader.beginObject();
            String token = null;
            String type = null;
            String uri = null;
            while (reader.hasNext()) {
                // selectName returns the index of a matching key in NAMES, or -1 for any other
                // key, without consuming that other key.
                int selectedName = reader.selectName(OPTIONS);
                switch (selectedName) {
                    // If a key repeats in the object, the later value overwrites the earlier one.
                    case 0:
                        token = tokenAdapter.fromJson(reader);
                        break;
                    case 1:
                        type = typeAdapter.fromJson(reader);
                        break;
                    case 2:
                        uri = uriAdapter.fromJson(reader);
                        break;
                    // An unknown key is still pending after selectName, so it is consumed with
                    // nextName and its value is skipped. This lets extra keys pass without an
                    // error.
                    case -1:
                        reader.nextName();
                        reader.skipValue();
                        break;
                }
            }
            reader.endObject();
            return new AutoValue_PushNotificationActivationResponse(token, type, uri);
        }

        @Override
        public void toJson(JsonWriter writer, PushNotificationActivationResponse object) throws IOException {
            writer.beginObject();
            String token = object.token();
            // Null fields are left out of the object entirely rather than written as JSON null.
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
         * Wraps moshi.adapter with a raw return type so the result can be assigned to the typed
         * JsonAdapter<String> fields.
         */
        private JsonAdapter adapter(Moshi moshi, Type type) {
            return moshi.adapter(type);
        }

    }
}
