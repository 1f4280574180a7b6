/*
 * Converts CleaningGridMapResponse to and from a JSON object with eight keys: map_id,
 * lower_left_x, lower_left_y, size_x, size_y, resolution, cleaned and timestamp. The constructor
 * takes a delegate adapter for each field from the given Gson. write emits all eight keys in that
 * fixed order, and read takes them in any order, skipping keys it does not know. Each read starts
 * every value from a per-instance default set through the chained setters. A key absent from the
 * JSON keeps its default, null unless set. read stores each value as decoded and does not relate
 * the cleaned list's length to size_x or size_y.
 */
package cc.branerex.robartsdk2.retrofit.response.map;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

abstract class $$AutoValue_CleaningGridMapResponse extends $$$AutoValue_CleaningGridMapResponse {

    /**
     * The parameters are passed to super in the same order. Six of them are Integer, so swapping
     * two would still compile and would silently mix up coordinates or sizes.
     */
    $$AutoValue_CleaningGridMapResponse(
            Integer mapId,
            Integer lowerLeftX,
            Integer lowerLeftY,
            Integer sizeX,
            Integer sizeY,
            Integer resolution,
            List<Integer> cleaned,
            Long timestamp) {
        super(mapId,
                lowerLeftX,
                lowerLeftY,
                sizeX,
                sizeY,
                resolution,
                cleaned,
                timestamp);
    }

    /**
     * Holds final delegate adapters plus mutable defaults; only the defaults change after
     * construction, and only through the setters.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<CleaningGridMapResponse> {
        /**
         * The six Integer fields each keep their own adapter reference even though all are
         * requested for Integer.class, so write and read treat every field the same way.
         */
        private final TypeAdapter<Integer> mapIdAdapter;
        private final TypeAdapter<Integer> lowerLeftXAdapter;
        private final TypeAdapter<Integer> lowerLeftYAdapter;
        private final TypeAdapter<Integer> sizeXAdapter;
        private final TypeAdapter<Integer> sizeYAdapter;
        private final TypeAdapter<Integer> resolutionAdapter;
        private final TypeAdapter<List<Integer>> cleanedAdapter;
        private final TypeAdapter<Long> timestampAdapter;
        /**
         * Defaults used by read for keys missing from the input; all are null until the matching
         * setter is called.
         */
        private Integer defaultMapId;
        private Integer defaultLowerLeftX;
        private Integer defaultLowerLeftY;
        private Integer defaultSizeX;
        private Integer defaultSizeY;
        private Integer defaultResolution;
        private List<Integer> defaultCleaned;
        private Long defaultTimestamp;

        public GsonTypeAdapter(Gson gson) {
            this.mapIdAdapter = gson.getAdapter(Integer.class);
            this.lowerLeftXAdapter = gson.getAdapter(Integer.class);
            this.lowerLeftYAdapter = gson.getAdapter(Integer.class);
            this.sizeXAdapter = gson.getAdapter(Integer.class);
            this.sizeYAdapter = gson.getAdapter(Integer.class);
            this.resolutionAdapter = gson.getAdapter(Integer.class);
            // The TypeToken subclass keeps the List<Integer> element type, so Gson decodes the
            // cleaned array as Integers rather than its default number type.
            this.cleanedAdapter = gson.getAdapter(new TypeToken<List<Integer>>() {});
            this.timestampAdapter = gson.getAdapter(Long.class);
        }

        /**
         * Setters return this, so defaults can be chained, for example
         * setDefaultSizeX(0).setDefaultSizeY(0).
         */
        public GsonTypeAdapter setDefaultMapId(Integer defaultMapId) {
            this.defaultMapId = defaultMapId;
            return this;
        }

        public GsonTypeAdapter setDefaultLowerLeftX(Integer defaultLowerLeftX) {
            this.defaultLowerLeftX = defaultLowerLeftX;
            return this;
        }

        public GsonTypeAdapter setDefaultLowerLeftY(Integer defaultLowerLeftY) {
            this.defaultLowerLeftY = defaultLowerLeftY;
            return this;
        }

        public GsonTypeAdapter setDefaultSizeX(Integer defaultSizeX) {
            this.defaultSizeX = defaultSizeX;
            return this;
        }

        public GsonTypeAdapter setDefaultSizeY(Integer defaultSizeY) {
            this.defaultSizeY = defaultSizeY;
            return this;
        }

