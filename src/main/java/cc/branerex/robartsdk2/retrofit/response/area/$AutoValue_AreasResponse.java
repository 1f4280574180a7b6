/*
 * Reads and writes AreasResponse as a Moshi JSON object with the optional keys "map_id" and
 * "areas", the second holding an array of area objects. fromJson matches keys by index against a
 * two-name table and skips others; toJson writes only the members that are not null.
 */
package cc.branerex.robartsdk2.retrofit.response.area;

import androidx.annotation.Nullable;

import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.util.List;

abstract class $AutoValue_AreasResponse extends $$AutoValue_AreasResponse {

  $AutoValue_AreasResponse(
      @Nullable Integer mapid,
      @Nullable List<AreaResponse> areaResponseList) {
    super(mapid, areaResponseList);
  }

  public static final class MoshiJsonAdapter extends  com.squareup.moshi.JsonAdapter<AreasResponse> {

    private final com.squareup.moshi.JsonAdapter<Integer> mapidAdapter;
    private final com.squareup.moshi.JsonAdapter<List<AreaResponse>> areaResponseListAdapter;

    /**
     * Index 0 is "map_id" and index 1 is "areas", matching the case numbers in fromJson.
     */
    private static final String[] NAMES = new String[] {"map_id", "areas"};
    private static final com.squareup.moshi.JsonReader.Options OPTIONS = com.squareup.moshi.JsonReader.Options.of(NAMES);

    public MoshiJsonAdapter(Moshi moshi) {
      this.mapidAdapter = this.adapter(moshi, Integer.class).nullSafe();
      // Asking Moshi for List<AreaResponse> makes each array entry decode through whatever adapter
      // Moshi has registered for AreaResponse.
      this.areaResponseListAdapter = this.adapter(moshi, com.squareup.moshi.Types.newParameterizedType(List.class, AreaResponse.class)).nullSafe();
    }

    @Override
    public AreasResponse fromJson(com.squareup.moshi.JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();
      // Both values start as null, so absent keys leave them null; a repeated key keeps its last
      // value.
      Integer mapid = null;
      List<AreaResponse> areaResponseList = null;
      while (jsonReader.hasNext()) {
        int index = jsonReader.selectName(OPTIONS);
        switch (index) {
          case 0:
            mapid = mapidAdapter.fromJson(jsonReader);
            break;

          case 1:
            areaResponseList = areaResponseListAdapter.fromJson(jsonReader);
            break;

          // The unmatched name must be consumed with nextName before skipValue discards its value.
          case -1:
            jsonReader.nextName();
            jsonReader.skipValue();
            break;
        }
      }
      jsonReader.endObject();
      return new AutoValue_AreasResponse(mapid, areaResponseList);
    }

    @Override
    public void toJson(com.squareup.moshi.JsonWriter writer, AreasResponse object) throws IOException {
      // Null members are omitted: an instance with mapid 2 and a null list becomes {"map_id":2}.
      writer.beginObject();
        Integer mapid = object.mapid();
        if (mapid != null) {
          writer.name("map_id");
          mapidAdapter.toJson(writer, mapid);
        }
        List<AreaResponse> areaResponseList = object.areaResponseList();
        if (areaResponseList != null) {
          writer.name("areas");
          areaResponseListAdapter.toJson(writer, areaResponseList);
        }
      writer.endObject();
    }

    private com.squareup.moshi.JsonAdapter adapter(Moshi moshi, java.lang.reflect.Type type) {
      return moshi.adapter(type);
    }
  }

}
