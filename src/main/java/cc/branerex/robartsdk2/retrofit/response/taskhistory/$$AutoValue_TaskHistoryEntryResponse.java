/*
 * Converts TaskHistoryEntryResponse, a value with sixteen properties, to and from a JSON object
 * with snake_case keys through Gson. The constructor passes the sixteen values to the superclass.
 * The nested GsonTypeAdapter holds one delegate adapter per property, fetched once from the Gson
 * instance, plus one optional default per property. write emits every key in a fixed order, while
 * read seeds sixteen locals from the defaults, overwrites those whose key appears, skips unknown
 * keys and builds an AutoValue_TaskHistoryEntryResponse. The nested lists of event and area
 * entries go to whatever adapters Gson supplies for those element types.
 */
package cc.branerex.robartsdk2.retrofit.response.taskhistory;

import cc.branerex.robartsdk2.retrofit.response.DateTimeResponse;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

abstract class $$AutoValue_TaskHistoryEntryResponse extends $$$AutoValue_TaskHistoryEntryResponse {

  /**
   * Parameter order must match the superclass constructor and the argument order at the end of
   * read; many adjacent parameters share the type Integer, so a swap would still compile but
   * misassign values.
   */
  $$AutoValue_TaskHistoryEntryResponse(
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

  public static final class GsonTypeAdapter extends TypeAdapter<TaskHistoryEntryResponse> {
    /**
     * Each property keeps its own delegate even where types repeat, so the sixteen fields line up
     * one to one with the sixteen JSON keys.
     */
    private final TypeAdapter<Integer> idAdapter;
    private final TypeAdapter<Integer> taskTypeIdAdapter;
    private final TypeAdapter<String> strategyAdapter;
    private final TypeAdapter<Integer> cleaningParameterSetAdapter;
    private final TypeAdapter<Integer> mapIdAdapter;
    private final TypeAdapter<List<Integer>> areaIdsAdapter;
    private final TypeAdapter<String> sourceAdapter;
    private final TypeAdapter<Integer> sourceIdAdapter;
    private final TypeAdapter<DateTimeResponse> startTimeAdapter;
    private final TypeAdapter<DateTimeResponse> endTimeAdapter;
    private final TypeAdapter<Integer> stateIdAdapter;
    private final TypeAdapter<String> stateAdapter;
    private final TypeAdapter<Integer> areaAdapter;
    private final TypeAdapter<Integer> continuableAdapter;
    private final TypeAdapter<List<EventHistoryEntryResponse>> eventHistoryAdapter;
    private final TypeAdapter<List<AreaHistoryEntryResponse>> areaHistoryAdapter;
    /**
     * Defaults seed read only and all start null, so an absent key yields null unless the matching
     * setter was called. They are mutable, so changing one after the adapter is in use affects all
     * later reads through this instance.
     */
    private Integer defaultId = null;
    private Integer defaultTaskTypeId = null;
    private String defaultStrategy = null;
    private Integer defaultCleaningParameterSet = null;
    private Integer defaultMapId = null;
    private List<Integer> defaultAreaIds = null;
    private String defaultSource = null;
    private Integer defaultSourceId = null;
    private DateTimeResponse defaultStartTime = null;
    private DateTimeResponse defaultEndTime = null;
    private Integer defaultStateId = null;
    private String defaultState = null;
    private Integer defaultArea = null;
    private Integer defaultContinuable = null;
    private List<EventHistoryEntryResponse> defaultEventHistory = null;
    private List<AreaHistoryEntryResponse> defaultAreaHistory = null;

    /**
     * Lookups happen once here rather than per call, so read and write only dispatch to the stored
     * delegates.
     */
    public GsonTypeAdapter(Gson gson) {
      this.idAdapter = gson.getAdapter(Integer.class);
      this.taskTypeIdAdapter = gson.getAdapter(Integer.class);
      this.strategyAdapter = gson.getAdapter(String.class);
      this.cleaningParameterSetAdapter = gson.getAdapter(Integer.class);
      this.mapIdAdapter = gson.getAdapter(Integer.class);
      // The anonymous TypeToken subclass keeps the List element type at runtime; asking for
      // List.class would lose Integer and leave Gson without the element type.
      this.areaIdsAdapter = gson.getAdapter(new TypeToken<List<Integer>>() {});
      this.sourceAdapter = gson.getAdapter(String.class);
      this.sourceIdAdapter = gson.getAdapter(Integer.class);
      this.startTimeAdapter = gson.getAdapter(DateTimeResponse.class);
      this.endTimeAdapter = gson.getAdapter(DateTimeResponse.class);
      this.stateIdAdapter = gson.getAdapter(Integer.class);
      this.stateAdapter = gson.getAdapter(String.class);
      this.areaAdapter = gson.getAdapter(Integer.class);
      this.continuableAdapter = gson.getAdapter(Integer.class);
      // The nested entry lists use the same pattern, so each element is parsed by the adapter Gson
      // resolves for EventHistoryEntryResponse or AreaHistoryEntryResponse.
      this.eventHistoryAdapter = gson.getAdapter(new TypeToken<List<EventHistoryEntryResponse>>() {});
      this.areaHistoryAdapter = gson.getAdapter(new TypeToken<List<AreaHistoryEntryResponse>>() {});
    }

    /**
     * Each setter stores one default and returns this, so calls such as
     * setDefaultId(0).setDefaultState("x") can be chained.
     */
    public GsonTypeAdapter setDefaultId(Integer defaultId) {
      this.defaultId = defaultId;
      return this;
    }

    public GsonTypeAdapter setDefaultTaskTypeId(Integer defaultTaskTypeId) {
      this.defaultTaskTypeId = defaultTaskTypeId;
      return this;
    }

    public GsonTypeAdapter setDefaultStrategy(String defaultStrategy) {
      this.defaultStrategy = defaultStrategy;
      return this;
    }

    public GsonTypeAdapter setDefaultCleaningParameterSet(Integer defaultCleaningParameterSet) {
      this.defaultCleaningParameterSet = defaultCleaningParameterSet;
      return this;
    }

    public GsonTypeAdapter setDefaultMapId(Integer defaultMapId) {
      this.defaultMapId = defaultMapId;
      return this;
    }

    public GsonTypeAdapter setDefaultAreaIds(List<Integer> defaultAreaIds) {
      this.defaultAreaIds = defaultAreaIds;
      return this;
    }

    public GsonTypeAdapter setDefaultSource(String defaultSource) {
      this.defaultSource = defaultSource;
      return this;
    }

    public GsonTypeAdapter setDefaultSourceId(Integer defaultSourceId) {
      this.defaultSourceId = defaultSourceId;
      return this;
    }

    public GsonTypeAdapter setDefaultStartTime(DateTimeResponse defaultStartTime) {
      this.defaultStartTime = defaultStartTime;
      return this;
    }

    public GsonTypeAdapter setDefaultEndTime(DateTimeResponse defaultEndTime) {
      this.defaultEndTime = defaultEndTime;
      return this;
    }

    public GsonTypeAdapter setDefaultStateId(Integer defaultStateId) {
      this.defaultStateId = defaultStateId;
      return this;
    }

    public GsonTypeAdapter setDefaultState(String defaultState) {
      this.defaultState = defaultState;
      return this;
    }

    public GsonTypeAdapter setDefaultArea(Integer defaultArea) {
      this.defaultArea = defaultArea;
      return this;
    }

    public GsonTypeAdapter setDefaultContinuable(Integer defaultContinuable) {
      this.defaultContinuable = defaultContinuable;
      return this;
    }

    public GsonTypeAdapter setDefaultEventHistory(List<EventHistoryEntryResponse> defaultEventHistory) {
      this.defaultEventHistory = defaultEventHistory;
      return this;
    }

    public GsonTypeAdapter setDefaultAreaHistory(List<AreaHistoryEntryResponse> defaultAreaHistory) {
      this.defaultAreaHistory = defaultAreaHistory;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, TaskHistoryEntryResponse object) throws IOException {
      // A null entry becomes a JSON null instead of an object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // Keys are written in declaration order. A null property is still passed to its delegate, so
      // its output depends on how that delegate and the JsonWriter handle nulls.
      jsonWriter.beginObject();
      jsonWriter.name("id");
      idAdapter.write(jsonWriter, object.id());
      jsonWriter.name("task_type_id");
      taskTypeIdAdapter.write(jsonWriter, object.taskTypeId());
      jsonWriter.name("strategy");
      strategyAdapter.write(jsonWriter, object.strategy());
      jsonWriter.name("cleaning_parameter_set");
      cleaningParameterSetAdapter.write(jsonWriter, object.cleaningParameterSet());
      jsonWriter.name("map_id");
      mapIdAdapter.write(jsonWriter, object.mapId());
      jsonWriter.name("area_ids");
      areaIdsAdapter.write(jsonWriter, object.areaIds());
      jsonWriter.name("source");
      sourceAdapter.write(jsonWriter, object.source());
      jsonWriter.name("source_id");
      sourceIdAdapter.write(jsonWriter, object.sourceId());
      jsonWriter.name("start_time");
      startTimeAdapter.write(jsonWriter, object.startTime());
      jsonWriter.name("end_time");
      endTimeAdapter.write(jsonWriter, object.endTime());
      jsonWriter.name("state_id");
      stateIdAdapter.write(jsonWriter, object.stateId());
      jsonWriter.name("state");
      stateAdapter.write(jsonWriter, object.state());
      jsonWriter.name("area");
      areaAdapter.write(jsonWriter, object.area());
      jsonWriter.name("continuable");
      continuableAdapter.write(jsonWriter, object.continuable());
      jsonWriter.name("event_history");
      eventHistoryAdapter.write(jsonWriter, object.eventHistory());
      jsonWriter.name("area_history");
      areaHistoryAdapter.write(jsonWriter, object.areaHistory());
      jsonWriter.endObject();
    }

    @Override
    public TaskHistoryEntryResponse read(JsonReader jsonReader) throws IOException {
      // Consumes a JSON null and returns null, the inverse of the null branch in write.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Starting from the defaults lets a partial object through; for example,
      // {"id":7,"state":"done"} with no defaults set produces id 7, state "done" and null for the
      // other fourteen properties.
      Integer id = defaultId;
      Integer taskTypeId = defaultTaskTypeId;
      String strategy = defaultStrategy;
      Integer cleaningParameterSet = defaultCleaningParameterSet;
      Integer mapId = defaultMapId;
      List<Integer> areaIds = defaultAreaIds;
      String source = defaultSource;
      Integer sourceId = defaultSourceId;
      DateTimeResponse startTime = defaultStartTime;
      DateTimeResponse endTime = defaultEndTime;
      Integer stateId = defaultStateId;
      String state = defaultState;
      Integer area = defaultArea;
      Integer continuable = defaultContinuable;
      List<EventHistoryEntryResponse> eventHistory = defaultEventHistory;
      List<AreaHistoryEntryResponse> areaHistory = defaultAreaHistory;
      // hasNext stays true until the closing brace, so each pass reads one name and exactly one
      // value. A repeated key replaces the earlier value.
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "id":
            id = idAdapter.read(jsonReader);
            break;
          case "task_type_id":
            taskTypeId = taskTypeIdAdapter.read(jsonReader);
            break;
          case "strategy":
            strategy = strategyAdapter.read(jsonReader);
            break;
          case "cleaning_parameter_set":
            cleaningParameterSet = cleaningParameterSetAdapter.read(jsonReader);
            break;
          case "map_id":
            mapId = mapIdAdapter.read(jsonReader);
            break;
          case "area_ids":
            areaIds = areaIdsAdapter.read(jsonReader);
            break;
          case "source":
            source = sourceAdapter.read(jsonReader);
            break;
          case "source_id":
            sourceId = sourceIdAdapter.read(jsonReader);
            break;
          case "start_time":
            startTime = startTimeAdapter.read(jsonReader);
            break;
          case "end_time":
            endTime = endTimeAdapter.read(jsonReader);
            break;
          case "state_id":
            stateId = stateIdAdapter.read(jsonReader);
            break;
          case "state":
            state = stateAdapter.read(jsonReader);
            break;
          case "area":
            area = areaAdapter.read(jsonReader);
            break;
          case "continuable":
            continuable = continuableAdapter.read(jsonReader);
            break;
          case "event_history":
            eventHistory = eventHistoryAdapter.read(jsonReader);
            break;
          case "area_history":
            areaHistory = areaHistoryAdapter.read(jsonReader);
            break;
          // An unknown key has its value skipped whole, including nested objects or arrays, so
          // extra fields in the input do not stop parsing.
          default:
            jsonReader.skipValue();
        }
      }
      // endObject consumes the closing brace after the loop; the result is built only once the
      // whole object has been read.
      jsonReader.endObject();
      // Argument order mirrors the constructor parameter order above.
      return new AutoValue_TaskHistoryEntryResponse(id, taskTypeId, strategy, cleaningParameterSet, mapId, areaIds, source, sourceId, startTime, endTime, stateId, state, area, continuable, eventHistory, areaHistory);
    }
  }
}
