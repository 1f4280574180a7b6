/*
 * Holds one scheduled task entry: the enabled value, a task id, the task itself, its schedule time
 * and the repeated value, each nullable. It supplies ScheduleTaskResponse's accessors with their
 * JSON key names, plus null-safe equals and hashCode over all five fields. Its Builder starts
 * either empty or from an existing instance via newBuilder, and produces an
 * AutoValue_ScheduleTaskResponse.
 */
package cc.branerex.robartsdk2.retrofit.response.schedule;

import androidx.annotation.Nullable;

import cc.branerex.robartsdk2.retrofit.response.task.TaskResponse;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

abstract class $$$AutoValue_ScheduleTaskResponse extends ScheduleTaskResponse {

  private final Integer enabled;
  private final Integer taskId;
  private final TaskResponse currentTask;
  private final ScheduleDateResponse scheduleDate;
  private  final Integer repeated;

  $$$AutoValue_ScheduleTaskResponse(
      @Nullable Integer enabled,
      @Nullable Integer taskId,
      @Nullable TaskResponse currentTask,
      @Nullable ScheduleDateResponse scheduleDate,
      @Nullable Integer repeated) {
    this.enabled = enabled;
    this.taskId = taskId;
    this.currentTask = currentTask;
    this.scheduleDate = scheduleDate;
    this.repeated = repeated;
  }

  /**
   * Read as an Integer, not a boolean, so the payload's number is kept as sent, and the value is
   * null when the key is missing.
   */
  @Nullable
  @SerializedName("enabled")
  @Json(name = "enabled")
  @Override
  Integer enabled() {
    return enabled;
  }

  @Nullable
  @SerializedName("task_id")
  @Json(name = "task_id")
  @Override
  Integer taskId() {
    return taskId;
  }

  /**
   * The JSON key "task" maps to currentTask, and this field's equality depends on
   * TaskResponse.equals.
   */
  @Nullable
  @SerializedName("task")
  @Json(name = "task")
  @Override
  TaskResponse currentTask() {
    return currentTask;
  }

  /**
   * The key is "time" even though the field is scheduleDate; the nested object is parsed as a
   * ScheduleDateResponse.
   */
  @Nullable
  @SerializedName("time")
  @Json(name = "time")
  @Override
  ScheduleDateResponse scheduleDate() {
    return scheduleDate;
  }

  @Nullable
  @SerializedName("repeated")
  @Json(name = "repeated")
  @Override
  Integer repeated() {
    return repeated;
  }

  @Override
  public String toString() {
    return "ScheduleTaskResponse{"
        + "enabled=" + enabled + ", "
        + "taskId=" + taskId + ", "
        + "currentTask=" + currentTask + ", "
        + "scheduleDate=" + scheduleDate + ", "
        + "repeated=" + repeated
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any ScheduleTaskResponse subclass is compared through its accessors, so equal field values
    // make the objects equal whatever their concrete class.
    if (o instanceof ScheduleTaskResponse) {
      ScheduleTaskResponse that = (ScheduleTaskResponse) o;
      // currentTask and scheduleDate are compared by their own equals, so equality goes only as
      // deep as those types define it.
      return ((this.enabled == null) ? (that.enabled() == null) : this.enabled.equals(that.enabled()))
           && ((this.taskId == null) ? (that.taskId() == null) : this.taskId.equals(that.taskId()))
           && ((this.currentTask == null) ? (that.currentTask() == null) : this.currentTask.equals(that.currentTask()))
           && ((this.scheduleDate == null) ? (that.scheduleDate() == null) : this.scheduleDate.equals(that.scheduleDate()))
           && ((this.repeated == null) ? (that.repeated() == null) : this.repeated.equals(that.repeated()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1000003, XORs in each field's hash, or 0 for null, and multiplies by 1000003
    // between fields; five fields give four multiplications. The nested hashes come from
    // TaskResponse and ScheduleDateResponse.
    int h = 1000003;
    h ^= (enabled == null) ? 0 : this.enabled.hashCode();
    h *= 1000003;
    h ^= (taskId == null) ? 0 : this.taskId.hashCode();
    h *= 1000003;
    h ^= (currentTask == null) ? 0 : this.currentTask.hashCode();
    h *= 1000003;
    h ^= (scheduleDate == null) ? 0 : this.scheduleDate.hashCode();
    h *= 1000003;
    h ^= (repeated == null) ? 0 : this.repeated.hashCode();
    return h;
  }

  @Override
  public ScheduleTaskResponse.Builder newBuilder() {
    return new Builder(this);
  }

  static final class Builder extends ScheduleTaskResponse.Builder {
    private Integer enabled;
    private Integer taskId;
    private TaskResponse currentTask;
    private ScheduleDateResponse scheduleDate;
    private  Integer repeated;
    Builder() {
    }
    /**
     * Seeds the builder from source, so a caller can change, say, enabled and build a new entry
     * while the source keeps its values.
     */
    private Builder(ScheduleTaskResponse source) {
      this.enabled = source.enabled();
      this.taskId = source.taskId();
      this.currentTask = source.currentTask();
      this.scheduleDate = source.scheduleDate();
      this.repeated = source.repeated();
    }
    @Override
    public ScheduleTaskResponse.Builder enabled(@Nullable Integer enabled) {
      this.enabled = enabled;
      return this;
    }
    @Override
    public ScheduleTaskResponse.Builder taskId(@Nullable Integer taskId) {
      this.taskId = taskId;
      return this;
    }
    @Override
    public ScheduleTaskResponse.Builder currentTask(@Nullable TaskResponse currentTask) {
      this.currentTask = currentTask;
      return this;
    }
    @Override
    public ScheduleTaskResponse.Builder scheduleDate(@Nullable ScheduleDateResponse scheduleDate) {
      this.scheduleDate = scheduleDate;
      return this;
    }
    @Override
    public ScheduleTaskResponse.Builder repeated(@Nullable Integer repeated) {
      this.repeated = repeated;
      return this;
    }
    /**
     * Nothing is validated, so a builder with no setters called yields an entry with all five
     * fields null.
     */
    @Override
    public ScheduleTaskResponse build() {
      return new AutoValue_ScheduleTaskResponse(
          this.enabled,
          this.taskId,
          this.currentTask,
          this.scheduleDate,
          this.repeated);
    }
  }

}
