/*
 * Holds the five nullable values of one area history entry and gives them value semantics:
 * equality and hash code compare field by field, and toString lists every field. The mutable
 * Builder collects values, either starting empty or copied from an existing entry through
 * newBuilder, and build passes them to the concrete AutoValue_AreaHistoryEntryResponse
 * constructor. The annotations on the accessors tie each value to a snake_case JSON key for both
 * Gson and Moshi.
 */
package cc.branerex.robartsdk2.retrofit.response.taskhistory;

import androidx.annotation.Nullable;

import cc.branerex.robartsdk2.retrofit.response.DateTimeResponse;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

abstract class $$$AutoValue_AreaHistoryEntryResponse extends AreaHistoryEntryResponse {

  private final Integer areaId;
  private final DateTimeResponse startTime;
  private final DateTimeResponse endTime;
  private final Integer stateId;
  private final String state;

  /**
   * Stores each argument as given; any of them may be null, and nothing is copied or checked.
   */
  $$$AutoValue_AreaHistoryEntryResponse(
          @Nullable Integer areaId,
          @Nullable DateTimeResponse startTime,
          @Nullable DateTimeResponse endTime,
          @Nullable Integer stateId,
          @Nullable String state) {
    this.areaId = areaId;
    this.startTime = startTime;
    this.endTime = endTime;
    this.stateId = stateId;
    this.state = state;
  }

  @SerializedName("area_id")
  @Json(name = "area_id")
  @Nullable
  @Override
  Integer areaId() {
    return areaId;
  }

  @SerializedName("start_time")
  @Json(name = "start_time")
  @Nullable
  @Override
  DateTimeResponse startTime() {
    return startTime;
  }

  @SerializedName("end_time")
  @Json(name = "end_time")
  @Nullable
  @Override
  DateTimeResponse endTime() {
    return endTime;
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
    return "AreaHistoryEntryResponse{"
        + "areaId=" + areaId + ", "
        + "startTime=" + startTime + ", "
        + "endTime=" + endTime + ", "
        + "stateId=" + stateId + ", "
        + "state=" + state
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Reads the other side through its accessors, so any AreaHistoryEntryResponse with the same
    // five values is equal, not only instances of this class; two nulls count as equal, while null
    // against a value does not.
    if (o instanceof AreaHistoryEntryResponse) {
      AreaHistoryEntryResponse that = (AreaHistoryEntryResponse) o;
      return ((this.areaId == null) ? (that.areaId() == null) : this.areaId.equals(that.areaId()))
           && ((this.startTime == null) ? (that.startTime() == null) : this.startTime.equals(that.startTime()))
           && ((this.endTime == null) ? (that.endTime() == null) : this.endTime.equals(that.endTime()))
           && ((this.stateId == null) ? (that.stateId() == null) : this.stateId.equals(that.stateId()))
           && ((this.state == null) ? (that.state() == null) : this.state.equals(that.state()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplies by 1000003 before mixing in each field, so the order of fields affects the
    // result; a null field contributes 0, and int overflow simply wraps around.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (areaId == null) ? 0 : this.areaId.hashCode();
    h$ *= 1000003;
    h$ ^= (startTime == null) ? 0 : this.startTime.hashCode();
    h$ *= 1000003;
    h$ ^= (endTime == null) ? 0 : this.endTime.hashCode();
    h$ *= 1000003;
    h$ ^= (stateId == null) ? 0 : this.stateId.hashCode();
    h$ *= 1000003;
    h$ ^= (state == null) ? 0 : this.state.hashCode();
    return h$;
  }

  @Override
  public AreaHistoryEntryResponse.Builder newBuilder() {
    return new Builder(this);
  }

  /**
   * Setters overwrite a field and return this same builder so calls chain; build() does not reset
   * anything, so one builder can produce several entries from the values set so far.
   */
  static final class Builder extends AreaHistoryEntryResponse.Builder {
    private Integer areaId;
    private DateTimeResponse startTime;
    private DateTimeResponse endTime;
    private Integer stateId;
    private String state;
    /**
     * Leaves every field null, so building without calling any setter yields an entry whose five
     * values are all null.
     */
    Builder() {
    }
    /**
     * Copies the source's values through its accessors; the DateTimeResponse objects are shared by
     * reference, not duplicated.
     */
    private Builder(AreaHistoryEntryResponse source) {
      this.areaId = source.areaId();
      this.startTime = source.startTime();
      this.endTime = source.endTime();
      this.stateId = source.stateId();
      this.state = source.state();
    }
    @Override
    public AreaHistoryEntryResponse.Builder areaId(@Nullable Integer areaId) {
      this.areaId = areaId;
      return this;
    }
    @Override
    public AreaHistoryEntryResponse.Builder startTime(@Nullable DateTimeResponse startTime) {
      this.startTime = startTime;
      return this;
    }
    @Override
    public AreaHistoryEntryResponse.Builder endTime(@Nullable DateTimeResponse endTime) {
      this.endTime = endTime;
      return this;
    }
    @Override
    public AreaHistoryEntryResponse.Builder stateId(@Nullable Integer stateId) {
      this.stateId = stateId;
      return this;
    }
    @Override
    public AreaHistoryEntryResponse.Builder state(@Nullable String state) {
      this.state = state;
      return this;
    }
    @Override
    public AreaHistoryEntryResponse build() {
      // Argument order must match the constructor (area id, start, end, state id, state); the two
      // DateTimeResponse values have the same type, so swapping them would still compile.
      return new AutoValue_AreaHistoryEntryResponse(
          this.areaId,
          this.startTime,
          this.endTime,
          this.stateId,
          this.state);
    }
  }

}
