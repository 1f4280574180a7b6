/*
 * Maps RobotIdResponseList, a wrapper holding one list of RobotIdResponse values under the key
 * "robots", to and from JSON with Moshi. The list adapter is built once from a parameterized type,
 * so each element goes through Moshi's RobotIdResponse adapter. fromJson skips every other key,
 * and toJson omits the key when the list is null.
 */
package cc.branerex.robartsdk2.retrofit.response.robots;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

@SuppressWarnings("all")
abstract class $AutoValue_RobotIdResponseList extends $$AutoValue_RobotIdResponseList {
    $AutoValue_RobotIdResponseList(List<RobotIdResponse> robots) {
        super(robots);
    }

    public static final class MoshiJsonAdapter extends JsonAdapter<RobotIdResponseList> {
        private static final String[] NAMES = {"robots"};
        private static final JsonReader.Options OPTIONS = JsonReader.Options.of(MoshiJsonAdapter.NAMES);
        private final JsonAdapter<List<RobotIdResponse>> robotsAdapter;

        public MoshiJsonAdapter(Moshi moshi) {
            // nullSafe lets "robots": null read as a null list instead of failing.
            this.robotsAdapter = this.adapter(moshi, Types.newParameterizedType(List.class, RobotIdResponse.class)).nullSafe();
        }

        public RobotIdResponseList fromJson(JsonReader jsonReader) throws IOException {
            jsonReader.beginObject();
            List<RobotIdResponse> robots = null;

            while(jsonReader.hasNext()) {
                switch(jsonReader.selectName(OPTIONS)) {
                    // Any key except "robots" returns -1. For example, {"count":2,"robots":[]}
                    // skips count and gives an empty list, while {} gives null.
                    case -1:
                        jsonReader.nextName();
                        jsonReader.skipValue();
                        break;
                    case 0:
                        robots = this.robotsAdapter.fromJson(jsonReader);
                }
            }

            jsonReader.endObject();
            return new AutoValue_RobotIdResponseList(robots);
        }

        public void toJson(JsonWriter jsonWriter, RobotIdResponseList object) throws IOException {
            jsonWriter.beginObject();
            List<RobotIdResponse> robots = object.robots();
            if (robots != null) {
                jsonWriter.name("robots");
                this.robotsAdapter.toJson(jsonWriter, robots);
            }

            jsonWriter.endObject();
        }

        private JsonAdapter adapter(Moshi moshi, Type type) {
            return moshi.adapter(type);
        }
    }
}
