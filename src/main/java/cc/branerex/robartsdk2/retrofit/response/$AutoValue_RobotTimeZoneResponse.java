/*
 * Reads and writes a robot time zone response as JSON with Moshi, mapping zone_offset and
 * zone_name onto two String values. Both fields go through null-safe String adapters created in
 * the constructor. fromJson fills locals in whatever order the keys arrive, skips unknown keys and
 * builds the value object when the object closes. toJson writes only the fields that are not null.
 */
package cc.branerex.robartsdk2.retrofit.response;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Type;

@SuppressWarnings("all")
abstract class $AutoValue_RobotTimeZoneResponse extends $$AutoValue_RobotTimeZoneResponse {

  $AutoValue_RobotTimeZoneResponse(
      String zoneOffset,
      String zoneName) {
    super(zoneOffset, zoneName);
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<RobotTimeZoneResponse> {

    /**
     * Positions here are the case numbers in fromJson: zone_offset is 0 and zone_name is 1.
     */
    private static final String[] NAMES = {"zone_offset", "zone_name", };

    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

    private final JsonAdapter<String> zoneOffsetAdapter;
    private final JsonAdapter<String> zoneNameAdapter;

    public MoshiJsonAdapter(Moshi moshi) {
      zoneOffsetAdapter = adapter(moshi, String.class).nullSafe();
      zoneNameAdapter = adapter(moshi, String.class).nullSafe();
    }

    @Override
    @SuppressWarnings("unchecked")
    public RobotTimeZoneResponse fromJson(JsonReader jsonReader) throws IOException {
      String zoneOffset = null;
      String zoneName = null;
      // The input must be a JSON object; beginObject does not accept a top-level null.
      jsonReader.beginObject();
      while (jsonReader.hasNext()) {
        switch (jsonReader.selectName(OPTIONS)) {
          case -1: {
            jsonReader.nextName();
            jsonReader.skipValue();
            break;
          }
          case 0: {
            zoneOffset = zoneOffsetAdapter.fromJson(jsonReader);
            break;
          }
          case 1: {
            zoneName = zoneNameAdapter.fromJson(jsonReader);
            break;
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_RobotTimeZoneResponse(zoneOffset, zoneName);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void toJson(JsonWriter jsonWriter, RobotTimeZoneResponse object) throws IOException {
      jsonWriter.beginObject();
      String zoneOffset = object.zoneOffset();
      // Omitting null fields keeps the output symmetric with fromJson, where an absent key leaves
      // the field null.
      if (zoneOffset != null) {
        jsonWriter.name("zone_offset");
        zoneOffsetAdapter.toJson(jsonWriter, zoneOffset);
      }
      String zoneName = object.zoneName();
      if (zoneName != null) {
        jsonWriter.name("zone_name");
        zoneNameAdapter.toJson(jsonWriter, zoneName);
      }
      jsonWriter.endObject();
    }

    private JsonAdapter adapter(Moshi moshi, Type type) {
      return moshi.adapter(type);
    }
  }

}
