/*
 * Holds an area id and that area's cleaning history entries in final fields. The accessors map
 * them to the JSON names "area_id" and "cleaning_history" for both Gson and Moshi. Equality and
 * hashing cover both fields and accept any AreaHistoryItemResponse, reading the other object
 * through its accessors. The nested Builder either starts empty or copies an existing value
 * through newBuilder(). Its build() creates an AutoValue_AreaHistoryItemResponse from whatever was
 * set.
 */
package cc.branerex.robartsdk2.retrofit.response.areahistory;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

import java.util.List;

abstract class $$$AutoValue_AreaHistoryItemResponse extends AreaHistoryItemResponse {

  private final Integer areaId;

  private final List<CleaningHistoryEntryResponse> cleaningHistoryEntryResponses;

  $$$AutoValue_AreaHistoryItemResponse(
      @Nullable Integer areaId,
      @Nullable List<CleaningHistoryEntryResponse> cleaningHistoryEntryResponses) {
    this.areaId = areaId;
    this.cleaningHistoryEntryResponses = cleaningHistoryEntryResponses;
  }

  @SerializedName("area_id")
  @Json(name = "area_id")
  @Nullable
  @Override
  Integer areaId() {
    return areaId;
  }

  @SerializedName("cleaning_history")
  @Json(name = "cleaning_history")
  @Nullable
  @Override
  List<CleaningHistoryEntryResponse> cleaningHistoryEntryResponses() {
    return cleaningHistoryEntryResponses;
  }

  @Override
  public String toString() {
    return "AreaHistoryItemResponse{"
        + "areaId=" + areaId + ", "
        + "cleaningHistoryEntryResponses=" + cleaningHistoryEntryResponses
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AreaHistoryItemResponse) {
      AreaHistoryItemResponse that = (AreaHistoryItemResponse) o;
      // A null field matches only a null on the other side. Lists compare with List.equals, so
      // element order matters.
      return (this.areaId == null ? that.areaId() == null : this.areaId.equals(that.areaId()))
           && (this.cleaningHistoryEntryResponses == null ? that.cleaningHistoryEntryResponses() == null : this.cleaningHistoryEntryResponses.equals(that.cleaningHistoryEntryResponses()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each field multiplies by 1000003 and XORs in that field's hash, using
    // 0 for null. The first step turns 1 into 1000003, and later multiplications wrap around int
    // overflow. Fields that are equal under equals give the same hash.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (areaId == null) ? 0 : this.areaId.hashCode();
    h$ *= 1000003;
    h$ ^= (cleaningHistoryEntryResponses == null) ? 0 : this.cleaningHistoryEntryResponses.hashCode();
    return h$;
  }

  @Override
  public AreaHistoryItemResponse.Builder newBuilder() {
    return new Builder(this);
  }

  /**
   * Both fields start null, and build() runs no checks, so an unset property stays null in the
   * built value.
   */
  static final class Builder extends AreaHistoryItemResponse.Builder {
    private Integer areaId;
    private List<CleaningHistoryEntryResponse> cleaningHistoryEntryResponses;
    Builder() {
    }
    /**
     * Copies references only, so the built value shares the source's list.
     */
    private Builder(AreaHistoryItemResponse source) {
      this.areaId = source.areaId();
      this.cleaningHistoryEntryResponses = source.cleaningHistoryEntryResponses();
    }
    @Override
    public AreaHistoryItemResponse.Builder areaId(@Nullable Integer areaId) {
      this.areaId = areaId;
      return this;
    }
    @Override
    public AreaHistoryItemResponse.Builder cleaningHistoryEntryResponses(@Nullable List<CleaningHistoryEntryResponse> cleaningHistoryEntryResponses) {
      this.cleaningHistoryEntryResponses = cleaningHistoryEntryResponses;
      return this;
    }
    @Override
    public AreaHistoryItemResponse build() {
      return new AutoValue_AreaHistoryItemResponse(
          this.areaId,
          this.cleaningHistoryEntryResponses);
    }
  }

}
