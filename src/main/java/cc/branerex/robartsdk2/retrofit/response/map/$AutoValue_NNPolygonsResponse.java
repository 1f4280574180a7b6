/*
 * Wraps a single nested NNPolyMapResponse under the JSON key "map". The adapter delegates that
 * nested object to the adapter Moshi provides for NNPolyMapResponse, and toJson writes the key
 * only when nnPolyMap() is not null.
 */
package cc.branerex.robartsdk2.retrofit.response.map;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Type;

abstract class $AutoValue_NNPolygonsResponse extends $$AutoValue_NNPolygonsResponse {
  $AutoValue_NNPolygonsResponse(
      final NNPolyMapResponse nnPolyMap) {
    super(nnPolyMap);
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<NNPolygonsResponse> {
    /**
     * The JSON key is "map" although the field is nnPolyMap, and toJson repeats the literal "map",
     * so a rename must change both places.
     */
    private static final String[] NAMES = new String[] {"map"};

    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

    private final JsonAdapter<NNPolyMapResponse> nnPolyMapAdapter;

    public MoshiJsonAdapter(Moshi moshi) {
      nnPolyMapAdapter = adapter(moshi, NNPolyMapResponse.class).nullSafe();
    }

    @Override
    public NNPolygonsResponse fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      NNPolyMapResponse nnPolyMap = null;
      while (reader.hasNext()) {
        switch (reader.selectName(OPTIONS)) {
          case 0:
            // The delegate consumes the whole nested object through its closing brace, so the loop
            // resumes at the next key of this outer object.
            nnPolyMap = nnPolyMapAdapter.fromJson(reader);
            continue;
          default:
            reader.nextName();
            reader.skipValue();
        }
      }
      reader.endObject();
      return new AutoValue_NNPolygonsResponse(nnPolyMap);
    }

    @Override
    public void toJson(JsonWriter writer, NNPolygonsResponse response)
        throws IOException {
      writer.beginObject();
      NNPolyMapResponse nnPolyMap = response.nnPolyMap();
      if (nnPolyMap != null) {
        writer.name("map");
        nnPolyMapAdapter.toJson(writer, nnPolyMap);
      }
      writer.endObject();
    }

    private JsonAdapter adapter(Moshi moshi, Type type) {
      return moshi.adapter(type);
    }
  }
}