        public GsonTypeAdapter setDefaultResolution(Integer defaultResolution) {
            this.defaultResolution = defaultResolution;
            return this;
        }

        public GsonTypeAdapter setDefaultCleaned(List<Integer> defaultCleaned) {
            this.defaultCleaned = defaultCleaned;
            return this;
        }

        public GsonTypeAdapter setDefaultTimestamp(Long defaultTimestamp) {
            this.defaultTimestamp = defaultTimestamp;
            return this;
        }

        @Override
        public void write(JsonWriter jsonWriter, CleaningGridMapResponse object) throws IOException {
            // A null object becomes a JSON null instead of an object with null members.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            // The keys go out in a fixed order, and each one is written even when its value is
            // null.
            jsonWriter.beginObject();
            jsonWriter.name("map_id");
            mapIdAdapter.write(jsonWriter, object.mapId());
            jsonWriter.name("lower_left_x");
            lowerLeftXAdapter.write(jsonWriter, object.lowerLeftX());
            jsonWriter.name("lower_left_y");
            lowerLeftYAdapter.write(jsonWriter, object.lowerLeftY());
            jsonWriter.name("size_x");
            sizeXAdapter.write(jsonWriter, object.sizeX());
            jsonWriter.name("size_y");
            sizeYAdapter.write(jsonWriter, object.sizeY());
            jsonWriter.name("resolution");
            resolutionAdapter.write(jsonWriter, object.resolution());
            jsonWriter.name("cleaned");
            cleanedAdapter.write(jsonWriter, object.cleaned());
            jsonWriter.name("timestamp");
            timestampAdapter.write(jsonWriter, object.timestamp());
            jsonWriter.endObject();
        }

        @Override
        public CleaningGridMapResponse read(JsonReader jsonReader) throws IOException {
            // A JSON null is consumed and mapped to a null response rather than to an object full
            // of defaults.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Every local starts from its default. Example:
            // {"size_x":10,"size_y":4,"note":{"a":1}} gives sizeX 10 and sizeY 4, skips note, and
            // leaves the other six at their defaults.
            Integer mapId = this.defaultMapId;
            Integer lowerLeftX = this.defaultLowerLeftX;
            Integer lowerLeftY = this.defaultLowerLeftY;
            Integer sizeX = this.defaultSizeX;
            Integer sizeY = this.defaultSizeY;
            Integer resolution = this.defaultResolution;
            List<Integer> cleaned = this.defaultCleaned;
            Long timestamp = this.defaultTimestamp;

            while (jsonReader.hasNext()) {
                String name = jsonReader.nextName();
                // Matching is exact and case-sensitive; "Size_X" falls through to the default case
                // and its value is discarded. Repeated keys overwrite earlier ones, so the last
                // occurrence wins.
                switch (name) {
                    case "map_id": {
                        mapId = mapIdAdapter.read(jsonReader);
                        break;
                    }
                    case "lower_left_x": {
                        lowerLeftX = lowerLeftXAdapter.read(jsonReader);
                        break;
                    }
                    case "lower_left_y": {
                        lowerLeftY = lowerLeftYAdapter.read(jsonReader);
                        break;
                    }
                    case "size_x": {
                        sizeX = sizeXAdapter.read(jsonReader);
                        break;
                    }
                    case "size_y": {
                        sizeY = sizeYAdapter.read(jsonReader);
                        break;
                    }
                    case "resolution": {
                        resolution = resolutionAdapter.read(jsonReader);
                        break;
                    }
                    case "cleaned": {
                        cleaned = cleanedAdapter.read(jsonReader);
                        break;
                    }
                    case "timestamp": {
                        timestamp = timestampAdapter.read(jsonReader);
                        break;
                    }
                    default: {
                        // skipValue discards the entire value, including any nested arrays or
                        // objects, and keeps the reader aligned on the next name.
                        jsonReader.skipValue();
                        break;
                    }
                }
            }
            // Consumes the closing brace after the last member. The constructor arguments follow
            // the same order as the class constructor, which matters because most of them share
            // the Integer type.
            jsonReader.endObject();
            return new AutoValue_CleaningGridMapResponse(
                    mapId,
                    lowerLeftX,
                    lowerLeftY,
                    sizeX,
                    sizeY,
                    resolution,
                    cleaned,
                    timestamp);
        }
    }
}
