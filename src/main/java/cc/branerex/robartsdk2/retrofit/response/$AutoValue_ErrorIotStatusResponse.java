/*
 * Reads and writes ErrorIotStatusResponse as a JSON object with the keys "error_code" and
 * "error_message", both strings, using Moshi. The key at each NAMES position selects the fromJson
 * case that fills code or message. Unknown keys are skipped, and null properties are left out when
 * writing.
 */
package cc.branerex.robartsdk2.retrofit.response;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Type;

/**
 * Passes code and message to the superclass in that order; both are Strings, so swapping them here
 * would compile unnoticed.
 */
abstract class $AutoValue_ErrorIotStatusResponse extends $$AutoValue_ErrorIotStatusResponse {

    $AutoValue_ErrorIotStatusResponse(
            final String code,
            final String message) {
        super(code, message);
    }

    public static final class MoshiJsonAdapter extends JsonAdapter<ErrorIotStatusResponse> {
        private final JsonAdapter<String> codeAdapter;
        private final JsonAdapter<String> messageAdapter;

        private static final String[] NAMES = new String[]{
                "error_code",
                "error_message",
        };

        private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

        /**
         * Both adapters are nullSafe String adapters, so a JSON null reads as a null code or
         * message.
         */
        public MoshiJsonAdapter(Moshi moshi) {
            Type codeType = String.class;
            this.codeAdapter = adapter(moshi, codeType).nullSafe();
            Type messageType = String.class;
            this.messageAdapter = adapter(moshi, messageType).nullSafe();
        }

        private JsonAdapter adapter(Moshi moshi, Type type) {
            return moshi.adapter(type);
        }

        @Override
        public ErrorIotStatusResponse fromJson(JsonReader reader) throws IOException {
            reader.beginObject();
            String code = null;
            String message = null;
            while (reader.hasNext()) {
                // Index 0 "error_code" fills code and index 1 "error_message" fills message; -1
                // leaves the name unread, so the default consumes it before skipping its value.
                switch (reader.selectName(OPTIONS)) {
                    case 0:
                        code = codeAdapter.fromJson(reader);
                        break;
                    case 1:
                        message = messageAdapter.fromJson(reader);
                        break;
                    default:
                        reader.nextName();
                        reader.skipValue();
                        break;
                }
            }
            reader.endObject();
            // A missing key leaves its property null; e.g. {"error_code":"E1"} gives code "E1" and
            // a null message.
            return new AutoValue_ErrorIotStatusResponse(code, message);
        }

        @Override
        public void toJson(JsonWriter writer, ErrorIotStatusResponse object) throws IOException {
            writer.beginObject();
            String code = object.code();
            // Keys appear only for non-null values, in code-then-message order.
            if (code != null) {
                writer.name("error_code");
                codeAdapter.toJson(writer, code);
            }
            String message = object.message();
            if (message != null) {
                writer.name("error_message");
                messageAdapter.toJson(writer, message);
            }
            writer.endObject();
        }
    }

}
