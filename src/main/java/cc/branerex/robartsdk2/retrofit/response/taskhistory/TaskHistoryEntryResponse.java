/*
 * Immutable record of one task history entry with sixteen nullable values: ids, strategy, map and
 * area references, source, start and end times, state, and nested event and area histories. Each
 * accessor carries the same snake_case key for Gson (@SerializedName) and Moshi (@Json), so both
 * libraries read one payload shape. Instances come from the JSON adapters, from the Builder, or
 * from createFromParcel, which hands the Parcel to the CREATOR of
 * AutoValue_TaskHistoryEntryResponse. Public getters wrap the package-private abstract accessors.
 */
package cc.branerex.robartsdk2.retrofit.response.taskhistory;

import android.os.Parcel;

import androidx.annotation.Nullable;

import cc.branerex.robartsdk2.retrofit.response.DateTimeResponse;
import cc.branerex.robartsdk2.retrofit.response.RobResponse;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.util.List;

@AutoValue
public abstract class TaskHistoryEntryResponse extends RobResponse {

    /**
     * The two annotations must name the same key; if one is changed alone, Gson and Moshi would
     * fill this field from different JSON.
     */
    @SerializedName("id") @Json(name = "id") @Nullable abstract Integer id();

    @SerializedName("task_type_id") @Json(name = "task_type_id") @Nullable abstract Integer taskTypeId();

    @SerializedName("strategy") @Json(name = "strategy") @Nullable abstract String strategy();

    @SerializedName("cleaning_parameter_set") @Json(name = "cleaning_parameter_set") @Nullable abstract Integer cleaningParameterSet();

    @SerializedName("map_id") @Json(name = "map_id") @Nullable abstract Integer mapId();

    /**
     * Holds plain area ids, while areaHistory below holds full per-area records.
     */
    @SerializedName("area_ids") @Json(name = "area_ids") @Nullable abstract List<Integer> areaIds();

    @SerializedName("source") @Json(name = "source") @Nullable abstract String source();

    @SerializedName("source_id") @Json(name = "source_id") @Nullable abstract Integer sourceId();

    /**
     * startTime and endTime are DateTimeResponse objects and are parceled with writeParcelable
     * rather than with a marker int.
     */
    @SerializedName("start_time") @Json(name = "start_time") @Nullable abstract DateTimeResponse startTime();

    @SerializedName("end_time") @Json(name = "end_time") @Nullable abstract DateTimeResponse endTime();

    @SerializedName("state_id") @Json(name = "state_id") @Nullable abstract Integer stateId();

    @SerializedName("state") @Json(name = "state") @Nullable abstract String state();

    @SerializedName("area") @Json(name = "area") @Nullable abstract Integer area();

    /**
     * Typed as Integer, not boolean, so the JSON number is kept as sent, and null means the key
     * was absent.
     */
    @SerializedName("continuable") @Json(name = "continuable") @Nullable abstract Integer continuable();

    /**
     * The nested lists use EventHistoryEntryResponse and AreaHistoryEntryResponse items, so those
     * types' adapters decode each element.
     */
    @SerializedName("event_history") @Json(name = "event_history") @Nullable abstract List<EventHistoryEntryResponse> eventHistory();

    @SerializedName("area_history") @Json(name = "area_history") @Nullable abstract List<AreaHistoryEntryResponse> areaHistory();

    /**
     * Every getter can return null. For example, int id = entry.getId() throws a
     * NullPointerException when "id" was missing from the JSON, so check for null before unboxing.
     */
    public Integer getId() {
        return id();
    }

    public Integer getTaskTypeId() {
        return taskTypeId();
    }

    public String getStrategy() {
        return strategy();
    }

    public Integer getCleaningParameterSet() {
        return cleaningParameterSet();
    }

    public Integer getMapId() {
        return mapId();
    }

    public List<Integer> getAreaIds() {
        return areaIds();
    }

    public Integer getSourceId() {
        return sourceId();
    }

    public String getSource() {
        return source();
    }

    public DateTimeResponse getStartTime() {
        return startTime();
    }

    public DateTimeResponse getEndTime() {
        return endTime();
    }

    public Integer getStateId() {
        return stateId();
    }

    public String getState() {
        return state();
    }

    public Integer getArea() {
        return area();
    }

    public Integer getContinuable() {
        return continuable();
    }

    public List<EventHistoryEntryResponse> getEventHistory() {
        return eventHistory();
    }

    public List<AreaHistoryEntryResponse> getAreaHistory() {
        return areaHistory();
    }

    /**
     * Narrows the return type to this class's Builder, so copies can be changed field by field.
     */
    @Override
    public abstract Builder newBuilder();

    public static JsonAdapter<TaskHistoryEntryResponse> jsonAdapter(Moshi moshi) {
        return new $AutoValue_TaskHistoryEntryResponse.MoshiJsonAdapter(moshi);
    }

    public static TypeAdapter<TaskHistoryEntryResponse> typeAdapter(Gson gson) {
        return new $$AutoValue_TaskHistoryEntryResponse.GsonTypeAdapter(gson);
    }

    public static Builder builder() {
        return new $$$AutoValue_TaskHistoryEntryResponse.Builder();
    }

    /**
     * Setter names must match the accessor names above; AutoValue pairs them by name.
     */
    @AutoValue.Builder
    public abstract static class Builder extends BaseResponseBuilder {

        public abstract Builder id(Integer id);

        public abstract Builder taskTypeId(Integer taskTypeId);

        public abstract Builder strategy(String strategy);

        public abstract Builder cleaningParameterSet(Integer cleaningParameterSet);

        public abstract Builder mapId(Integer mapId);

        public abstract Builder areaIds(List<Integer> areaIds);

        public abstract Builder sourceId(Integer sourceId);

        public abstract Builder source(String source);

        public abstract Builder startTime(DateTimeResponse startTime);

        public abstract Builder endTime(DateTimeResponse endTime);

        public abstract Builder stateId(Integer stateId);

        public abstract Builder state(String state);

        public abstract Builder area(Integer area);

        public abstract Builder continuable(Integer continuable);

        public abstract Builder eventHistory(List<EventHistoryEntryResponse> eventHistory);

        public abstract Builder areaHistory(List<AreaHistoryEntryResponse> areaHistory);

        public abstract TaskHistoryEntryResponse build();
    }

    /**
     * Reads values in the exact order AutoValue_TaskHistoryEntryResponse.writeToParcel wrote them.
     */
    public static TaskHistoryEntryResponse createFromParcel(Parcel parcel) {
        return AutoValue_TaskHistoryEntryResponse.CREATOR.createFromParcel(parcel);
    }
}
