/*
 * Converts a response holding one integer product feature set to and from a JSON object with the
 * single key "product_feature_set", using Gson.
 */
package cc.branerex.robartsdk2.retrofit.response;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $$AutoValue_FeatureSetResponse extends $$$AutoValue_FeatureSetResponse {
  $$AutoValue_FeatureSetResponse(
      Integer featureSet) {
    super(featureSet);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<FeatureSetResponse> {
    private final TypeAdapter<Integer> featureSetAdapter;
    /**
     * Null unless set, and used as the result when the key is missing from the JSON.
     */
    private Integer defaultFeatureSet = null;
    public GsonTypeAdapter(Gson gson) {
      this.featureSetAdapter = gson.getAdapter(Integer.class);
    }
    public GsonTypeAdapter setDefaultFeatureSet(Integer defaultFeatureSet) {
      this.defaultFeatureSet = defaultFeatureSet;
      return this;
    }
    /**
     * A null response writes JSON null; otherwise one key is written, its value possibly null.
     */
    @Override public void write(JsonWriter jsonWriter, FeatureSetResponse object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("product_feature_set");
      featureSetAdapter.write(jsonWriter, object.featureSet());
      jsonWriter.endObject();
    }
    /**
     * A JSON null is consumed and yields null; e.g. {"product_feature_set":3} gives featureSet 3.
     */
    @Override public FeatureSetResponse read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      Integer featureSet = defaultFeatureSet;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "product_feature_set": {
            featureSet = featureSetAdapter.read(jsonReader);
            break;
          }
          // Other keys have their values skipped whole.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_FeatureSetResponse(
          featureSet);
    }
  }

}
