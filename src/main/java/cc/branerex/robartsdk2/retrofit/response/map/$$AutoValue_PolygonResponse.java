/*
 * Converts a polygon, held as a list of LineResponse segments, between a JSON object with a single
 * segments key and PolygonResponse through Gson. Read starts from a settable default, takes the
 * segments array if present, ignores other keys and builds an AutoValue_PolygonResponse.
 */
package cc.branerex.robartsdk2.retrofit.response.map;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

abstract class $$AutoValue_PolygonResponse extends $$$AutoValue_PolygonResponse {

  $$AutoValue_PolygonResponse(List<LineResponse> segments) {
    super(segments);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<PolygonResponse> {

    private final TypeAdapter<List<LineResponse>> segmentsAdapter;
    private List<LineResponse> defaultSegments = null;

    public GsonTypeAdapter(Gson gson) {
      // Gson supplies the element adapter for LineResponse from its own registry, so parsing of
      // each segment happens there, not in this class.
      this.segmentsAdapter = gson.getAdapter(new TypeToken<List<LineResponse>>() {
      });
    }

    public GsonTypeAdapter setDefaultSegments(List<LineResponse> defaultSegments) {
      this.defaultSegments = defaultSegments;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, PolygonResponse object) throws IOException {
      // A null polygon writes JSON null, mirroring the null branch in read.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("segments");
      segmentsAdapter.write(jsonWriter, object.segments());
      jsonWriter.endObject();
    }

    @Override
    public PolygonResponse read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Example: {} with no default set yields a PolygonResponse whose segments are null, while
      // {"segments":[]} yields an empty list.
      List<LineResponse> segments = this.defaultSegments;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "segments": {
            segments = segmentsAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_PolygonResponse(segments);
    }
  }
}
