/*
 * Converts NodeResponse to and from a JSON object with an optional "area_id" integer. The
 * constructor fetches a null-safe Integer adapter. fromJson pulls area_id out of the object,
 * ignoring every other key, and builds AutoValue_NodeResponse, and toJson writes it back only when
 * it is present.
 */
package cc.branerex.robartsdk2.retrofit.response.map;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Type;

abstract class $AutoValue_NodeResponse extends $$AutoValue_NodeResponse {
  $AutoValue_NodeResponse(
      final Integer areaId) {
    super(areaId);
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<NodeResponse> {
    private static final String[] NAMES = new String[] {"area_id"};

    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

    private final JsonAdapter<Integer> areaIdAdapter;

    public MoshiJsonAdapter(Moshi moshi) {
      areaIdAdapter = adapter(moshi, Integer.class).nullSafe();
    }

    @Override
    public NodeResponse fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      Integer areaId = null;
      while (reader.hasNext()) {
        // For {"area_id":4,"extra":[1,2]} the first key matches index 0 and stores 4, and the
        // second returns -1, so its array is skipped.
        switch (reader.selectName(OPTIONS)) {
          case 0:
            areaId = areaIdAdapter.fromJson(reader);
            continue;
          default:
            reader.nextName();
            reader.skipValue();
        }
      }
      // endObject requires the closing brace to come next, which holds once hasNext has returned
      // false.
      reader.endObject();
      return new AutoValue_NodeResponse(areaId);
    }

    @Override
    public void toJson(JsonWriter writer, NodeResponse response) throws IOException {
      writer.beginObject();
      Integer areaId = response.areaId();
      if (areaId != null) {
        writer.name("area_id");
        areaIdAdapter.toJson(writer, areaId);
      }
      writer.endObject();
    }

    private JsonAdapter adapter(Moshi moshi, Type type) {
      return moshi.adapter(type);
    }
  }
}
