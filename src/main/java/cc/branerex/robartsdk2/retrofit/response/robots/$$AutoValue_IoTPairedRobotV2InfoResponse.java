/*
 * Reads and writes IoTPairedRobotV2InfoResponse as a JSON object with the keys unique_id and
 * online, mapped to robotId and the Boolean online. The write and read methods of GsonTypeAdapter
 * are mirror images. Read starts each field from a default set through the chained setters,
 * overwrites it from any matching key, and then builds AutoValue_IoTPairedRobotV2InfoResponse.
 */
package cc.branerex.robartsdk2.retrofit.response.robots;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@SuppressWarnings("all")
abstract class $$AutoValue_IoTPairedRobotV2InfoResponse extends $$$AutoValue_IoTPairedRobotV2InfoResponse {

    $$AutoValue_IoTPairedRobotV2InfoResponse(String robotId, Boolean online) {
        super(robotId, online);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<IoTPairedRobotV2InfoResponse> {
        private final TypeAdapter<String> robotIdAdapter;
        private final TypeAdapter<Boolean> onlineAdapter;

        private String defaultRobotId = null;
        private Boolean defaultOnline = null;

        public GsonTypeAdapter(Gson gson) {
            this.robotIdAdapter = gson.getAdapter(String.class);
            // online is handled as a boxed Boolean, so the field can be null as well as true or
            // false.
            this.onlineAdapter = gson.getAdapter(Boolean.class);
        }

        public GsonTypeAdapter setDefaultRobotId(String defaultRobotId) {
            this.defaultRobotId = defaultRobotId;
            return this;
        }

        public GsonTypeAdapter setDefaultOnline(Boolean defaultOnline) {
            this.defaultOnline = defaultOnline;
            return this;
        }

        @Override
        public void write(JsonWriter jsonWriter, IoTPairedRobotV2InfoResponse object) throws IOException {
            // A null response is written as JSON null, and read maps JSON null back to a null
            // response.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("unique_id");
            robotIdAdapter.write(jsonWriter, object.robotId());
            jsonWriter.name("online");
            onlineAdapter.write(jsonWriter, object.online());
            jsonWriter.endObject();
        }

        @Override
        public IoTPairedRobotV2InfoResponse read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String robotId = defaultRobotId;
            // If the input has no online key, online stays at defaultOnline, which is null unless
            // setDefaultOnline was called first.
            Boolean online = defaultOnline;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // Keys may come in any order, a repeated key keeps its last value, and any key
                // other than the two known ones is skipped whole.
                switch (_name) {
                    case "unique_id": {
                        robotId = robotIdAdapter.read(jsonReader);
                        break;
                    }
                    case "online": {
                        online = onlineAdapter.read(jsonReader);
                        break;
                    }
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_IoTPairedRobotV2InfoResponse(robotId, online);
        }
    }
}
