/*
 * Converts AreasResponse objects to and from JSON for Gson, mapping the "map_id" key to mapid and
 * "areas" to the area list. The nested adapter gets an Integer adapter and a List<AreaResponse>
 * adapter from the Gson instance once, in its constructor, and hands each member to them. Keys
 * absent from the input fall back to per-adapter defaults, and unknown keys are skipped.
 */
package cc.branerex.robartsdk2.retrofit.response.area;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

abstract class $$AutoValue_AreasResponse extends $$$AutoValue_AreasResponse {

  $$AutoValue_AreasResponse(
      @Nullable Integer mapid,
      @Nullable List<AreaResponse> areaResponseList) {
    super(mapid, areaResponseList);
  }

  /**
   * Holds the defaults as mutable state, so one configured instance applies them to every later
   * read.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<AreasResponse> {
    private final TypeAdapter<Integer> mapidAdapter;
    private final TypeAdapter<List<AreaResponse>> areaResponseListAdapter;
    private Integer defaultMapid = null;
    private List<AreaResponse> defaultAreaResponseList = null;

    public GsonTypeAdapter(Gson gson) {
      this.mapidAdapter = gson.getAdapter(Integer.class);
      this.areaResponseListAdapter = gson.getAdapter(new TypeToken<List<AreaResponse>>() {});
    }

    /**
     * Returns this so both default setters can be chained; configure before reading, since read
     * copies the defaults when it starts.
     */
    public GsonTypeAdapter setDefaultMapid(Integer defaultMapid) {
      this.defaultMapid = defaultMapid;
      return this;
    }

    public GsonTypeAdapter setDefaultAreaResponseList(List<AreaResponse> defaultAreaResponseList) {
      this.defaultAreaResponseList = defaultAreaResponseList;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, AreasResponse object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("map_id");
      // Both names are passed to the writer whether or not the value is null, unlike the Moshi
      // adapter for this type, which omits null members.
      mapidAdapter.write(jsonWriter, object.mapid());
      jsonWriter.name("areas");
      areaResponseListAdapter.write(jsonWriter, object.areaResponseList());
      jsonWriter.endObject();
    }

    @Override
    public AreasResponse read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // A missing key keeps its default: with setDefaultMapid(3), {"areas":[]} reads as mapid 3,
      // while an explicit "map_id": null reads as null.
      Integer mapid = this.defaultMapid;
      List<AreaResponse> areaResponseList = this.defaultAreaResponseList;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "map_id": {
            mapid = mapidAdapter.read(jsonReader);
            break;
          }
          case "areas": {
            areaResponseList = areaResponseListAdapter.read(jsonReader);
            break;
          }
          // Unknown keys are consumed with skipValue so the loop resumes at the next name; a
          // repeated known key simply overwrites the earlier value.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_AreasResponse(
          mapid,
          areaResponseList);
    }
  }

}
