/*
 * Converts a JSON object of four integers, with keys x1, y1, x2 and y2, to and from
 * AutoValue_LineResponse with Moshi. All four fields are boxed Integers read through null-safe
 * delegates, so each one can be missing on its own. fromJson dispatches by index in NAMES and
 * skips unknown keys, and toJson writes only the non-null values.
 */
package cc.branerex.robartsdk2.retrofit.response.map;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Type;

abstract class $AutoValue_LineResponse extends $$AutoValue_LineResponse {

    $AutoValue_LineResponse(
            Integer x1,
            Integer y1,
            Integer x2,
            Integer y2) {
        super(x1, y1, x2, y2);
    }

    public static final class MoshiJsonAdapter extends JsonAdapter<LineResponse> {

        /**
         * The index order x1=0, y1=1, x2=2, y2=3 must match the cases in fromJson.
         */
        private static final String[] NAMES = { "x1", "y1", "x2", "y2" };
        private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);


        private final JsonAdapter<Integer> x1Adapter;
        private final JsonAdapter<Integer> y1Adapter;
        private final JsonAdapter<Integer> x2Adapter;
        private final JsonAdapter<Integer> y2Adapter;


        public MoshiJsonAdapter(Moshi moshi) {
            // Each delegate passes a JSON null through as null, so {"x1":null} leaves x1 null
            // instead of failing.
            this.x1Adapter = adapter(moshi, Integer.class).nullSafe();
            this.y1Adapter = adapter(moshi, Integer.class).nullSafe();
            this.x2Adapter = adapter(moshi, Integer.class).nullSafe();
            this.y2Adapter = adapter(moshi, Integer.class).nullSafe();
        }


        @Override
        public LineResponse fromJson(JsonReader jsonReader) throws IOException {
            // Keys may arrive in any order, and a duplicate key overwrites the earlier value.
            jsonReader.beginObject();
            Integer x1_ = null;
            Integer y1_ = null;
            Integer x2_ = null;
            Integer y2_ = null;
            while (jsonReader.hasNext()) {
                int _index = jsonReader.selectName(OPTIONS);
                // An unmatched name is still pending in the reader, so it is read with nextName
                // before its value is skipped; {"x1":0,"z":2} sets x1 to 0 and ignores z.
                if (_index == -1) {
                    jsonReader.nextName();
                    jsonReader.skipValue();
                    continue;
                }
                switch (_index) {
                    case 0: {
                        x1_ = x1Adapter.fromJson(jsonReader);
                        break;
                    }
                    case 1: {
                        y1_ = y1Adapter.fromJson(jsonReader);
                        break;
                    }
                    case 2: {
                        x2_ = x2Adapter.fromJson(jsonReader);
                        break;
                    }
                    case 3: {
                        y2_ = y2Adapter.fromJson(jsonReader);
                        break;
                    }
                }
            }
            jsonReader.endObject();
            // Zero and null stay distinct: a value of 0 in the JSON is kept as 0, while a missing
            // one is null.
            return new AutoValue_LineResponse(
                    x1_,
                    y1_,
                    x2_,
                    y2_);
        }


        @Override
        public void toJson(JsonWriter jsonWriter, LineResponse object) throws IOException {
            // Null values are omitted, so a line with only x1 and y1 set writes two keys, and
            // reading that back leaves x2 and y2 null.
            jsonWriter.beginObject();
            Integer x1 = object.x1();
            if (x1 != null) {
                jsonWriter.name("x1");
                x1Adapter.toJson(jsonWriter, x1);
            }
            Integer y1 = object.y1();
            if (y1 != null) {
                jsonWriter.name("y1");
                y1Adapter.toJson(jsonWriter, y1);
            }
            Integer x2 = object.x2();
            if (x2 != null) {
                jsonWriter.name("x2");
                x2Adapter.toJson(jsonWriter, x2);
            }
            Integer y2 = object.y2();
            if (y2 != null) {
                jsonWriter.name("y2");
                y2Adapter.toJson(jsonWriter, y2);
            }
            jsonWriter.endObject();
        }

        private JsonAdapter adapter(Moshi moshi, Type type) {
            return moshi.adapter(type);
        }
    }

}
