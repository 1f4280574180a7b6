/*
 * Reads and writes RobotNameResponse as a JSON object with one key, name. GsonTypeAdapter gets a
 * String adapter from the Gson it is built with. Its write emits {"name":...} or JSON null. Its
 * read starts from defaultName, which setDefaultName can change, takes the value of any name key
 * and builds AutoValue_RobotNameResponse.
 */
package cc.branerex.robartsdk2.retrofit.response.robots;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@SuppressWarnings("all")
abstract class $$AutoValue_RobotNameResponse extends $$$AutoValue_RobotNameResponse {

    $$AutoValue_RobotNameResponse(String name) {
        super(name);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<RobotNameResponse> {
        private final TypeAdapter<String> nameAdapter;

        private String defaultName = null;

        public GsonTypeAdapter(Gson gson) {
            this.nameAdapter = gson.getAdapter(String.class);
        }

        public GsonTypeAdapter setDefaultName(String defaultName) {
            this.defaultName = defaultName;
            return this;
        }

        @Override
        public void write(JsonWriter jsonWriter, RobotNameResponse object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("name");
            nameAdapter.write(jsonWriter, object.name());
            jsonWriter.endObject();
        }

        @Override
        public RobotNameResponse read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // With an empty object {}, the result carries defaultName, which is null unless it was
            // set beforehand.
            String name = defaultName;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                switch (_name) {
                    case "name": {
                        // If name appears more than once, each read replaces the previous one and
                        // the last value wins.
                        name = nameAdapter.read(jsonReader);
                        break;
                    }
                    default: {
                        // Every key other than name is skipped together with its whole value, so
                        // only name affects the result.
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_RobotNameResponse(name);
        }
    }
}
