/*
 * Wraps a single base map under the key map and converts it to and from JSON with Moshi, passing
 * the inner object to the adapter Moshi provides for BaseMapResponse.
 */
package cc.branerex.robartsdk2.retrofit.response.map;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Type;

abstract class $AutoValue_FeatureMapResponse extends $$AutoValue_FeatureMapResponse {

    $AutoValue_FeatureMapResponse(
            BaseMapResponse map) {
        super(map);
    }

    public static final class MoshiJsonAdapter extends JsonAdapter<FeatureMapResponse> {

        private static final String[] NAMES = { "map" };
        private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);


        /**
         * Wrapped with nullSafe, so "map": null gives a null map and a null map is never passed to
         * the inner adapter.
         */
        private final JsonAdapter<BaseMapResponse> mapAdapter;


        public MoshiJsonAdapter(Moshi moshi) {
            this.mapAdapter = adapter(moshi, BaseMapResponse.class).nullSafe();
        }

        @Override
        public FeatureMapResponse fromJson(JsonReader jsonReader) throws IOException {
            jsonReader.beginObject();
            BaseMapResponse map_ = null;
            while (jsonReader.hasNext()) {
                // Only index 0 exists; any other key returns -1, so its name is consumed and its
                // value skipped, and {"map":{...},"extra":1} keeps just the map.
                int _index = jsonReader.selectName(OPTIONS);
                if (_index == -1) {
                    jsonReader.nextName();
                    jsonReader.skipValue();
                    continue;
                }
                switch (_index) {
                    case 0: {
                        map_ = mapAdapter.fromJson(jsonReader);
                        break;
                    }
                }
            }
            jsonReader.endObject();
            // If the map key was absent, the wrapper holds a null map.
            return new AutoValue_FeatureMapResponse(map_);
        }

        @Override
        public void toJson(JsonWriter jsonWriter, FeatureMapResponse object) throws IOException {
            jsonWriter.beginObject();
            BaseMapResponse map = object.map();
            // A null map produces an empty object {} rather than a JSON null under map.
            if (map != null) {
                jsonWriter.name("map");
                mapAdapter.toJson(jsonWriter, map);
            }
            jsonWriter.endObject();
        }

        private JsonAdapter adapter(Moshi moshi, Type type) {
            return moshi.adapter(type);
        }
    }
}
