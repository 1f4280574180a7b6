/*
 * Converts EdgeResponse to and from a JSON object with the keys from, to and line. The constructor
 * takes a delegate adapter for each field from the given Gson; write emits the three keys in order
 * and read accepts them in any order. The Java value lineResponse travels under the shorter JSON
 * key "line", so both write and read must use that name. Keys missing on read keep the defaults
 * set through the setters, which are null unless supplied.
 */
package cc.branerex.robartsdk2.retrofit.response.map;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $$AutoValue_EdgeResponse extends $$$AutoValue_EdgeResponse {

    $$AutoValue_EdgeResponse(
            Integer from,
            Integer to,
            LineResponse lineResponse) {
        // Forwards the two Integer endpoints and the line to the superclass in the same order.
        super(from, to, lineResponse);
    }

    /**
     * Holds final delegates and three mutable defaults; the defaults apply to every later read on
     * this instance.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<EdgeResponse> {
        private final TypeAdapter<Integer> fromAdapter;
        private final TypeAdapter<Integer> toAdapter;
        /**
         * The nested line is encoded by whatever adapter the given Gson returns for LineResponse,
         * so its JSON shape is decided there, not here.
         */
        private final TypeAdapter<LineResponse> lineResponseAdapter;
        private Integer defaultFrom;
        private Integer defaultTo;
        private LineResponse defaultLineResponse;

        public GsonTypeAdapter(Gson gson) {
            this.fromAdapter = gson.getAdapter(Integer.class);
            this.toAdapter = gson.getAdapter(Integer.class);
            this.lineResponseAdapter = gson.getAdapter(LineResponse.class);
        }

        /**
         * Setters return this, for example setDefaultFrom(0).setDefaultTo(0).
         */
        public GsonTypeAdapter setDefaultFrom(Integer defaultFrom) {
            this.defaultFrom = defaultFrom;
            return this;
        }

        public GsonTypeAdapter setDefaultTo(Integer defaultTo) {
            this.defaultTo = defaultTo;
            return this;
        }

        public GsonTypeAdapter setDefaultLineResponse(LineResponse defaultLineResponse) {
            this.defaultLineResponse = defaultLineResponse;
            return this;
        }

        @Override
        public void write(JsonWriter jsonWriter, EdgeResponse object) throws IOException {
            // A null edge is written as a JSON null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("from");
            fromAdapter.write(jsonWriter, object.from());
            jsonWriter.name("to");
            toAdapter.write(jsonWriter, object.to());
            // The JSON key is "line" even though the value comes from lineResponse(); read matches
            // the same key, so changing one side alone would break round trips.
            jsonWriter.name("line");
            lineResponseAdapter.write(jsonWriter, object.lineResponse());
            jsonWriter.endObject();
        }

        @Override
        public EdgeResponse read(JsonReader jsonReader) throws IOException {
            // A JSON null is consumed and returned as a null edge.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Example: {"from":2,"to":7} gives from 2, to 7 and the default line, null unless
            // setDefaultLineResponse was called.
            Integer from = this.defaultFrom;
            Integer to = this.defaultTo;
            LineResponse lineResponse = this.defaultLineResponse;
            while (jsonReader.hasNext()) {
                String name = jsonReader.nextName();
                switch (name) {
                case "from": {
                    from = fromAdapter.read(jsonReader);
                    break;
                }
                case "to": {
                    to = toAdapter.read(jsonReader);
                    break;
                }
                // A key named "lineResponse" would not match here and would be skipped by the
                // default case.
                case "line": {
                    lineResponse = lineResponseAdapter.read(jsonReader);
                    break;
                }
                default: {
                    // skipValue drops the whole unknown value so the loop resumes at the next
                    // name.
                    jsonReader.skipValue();
                    break;
                }
                }
            }
            // Consumes the closing brace before the edge is built.
            jsonReader.endObject();
            return new AutoValue_EdgeResponse(
                    from,
                    to,
                    lineResponse);
        }
    }

}
