/*
 * Converts a SubStatesResponse to and from a JSON object through a Gson TypeAdapter. The JSON keys
 * are state, map_id, area_ids and strategy. The constructor gets delegates for String, Integer and
 * List of AreaIdResponse from the given Gson, and it reuses the String type for state and strategy
 * through separate fields. read() starts from defaults that can be set beforehand through chained
 * setters. It then overwrites a default for each matching key it finds, and the result goes into
 * AutoValue_SubStatesResponse. write() emits all four keys in declaration order.
 */
package cc.branerex.robartsdk2.retrofit.response.task;

import cc.branerex.robartsdk2.retrofit.response.area.AreaIdResponse;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

abstract class $$AutoValue_SubStatesResponse extends $$$AutoValue_SubStatesResponse {

  $$AutoValue_SubStatesResponse(String state, Integer mapId, List<AreaIdResponse> areaIds, String strategy) {
    super(state, mapId, areaIds, strategy);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<SubStatesResponse> {

    private final TypeAdapter<String> stateAdapter;
    private final TypeAdapter<Integer> mapIdAdapter;
    private final TypeAdapter<List<AreaIdResponse>> areaIdsAdapter;
    private final TypeAdapter<String> strategyAdapter;
    /**
     * These apply only while reading and only to keys missing from the JSON object; they are null
     * until a setter is called.
     */
    private String defaultState = null;
    private Integer defaultMapId = null;
    private List<AreaIdResponse> defaultAreaIds = null;
    private String defaultStrategy = null;

    public GsonTypeAdapter(Gson gson) {
      this.stateAdapter = gson.getAdapter(String.class);
      this.mapIdAdapter = gson.getAdapter(Integer.class);
      // The TypeToken subclass keeps the List element type, so each area entry is parsed with the
      // AreaIdResponse adapter.
      this.areaIdsAdapter = gson.getAdapter(new TypeToken<List<AreaIdResponse>>() {});
      this.strategyAdapter = gson.getAdapter(String.class);
    }

    public GsonTypeAdapter setDefaultState(String defaultState) {
      this.defaultState = defaultState;
      return this;
    }

    public GsonTypeAdapter setDefaultMapId(Integer defaultMapId) {
      this.defaultMapId = defaultMapId;
      return this;
    }

    public GsonTypeAdapter setDefaultAreaIds(List<AreaIdResponse> defaultAreaIds) {
      this.defaultAreaIds = defaultAreaIds;
      return this;
    }

    public GsonTypeAdapter setDefaultStrategy(String defaultStrategy) {
      this.defaultStrategy = defaultStrategy;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, SubStatesResponse object) throws IOException {
      // Null input becomes a JSON null. For a non-null object, the keys are written as state,
      // map_id, area_ids, strategy, and each null field goes to its delegate.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("state");
      stateAdapter.write(jsonWriter, object.state());
      jsonWriter.name("map_id");
      mapIdAdapter.write(jsonWriter, object.mapId());
      jsonWriter.name("area_ids");
      areaIdsAdapter.write(jsonWriter, object.areaIds());
      jsonWriter.name("strategy");
      strategyAdapter.write(jsonWriter, object.strategy());
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("incomplete-switch")
    public SubStatesResponse read(JsonReader jsonReader) throws IOException {
      // Peeks first so that a JSON null, for example a null entry in a sub_states array, becomes a
      // null element instead of failing at beginObject().
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // For example, if the JSON is {"state":"x"} and no defaults are set, the result has state
      // "x" and mapId, areaIds and strategy all null.
      String state = this.defaultState;
      Integer mapId = this.defaultMapId;
      List<AreaIdResponse> areaIds = this.defaultAreaIds;
      String strategy = this.defaultStrategy;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "state": {
            state = stateAdapter.read(jsonReader);
            break;
          }
          case "map_id": {
            // Reads map_id through Gson's Integer adapter, so a value that is not a whole number
            // fails the whole read.
            mapId = mapIdAdapter.read(jsonReader);
            break;
          }
          case "area_ids": {
            areaIds = areaIdsAdapter.read(jsonReader);
            break;
          }
          case "strategy": {
            strategy = strategyAdapter.read(jsonReader);
            break;
          }
          default: {
            // Any other key is skipped together with its value, so new fields in the response are
            // ignored.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_SubStatesResponse(state, mapId, areaIds, strategy);
    }
  }

}
