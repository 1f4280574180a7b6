/*
 * Serializes RobOkResponse as a JSON object with the single key message, and parses it back
 * through the nested GsonTypeAdapter. Its read starts from a settable default and returns an
 * AutoValue_RobOkResponse. The outer abstract class forwards its one constructor argument to
 * $$$AutoValue_RobOkResponse.
 */
package cc.branerex.robartsdk2.retrofit.response;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $$AutoValue_RobOkResponse extends $$$AutoValue_RobOkResponse {
    $$AutoValue_RobOkResponse(
            String message) {
        super(message);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<RobOkResponse> {
        private final TypeAdapter<String> messageAdapter;
        private String defaultMessage = null;
        public GsonTypeAdapter(Gson gson) {
            this.messageAdapter = gson.getAdapter(String.class);
        }
        public GsonTypeAdapter setDefaultMessage(String defaultMessage) {
            this.defaultMessage = defaultMessage;
            return this;
        }
        @Override
        public void write(JsonWriter jsonWriter, RobOkResponse object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("message");
            messageAdapter.write(jsonWriter, object.message());
            jsonWriter.endObject();
        }
        @Override
        @SuppressWarnings("unchecked")
        public RobOkResponse read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Example: {} gives the default message, and {"message":null} gives null even when a
            // default was set. {"message":"a","message":"b"} gives "b", because the last
            // occurrence wins.
            String message = defaultMessage;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                switch (_name) {
                    case "message": {
                        message = messageAdapter.read(jsonReader);
                        continue;
                    }
                    // Any key other than message, including one holding a nested object or array,
                    // is consumed whole by skipValue, so the loop resumes at the next key.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_RobOkResponse(
                    message);
        }
    }
}
