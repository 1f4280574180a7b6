/*
 * Maps RobPoseResponse (a map id plus x1, y1, heading and timestamp values) to and from JSON with
 * Moshi. The Integer fields use null-safe Integer adapters and timestamp uses a null-safe Long
 * adapter, all fetched once in the constructor. fromJson fills fields from matching keys and skips
 * unknown ones, and toJson writes only non-null fields, in NAMES order. A field missing from the
 * input stays null, so callers get null rather than zero for any absent value.
 */
package cc.branerex.robartsdk2.retrofit.response.robots;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Type;

@SuppressWarnings("all")
abstract class $AutoValue_RobPoseResponse extends $$AutoValue_RobPoseResponse {
    $AutoValue_RobPoseResponse(Integer mapId, Integer x1, Integer y1, Integer heading, Long timestamp) {
        super(mapId, x1, y1, heading, timestamp);
    }

    public static final class MoshiJsonAdapter extends JsonAdapter<RobPoseResponse> {
        /**
         * The array order defines the case numbers in fromJson: 0 is map_id, 1 is x1, 2 is y1, 3
         * is heading, 4 is timestamp.
         */
        private static final String[] NAMES = {"map_id", "x1", "y1", "heading", "timestamp"};
        private static final JsonReader.Options OPTIONS = JsonReader.Options.of(MoshiJsonAdapter.NAMES);
        private final JsonAdapter<Integer> mapIdAdapter;
        private final JsonAdapter<Integer> x1Adapter;
        private final JsonAdapter<Integer> y1Adapter;
        private final JsonAdapter<Integer> headingAdapter;
        private final JsonAdapter<Long> timestampAdapter;

        public MoshiJsonAdapter(Moshi moshi) {
            this.mapIdAdapter = this.adapter(moshi, Integer.class).nullSafe();
            this.x1Adapter = this.adapter(moshi, Integer.class).nullSafe();
            this.y1Adapter = this.adapter(moshi, Integer.class).nullSafe();
            this.headingAdapter = this.adapter(moshi, Integer.class).nullSafe();
            // timestamp is the only Long field, so it accepts values above 2147483647 that the
            // Integer fields would reject.
            this.timestampAdapter = this.adapter(moshi, Long.class).nullSafe();
        }

        public RobPoseResponse fromJson(JsonReader jsonReader) throws IOException {
            jsonReader.beginObject();
            Integer mapId = null;
            Integer x1 = null;
            Integer y1 = null;
            Integer heading = null;
            Long timestamp = null;

            while(jsonReader.hasNext()) {
                // For example, {"x1":10,"y1":-4,"heading":90,"z":0} gives x1 10, y1 -4, heading
                // 90, and null for mapId and timestamp; "z" matches -1, so its name and value are
                // consumed and dropped.
                switch(jsonReader.selectName(OPTIONS)) {
                    case -1:
                        jsonReader.nextName();
                        jsonReader.skipValue();
                        break;
                    case 0:
                        mapId = this.mapIdAdapter.fromJson(jsonReader);
                        break;
                    case 1:
                        x1 = this.x1Adapter.fromJson(jsonReader);
                        break;
                    case 2:
                        y1 = this.y1Adapter.fromJson(jsonReader);
                        break;
                    // Moshi's Integer adapter fails on a number with a fractional part such as
                    // 90.5, so a non-integral heading throws instead of being rounded.
                    case 3:
                        heading = this.headingAdapter.fromJson(jsonReader);
                        break;
                    case 4:
                        timestamp = this.timestampAdapter.fromJson(jsonReader);
                }
            }

            jsonReader.endObject();
            return new AutoValue_RobPoseResponse(mapId, x1, y1, heading, timestamp);
        }

        public void toJson(JsonWriter jsonWriter, RobPoseResponse object) throws IOException {
            jsonWriter.beginObject();
            Integer mapId = object.mapId();
            if (mapId != null) {
                jsonWriter.name("map_id");
                this.mapIdAdapter.toJson(jsonWriter, mapId);
            }

            Integer x1 = object.x1();
            if (x1 != null) {
                jsonWriter.name("x1");
                this.x1Adapter.toJson(jsonWriter, x1);
            }

            Integer y1 = object.y1();
            if (y1 != null) {
                jsonWriter.name("y1");
                this.y1Adapter.toJson(jsonWriter, y1);
            }

            Integer heading = object.heading();
            if (heading != null) {
                jsonWriter.name("heading");
                this.headingAdapter.toJson(jsonWriter, heading);
            }

            Long timestamp = object.timestamp();
            if (timestamp != null) {
                jsonWriter.name("timestamp");
                this.timestampAdapter.toJson(jsonWriter, timestamp);
            }

            jsonWriter.endObject();
        }

        private JsonAdapter adapter(Moshi moshi, Type type) {
            return moshi.adapter(type);
        }
    }
}
