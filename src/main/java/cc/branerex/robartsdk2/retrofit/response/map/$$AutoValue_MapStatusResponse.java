/*
 * Converts a map status to and from a JSON object through Gson. The status carries two integer
 * ids, the operation map id and the active map id. write emits "operation_map_id" and then
 * "active_map_id". read accepts the keys in any order, falls back to the adapter's defaults for
 * missing ones, ignores other keys, and builds an AutoValue_MapStatusResponse with the operation
 * id first. The enclosing class only forwards both ids to its superclass.
 */
package cc.branerex.robartsdk2.retrofit.response.map;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@SuppressWarnings("unchecked")
abstract class $$AutoValue_MapStatusResponse extends $$$AutoValue_MapStatusResponse {

  /**
   * The generated Gson type adapter for the target AutoValue class.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<MapStatusResponse> {

    /**
     * Defaults for ids missing from the JSON, both null at first. For example, {"active_map_id":4}
     * reads as operation id null and active id 4.
     */
    private Integer defaultOperationMapId = null;
    private Integer defaultActiveMapId = null;

    /**
     * Both ids use their own Integer adapter field from the same Gson, so they are converted the
     * same way.
     */
    private final TypeAdapter<Integer> operationMapIdAdapter;
    private final TypeAdapter<Integer> activeMapIdAdapter;

    public GsonTypeAdapter(Gson gson) {
      operationMapIdAdapter = gson.getAdapter(Integer.class);
      activeMapIdAdapter = gson.getAdapter(Integer.class);
    }

    /**
     * Chainable setters, e.g. setDefaultOperationMapId(0).setDefaultActiveMapId(0). They affect
     * every later read on this adapter instance.
     */
    public GsonTypeAdapter setDefaultOperationMapId(Integer defaultOperationMapId) {
      this.defaultOperationMapId = defaultOperationMapId;
      return this;
    }

    public GsonTypeAdapter setDefaultActiveMapId(Integer defaultActiveMapId) {
      this.defaultActiveMapId = defaultActiveMapId;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, MapStatusResponse object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("operation_map_id");
      operationMapIdAdapter.write(jsonWriter, object.operationMapId());
      jsonWriter.name("active_map_id");
      activeMapIdAdapter.write(jsonWriter, object.activeMapId());
      jsonWriter.endObject();
    }

    @Override
    public MapStatusResponse read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Local copies keep the adapter's defaults unchanged across reads.
      Integer defaultOperationMapId = this.defaultOperationMapId;
      Integer defaultActiveMapId = this.defaultActiveMapId;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "operation_map_id": {
            defaultOperationMapId = operationMapIdAdapter.read(jsonReader);
            break;
          }
          case "active_map_id": {
            defaultActiveMapId = activeMapIdAdapter.read(jsonReader);
            break;
          }
          // Any key other than the two ids has its value skipped whole.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Both arguments are Integer, so the order operation id then active id is what keeps the two
      // ids from being swapped.
      return new AutoValue_MapStatusResponse(defaultOperationMapId, defaultActiveMapId);
    }
  }
  $$AutoValue_MapStatusResponse(
      final Integer operationMapId, 
      final Integer activeMapId) {
    super(operationMapId, activeMapId);
  }
}
