/*
 * Converts AreaHistoryItemResponse to and from JSON through Moshi, using the keys "area_id" and
 * "cleaning_history". MoshiJsonAdapter looks up two null-safe delegate adapters from the Moshi
 * instance. fromJson resolves each key through a precomputed options table whose order fixes the
 * switch indexes. toJson writes only the values that are not null. The abstract class itself only
 * forwards its constructor arguments to $$AutoValue_AreaHistoryItemResponse.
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

abstract class $AutoValue_AreaHistoryItemResponse extends $$AutoValue_AreaHistoryItemResponse {

    $AutoValue_AreaHistoryItemResponse(
            @Nullable Integer areaId,
            @Nullable List<CleaningHistoryEntryResponse> cleaningHistoryEntryResponses) {
        super(areaId, cleaningHistoryEntryResponses);
    }

    public static final class MoshiJsonAdapter extends JsonAdapter<AreaHistoryItemResponse> {
        private static final String[] NAMES;

        private static final JsonReader.Options OPTIONS;
        private final JsonAdapter<Integer> areaIdAdapter;
        private final JsonAdapter<List<CleaningHistoryEntryResponse>> cleaningHistoryEntryResponsesAdapter;

        public MoshiJsonAdapter(Moshi moshi) {
            // nullSafe lets a JSON null for either key read as a null value, and lets null be
            // passed to the delegate without failing.
            this.areaIdAdapter = adapter(moshi, Integer.class).nullSafe();
            // The parameterized type makes Moshi read each element of the list with the adapter
            // for CleaningHistoryEntryResponse.
            this.cleaningHistoryEntryResponsesAdapter = adapter(moshi, Types.newParameterizedType(List.class, CleaningHistoryEntryResponse.class)).nullSafe();
        }

        @Override
        public AreaHistoryItemResponse fromJson(JsonReader jsonReader) throws IOException {
            jsonReader.beginObject();
            // Unlike the Gson adapter there are no configurable defaults: any key that is missing
            // stays null.
            Integer areaId = null;
            List<CleaningHistoryEntryResponse> cleaningHistoryEntryResponses = null;
            while (jsonReader.hasNext()) {
                // selectName returns the position of the name in OPTIONS, or -1 for any other
                // name. Example: "cleaning_history" gives 1, so the list is read.
                int _index = jsonReader.selectName(OPTIONS);
                if (_index == -1) {
                    // For an unknown name, selectName has not consumed it, so the name is read
                    // here and its value skipped before the loop moves on.
                    jsonReader.nextName();
                    jsonReader.skipValue();
                    continue;
                }
                switch (_index) {
                    case 0: {
                        areaId = areaIdAdapter.fromJson(jsonReader);
                        break;
                    }
                    case 1: {
                        cleaningHistoryEntryResponses = cleaningHistoryEntryResponsesAdapter.fromJson(jsonReader);
                        break;
                    }
                    default: {
                        // Do nothing
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_AreaHistoryItemResponse(areaId, cleaningHistoryEntryResponses);
        }

        @Override
        public void toJson(JsonWriter jsonWriter, AreaHistoryItemResponse object) throws IOException {
            // object must not be null, because its accessors are called directly and no null check
            // precedes them.
            jsonWriter.beginObject();
            Integer areaId = object.areaId();
            // Null values are left out entirely, so the output never contains "area_id": null.
            if (areaId != null) {
                jsonWriter.name("area_id");
                areaIdAdapter.toJson(jsonWriter, areaId);
            }
            List<CleaningHistoryEntryResponse> cleaningHistoryEntryResponses = object.cleaningHistoryEntryResponses();
            if (cleaningHistoryEntryResponses != null) {
                jsonWriter.name("cleaning_history");
                cleaningHistoryEntryResponsesAdapter.toJson(jsonWriter, cleaningHistoryEntryResponses);
            }
            jsonWriter.endObject();
        }

        private JsonAdapter adapter(Moshi moshi, Type type) {
            return moshi.adapter(type);
        }

        static {
            // The order here defines the indexes that fromJson switches on. Reordering this array
            // without changing the cases would swap the fields.
            String[] _fields = { "area_id", "cleaning_history" };
            NAMES = _fields;
            OPTIONS = JsonReader.Options.of(_fields);
        }
    }

}
