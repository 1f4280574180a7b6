/*
 * Converts DockingPoseResponse to and from a JSON object with the keys x, y, heading and valid.
 * The constructor fetches a delegate adapter from the given Gson for each field, and write and
 * read pass each value through it. write emits the four keys in a fixed order. read accepts them
 * in any order and ignores unknown keys. Any key absent from the input keeps the default set
 * through the chained setters, which is null unless one was supplied.
 */
package cc.branerex.robartsdk2.retrofit.response.map;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * The constructor only forwards the three Integer values and the Boolean to the superclass in the
 * same order.
 */
abstract class $$AutoValue_DockingPoseResponse extends $$$AutoValue_DockingPoseResponse {

    $$AutoValue_DockingPoseResponse(
            Integer x,
            Integer y,
            Integer heading,
            Boolean valid) {
        super(x, y, heading, valid);
    }

    /**
     * The final fields are delegates fetched once; the default fields are the only state that
     * changes, through the setters.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<DockingPoseResponse> {
        private final TypeAdapter<Integer> xAdapter;
        private final TypeAdapter<Integer> yAdapter;
        private final TypeAdapter<Integer> headingAdapter;
        private final TypeAdapter<Boolean> validAdapter;
        /**
         * Read as starting values by every read call on this instance; they are null until set, so
         * a missing "valid" key yields a null Boolean rather than false.
         */
        private Integer defaultX;
        private Integer defaultY;
        private Integer defaultHeading;
        private Boolean defaultValid;

        public GsonTypeAdapter(Gson gson) {
            this.xAdapter = gson.getAdapter(Integer.class);
            this.yAdapter = gson.getAdapter(Integer.class);
            this.headingAdapter = gson.getAdapter(Integer.class);
            // Boolean.class gives the boxed adapter, so JSON null maps to null instead of failing
            // as a primitive would.
            this.validAdapter = gson.getAdapter(Boolean.class);
        }

        /**
         * Every setter returns this, allowing chains such as
         * setDefaultX(0).setDefaultY(0).setDefaultValid(false).
         */
        public GsonTypeAdapter setDefaultX(Integer defaultX) {
            this.defaultX = defaultX;
            return this;
        }

        public GsonTypeAdapter setDefaultY(Integer defaultY) {
            this.defaultY = defaultY;
            return this;
        }

        public GsonTypeAdapter setDefaultHeading(Integer defaultHeading) {
            this.defaultHeading = defaultHeading;
            return this;
        }

        public GsonTypeAdapter setDefaultValid(Boolean defaultValid) {
            this.defaultValid = defaultValid;
            return this;
        }

        @Override
        public void write(JsonWriter jsonWriter, DockingPoseResponse object) throws IOException {
            // A null pose is written as a JSON null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            // The four names are always written; null values are handed to the delegates
            // unchanged.
            jsonWriter.beginObject();
            jsonWriter.name("x");
            xAdapter.write(jsonWriter, object.x());
            jsonWriter.name("y");
            yAdapter.write(jsonWriter, object.y());
            jsonWriter.name("heading");
            headingAdapter.write(jsonWriter, object.heading());
            jsonWriter.name("valid");
            validAdapter.write(jsonWriter, object.valid());
            jsonWriter.endObject();
        }

        @Override
        public DockingPoseResponse read(JsonReader jsonReader) throws IOException {
            // Consumes a null token and returns null, so a null "docking_pose" inside a map
            // response stays null.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Example: {"x":120,"valid":true} yields x 120 and valid true, while y and heading
            // keep their defaults.
            Integer x = this.defaultX;
            Integer y = this.defaultY;
            Integer heading = this.defaultHeading;
            Boolean valid = this.defaultValid;
            while (jsonReader.hasNext()) {
                String name = jsonReader.nextName();
                // Matching is exact; duplicate keys keep the last value, and unknown keys reach
                // the default case.
                switch (name) {
                case "x": {
                    x = xAdapter.read(jsonReader);
                    break;
                }
                case "y": {
                    y = yAdapter.read(jsonReader);
                    break;
                }
                case "heading": {
                    heading = headingAdapter.read(jsonReader);
                    break;
                }
                case "valid": {
                    valid = validAdapter.read(jsonReader);
                    break;
                }
                default: {
                    // Discards an unknown member's whole value, nested content included, so
                    // parsing continues at the next name.
                    jsonReader.skipValue();
                    break;
                }
                }
            }
            // Consumes the closing brace before the new pose is built from the four locals.
            jsonReader.endObject();
            return new AutoValue_DockingPoseResponse(
                    x,
                    y,
                    heading,
                    valid);
        }
    }

}
