/*
 * Reads and writes AllNotificationsResponse as a JSON object holding one "notifications" array,
 * using Moshi. The adapter resolves a list adapter once and delegates the whole array to it, so
 * each element is handled by whatever adapter Moshi supplies for NotificationResponse.
 */
package cc.branerex.robartsdk2.retrofit.response;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

/**
 * Forwards the notification list to the superclass; fromJson builds the concrete
 * AutoValue_AllNotificationsResponse.
 */
abstract class $AutoValue_AllNotificationsResponse extends $$AutoValue_AllNotificationsResponse {

    $AutoValue_AllNotificationsResponse(
            final List<NotificationResponse> notifications) {
        super(notifications);
    }

    public static final class MoshiJsonAdapter extends JsonAdapter<AllNotificationsResponse> {
        private final JsonAdapter<List<NotificationResponse>> notificationsAdapter;

        private static final String[] NAMES = new String[]{
                "notifications",
        };

        private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

        public MoshiJsonAdapter(Moshi moshi) {
            // Builds the parameterized List type so Moshi supplies an element adapter for
            // NotificationResponse; nullSafe lets a JSON null array read as null.
            Type notificationsType = Types.newParameterizedType(List.class, NotificationResponse.class);
            this.notificationsAdapter = adapter(moshi, notificationsType).nullSafe();
        }

        private JsonAdapter adapter(Moshi moshi, Type type) {
            return moshi.adapter(type);
        }

        @Override
        public AllNotificationsResponse fromJson(JsonReader reader) throws IOException {
            reader.beginObject();
            List<NotificationResponse> notifications = null;
            while (reader.hasNext()) {
                // selectName returns the index into NAMES, or -1 without consuming the name; the
                // default branch therefore reads the name before skipping its value.
                switch (reader.selectName(OPTIONS)) {
                    case 0:
                        notifications = notificationsAdapter.fromJson(reader);
                        break;
                    default:
                        reader.nextName();
                        reader.skipValue();
                        break;
                }
            }
            reader.endObject();
            // An input without the key, such as {}, yields a null list.
            return new AutoValue_AllNotificationsResponse(notifications);
        }

        @Override
        public void toJson(JsonWriter writer, AllNotificationsResponse object) throws IOException {
            writer.beginObject();
            List<NotificationResponse> notifications = object.notifications();
            // A null list leaves the key out, so the output is {}.
            if (notifications != null) {
                writer.name("notifications");
                notificationsAdapter.toJson(writer, notifications);
            }
            writer.endObject();
        }
    }

}
