/*
 * Holds one immutable set of polygon map data: a raw response string, a list of Polygon objects
 * and a map id, each of which may be null. The constructor stores the three values once, and the
 * accessors, toString, equals and hashCode all read those same fields, so equal instances always
 * share a hash. newBuilder seeds a Builder with the current values, and Builder.build passes them
 * to the AutoValue_PolygonMap constructor, giving a changed copy while the original stays as it
 * was.
 */
package cc.branerex.robartsdk2.datatypes;

import androidx.annotation.Nullable;

import cc.branerex.robartsdk2.internal.data.Polygon;

import java.util.List;

abstract class $AutoValue_PolygonMap extends PolygonMap {

  private final String rawResponse;

  private final List<Polygon> polygons;

  private final Integer mapId;

  $AutoValue_PolygonMap(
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
    return "PolygonMap{"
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
    // Any PolygonMap matches, because the other side is read through its accessors rather than its
    // fields; each pair of fields is equal when both are null or when equals holds between them.
    if (o instanceof PolygonMap) {
      PolygonMap that = (PolygonMap) o;
      return ((this.rawResponse == null) ? (that.rawResponse() == null) : this.rawResponse.equals(that.rawResponse()))
           && ((this.polygons == null) ? (that.polygons() == null) : this.polygons.equals(that.polygons()))
           && ((this.mapId == null) ? (that.mapId() == null) : this.mapId.equals(that.mapId()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    // A multiply comes before each XOR, so a field's position counts and the same value stored in
    // a different field usually gives a different hash.
    h$ *= 1000003;
    h$ ^= (rawResponse == null) ? 0 : this.rawResponse.hashCode();
    h$ *= 1000003;
    h$ ^= (polygons == null) ? 0 : this.polygons.hashCode();
    h$ *= 1000003;
    h$ ^= (mapId == null) ? 0 : this.mapId.hashCode();
    return h$;
  }

  @Override
  public PolygonMap.Builder newBuilder() {
    return new $AutoValue_PolygonMap.Builder(this);
  }

  static final class Builder extends PolygonMap.Builder {
    private String rawResponse;
    private List<Polygon> polygons;
    private Integer mapId;
    /**
     * Leaves every property null; build never checks them, so a builder with no setter calls
     * yields an instance with three null fields.
     */
    Builder() {
    }
    private Builder(PolygonMap source) {
      this.rawResponse = source.rawResponse();
      this.polygons = source.polygons();
      this.mapId = source.mapId();
    }
    @Override
    public PolygonMap.Builder rawResponse(@Nullable String rawResponse) {
      this.rawResponse = rawResponse;
      return this;
    }
    @Override
    public PolygonMap.Builder polygons(@Nullable List<Polygon> polygons) {
      this.polygons = polygons;
      return this;
    }
    @Override
    public PolygonMap.Builder mapId(@Nullable Integer mapId) {
      this.mapId = mapId;
      return this;
    }
    @Override
    public PolygonMap build() {
      return new AutoValue_PolygonMap(
          this.rawResponse,
          this.polygons,
          this.mapId);
    }
  }

}
