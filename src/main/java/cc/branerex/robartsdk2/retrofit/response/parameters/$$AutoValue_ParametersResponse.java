/*
 * Maps the behaviour key of a parameter set to and from JSON with Gson, handing the nested value
 * to the adapter Gson resolves for BehaviourParametersResponse. A read returns null for a JSON
 * null; otherwise it returns one ParametersResponse holding the last behaviour value seen or the
 * configured default.
 */
package cc.branerex.robartsdk2.retrofit.response.parameters;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $$AutoValue_ParametersResponse extends $$$AutoValue_ParametersResponse {

  $$AutoValue_ParametersResponse(
      @Nullable BehaviourParametersResponse behaviour) {
    super(behaviour);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<ParametersResponse> {
    private final TypeAdapter<BehaviourParametersResponse> behaviourAdapter;
    private BehaviourParametersResponse defaultBehaviour = null;

    public GsonTypeAdapter(Gson gson) {
      this.behaviourAdapter = gson.getAdapter(BehaviourParametersResponse.class);
    }

    /**
     * Changes the result of later reads on this adapter for objects that lack a behaviour key; it
     * has no effect on write.
     */
    public GsonTypeAdapter setDefaultBehaviour(BehaviourParametersResponse defaultBehaviour) {
      this.defaultBehaviour = defaultBehaviour;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, ParametersResponse object) throws IOException {
      // A null object is written as JSON null rather than as an empty object, matching read, which
      // turns JSON null back into null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("behaviour");
      behaviourAdapter.write(jsonWriter, object.behaviour());
      jsonWriter.endObject();
    }

    @Override
    public ParametersResponse read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      BehaviourParametersResponse defaultBehaviour = this.defaultBehaviour;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "behaviour": {
            defaultBehaviour = behaviourAdapter.read(jsonReader);
            break;
          }
          // Any other key is skipped whole, including nested objects or arrays.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_ParametersResponse(defaultBehaviour);
    }
  }
}
