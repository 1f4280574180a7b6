/*
 * Maps the JSON object with keys x, y, heading and valid to and from AutoValue_DockingPoseResponse
 * through Moshi. Each field gets a null-safe delegate at construction. fromJson matches keys by
 * their index in NAMES and skips unknown ones, and toJson writes only the fields that are not
 * null.
 */
package cc.branerex.robartsdk2.retrofit.response.map;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Type;

abstract class $AutoValue_DockingPoseResponse extends $$AutoValue_DockingPoseResponse {

    $AutoValue_DockingPoseResponse(
            Integer x,
            Integer y,
            Integer heading,
            Boolean valid) {
        super(x, y, heading, valid);
    }

    public static final class MoshiJsonAdapter extends JsonAdapter<DockingPoseResponse> {

        /**
         * Positions here are the case numbers used in fromJson: x is 0, y is 1, heading is 2 and
         * valid is 3.
         */
        private static final String[] NAMES = { "x", "y", "heading", "valid" };
        private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

        private final JsonAdapter<Integer> xAdapter;
        private final JsonAdapter<Integer> yAdapter;
        private final JsonAdapter<Integer> headingAdapter;
        private final JsonAdapter<Boolean> validAdapter;

        public MoshiJsonAdapter(Moshi moshi) {
            this.xAdapter = adapter(moshi, Integer.class).nullSafe();
            this.yAdapter = adapter(moshi, Integer.class).nullSafe();
            this.headingAdapter = adapter(moshi, Integer.class).nullSafe();
            // valid is read as a boxed Boolean, so a missing key and an explicit JSON null both
            // give null, which is distinct from false.
            this.validAdapter = adapter(moshi, Boolean.class).nullSafe();
        }

        @Override
        public DockingPoseResponse fromJson(JsonReader jsonReader) throws IOException {
            // beginObject requires an object token here, so a JSON null has to be filtered out by
            // a nullSafe wrapper before this method is reached.
            jsonReader.beginObject();
            Integer x_ = null;
            Integer y_ = null;
            Integer heading_ = null;
            Boolean valid_ = null;
            while (jsonReader.hasNext()) {
                int _index = jsonReader.selectName(OPTIONS);
                // Unmatched keys are consumed by name and then skipped; for {"x":10,"theta":1}
                // only x is set and heading stays null.
                if (_index == -1) {
                    jsonReader.nextName();
                    jsonReader.skipValue();
                    continue;
                }
                switch (_index) {
                    case 0: {
                        x_ = xAdapter.fromJson(jsonReader);
                        break;
                    }
                    case 1: {
                        y_ = yAdapter.fromJson(jsonReader);
                        break;
                    }
                    case 2: {
                        heading_ = headingAdapter.fromJson(jsonReader);
                        break;
                    }
                    case 3: {
                        valid_ = validAdapter.fromJson(jsonReader);
                        break;
                    }
                }
            }
            jsonReader.endObject();
            // Any of the four values may be null when its key was missing.
            return new AutoValue_DockingPoseResponse(
                    x_,
                    y_,
                    heading_,
                    valid_);
        }

        @Override
        public void toJson(JsonWriter jsonWriter, DockingPoseResponse object) throws IOException {
            // Absent fields are omitted rather than written as null, so a pose with only valid set
            // to false writes {"valid":false}.
            jsonWriter.beginObject();
            Integer x = object.x();
            if (x != null) {
                jsonWriter.name("x");
                xAdapter.toJson(jsonWriter, x);
            }
            Integer y = object.y();
            if (y != null) {
                jsonWriter.name("y");
                yAdapter.toJson(jsonWriter, y);
            }
            Integer heading = object.heading();
            if (heading != null) {
                jsonWriter.name("heading");
                headingAdapter.toJson(jsonWriter, heading);
            }
            Boolean valid = object.valid();
            if (valid != null) {
                jsonWriter.name("valid");
                validAdapter.toJson(jsonWriter, valid);
            }
            jsonWriter.endObject();
        }

        private JsonAdapter adapter(Moshi moshi, Type type) {
            return moshi.adapter(type);
        }
    }
}
