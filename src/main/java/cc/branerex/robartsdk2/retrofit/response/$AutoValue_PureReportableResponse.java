/*
 * Maps PureReportableResponse, a response that carries no fields, to and from JSON with Moshi.
 * fromJson opens the object, discards members that do not match, closes it, and returns a new
 * empty instance. toJson writes an empty object whatever instance it is given.
 */
package cc.branerex.robartsdk2.retrofit.response;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

abstract class $AutoValue_PureReportableResponse extends $$AutoValue_PureReportableResponse {


    public static final class MoshiJsonAdapter extends JsonAdapter<PureReportableResponse> {

        private static final String[] NAMES = {""};
        private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);


        public MoshiJsonAdapter(Moshi moshi) {
        }

        @Override
        public PureReportableResponse fromJson(JsonReader reader) throws IOException {
			reader.beginObject();
			while (reader.hasNext()) {
                // A name that does not match is not consumed by selectName, so it is read and its
                // value skipped here to move the reader forward.
                if (reader.selectName(OPTIONS) == -1) {
                    reader.nextName();
                    reader.skipValue();
                }
            }
            reader.endObject();
            return new AutoValue_PureReportableResponse();
        }

        @Override
        public void toJson(JsonWriter writer, PureReportableResponse object) throws IOException {
			// Nothing from the object is written, so the output is {}.
			writer.beginObject();
			writer.endObject();
        }

    }
}
