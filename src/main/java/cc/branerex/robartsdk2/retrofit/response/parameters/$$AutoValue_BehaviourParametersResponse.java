/*
 * Converts behaviour parameters to and from JSON with Gson. write emits an object with one
 * clean_map key and hands the nested value to the adapter Gson supplies for
 * CleanMapParametersResponse. read walks the object's keys, keeps clean_map, skips the rest and
 * builds the result, starting from a configurable default when the key is absent.
 */
package cc.branerex.robartsdk2.retrofit.response.parameters;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $$AutoValue_BehaviourParametersResponse extends $$$AutoValue_BehaviourParametersResponse {

  $$AutoValue_BehaviourParametersResponse(
      @Nullable CleanMapParametersResponse cleanMap) {
    super(cleanMap);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<BehaviourParametersResponse> {
    private final TypeAdapter<CleanMapParametersResponse> cleanMapAdapter;
    /**
     * Shared by every later read on this adapter instance; stays null unless setDefaultCleanMap is
     * called first.
     */
    private CleanMapParametersResponse defaultCleanMap = null;

    public GsonTypeAdapter(Gson gson) {
      this.cleanMapAdapter = gson.getAdapter(CleanMapParametersResponse.class);
    }

    public GsonTypeAdapter setDefaultCleanMap(CleanMapParametersResponse defaultCleanMap) {
      this.defaultCleanMap = defaultCleanMap;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, BehaviourParametersResponse object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("clean_map");
      cleanMapAdapter.write(jsonWriter, object.cleanMap());
      jsonWriter.endObject();
    }

    @Override
    public BehaviourParametersResponse read(JsonReader jsonReader) throws IOException {
      // A JSON null for the whole object is consumed and returns null instead of an instance.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      CleanMapParametersResponse defaultCleanMap = this.defaultCleanMap;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "clean_map": {
            // If clean_map occurs more than once, the last occurrence wins.
            defaultCleanMap = cleanMapAdapter.read(jsonReader);
            break;
          }
          default: {
            // Unknown keys are skipped, so extra fields in the reply do not break parsing.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_BehaviourParametersResponse(defaultCleanMap);
    }
  }
}
