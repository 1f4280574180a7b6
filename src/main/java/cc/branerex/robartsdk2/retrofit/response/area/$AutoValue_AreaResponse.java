/*
 * Reads and writes AreaResponse as a Moshi JSON object with ten optional members, each handled by
 * its own adapter obtained once from the Moshi instance. fromJson walks the object's keys, matches
 * each against a fixed name table by index, and collects values into locals that start as null.
 * toJson writes only the members that are not null, in the table's order. The JSON key "id" maps
 * to areaId and "statistics" to areaStatistics; all other keys match their member names in snake
 * case.
 */
package cc.branerex.robartsdk2.retrofit.response.area;

import androidx.annotation.Nullable;

import cc.branerex.robartsdk2.retrofit.response.PointResponse;
import cc.branerex.robartsdk2.retrofit.response.statistics.AreaStatisticResponse;

import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.util.List;

abstract class $AutoValue_AreaResponse extends $$AutoValue_AreaResponse {

  $AutoValue_AreaResponse(
      @Nullable Integer areaId,
      @Nullable List<PointResponse> points,
      @Nullable String areaType,
      @Nullable String areaState,
      @Nullable String areaMetaData,
      @Nullable Integer cleaningParameterSet,
      @Nullable String floorType,
      @Nullable String roomType,
      @Nullable AreaStatisticResponse areaStatistics,
      @Nullable String strategyMode) {
    super(areaId, points, areaType, areaState, areaMetaData, cleaningParameterSet, floorType, roomType, areaStatistics, strategyMode);
  }

  public static final class MoshiJsonAdapter extends  com.squareup.moshi.JsonAdapter<AreaResponse> {

    /**
     * One adapter per member, built in the constructor so the lookups in Moshi happen once per
     * adapter instance rather than on every read.
     */
    private final com.squareup.moshi.JsonAdapter<Integer> areaIdAdapter;
    private final com.squareup.moshi.JsonAdapter<List<PointResponse>> pointsAdapter;
    private final com.squareup.moshi.JsonAdapter<String> areaTypeAdapter;
    private final com.squareup.moshi.JsonAdapter<String> areaStateAdapter;
    private final com.squareup.moshi.JsonAdapter<String> areaMetaDataAdapter;
    private final com.squareup.moshi.JsonAdapter<Integer> cleaningParameterSetAdapter;
    private final com.squareup.moshi.JsonAdapter<String> floorTypeAdapter;
    private final com.squareup.moshi.JsonAdapter<String> roomTypeAdapter;
    private final com.squareup.moshi.JsonAdapter<AreaStatisticResponse> areaStatisticsAdapter;
    private final com.squareup.moshi.JsonAdapter<String> strategyModeAdapter;

    /**
     * The position of each name is the case number used in fromJson, so reordering or inserting a
     * name here requires renumbering the switch to match.
     */
    private static final String[] NAMES = new String[] {"id", "points", "area_type", "area_state", "area_meta_data", "cleaning_parameter_set", "floor_type", "room_type", "statistics", "strategy_mode"};
    /**
     * Options pre-encodes the names so selectName can match a key without building a String for
     * it.
     */
    private static final com.squareup.moshi.JsonReader.Options OPTIONS = com.squareup.moshi.JsonReader.Options.of(NAMES);

    public MoshiJsonAdapter(Moshi moshi) {
      // Every member adapter is wrapped with nullSafe, so a JSON null for any key reads as null
      // rather than reaching the underlying adapter.
      this.areaIdAdapter = this.adapter(moshi, Integer.class).nullSafe();
      // The parameterized type keeps the element type, so each array entry is decoded as a
      // PointResponse rather than a generic map.
      this.pointsAdapter = this.adapter(moshi, com.squareup.moshi.Types.newParameterizedType(List.class, PointResponse.class)).nullSafe();
      this.areaTypeAdapter = this.adapter(moshi, String.class).nullSafe();
      this.areaStateAdapter = this.adapter(moshi, String.class).nullSafe();
      this.areaMetaDataAdapter = this.adapter(moshi, String.class).nullSafe();
      this.cleaningParameterSetAdapter = this.adapter(moshi, Integer.class).nullSafe();
      this.floorTypeAdapter = this.adapter(moshi, String.class).nullSafe();
      this.roomTypeAdapter = this.adapter(moshi, String.class).nullSafe();
      this.areaStatisticsAdapter = this.adapter(moshi, AreaStatisticResponse.class).nullSafe();
      this.strategyModeAdapter = this.adapter(moshi, String.class).nullSafe();
    }

