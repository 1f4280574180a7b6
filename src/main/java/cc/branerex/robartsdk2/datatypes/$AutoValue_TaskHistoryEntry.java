/*
 * Holds one task history entry: task identity and type, cleaning strategy and parameters, map and
 * area ids, source, optional start and end times, state, area, a continuable flag and optional
 * event and area histories. The constructor and Builder share one rule set: eleven fields must be
 * non-null, while rawResponse, startTime, endTime, eventHistory and areaHistory may be null.
 * Builder setters reject null for required fields at the call, and build then reports every
 * required field never set in a single IllegalStateException before creating
 * AutoValue_TaskHistoryEntry. newBuilder copies an existing entry into a Builder so single fields
 * can be replaced.
 */
package cc.branerex.robartsdk2.datatypes;

import androidx.annotation.Nullable;

import cc.branerex.robartsdk2.internal.data.CleaningStrategy;

import java.util.Calendar;
import java.util.List;

abstract class $AutoValue_TaskHistoryEntry extends TaskHistoryEntry {

  private final String rawResponse;

  private final Integer id;

  private final TaskType taskType;

  private final CleaningStrategy strategy;

  private final CleaningParameterSet cleaningParameterSet;

  private final Integer mapId;

  private final List<Integer> areaIds;

  private final SourceType source;

  private final Integer sourceId;

  private final Calendar startTime;

  private final Calendar endTime;

  private final TaskState state;

  private final Float area;

  private final Boolean continuable;

  private final List<EventHistoryEntry> eventHistory;

  private final List<AreaHistoryEntry> areaHistory;

  /**
   * Required arguments are checked in parameter order and the first null one names the exception,
   * so passing null for both id and state throws "Null id". Lists and Calendar objects are kept as
   * passed, not copied.
   */
  $AutoValue_TaskHistoryEntry(
      @Nullable String rawResponse,
      Integer id,
      TaskType taskType,
      CleaningStrategy strategy,
      CleaningParameterSet cleaningParameterSet,
      Integer mapId,
      List<Integer> areaIds,
      SourceType source,
      Integer sourceId,
      @Nullable Calendar startTime,
      @Nullable Calendar endTime,
      TaskState state,
      Float area,
      Boolean continuable,
      @Nullable List<EventHistoryEntry> eventHistory,
      @Nullable List<AreaHistoryEntry> areaHistory) {
    this.rawResponse = rawResponse;
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    if (taskType == null) {
      throw new NullPointerException("Null taskType");
    }
    this.taskType = taskType;
    if (strategy == null) {
      throw new NullPointerException("Null strategy");
    }
    this.strategy = strategy;
    if (cleaningParameterSet == null) {
      throw new NullPointerException("Null cleaningParameterSet");
    }
    this.cleaningParameterSet = cleaningParameterSet;
    if (mapId == null) {
      throw new NullPointerException("Null mapId");
    }
    this.mapId = mapId;
    if (areaIds == null) {
      throw new NullPointerException("Null areaIds");
    }
    this.areaIds = areaIds;
    if (source == null) {
      throw new NullPointerException("Null source");
    }
    this.source = source;
    if (sourceId == null) {
      throw new NullPointerException("Null sourceId");
    }
    this.sourceId = sourceId;
    // Start and end times are accepted as null with no check, and no ordering between them is
    // enforced here.
    this.startTime = startTime;
    this.endTime = endTime;
    if (state == null) {
      throw new NullPointerException("Null state");
    }
    this.state = state;
    if (area == null) {
      throw new NullPointerException("Null area");
    }
    this.area = area;
    if (continuable == null) {
      throw new NullPointerException("Null continuable");
    }
    this.continuable = continuable;
    // A null history list is stored as null, not replaced by an empty list, so callers must tell
    // the two apart.
    this.eventHistory = eventHistory;
    this.areaHistory = areaHistory;
  }

  @Nullable
  @Override
  String rawResponse() {
    return rawResponse;
  }

  @Override
  Integer id() {
    return id;
  }

  @Override
  TaskType taskType() {
    return taskType;
  }

  @Override
  CleaningStrategy strategy() {
    return strategy;
  }

