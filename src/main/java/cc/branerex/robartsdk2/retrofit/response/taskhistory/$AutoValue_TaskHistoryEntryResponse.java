/*
 * Maps a single task history entry between JSON and an immutable value object using Moshi. The
 * constructor forwards sixteen fields to the superclass in a fixed order, and fromJson passes its
 * locals to AutoValue_TaskHistoryEntryResponse in that same order. The nested adapter resolves one
 * delegate adapter per field when it is built. fromJson then fills sixteen nullable locals by
 * matching each key against OPTIONS, and toJson writes back only the fields that are non-null.
 * Nested lists of event and area history entries go through whatever adapters Moshi returns for
 * those element types, so their JSON shape is decided there.
 */
package cc.branerex.robartsdk2.retrofit.response.taskhistory;

import cc.branerex.robartsdk2.retrofit.response.DateTimeResponse;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

abstract class $AutoValue_TaskHistoryEntryResponse extends $$AutoValue_TaskHistoryEntryResponse {

  /**
   * fromJson passes null for any key absent from the JSON, so each parameter here can arrive as
   * null. This argument order is the positional contract used by fromJson, so inserting a field
   * means updating both calls.
   */
  $AutoValue_TaskHistoryEntryResponse(
      Integer id,
      Integer taskTypeId,
      String strategy,
      Integer cleaningParameterSet,
      Integer mapId,
      List<Integer> areaIds,
      String source,
      Integer sourceId,
      DateTimeResponse startTime,
      DateTimeResponse endTime,
      Integer stateId,
      String state,
      Integer area,
      Integer continuable,
      List<EventHistoryEntryResponse> eventHistory,
      List<AreaHistoryEntryResponse> areaHistory) {
    super(id, taskTypeId, strategy, cleaningParameterSet, mapId, areaIds, source, sourceId, startTime, endTime, stateId, state, area, continuable, eventHistory, areaHistory);
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<TaskHistoryEntryResponse> {
    /**
     * Array position is the switch case number in fromJson. For example, "map_id" sits at index 4
     * and is handled by case 4, and "area_history" sits at index 15 and is handled by case 15.
     * These strings are the snake_case wire names, while the Java fields use camelCase.
     */
    private static final String[] NAMES = new String[]{
        "id",
        "task_type_id",
        "strategy",
        "cleaning_parameter_set",
        "map_id",
        "area_ids",
        "source",
        "source_id",
        "start_time",
        "end_time",
        "state_id",
        "state",
        "area",
        "continuable",
        "event_history",
        "area_history",
    };

    /**
     * Built once and shared by every adapter instance, since the name list never changes.
     */
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

    private final JsonAdapter<Integer> idAdapter;
    private final JsonAdapter<Integer> taskTypeIdAdapter;
    private final JsonAdapter<String> strategyAdapter;
    private final JsonAdapter<Integer> cleaningParameterSetAdapter;
    private final JsonAdapter<Integer> mapIdAdapter;
    private final JsonAdapter<List<Integer>> areaIdsAdapter;
    private final JsonAdapter<String> sourceAdapter;
    private final JsonAdapter<Integer> sourceIdAdapter;
    private final JsonAdapter<DateTimeResponse> startTimeAdapter;
    private final JsonAdapter<DateTimeResponse> endTimeAdapter;
    private final JsonAdapter<Integer> stateIdAdapter;
    private final JsonAdapter<String> stateAdapter;
    private final JsonAdapter<Integer> areaAdapter;
    private final JsonAdapter<Integer> continuableAdapter;
    private final JsonAdapter<List<EventHistoryEntryResponse>> eventHistoryAdapter;
    private final JsonAdapter<List<AreaHistoryEntryResponse>> areaHistoryAdapter;

    /**
     * All delegate adapters are looked up here, once per adapter instance. A Moshi with no adapter
     * for DateTimeResponse or a history element type therefore fails at construction rather than
     * partway through a parse.
     */
    public MoshiJsonAdapter(Moshi moshi) {
      this.idAdapter = (JsonAdapter<Integer>) adapter(moshi, Integer.class).nullSafe();
      this.taskTypeIdAdapter = (JsonAdapter<Integer>) adapter(moshi, Integer.class).nullSafe();
      this.strategyAdapter = (JsonAdapter<String>) adapter(moshi, String.class).nullSafe();
      this.cleaningParameterSetAdapter = (JsonAdapter<Integer>) adapter(moshi, Integer.class).nullSafe();
      this.mapIdAdapter = (JsonAdapter<Integer>) adapter(moshi, Integer.class).nullSafe();
      // Uses a parameterized List type, so a JSON array such as [3,5] becomes a List holding
      // Integer 3 and 5. With nullSafe, "area_ids": null comes through as null rather than as an
      // empty list.
      this.areaIdsAdapter = (JsonAdapter<List<Integer>>) adapter(moshi, Types.newParameterizedType(List.class, Integer.class)).nullSafe();
      this.sourceAdapter = (JsonAdapter<String>) adapter(moshi, String.class).nullSafe();
      this.sourceIdAdapter = (JsonAdapter<Integer>) adapter(moshi, Integer.class).nullSafe();
      this.startTimeAdapter = (JsonAdapter<DateTimeResponse>) adapter(moshi, DateTimeResponse.class).nullSafe();
      this.endTimeAdapter = (JsonAdapter<DateTimeResponse>) adapter(moshi, DateTimeResponse.class).nullSafe();
      this.stateIdAdapter = (JsonAdapter<Integer>) adapter(moshi, Integer.class).nullSafe();
      this.stateAdapter = (JsonAdapter<String>) adapter(moshi, String.class).nullSafe();
      this.areaAdapter = (JsonAdapter<Integer>) adapter(moshi, Integer.class).nullSafe();
      this.continuableAdapter = (JsonAdapter<Integer>) adapter(moshi, Integer.class).nullSafe();
      // Each element of event_history is decoded with the adapter Moshi resolves for
      // EventHistoryEntryResponse; area_history on the next line works the same way for its entry
      // type.
      this.eventHistoryAdapter = (JsonAdapter<List<EventHistoryEntryResponse>>) adapter(moshi, Types.newParameterizedType(List.class, EventHistoryEntryResponse.class)).nullSafe();
      this.areaHistoryAdapter = (JsonAdapter<List<AreaHistoryEntryResponse>>) adapter(moshi, Types.newParameterizedType(List.class, AreaHistoryEntryResponse.class)).nullSafe();
    }

    @Override
    public TaskHistoryEntryResponse fromJson(JsonReader reader) throws IOException {
      // Fails if the current token is not the start of an object, so callers must position the
      // reader on the entry object.
      reader.beginObject();
      // Each local starts null and stays null when its key is absent.
      Integer id = null;
      Integer taskTypeId = null;
      String strategy = null;
      Integer cleaningParameterSet = null;
      Integer mapId = null;
      List<Integer> areaIds = null;
      String source = null;
      Integer sourceId = null;
      DateTimeResponse startTime = null;
      DateTimeResponse endTime = null;
      Integer stateId = null;
      String state = null;
      Integer area = null;
      Integer continuable = null;
      List<EventHistoryEntryResponse> eventHistory = null;
      List<AreaHistoryEntryResponse> areaHistory = null;
      // Keys may arrive in any order. If one repeats, the later value overwrites the earlier one.
      while (reader.hasNext()) {
        switch (reader.selectName(OPTIONS)) {
          case 0:
            id = idAdapter.fromJson(reader);
            break;
          case 1:
            taskTypeId = taskTypeIdAdapter.fromJson(reader);
            break;
          case 2:
            strategy = strategyAdapter.fromJson(reader);
            break;
          case 3:
            cleaningParameterSet = cleaningParameterSetAdapter.fromJson(reader);
            break;
          case 4:
            mapId = mapIdAdapter.fromJson(reader);
            break;
          case 5:
            areaIds = areaIdsAdapter.fromJson(reader);
            break;
          case 6:
            source = sourceAdapter.fromJson(reader);
            break;
          case 7:
            sourceId = sourceIdAdapter.fromJson(reader);
            break;
          case 8:
            startTime = startTimeAdapter.fromJson(reader);
            break;
          case 9:
            endTime = endTimeAdapter.fromJson(reader);
            break;
          case 10:
            stateId = stateIdAdapter.fromJson(reader);
            break;
          case 11:
            state = stateAdapter.fromJson(reader);
            break;
          case 12:
            area = areaAdapter.fromJson(reader);
            break;
          case 13:
            continuable = continuableAdapter.fromJson(reader);
            break;
          case 14:
            eventHistory = eventHistoryAdapter.fromJson(reader);
            break;
          case 15:
            areaHistory = areaHistoryAdapter.fromJson(reader);
            break;
          // Keys outside NAMES, such as "debug": {...}, are read and their whole value skipped,
          // keeping the loop aligned on the next key. As the last case, it needs no break.
          case -1:
            reader.nextName();
            reader.skipValue();
        }
      }
      // Consumes the closing brace and leaves the reader after this entry, so a list adapter can
      // move on to the next element.
      reader.endObject();
      // Arguments follow the constructor order above. Swapping two same-typed ones, such as
      // stateId and area, would compile but mix up their values.
      return new AutoValue_TaskHistoryEntryResponse(id, taskTypeId, strategy, cleaningParameterSet, mapId, areaIds, source, sourceId, startTime, endTime, stateId, state, area, continuable, eventHistory, areaHistory);
    }

    @Override
    public void toJson(JsonWriter writer, TaskHistoryEntryResponse entry) throws IOException {
      // Writes keys in NAMES order and skips every null field, so an entry with only id 12 set
      // serializes as {"id":12}.
      writer.beginObject();
      Integer id = entry.id();
      if (id != null) {
        writer.name("id");
        idAdapter.toJson(writer, id);
      }
      Integer taskTypeId = entry.taskTypeId();
      if (taskTypeId != null) {
        writer.name("task_type_id");
        taskTypeIdAdapter.toJson(writer, taskTypeId);
      }
      String strategy = entry.strategy();
      if (strategy != null) {
        writer.name("strategy");
        strategyAdapter.toJson(writer, strategy);
      }
      Integer cleaningParameterSet = entry.cleaningParameterSet();
      if (cleaningParameterSet != null) {
        writer.name("cleaning_parameter_set");
        cleaningParameterSetAdapter.toJson(writer, cleaningParameterSet);
      }
      Integer mapId = entry.mapId();
      if (mapId != null) {
        writer.name("map_id");
        mapIdAdapter.toJson(writer, mapId);
      }
      // A non-null empty list is still written, as "area_ids":[], so an empty list and a null list
      // stay distinct after a round trip.
      List<Integer> areaIds = entry.areaIds();
      if (areaIds != null) {
        writer.name("area_ids");
        areaIdsAdapter.toJson(writer, areaIds);
      }
      String source = entry.source();
      if (source != null) {
        writer.name("source");
        sourceAdapter.toJson(writer, source);
      }
      Integer sourceId = entry.sourceId();
      if (sourceId != null) {
        writer.name("source_id");
        sourceIdAdapter.toJson(writer, sourceId);
      }
      DateTimeResponse startTime = entry.startTime();
      if (startTime != null) {
        writer.name("start_time");
        startTimeAdapter.toJson(writer, startTime);
      }
      DateTimeResponse endTime = entry.endTime();
      if (endTime != null) {
        writer.name("end_time");
        endTimeAdapter.toJson(writer, endTime);
      }
      Integer stateId = entry.stateId();
      if (stateId != null) {
        writer.name("state_id");
        stateIdAdapter.toJson(writer, stateId);
      }
      String state = entry.state();
      if (state != null) {
        writer.name("state");
        stateAdapter.toJson(writer, state);
      }
      Integer area = entry.area();
      if (area != null) {
        writer.name("area");
        areaAdapter.toJson(writer, area);
      }
      Integer continuable = entry.continuable();
      if (continuable != null) {
        writer.name("continuable");
        continuableAdapter.toJson(writer, continuable);
      }
      // The nested history lists are written element by element through the adapters resolved for
      // their entry types.
      List<EventHistoryEntryResponse> eventHistory = entry.eventHistory();
      if (eventHistory != null) {
        writer.name("event_history");
        eventHistoryAdapter.toJson(writer, eventHistory);
      }
      List<AreaHistoryEntryResponse> areaHistory = entry.areaHistory();
      if (areaHistory != null) {
        writer.name("area_history");
        areaHistoryAdapter.toJson(writer, areaHistory);
      }
      writer.endObject();
    }

    /**
     * Returns the raw JsonAdapter type so the constructor's casts to each parameterized adapter
     * compile; those casts are unchecked.
     */
    private JsonAdapter adapter(Moshi moshi, Type type) {
      return moshi.adapter(type);
    }
  }
}