    @Override
    public AreaResponse fromJson(com.squareup.moshi.JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();
      // Locals start as null, so any key missing from the input leaves that member null in the
      // result.
      Integer areaId = null;
      List<PointResponse> points = null;
      String areaType = null;
      String areaState = null;
      String areaMetaData = null;
      Integer cleaningParameterSet = null;
      String floorType = null;
      String roomType = null;
      AreaStatisticResponse areaStatistics = null;
      String strategyMode = null;
      while (jsonReader.hasNext()) {
        // Returns 0 to 9 for a known key, matching its position in NAMES, or -1 for any other key;
        // a key seen twice overwrites the earlier value.
        int index = jsonReader.selectName(OPTIONS);
        switch (index) {
          case 0:
            areaId = areaIdAdapter.fromJson(jsonReader);
            break;

          case 1:
            points = pointsAdapter.fromJson(jsonReader);
            break;

          case 2:
            areaType = areaTypeAdapter.fromJson(jsonReader);
            break;

          case 3:
            areaState = areaStateAdapter.fromJson(jsonReader);
            break;

          case 4:
            areaMetaData = areaMetaDataAdapter.fromJson(jsonReader);
            break;

          case 5:
            cleaningParameterSet = cleaningParameterSetAdapter.fromJson(jsonReader);
            break;

          case 6:
            floorType = floorTypeAdapter.fromJson(jsonReader);
            break;

          case 7:
            roomType = roomTypeAdapter.fromJson(jsonReader);
            break;

          case 8:
            areaStatistics = areaStatisticsAdapter.fromJson(jsonReader);
            break;

          case 9:
            strategyMode = strategyModeAdapter.fromJson(jsonReader);
            break;

          // An unmatched key is not consumed by selectName, so nextName reads it first and
          // skipValue then discards its value, including nested objects or arrays.
          case -1:
            jsonReader.nextName();
            jsonReader.skipValue();
            break;
        }
      }
      jsonReader.endObject();
      return new AutoValue_AreaResponse(areaId, points, areaType, areaState, areaMetaData, cleaningParameterSet, floorType, roomType, areaStatistics, strategyMode);
    }

    @Override
    public void toJson(com.squareup.moshi.JsonWriter writer, AreaResponse object) throws IOException {
      // Each member is written only when not null: an area with areaId 5, areaType set and
      // everything else null becomes {"id":5,"area_type":...} with no other keys.
      writer.beginObject();
        Integer areaId = object.areaId();
        if (areaId != null) {
          writer.name("id");
          areaIdAdapter.toJson(writer, areaId);
        }
        List<PointResponse> points = object.points();
        if (points != null) {
          writer.name("points");
          pointsAdapter.toJson(writer, points);
        }
        String areaType = object.areaType();
        if (areaType != null) {
          writer.name("area_type");
          areaTypeAdapter.toJson(writer, areaType);
        }
        String areaState = object.areaState();
        if (areaState != null) {
          writer.name("area_state");
          areaStateAdapter.toJson(writer, areaState);
        }
        String areaMetaData = object.areaMetaData();
        if (areaMetaData != null) {
          writer.name("area_meta_data");
          areaMetaDataAdapter.toJson(writer, areaMetaData);
        }
        Integer cleaningParameterSet = object.cleaningParameterSet();
        if (cleaningParameterSet != null) {
          writer.name("cleaning_parameter_set");
          cleaningParameterSetAdapter.toJson(writer, cleaningParameterSet);
        }
        String floorType = object.floorType();
        if (floorType != null) {
          writer.name("floor_type");
          floorTypeAdapter.toJson(writer, floorType);
        }
        String roomType = object.roomType();
        if (roomType != null) {
          writer.name("room_type");
          roomTypeAdapter.toJson(writer, roomType);
        }
        AreaStatisticResponse areaStatistics = object.areaStatistics();
        if (areaStatistics != null) {
          writer.name("statistics");
          areaStatisticsAdapter.toJson(writer, areaStatistics);
        }
        String strategyMode = object.strategyMode();
        if (strategyMode != null) {
          writer.name("strategy_mode");
          strategyModeAdapter.toJson(writer, strategyMode);
        }
      writer.endObject();
    }

    /**
     * Returns a raw JsonAdapter, which the constructor assigns to the typed fields without a cast.
     */
    private com.squareup.moshi.JsonAdapter adapter(Moshi moshi, java.lang.reflect.Type type) {
      return moshi.adapter(type);
    }
  }

}
