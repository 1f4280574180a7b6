/*
 * Converts FeatureSetResponse to and from a JSON object with the single integer key
 * "product_feature_set", using Moshi. fromJson fills featureSet from that key and skips any other,
 * and toJson writes the key only when featureSet is non-null.
 */
package cc.branerex.robartsdk2.retrofit.response;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Type;

/**
 * Forwards featureSet to the superclass; fromJson builds the concrete
 * AutoValue_FeatureSetResponse.
 */
abstract class $AutoValue_FeatureSetResponse extends $$AutoValue_FeatureSetResponse {

    $AutoValue_FeatureSetResponse(
            final Integer featureSet) {
        super(featureSet);
    }

    public static final class MoshiJsonAdapter extends JsonAdapter<FeatureSetResponse> {
        private final JsonAdapter<Integer> featureSetAdapter;

        private static final String[] NAMES = new String[]{
                "product_feature_set",
        };

        private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

        /**
         * nullSafe maps a JSON null to a null featureSet instead of failing in the Integer
         * adapter.
         */
        public MoshiJsonAdapter(Moshi moshi) {
            Type featureSetType = Integer.class;
            this.featureSetAdapter = adapter(moshi, featureSetType).nullSafe();
        }

        private JsonAdapter adapter(Moshi moshi, Type type) {
            return moshi.adapter(type);
        }

        @Override
        public FeatureSetResponse fromJson(JsonReader reader) throws IOException {
            reader.beginObject();
            Integer featureSet = null;
            while (reader.hasNext()) {
                // Only index 0 matches; for -1 the name is still pending, so it is read before its
                // value is skipped.
                switch (reader.selectName(OPTIONS)) {
                    case 0:
                        featureSet = featureSetAdapter.fromJson(reader);
                        break;
                    default:
                        reader.nextName();
                        reader.skipValue();
                        break;
                }
            }
            reader.endObject();
            // Without the key, e.g. {}, featureSet is null.
            return new AutoValue_FeatureSetResponse(featureSet);
        }

        @Override
        public void toJson(JsonWriter writer, FeatureSetResponse object) throws IOException {
            writer.beginObject();
            Integer featureSet = object.featureSet();
            // Omitting the key for null means writing and rereading gives back null.
            if (featureSet != null) {
                writer.name("product_feature_set");
                featureSetAdapter.toJson(writer, featureSet);
            }
            writer.endObject();
        }
    }

}