  @Override
  CleaningParameterSet cleaningParameterSet() {
    return cleaningParameterSet;
  }

  @Override
  Integer mapId() {
    return mapId;
  }

  @Override
  List<Integer> areaIds() {
    return areaIds;
  }

  @Override
  SourceType source() {
    return source;
  }

  @Override
  Integer sourceId() {
    return sourceId;
  }

  @Nullable
  @Override
  Calendar startTime() {
    return startTime;
  }

  @Nullable
  @Override
  Calendar endTime() {
    return endTime;
  }

  @Override
  TaskState state() {
    return state;
  }

  @Override
  Float area() {
    return area;
  }

  @Override
  Boolean continuable() {
    return continuable;
  }

  @Nullable
  @Override
  List<EventHistoryEntry> eventHistory() {
    return eventHistory;
  }

  @Nullable
  @Override
  List<AreaHistoryEntry> areaHistory() {
    return areaHistory;
  }

  /**
   * Absent optional fields print as "null"; Calendar values print through Calendar's own toString,
   * which is long.
   */
  @Override
  public String toString() {
    return "TaskHistoryEntry{"
        + "rawResponse=" + rawResponse
        + ", id=" + id
        + ", taskType=" + taskType
        + ", strategy=" + strategy
        + ", cleaningParameterSet=" + cleaningParameterSet
        + ", mapId=" + mapId
        + ", areaIds=" + areaIds
        + ", source=" + source
        + ", sourceId=" + sourceId
        + ", startTime=" + startTime
        + ", endTime=" + endTime
        + ", state=" + state
        + ", area=" + area
        + ", continuable=" + continuable
        + ", eventHistory=" + eventHistory
        + ", areaHistory=" + areaHistory
        + "}";
  }

  /**
   * The returned Builder holds the same references as this entry, including its lists and Calendar
   * objects.
   */
  @Override
  public TaskHistoryEntry.Builder newBuilder() {
    return new Builder(this);
  }

