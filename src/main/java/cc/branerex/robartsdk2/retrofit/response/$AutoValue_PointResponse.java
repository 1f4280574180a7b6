/*
 * Converts a point with integer x and y coordinates between JSON and PointResponse using Gson.
 * read starts each coordinate from a configurable default and overwrites it with any value present
 * in the JSON. write emits both coordinates every time. The default setters return the adapter so
 * that they can be chained, and they affect only reads made after they are called.
 */
package cc.branerex.robartsdk2.retrofit.response;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_PointResponse extends $$AutoValue_PointResponse {

    $AutoValue_PointResponse(Integer x, Integer y) {
        super(x, y);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<PointResponse> {
        private final TypeAdapter<Integer> xAdapter;
        private final TypeAdapter<Integer> yAdapter;
        /**
         * Used as the starting value of x on each read, so the default applies only when the "x"
         * key is absent.
         */
        private Integer defaultX = null;
        private Integer defaultY = null;

        public GsonTypeAdapter(Gson gson) {
            xAdapter = gson.getAdapter(Integer.class);
            yAdapter = gson.getAdapter(Integer.class);
        }

        /**
         * Returns this adapter, so calls can be chained, for example new
         * GsonTypeAdapter(gson).setDefaultX(0).setDefaultY(0).
         */
        public GsonTypeAdapter setDefaultX(Integer defaultX) {
            this.defaultX = defaultX;
            return this;
        }

        public GsonTypeAdapter setDefaultY(Integer defaultY) {
            this.defaultY = defaultY;
            return this;
        }

        @Override
        public void write(JsonWriter jsonWriter, PointResponse object) throws IOException {
            // A null point becomes a JSON null instead of an object.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            // Both names are written whatever the coordinate values are.
            jsonWriter.name("x");
            xAdapter.write(jsonWriter, object.x());
            jsonWriter.name("y");
            yAdapter.write(jsonWriter, object.y());
            jsonWriter.endObject();
        }

        @Override
        public PointResponse read(JsonReader jsonReader) throws IOException {
            // A JSON null for the whole point is consumed, and the result is null rather than a
            // point.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // For example, with defaultX set to 5, reading {"y":2} gives x = 5 and y = 2, while
            // reading {"x":1,"y":2} gives x = 1.
            Integer x = defaultX;
            Integer y = defaultY;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                switch (_name) {
                    case "x":
                        x = xAdapter.read(jsonReader);
                        break;
                    case "y":
                        y = yAdapter.read(jsonReader);
                        break;
                    default:
                        // Unknown keys have their values skipped. Unlike Moshi, Gson's nextName
                        // has already consumed the name.
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            return new AutoValue_PointResponse(x, y);
        }
    }

}
