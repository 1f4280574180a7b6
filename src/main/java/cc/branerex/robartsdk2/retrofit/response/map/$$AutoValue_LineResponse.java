/*
 * Converts a line made of four integer coordinates, x1, y1, x2 and y2, to and from a JSON object
 * through Gson. The nested adapter writes each coordinate under its own key. On read, it starts
 * from the adapter's default values, overwrites each one whose key appears, and passes the four
 * results in order to the AutoValue_LineResponse constructor. The enclosing abstract class only
 * forwards its constructor arguments to its superclass.
 */
package cc.branerex.robartsdk2.retrofit.response.map;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@SuppressWarnings("unchecked")
abstract class $$AutoValue_LineResponse extends $$$AutoValue_LineResponse {

  /**
   * The generated Gson type adapter for the target AutoValue class.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<LineResponse> {

    /**
     * Fallback values for coordinates whose key is missing from the incoming JSON. They start as
     * null, so reading {"x1":3} yields y1, x2 and y2 as null unless a setter supplied other
     * defaults before the read.
     */
    private Integer defaultX1 = null;
    private Integer defaultY1 = null;
    private Integer defaultX2 = null;
    private Integer defaultY2 = null;

    /**
     * Four separate fields are kept even though all hold an Integer adapter, so each coordinate is
     * written and read through its own field.
     */
    private final TypeAdapter<Integer> x1Adapter;
    private final TypeAdapter<Integer> y1Adapter;
    private final TypeAdapter<Integer> x2Adapter;
    private final TypeAdapter<Integer> y2Adapter;

    /**
     * Every adapter comes from the same Gson instance, so an Integer adapter registered on that
     * Gson also decides how these coordinates are parsed and written.
     */
    public GsonTypeAdapter(Gson gson) {
      x1Adapter = gson.getAdapter(Integer.class);
      y1Adapter = gson.getAdapter(Integer.class);
      x2Adapter = gson.getAdapter(Integer.class);
      y2Adapter = gson.getAdapter(Integer.class);
    }

    /**
     * Each setter returns this, so calls can be chained, e.g. setDefaultX1(0).setDefaultY1(0). The
     * new default applies to every later read on this adapter instance.
     */
    public GsonTypeAdapter setDefaultX1(Integer defaultX1) {
      this.defaultX1 = defaultX1;
      return this;
    }

    public GsonTypeAdapter setDefaultY1(Integer defaultY1) {
      this.defaultY1 = defaultY1;
      return this;
    }

    public GsonTypeAdapter setDefaultX2(Integer defaultX2) {
      this.defaultX2 = defaultX2;
      return this;
    }

    public GsonTypeAdapter setDefaultY2(Integer defaultY2) {
      this.defaultY2 = defaultY2;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, LineResponse object) throws IOException {
      // A null line is written as JSON null, the same token read turns back into a null
      // LineResponse.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("x1");
      x1Adapter.write(jsonWriter, object.x1());
      jsonWriter.name("y1");
      y1Adapter.write(jsonWriter, object.y1());
      jsonWriter.name("x2");
      x2Adapter.write(jsonWriter, object.x2());
      jsonWriter.name("y2");
      y2Adapter.write(jsonWriter, object.y2());
      jsonWriter.endObject();
    }

    @Override
    public LineResponse read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Defaults are copied into locals so a read never changes the adapter's fields. Keys may
      // arrive in any order, and a repeated key keeps its last value: {"x1":1,"x1":5} gives x1 =
      // 5.
      Integer defaultX1 = this.defaultX1;
      Integer defaultY1 = this.defaultY1;
      Integer defaultX2 = this.defaultX2;
      Integer defaultY2 = this.defaultY2;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "x1": {
            defaultX1 = x1Adapter.read(jsonReader);
            break;
          }
          case "y1": {
            defaultY1 = y1Adapter.read(jsonReader);
            break;
          }
          case "x2": {
            defaultX2 = x2Adapter.read(jsonReader);
            break;
          }
          case "y2": {
            defaultY2 = y2Adapter.read(jsonReader);
            break;
          }
          // An unknown key has its whole value skipped, including any nested object or array, so
          // extra fields in the JSON do not stop parsing.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_LineResponse(defaultX1, defaultY1, defaultX2, defaultY2);
    }
  }
  $$AutoValue_LineResponse(
      final Integer x1, 
      final Integer y1, 
      final Integer x2, 
      final Integer y2) {
    super(x1, y1, x2, y2);
  }
}
