/*
 * Reads and writes AreaIdResponse as a Moshi JSON object with the single optional key "area_id",
 * delegating the number to an Integer adapter obtained from the Moshi instance.
 */
package cc.branerex.robartsdk2.retrofit.response.area;

import androidx.annotation.Nullable;

import com.squareup.moshi.Moshi;

import java.io.IOException;

abstract class $AutoValue_AreaIdResponse extends $$AutoValue_AreaIdResponse {

  $AutoValue_AreaIdResponse(
      @Nullable Integer areaId) {
    super(areaId);
  }

  public static final class MoshiJsonAdapter extends  com.squareup.moshi.JsonAdapter<AreaIdResponse> {

    private final com.squareup.moshi.JsonAdapter<Integer> areaIdAdapter;

    private static final String[] NAMES = new String[] {"area_id"};
    private static final com.squareup.moshi.JsonReader.Options OPTIONS = com.squareup.moshi.JsonReader.Options.of(NAMES);

    public MoshiJsonAdapter(Moshi moshi) {
      // nullSafe lets an explicit "area_id": null read as null instead of failing in the Integer
      // adapter.
      this.areaIdAdapter = this.adapter(moshi, Integer.class).nullSafe();
    }

    @Override
    public AreaIdResponse fromJson(com.squareup.moshi.JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();
      Integer areaId = null;
      while (jsonReader.hasNext()) {
        // selectName returns the position of the key in NAMES, here only 0, or -1 for any other
        // key.
        int index = jsonReader.selectName(OPTIONS);
        switch (index) {
          case 0:
            areaId = areaIdAdapter.fromJson(jsonReader);
            break;

          // selectName does not consume an unmatched name, so nextName must be called before
          // skipValue.
          case -1:
            jsonReader.nextName();
            jsonReader.skipValue();
            break;
        }
      }
      jsonReader.endObject();
      return new AutoValue_AreaIdResponse(areaId);
    }

    @Override
    public void toJson(com.squareup.moshi.JsonWriter writer, AreaIdResponse object) throws IOException {
      // A null areaId produces an empty object {} rather than a null member.
      writer.beginObject();
        Integer areaId = object.areaId();
        if (areaId != null) {
          writer.name("area_id");
          areaIdAdapter.toJson(writer, areaId);
        }
      writer.endObject();
    }

    private com.squareup.moshi.JsonAdapter adapter(Moshi moshi, java.lang.reflect.Type type) {
      return moshi.adapter(type);
    }
  }

}
