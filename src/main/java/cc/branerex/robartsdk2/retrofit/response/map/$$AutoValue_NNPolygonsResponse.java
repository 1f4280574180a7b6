/*
 * Converts a wrapper around one polygon map to and from JSON through Gson. The map sits under the
 * key "map", although its accessor is named nnPolyMap. Both reading and writing of the inner
 * object are delegated to Gson's adapter for NNPolyMapResponse. read uses the default when "map"
 * is missing, skips other keys, and builds an AutoValue_NNPolygonsResponse. The enclosing class
 * only forwards the inner map to its superclass.
 */
package cc.branerex.robartsdk2.retrofit.response.map;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@SuppressWarnings("unchecked")
abstract class $$AutoValue_NNPolygonsResponse extends $$$AutoValue_NNPolygonsResponse {

  /**
   * The generated Gson type adapter for the target AutoValue class.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<NNPolygonsResponse> {

    /**
     * Inner map used when the "map" key is absent; it stays null unless setDefaultNnPolyMap
     * supplies one.
     */
    private NNPolyMapResponse defaultNnPolyMap = null;

    private final TypeAdapter<NNPolyMapResponse> nnPolyMapAdapter;

    public GsonTypeAdapter(Gson gson) {
      // The inner adapter comes from Gson by class, so its reading and writing follow whatever
      // adapter Gson provides for NNPolyMapResponse.
      nnPolyMapAdapter = gson.getAdapter(NNPolyMapResponse.class);
    }

    public GsonTypeAdapter setDefaultNnPolyMap(NNPolyMapResponse defaultNnPolyMap) {
      this.defaultNnPolyMap = defaultNnPolyMap;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, NNPolygonsResponse object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // The key written here must stay "map" to match the case in read, or a written object would
      // read back with only the default.
      jsonWriter.name("map");
      nnPolyMapAdapter.write(jsonWriter, object.nnPolyMap());
      jsonWriter.endObject();
    }

    @Override
    public NNPolygonsResponse read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // A local copy keeps the default field unchanged during parsing.
      NNPolyMapResponse defaultNnPolyMap = this.defaultNnPolyMap;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "map": {
            defaultNnPolyMap = nnPolyMapAdapter.read(jsonReader);
            break;
          }
          default: {
            // Unknown keys have their values skipped whole, keeping the reader in step with the
            // object.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_NNPolygonsResponse(defaultNnPolyMap);
    }
  }
  $$AutoValue_NNPolygonsResponse(
      final NNPolyMapResponse nnPolyMap) {
    super(nnPolyMap);
  }
}
