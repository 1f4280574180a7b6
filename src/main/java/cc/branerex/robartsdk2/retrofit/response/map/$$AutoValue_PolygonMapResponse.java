/*
 * Converts a map identifier plus its list of polygons between JSON and PolygonMapResponse through
 * Gson. The Java property mapId travels under the JSON key map_id, and polygons under polygons.
 * Read starts from settable defaults, replaces them from matching keys and builds an
 * AutoValue_PolygonMapResponse, while write emits both keys in that order.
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

abstract class $$AutoValue_PolygonMapResponse extends $$$AutoValue_PolygonMapResponse {

  $$AutoValue_PolygonMapResponse(Integer mapId, List<PolygonResponse> polygons) {
    super(mapId, polygons);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<PolygonMapResponse> {

    private final TypeAdapter<Integer> mapIdAdapter;
    private final TypeAdapter<List<PolygonResponse>> polygonsAdapter;
    private Integer defaultMapId = null;
    /**
     * When the polygons key is absent, this same list reference is passed to every result that
     * read builds.
     */
    private List<PolygonResponse> defaultPolygons = null;

    public GsonTypeAdapter(Gson gson) {
      this.mapIdAdapter = gson.getAdapter(Integer.class);
      // The anonymous TypeToken subclass keeps the List element type, which a plain class literal
      // would lose, so Gson returns an adapter that reads each array element as a PolygonResponse.
      this.polygonsAdapter = gson.getAdapter(new TypeToken<List<PolygonResponse>>() {
      });
    }

    public GsonTypeAdapter setDefaultMapId(Integer defaultMapId) {
      this.defaultMapId = defaultMapId;
      return this;
    }

    public GsonTypeAdapter setDefaultPolygons(List<PolygonResponse> defaultPolygons) {
      this.defaultPolygons = defaultPolygons;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, PolygonMapResponse object) throws IOException {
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
    public PolygonMapResponse read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      Integer mapId = this.defaultMapId;
      List<PolygonResponse> polygons = this.defaultPolygons;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          // Only the snake_case key matches; an input using mapId instead falls to the default
          // branch and is skipped, leaving the default in place.
          case "map_id": {
            mapId = mapIdAdapter.read(jsonReader);
            break;
          }
          case "polygons": {
            polygons = polygonsAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_PolygonMapResponse(mapId, polygons);
    }
  }
}
