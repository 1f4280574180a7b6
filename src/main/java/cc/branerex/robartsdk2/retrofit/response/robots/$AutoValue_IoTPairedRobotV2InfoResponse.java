/*
 * Maps IoTPairedRobotV2InfoResponse to and from JSON with Moshi, using "unique_id" for robotId and
 * "online" for a Boolean flag. fromJson reads the matching keys and skips any others, and toJson
 * omits null fields.
 */
package cc.branerex.robartsdk2.retrofit.response.robots;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Type;

@SuppressWarnings("all")
abstract class $AutoValue_IoTPairedRobotV2InfoResponse extends $$AutoValue_IoTPairedRobotV2InfoResponse {
    $AutoValue_IoTPairedRobotV2InfoResponse(String robotId, Boolean online) {
        super(robotId, online);
    }

    public static final class MoshiJsonAdapter extends JsonAdapter<IoTPairedRobotV2InfoResponse> {
        private static final String[] NAMES = {"unique_id", "online"};
        private static final JsonReader.Options OPTIONS = JsonReader.Options.of(MoshiJsonAdapter.NAMES);
        private final JsonAdapter<String> robotIdAdapter;
        private final JsonAdapter<Boolean> onlineAdapter;

        public MoshiJsonAdapter(Moshi moshi) {
            this.robotIdAdapter = this.adapter(moshi, String.class).nullSafe();
            // The flag is a nullable Boolean with a null-safe adapter, so a JSON null or a missing
            // "online" key gives null rather than false; this keeps an absent value distinct from
            // false.
            this.onlineAdapter = this.adapter(moshi, Boolean.class).nullSafe();
        }

        public IoTPairedRobotV2InfoResponse fromJson(JsonReader jsonReader) throws IOException {
            jsonReader.beginObject();
            String robotId = null;
            Boolean online = null;

            while(jsonReader.hasNext()) {
                // Index 0 is "unique_id" and 1 is "online", as in NAMES; -1 marks any other key,
                // whose name and value are consumed and dropped. For example,
                // {"unique_id":"r1","online":false,"x":1} yields robotId "r1" and online false.
                switch(jsonReader.selectName(OPTIONS)) {
                    case -1:
                        jsonReader.nextName();
                        jsonReader.skipValue();
                        break;
                    case 0:
                        robotId = this.robotIdAdapter.fromJson(jsonReader);
                        break;
                    case 1:
                        online = this.onlineAdapter.fromJson(jsonReader);
                }
            }

            jsonReader.endObject();
            return new AutoValue_IoTPairedRobotV2InfoResponse(robotId, online);
        }

        public void toJson(JsonWriter jsonWriter, IoTPairedRobotV2InfoResponse object) throws IOException {
            jsonWriter.beginObject();
            String robotId = object.robotId();
            if (robotId != null) {
                jsonWriter.name("unique_id");
                this.robotIdAdapter.toJson(jsonWriter, robotId);
            }

            Boolean online = object.online();
            // Only a null flag is left out; false is still written, as "online": false.
            if (online != null) {
                jsonWriter.name("online");
                this.onlineAdapter.toJson(jsonWriter, online);
            }

            jsonWriter.endObject();
        }

        private JsonAdapter adapter(Moshi moshi, Type type) {
            return moshi.adapter(type);
        }
    }
}
