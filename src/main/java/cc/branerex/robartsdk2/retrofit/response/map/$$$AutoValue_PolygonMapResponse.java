/*
 * Pairs a nullable map id with a nullable list of PolygonResponse entries, read from the JSON keys
 * "map_id" and "polygons" by Gson or Moshi. Equality and hashing defer to the Integer and the
 * List, so two instances match when their ids match and their lists hold equal polygons in the
 * same order. The Builder carries the same two values for building changed copies.
 */
package cc.branerex.robartsdk2.retrofit.response.map;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

import java.util.List;

abstract class $$$AutoValue_PolygonMapResponse extends PolygonMapResponse {

  private final Integer mapId;

  private final List<PolygonResponse> polygons;

  $$$AutoValue_PolygonMapResponse(
      @Nullable Integer mapId,
      @Nullable List<PolygonResponse> polygons) {
    this.mapId = mapId;
    // The list is kept by reference, not copied, so later changes made through the caller's list
    // show up in polygons(), equals() and hashCode().
    this.polygons = polygons;
  }

  @SerializedName("map_id")
  @Json(name = "map_id")
  @Nullable
  @Override
  Integer mapId() {
    return mapId;
  }

  @SerializedName("polygons")
  @Json(name = "polygons")
  @Nullable
  @Override
  List<PolygonResponse> polygons() {
    return polygons;
  }

  @Override
  public String toString() {
    return "PolygonMapResponse{"
        + "mapId=" + mapId + ", "
        + "polygons=" + polygons
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PolygonMapResponse) {
      PolygonMapResponse that = (PolygonMapResponse) o;
      return ((this.mapId == null) ? (that.mapId() == null) : this.mapId.equals(that.mapId()))
           && ((this.polygons == null) ? (that.polygons() == null) : this.polygons.equals(that.polygons()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= (mapId == null) ? 0 : mapId.hashCode();
    h *= 1000003;
    // An empty list hashes to 1 under the List contract, so it gives a different result from a
    // null list, which adds 0.
    h ^= (polygons == null) ? 0 : polygons.hashCode();
    return h;
  }

  @Override
  public PolygonMapResponse.Builder newBuilder() {
    return new $$$AutoValue_PolygonMapResponse.Builder(this);
  }

  static final class Builder extends PolygonMapResponse.Builder {
    private Integer mapId;
    private List<PolygonResponse> polygons;
    Builder() {
    }
    private Builder(PolygonMapResponse source) {
      this.mapId = source.mapId();
      this.polygons = source.polygons();
    }
    @Override
    public PolygonMapResponse.Builder mapId(@Nullable Integer mapId) {
      this.mapId = mapId;
      return this;
    }
    @Override
    public PolygonMapResponse.Builder polygons(@Nullable List<PolygonResponse> polygons) {
      this.polygons = polygons;
      return this;
    }
    @Override
    public PolygonMapResponse build() {
      return new AutoValue_PolygonMapResponse(
          this.mapId,
          this.polygons);
    }
  }

}
