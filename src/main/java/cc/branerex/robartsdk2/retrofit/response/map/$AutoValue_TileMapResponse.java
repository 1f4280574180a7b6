/*
 * Converts TileMapResponse values to and from JSON objects with the keys map, outline and
 * timestamp. The Moshi adapter resolves three null-tolerant adapters from one Moshi instance: a
 * nested TileRobotMapResponse adapter for map, a list adapter for the PointResponse outline points
 * and a Long adapter for timestamp. fromJson fills locals by key and builds an
 * AutoValue_TileMapResponse. toJson writes the keys in NAMES order and leaves out each null one.
 */
package cc.branerex.robartsdk2.retrofit.response.map;

import cc.branerex.robartsdk2.retrofit.response.PointResponse;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

abstract class $AutoValue_TileMapResponse extends $$AutoValue_TileMapResponse {
  $AutoValue_TileMapResponse(
      final TileRobotMapResponse map,
      final List<PointResponse> outline,
      final Long timestamp
  ) {
    super(
      map,
      outline,
      timestamp
    );
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<TileMapResponse> {
    private static final String[] NAMES  = new String[]{
      "map",
      "outline",
      "timestamp",
    };

    /**
     * The selectName results follow NAMES: 0 is map, 1 is outline and 2 is timestamp, which are
     * the case numbers used in fromJson.
     */
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

    private final JsonAdapter<TileRobotMapResponse> mapAdapter;
    private final JsonAdapter<List<PointResponse>> outlineAdapter;
    private final JsonAdapter<Long> timestampAdapter;

    public MoshiJsonAdapter(Moshi moshi) {
      this.mapAdapter = this.<TileRobotMapResponse>adapter(moshi, TileRobotMapResponse.class).nullSafe();
      this.outlineAdapter = this.<List<PointResponse>>adapter(moshi, Types.newParameterizedType(List.class, PointResponse.class)).nullSafe();
      // A Long adapter accepts whole numbers beyond the int range, such as 3000000000, which an
      // Integer adapter would reject; nullSafe maps JSON null to null.
      this.timestampAdapter = this.<Long>adapter(moshi, Long.class).nullSafe();
    }

    @Override
    public TileMapResponse fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      TileRobotMapResponse map = null;
      List<PointResponse> outline = null;
      Long timestamp = null;
      while (reader.hasNext()) {
        int _index = reader.selectName(OPTIONS);
        // An unknown key is skipped together with its value, whether that value is a scalar, an
        // array or a nested object.
        if (_index == -1) {
          reader.nextName();
          reader.skipValue();
          continue;
        }
        switch (_index) {
          case 0: {
            map = this.mapAdapter.fromJson(reader);
            break;
          }
          case 1: {
            outline = this.outlineAdapter.fromJson(reader);
            break;
          }
          case 2: {
            timestamp = this.timestampAdapter.fromJson(reader);
            break;
          }
          default: {
            break;
          }
        }
      }
      reader.endObject();
      // Missing keys stay null. For example, {"timestamp":7} yields a null map, a null outline and
      // timestamp 7.
      return new AutoValue_TileMapResponse(
        map,
        outline,
        timestamp
      );
    }

    @Override
    public void toJson(JsonWriter writer, TileMapResponse object) throws IOException {
      writer.beginObject();
      TileRobotMapResponse map_ = object.map();
      if (map_ != null) {
        writer.name("map");
        this.mapAdapter.toJson(writer, map_);
      }
      List<PointResponse> outline_ = object.outline();
      if (outline_ != null) {
        writer.name("outline");
        this.outlineAdapter.toJson(writer, outline_);
      }
      Long timestamp_ = object.timestamp();
      // Each field is checked on its own, so any subset of the three keys can appear in the
      // output.
      if (timestamp_ != null) {
        writer.name("timestamp");
        this.timestampAdapter.toJson(writer, timestamp_);
      }
      writer.endObject();
    }

    private JsonAdapter adapter(Moshi moshi, Type type) {
      return moshi.adapter(type);
    }
  }
}
