/*
 * Converts the topological map response to and from JSON with Gson. GsonTypeAdapter gets one
 * delegate adapter per field from the Gson instance it is built with. read and write walk the keys
 * map_id, nodes and edges through those delegates. Reading starts each field from a configurable
 * default, so the defaults set through the fluent setters decide what an absent key becomes, and
 * the result is built as AutoValue_TopoMapResponse.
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

abstract class $$AutoValue_TopoMapResponse extends $$$AutoValue_TopoMapResponse {

    $$AutoValue_TopoMapResponse(
            Integer mapId,
            List<NodeResponse> nodes,
            List<EdgeResponse> edges) {
        super(mapId, nodes, edges);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<TopoMapResponse> {

        private final TypeAdapter<Integer> mapIdAdapter;
        private final TypeAdapter<List<NodeResponse>> nodesAdapter;
        private final TypeAdapter<List<EdgeResponse>> edgesAdapter;
        /**
         * Fallbacks used by read when a key is missing. They start as null and apply to every
         * later read on this adapter instance, so set them before reading.
         */
        private Integer defaultMapId = null;
        private List<NodeResponse> defaultNodes = null;
        private List<EdgeResponse> defaultEdges = null;

        public GsonTypeAdapter(Gson gson) {
            this.mapIdAdapter = gson.getAdapter(Integer.class);
            this.nodesAdapter = gson.getAdapter(new TypeToken<List<NodeResponse>>() {
            });
            this.edgesAdapter = gson.getAdapter(new TypeToken<List<EdgeResponse>>() {
            });
        }

        /**
         * Returns this so several setters can be chained after construction.
         */
        public GsonTypeAdapter setDefaultMapId(Integer defaultMapId) {
            this.defaultMapId = defaultMapId;
            return this;
        }

        public GsonTypeAdapter setDefaultNodes(List<NodeResponse> defaultNodes) {
            this.defaultNodes = defaultNodes;
            return this;
        }

        public GsonTypeAdapter setDefaultEdges(List<EdgeResponse> defaultEdges) {
            this.defaultEdges = defaultEdges;
            return this;
        }

        @Override
        public void write(JsonWriter jsonWriter, TopoMapResponse object) throws IOException {
            // A null response becomes a JSON null rather than an empty object.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            // All three keys are always written, even when a field is null; the delegate adapter
            // decides how a null value appears.
            jsonWriter.beginObject();
            jsonWriter.name("map_id");
            mapIdAdapter.write(jsonWriter, object.mapId());
            jsonWriter.name("nodes");
            nodesAdapter.write(jsonWriter, object.nodes());
            jsonWriter.name("edges");
            edgesAdapter.write(jsonWriter, object.edges());
            jsonWriter.endObject();
        }

        @Override
        public TopoMapResponse read(JsonReader jsonReader) throws IOException {
            // A JSON null is consumed and mapped to a null response, so the reader is left
            // positioned after it.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            Integer mapId_ = defaultMapId;
            List<NodeResponse> nodes_ = defaultNodes;
            List<EdgeResponse> edges_ = defaultEdges;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                switch (_name) {
                    case "map_id": {
                        mapId_ = mapIdAdapter.read(jsonReader);
                        break;
                    }
                    case "nodes": {
                        nodes_ = nodesAdapter.read(jsonReader);
                        break;
                    }
                    case "edges": {
                        edges_ = edgesAdapter.read(jsonReader);
                        break;
                    }
                    // Unknown keys are skipped along with their values, so extra fields do not
                    // break parsing. A repeated known key overwrites the earlier value.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_TopoMapResponse(
                    mapId_,
                    nodes_,
                    edges_);
        }
    }
}
