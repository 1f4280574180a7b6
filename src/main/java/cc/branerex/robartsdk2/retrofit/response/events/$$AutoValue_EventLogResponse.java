/*
 * Reads and writes an event log as a JSON object with one key, "robot_events", using Gson's
 * streaming API. The nested GsonTypeAdapter gets the list adapter from the Gson instance it is
 * built with. Before reading, it can be given a default list, which any object without that key
 * receives. The constructor here only forwards the list to the value class above.
 */
package cc.branerex.robartsdk2.retrofit.response.events;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

@SuppressWarnings("unused")
abstract class $$AutoValue_EventLogResponse extends $$$AutoValue_EventLogResponse {

    $$AutoValue_EventLogResponse(
            List<EventResponse> robotEvents) {
        super(robotEvents);
    }

    @SuppressWarnings("MissingPermission")
    public static final class GsonTypeAdapter extends TypeAdapter<EventLogResponse> {
        /**
         * The anonymous TypeToken subclass keeps the generic element type. This lets Gson pick its
         * adapter for the event elements rather than producing untyped values.
         */
        private final TypeAdapter<List<EventResponse>> robotEventsAdapter;
        /**
         * The default is shared by every later read on this adapter instance, and the same list
         * object is handed to each result.
         */
        private List<EventResponse> defaultRobotEvents = null;

        public GsonTypeAdapter(Gson gson) {
            this.robotEventsAdapter = gson.getAdapter(new TypeToken<List<EventResponse>>() {
            });
        }

        /**
         * Returns this so it can be chained right after construction, for example new
         * GsonTypeAdapter(gson).setDefaultRobotEvents(list).
         */
        public GsonTypeAdapter setDefaultRobotEvents(List<EventResponse> defaultRobotEvents) {
            this.defaultRobotEvents = defaultRobotEvents;
            return this;
        }

        @Override
        public void write(JsonWriter jsonWriter, EventLogResponse object) throws IOException {
            // A null value becomes JSON null rather than an empty object, which matches how read
            // turns JSON null back into null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("robot_events");
            robotEventsAdapter.write(jsonWriter, object.robotEvents());
            jsonWriter.endObject();
        }

        @SuppressWarnings("all")
        @Override
        public EventLogResponse read(JsonReader jsonReader) throws IOException {
            // JSON null must be consumed with nextNull before returning, or the reader would stay
            // on that token.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Starts from the default, so an object without "robot_events" yields the default
            // list, which is null unless it was set.
            List<EventResponse> robotEvents = defaultRobotEvents;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                switch (_name) {
                    case "robot_events": {
                        // If the key appears more than once, the last value wins.
                        robotEvents = robotEventsAdapter.read(jsonReader);
                        break;
                    }
                    default: {
                        // Unknown keys are consumed and ignored, so extra fields sent by the
                        // server do not break parsing.
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_EventLogResponse(robotEvents);
        }
    }
}
