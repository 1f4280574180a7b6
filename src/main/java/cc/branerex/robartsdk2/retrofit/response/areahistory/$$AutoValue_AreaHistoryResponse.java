/*
 * Converts AreaHistoryResponse to and from JSON through Gson, storing its list under
 * "area_history" and its id under "map_id". The abstract class only passes its constructor
 * arguments up to $$$AutoValue_AreaHistoryResponse. The nested GsonTypeAdapter fetches one
 * delegate adapter per value from the Gson instance when it is constructed. It keeps optional
 * defaults that read falls back on for keys missing from the input. Reading ends by building an
 * AutoValue_AreaHistoryResponse from the list and the id, in that order.
 */
package cc.branerex.robartsdk2.retrofit.response.areahistory;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

abstract class $$AutoValue_AreaHistoryResponse extends $$$AutoValue_AreaHistoryResponse {

    $$AutoValue_AreaHistoryResponse(
            @Nullable java.util.List<AreaHistoryItemResponse> areaHistoryItemResponses,
            @Nullable Integer mapId) {
        super(areaHistoryItemResponses, mapId);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<AreaHistoryResponse> {
        private final TypeAdapter<java.util.List<AreaHistoryItemResponse>> areaHistoryItemResponsesAdapter;
        private final TypeAdapter<Integer> mapIdAdapter;
        private java.util.List<AreaHistoryItemResponse> defaultAreaHistoryItemResponses = null;
        private Integer defaultMapId = null;
        public GsonTypeAdapter(Gson gson) {
            // The anonymous TypeToken subclass keeps the element type, so Gson returns an adapter
            // that reads each entry as an AreaHistoryItemResponse.
            this.areaHistoryItemResponsesAdapter = gson.getAdapter(new TypeToken<java.util.List<AreaHistoryItemResponse>>() {
            });
            this.mapIdAdapter = gson.getAdapter(Integer.class);
        }
        /**
         * Defaults are plain mutable fields read on every call to read, so set them before the
         * adapter is shared. Each setter returns this so calls can be chained. Example: after
         * setDefaultMapId(0), reading {} yields mapId 0 instead of null.
         */
        public GsonTypeAdapter setDefaultAreaHistoryItemResponses(java.util.List<AreaHistoryItemResponse> defaultAreaHistoryItemResponses) {
            this.defaultAreaHistoryItemResponses = defaultAreaHistoryItemResponses;
            return this;
        }
        public GsonTypeAdapter setDefaultMapId(Integer defaultMapId) {
            this.defaultMapId = defaultMapId;
            return this;
        }
        @Override
        public void write(JsonWriter jsonWriter, AreaHistoryResponse object) throws IOException {
            // A null response is written as a JSON null, not as an empty object.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            // Both keys are written on every call, even when a value is null. The null is handed
            // to the delegate adapter, which decides what it emits.
            jsonWriter.beginObject();
            jsonWriter.name("area_history");
            areaHistoryItemResponsesAdapter.write(jsonWriter, object.areaHistoryItemResponses());
            jsonWriter.name("map_id");
            mapIdAdapter.write(jsonWriter, object.mapId());
            jsonWriter.endObject();
        }
        @Override
        public AreaHistoryResponse read(JsonReader jsonReader) throws IOException {
            // A top-level JSON null reads back as a null response, matching what write produces
            // for null.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Locals start from the configured defaults, so a key absent from the input keeps its
            // default. A key that is present always replaces it with whatever the delegate adapter
            // returns.
            java.util.List<AreaHistoryItemResponse> areaHistoryItemResponses = defaultAreaHistoryItemResponses;
            Integer mapId = defaultMapId;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // The switch branches on the name's hash and then confirms the match with equals.
                // A different name that shares one of these hashes is skipped like any unknown
                // key. If a key repeats, each occurrence overwrites the last, so the final one
                // wins.
                switch (_name.hashCode()) {
                    case -1965130014: {
                        if (_name.equals("area_history")) {
                            areaHistoryItemResponses = areaHistoryItemResponsesAdapter.read(jsonReader);
                            break;
                        }
                        jsonReader.skipValue();
                        break;
                    }
                    case -1081377058: {
                        if (_name.equals("map_id")) {
                            mapId = mapIdAdapter.read(jsonReader);
                            break;
                        }
                        jsonReader.skipValue();
                        break;
                    }
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            // endObject must match the beginObject above, or the reader is left inside the object.
            jsonReader.endObject();
            return new AutoValue_AreaHistoryResponse(areaHistoryItemResponses, mapId);
        }
    }

}
