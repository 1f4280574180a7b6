/*
 * Holds one history entry: an optional raw response string, a required TaskState and an optional
 * Calendar time. state is the only required property. The Builder rejects a null state in
 * state(...), and build() reports it as missing if it was never set. newBuilder seeds a Builder
 * from an existing entry for copy-and-modify. toString prints all three fields, showing a null one
 * as "null".
 */
package cc.branerex.robartsdk2.datatypes;

import androidx.annotation.Nullable;

import java.util.Calendar;

abstract class $AutoValue_EventHistoryEntry extends EventHistoryEntry {

  private final String rawResponse;

  private final TaskState state;

  private final Calendar time;

  $AutoValue_EventHistoryEntry(
      @Nullable String rawResponse,
      TaskState state,
      @Nullable Calendar time) {
    // rawResponse is stored before state is checked; if the check throws, the half-built object is
    // discarded, so the order has no effect.
    this.rawResponse = rawResponse;
    if (state == null) {
      throw new NullPointerException("Null state");
    }
    this.state = state;
    // The Calendar is kept by reference, so later changes to the caller's object show in time().
    this.time = time;
  }

  @Nullable
  @Override
  String rawResponse() {
    return rawResponse;
  }

  @Override
  TaskState state() {
    return state;
  }

  @Nullable
  @Override
  Calendar time() {
    return time;
  }

  @Override
  public String toString() {
    return "EventHistoryEntry{"
         + "rawResponse=" + rawResponse + ", "
         + "state=" + state + ", "
         + "time=" + time
        + "}";
  }

  @Override
  public EventHistoryEntry.Builder newBuilder() {
    return new $AutoValue_EventHistoryEntry.Builder(this);
  }

  static final class Builder extends EventHistoryEntry.Builder {
    private String rawResponse;
    private TaskState state;
    private Calendar time;
    Builder() {
    }
    /**
     * Copies all three references, so a copied Builder shares the source's Calendar.
     */
    private Builder(EventHistoryEntry source) {
      this.rawResponse = source.rawResponse();
      this.state = source.state();
      this.time = source.time();
    }
    @Override
    public EventHistoryEntry.Builder rawResponse(@Nullable String rawResponse) {
      this.rawResponse = rawResponse;
      return this;
    }
    @Override
    public EventHistoryEntry.Builder state(TaskState state) {
      if (state == null) {
        throw new NullPointerException("Null state");
      }
      this.state = state;
      return this;
    }
    @Override
    public EventHistoryEntry.Builder time(@Nullable Calendar time) {
      this.time = time;
      return this;
    }
    @Override
    public EventHistoryEntry build() {
      // Example: a fresh Builder with only time set fails with "Missing required properties:
      // state".
      String missing = "";
      if (this.state == null) {
        missing += " state";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_EventHistoryEntry(
          this.rawResponse,
          this.state,
          this.time);
    }
  }

}
