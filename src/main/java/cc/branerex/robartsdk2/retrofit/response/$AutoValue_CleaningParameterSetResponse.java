/*
 * Converts CleaningParameterSetResponse to and from a JSON object with a single integer key,
 * "cleaning_parameter_set", using Moshi. Reading ignores every other key, and writing omits the
 * key when the value is null.
 */
package cc.branerex.robartsdk2.retrofit.response;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Type;

/**
 * Forwards the single value to the superclass; fromJson builds the concrete
 * AutoValue_CleaningParameterSetResponse.
 */
abstract class $AutoValue_CleaningParameterSetResponse extends $$AutoValue_CleaningParameterSetResponse {

    $AutoValue_CleaningParameterSetResponse(
            final Integer cleaningParamSet) {
        super(cleaningParamSet);
    }

    public static final class MoshiJsonAdapter extends JsonAdapter<CleaningParameterSetResponse> {
        private final JsonAdapter<Integer> cleaningParamSetAdapter;

        private static final String[] NAMES = new String[]{
                "cleaning_parameter_set",
        };

        private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

        /**
         * nullSafe lets a JSON null read back as a null Integer.
         */
        public MoshiJsonAdapter(Moshi moshi) {
            Type cleaningParamSetType = Integer.class;
            this.cleaningParamSetAdapter = adapter(moshi, cleaningParamSetType).nullSafe();
        }

        private JsonAdapter adapter(Moshi moshi, Type type) {
            return moshi.adapter(type);
        }

        @Override
        public CleaningParameterSetResponse fromJson(JsonReader reader) throws IOException {
            reader.beginObject();
            Integer cleaningParamSet = null;
            while (reader.hasNext()) {
                // Index 0 is the only match; any other key returns -1, leaving its name unread, so
                // the name is consumed before its value is skipped.
                switch (reader.selectName(OPTIONS)) {
                    case 0:
                        cleaningParamSet = cleaningParamSetAdapter.fromJson(reader);
                        break;
                    default:
                        reader.nextName();
                        reader.skipValue();
                        break;
                }
            }
            reader.endObject();
            // An object without the key, such as {}, produces a null cleaningParamSet.
            return new AutoValue_CleaningParameterSetResponse(cleaningParamSet);
        }

        @Override
        public void toJson(JsonWriter writer, CleaningParameterSetResponse object) throws IOException {
            writer.beginObject();
            Integer cleaningParamSet = object.cleaningParamSet();
            // A null value leaves the key out, giving {}, which reads back as null.
            if (cleaningParamSet != null) {
                writer.name("cleaning_parameter_set");
                cleaningParamSetAdapter.toJson(writer, cleaningParamSet);
            }
            writer.endObject();
        }
    }

}
