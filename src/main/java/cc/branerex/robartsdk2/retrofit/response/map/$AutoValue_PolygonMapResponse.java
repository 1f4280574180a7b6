/*
 * Converts PolygonMapResponse values to and from JSON objects with the keys map_id and polygons.
 * The abstract class only passes its two constructor arguments to its superclass; the nested Moshi
 * adapter does the conversion. Its constructor gets one null-tolerant adapter per field from the
 * given Moshi instance. fromJson walks the object's keys into locals and builds an
 * AutoValue_PolygonMapResponse, and toJson writes back the fields that are non-null.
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

abstract class $AutoValue_PolygonMapResponse extends $$AutoValue_PolygonMapResponse {
  $AutoValue_PolygonMapResponse(
      final Integer mapId,
      final List<PolygonResponse> polygons
  ) {
    super(
      mapId,
      polygons
    );
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<PolygonMapResponse> {
    private static final String[] NAMES  = new String[]{
      "map_id",
      "polygons",
    };

    /**
     * selectName returns a key's position in NAMES (map_id gives 0, polygons gives 1), so the case
     * numbers in fromJson depend on this array's order.
     */
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

    private final JsonAdapter<Integer> mapIdAdapter;
    private final JsonAdapter<List<PolygonResponse>> polygonsAdapter;

    public MoshiJsonAdapter(Moshi moshi) {
      this.mapIdAdapter = this.<Integer>adapter(moshi, Integer.class).nullSafe();
      // List<PolygonResponse> has no class literal, so its type is built at runtime with
      // Types.newParameterizedType; nullSafe turns a JSON null into a null list.
      this.polygonsAdapter = this.<List<PolygonResponse>>adapter(moshi, Types.newParameterizedType(List.class, PolygonResponse.class)).nullSafe();
    }

    @Override
    public PolygonMapResponse fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      Integer mapId = null;
      List<PolygonResponse> polygons = null;
      while (reader.hasNext()) {
        int _index = reader.selectName(OPTIONS);
        // An unknown key gives -1, and its name and whole value are consumed so the loop resumes
        // at the next key. For example, {"x":[1,2],"map_id":3} skips the array and keeps mapId 3.
        if (_index == -1) {
          reader.nextName();
          reader.skipValue();
          continue;
        }
        switch (_index) {
          case 0: {
            mapId = this.mapIdAdapter.fromJson(reader);
            break;
          }
          case 1: {
            polygons = this.polygonsAdapter.fromJson(reader);
            break;
          }
          default: {
            break;
          }
        }
      }
      reader.endObject();
      // A key that never appears leaves its field null, and a repeated key keeps the last value
      // read.
      return new AutoValue_PolygonMapResponse(
        mapId,
        polygons
      );
    }

    @Override
    public void toJson(JsonWriter writer, PolygonMapResponse object) throws IOException {
      writer.beginObject();
      Integer mapId_ = object.mapId();
      // Null fields are left out rather than written as JSON null, so a value with only mapId 5
      // becomes {"map_id":5}.
      if (mapId_ != null) {
        writer.name("map_id");
        this.mapIdAdapter.toJson(writer, mapId_);
      }
      List<PolygonResponse> polygons_ = object.polygons();
      if (polygons_ != null) {
        writer.name("polygons");
        this.polygonsAdapter.toJson(writer, polygons_);
      }
      writer.endObject();
    }

    /**
     * Returns a raw JsonAdapter that the constructor assigns to each typed field; the explicit
     * type arguments at the call sites are ignored, since this method declares no type parameters.
     */
    private JsonAdapter adapter(Moshi moshi, Type type) {
      return moshi.adapter(type);
    }
  }
}
