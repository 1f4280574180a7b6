/*
 * Represents one entry of an area's history: a required area id and TaskAreaState, plus optional
 * start and end Calendar times, created through a nested Builder. Required fields are null-checked
 * in the constructor and again in their setters. build() gathers the names of any required fields
 * never set into one IllegalStateException. toString() prints all four fields and shows absent
 * times as null. newBuilder() starts a Builder prefilled from this entry.
 */
package cc.branerex.robartsdk2.datatypes;

import androidx.annotation.Nullable;

import java.util.Calendar;

abstract class $AutoValue_AreaHistoryEntry extends AreaHistoryEntry {
  private final Integer areaId;
  private final TaskAreaState state;
  private final Calendar startTime;
  private final Calendar endTime;

  /**
   * Start and end times may each be null on their own. Nothing here checks that the end comes
   * after the start.
   */
  $AutoValue_AreaHistoryEntry(
      Integer areaId,
      TaskAreaState state,
      @Nullable Calendar startTime,
      @Nullable Calendar endTime) {
    if (areaId == null) {
      throw new NullPointerException("Null areaId");
    }
    this.areaId = areaId;
    if (state == null) {
      throw new NullPointerException("Null state");
    }
    this.state = state;
    this.startTime = startTime;
    this.endTime = endTime;
  }

  @Override
  Integer areaId() {
    return areaId;
  }

  @Override
  TaskAreaState state() {
    return state;
  }

  @Nullable
  @Override
  Calendar startTime() {
    return startTime;
  }

  @Nullable
  @Override
  Calendar endTime() {
    return endTime;
  }

  @Override
  public String toString() {
    // String concatenation prints a null field as the text null, so an entry without times ends
    // with "startTime=null, endTime=null}".
    return "AreaHistoryEntry{"
        + "areaId=" + areaId + ", "
        + "state=" + state + ", "
        + "startTime=" + startTime + ", "
        + "endTime=" + endTime
        + "}";
  }

  @Override
  public AreaHistoryEntry.Builder newBuilder() {
    return new $AutoValue_AreaHistoryEntry.Builder(this);
  }

  static final class Builder extends AreaHistoryEntry.Builder {
    private Integer areaId;
    private TaskAreaState state;
    private Calendar startTime;
    private Calendar endTime;

    Builder() {
    }

    /**
     * Calendar objects are mutable and only their references are copied. Changing a time through
     * the source's Calendar therefore also changes it in any entry built from this Builder.
     */
    private Builder(AreaHistoryEntry source) {
      this.areaId = source.areaId();
      this.state = source.state();
      this.startTime = source.startTime();
      this.endTime = source.endTime();
    }

    @Override
    public AreaHistoryEntry.Builder areaId(Integer areaId) {
      if (areaId == null) {
        throw new NullPointerException("Null areaId");
      }
      this.areaId = areaId;
      return this;
    }

    @Override
    public AreaHistoryEntry.Builder state(TaskAreaState state) {
      if (state == null) {
        throw new NullPointerException("Null state");
      }
      this.state = state;
      return this;
    }

    @Override
    public AreaHistoryEntry.Builder startTime(@Nullable Calendar startTime) {
      this.startTime = startTime;
      return this;
    }

    @Override
    public AreaHistoryEntry.Builder endTime(@Nullable Calendar endTime) {
      this.endTime = endTime;
      return this;
    }

    @Override
    public AreaHistoryEntry build() {
      // If only state was set, the message is "Missing required properties: areaId". If neither
      // was set, both names follow in field order.
      String missing = "";
      if (this.areaId == null) {
        missing += " areaId";
      }
      if (this.state == null) {
        missing += " state";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_AreaHistoryEntry(
          this.areaId,
          this.state,
          this.startTime,
          this.endTime);
    }
  }

}