  /**
   * Fields start null; required ones are only known to be set once build has checked them.
   */
  static final class Builder extends TaskHistoryEntry.Builder {
    private String rawResponse;
    private Integer id;
    private TaskType taskType;
    private CleaningStrategy strategy;
    private CleaningParameterSet cleaningParameterSet;
    private Integer mapId;
    private List<Integer> areaIds;
    private SourceType source;
    private Integer sourceId;
    private Calendar startTime;
    private Calendar endTime;
    private TaskState state;
    private Float area;
    private Boolean continuable;
    private List<EventHistoryEntry> eventHistory;
    private List<AreaHistoryEntry> areaHistory;
    Builder() {
    }
    /**
     * Reads through the accessors of any TaskHistoryEntry, so it works for every subclass, not
     * just this one.
     */
    private Builder(TaskHistoryEntry source) {
      this.rawResponse = source.rawResponse();
      this.id = source.id();
      this.taskType = source.taskType();
      this.strategy = source.strategy();
      this.cleaningParameterSet = source.cleaningParameterSet();
      this.mapId = source.mapId();
      this.areaIds = source.areaIds();
      this.source = source.source();
      this.sourceId = source.sourceId();
      this.startTime = source.startTime();
      this.endTime = source.endTime();
      this.state = source.state();
      this.area = source.area();
      this.continuable = source.continuable();
      this.eventHistory = source.eventHistory();
      this.areaHistory = source.areaHistory();
    }
    @Override
    public TaskHistoryEntry.Builder rawResponse(@Nullable String rawResponse) {
      this.rawResponse = rawResponse;
      return this;
    }
    /**
     * Each required-field setter throws at once on null, so a required field can only be null in
     * the Builder if its setter was never called.
     */
    @Override
    public TaskHistoryEntry.Builder id(Integer id) {
      if (id == null) {
        throw new NullPointerException("Null id");
      }
      this.id = id;
      return this;
    }
    @Override
    public TaskHistoryEntry.Builder taskType(TaskType taskType) {
      if (taskType == null) {
        throw new NullPointerException("Null taskType");
      }
      this.taskType = taskType;
      return this;
    }
    @Override
    public TaskHistoryEntry.Builder strategy(CleaningStrategy strategy) {
      if (strategy == null) {
        throw new NullPointerException("Null strategy");
      }
      this.strategy = strategy;
      return this;
    }
    @Override
    public TaskHistoryEntry.Builder cleaningParameterSet(CleaningParameterSet cleaningParameterSet) {
      if (cleaningParameterSet == null) {
        throw new NullPointerException("Null cleaningParameterSet");
      }
      this.cleaningParameterSet = cleaningParameterSet;
      return this;
    }
    @Override
    public TaskHistoryEntry.Builder mapId(Integer mapId) {
      if (mapId == null) {
        throw new NullPointerException("Null mapId");
      }
      this.mapId = mapId;
      return this;
    }
    @Override
    public TaskHistoryEntry.Builder areaIds(List<Integer> areaIds) {
      if (areaIds == null) {
        throw new NullPointerException("Null areaIds");
      }
      this.areaIds = areaIds;
      return this;
    }
    @Override
    public TaskHistoryEntry.Builder source(SourceType source) {
      if (source == null) {
        throw new NullPointerException("Null source");
      }
      this.source = source;
      return this;
    }
    @Override
    public TaskHistoryEntry.Builder sourceId(Integer sourceId) {
      if (sourceId == null) {
        throw new NullPointerException("Null sourceId");
      }
      this.sourceId = sourceId;
      return this;
    }
    /**
     * Nullable setters accept null, which clears a value copied in by newBuilder.
     */
    @Override
    public TaskHistoryEntry.Builder startTime(@Nullable Calendar startTime) {
      this.startTime = startTime;
      return this;
    }
    @Override
    public TaskHistoryEntry.Builder endTime(@Nullable Calendar endTime) {
      this.endTime = endTime;
      return this;
    }
    @Override
    public TaskHistoryEntry.Builder state(TaskState state) {
      if (state == null) {
        throw new NullPointerException("Null state");
      }
      this.state = state;
      return this;
    }
    @Override
    public TaskHistoryEntry.Builder area(Float area) {
      if (area == null) {
        throw new NullPointerException("Null area");
      }
      this.area = area;
      return this;
    }
    @Override
    public TaskHistoryEntry.Builder continuable(Boolean continuable) {
      if (continuable == null) {
        throw new NullPointerException("Null continuable");
      }
      this.continuable = continuable;
      return this;
    }
    @Override
    public TaskHistoryEntry.Builder eventHistory(@Nullable List<EventHistoryEntry> eventHistory) {
      this.eventHistory = eventHistory;
      return this;
    }
    @Override
    public TaskHistoryEntry.Builder areaHistory(@Nullable List<AreaHistoryEntry> areaHistory) {
      this.areaHistory = areaHistory;
      return this;
    }
    @Override
    public TaskHistoryEntry build() {
      // Unlike the constructor, this lists every missing name, in field order; a Builder with only
      // id and taskType set throws "Missing required properties: strategy cleaningParameterSet
      // mapId areaIds source sourceId state area continuable".
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (this.taskType == null) {
        missing += " taskType";
      }
      if (this.strategy == null) {
        missing += " strategy";
      }
      if (this.cleaningParameterSet == null) {
        missing += " cleaningParameterSet";
      }
      if (this.mapId == null) {
        missing += " mapId";
      }
      if (this.areaIds == null) {
        missing += " areaIds";
      }
      if (this.source == null) {
        missing += " source";
      }
      if (this.sourceId == null) {
        missing += " sourceId";
      }
      if (this.state == null) {
        missing += " state";
      }
      if (this.area == null) {
        missing += " area";
      }
      if (this.continuable == null) {
        missing += " continuable";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Argument order must match the constructor exactly; id, mapId and sourceId are all Integer
      // and startTime and endTime are both Calendar, so a swap there would still compile.
      return new AutoValue_TaskHistoryEntry(
          this.rawResponse,
          this.id,
          this.taskType,
          this.strategy,
          this.cleaningParameterSet,
          this.mapId,
          this.areaIds,
          this.source,
          this.sourceId,
          this.startTime,
          this.endTime,
          this.state,
          this.area,
          this.continuable,
          this.eventHistory,
          this.areaHistory);
    }
  }

}
