/*
 * Holds a map id and the history items for that map in final fields. The accessors map them to the
 * JSON names "area_history" and "map_id" for Gson and Moshi. Equality and hashing cover both
 * fields and accept any AreaHistoryResponse through its accessors. The nested Builder starts empty
 * or from an existing value, and build() returns an AutoValue_AreaHistoryResponse.
 */
package cc.branerex.robartsdk2.retrofit.response.areahistory;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

import java.util.List;

abstract class $$$AutoValue_AreaHistoryResponse extends AreaHistoryResponse {

  private final List<AreaHistoryItemResponse> areaHistoryItemResponses;

  private final Integer mapId;

  $$$AutoValue_AreaHistoryResponse(
      @Nullable List<AreaHistoryItemResponse> areaHistoryItemResponses,
      @Nullable Integer mapId) {
    this.areaHistoryItemResponses = areaHistoryItemResponses;
    this.mapId = mapId;
  }

  @SerializedName("area_history")
  @Json(name = "area_history")
  @Nullable
  @Override
  List<AreaHistoryItemResponse> areaHistoryItemResponses() {
    return areaHistoryItemResponses;
  }

  @SerializedName("map_id")
  @Json(name = "map_id")
  @Nullable
  @Override
  Integer mapId() {
    return mapId;
  }

  @Override
  public String toString() {
    return "AreaHistoryResponse{"
        + "areaHistoryItemResponses=" + areaHistoryItemResponses + ", "
        + "mapId=" + mapId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AreaHistoryResponse) {
      AreaHistoryResponse that = (AreaHistoryResponse) o;
      // Null matches only null; the item list compares element by element in order.
      return (this.areaHistoryItemResponses == null ? that.areaHistoryItemResponses() == null : this.areaHistoryItemResponses.equals(that.areaHistoryItemResponses()))
           && (this.mapId == null ? that.mapId() == null : this.mapId.equals(that.mapId()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Same scheme as the other value types: multiply by 1000003, then XOR each field's hash, with
    // 0 for null. The list is folded in first and the map id second, so swapping field order
    // changes the result.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (areaHistoryItemResponses == null) ? 0 : this.areaHistoryItemResponses.hashCode();
    h$ *= 1000003;
    h$ ^= (mapId == null) ? 0 : this.mapId.hashCode();
    return h$;
  }

  @Override
  public AreaHistoryResponse.Builder newBuilder() {
    return new Builder(this);
  }

  /**
   * build() validates nothing, so any property never set comes out null.
   */
  static final class Builder extends AreaHistoryResponse.Builder {
    private List<AreaHistoryItemResponse> areaHistoryItemResponses;
    private Integer mapId;
    Builder() {
    }
    /**
     * Takes the source's references as they are, so the list is shared, not copied.
     */
    private Builder(AreaHistoryResponse source) {
      this.areaHistoryItemResponses = source.areaHistoryItemResponses();
      this.mapId = source.mapId();
    }
    @Override
    public AreaHistoryResponse.Builder areaHistoryItemResponses(@Nullable List<AreaHistoryItemResponse> areaHistoryItemResponses) {
      this.areaHistoryItemResponses = areaHistoryItemResponses;
      return this;
    }
    @Override
    public AreaHistoryResponse.Builder mapId(@Nullable Integer mapId) {
      this.mapId = mapId;
      return this;
    }
    @Override
    public AreaHistoryResponse build() {
      return new AutoValue_AreaHistoryResponse(
          this.areaHistoryItemResponses,
          this.mapId);
    }
  }

}
