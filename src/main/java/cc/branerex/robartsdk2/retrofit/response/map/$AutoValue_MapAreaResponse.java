/*
 * Maps a JSON object holding an optional "id" integer to and from MapAreaResponse.
 * MoshiJsonAdapter resolves its Integer adapter once when it is built. fromJson collects id from
 * the stream and passes it to the AutoValue_MapAreaResponse constructor, while toJson reads id()
 * back and writes the key only when it is set.
 */
package cc.branerex.robartsdk2.retrofit.response.map;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Type;

abstract class $AutoValue_MapAreaResponse extends $$AutoValue_MapAreaResponse {
  $AutoValue_MapAreaResponse(
      final Integer id) {
    super(id);
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<MapAreaResponse> {
    private static final String[] NAMES = new String[] {"id"};

    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

    private final JsonAdapter<Integer> idAdapter;

    public MoshiJsonAdapter(Moshi moshi) {
      idAdapter = adapter(moshi, Integer.class).nullSafe();
    }

    @Override
    public MapAreaResponse fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      Integer id = null;
      while (reader.hasNext()) {
        // An unknown key makes selectName return -1 without consuming it, so the default branch
        // reads the name and then skips its value; {"id":7,"x":1} yields id 7.
        switch (reader.selectName(OPTIONS)) {
          case 0:
            id = idAdapter.fromJson(reader);
            continue;
          default:
            reader.nextName();
            reader.skipValue();
        }
      }
      reader.endObject();
      return new AutoValue_MapAreaResponse(id);
    }

    @Override
    public void toJson(JsonWriter writer, MapAreaResponse response) throws IOException {
      writer.beginObject();
      Integer id = response.id();
      if (id != null) {
        writer.name("id");
        idAdapter.toJson(writer, id);
      }
      writer.endObject();
    }

    private JsonAdapter adapter(Moshi moshi, Type type) {
      return moshi.adapter(type);
    }
  }
}
