package cc.branerex.robartsdk2.datatypes;

import android.os.Parcel;

import androidx.annotation.Nullable;

import cc.branerex.robartsdk2.internal.data.CleaningStrategy;

import com.google.auto.value.AutoValue;

import java.util.Calendar;
import java.util.List;
import java.util.Objects;

/**
 * This class describes the task cleaning entry.
 */
@AutoValue
public abstract class TaskHistoryEntry extends BaseReportable {

    abstract Integer id();

    abstract TaskType taskType();

    abstract CleaningStrategy strategy();

    abstract CleaningParameterSet cleaningParameterSet();

    abstract Integer mapId();

    abstract List<Integer> areaIds();

    abstract SourceType source();

    abstract Integer sourceId();

    @Nullable
    abstract Calendar startTime();

    @Nullable
    abstract Calendar endTime();

    abstract TaskState state();

    abstract Float area();

    abstract Boolean continuable();

    @Nullable
    abstract List<AreaHistoryEntry> areaHistory();

    @Nullable
    abstract List<EventHistoryEntry> eventHistory();

    /**
     * No defaults are preset here, unlike Task and TaskHistory. Every required property must be
     * set explicitly, including cleaningParameterSet.
     */
    public static Builder builder() {
        return new $AutoValue_TaskHistoryEntry.Builder();
    }

    public abstract Builder newBuilder();

    @AutoValue.Builder
    public abstract static class Builder extends BaseReportableBuilder<TaskHistoryEntry, Builder> {

        public abstract Builder id(final Integer id);

        public abstract Builder taskType(final TaskType taskType);

        public abstract Builder strategy(final CleaningStrategy strategy);

        public abstract Builder cleaningParameterSet(final CleaningParameterSet cleaningParameterSet);

        public abstract Builder mapId(final Integer mapId);

        public abstract Builder areaIds(final List<Integer> areaIds);

        public abstract Builder source(final SourceType source);

        public abstract Builder sourceId(final Integer sourceId);

        public abstract Builder startTime(final Calendar startTime);

        public abstract Builder endTime(final Calendar endTime);

        public abstract Builder state(final TaskState state);

        public abstract Builder area(final Float area);

        public abstract Builder continuable(final Boolean continuable);

        public abstract Builder areaHistory(final List<AreaHistoryEntry> areaHistory);

        public abstract Builder eventHistory(final List<EventHistoryEntry> eventHistory);

        public abstract TaskHistoryEntry build();
    }

    /**
     * Returns the id of this task history entry.
     *
     * @return the task (history) id
     */
    public Integer getId() {
        return id();
    }

    /**
     * Returns the type of this task history entry.
     * This can be used to differentiate between different types of cleaning tasks.
     *
     * @return the task type
     */
    public TaskType getTaskType() {
        return taskType();
    }

    /**
     * Returns the cleaning strategy used for this task history entry.
     *
     * @return the cleaning strategy
     */
    public CleaningStrategy getStrategy() {
        return strategy();
    }

    /**
     * Returns the cleaning parameter set used for this task history entry.
     *
     * @return the cleaning parameter set
     */
    public CleaningParameterSet getCleaningParameterSet() {
        return cleaningParameterSet();
    }

    /**
     * Returns the map id for this task history entry.
     *
     * @return the associated map id
     */
    public Integer getMapId() {
        return mapId();
    }

    /**
     * Returns the area ids for this task history entry.
     *
     * @return the associated area ids
     */
    public List<Integer> getAreaIds() {
        return areaIds();
    }

    /**
     * Returns the source type of this task history entry.
     *
     * @return the source type
     */
    public SourceType getSource() {
        return source();
    }

    /**
     * Returns the source id of this task history entry.
     *
     * @return the source id
     */
    public Integer getSourceId() {
        return sourceId();
    }

    /**
     * Returns the start time of this task history entry.
     *
     * @return the start time if available, null otherwise
     */
    @Nullable
    public Calendar getStartTime() {
        return startTime();
    }

    /**
     * Returns the end time of this task history entry.
     *
     * @return the end time if available, null otherwise
     */
    @Nullable
    public Calendar getEndTime() {
        return endTime();
    }

    /**
     * Returns the state of this task history entry.
     *
     * @return the task state
     */
    public TaskState getState() {
        return state();
    }

