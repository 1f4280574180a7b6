/*
 * Serializes an edge response with Moshi: two integer keys, from and to, plus a nested line object
 * that is read and written by the adapter Moshi returns for LineResponse. fromJson collects the
 * keys in any order and builds AutoValue_EdgeResponse, and toJson emits only the non-null fields.
 */
package cc.branerex.robartsdk2.retrofit.response.map;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Type;

abstract class $AutoValue_EdgeResponse extends $$AutoValue_EdgeResponse {

    $AutoValue_EdgeResponse(
            Integer from,
            Integer to,
            LineResponse lineResponse) {
        super(from, to, lineResponse);
    }

    public static final class MoshiJsonAdapter extends JsonAdapter<EdgeResponse> {

        /**
         * The JSON key for the third field is line while the accessor is lineResponse, so the name
         * here and the one in toJson must match each other, not the Java name.
         */
        private static final String[] NAMES = { "from", "to", "line" };
        private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

        private final JsonAdapter<Integer> fromAdapter;
        private final JsonAdapter<Integer> toAdapter;
        private final JsonAdapter<LineResponse> lineResponseAdapter;

        public MoshiJsonAdapter(Moshi moshi) {
            this.fromAdapter = adapter(moshi, Integer.class).nullSafe();
            this.toAdapter = adapter(moshi, Integer.class).nullSafe();
            // nullSafe lets an edge whose line is JSON null parse with a null lineResponse instead
            // of handing null to the line adapter.
            this.lineResponseAdapter = adapter(moshi, LineResponse.class).nullSafe();
        }

        @Override
        public EdgeResponse fromJson(JsonReader jsonReader) throws IOException {
            jsonReader.beginObject();
            Integer from_ = null;
            Integer to_ = null;
            LineResponse lineResponse_ = null;
            while (jsonReader.hasNext()) {
                int _index = jsonReader.selectName(OPTIONS);
                // selectName does not consume a name it fails to match, so nextName must come
                // before skipValue; {"from":1,"weight":5} sets from to 1 and drops weight.
                if (_index == -1) {
                    jsonReader.nextName();
                    jsonReader.skipValue();
                    continue;
                }
                switch (_index) {
                    case 0: {
                        from_ = fromAdapter.fromJson(jsonReader);
                        break;
                    }
                    case 1: {
                        to_ = toAdapter.fromJson(jsonReader);
                        break;
                    }
                    case 2: {
                        lineResponse_ = lineResponseAdapter.fromJson(jsonReader);
                        break;
                    }
                }
            }
            jsonReader.endObject();
            // Keys that never appear stay null, so an edge without to is built with to null.
            return new AutoValue_EdgeResponse(
                    from_,
                    to_,
                    lineResponse_);
        }

        @Override
        public void toJson(JsonWriter jsonWriter, EdgeResponse object) throws IOException {
            jsonWriter.beginObject();
            Integer from = object.from();
            if (from != null) {
                jsonWriter.name("from");
                fromAdapter.toJson(jsonWriter, from);
            }
            Integer to = object.to();
            if (to != null) {
                jsonWriter.name("to");
                toAdapter.toJson(jsonWriter, to);
            }
            // Fields are written in the fixed order from, to, line, each only when it is not null.
            LineResponse line = object.lineResponse();
            if (line != null) {
                jsonWriter.name("line");
                lineResponseAdapter.toJson(jsonWriter, line);
            }
            jsonWriter.endObject();
        }

        private JsonAdapter adapter(Moshi moshi, Type type) {
            return moshi.adapter(type);
        }
    }
}
