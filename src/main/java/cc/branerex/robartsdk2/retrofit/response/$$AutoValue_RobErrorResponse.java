/*
 * Maps RobErrorResponse to and from a JSON object with the keys error_code, error_tag and
 * error_message, through the nested GsonTypeAdapter. Its constructor fetches one Integer adapter
 * and two String adapters from the given Gson. read seeds each field from a configurable default,
 * overwrites it with any matching key and ignores all other keys, then constructs an
 * AutoValue_RobErrorResponse. write emits all three keys in a fixed order. The outer abstract
 * class forwards its constructor arguments to $$$AutoValue_RobErrorResponse.
 */
package cc.branerex.robartsdk2.retrofit.response;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $$AutoValue_RobErrorResponse extends $$$AutoValue_RobErrorResponse {
    $$AutoValue_RobErrorResponse(
            Integer errorCode,
            String errorTag,
            String errorMessage) {
        super(errorCode, errorTag, errorMessage);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<RobErrorResponse> {
        private final TypeAdapter<Integer> errorCodeAdapter;
        private final TypeAdapter<String> errorTagAdapter;
        private final TypeAdapter<String> errorMessageAdapter;
        /**
         * Null unless setDefaultErrorCode is called. It applies only when error_code is absent
         * from the input, not when the key is present as JSON null.
         */
        private Integer defaultErrorCode = null;
        private String defaultErrorTag = null;
        private String defaultErrorMessage = null;
        public GsonTypeAdapter(Gson gson) {
            this.errorCodeAdapter = gson.getAdapter(Integer.class);
            this.errorTagAdapter = gson.getAdapter(String.class);
            this.errorMessageAdapter = gson.getAdapter(String.class);
        }
        public GsonTypeAdapter setDefaultErrorCode(Integer defaultErrorCode) {
            this.defaultErrorCode = defaultErrorCode;
            return this;
        }
        public GsonTypeAdapter setDefaultErrorTag(String defaultErrorTag) {
            this.defaultErrorTag = defaultErrorTag;
            return this;
        }
        public GsonTypeAdapter setDefaultErrorMessage(String defaultErrorMessage) {
            this.defaultErrorMessage = defaultErrorMessage;
            return this;
        }
        @Override
        public void write(JsonWriter jsonWriter, RobErrorResponse object) throws IOException {
            // A null response is written as a bare JSON null, not as an object.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            // Field values go through the per-field adapters, so a null errorTag or errorMessage
            // is written with nullValue. Whether the name then appears depends on the writer's
            // serializeNulls setting.
            jsonWriter.name("error_code");
            errorCodeAdapter.write(jsonWriter, object.errorCode());
            jsonWriter.name("error_tag");
            errorTagAdapter.write(jsonWriter, object.errorTag());
            jsonWriter.name("error_message");
            errorMessageAdapter.write(jsonWriter, object.errorMessage());
            jsonWriter.endObject();
        }
        @Override
        @SuppressWarnings("unchecked")
        public RobErrorResponse read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            Integer errorCode = defaultErrorCode;
            String errorTag = defaultErrorTag;
            String errorMessage = defaultErrorMessage;
            // Example: {"error_code":404,"meta":{"a":[1]}} gives errorCode 404, skips the whole
            // nested meta value and leaves errorTag and errorMessage at their defaults.
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                switch (_name) {
                    case "error_code": {
                        errorCode = errorCodeAdapter.read(jsonReader);
                        continue;
                    }
                    case "error_tag": {
                        errorTag = errorTagAdapter.read(jsonReader);
                        continue;
                    }
                    case "error_message": {
                        errorMessage = errorMessageAdapter.read(jsonReader);
                        continue;
                    }
                    // Unknown keys are skipped rather than rejected, so extra keys in the input do
                    // not break parsing.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_RobErrorResponse(
                    errorCode,
                    errorTag,
                    errorMessage);
        }
    }
}
