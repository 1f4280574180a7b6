/*
 * Top-level task history payload: a list of entries under "task_history" and an integer under
 * "task_requires_map_confirmation". Gson and Moshi adapters, the Builder and a Parcel can each
 * create it. Each entry is a TaskHistoryEntryResponse decoded by that type's own adapter.
 */
package cc.branerex.robartsdk2.retrofit.response.taskhistory;

import android.os.Parcel;

import androidx.annotation.Nullable;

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
abstract public class TaskHistoryResponse extends RobResponse {

    /**
     * The accessor name differs from the JSON key "task_history", so a rename must keep both
     * annotations pointing at that key.
     */
    @SerializedName("task_history") @Json(name = "task_history") @Nullable abstract List<TaskHistoryEntryResponse> taskHistoryEntryResponses();

    /**
     * Integer, not boolean; null when the key is absent, so callers must check for null before
     * unboxing.
     */
    @SerializedName("task_requires_map_confirmation") @Json(name = "task_requires_map_confirmation") @Nullable abstract Integer taskRequiresMapConfirmation();

    public List<TaskHistoryEntryResponse> getTaskHistoryEntryResponses() {
        return taskHistoryEntryResponses();
    }

    public Integer getTaskRequiresMapConfirmation() {
        return taskRequiresMapConfirmation();
    }

    @Override
    public abstract Builder newBuilder();

    /**
     * Returns the Moshi adapter from the superclass chain; the Gson method below mirrors it.
     */
    public static JsonAdapter<TaskHistoryResponse> jsonAdapter(Moshi moshi) {
        return new $AutoValue_TaskHistoryResponse.MoshiJsonAdapter(moshi);
    }

    public static TypeAdapter<TaskHistoryResponse> typeAdapter(Gson gson) {
        return new $$AutoValue_TaskHistoryResponse.GsonTypeAdapter(gson);
    }

    public static Builder builder() {
        return new $$$AutoValue_TaskHistoryResponse.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder extends BaseResponseBuilder {

        public abstract Builder taskHistoryEntryResponses(List<TaskHistoryEntryResponse> taskHistoryEntryResponses);

        public abstract Builder taskRequiresMapConfirmation(Integer taskRequiresMapConfirmation);

        public abstract TaskHistoryResponse build();
    }

    /**
     * Reads the entry list first and the confirmation value second, the same order writeToParcel
     * uses.
     */
    public static TaskHistoryResponse createFromParcel(Parcel parcel) {
        return AutoValue_TaskHistoryResponse.CREATOR.createFromParcel(parcel);
    }
}
