/*
 * Converts a map made of an integer id and a list of polygons to and from a JSON object with the
 * keys "map_id" and "polygons" through Gson. write emits both keys from the accessors. read starts
 * from the adapter's defaults, replaces the value for each key present, skips the rest, and builds
 * an AutoValue_NNPolyMapResponse with the id first. The same adapter is used for the nested "map"
 * value in NNPolygonsResponse. The enclosing class only forwards both values to its superclass.
 */
package cc.branerex.robartsdk2.retrofit.response.map;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

@SuppressWarnings("unchecked")
abstract class $$AutoValue_NNPolyMapResponse extends $$$AutoValue_NNPolyMapResponse {

  /**
   * The generated Gson type adapter for the target AutoValue class.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<NNPolyMapResponse> {

    /**
     * Defaults for missing keys, both null at first. {"map_id":1} reads as id 1 with a null
     * polygon list.
     */
    private Integer defaultMapId = null;
    private List<PolygonResponse> defaultPolygons = null;

    private final TypeAdapter<Integer> mapIdAdapter;
    private final TypeAdapter<List<PolygonResponse>> polygonsAdapter;

    public GsonTypeAdapter(Gson gson) {
      mapIdAdapter = gson.getAdapter(Integer.class);
      // The TypeToken keeps List<PolygonResponse> as a full generic type, so each array element is
      // parsed by Gson's adapter for PolygonResponse.
      polygonsAdapter = gson.getAdapter(new TypeToken<List<PolygonResponse>>() {});
    }

    /**
     * The setters return this and set the defaults for every later read on this adapter.
     */
    public GsonTypeAdapter setDefaultMapId(Integer defaultMapId) {
      this.defaultMapId = defaultMapId;
      return this;
    }

    public GsonTypeAdapter setDefaultPolygons(List<PolygonResponse> defaultPolygons) {
      this.defaultPolygons = defaultPolygons;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, NNPolyMapResponse object) throws IOException {
      // A null object is written as JSON null, which read turns back into null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("map_id");
      mapIdAdapter.write(jsonWriter, object.mapId());
      jsonWriter.name("polygons");
      polygonsAdapter.write(jsonWriter, object.polygons());
      jsonWriter.endObject();
    }

    @Override
    public NNPolyMapResponse read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Locals hold the values for this read only, so the adapter's defaults stay unchanged
      // between reads.
      Integer defaultMapId = this.defaultMapId;
      List<PolygonResponse> defaultPolygons = this.defaultPolygons;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "map_id": {
            defaultMapId = mapIdAdapter.read(jsonReader);
            break;
          }
          case "polygons": {
            // The whole polygon array, including every nested element, is consumed here before the
            // next key is read.
            defaultPolygons = polygonsAdapter.read(jsonReader);
            break;
          }
          // Other keys are skipped with their full value, so fields not handled here do not stop
          // parsing.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_NNPolyMapResponse(defaultMapId, defaultPolygons);
    }
  }
  $$AutoValue_NNPolyMapResponse(
      final Integer mapId, 
      final List<PolygonResponse> polygons) {
    super(mapId, polygons);
  }
}
