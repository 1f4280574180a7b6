/*
 * Reads and writes the clean-map parameter block as JSON through Gson, mapping the
 * enable_auto_map_extension key to a nullable Integer through Gson's Integer adapter. Reading
 * fills a local copy of the configured default, replaces it when the key appears and builds one
 * instance at the end. Writing always emits the key with the current value.
 */
package cc.branerex.robartsdk2.retrofit.response.parameters;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $$AutoValue_CleanMapParametersResponse extends $$$AutoValue_CleanMapParametersResponse {

  $$AutoValue_CleanMapParametersResponse(
      @Nullable Integer enableAutoMapExtension) {
    super(enableAutoMapExtension);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<CleanMapParametersResponse> {
    private final TypeAdapter<Integer> enableAutoMapExtensionAdapter;
    private Integer defaultEnableAutoMapExtension = null;

    public GsonTypeAdapter(Gson gson) {
      this.enableAutoMapExtensionAdapter = gson.getAdapter(Integer.class);
    }

    /**
     * Returns this so the call can be chained after construction; the value applies to reads made
     * afterwards, not to writes.
     */
    public GsonTypeAdapter setDefaultEnableAutoMapExtension(Integer defaultEnableAutoMapExtension) {
      this.defaultEnableAutoMapExtension = defaultEnableAutoMapExtension;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, CleanMapParametersResponse object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("enable_auto_map_extension");
      // The value may be null; whether the key then appears in the output depends on the writer's
      // null-serialization setting.
      enableAutoMapExtensionAdapter.write(jsonWriter, object.enableAutoMapExtension());
      jsonWriter.endObject();
    }

    @Override
    public CleanMapParametersResponse read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      Integer defaultEnableAutoMapExtension = this.defaultEnableAutoMapExtension;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "enable_auto_map_extension": {
            // For example {"enable_auto_map_extension": 1, "x": 2} yields 1, while {} yields the
            // default, which is null unless it was set.
            defaultEnableAutoMapExtension = enableAutoMapExtensionAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_CleanMapParametersResponse(defaultEnableAutoMapExtension);
    }
  }
}
