/*
 * Converts FeatureMapResponse to and from a JSON object whose only recognised key is "map",
 * holding a nested BaseMapResponse. The constructor obtains the nested adapter from the given
 * Gson. write emits {"map": ...} and read picks out "map" and skips everything else. If "map" is
 * missing, the value comes from setDefaultMap, which is null unless it was set.
 */
package cc.branerex.robartsdk2.retrofit.response.map;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $$AutoValue_FeatureMapResponse extends $$$AutoValue_FeatureMapResponse {

    $$AutoValue_FeatureMapResponse(
            BaseMapResponse map) {
        super(map);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<FeatureMapResponse> {
        private final TypeAdapter<BaseMapResponse> mapAdapter;
        private BaseMapResponse defaultMap;

        public GsonTypeAdapter(Gson gson) {
            // The nested map is handled by whatever adapter the given Gson supplies for
            // BaseMapResponse, so its keys are defined there.
            this.mapAdapter = gson.getAdapter(BaseMapResponse.class);
        }

        public GsonTypeAdapter setDefaultMap(BaseMapResponse defaultMap) {
            this.defaultMap = defaultMap;
            return this;
        }

        @Override
        public void write(JsonWriter jsonWriter, FeatureMapResponse object) throws IOException {
            // A null response becomes JSON null; a response whose map is null becomes {"map":null}
            // instead.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("map");
            mapAdapter.write(jsonWriter, object.map());
            jsonWriter.endObject();
        }

        @Override
        public FeatureMapResponse read(JsonReader jsonReader) throws IOException {
            // Consumes the null token and returns a null response.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Example: {} yields the default map, while {"map":null} yields a null map even when a
            // default is set, because the key is present.
            BaseMapResponse map = this.defaultMap;
            while (jsonReader.hasNext()) {
                String name = jsonReader.nextName();
                switch (name) {
                case "map": {
                    map = mapAdapter.read(jsonReader);
                    break;
                }
                default: {
                    // Every key other than "map" is discarded with its nested content.
                    jsonReader.skipValue();
                    break;
                }
                }
            }
            // Consumes the closing brace; the response is then built from the single local.
            jsonReader.endObject();
            return new AutoValue_FeatureMapResponse(
                    map);
        }
    }

}
