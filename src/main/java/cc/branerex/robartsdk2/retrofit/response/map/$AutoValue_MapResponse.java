/*
 * Turns a JSON object with up to four keys ("map_id", "map_meta_data", "permanent_flag",
 * "statistics") into a MapResponse and back. The adapter resolves one null-safe adapter per field
 * when constructed, and statistics is handed to whatever adapter Moshi supplies for
 * AreaStatisticResponse, so that nested object is parsed there. fromJson fills locals in any key
 * order and constructs AutoValue_MapResponse once the object closes. toJson emits the same keys in
 * NAMES order and omits null ones.
 */
package cc.branerex.robartsdk2.retrofit.response.map;

import cc.branerex.robartsdk2.retrofit.response.statistics.AreaStatisticResponse;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Type;

abstract class $AutoValue_MapResponse extends $$AutoValue_MapResponse {
  $AutoValue_MapResponse(
      final Integer mapId,
      final String mapMetaData,
      final Boolean permanentFlag,
      final AreaStatisticResponse statistics) {
    super(mapId, mapMetaData, permanentFlag, statistics);
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<MapResponse> {
    /**
     * The position of each name here is the case label fromJson switches on, so "permanent_flag"
     * is index 2; reordering this array means renumbering the switch.
     */
    private static final String[] NAMES =
        new String[] {"map_id", "map_meta_data", "permanent_flag", "statistics"};

    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

    private final JsonAdapter<Integer> mapIdAdapter;

    private final JsonAdapter<String> mapMetaDataAdapter;

    private final JsonAdapter<Boolean> permanentFlagAdapter;

    private final JsonAdapter<AreaStatisticResponse> statisticsAdapter;

    public MoshiJsonAdapter(Moshi moshi) {
      mapIdAdapter = adapter(moshi, Integer.class).nullSafe();
      mapMetaDataAdapter = adapter(moshi, String.class).nullSafe();
      permanentFlagAdapter = adapter(moshi, Boolean.class).nullSafe();
      statisticsAdapter = adapter(moshi, AreaStatisticResponse.class).nullSafe();
    }

    @Override
    public MapResponse fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      // Every field starts null, so any key absent from the input stays null in the built value.
      Integer mapId = null;
      String mapMetaData = null;
      Boolean permanentFlag = null;
      AreaStatisticResponse statistics = null;
      while (reader.hasNext()) {
        // If a key appears twice, the later value overwrites the earlier one, since each case just
        // reassigns its local.
        switch (reader.selectName(OPTIONS)) {
          case 0:
            mapId = mapIdAdapter.fromJson(reader);
            continue;
          case 1:
            mapMetaData = mapMetaDataAdapter.fromJson(reader);
            continue;
          case 2:
            permanentFlag = permanentFlagAdapter.fromJson(reader);
            continue;
          case 3:
            statistics = statisticsAdapter.fromJson(reader);
            continue;
          default:
            reader.nextName();
            reader.skipValue();
        }
      }
      reader.endObject();
      return new AutoValue_MapResponse(mapId, mapMetaData, permanentFlag, statistics);
    }

    @Override
    public void toJson(JsonWriter writer, MapResponse response) throws IOException {
      // A null field is left out rather than written as null, and reading that output back gives
      // the same values; {"map_id":3} round-trips without the other three keys.
      writer.beginObject();
      Integer mapId = response.mapId();
      if (mapId != null) {
        writer.name("map_id");
        mapIdAdapter.toJson(writer, mapId);
      }
      String mapMetaData = response.mapMetaData();
      if (mapMetaData != null) {
        writer.name("map_meta_data");
        mapMetaDataAdapter.toJson(writer, mapMetaData);
      }
      Boolean permanentFlag = response.permanentFlag();
      if (permanentFlag != null) {
        writer.name("permanent_flag");
        permanentFlagAdapter.toJson(writer, permanentFlag);
      }
      AreaStatisticResponse statistics = response.statistics();
      if (statistics != null) {
        writer.name("statistics");
        statisticsAdapter.toJson(writer, statistics);
      }
      writer.endObject();
    }

    private JsonAdapter adapter(Moshi moshi, Type type) {
      return moshi.adapter(type);
    }
  }
}
