package cc.branerex.robartsdk2.datatypes;

import android.os.Parcel;

import com.google.auto.value.AutoValue;

import io.reactivex.annotations.Nullable;

import java.util.List;
import java.util.Objects;

/**
 * This class describes the task history for maps.
 */
@AutoValue
public abstract class TaskHistory extends BaseReportable {

    /**
     * Required property: build() throws if no entries were set.
     */
    abstract List<TaskHistoryEntry> taskHistoryEntries();

    /**
     * AutoValue treats any annotation named Nullable as marking an optional property, and that
     * includes this RxJava one.
     */
    @Nullable
    abstract Integer taskRequiresMapConfirmation();

    public static Builder builder() {
        // Defaults to 0, so an unset value reads as 0. Passing null explicitly still stores null.
        return new $AutoValue_TaskHistory.Builder()
                .taskRequiresMapConfirmation(0);
    }

    public abstract Builder newBuilder();

    @AutoValue.Builder
    public abstract static class Builder extends BaseReportableBuilder<TaskHistory, Builder> {

        public abstract Builder taskHistoryEntries(final List<TaskHistoryEntry> taskHistoryEntries);

        public abstract Builder taskRequiresMapConfirmation(final Integer taskRequiresMapConfirmation);

        public abstract TaskHistory build();
    }

    /**
     * Returns the task history entries for this task history.
     *
     * @return the task history entries
     */
    public List<TaskHistoryEntry> getTaskHistoryEntries() {
        return taskHistoryEntries();
    }

    /**
     * Returns the information if the current task has to be confirmed first.
     *
     * @return the information whether a task map confirmation is required
     */
    public Integer getTaskRequiresMapConfirmation() {
        return taskRequiresMapConfirmation();
    }

    /**
     * Creates TaskHistory objects from a Parcel
     */
    public static TaskHistory createFromParcel(final Parcel in) {
        return AutoValue_TaskHistory.CREATOR.createFromParcel(in);
    }

    @Override
    public boolean equals(@Nullable final Object obj) {
        // Compares only the entries and the confirmation value. hashCode must use the same two
        // properties.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        final TaskHistory other = (TaskHistory)obj;
        return Objects.equals(getTaskHistoryEntries(), other.getTaskHistoryEntries())
                && Objects.equals(getTaskRequiresMapConfirmation(), other.getTaskRequiresMapConfirmation());
    }

    @Override
    public int hashCode() {
        // For example, an empty list (hash 1) and confirmation 0 give (31 + 1) * 31 + 0 = 992.
        int result = 31 + (getTaskHistoryEntries() == null ? 0 : getTaskHistoryEntries().hashCode());
        result = result * 31 + (getTaskRequiresMapConfirmation() == null ? 0 : getTaskRequiresMapConfirmation().hashCode());
        return result;
    }
}