    /**
     * Returns the area of this task history entry.
     *
     * @return the cleaned area size
     */
    public Float getArea() {
        return area();
    }

    /**
     * Returns the value if this task is continuable.
     *
     * @return true if this is true. False otherwise.
     */
    public Boolean isContinuable() {
        // Returns a boxed Boolean. Unboxing it is fine for built instances, because the property
        // is required.
        return continuable();
    }

    /**
     * Returns the event history of the task history entry.
     *
     * @return the task events as list
     */
    @Nullable
    public List<EventHistoryEntry> getEventHistory() {
        return eventHistory();
    }

    /**
     * Returns the optional area metrics of this task history entry
     *
     * @return the area details
     */
    @Nullable
    public List<AreaHistoryEntry> getAreaHistory() {
        return areaHistory();
    }

    /**
     * Creates TaskHistoryEntry objects from a Parcel
     */
    public static TaskHistoryEntry createFromParcel(final Parcel in) {
        return AutoValue_TaskHistoryEntry.CREATOR.createFromParcel(in);
    }

    @Override
    public boolean equals(@Nullable final Object obj) {
        // Requires an exact class match, so an object of any other class is never equal, even if
        // it holds the same values.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        final TaskHistoryEntry other = (TaskHistoryEntry)obj;
        // Compares all fifteen properties of this class, without inherited state. Calendar
        // equality also checks time zone and calendar settings, so the same instant in two zones
        // is unequal. Float equality treats NaN as equal to NaN, and 0.0f as different from -0.0f.
        // Lists are compared element by element, so order matters. Any property added here must
        // also be added to hashCode.
        return Objects.equals(getId(), other.getId())
                && Objects.equals(getTaskType(), other.getTaskType())
                && Objects.equals(getStrategy(), other.getStrategy())
                && Objects.equals(getCleaningParameterSet(), other.getCleaningParameterSet())
                && Objects.equals(getMapId(), other.mapId())
                && Objects.equals(getAreaIds(), other.getAreaIds())
                && Objects.equals(getSource(), other.getSource())
                && Objects.equals(getSourceId(), other.getSourceId())
                && Objects.equals(getStartTime(), other.getStartTime())
                && Objects.equals(getEndTime(), other.getEndTime())
                && Objects.equals(getState(), other.getState())
                && Objects.equals(getArea(), other.getArea())
                && Objects.equals(isContinuable(), other.isContinuable())
                && Objects.equals(getAreaHistory(), other.getAreaHistory())
                && Objects.equals(getEventHistory(), other.getEventHistory());
    }

    @Override
    public int hashCode() {
        // Folds in the same properties, in the same order as equals, as result * 31 + hash, using
        // 0 for null. Entries that are equal therefore always hash alike. Changing the order
        // changes the value but not correctness.
        int result = 31 + (getId() == null ? 0 : getId().hashCode());
        result = result * 31 + (getTaskType() == null ? 0 : getTaskType().hashCode());
        result = result * 31 + (getStrategy() == null ? 0 : getStrategy().hashCode());
        result = result * 31 + (getCleaningParameterSet() == null ? 0 : getCleaningParameterSet().hashCode());
        result = result * 31 + (getMapId() == null ? 0 : getMapId().hashCode());
        result = result * 31 + (getAreaIds() == null ? 0 : getAreaIds().hashCode());
        result = result * 31 + (getSource() == null ? 0 : getSource().hashCode());
        result = result * 31 + (getSourceId() == null ? 0 : getSourceId().hashCode());
        // Calendar hashing includes the time zone, which matches the stricter Calendar equality
        // used in equals.
        result = result * 31 + (getStartTime() == null ? 0 : getStartTime().hashCode());
        result = result * 31 + (getEndTime() == null ? 0 : getEndTime().hashCode());
        result = result * 31 + (getState() == null ? 0 : getState().hashCode());
        result = result * 31 + (getArea() == null ? 0 : getArea().hashCode());
        result = result * 31 + (isContinuable() == null ? 0 : isContinuable().hashCode());
        result = result * 31 + (getAreaHistory() == null ? 0 : getAreaHistory().hashCode());
        result = result * 31 + (getEventHistory() == null ? 0 : getEventHistory().hashCode());
        return result;
    }
}
