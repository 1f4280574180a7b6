/*
 * One scheduled entry: an enabled flag, a task id, the task itself, the time it runs (a
 * ScheduleDateResponse under the JSON key "time") and a repeated value. Gson and Moshi use the
 * annotated keys, and Parcel support writes and reads the fields in a fixed order. Public getters
 * expose the accessors, and isEnabled turns a missing flag into -1.
 */
package cc.branerex.robartsdk2.retrofit.response.schedule;

import android.os.Parcel;

import androidx.annotation.Nullable;

import cc.branerex.robartsdk2.retrofit.response.RobResponse;
import cc.branerex.robartsdk2.retrofit.response.task.TaskResponse;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

@SuppressWarnings("WeakerAccess")
@AutoValue
public abstract class ScheduleTaskResponse extends RobResponse {

    public static JsonAdapter<ScheduleTaskResponse> jsonAdapter(Moshi moshi) {
        return new $AutoValue_ScheduleTaskResponse.MoshiJsonAdapter(moshi);
    }

    public static TypeAdapter<ScheduleTaskResponse> typeAdapter(Gson gson) {
        return new $$AutoValue_ScheduleTaskResponse.GsonTypeAdapter(gson);
    }

    public static Builder builder() {
        return new $$$AutoValue_ScheduleTaskResponse.Builder();
    }

    /**
     * Must be given a parcel produced by this type's writeToParcel, because fields are read
     * positionally.
     */
    public static ScheduleTaskResponse createFromParcel(Parcel parcel) {
        return AutoValue_ScheduleTaskResponse.CREATOR.createFromParcel(parcel);
    }

    @SerializedName("task_id")
    @Json(name = "task_id")
    @Nullable
    abstract Integer taskId();

    @SerializedName("enabled")
    @Json(name = "enabled")
    @Nullable
    abstract Integer enabled();

    /**
     * The nested task is parsed with TaskResponse's own adapter and parcelled as a nested
     * Parcelable.
     */
    @SerializedName("task")
    @Json(name = "task")
    @Nullable
    abstract TaskResponse currentTask();

    /**
     * The "time" object holds the date fields and days of the week for this entry.
     */
    @SerializedName("time")
    @Json(name = "time")
    @Nullable
    abstract ScheduleDateResponse scheduleDate();

    @SerializedName("repeated")
    @Json(name = "repeated")
    @Nullable
    abstract Integer repeated();

    /**
     * May return null when the JSON has no "task_id".
     */
    public Integer getTaskId() {
        return taskId();
    }

    /**
     * Returns -1 when "enabled" is absent, so callers can tell a missing flag from 0. For example,
     * {"enabled":1} gives 1, {"enabled":0} gives 0 and {} gives -1.
     */
    public Integer isEnabled() {
        if(enabled() == null) {
            return -1;
        }
        return enabled();
    }

    public ScheduleDateResponse getScheduleDate() {
        return scheduleDate();
    }

    public TaskResponse getTask() {
        return currentTask();
    }

    @Override
    public abstract Builder newBuilder();

    /**
     * Every property is Nullable, so build() does not fail when a setter is skipped.
     */
    @AutoValue.Builder
    public static abstract class Builder extends BaseResponseBuilder {

        public abstract Builder taskId(Integer taskId);

        public abstract Builder enabled(Integer enabled);

        public abstract Builder currentTask(TaskResponse task);

        public abstract Builder scheduleDate(ScheduleDateResponse scheduleDate);

        public abstract Builder repeated(Integer repeated);

        public abstract ScheduleTaskResponse build();
    }
}
