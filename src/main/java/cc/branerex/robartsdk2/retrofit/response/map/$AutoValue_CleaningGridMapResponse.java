/*
 * Converts the cleaning grid map response between JSON and AutoValue_CleaningGridMapResponse using
 * Moshi. It handles eight keys: map_id, lower_left_x, lower_left_y, size_x, size_y, resolution, a
 * list of integers under cleaned, and timestamp. The constructor gets a null-safe delegate for
 * each key. fromJson routes each key by its index in NAMES and skips unknown ones. toJson writes
 * back only the non-null fields, in the same fixed order.
 */
package cc.branerex.robartsdk2.retrofit.response.map;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

abstract class $AutoValue_CleaningGridMapResponse extends $$AutoValue_CleaningGridMapResponse {

    $AutoValue_CleaningGridMapResponse(
            Integer mapId,
            Integer lowerLeftX,
            Integer lowerLeftY,
            Integer sizeX,
            Integer sizeY,
            Integer resolution,
            List<Integer> cleaned,
            Long timestamp) {
        super(mapId, lowerLeftX, lowerLeftY, sizeX, sizeY, resolution, cleaned, timestamp);
    }

    public static final class MoshiJsonAdapter extends JsonAdapter<CleaningGridMapResponse> {

        /**
         * The index in this array is the case label in fromJson, from map_id at 0 to timestamp at
         * 7; inserting a key in the middle shifts every later case.
         */
        private static final String[] NAMES = { "map_id", "lower_left_x", "lower_left_y", "size_x", "size_y", "resolution", "cleaned", "timestamp" };
        private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

        private final JsonAdapter<Integer> mapIdAdapter;
        private final JsonAdapter<Integer> lowerLeftXAdapter;
        private final JsonAdapter<Integer> lowerLeftYAdapter;
        private final JsonAdapter<Integer> sizeXAdapter;
        private final JsonAdapter<Integer> sizeYAdapter;
        private final JsonAdapter<Integer> resolutionAdapter;
        private final JsonAdapter<List<Integer>> cleanedAdapter;
        private final JsonAdapter<Long> timestampAdapter;

        /**
         * The six Integer delegates are fetched separately, one per field. cleaned uses a
         * parameterized List<Integer> type built with Types, so Moshi can find an adapter that
         * knows the element type.
         */
        public MoshiJsonAdapter(Moshi moshi) {
            this.mapIdAdapter = adapter(moshi, Integer.class).nullSafe();
            this.lowerLeftXAdapter = adapter(moshi, Integer.class).nullSafe();
            this.lowerLeftYAdapter = adapter(moshi, Integer.class).nullSafe();
            this.sizeXAdapter = adapter(moshi, Integer.class).nullSafe();
            this.sizeYAdapter = adapter(moshi, Integer.class).nullSafe();
            this.resolutionAdapter = adapter(moshi, Integer.class).nullSafe();
            this.cleanedAdapter = adapter(moshi, Types.newParameterizedType(List.class, Integer.class)).nullSafe();
            this.timestampAdapter = adapter(moshi, Long.class).nullSafe();
        }


        @Override
        public CleaningGridMapResponse fromJson(JsonReader jsonReader) throws IOException {
            jsonReader.beginObject();
            Integer mapId_ = null;
            Integer lowerLeftX_ = null;
            Integer lowerLeftY_ = null;
            Integer sizeX_ = null;
            Integer sizeY_ = null;
            Integer resolution_ = null;
            List<Integer> cleaned_ = null;
            Long timestamp_ = null;
            while (jsonReader.hasNext()) {
                // The switch dispatches directly on the selectName result; unknown keys are
                // handled as case -1 below rather than by a check before the switch.
                switch (jsonReader.selectName(OPTIONS)) {
                    case 0: {
                        mapId_ = mapIdAdapter.fromJson(jsonReader);
                        break;
                    }
                    case 1: {
                        lowerLeftX_ = lowerLeftXAdapter.fromJson(jsonReader);
                        break;
                    }
                    case 2: {
                        lowerLeftY_ = lowerLeftYAdapter.fromJson(jsonReader);
                        break;
                    }
                    case 3: {
                        sizeX_ = sizeXAdapter.fromJson(jsonReader);
                        break;
                    }
                    case 4: {
                        sizeY_ = sizeYAdapter.fromJson(jsonReader);
                        break;
                    }
                    case 5: {
                        resolution_ = resolutionAdapter.fromJson(jsonReader);
                        break;
                    }
                    case 6: {
                        // The cleaned list is kept exactly as the delegate parses it; its length
                        // is not compared with size_x or size_y here.
                        cleaned_ = cleanedAdapter.fromJson(jsonReader);
                        break;
                    }
                    case 7: {
                        timestamp_ = timestampAdapter.fromJson(jsonReader);
                        break;
                    }
                    // selectName leaves an unmatched name unread, so nextName consumes it before
                    // skipValue drops its value. For {"size_x":4,"extra":true}, size_x becomes 4
                    // and extra is skipped. The continue restarts the while loop rather than only
                    // leaving the switch.
                    case -1: {
                        jsonReader.nextName();
                        jsonReader.skipValue();
                        continue;
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_CleaningGridMapResponse(
                    mapId_,
                    lowerLeftX_,
                    lowerLeftY_,
                    sizeX_,
                    sizeY_,
                    resolution_,
                    cleaned_,
                    timestamp_);
        }


        @Override
        public void toJson(JsonWriter jsonWriter, CleaningGridMapResponse object) throws IOException {
            // Null fields are left out entirely, so a response with only mapId 2 set serializes to
            // {"map_id":2}, and reading that back gives the same null fields.
            jsonWriter.beginObject();
            Integer mapId = object.mapId();
            if (mapId != null) {
                jsonWriter.name("map_id");
                mapIdAdapter.toJson(jsonWriter, mapId);
            }
            Integer lowerLeftX = object.lowerLeftX();
            if (lowerLeftX != null) {
                jsonWriter.name("lower_left_x");
                lowerLeftXAdapter.toJson(jsonWriter, lowerLeftX);
            }
            Integer lowerLeftY = object.lowerLeftY();
            if (lowerLeftY != null) {
                jsonWriter.name("lower_left_y");
                lowerLeftYAdapter.toJson(jsonWriter, lowerLeftY);
            }
            Integer sizeX = object.sizeX();
            if (sizeX != null) {
                jsonWriter.name("size_x");
                sizeXAdapter.toJson(jsonWriter, sizeX);
            }
            Integer sizeY = object.sizeY();
            if (sizeY != null) {
                jsonWriter.name("size_y");
                sizeYAdapter.toJson(jsonWriter, sizeY);
            }
            Integer resolution = object.resolution();
            if (resolution != null) {
                jsonWriter.name("resolution");
                resolutionAdapter.toJson(jsonWriter, resolution);
            }
            List<Integer> cleaned = object.cleaned();
            if (cleaned != null) {
                jsonWriter.name("cleaned");
                cleanedAdapter.toJson(jsonWriter, cleaned);
            }
            Long timestamp = object.timestamp();
            if (timestamp != null) {
                jsonWriter.name("timestamp");
                timestampAdapter.toJson(jsonWriter, timestamp);
            }
            jsonWriter.endObject();
        }

        /**
         * The raw return type lets one helper feed every typed field without casts.
         */
        private JsonAdapter adapter(Moshi moshi, Type type) {
            return moshi.adapter(type);
        }

    }
}
