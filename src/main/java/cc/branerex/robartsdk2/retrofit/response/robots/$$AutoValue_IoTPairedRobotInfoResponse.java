/*
 * Reads and writes IoTPairedRobotInfoResponse as a JSON object whose keys unique_id, name and
 * last_seen map to robotId, name and lastSeen. GsonTypeAdapter gets one String adapter per field
 * from the Gson it is built with. Its write emits the three keys in a fixed order. Its read starts
 * each field from a per-field default and then overwrites it from the input. The chained default
 * setters must run before a read, because read copies the defaults when it begins.
 */
package cc.branerex.robartsdk2.retrofit.response.robots;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@SuppressWarnings("all")
abstract class $$AutoValue_IoTPairedRobotInfoResponse extends $$$AutoValue_IoTPairedRobotInfoResponse {

    $$AutoValue_IoTPairedRobotInfoResponse(String robotId, String name, String lastSeen) {
        super(robotId, name, lastSeen);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<IoTPairedRobotInfoResponse> {
        private final TypeAdapter<String> robotIdAdapter;
        private final TypeAdapter<String> nameAdapter;
        private final TypeAdapter<String> lastSeenAdapter;

        private String defaultRobotId = null;
        private String defaultName = null;
        private String defaultLastSeen = null;

        /**
         * Each adapter comes from the given Gson, so any String adapter registered on that Gson
         * controls how these values are converted.
         */
        public GsonTypeAdapter(Gson gson) {
            this.robotIdAdapter = gson.getAdapter(String.class);
            this.nameAdapter = gson.getAdapter(String.class);
            this.lastSeenAdapter = gson.getAdapter(String.class);
        }

        public GsonTypeAdapter setDefaultRobotId(String defaultRobotId) {
            this.defaultRobotId = defaultRobotId;
            return this;
        }

        public GsonTypeAdapter setDefaultName(String defaultName) {
            this.defaultName = defaultName;
            return this;
        }

        public GsonTypeAdapter setDefaultLastSeen(String defaultLastSeen) {
            this.defaultLastSeen = defaultLastSeen;
            return this;
        }

        @Override
        public void write(JsonWriter jsonWriter, IoTPairedRobotInfoResponse object) throws IOException {
            // A null response is written as JSON null, which read turns back into a null response.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("unique_id");
            robotIdAdapter.write(jsonWriter, object.robotId());
            jsonWriter.name("name");
            nameAdapter.write(jsonWriter, object.name());
            jsonWriter.name("last_seen");
            lastSeenAdapter.write(jsonWriter, object.lastSeen());
            jsonWriter.endObject();
        }

        @Override
        public IoTPairedRobotInfoResponse read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Missing keys keep their defaults, so {"name":"a"} gives robotId and lastSeen equal
            // to defaultRobotId and defaultLastSeen, both null unless set.
            String robotId = defaultRobotId;
            String name = defaultName;
            String lastSeen = defaultLastSeen;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // Keys may come in any order, and a repeated key keeps the last value read.
                switch (_name) {
                    case "unique_id": {
                        robotId = robotIdAdapter.read(jsonReader);
                        break;
                    }
                    case "name": {
                        name = nameAdapter.read(jsonReader);
                        break;
                    }
                    case "last_seen": {
                        lastSeen = lastSeenAdapter.read(jsonReader);
                        break;
                    }
                    // Unknown keys have their whole value skipped, nested objects included, so
                    // parsing continues at the next key.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_IoTPairedRobotInfoResponse(robotId, name, lastSeen);
        }
    }
}
