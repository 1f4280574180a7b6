/*
 * Converts a response holding a list of maps, stored under the JSON key "maps", to and from JSON
 * through Gson. Each element of the list is handled by Gson's adapter for MapResponse. read falls
 * back to the default list when the key is missing, skips other keys, and builds an
 * AutoValue_MapsResponse. The enclosing class only forwards the list to its superclass.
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
abstract class $$AutoValue_MapsResponse extends $$$AutoValue_MapsResponse {

  /**
   * The generated Gson type adapter for the target AutoValue class.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<MapsResponse> {

    /**
     * List used when "maps" is absent; it is null unless setDefaultMaps was called, so reading {}
     * gives a null list rather than an empty one.
     */
    private List<MapResponse> defaultMaps = null;

    private final TypeAdapter<List<MapResponse>> mapsAdapter;

    public GsonTypeAdapter(Gson gson) {
      // The anonymous TypeToken subclass keeps the generic element type, so Gson parses each array
      // element as a MapResponse and not as a generic map.
      mapsAdapter = gson.getAdapter(new TypeToken<List<MapResponse>>() {});
    }

    /**
     * The list passed here is stored as the reference itself and handed to every later read that
     * finds no "maps" key.
     */
    public GsonTypeAdapter setDefaultMaps(List<MapResponse> defaultMaps) {
      this.defaultMaps = defaultMaps;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, MapsResponse object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("maps");
      mapsAdapter.write(jsonWriter, object.maps());
      jsonWriter.endObject();
    }

    @Override
    public MapsResponse read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      List<MapResponse> defaultMaps = this.defaultMaps;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "maps": {
            // The list adapter consumes the whole JSON array, so the loop continues at the next
            // key.
            defaultMaps = mapsAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_MapsResponse(defaultMaps);
    }
  }
  $$AutoValue_MapsResponse(
      final List<MapResponse> maps) {
    super(maps);
  }
}
