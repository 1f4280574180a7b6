/*
 * Immutable holder for one task history entry with sixteen nullable fields, each exposed through
 * an accessor that carries both a Gson @SerializedName and a Moshi @Json key, so either library
 * maps the same snake_case JSON keys. The fields are set once in the constructor and never change
 * afterwards. equals and hashCode cover all sixteen fields, and equals reads the other side
 * through its accessors. newBuilder copies the current values into a Builder whose setters can be
 * chained. build() passes the values, in constructor order, to AutoValue_TaskHistoryEntryResponse.
 */
package cc.branerex.robartsdk2.retrofit.response.taskhistory;

import androidx.annotation.Nullable;

import cc.branerex.robartsdk2.retrofit.response.DateTimeResponse;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

import java.util.List;

abstract class $$$AutoValue_TaskHistoryEntryResponse extends TaskHistoryEntryResponse {

    /**
     * Every field may be null; neither the constructor nor the builder checks for missing values.
     */
    private final Integer id;
    private final Integer taskTypeId;
    private final String strategy;
    private final Integer cleaningParameterSet;
    private final Integer mapId;
    /**
     * The list reference is stored as passed, without a copy, so later changes a caller makes to
     * that list show through areaIds().
     */
    private final List<Integer> areaIds;
    private final String source;
    private final Integer sourceId;
    private final DateTimeResponse startTime;
    private final DateTimeResponse endTime;
    private final Integer stateId;
    private final String state;
    private final Integer area;
    private final Integer continuable;
    /**
     * Nested entries are held as given; their equality and hashing come from each element's own
     * equals and hashCode.
     */
    private final List<EventHistoryEntryResponse> eventHistory;
    private final List<AreaHistoryEntryResponse> areaHistory;

    /**
     * Package-private and null-tolerant. The parameter order here must match the argument order in
     * Builder.build(), because the values are matched by position and several share a type.
     */
    $$$AutoValue_TaskHistoryEntryResponse(
            @Nullable Integer id,
            @Nullable Integer taskTypeId,
            @Nullable String strategy,
            @Nullable Integer cleaningParameterSet,
            @Nullable Integer mapId,
            @Nullable List<Integer> areaIds,
            @Nullable String source,
            @Nullable Integer sourceId,
            @Nullable DateTimeResponse startTime,
            @Nullable DateTimeResponse endTime,
            @Nullable Integer stateId,
            @Nullable String state,
            @Nullable Integer area,
            @Nullable Integer continuable,
            @Nullable List<EventHistoryEntryResponse> eventHistory,
            @Nullable List<AreaHistoryEntryResponse> areaHistory) {
        this.id = id;
        this.taskTypeId = taskTypeId;
        this.strategy = strategy;
        this.cleaningParameterSet = cleaningParameterSet;
        this.mapId = mapId;
        this.areaIds = areaIds;
        this.source = source;
        this.sourceId = sourceId;
        this.startTime = startTime;
        this.endTime = endTime;
        this.stateId = stateId;
        this.state = state;
        this.area = area;
        this.continuable = continuable;
        this.eventHistory = eventHistory;
        this.areaHistory = areaHistory;
    }

    /**
     * The Gson and Moshi names must stay identical; renaming one key but not the other makes the
     * two libraries read different JSON fields.
     */
    @SerializedName("id")
    @Json(name = "id")
    @Nullable
    @Override
    Integer id() {
        return id;
    }

    @SerializedName("task_type_id")
    @Json(name = "task_type_id")
    @Nullable
    @Override
    Integer taskTypeId() {
        return taskTypeId;
    }

    @SerializedName("strategy")
    @Json(name = "strategy")
    @Nullable
    @Override
    String strategy() {
        return strategy;
    }

    @SerializedName("cleaning_parameter_set")
    @Json(name = "cleaning_parameter_set")
    @Nullable
    @Override
    Integer cleaningParameterSet() {
        return cleaningParameterSet;
    }

    @SerializedName("map_id")
    @Json(name = "map_id")
    @Nullable
    @Override
    Integer mapId() {
        return mapId;
    }

