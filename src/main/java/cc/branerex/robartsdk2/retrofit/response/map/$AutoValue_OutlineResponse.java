/*
 * Converts OutlineResponse to and from a JSON object with optional integer keys "x" and "y". The
 * constructor resolves one Integer adapter per coordinate. fromJson collects whichever of the two
 * keys appear, in any order, and constructs AutoValue_OutlineResponse, while toJson writes x
 * before y and drops a key whose value is null.
 */
package cc.branerex.robartsdk2.retrofit.response.map;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Type;

abstract class $AutoValue_OutlineResponse extends $$AutoValue_OutlineResponse {
  $AutoValue_OutlineResponse(
      final Integer x,
      final Integer y) {
    super(x, y);
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<OutlineResponse> {
    private static final String[] NAMES = new String[] {"x", "y"};

    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

    private final JsonAdapter<Integer> xAdapter;

    private final JsonAdapter<Integer> yAdapter;

    public MoshiJsonAdapter(Moshi moshi) {
      xAdapter = adapter(moshi, Integer.class).nullSafe();
      yAdapter = adapter(moshi, Integer.class).nullSafe();
    }

    @Override
    public OutlineResponse fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      Integer x = null;
      Integer y = null;
      while (reader.hasNext()) {
        // {"y":-3,"x":8} matches index 1 then 0, giving x 8 and y -3.
        switch (reader.selectName(OPTIONS)) {
          case 0:
            x = xAdapter.fromJson(reader);
            continue;
          case 1:
            y = yAdapter.fromJson(reader);
            continue;
          default:
            reader.nextName();
            // skipValue drops the whole value of an unknown key, arrays and objects included, so
            // extra fields never reach the constructor.
            reader.skipValue();
        }
      }
      reader.endObject();
      return new AutoValue_OutlineResponse(x, y);
    }

    @Override
    public void toJson(JsonWriter writer, OutlineResponse response) throws IOException {
      writer.beginObject();
      Integer x = response.x();
      if (x != null) {
        writer.name("x");
        xAdapter.toJson(writer, x);
      }
      Integer y = response.y();
      if (y != null) {
        writer.name("y");
        yAdapter.toJson(writer, y);
      }
      writer.endObject();
    }

    private JsonAdapter adapter(Moshi moshi, Type type) {
      // The raw JsonAdapter returned here is assigned to typed fields, which compiles as an
      // unchecked conversion.
      return moshi.adapter(type);
    }
  }
}
