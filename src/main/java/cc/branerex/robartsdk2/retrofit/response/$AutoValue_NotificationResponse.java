/*
 * Converts a per-robot notification payload between JSON and NotificationResponse using Moshi. The
 * payload holds a robot id and a list of RobotNotificationResponse entries. The list is read and
 * written through a Moshi adapter for List of that element type, so each entry's format is decided
 * by that type's adapter. fromJson gathers both members and constructs the value when the object
 * closes. toJson writes them back under the same names and omits nulls.
 */
package cc.branerex.robartsdk2.retrofit.response;

import cc.branerex.robartsdk2.retrofit.response.robots.RobotNotificationResponse;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.lang.reflect.Type;

abstract class $AutoValue_NotificationResponse extends $$AutoValue_NotificationResponse {

    $AutoValue_NotificationResponse(String robotId, java.util.List<RobotNotificationResponse> robotNotifications) {
        super(robotId, robotNotifications);
    }

    public static final class MoshiJsonAdapter extends JsonAdapter<NotificationResponse> {

        /**
         * Index 1 is "notifications", and its value lands in the robotNotifications field.
         */
        private static final String[] NAMES = {"robot_id", "notifications", };
        private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

        private final JsonAdapter<String> robotIdAdapter;
        private final JsonAdapter<java.util.List<RobotNotificationResponse>> robotNotificationsResponsesAdapter;

        public MoshiJsonAdapter(Moshi moshi) {
            robotIdAdapter = adapter(moshi, String.class).nullSafe();
            // The delegate is a null-safe List adapter whose element type is
            // RobotNotificationResponse, built with Types.newParameterizedType.
            robotNotificationsResponsesAdapter = adapter(moshi, Types.newParameterizedType(java.util.List.class, RobotNotificationResponse.class)).nullSafe();
        }

        @Override
        public NotificationResponse fromJson(JsonReader reader) throws IOException {
            reader.beginObject();
            String robotId = null;
            java.util.List<RobotNotificationResponse> robotNotifications = null;
            while (reader.hasNext()) {
                switch (reader.selectName(OPTIONS)) {
                    case 0:
                        robotId = robotIdAdapter.fromJson(reader);
                        continue;
                    case 1:
                        // A JSON null yields a null list, while [] yields an empty list.
                        robotNotifications = robotNotificationsResponsesAdapter.fromJson(reader);
                        continue;
                    case -1:
                        // Unknown name, skip it.
                    default:
                        // On -1 the name is still unread, so it is consumed here and its value
                        // skipped before the loop continues.
                        reader.nextName();
                        reader.skipValue();
                        break;
                }
            }
            reader.endObject();
            return new AutoValue_NotificationResponse(robotId, robotNotifications);
        }

        @Override
        public void toJson(JsonWriter writer, NotificationResponse object) throws IOException {
            writer.beginObject();
            String robotId = object.robotId();
            if (robotId != null) {
                writer.name("robot_id");
                robotIdAdapter.toJson(writer, robotId);
            }
            // The value comes from robotNotificationsResponses() and is written under
            // "notifications", which mirrors how fromJson reads it.
            java.util.List<RobotNotificationResponse> robotNotifications = object.robotNotificationsResponses();
            if (robotNotifications != null) {
                writer.name("notifications");
                robotNotificationsResponsesAdapter.toJson(writer, robotNotifications);
            }
            writer.endObject();
        }

        private JsonAdapter adapter(Moshi moshi, Type type){
            return moshi.adapter(type);
        }
    }
}