    @SerializedName("area_ids")
    @Json(name = "area_ids")
    @Nullable
    @Override
    List<Integer> areaIds() {
        return areaIds;
    }

    @SerializedName("source")
    @Json(name = "source")
    @Nullable
    @Override
    String source() {
        return source;
    }

    @SerializedName("source_id")
    @Json(name = "source_id")
    @Nullable
    @Override
    Integer sourceId() {
        return sourceId;
    }

    @SerializedName("start_time")
    @Json(name = "start_time")
    @Nullable
    @Override
    DateTimeResponse startTime() {
        return startTime;
    }

    @SerializedName("end_time")
    @Json(name = "end_time")
    @Nullable
    @Override
    DateTimeResponse endTime() {
        return endTime;
    }

    @SerializedName("state_id")
    @Json(name = "state_id")
    @Nullable
    @Override
    Integer stateId() {
        return stateId;
    }

    @SerializedName("state")
    @Json(name = "state")
    @Nullable
    @Override
    String state() {
        return state;
    }

    @SerializedName("area")
    @Json(name = "area")
    @Nullable
    @Override
    Integer area() {
        return area;
    }

    @SerializedName("continuable")
    @Json(name = "continuable")
    @Nullable
    @Override
    Integer continuable() {
        return continuable;
    }

    @SerializedName("event_history")
    @Json(name = "event_history")
    @Nullable
    @Override
    List<EventHistoryEntryResponse> eventHistory() {
        return eventHistory;
    }

    @SerializedName("area_history")
    @Json(name = "area_history")
    @Nullable
    @Override
    List<AreaHistoryEntryResponse> areaHistory() {
        return areaHistory;
    }

