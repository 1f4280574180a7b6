/*
 * Maps an NNPolyMapResponse to and from a JSON object with an optional "map_id" integer and an
 * optional "polygons" array. Adapters for Integer and List<PolygonResponse> are resolved once per
 * adapter instance. fromJson reads keys in any order into locals and constructs
 * AutoValue_NNPolyMapResponse, while toJson writes "map_id" then "polygons" and leaves out either
 * one when it is null.
 */
package cc.branerex.robartsdk2.retrofit.response.map;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

abstract class $AutoValue_NNPolyMapResponse extends $$AutoValue_NNPolyMapResponse {
  $AutoValue_NNPolyMapResponse(
      final Integer mapId,
      final List<PolygonResponse> polygons) {
    super(mapId, polygons);
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<NNPolyMapResponse> {
    private static final String[] NAMES = new String[] {"map_id", "polygons"};

    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

    private final JsonAdapter<Integer> mapIdAdapter;

    private final JsonAdapter<List<PolygonResponse>> polygonsAdapter;

    public MoshiJsonAdapter(Moshi moshi) {
      mapIdAdapter = adapter(moshi, Integer.class).nullSafe();
      // The element type PolygonResponse travels with the parameterized list type, so each array
      // entry is decoded by the adapter Moshi returns for PolygonResponse.
      polygonsAdapter = adapter(moshi, Types.newParameterizedType(List.class, PolygonResponse.class)).nullSafe();
    }

    @Override
    public NNPolyMapResponse fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      Integer mapId = null;
      // An empty array gives an empty list here, while null or an absent key leaves polygons null.
      List<PolygonResponse> polygons = null;
      while (reader.hasNext()) {
        switch (reader.selectName(OPTIONS)) {
          case 0:
            mapId = mapIdAdapter.fromJson(reader);
            continue;
          case 1:
            polygons = polygonsAdapter.fromJson(reader);
            continue;
          default:
            reader.nextName();
            // Anything besides the two names, such as a nested object under another key, is
            // skipped whole by skipValue.
            reader.skipValue();
        }
      }
      reader.endObject();
      return new AutoValue_NNPolyMapResponse(mapId, polygons);
    }

    @Override
    public void toJson(JsonWriter writer, NNPolyMapResponse response)
        throws IOException {
      writer.beginObject();
      Integer mapId = response.mapId();
      if (mapId != null) {
        writer.name("map_id");
        mapIdAdapter.toJson(writer, mapId);
      }
      List<PolygonResponse> polygons = response.polygons();
      if (polygons != null) {
        writer.name("polygons");
        polygonsAdapter.toJson(writer, polygons);
      }
      writer.endObject();
    }

    private JsonAdapter adapter(Moshi moshi, Type type) {
      return moshi.adapter(type);
    }
  }
}
