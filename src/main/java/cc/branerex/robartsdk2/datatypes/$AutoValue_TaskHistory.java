/*
 * Holds a task history value with an optional raw response string, a required list of
 * TaskHistoryEntry items and an optional map-confirmation integer. A value is made either directly
 * through the constructor, which rejects a null entry list, or through Builder, whose chained
 * setters collect values and whose build checks the list again before passing all three to
 * AutoValue_TaskHistory. newBuilder seeds a Builder from an existing value, so callers can copy
 * one and change only some fields.
 */
package cc.branerex.robartsdk2.datatypes;

import androidx.annotation.Nullable;

import java.util.List;

abstract class $AutoValue_TaskHistory extends TaskHistory {

  private final String rawResponse;

  private final List<TaskHistoryEntry> taskHistoryEntries;

  private final Integer taskRequiresMapConfirmation;

  /**
   * Only the entry list is required: a null list throws NullPointerException at once, while
   * rawResponse and taskRequiresMapConfirmation may be null. The list is stored as passed, not
   * copied, so later changes to it by the caller show through taskHistoryEntries().
   */
  $AutoValue_TaskHistory(
      @Nullable String rawResponse,
      List<TaskHistoryEntry> taskHistoryEntries,
      @io.reactivex.annotations.Nullable Integer taskRequiresMapConfirmation) {
    this.rawResponse = rawResponse;
    if (taskHistoryEntries == null) {
      throw new NullPointerException("Null taskHistoryEntries");
    }
    this.taskHistoryEntries = taskHistoryEntries;
    this.taskRequiresMapConfirmation = taskRequiresMapConfirmation;
  }

  @Nullable
  @Override
  String rawResponse() {
    return rawResponse;
  }

  @Override
  List<TaskHistoryEntry> taskHistoryEntries() {
    return taskHistoryEntries;
  }

  @io.reactivex.annotations.Nullable
  @Override
  Integer taskRequiresMapConfirmation() {
    return taskRequiresMapConfirmation;
  }

  @Override
  public String toString() {
    return "TaskHistory{"
        + "rawResponse=" + rawResponse
        + ", taskHistoryEntries=" + taskHistoryEntries
        + ", taskRequiresMapConfirmation=" + taskRequiresMapConfirmation
        + "}";
  }

  /**
   * The new Builder starts with this value's three fields and shares the same list reference, so
   * building from it without calling taskHistoryEntries gives a value backed by the same list.
   */
  @Override
  public TaskHistory.Builder newBuilder() {
    return new Builder(this);
  }

  static final class Builder extends TaskHistory.Builder {
    private String rawResponse;
    private List<TaskHistoryEntry> taskHistoryEntries;
    private Integer taskRequiresMapConfirmation;
    /**
     * A Builder made this way starts with every field null, so taskHistoryEntries must be set
     * before build succeeds.
     */
    Builder() {
    }
    private Builder(TaskHistory source) {
      this.rawResponse = source.rawResponse();
      this.taskHistoryEntries = source.taskHistoryEntries();
      this.taskRequiresMapConfirmation = source.taskRequiresMapConfirmation();
    }
    @Override
    public TaskHistory.Builder rawResponse(@Nullable String rawResponse) {
      this.rawResponse = rawResponse;
      return this;
    }
    @Override
    public TaskHistory.Builder taskHistoryEntries(List<TaskHistoryEntry> taskHistoryEntries) {
      if (taskHistoryEntries == null) {
        throw new NullPointerException("Null taskHistoryEntries");
      }
      this.taskHistoryEntries = taskHistoryEntries;
      return this;
    }
    @Override
    public TaskHistory.Builder taskRequiresMapConfirmation(@io.reactivex.annotations.Nullable Integer taskRequiresMapConfirmation) {
      this.taskRequiresMapConfirmation = taskRequiresMapConfirmation;
      return this;
    }
    @Override
    public TaskHistory build() {
      // The setter already refuses null, so this check only catches a list that was never set; a
      // fresh Builder() built straight away fails with "Missing required properties:
      // taskHistoryEntries".
      String missing = "";
      if (this.taskHistoryEntries == null) {
        missing += " taskHistoryEntries";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_TaskHistory(
          this.rawResponse,
          this.taskHistoryEntries,
          this.taskRequiresMapConfirmation);
    }
  }

}
