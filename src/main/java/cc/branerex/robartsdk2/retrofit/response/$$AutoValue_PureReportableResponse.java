/*
 * Reads and writes PureReportableResponse, a type with no fields, through a Gson TypeAdapter.
 * write emits an empty object or null. read accepts any object, discards all of its members and
 * returns a new AutoValue_PureReportableResponse.
 */
package cc.branerex.robartsdk2.retrofit.response;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $$AutoValue_PureReportableResponse extends $$$AutoValue_PureReportableResponse {

    public static final class GsonTypeAdapter extends TypeAdapter<PureReportableResponse> {

        public GsonTypeAdapter(final Gson gson) {
        }

        @Override
        public void write(final JsonWriter jsonWriter, final PureReportableResponse object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            // A non-null response is always written as {}.
            jsonWriter.beginObject();
            jsonWriter.endObject();
        }

        @Override
        public PureReportableResponse read(final JsonReader jsonReader) throws IOException {
            // JSON null is consumed and gives a null result.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                final String _name = jsonReader.nextName();
                // The switch has only a default branch, so every member is skipped whatever its
                // name, nested values included.
                switch (_name) {
                    default:
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            // A fresh instance is created on every read.
            return new AutoValue_PureReportableResponse();
        }
    }

}
