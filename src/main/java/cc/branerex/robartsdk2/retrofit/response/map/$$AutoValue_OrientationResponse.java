/*
 * Converts orientation records with integer x, y and angle between JSON objects and
 * OrientationResponse values through Gson. GsonTypeAdapter reads each key into a local seeded from
 * its configurable defaults and builds an AutoValue_OrientationResponse, while write emits the
 * three keys in a fixed order. Defaults are instance state, so setDefault calls must come before
 * the reads they should affect.
 */
package cc.branerex.robartsdk2.retrofit.response.map;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $$AutoValue_OrientationResponse extends $$$AutoValue_OrientationResponse {

  $$AutoValue_OrientationResponse(Integer x, Integer y, Integer angle) {
    super(x, y, angle);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<OrientationResponse> {

    private final TypeAdapter<Integer> xAdapter;
    private final TypeAdapter<Integer> yAdapter;
    private final TypeAdapter<Integer> angleAdapter;
    /**
     * Used by read for any key absent from the input object; each starts null, so a missing key
     * yields null until its setter is called.
     */
    private Integer defaultX = null;
    private Integer defaultY = null;
    private Integer defaultAngle = null;

    public GsonTypeAdapter(Gson gson) {
      this.xAdapter = gson.getAdapter(Integer.class);
      this.yAdapter = gson.getAdapter(Integer.class);
      this.angleAdapter = gson.getAdapter(Integer.class);
    }

    /**
     * Returns this so defaults can be chained after construction, for example new
     * GsonTypeAdapter(gson).setDefaultX(0).setDefaultAngle(0).
     */
    public GsonTypeAdapter setDefaultX(Integer defaultX) {
      this.defaultX = defaultX;
      return this;
    }

    public GsonTypeAdapter setDefaultY(Integer defaultY) {
      this.defaultY = defaultY;
      return this;
    }

    public GsonTypeAdapter setDefaultAngle(Integer defaultAngle) {
      this.defaultAngle = defaultAngle;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, OrientationResponse object) throws IOException {
      // A null response becomes a JSON null rather than an empty object, matching the null branch
      // in read.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("x");
      xAdapter.write(jsonWriter, object.x());
      jsonWriter.name("y");
      yAdapter.write(jsonWriter, object.y());
      jsonWriter.name("angle");
      angleAdapter.write(jsonWriter, object.angle());
      jsonWriter.endObject();
    }

    @Override
    public OrientationResponse read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      Integer x = this.defaultX;
      Integer y = this.defaultY;
      Integer angle = this.defaultAngle;
      // Example: with defaultY set to 0, the input {"x":3,"angle":90,"z":1} sets x to 3 and angle
      // to 90, skips z, and keeps y at 0; a key repeated in the input keeps its last value.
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
          case "angle": {
            angle = angleAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_OrientationResponse(x, y, angle);
    }
  }
}
