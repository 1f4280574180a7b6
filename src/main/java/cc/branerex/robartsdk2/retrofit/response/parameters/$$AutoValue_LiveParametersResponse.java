/*
 * Serializes the live-parameters wrapper with Gson as an object holding one parameters key and
 * deserializes it back. The nested parameters object is left to the adapter Gson returns for
 * ParametersResponse, which in turn reaches the behaviour and clean-map levels. A JSON null yields
 * null, a missing key yields the default, and unknown keys are skipped.
 */
package cc.branerex.robartsdk2.retrofit.response.parameters;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $$AutoValue_LiveParametersResponse extends $$$AutoValue_LiveParametersResponse {

  $$AutoValue_LiveParametersResponse(
      @Nullable ParametersResponse parameters) {
    super(parameters);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<LiveParametersResponse> {
    private final TypeAdapter<ParametersResponse> parametersAdapter;
    private ParametersResponse defaultParameters = null;

    public GsonTypeAdapter(Gson gson) {
      // Looked up once here and reused for every read and write of the nested value.
      this.parametersAdapter = gson.getAdapter(ParametersResponse.class);
    }

    public GsonTypeAdapter setDefaultParameters(ParametersResponse defaultParameters) {
      this.defaultParameters = defaultParameters;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, LiveParametersResponse object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("parameters");
      parametersAdapter.write(jsonWriter, object.parameters());
      jsonWriter.endObject();
    }

    @Override
    public LiveParametersResponse read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Copied into a local so that a single read never changes the configured default.
      ParametersResponse defaultParameters = this.defaultParameters;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "parameters": {
            defaultParameters = parametersAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      // Consumes the closing brace, so the reader is positioned after this object for the caller.
      jsonReader.endObject();
      // A missing parameters key gives the default here, which is null unless setDefaultParameters
      // was called.
      return new AutoValue_LiveParametersResponse(defaultParameters);
    }
  }
}
