/*
 * Converts a tile map snapshot, made of a TileRobotMapResponse, an outline as a list of
 * PointResponse and a Long timestamp, between a JSON object and TileMapResponse through Gson. The
 * constructor resolves one adapter per property. Read seeds locals from settable defaults,
 * replaces them from the keys map, outline and timestamp, skips the rest and builds an
 * AutoValue_TileMapResponse, and write emits the same three keys in that order. The nested map
 * object is parsed entirely by the adapter Gson returns for TileRobotMapResponse.
 */
package cc.branerex.robartsdk2.retrofit.response.map;

import cc.branerex.robartsdk2.retrofit.response.PointResponse;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

abstract class $$AutoValue_TileMapResponse extends $$$AutoValue_TileMapResponse {

  $$AutoValue_TileMapResponse(TileRobotMapResponse map, List<PointResponse> outline, Long timestamp) {
    super(map, outline, timestamp);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<TileMapResponse> {

    private final TypeAdapter<TileRobotMapResponse> mapAdapter;
    private final TypeAdapter<List<PointResponse>> outlineAdapter;
    private final TypeAdapter<Long> timestampAdapter;
    /**
     * Defaults apply only to keys missing from the input; all three start null.
     */
    private TileRobotMapResponse defaultMap = null;
    private List<PointResponse> defaultOutline = null;
    private Long defaultTimestamp = null;

    public GsonTypeAdapter(Gson gson) {
      this.mapAdapter = gson.getAdapter(TileRobotMapResponse.class);
      this.outlineAdapter = gson.getAdapter(new TypeToken<List<PointResponse>>() {
      });
      // The timestamp uses a Long adapter, so values beyond the int range, such as 3000000000, are
      // read as they are.
      this.timestampAdapter = gson.getAdapter(Long.class);
    }

    public GsonTypeAdapter setDefaultMap(TileRobotMapResponse defaultMap) {
      this.defaultMap = defaultMap;
      return this;
    }

    public GsonTypeAdapter setDefaultOutline(List<PointResponse> defaultOutline) {
      this.defaultOutline = defaultOutline;
      return this;
    }

    public GsonTypeAdapter setDefaultTimestamp(Long defaultTimestamp) {
      this.defaultTimestamp = defaultTimestamp;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, TileMapResponse object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // Keys are written in the fixed order map, outline, timestamp, while read accepts them in
      // any order.
      jsonWriter.name("map");
      mapAdapter.write(jsonWriter, object.map());
      jsonWriter.name("outline");
      outlineAdapter.write(jsonWriter, object.outline());
      jsonWriter.name("timestamp");
      timestampAdapter.write(jsonWriter, object.timestamp());
      jsonWriter.endObject();
    }

    @Override
    public TileMapResponse read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      TileRobotMapResponse map = this.defaultMap;
      List<PointResponse> outline = this.defaultOutline;
      Long timestamp = this.defaultTimestamp;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "map": {
            map = mapAdapter.read(jsonReader);
            break;
          }
          case "outline": {
            outline = outlineAdapter.read(jsonReader);
            break;
          }
          // Example: {"timestamp":12345,"extra":true} with no defaults yields timestamp 12345 with
          // a null map and outline, and extra is skipped.
          case "timestamp": {
            timestamp = timestampAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_TileMapResponse(map, outline, timestamp);
    }
  }
}
