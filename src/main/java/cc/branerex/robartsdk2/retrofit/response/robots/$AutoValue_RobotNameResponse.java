/*
 * Adds a Moshi adapter that writes a RobotNameResponse as a JSON object with one "name" key and
 * reads one back. The constructor only passes the name up to the superclass. MoshiJsonAdapter gets
 * a null-safe String adapter once, in its constructor, and uses it in both directions. Reading
 * builds an AutoValue_RobotNameResponse from whatever name it finds.
 */
package cc.branerex.robartsdk2.retrofit.response.robots;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Type;

abstract class $AutoValue_RobotNameResponse extends $$AutoValue_RobotNameResponse {

    $AutoValue_RobotNameResponse(String name) {
        super(name);
    }

    public static final class MoshiJsonAdapter extends JsonAdapter<RobotNameResponse> {

        /**
         * Each key's index in this array is its case label in fromJson; OPTIONS prepares the keys
         * once so selectName can match them as it reads.
         */
        private static final String[] NAMES = {"name"};

        private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

        private final JsonAdapter<String> nameAdapter;

        public MoshiJsonAdapter(Moshi moshi) {
            this.nameAdapter = adapter(moshi, String.class).nullSafe();
        }

        @Override public void toJson(JsonWriter writer,
                RobotNameResponse object) throws IOException {
            writer.beginObject();
            {
                String value = object.name();
                // A null name leaves the key out entirely, so the output is {} rather than
                // {"name":null}.
                if (value != null) {
                    writer.name("name");
                    nameAdapter.toJson(writer, value);
                }
            }
            writer.endObject();
        }

        @Override public RobotNameResponse fromJson(JsonReader reader) throws IOException {
            String name = null;
            reader.beginObject();
            while (reader.hasNext()) {
                switch (reader.selectName(OPTIONS)) {
                    // selectName returns -1 for a key not in NAMES, and that key has not been
                    // consumed yet; the code reads the name and skips its value so the loop starts
                    // at the next key.
                    case -1:
                        reader.nextName();
                        reader.skipValue();
                        break;

                    case 0:
                        // Because the adapter is null-safe, a JSON null gives null here; a missing
                        // key also leaves name null.
                        name = nameAdapter.fromJson(reader);
                        break;

                    default:
                        break;
                }
            }
            reader.endObject();
            return new AutoValue_RobotNameResponse(name);
        }

        private JsonAdapter adapter(Moshi moshi, Type type) {
            return moshi.adapter(type);
        }
    }
}
