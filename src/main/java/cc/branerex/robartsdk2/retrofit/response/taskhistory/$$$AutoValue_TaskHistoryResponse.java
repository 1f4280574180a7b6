/*
 * Immutable top-level task history reply that pairs the list of entries, read from the JSON key
 * "task_history", with an integer read from "task_requires_map_confirmation". Both values are
 * nullable and fixed at construction. equals and hashCode cover exactly these two fields.
 * newBuilder copies them into a chainable Builder, whose build() passes them to
 * AutoValue_TaskHistoryResponse.
 */
package cc.branerex.robartsdk2.retrofit.response.taskhistory;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

import java.util.List;

abstract class $$$AutoValue_TaskHistoryResponse extends TaskHistoryResponse {

    /**
     * The JSON key for this list is "task_history", not the field name. Code that looks up the
     * JSON key by the Java name will not find it.
     */
    private final List<TaskHistoryEntryResponse> taskHistoryEntryResponses;
    private final Integer taskRequiresMapConfirmation;

    /**
     * The two parameters must keep the order used in Builder.build().
     */
    $$$AutoValue_TaskHistoryResponse(
            @Nullable List<TaskHistoryEntryResponse> taskHistoryEntryResponses,
            @Nullable Integer taskRequiresMapConfirmation) {
        this.taskHistoryEntryResponses = taskHistoryEntryResponses;
        this.taskRequiresMapConfirmation = taskRequiresMapConfirmation;
    }

    @SerializedName("task_history")
    @Json(name = "task_history")
    @Nullable
    @Override
    List<TaskHistoryEntryResponse> taskHistoryEntryResponses() {
        return taskHistoryEntryResponses;
    }

    @SerializedName("task_requires_map_confirmation")
    @Json(name = "task_requires_map_confirmation")
    @Nullable
    @Override
    Integer taskRequiresMapConfirmation() {
        return taskRequiresMapConfirmation;
    }

    @Override
    public String toString() {
        return "TaskHistoryResponse{"
                + "taskHistoryEntryResponses=" + taskHistoryEntryResponses + ", "
                + "taskRequiresMapConfirmation=" + taskRequiresMapConfirmation
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof TaskHistoryResponse) {
            TaskHistoryResponse that = (TaskHistoryResponse) o;
            // Null-safe for both fields. The list comparison is ordered and delegates to each
            // entry's equals, so two replies match only if their entries match pair by pair in the
            // same positions.
            return (this.taskHistoryEntryResponses == null ? that.taskHistoryEntryResponses() == null : this.taskHistoryEntryResponses.equals(that.taskHistoryEntryResponses()))
                    && (this.taskRequiresMapConfirmation == null ? that.taskRequiresMapConfirmation() == null : this.taskRequiresMapConfirmation.equals(that.taskRequiresMapConfirmation()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Uses the same multiply-by-1000003-then-XOR scheme over both fields, with 0 for null.
        // With both fields null, the result is 1000003 * 1000003 wrapped to int.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (taskHistoryEntryResponses == null) ? 0 : taskHistoryEntryResponses.hashCode();
        h$ *= 1000003;
        h$ ^= (taskRequiresMapConfirmation == null) ? 0 : taskRequiresMapConfirmation.hashCode();
        return h$;
    }

    @Override
    public TaskHistoryResponse.Builder newBuilder() {
        return new $$$AutoValue_TaskHistoryResponse.Builder(this);
    }

    static final class Builder extends TaskHistoryResponse.Builder {
        private List<TaskHistoryEntryResponse> taskHistoryEntryResponses;
        private Integer taskRequiresMapConfirmation;

        Builder() {
        }

        /**
         * Copies through the accessors; the entry list is shared by reference, not duplicated.
         */
        private Builder(TaskHistoryResponse source) {
            this.taskHistoryEntryResponses = source.taskHistoryEntryResponses();
            this.taskRequiresMapConfirmation = source.taskRequiresMapConfirmation();
        }

        @Override
        public TaskHistoryResponse.Builder taskHistoryEntryResponses(@Nullable List<TaskHistoryEntryResponse> taskHistoryEntryResponses) {
            this.taskHistoryEntryResponses = taskHistoryEntryResponses;
            return this;
        }

        @Override
        public TaskHistoryResponse.Builder taskRequiresMapConfirmation(@Nullable Integer taskRequiresMapConfirmation) {
            this.taskRequiresMapConfirmation = taskRequiresMapConfirmation;
            return this;
        }

        @Override
        public TaskHistoryResponse build() {
            // A builder that was never set produces a reply with both fields null.
            return new AutoValue_TaskHistoryResponse(
                    this.taskHistoryEntryResponses,
                    this.taskRequiresMapConfirmation);
        }
    }

}
