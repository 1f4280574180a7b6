/*
 * Converts RobotFlagsResponse to and from a JSON object holding three string arrays under
 * not_ready, notification and error, through the nested GsonTypeAdapter. The constructor asks the
 * given Gson for a List<String> adapter for each field. read starts each list from a settable
 * default, replaces it when the matching key appears and skips all other keys, then builds an
 * AutoValue_RobotFlagsResponse. write emits the three keys in that fixed order. The outer abstract
 * class forwards its lists to $$$AutoValue_RobotFlagsResponse.
 */
package cc.branerex.robartsdk2.retrofit.response;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

abstract class $$AutoValue_RobotFlagsResponse extends $$$AutoValue_RobotFlagsResponse {
    $$AutoValue_RobotFlagsResponse(
            List<String> notReady,
            List<String> notification,
            List<String> error) {
        super(notReady, notification, error);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<RobotFlagsResponse> {
        private final TypeAdapter<List<String>> notReadyAdapter;
        private final TypeAdapter<List<String>> notificationAdapter;
        private final TypeAdapter<List<String>> errorAdapter;
        /**
         * The default list reference is stored as given, and read passes that same reference on
         * for every input that lacks not_ready.
         */
        private List<String> defaultNotReady = null;
        private List<String> defaultNotification = null;
        private List<String> defaultError = null;
        public GsonTypeAdapter(Gson gson) {
            // The anonymous TypeToken subclass keeps the List<String> type argument at runtime, so
            // Gson resolves an adapter for a list of strings rather than a raw list.
            this.notReadyAdapter = gson.getAdapter(new TypeToken<List<String>>() {});
            this.notificationAdapter = gson.getAdapter(new TypeToken<List<String>>() {});
            this.errorAdapter = gson.getAdapter(new TypeToken<List<String>>() {});
        }
        public GsonTypeAdapter setDefaultNotReady(List<String> defaultNotReady) {
            this.defaultNotReady = defaultNotReady;
            return this;
        }
        public GsonTypeAdapter setDefaultNotification(List<String> defaultNotification) {
            this.defaultNotification = defaultNotification;
            return this;
        }
        public GsonTypeAdapter setDefaultError(List<String> defaultError) {
            this.defaultError = defaultError;
            return this;
        }
        @Override
        public void write(JsonWriter jsonWriter, RobotFlagsResponse object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            // Each list adapter writes a JSON array. A null list goes through nullValue, so
            // whether the key appears depends on the writer's serializeNulls setting.
            jsonWriter.name("not_ready");
            notReadyAdapter.write(jsonWriter, object.notReady());
            jsonWriter.name("notification");
            notificationAdapter.write(jsonWriter, object.notification());
            jsonWriter.name("error");
            errorAdapter.write(jsonWriter, object.error());
            jsonWriter.endObject();
        }
        @Override
        @SuppressWarnings("unchecked")
        public RobotFlagsResponse read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Example: {"not_ready":["a","b"],"error":[]} gives notReady with two entries, error
            // as an empty list and notification at its default. An empty array and an absent key
            // therefore stay distinguishable, while "error":null yields null.
            List<String> notReady = defaultNotReady;
            List<String> notification = defaultNotification;
            List<String> error = defaultError;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                switch (_name) {
                    case "not_ready": {
                        notReady = notReadyAdapter.read(jsonReader);
                        continue;
                    }
                    case "notification": {
                        notification = notificationAdapter.read(jsonReader);
                        continue;
                    }
                    case "error": {
                        error = errorAdapter.read(jsonReader);
                        continue;
                    }
                    // Unrecognised keys are consumed with skipValue, even when they hold nested
                    // arrays or objects.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            // Consumes the closing brace so the reader is positioned past this object.
            jsonReader.endObject();
            return new AutoValue_RobotFlagsResponse(
                    notReady,
                    notification,
                    error);
        }
    }
}
