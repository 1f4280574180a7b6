/*
 * Immutable value combining an optional raw response string, a polygon list and a map id, all
 * nullable, with value-based equals, hashCode and toString. The builder is filled from scratch or
 * from an instance through newBuilder, and build passes its fields to the AutoValue_NNMap
 * constructor without validation.
 */
package cc.branerex.robartsdk2.datatypes;

import androidx.annotation.Nullable;

import cc.branerex.robartsdk2.internal.data.Polygon;

import java.util.List;

abstract class $AutoValue_NNMap extends NNMap {

  private final String rawResponse;
  private final List<Polygon> polygons;
  private final Integer mapId;

  /**
   * Stores all three arguments unchecked, so any combination of nulls is allowed.
   */
  $AutoValue_NNMap(
      @Nullable String rawResponse,
      @Nullable List<Polygon> polygons,
      @Nullable Integer mapId) {
    this.rawResponse = rawResponse;
    this.polygons = polygons;
    this.mapId = mapId;
  }

  @Nullable
  @Override
  String rawResponse() {
    return rawResponse;
  }

  @Nullable
  @Override
  List<Polygon> polygons() {
    return polygons;
  }

  @Nullable
  @Override
  Integer mapId() {
    return mapId;
  }

  @Override
  public String toString() {
    return "NNMap{"
        + "rawResponse=" + rawResponse + ", "
        + "polygons=" + polygons + ", "
        + "mapId=" + mapId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof NNMap) {
      NNMap that = (NNMap) o;
      // The polygon lists compare in order through List.equals, which relies on each Polygon's own
      // equals; a null list matches only another null.
      return (this.rawResponse == null ? that.rawResponse() == null : this.rawResponse.equals(that.rawResponse()))
          && (this.polygons == null ? that.polygons() == null : this.polygons.equals(that.polygons()))
          && (this.mapId == null ? that.mapId() == null : this.mapId.equals(that.mapId()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The fields are folded in the order rawResponse, polygons, mapId, multiplying by 1000003
    // before each XOR; a null field adds 0.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (rawResponse == null) ? 0 : this.rawResponse.hashCode();
    h$ *= 1000003;
    h$ ^= (polygons == null) ? 0 : this.polygons.hashCode();
    h$ *= 1000003;
    h$ ^= (mapId == null) ? 0 : this.mapId.hashCode();
    return h$;
  }

  @Override
  public NNMap.Builder newBuilder() {
    return new $AutoValue_NNMap.Builder(this);
  }

  static final class Builder extends NNMap.Builder {
    private String rawResponse;
    private List<Polygon> polygons;
    private Integer mapId;
    Builder() {
    }
    /**
     * The builder keeps the same list object that source.polygons() returned, so both refer to one
     * list.
     */
    private Builder(NNMap source) {
      this.rawResponse = source.rawResponse();
      this.polygons = source.polygons();
      this.mapId = source.mapId();
    }
    @Override
    public NNMap.Builder rawResponse(@Nullable String rawResponse) {
      this.rawResponse = rawResponse;
      return this;
    }
    @Override
    public NNMap.Builder polygons(@Nullable List<Polygon> polygons) {
      this.polygons = polygons;
      return this;
    }
    @Override
    public NNMap.Builder mapId(@Nullable Integer mapId) {
      this.mapId = mapId;
      return this;
    }
    @Override
    public NNMap build() {
      return new AutoValue_NNMap(
          this.rawResponse,
          this.polygons,
          this.mapId);
    }
  }

}