    @Override
    public String toString() {
        // Null fields print as "null" through string concatenation, and lists print through their
        // own toString, so nested entries appear inline.
        return "TaskHistoryEntryResponse{"
                + "id=" + id + ", "
                + "taskTypeId=" + taskTypeId + ", "
                + "strategy=" + strategy + ", "
                + "cleaningParameterSet=" + cleaningParameterSet + ", "
                + "mapId=" + mapId + ", "
                + "areaIds=" + areaIds + ", "
                + "source=" + source + ", "
                + "sourceId=" + sourceId + ", "
                + "startTime=" + startTime + ", "
                + "endTime=" + endTime + ", "
                + "stateId=" + stateId + ", "
                + "state=" + state + ", "
                + "area=" + area + ", "
                + "continuable=" + continuable + ", "
                + "eventHistory=" + eventHistory + ", "
                + "areaHistory=" + areaHistory
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        // A same-instance shortcut that skips the sixteen field comparisons.
        if (o == this) {
            return true;
        }
        // The check is against the abstract TaskHistoryEntryResponse, not this class. Any
        // implementation with matching accessor values therefore compares equal.
        if (o instanceof TaskHistoryEntryResponse) {
            TaskHistoryEntryResponse that = (TaskHistoryEntryResponse) o;
            // Each field is compared null-safely: two nulls match, and a null never matches a
            // non-null. Lists compare element by element in order, so the same entries in a
            // different order are not equal.
            return (this.id == null ? that.id() == null : this.id.equals(that.id()))
                    && (this.taskTypeId == null ? that.taskTypeId() == null : this.taskTypeId.equals(that.taskTypeId()))
                    && (this.strategy == null ? that.strategy() == null : this.strategy.equals(that.strategy()))
                    && (this.cleaningParameterSet == null ? that.cleaningParameterSet() == null : this.cleaningParameterSet.equals(that.cleaningParameterSet()))
                    && (this.mapId == null ? that.mapId() == null : this.mapId.equals(that.mapId()))
                    && (this.areaIds == null ? that.areaIds() == null : this.areaIds.equals(that.areaIds()))
                    && (this.source == null ? that.source() == null : this.source.equals(that.source()))
                    && (this.sourceId == null ? that.sourceId() == null : this.sourceId.equals(that.sourceId()))
                    && (this.startTime == null ? that.startTime() == null : this.startTime.equals(that.startTime()))
                    && (this.endTime == null ? that.endTime() == null : this.endTime.equals(that.endTime()))
                    && (this.stateId == null ? that.stateId() == null : this.stateId.equals(that.stateId()))
                    && (this.state == null ? that.state() == null : this.state.equals(that.state()))
                    && (this.area == null ? that.area() == null : this.area.equals(that.area()))
                    && (this.continuable == null ? that.continuable() == null : this.continuable.equals(that.continuable()))
                    && (this.eventHistory == null ? that.eventHistory() == null : this.eventHistory.equals(that.eventHistory()))
                    && (this.areaHistory == null ? that.areaHistory() == null : this.areaHistory.equals(that.areaHistory()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1, then for each field multiplies by 1000003 and XORs in that field's hash,
        // using 0 for null. This matches the null handling in equals. For example, with id 5 the
        // first step gives 1000003 ^ 5 = 1000006. Int overflow wraps silently, and the field order
        // changes the result.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (id == null) ? 0 : id.hashCode();
        h$ *= 1000003;
        h$ ^= (taskTypeId == null) ? 0 : taskTypeId.hashCode();
        h$ *= 1000003;
        h$ ^= (strategy == null) ? 0 : strategy.hashCode();
        h$ *= 1000003;
        h$ ^= (cleaningParameterSet == null) ? 0 : cleaningParameterSet.hashCode();
        h$ *= 1000003;
        h$ ^= (mapId == null) ? 0 : mapId.hashCode();
        h$ *= 1000003;
        h$ ^= (areaIds == null) ? 0 : areaIds.hashCode();
        h$ *= 1000003;
        h$ ^= (source == null) ? 0 : source.hashCode();
        h$ *= 1000003;
        h$ ^= (sourceId == null) ? 0 : sourceId.hashCode();
        h$ *= 1000003;
        h$ ^= (startTime == null) ? 0 : startTime.hashCode();
        h$ *= 1000003;
        h$ ^= (endTime == null) ? 0 : endTime.hashCode();
        h$ *= 1000003;
        h$ ^= (stateId == null) ? 0 : stateId.hashCode();
        h$ *= 1000003;
        h$ ^= (state == null) ? 0 : state.hashCode();
        h$ *= 1000003;
        h$ ^= (area == null) ? 0 : area.hashCode();
        h$ *= 1000003;
        h$ ^= (continuable == null) ? 0 : continuable.hashCode();
        h$ *= 1000003;
        h$ ^= (eventHistory == null) ? 0 : eventHistory.hashCode();
        h$ *= 1000003;
        h$ ^= (areaHistory == null) ? 0 : areaHistory.hashCode();
        return h$;
    }

    @Override
    public TaskHistoryEntryResponse.Builder newBuilder() {
        // The builder starts from this object's current values. Setting values on it leaves this
        // instance untouched, although lists are shared by reference.
        return new $$$AutoValue_TaskHistoryEntryResponse.Builder(this);
    }

    /**
     * A fresh builder starts with every field null, and build() does not reject that, so an empty
     * builder yields an all-null entry.
     */
    static final class Builder extends TaskHistoryEntryResponse.Builder {
        private Integer id;
        private Integer taskTypeId;
        private String strategy;
        private Integer cleaningParameterSet;
        private Integer mapId;
        private List<Integer> areaIds;
        private String source;
        private Integer sourceId;
        private DateTimeResponse startTime;
        private DateTimeResponse endTime;
        private Integer stateId;
        private String state;
        private Integer area;
        private Integer continuable;
        private List<EventHistoryEntryResponse> eventHistory;
        private List<AreaHistoryEntryResponse> areaHistory;

        Builder() {
        }

        /**
         * Reads through the accessors, so it can copy any TaskHistoryEntryResponse implementation.
         */
        private Builder(TaskHistoryEntryResponse source) {
            this.id = source.id();
            this.taskTypeId = source.taskTypeId();
            this.strategy = source.strategy();
            this.cleaningParameterSet = source.cleaningParameterSet();
            this.mapId = source.mapId();
            this.areaIds = source.areaIds();
            // The parameter named source shadows the field: this.source is the builder field,
            // while source.source() calls the accessor on the object being copied.
            this.source = source.source();
            this.sourceId = source.sourceId();
            this.startTime = source.startTime();
            this.endTime = source.endTime();
            this.stateId = source.stateId();
            this.state = source.state();
            this.area = source.area();
            this.continuable = source.continuable();
            this.eventHistory = source.eventHistory();
            this.areaHistory = source.areaHistory();
        }

        /**
         * Each setter overwrites one value, accepts null to clear it, and returns this so calls
         * can be chained.
         */
        @Override
        public TaskHistoryEntryResponse.Builder id(@Nullable Integer id) {
            this.id = id;
            return this;
        }

        @Override
        public TaskHistoryEntryResponse.Builder taskTypeId(@Nullable Integer taskTypeId) {
            this.taskTypeId = taskTypeId;
            return this;
        }

        @Override
        public TaskHistoryEntryResponse.Builder strategy(@Nullable String strategy) {
            this.strategy = strategy;
            return this;
        }

        @Override
        public TaskHistoryEntryResponse.Builder cleaningParameterSet(@Nullable Integer cleaningParameterSet) {
            this.cleaningParameterSet = cleaningParameterSet;
            return this;
        }

        @Override
        public TaskHistoryEntryResponse.Builder mapId(@Nullable Integer mapId) {
            this.mapId = mapId;
            return this;
        }

        @Override
        public TaskHistoryEntryResponse.Builder areaIds(@Nullable List<Integer> areaIds) {
            this.areaIds = areaIds;
            return this;
        }

        @Override
        public TaskHistoryEntryResponse.Builder source(@Nullable String source) {
            this.source = source;
            return this;
        }

        @Override
        public TaskHistoryEntryResponse.Builder sourceId(@Nullable Integer sourceId) {
            this.sourceId = sourceId;
            return this;
        }

        @Override
        public TaskHistoryEntryResponse.Builder startTime(@Nullable DateTimeResponse startTime) {
            this.startTime = startTime;
            return this;
        }

        @Override
        public TaskHistoryEntryResponse.Builder endTime(@Nullable DateTimeResponse endTime) {
            this.endTime = endTime;
            return this;
        }

        @Override
        public TaskHistoryEntryResponse.Builder stateId(@Nullable Integer stateId) {
            this.stateId = stateId;
            return this;
        }

        @Override
        public TaskHistoryEntryResponse.Builder state(@Nullable String state) {
            this.state = state;
            return this;
        }

        @Override
        public TaskHistoryEntryResponse.Builder area(@Nullable Integer area) {
            this.area = area;
            return this;
        }

        @Override
        public TaskHistoryEntryResponse.Builder continuable(@Nullable Integer continuable) {
            this.continuable = continuable;
            return this;
        }

        @Override
        public TaskHistoryEntryResponse.Builder eventHistory(@Nullable List<EventHistoryEntryResponse> eventHistory) {
            this.eventHistory = eventHistory;
            return this;
        }

        @Override
        public TaskHistoryEntryResponse.Builder areaHistory(@Nullable List<AreaHistoryEntryResponse> areaHistory) {
            this.areaHistory = areaHistory;
            return this;
        }

        @Override
        public TaskHistoryEntryResponse build() {
            // The values are captured when build() runs. Calling setters afterwards does not
            // change an instance that was already built, so the builder can be reused.
            return new AutoValue_TaskHistoryEntryResponse(
                    this.id,
                    this.taskTypeId,
                    this.strategy,
                    this.cleaningParameterSet,
                    this.mapId,
                    this.areaIds,
                    this.source,
                    this.sourceId,
                    this.startTime,
                    this.endTime,
                    this.stateId,
                    this.state,
                    this.area,
                    this.continuable,
                    this.eventHistory,
                    this.areaHistory);
        }
    }

}
