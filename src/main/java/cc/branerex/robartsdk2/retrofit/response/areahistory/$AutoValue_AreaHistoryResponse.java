/*
 * Converts AreaHistoryResponse to and from JSON through Moshi, using the keys "area_history" and
 * "map_id". MoshiJsonAdapter holds two null-safe delegates obtained from Moshi at construction.
 * fromJson matches names against a static options table, and toJson skips null values. The
 * abstract class only forwards its arguments to $$AutoValue_AreaHistoryResponse.
 */
package cc.branerex.robartsdk2.retrofit.response.areahistory;

import androidx.annotation.Nullable;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

abstract class $AutoValue_AreaHistoryResponse extends $$AutoValue_AreaHistoryResponse {

    $AutoValue_AreaHistoryResponse(
            @Nullable List<AreaHistoryItemResponse> areaHistoryItemResponses,
            @Nullable Integer mapId) {
        super(areaHistoryItemResponses, mapId);
    }

    public static final class MoshiJsonAdapter extends JsonAdapter<AreaHistoryResponse> {
        private static final String[] NAMES;

        private static final JsonReader.Options OPTIONS;
        private final JsonAdapter<List<AreaHistoryItemResponse>> areaHistoryItemResponsesAdapter;
        private final JsonAdapter<Integer> mapIdAdapter;

        public MoshiJsonAdapter(Moshi moshi) {
            // The list adapter is built for List of AreaHistoryItemResponse, so each element is
            // read by whichever adapter Moshi supplies for that type.
            this.areaHistoryItemResponsesAdapter = adapter(moshi, Types.newParameterizedType(List.class, AreaHistoryItemResponse.class)).nullSafe();
            this.mapIdAdapter = adapter(moshi, Integer.class).nullSafe();
        }

        @Override
        public AreaHistoryResponse fromJson(JsonReader jsonReader) throws IOException {
            jsonReader.beginObject();
            // Both values start as null with no defaults, so {} reads as a response whose list and
            // id are null.
            List<AreaHistoryItemResponse> areaHistoryItemResponses = null;
            Integer mapId = null;
            while (jsonReader.hasNext()) {
                // The returned index follows the order of the fields in the static block: 0 for
                // "area_history", 1 for "map_id", and -1 for anything else.
                int _index = jsonReader.selectName(OPTIONS);
                if (_index == -1) {
                    // An unmatched name is still pending after selectName, so it is consumed here
                    // before its value is skipped.
                    jsonReader.nextName();
                    jsonReader.skipValue();
                    continue;
                }
                switch (_index) {
                    case 0: {
                        areaHistoryItemResponses = areaHistoryItemResponsesAdapter.fromJson(jsonReader);
                        break;
                    }
                    case 1: {
                        // If "map_id" appears twice, the later value overwrites the earlier one.
                        mapId = mapIdAdapter.fromJson(jsonReader);
                        break;
                    }
                    default: {
                        // Do nothing
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_AreaHistoryResponse(areaHistoryItemResponses, mapId);
        }

        @Override
        public void toJson(JsonWriter jsonWriter, AreaHistoryResponse object) throws IOException {
            // The response itself must not be null, since its accessors are called without a
            // check. A null list or id is simply not written, so an all-null response is written
            // as {}.
            jsonWriter.beginObject();
            List<AreaHistoryItemResponse> areaHistoryItemResponses = object.areaHistoryItemResponses();
            if (areaHistoryItemResponses != null) {
                jsonWriter.name("area_history");
                areaHistoryItemResponsesAdapter.toJson(jsonWriter, areaHistoryItemResponses);
            }
            Integer mapId = object.mapId();
            if (mapId != null) {
                jsonWriter.name("map_id");
                mapIdAdapter.toJson(jsonWriter, mapId);
            }
            jsonWriter.endObject();
        }

        private JsonAdapter adapter(Moshi moshi, Type type) {
            return moshi.adapter(type);
        }

        static {
            // The array order is tied to the case numbers in fromJson, so both must change
            // together.
            String[] _fields = { "area_history", "map_id" };
            NAMES = _fields;
            OPTIONS = JsonReader.Options.of(_fields);
        }
    }

}
