/*
 * Converts SubStatesResponse values to and from JSON with Moshi, using the keys state, map_id,
 * area_ids and strategy. The outer class only forwards its four values to its superclass
 * constructor. The nested MoshiJsonAdapter looks up a delegate adapter per field in its
 * constructor. fromJson fills locals from whichever keys appear and then constructs an
 * AutoValue_SubStatesResponse, and toJson writes only the fields that are not null.
 */
package cc.branerex.robartsdk2.retrofit.response.task;

import cc.branerex.robartsdk2.retrofit.response.area.AreaIdResponse;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

abstract class $AutoValue_SubStatesResponse extends $$AutoValue_SubStatesResponse {

  $AutoValue_SubStatesResponse(
      String state,
      Integer mapId,
      List<AreaIdResponse> areaIds,
      String strategy) {
    super(state, mapId, areaIds, strategy);
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<SubStatesResponse> {
    /**
     * selectName returns an index into this array, so its order must match the case labels 0 to 3
     * in fromJson.
     */
    private static final String[] NAMES = new String[] {"state", "map_id", "area_ids", "strategy",};

    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

    private final JsonAdapter<String> stateAdapter;
    private final JsonAdapter<Integer> mapIdAdapter;
    private final JsonAdapter<List<AreaIdResponse>> areaIdsAdapter;
    private final JsonAdapter<String> strategyAdapter;

    public MoshiJsonAdapter(Moshi moshi) {
      this.stateAdapter = adapter(moshi, String.class).nullSafe();
      // mapId is a boxed Integer so that an absent or JSON-null map_id stays null and is not
      // confused with 0.
      this.mapIdAdapter = adapter(moshi, Integer.class).nullSafe();
      // Elements of area_ids are read and written by moshi's adapter for AreaIdResponse.
      this.areaIdsAdapter = adapter(moshi, Types.newParameterizedType(List.class, AreaIdResponse.class)).nullSafe();
      this.strategyAdapter = adapter(moshi, String.class).nullSafe();
    }

    @Override
    public SubStatesResponse fromJson(JsonReader reader) throws IOException {
      String state = null;
      Integer mapId = null;
      List<AreaIdResponse> areaIds = null;
      String strategy = null;
      reader.beginObject();
      while (reader.hasNext()) {
        switch (reader.selectName(OPTIONS)) {
          // For an unknown key, selectName leaves the name unread, so nextName consumes it and
          // skipValue drops its value, nested arrays or objects included; {"map_id":2,"foo":[1]}
          // yields mapId 2 and null for the rest.
          case -1:
            reader.nextName();
            reader.skipValue();
            break;
          case 0:
            state = stateAdapter.fromJson(reader);
            break;
          case 1:
            mapId = mapIdAdapter.fromJson(reader);
            break;
          case 2:
            areaIds = areaIdsAdapter.fromJson(reader);
            break;
          case 3:
            strategy = strategyAdapter.fromJson(reader);
            break;
          default:
            break;
        }
      }
      reader.endObject();
      return new AutoValue_SubStatesResponse(
          state,
          mapId,
          areaIds,
          strategy);
    }

    @Override
    public void toJson(JsonWriter writer, SubStatesResponse object) throws IOException {
      writer.beginObject();
      String state = object.state();
      if (state != null) {
        writer.name("state");
        stateAdapter.toJson(writer, state);
      }
      Integer mapId = object.mapId();
      // Because only null fields are skipped, a mapId of 0 is written as "map_id":0, while a null
      // mapId writes no key.
      if (mapId != null) {
        writer.name("map_id");
        mapIdAdapter.toJson(writer, mapId);
      }
      List<AreaIdResponse> areaIds = object.areaIds();
      if (areaIds != null) {
        writer.name("area_ids");
        areaIdsAdapter.toJson(writer, areaIds);
      }
      String strategy = object.strategy();
      if (strategy != null) {
        writer.name("strategy");
        strategyAdapter.toJson(writer, strategy);
      }
      writer.endObject();
    }

    private JsonAdapter adapter(Moshi moshi, Type type) {
      return moshi.adapter(type);
    }
  }

}
