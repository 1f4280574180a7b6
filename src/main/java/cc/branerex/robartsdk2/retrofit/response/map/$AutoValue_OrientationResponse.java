/*
 * Reads and writes OrientationResponse as a JSON object with optional integer keys "x", "y" and
 * "angle". Three separately held Integer adapters are resolved in the constructor. fromJson
 * assigns each key to its local by its position in NAMES and builds AutoValue_OrientationResponse,
 * and toJson writes x, y and angle in that order, omitting null ones.
 */
package cc.branerex.robartsdk2.retrofit.response.map;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Type;

abstract class $AutoValue_OrientationResponse extends $$AutoValue_OrientationResponse {
  $AutoValue_OrientationResponse(
      final Integer x,
      final Integer y,
      final Integer angle) {
    super(x, y, angle);
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<OrientationResponse> {
    private static final String[] NAMES = new String[] {"x", "y", "angle"};

    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

    private final JsonAdapter<Integer> xAdapter;

    private final JsonAdapter<Integer> yAdapter;

    private final JsonAdapter<Integer> angleAdapter;

    public MoshiJsonAdapter(Moshi moshi) {
      // nullSafe lets "x":null read as a null field instead of a number.
      xAdapter = adapter(moshi, Integer.class).nullSafe();
      yAdapter = adapter(moshi, Integer.class).nullSafe();
      angleAdapter = adapter(moshi, Integer.class).nullSafe();
    }

    @Override
    public OrientationResponse fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      Integer x = null;
      Integer y = null;
      // All three start null, so {"x":5} yields x 5 with y and angle both null.
      Integer angle = null;
      while (reader.hasNext()) {
        switch (reader.selectName(OPTIONS)) {
          case 0:
            x = xAdapter.fromJson(reader);
            continue;
          case 1:
            y = yAdapter.fromJson(reader);
            continue;
          // "angle" sits at index 2 in NAMES, and inserting a name before it would shift this
          // label.
          case 2:
            angle = angleAdapter.fromJson(reader);
            continue;
          default:
            // Keys other than the three exact, case-sensitive names are read here and discarded.
            reader.nextName();
            reader.skipValue();
        }
      }
      reader.endObject();
      return new AutoValue_OrientationResponse(x, y, angle);
    }

    @Override
    public void toJson(JsonWriter writer, OrientationResponse response)
        throws IOException {
      // Zero is still written because only null is skipped, so a value with x 0, y null and angle
      // 90 writes {"x":0,"angle":90}.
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
      Integer angle = response.angle();
      if (angle != null) {
        writer.name("angle");
        angleAdapter.toJson(writer, angle);
      }
      writer.endObject();
    }

    private JsonAdapter adapter(Moshi moshi, Type type) {
      return moshi.adapter(type);
    }
  }
}
