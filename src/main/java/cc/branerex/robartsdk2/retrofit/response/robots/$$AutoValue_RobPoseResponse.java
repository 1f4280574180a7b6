/*
 * Reads and writes RobPoseResponse as a JSON object with the keys map_id, x1, y1, heading and
 * timestamp. GsonTypeAdapter gets four Integer adapters and one Long adapter from the Gson it is
 * built with. Its write emits the keys in that fixed order. Its read seeds each field from a
 * default, overwrites it from matching keys and builds AutoValue_RobPoseResponse from the five
 * values. The default setters return the adapter for chaining and affect only reads that start
 * after they are called.
 */
package cc.branerex.robartsdk2.retrofit.response.robots;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@SuppressWarnings("all")
abstract class $$AutoValue_RobPoseResponse extends $$$AutoValue_RobPoseResponse {

    /**
     * All five values are boxed, so any of them may be null, for example when a key is absent and
     * no default was set.
     */
    $$AutoValue_RobPoseResponse(Integer mapId, Integer x1, Integer y1, Integer heading, Long timestamp) {
        super(mapId, x1, y1, heading, timestamp);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<RobPoseResponse> {
        private final TypeAdapter<Integer> mapIdAdapter;
        private final TypeAdapter<Integer> x1Adapter;
        private final TypeAdapter<Integer> y1Adapter;
        private final TypeAdapter<Integer> headingAdapter;
        private final TypeAdapter<Long> timestampAdapter;

        private Integer defaultMapId = null;
        private Integer defaultX1 = null;
        private Integer defaultY1 = null;
        private Integer defaultHeading = null;
        private Long defaultTimestamp = null;

        public GsonTypeAdapter(Gson gson) {
            this.mapIdAdapter = gson.getAdapter(Integer.class);
            this.x1Adapter = gson.getAdapter(Integer.class);
            this.y1Adapter = gson.getAdapter(Integer.class);
            this.headingAdapter = gson.getAdapter(Integer.class);
            // timestamp uses a Long adapter while the other four use Integer, so only timestamp
            // can carry a value above Integer.MAX_VALUE, such as 5000000000.
            this.timestampAdapter = gson.getAdapter(Long.class);
        }

        public GsonTypeAdapter setDefaultMapId(Integer defaultMapId) {
            this.defaultMapId = defaultMapId;
            return this;
        }

        public GsonTypeAdapter setDefaultX1(Integer defaultX1) {
            this.defaultX1 = defaultX1;
            return this;
        }

        public GsonTypeAdapter setDefaultY1(Integer defaultY1) {
            this.defaultY1 = defaultY1;
            return this;
        }

        public GsonTypeAdapter setDefaultHeading(Integer defaultHeading) {
            this.defaultHeading = defaultHeading;
            return this;
        }

        public GsonTypeAdapter setDefaultTimestamp(Long defaultTimestamp) {
            this.defaultTimestamp = defaultTimestamp;
            return this;
        }

        @Override
        public void write(JsonWriter jsonWriter, RobPoseResponse object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            // The JSON keys match the accessor names except mapId, which is written under map_id.
            jsonWriter.name("map_id");
            mapIdAdapter.write(jsonWriter, object.mapId());
            jsonWriter.name("x1");
            x1Adapter.write(jsonWriter, object.x1());
            jsonWriter.name("y1");
            y1Adapter.write(jsonWriter, object.y1());
            jsonWriter.name("heading");
            headingAdapter.write(jsonWriter, object.heading());
            jsonWriter.name("timestamp");
            timestampAdapter.write(jsonWriter, object.timestamp());
            jsonWriter.endObject();
        }

        @Override
        public RobPoseResponse read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Seeding from the defaults means {"x1":3,"y1":4} yields x1 3 and y1 4, while mapId,
            // heading and timestamp come from their defaults.
            Integer mapId = defaultMapId;
            Integer x1 = defaultX1;
            Integer y1 = defaultY1;
            Integer heading = defaultHeading;
            Long timestamp = defaultTimestamp;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // Matching is exact and case-sensitive, so a key such as X1 falls to the default
                // branch and is skipped.
                switch (_name) {
                    case "map_id": {
                        mapId = mapIdAdapter.read(jsonReader);
                        break;
                    }
                    case "x1": {
                        x1 = x1Adapter.read(jsonReader);
                        break;
                    }
                    case "y1": {
                        y1 = y1Adapter.read(jsonReader);
                        break;
                    }
                    case "heading": {
                        heading = headingAdapter.read(jsonReader);
                        break;
                    }
                    case "timestamp": {
                        timestamp = timestampAdapter.read(jsonReader);
                        break;
                    }
                    // Skipping consumes the whole value of an unknown key, nested arrays and
                    // objects included, so the loop resumes at the next key.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            // The response is built only after endObject, so an object that is not properly closed
            // fails before any response is created.
            return new AutoValue_RobPoseResponse(mapId, x1, y1, heading, timestamp);
        }
    }
}
