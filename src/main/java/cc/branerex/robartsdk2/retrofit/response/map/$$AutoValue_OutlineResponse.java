/*
 * Converts a point with integer x and y between a JSON object and an OutlineResponse through Gson.
 * Read seeds each coordinate from its default, overwrites it from matching keys, skips unknown
 * keys and builds an AutoValue_OutlineResponse, while write emits x then y.
 */
package cc.branerex.robartsdk2.retrofit.response.map;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $$AutoValue_OutlineResponse extends $$$AutoValue_OutlineResponse {

  $$AutoValue_OutlineResponse(Integer x, Integer y) {
    super(x, y);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<OutlineResponse> {

    private final TypeAdapter<Integer> xAdapter;
    private final TypeAdapter<Integer> yAdapter;
    /**
     * Default coordinate used when its key is missing; both start null, so {"x":5} reads as x 5
     * and y null unless setDefaultY was called first.
     */
    private Integer defaultX = null;
    private Integer defaultY = null;

    public GsonTypeAdapter(Gson gson) {
      this.xAdapter = gson.getAdapter(Integer.class);
      this.yAdapter = gson.getAdapter(Integer.class);
    }

    public GsonTypeAdapter setDefaultX(Integer defaultX) {
      this.defaultX = defaultX;
      return this;
    }

    public GsonTypeAdapter setDefaultY(Integer defaultY) {
      this.defaultY = defaultY;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, OutlineResponse object) throws IOException {
      // Null in gives JSON null out; a non-null value writes both keys, x then y.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("x");
      xAdapter.write(jsonWriter, object.x());
      jsonWriter.name("y");
      yAdapter.write(jsonWriter, object.y());
      jsonWriter.endObject();
    }

    @Override
    public OutlineResponse read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      Integer x = this.defaultX;
      Integer y = this.defaultY;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "x": {
            x = xAdapter.read(jsonReader);
            break;
          }
          case "y": {
            y = yAdapter.read(jsonReader);
            break;
          }
          // Unknown keys are consumed whole by skipValue, including nested objects or arrays, so
          // the loop stays aligned on the next name.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_OutlineResponse(x, y);
    }
  }
}
