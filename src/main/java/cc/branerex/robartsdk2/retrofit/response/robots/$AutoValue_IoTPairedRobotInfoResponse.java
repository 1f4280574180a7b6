/*
 * Maps IoTPairedRobotInfoResponse to and from JSON with Moshi, storing robotId under the key
 * "unique_id" and the other two strings under "name" and "last_seen". The constructor gives each
 * field a null-safe String adapter. fromJson fills fields from matching keys and skips the rest,
 * and toJson leaves out null fields, so a missing key and a JSON null both end up as a null field.
 */
package cc.branerex.robartsdk2.retrofit.response.robots;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Type;

@SuppressWarnings("all")
abstract class $AutoValue_IoTPairedRobotInfoResponse extends $$AutoValue_IoTPairedRobotInfoResponse {
    $AutoValue_IoTPairedRobotInfoResponse(String robotId, String name, String lastSeen) {
        super(robotId, name, lastSeen);
    }

    public static final class MoshiJsonAdapter extends JsonAdapter<IoTPairedRobotInfoResponse> {
        /**
         * The index order here must match the switch cases in fromJson: 0 is robotId, 1 is name, 2
         * is lastSeen.
         */
        private static final String[] NAMES = {"unique_id", "name", "last_seen"};
        private static final JsonReader.Options OPTIONS = JsonReader.Options.of(MoshiJsonAdapter.NAMES);
        private final JsonAdapter<String> robotIdAdapter;
        private final JsonAdapter<String> nameAdapter;
        private final JsonAdapter<String> lastSeenAdapter;

        public MoshiJsonAdapter(Moshi moshi) {
            this.robotIdAdapter = this.adapter(moshi, String.class).nullSafe();
            this.nameAdapter = this.adapter(moshi, String.class).nullSafe();
            this.lastSeenAdapter = this.adapter(moshi, String.class).nullSafe();
        }

        public IoTPairedRobotInfoResponse fromJson(JsonReader jsonReader) throws IOException {
            jsonReader.beginObject();
            String robotId = null;
            String name = null;
            String lastSeen = null;

            while(jsonReader.hasNext()) {
                // An unmatched key yields -1 and is still pending in the reader, so its name is
                // consumed before its value is skipped; a repeated key overwrites the earlier
                // value.
                switch(jsonReader.selectName(OPTIONS)) {
                    case -1:
                        jsonReader.nextName();
                        jsonReader.skipValue();
                        break;
                    case 0:
                        // The property is robotId but the JSON key is "unique_id", so renaming the
                        // accessor leaves the wire format unchanged; the key is set here in NAMES
                        // and in toJson.
                        robotId = this.robotIdAdapter.fromJson(jsonReader);
                        break;
                    case 1:
                        name = this.nameAdapter.fromJson(jsonReader);
                        break;
                    case 2:
                        lastSeen = this.lastSeenAdapter.fromJson(jsonReader);
                }
            }

            jsonReader.endObject();
            return new AutoValue_IoTPairedRobotInfoResponse(robotId, name, lastSeen);
        }

        public void toJson(JsonWriter jsonWriter, IoTPairedRobotInfoResponse object) throws IOException {
            jsonWriter.beginObject();
            // Keys are written in the same order as NAMES, and a null field is omitted rather than
            // written as a JSON null.
            String robotId = object.robotId();
            if (robotId != null) {
                jsonWriter.name("unique_id");
                this.robotIdAdapter.toJson(jsonWriter, robotId);
            }

            String name = object.name();
            if (name != null) {
                jsonWriter.name("name");
                this.nameAdapter.toJson(jsonWriter, name);
            }

            String lastSeen = object.lastSeen();
            if (lastSeen != null) {
                jsonWriter.name("last_seen");
                this.lastSeenAdapter.toJson(jsonWriter, lastSeen);
            }

            jsonWriter.endObject();
        }

        private JsonAdapter adapter(Moshi moshi, Type type) {
            return moshi.adapter(type);
        }
    }
}
