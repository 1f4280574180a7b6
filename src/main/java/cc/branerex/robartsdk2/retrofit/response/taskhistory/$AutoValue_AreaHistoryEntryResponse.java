/*
 * Reads and writes AreaHistoryEntryResponse as a JSON object with the keys "area_id",
 * "start_time", "end_time", "state_id" and "state" through Moshi. The nested MoshiJsonAdapter gets
 * one null-safe delegate per property at construction and writes only the non-null properties. On
 * read it matches keys by index against a precomputed options table, then builds an
 * AutoValue_AreaHistoryEntryResponse. Unlike the Gson adapters above, it has no defaults, so an
 * absent key leaves its property null.
 */
package cc.branerex.robartsdk2.retrofit.response.taskhistory;

import cc.branerex.robartsdk2.retrofit.response.DateTimeResponse;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Type;

abstract class $AutoValue_AreaHistoryEntryResponse extends $$AutoValue_AreaHistoryEntryResponse {

  /**
   * Forwards all five values unchanged to the superclass constructor.
   */
  $AutoValue_AreaHistoryEntryResponse(
      Integer areaId,
      DateTimeResponse startTime,
      DateTimeResponse endTime,
      Integer stateId,
      String state) {
    super(areaId, startTime, endTime, stateId, state);
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<AreaHistoryEntryResponse> {
    /**
     * Each name's position in this array is the case label used in fromJson, so reordering entries
     * means renumbering those cases.
     */
    private static final String[] NAMES = {"area_id", "start_time", "end_time", "state_id", "state"};
    /**
     * Built once and shared by every adapter instance, since the name set never changes.
     */
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
    private final JsonAdapter<Integer> areaIdAdapter;
    private final JsonAdapter<DateTimeResponse> startTimeAdapter;
    private final JsonAdapter<DateTimeResponse> endTimeAdapter;
    private final JsonAdapter<Integer> stateIdAdapter;
    private final JsonAdapter<String> stateAdapter;

    public MoshiJsonAdapter(Moshi moshi) {
      // nullSafe lets each delegate accept a JSON null on read and a null value on write,
      // returning or emitting null instead of failing.
      this.areaIdAdapter = adapter(moshi, Integer.class).nullSafe();
      this.startTimeAdapter = adapter(moshi, DateTimeResponse.class).nullSafe();
      this.endTimeAdapter = adapter(moshi, DateTimeResponse.class).nullSafe();
      this.stateIdAdapter = adapter(moshi, Integer.class).nullSafe();
      this.stateAdapter = adapter(moshi, String.class).nullSafe();
    }

    @Override
    public void toJson(JsonWriter jsonWriter, AreaHistoryEntryResponse object) throws IOException {
      jsonWriter.beginObject();
      Integer areaId = object.areaId();
      if (areaId != null) {
        jsonWriter.name("area_id");
        areaIdAdapter.toJson(jsonWriter, areaId);
      }
      DateTimeResponse startTime = object.startTime();
      if (startTime != null) {
        jsonWriter.name("start_time");
        startTimeAdapter.toJson(jsonWriter, startTime);
      }
      DateTimeResponse endTime = object.endTime();
      if (endTime != null) {
        jsonWriter.name("end_time");
        endTimeAdapter.toJson(jsonWriter, endTime);
      }
      Integer stateId = object.stateId();
      if (stateId != null) {
        jsonWriter.name("state_id");
        stateIdAdapter.toJson(jsonWriter, stateId);
      }
      String state = object.state();
      if (state != null) {
        jsonWriter.name("state");
        stateAdapter.toJson(jsonWriter, state);
      }
      jsonWriter.endObject();
    }

    @Override
    public AreaHistoryEntryResponse fromJson(JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();
      Integer areaId = null;
      DateTimeResponse startTime = null;
      DateTimeResponse endTime = null;
      Integer stateId = null;
      String state = null;
      while (jsonReader.hasNext()) {
        // selectName returns the position in NAMES of a known key, or -1 without consuming the
        // name.
        switch (jsonReader.selectName(OPTIONS)) {
          case 0:
            areaId = areaIdAdapter.fromJson(jsonReader);
            break;
          case 1:
            startTime = startTimeAdapter.fromJson(jsonReader);
            break;
          case 2:
            endTime = endTimeAdapter.fromJson(jsonReader);
            break;
          case 3:
            stateId = stateIdAdapter.fromJson(jsonReader);
            break;
          case 4:
            state = stateAdapter.fromJson(jsonReader);
            break;
          case -1:
            // The unmatched name must be consumed before its value can be skipped; otherwise the
            // reader would still be positioned on the name.
            jsonReader.nextName();
            jsonReader.skipValue();
            break;
        }
      }
      // Keys that never appeared stay null, because the locals start null rather than from
      // defaults.
      jsonReader.endObject();
      return new AutoValue_AreaHistoryEntryResponse(areaId, startTime, endTime, stateId, state);
    }

    /**
     * Returns a raw JsonAdapter so the result can be assigned to each typed field without a cast.
     */
    private JsonAdapter adapter(Moshi moshi, Type type) {
      return moshi.adapter(type);
    }
  }
}
