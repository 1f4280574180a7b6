/*
 * Holds one cleaning history record in final fields: a state id and state text, a source and
 * source id, an area number, and start and end times. Each accessor maps to a snake_case JSON name
 * for Gson and Moshi. equals, hashCode and toString all walk the seven fields in the same declared
 * order. The nested Builder starts empty or copies an existing record through newBuilder(), and
 * build() passes the seven values to AutoValue_CleaningHistoryEntryResponse in constructor order.
 */
package cc.branerex.robartsdk2.retrofit.response.areahistory;

import androidx.annotation.Nullable;

import cc.branerex.robartsdk2.retrofit.response.DateTimeResponse;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

abstract class $$$AutoValue_CleaningHistoryEntryResponse extends CleaningHistoryEntryResponse {

  private final Integer stateId;

  private final String state;

  private final String source;

  private final Integer sourceId;

  private final Integer area;

  /**
   * Both times are DateTimeResponse objects, so equality and hashing of a record depend on that
   * type's own equals and hashCode.
   */
  private final DateTimeResponse startTime;

  private final DateTimeResponse endTime;

  $$$AutoValue_CleaningHistoryEntryResponse(
      @Nullable Integer stateId,
      @Nullable String state,
      @Nullable String source,
      @Nullable Integer sourceId,
      @Nullable Integer area,
      @Nullable DateTimeResponse startTime,
      @Nullable DateTimeResponse endTime) {
    this.stateId = stateId;
    this.state = state;
    this.source = source;
    this.sourceId = sourceId;
    this.area = area;
    this.startTime = startTime;
    this.endTime = endTime;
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

  @SerializedName("source")
  @Json(name = "source")
  @Nullable
  @Override
  String source() {
    return source;
  }

  @SerializedName("source_id")
  @Json(name = "source_id")
  @Nullable
  @Override
  Integer sourceId() {
    return sourceId;
  }

  @SerializedName("area")
  @Json(name = "area")
  @Nullable
  @Override
  Integer area() {
    return area;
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

  @Override
  public String toString() {
    return "CleaningHistoryEntryResponse{"
        + "stateId=" + stateId + ", "
        + "state=" + state + ", "
        + "source=" + source + ", "
        + "sourceId=" + sourceId + ", "
        + "area=" + area + ", "
        + "startTime=" + startTime + ", "
        + "endTime=" + endTime
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CleaningHistoryEntryResponse) {
      CleaningHistoryEntryResponse that = (CleaningHistoryEntryResponse) o;
      // Every one of the seven fields must match, with null equal only to null. Evaluation stops
      // at the first difference.
      return (this.stateId == null ? that.stateId() == null : this.stateId.equals(that.stateId()))
           && (this.state == null ? that.state() == null : this.state.equals(that.state()))
           && (this.source == null ? that.source() == null : this.source.equals(that.source()))
           && (this.sourceId == null ? that.sourceId() == null : this.sourceId.equals(that.sourceId()))
           && (this.area == null ? that.area() == null : this.area.equals(that.area()))
           && (this.startTime == null ? that.startTime() == null : this.startTime.equals(that.startTime()))
           && (this.endTime == null ? that.endTime() == null : this.endTime.equals(that.endTime()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Seven rounds of multiplying by 1000003 and XORing in a field hash, with 0 for null. Two
    // records that differ only by a null versus a value whose hashCode is 0 get the same hash but
    // still differ under equals.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (stateId == null) ? 0 : this.stateId.hashCode();
    h$ *= 1000003;
    h$ ^= (state == null) ? 0 : this.state.hashCode();
    h$ *= 1000003;
    h$ ^= (source == null) ? 0 : this.source.hashCode();
    h$ *= 1000003;
    h$ ^= (sourceId == null) ? 0 : this.sourceId.hashCode();
    h$ *= 1000003;
    h$ ^= (area == null) ? 0 : this.area.hashCode();
    h$ *= 1000003;
    h$ ^= (startTime == null) ? 0 : this.startTime.hashCode();
    h$ *= 1000003;
    h$ ^= (endTime == null) ? 0 : this.endTime.hashCode();
    return h$;
  }

  @Override
  public CleaningHistoryEntryResponse.Builder newBuilder() {
    return new Builder(this);
  }

  /**
   * None of the setters check their input, and build() fills unset fields with null.
   */
  static final class Builder extends CleaningHistoryEntryResponse.Builder {
    private Integer stateId;
    private String state;
    private String source;
    private Integer sourceId;
    private Integer area;
    private DateTimeResponse startTime;
    private DateTimeResponse endTime;
    Builder() {
    }
    /**
     * The parameter is named source like the field; inside this constructor, source.source() reads
     * the record's source, and this.source is the builder's field.
     */
    private Builder(CleaningHistoryEntryResponse source) {
      this.stateId = source.stateId();
      this.state = source.state();
      this.source = source.source();
      this.sourceId = source.sourceId();
      this.area = source.area();
      this.startTime = source.startTime();
      this.endTime = source.endTime();
    }
    @Override
    public CleaningHistoryEntryResponse.Builder stateId(@Nullable Integer stateId) {
      this.stateId = stateId;
      return this;
    }
    @Override
    public CleaningHistoryEntryResponse.Builder state(@Nullable String state) {
      this.state = state;
      return this;
    }
    @Override
    public CleaningHistoryEntryResponse.Builder source(@Nullable String source) {
      this.source = source;
      return this;
    }
    @Override
    public CleaningHistoryEntryResponse.Builder sourceId(@Nullable Integer sourceId) {
      this.sourceId = sourceId;
      return this;
    }
    @Override
    public CleaningHistoryEntryResponse.Builder area(@Nullable Integer area) {
      this.area = area;
      return this;
    }
    @Override
    public CleaningHistoryEntryResponse.Builder startTime(@Nullable DateTimeResponse startTime) {
      this.startTime = startTime;
      return this;
    }
    @Override
    public CleaningHistoryEntryResponse.Builder endTime(@Nullable DateTimeResponse endTime) {
      this.endTime = endTime;
      return this;
    }
    /**
     * The argument order must match the constructor's parameter order. Swapping two fields of the
     * same type, such as stateId and sourceId, would still compile but store the wrong values.
     */
    @Override
    public CleaningHistoryEntryResponse build() {
      return new AutoValue_CleaningHistoryEntryResponse(
          this.stateId,
          this.state,
          this.source,
          this.sourceId,
          this.area,
          this.startTime,
          this.endTime);
    }
  }

}
