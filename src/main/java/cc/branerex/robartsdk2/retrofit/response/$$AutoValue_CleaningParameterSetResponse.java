/*
 * Converts a response holding a single integer cleaning parameter set to and from a one-key JSON
 * object, "cleaning_parameter_set", using Gson.
 */
package cc.branerex.robartsdk2.retrofit.response;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $$AutoValue_CleaningParameterSetResponse extends $$$AutoValue_CleaningParameterSetResponse {
  $$AutoValue_CleaningParameterSetResponse(
      Integer cleaningParamSet) {
    super(cleaningParamSet);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<CleaningParameterSetResponse> {
    private final TypeAdapter<Integer> cleaningParamSetAdapter;
    /**
     * Null unless set; read starts from it, so a JSON object without the key yields this value.
     */
    private Integer defaultCleaningParamSet = null;
    public GsonTypeAdapter(Gson gson) {
      this.cleaningParamSetAdapter = gson.getAdapter(Integer.class);
    }
    public GsonTypeAdapter setDefaultCleaningParamSet(Integer defaultCleaningParamSet) {
      this.defaultCleaningParamSet = defaultCleaningParamSet;
      return this;
    }
    /**
     * A null response writes JSON null; otherwise an object with the single key is written, and
     * its value may itself be null.
     */
    @Override public void write(JsonWriter jsonWriter, CleaningParameterSetResponse object) throws
        IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("cleaning_parameter_set");
      cleaningParamSetAdapter.write(jsonWriter, object.cleaningParamSet());
      jsonWriter.endObject();
    }
    /**
     * E.g. {"cleaning_parameter_set": 2, "x": 1} gives cleaningParamSet 2 with "x" skipped, while
     * {} gives the default.
     */
    @Override public CleaningParameterSetResponse read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      Integer cleaningParamSet = defaultCleaningParamSet;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "cleaning_parameter_set": {
            cleaningParamSet = cleaningParamSetAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      // Closing the object after the loop leaves the reader positioned past this response.
      jsonReader.endObject();
      return new AutoValue_CleaningParameterSetResponse(
          cleaningParamSet);
    }
  }

}
