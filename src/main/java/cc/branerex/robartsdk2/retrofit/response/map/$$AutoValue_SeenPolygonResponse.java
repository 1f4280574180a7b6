/*
 * Wraps one PolygonMapResponse under the JSON key seen_polygon and converts it to and from
 * SeenPolygonResponse through Gson. The nested map id and polygons are handled by the adapter Gson
 * supplies for PolygonMapResponse, so this class deals only with the outer object and its single
 * key.
 */
package cc.branerex.robartsdk2.retrofit.response.map;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $$AutoValue_SeenPolygonResponse extends $$$AutoValue_SeenPolygonResponse {

  $$AutoValue_SeenPolygonResponse(PolygonMapResponse seenPolygon) {
    super(seenPolygon);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<SeenPolygonResponse> {

    private final TypeAdapter<PolygonMapResponse> seenPolygonAdapter;
    private PolygonMapResponse defaultSeenPolygon = null;

    public GsonTypeAdapter(Gson gson) {
      // Fetched once in the constructor and reused for every read and write made through this
      // adapter instance.
      this.seenPolygonAdapter = gson.getAdapter(PolygonMapResponse.class);
    }

    public GsonTypeAdapter setDefaultSeenPolygon(PolygonMapResponse defaultSeenPolygon) {
      this.defaultSeenPolygon = defaultSeenPolygon;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, SeenPolygonResponse object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("seen_polygon");
      seenPolygonAdapter.write(jsonWriter, object.seenPolygon());
      jsonWriter.endObject();
    }

    @Override
    public SeenPolygonResponse read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // A missing seen_polygon key leaves this default, which is null unless setDefaultSeenPolygon
      // ran earlier; an explicit JSON null is handed to the nested adapter instead of keeping the
      // default.
      PolygonMapResponse seenPolygon = this.defaultSeenPolygon;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "seen_polygon": {
            seenPolygon = seenPolygonAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_SeenPolygonResponse(seenPolygon);
    }
  }
}
