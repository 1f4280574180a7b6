/*
 * Reads and writes MapStatusResponse as a JSON object carrying "operation_map_id" and
 * "active_map_id". Both fields go through Integer adapters built once in the constructor. fromJson
 * gathers them in whatever order they arrive and builds AutoValue_MapStatusResponse, and toJson
 * writes them back in NAMES order, skipping any that are null.
 */
package cc.branerex.robartsdk2.retrofit.response.map;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Type;

abstract class $AutoValue_MapStatusResponse extends $$AutoValue_MapStatusResponse {
  $AutoValue_MapStatusResponse(
      final Integer operationMapId,
      final Integer activeMapId) {
    super(operationMapId, activeMapId);
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<MapStatusResponse> {
    private static final String[] NAMES = new String[] {"operation_map_id", "active_map_id"};

    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

    private final JsonAdapter<Integer> operationMapIdAdapter;

    private final JsonAdapter<Integer> activeMapIdAdapter;

    public MoshiJsonAdapter(Moshi moshi) {
      operationMapIdAdapter = adapter(moshi, Integer.class).nullSafe();
      // Each field keeps its own adapter reference even though both resolve the same Integer type.
      activeMapIdAdapter = adapter(moshi, Integer.class).nullSafe();
    }

    @Override
    public MapStatusResponse fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      Integer operationMapId = null;
      Integer activeMapId = null;
      while (reader.hasNext()) {
        // {"active_map_id":2,"operation_map_id":1} matches index 1 then 0, giving operationMapId 1
        // and activeMapId 2, so key order in the input does not matter.
        switch (reader.selectName(OPTIONS)) {
          case 0:
            operationMapId = operationMapIdAdapter.fromJson(reader);
            continue;
          case 1:
            activeMapId = activeMapIdAdapter.fromJson(reader);
            continue;
          default:
            // An unmatched name is still unread after selectName, so it has to be consumed here
            // before skipValue can drop its value.
            reader.nextName();
            reader.skipValue();
        }
      }
      reader.endObject();
      return new AutoValue_MapStatusResponse(operationMapId, activeMapId);
    }

    @Override
    public void toJson(JsonWriter writer, MapStatusResponse response)
        throws IOException {
      writer.beginObject();
      Integer operationMapId = response.operationMapId();
      if (operationMapId != null) {
        writer.name("operation_map_id");
        operationMapIdAdapter.toJson(writer, operationMapId);
      }
      Integer activeMapId = response.activeMapId();
      if (activeMapId != null) {
        writer.name("active_map_id");
        activeMapIdAdapter.toJson(writer, activeMapId);
      }
      writer.endObject();
    }

    private JsonAdapter adapter(Moshi moshi, Type type) {
      return moshi.adapter(type);
    }
  }
}
