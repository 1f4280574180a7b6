/*
 * Reads and writes MapIdResponse as a JSON object with one optional "main_map_id" integer. The
 * adapter looks up a null-safe Integer adapter in its constructor, so each fromJson and toJson
 * call reuses it instead of asking Moshi again.
 */
package cc.branerex.robartsdk2.retrofit.response.map;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Type;

abstract class $AutoValue_MapIdResponse extends $$AutoValue_MapIdResponse {
  $AutoValue_MapIdResponse(
      final Integer mainMapId) {
    super(mainMapId);
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<MapIdResponse> {
    private static final String[] NAMES = new String[] {"main_map_id"};

    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

    private final JsonAdapter<Integer> mainMapIdAdapter;

    public MoshiJsonAdapter(Moshi moshi) {
      // nullSafe lets a JSON null become a null field; a missing key leaves mainMapId null as
      // well.
      mainMapIdAdapter = adapter(moshi, Integer.class).nullSafe();
    }

    @Override
    public MapIdResponse fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      Integer mainMapId = null;
      while (reader.hasNext()) {
        switch (reader.selectName(OPTIONS)) {
          case 0:
            mainMapId = mainMapIdAdapter.fromJson(reader);
            // continue jumps to the next key; without it this case would fall into default and
            // discard the following key and its value.
            continue;
          default:
            reader.nextName();
            reader.skipValue();
        }
      }
      reader.endObject();
      return new AutoValue_MapIdResponse(mainMapId);
    }

    @Override
    public void toJson(JsonWriter writer, MapIdResponse response) throws IOException {
      writer.beginObject();
      Integer mainMapId = response.mainMapId();
      if (mainMapId != null) {
        writer.name("main_map_id");
        mainMapIdAdapter.toJson(writer, mainMapId);
      }
      writer.endObject();
    }

    private JsonAdapter adapter(Moshi moshi, Type type) {
      return moshi.adapter(type);
    }
  }
}
