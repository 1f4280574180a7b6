/*
 * Reads and writes a response that holds one integer, the main map id, as a JSON object under the
 * key "main_map_id" through Gson. read starts from the configured default, replaces it if the key
 * is present, skips every other key, and builds an AutoValue_MapIdResponse. write emits the same
 * key from mainMapId(), so the JSON key and the accessor name differ. The enclosing class only
 * forwards the id to its superclass.
 */
package cc.branerex.robartsdk2.retrofit.response.map;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@SuppressWarnings("unchecked")
abstract class $$AutoValue_MapIdResponse extends $$$AutoValue_MapIdResponse {

  /**
   * The generated Gson type adapter for the target AutoValue class.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<MapIdResponse> {

    /**
     * Result used when "main_map_id" is absent. It stays null until setDefaultMainMapId is called,
     * so reading {} then gives a null id.
     */
    private Integer defaultMainMapId = null;

    private final TypeAdapter<Integer> mainMapIdAdapter;

    public GsonTypeAdapter(Gson gson) {
      mainMapIdAdapter = gson.getAdapter(Integer.class);
    }

    public GsonTypeAdapter setDefaultMainMapId(Integer defaultMainMapId) {
      this.defaultMainMapId = defaultMainMapId;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, MapIdResponse object) throws IOException {
      // A null response becomes JSON null, and read maps that token back to null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("main_map_id");
      mainMapIdAdapter.write(jsonWriter, object.mainMapId());
      jsonWriter.endObject();
    }

    @Override
    public MapIdResponse read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // The local copy leaves the field unchanged, so a value parsed in one read never becomes the
      // default for the next.
      Integer defaultMainMapId = this.defaultMainMapId;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "main_map_id": {
            defaultMainMapId = mainMapIdAdapter.read(jsonReader);
            break;
          }
          // An unknown key has its value skipped whole, so extra fields sent alongside
          // "main_map_id" are ignored.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_MapIdResponse(defaultMainMapId);
    }
  }
  $$AutoValue_MapIdResponse(
      final Integer mainMapId) {
    super(mainMapId);
  }
}
