/*
 * Converts a node holding one integer area id to and from a JSON object under the key "area_id"
 * through Gson. write emits that key from areaId(). read takes the key's value, or the adapter's
 * default when the key is missing, ignores any other key, and builds an AutoValue_NodeResponse.
 * The enclosing class only forwards the id to its superclass.
 */
package cc.branerex.robartsdk2.retrofit.response.map;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@SuppressWarnings("unchecked")
abstract class $$AutoValue_NodeResponse extends $$$AutoValue_NodeResponse {

  /**
   * The generated Gson type adapter for the target AutoValue class.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<NodeResponse> {

    /**
     * Area id returned when "area_id" is missing; it is null until setDefaultAreaId is called, so
     * {} reads as a node with a null id.
     */
    private Integer defaultAreaId = null;

    private final TypeAdapter<Integer> areaIdAdapter;

    public GsonTypeAdapter(Gson gson) {
      areaIdAdapter = gson.getAdapter(Integer.class);
    }

    /**
     * Returns this so the call can be chained when the adapter is built. The default then holds
     * for every later read on this adapter.
     */
    public GsonTypeAdapter setDefaultAreaId(Integer defaultAreaId) {
      this.defaultAreaId = defaultAreaId;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, NodeResponse object) throws IOException {
      // A null node is written as JSON null, which read maps back to null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("area_id");
      areaIdAdapter.write(jsonWriter, object.areaId());
      jsonWriter.endObject();
    }

    @Override
    public NodeResponse read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // The local copy protects the default field, and a repeated "area_id" key keeps its last
      // value.
      Integer defaultAreaId = this.defaultAreaId;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "area_id": {
            defaultAreaId = areaIdAdapter.read(jsonReader);
            break;
          }
          // Any other key is skipped along with its whole value, nested or not.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_NodeResponse(defaultAreaId);
    }
  }
  $$AutoValue_NodeResponse(
      final Integer areaId) {
    super(areaId);
  }
}
