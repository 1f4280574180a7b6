/*
 * Holds the three nullable values of one event history entry (time, state id and state), with
 * field-by-field equality and hashing and a toString that lists them. Its Builder starts empty or,
 * through newBuilder, from an existing entry's values, and build passes them to the concrete
 * AutoValue_EventHistoryEntryResponse constructor. Each accessor carries both a Gson and a Moshi
 * key annotation.
 */
package cc.branerex.robartsdk2.retrofit.response.taskhistory;

import androidx.annotation.Nullable;

import cc.branerex.robartsdk2.retrofit.response.DateTimeResponse;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

abstract class $$$AutoValue_EventHistoryEntryResponse extends EventHistoryEntryResponse {

  private final DateTimeResponse time;
  private final Integer stateId;
  private final String state;

  /**
   * Stores the references as given; null is allowed for each value.
   */
  $$$AutoValue_EventHistoryEntryResponse(
          @Nullable DateTimeResponse time,
          @Nullable Integer stateId,
          @Nullable String state) {
    this.time = time;
    this.stateId = stateId;
    this.state = state;
  }

  @SerializedName("time")
  @Json(name = "time")
  @Nullable
  @Override
  DateTimeResponse time() {
    return time;
  }

  @SerializedName("state_id")
  @Json(name = "state_id")
  @Nullable
  @Override
  Integer stateId() {
    return stateId;
  }

  @SerializedName("state")
  @Json(name = "state")
  @Nullable
  @Override
  String state() {
    return state;
  }

  @Override
  public String toString() {
    return "EventHistoryEntryResponse{"
        + "time=" + time + ", "
        + "stateId=" + stateId + ", "
        + "state=" + state
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares through the other object's accessors, so any EventHistoryEntryResponse with equal
    // time, state id and state matches; a null field matches only null.
    if (o instanceof EventHistoryEntryResponse) {
      EventHistoryEntryResponse that = (EventHistoryEntryResponse) o;
      return ((this.time == null) ? (that.time() == null) : this.time.equals(that.time()))
           && ((this.stateId == null) ? (that.stateId() == null) : this.stateId.equals(that.stateId()))
           && ((this.state == null) ? (that.state() == null) : this.state.equals(that.state()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same mixing as the area entry: start at 1, multiply by 1000003 before each field,
    // then XOR in that field's hash, with 0 for null.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (time == null) ? 0 : this.time.hashCode();
    h$ *= 1000003;
    h$ ^= (stateId == null) ? 0 : this.stateId.hashCode();
    h$ *= 1000003;
    h$ ^= (state == null) ? 0 : this.state.hashCode();
    return h$;
  }

  @Override
  public EventHistoryEntryResponse.Builder newBuilder() {
    return new Builder(this);
  }

  /**
   * Setters overwrite and return the same builder; build() leaves the values in place, so the
   * builder can be reused.
   */
  static final class Builder extends EventHistoryEntryResponse.Builder {
    private DateTimeResponse time;
    private Integer stateId;
    private String state;
    Builder() {
    }
    /**
     * Copies the three values from the source; the time object itself is shared, not cloned.
     */
    private Builder(EventHistoryEntryResponse source) {
      this.time = source.time();
      this.stateId = source.stateId();
      this.state = source.state();
    }
    @Override
    public EventHistoryEntryResponse.Builder time(@Nullable DateTimeResponse time) {
      this.time = time;
      return this;
    }
    @Override
    public EventHistoryEntryResponse.Builder stateId(@Nullable Integer stateId) {
      this.stateId = stateId;
      return this;
    }
    @Override
    public EventHistoryEntryResponse.Builder state(@Nullable String state) {
      this.state = state;
      return this;
    }
    @Override
    public EventHistoryEntryResponse build() {
      // Passes time, state id and state in the constructor's parameter order.
      return new AutoValue_EventHistoryEntryResponse(
          this.time,
          this.stateId,
          this.state);
    }
  }

}
