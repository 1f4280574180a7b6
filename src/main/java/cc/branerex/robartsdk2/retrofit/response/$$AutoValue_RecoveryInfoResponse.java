/*
 * Converts RecoveryInfoResponse to and from a JSON object with the keys status_code and
 * validation_pattern, through the nested GsonTypeAdapter built from a Gson instance. read starts
 * from defaults held on the adapter, which the two setters change, and returns an
 * AutoValue_RecoveryInfoResponse. write emits both keys in a fixed order. The outer abstract class
 * only forwards its two constructor arguments to $$$AutoValue_RecoveryInfoResponse.
 */
package cc.branerex.robartsdk2.retrofit.response;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $$AutoValue_RecoveryInfoResponse extends $$$AutoValue_RecoveryInfoResponse {
    $$AutoValue_RecoveryInfoResponse(
            String statusCode,
            String validationPattern) {
        super(statusCode, validationPattern);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<RecoveryInfoResponse> {
        private final TypeAdapter<String> statusCodeAdapter;
        private final TypeAdapter<String> validationPatternAdapter;
        /**
         * Used only when a read finds no status_code key. It stays null until setDefaultStatusCode
         * runs, and the change then affects every later read on this adapter instance.
         */
        private String defaultStatusCode = null;
        private String defaultValidationPattern = null;
        public GsonTypeAdapter(Gson gson) {
            this.statusCodeAdapter = gson.getAdapter(String.class);
            this.validationPatternAdapter = gson.getAdapter(String.class);
        }
        /**
         * Returns this so the default setters can be chained after construction.
         */
        public GsonTypeAdapter setDefaultStatusCode(String defaultStatusCode) {
            this.defaultStatusCode = defaultStatusCode;
            return this;
        }
        public GsonTypeAdapter setDefaultValidationPattern(String defaultValidationPattern) {
            this.defaultValidationPattern = defaultValidationPattern;
            return this;
        }
        @Override
        public void write(JsonWriter jsonWriter, RecoveryInfoResponse object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("status_code");
            statusCodeAdapter.write(jsonWriter, object.statusCode());
            jsonWriter.name("validation_pattern");
            validationPatternAdapter.write(jsonWriter, object.validationPattern());
            jsonWriter.endObject();
        }
        @Override
        @SuppressWarnings("unchecked")
        public RecoveryInfoResponse read(JsonReader jsonReader) throws IOException {
            // A JSON null in place of the object yields a null response rather than an object with
            // null fields. nextNull consumes the token so the caller's reader stays in step.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String statusCode = defaultStatusCode;
            String validationPattern = defaultValidationPattern;
            // Keys may arrive in any order, and a repeated key overwrites the earlier value. A key
            // given as JSON null replaces the default with null. Example:
            // {"status_code":"x","extra":1} gives statusCode "x", skips extra and leaves
            // validationPattern at its default.
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                switch (_name) {
                    case "status_code": {
                        statusCode = statusCodeAdapter.read(jsonReader);
                        continue;
                    }
                    case "validation_pattern": {
                        validationPattern = validationPatternAdapter.read(jsonReader);
                        continue;
                    }
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            // Consumes the closing brace so the reader sits after this object for whatever parses
            // next.
            jsonReader.endObject();
            return new AutoValue_RecoveryInfoResponse(
                    statusCode,
                    validationPattern);
        }
    }
}
