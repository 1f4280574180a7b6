/*
 * Serializes MapsResponse as a JSON object whose optional "maps" key holds an array of map
 * entries. The list adapter is requested from Moshi for the parameterized type List<MapResponse>,
 * so each array element goes through the adapter Moshi supplies for MapResponse. fromJson wraps
 * the result in AutoValue_MapsResponse, and toJson writes the list back only when it is present.
 */
package cc.branerex.robartsdk2.retrofit.response.map;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

abstract class $AutoValue_MapsResponse extends $$AutoValue_MapsResponse {
  $AutoValue_MapsResponse(
      final List<MapResponse> maps) {
    super(maps);
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<MapsResponse> {
    private static final String[] NAMES = new String[] {"maps"};

    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

    private final JsonAdapter<List<MapResponse>> mapsAdapter;

    public MoshiJsonAdapter(Moshi moshi) {
      // newParameterizedType carries the element type MapResponse into the lookup, which a raw
      // List.class would not.
      mapsAdapter = adapter(moshi, Types.newParameterizedType(List.class, MapResponse.class)).nullSafe();
    }

    @Override
    public MapsResponse fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      // "maps":null and a missing "maps" key both leave this null rather than an empty list.
      List<MapResponse> maps = null;
      while (reader.hasNext()) {
        switch (reader.selectName(OPTIONS)) {
          case 0:
            maps = mapsAdapter.fromJson(reader);
            continue;
          default:
            reader.nextName();
            reader.skipValue();
        }
      }
      reader.endObject();
      return new AutoValue_MapsResponse(maps);
    }

    @Override
    public void toJson(JsonWriter writer, MapsResponse response) throws IOException {
      writer.beginObject();
      List<MapResponse> maps = response.maps();
      if (maps != null) {
        writer.name("maps");
        mapsAdapter.toJson(writer, maps);
      }
      writer.endObject();
    }

    private JsonAdapter adapter(Moshi moshi, Type type) {
      return moshi.adapter(type);
    }
  }
}
