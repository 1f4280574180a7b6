/*
 * Immutable pair of an optional raw response string and a required list of MapInfo entries, with
 * value-based equals, hashCode and toString. Its builder starts empty or is seeded from an
 * instance by newBuilder. It enforces the non-null list in the setter and again in build, which
 * throws if the list was never set.
 */
package cc.branerex.robartsdk2.datatypes;

import androidx.annotation.Nullable;

import java.util.List;

abstract class $AutoValue_MapInfos extends MapInfos {

  private final String rawResponse;
  private final List<MapInfo> mapInfos;

  $AutoValue_MapInfos(
      @Nullable String rawResponse,
      List<MapInfo> mapInfos) {
    this.rawResponse = rawResponse;
    // A null list fails with a NullPointerException, while an empty list is accepted.
    if (mapInfos == null) {
      throw new NullPointerException("Null mapInfos");
    }
    this.mapInfos = mapInfos;
  }

  @Nullable
  @Override
  String rawResponse() {
    return rawResponse;
  }

  @Override
  List<MapInfo> mapInfos() {
    return mapInfos;
  }

  @Override
  public String toString() {
    return "MapInfos{"
        + "rawResponse=" + rawResponse + ", "
        + "mapInfos=" + mapInfos
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof MapInfos) {
      MapInfos that = (MapInfos) o;
      // mapInfos is compared without a null guard because the constructor guarantees it is set;
      // List.equals matches element by element in order.
      return (this.rawResponse == null ? that.rawResponse() == null : this.rawResponse.equals(that.rawResponse()))
          && (this.mapInfos.equals(that.mapInfos()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (rawResponse == null) ? 0 : this.rawResponse.hashCode();
    h$ *= 1000003;
    h$ ^= mapInfos.hashCode();
    return h$;
  }

  @Override
  public MapInfos.Builder newBuilder() {
    return new $AutoValue_MapInfos.Builder(this);
  }

  static final class Builder extends MapInfos.Builder {
    private String rawResponse;
    private List<MapInfo> mapInfos;
    Builder() {
    }
    private Builder(MapInfos source) {
      // Takes the list reference that source.mapInfos() returns, with no copy.
      this.rawResponse = source.rawResponse();
      this.mapInfos = source.mapInfos();
    }
    @Override
    public MapInfos.Builder rawResponse(@Nullable String rawResponse) {
      this.rawResponse = rawResponse;
      return this;
    }
    @Override
    public MapInfos.Builder mapInfos(List<MapInfo> mapInfos) {
      if (mapInfos == null) {
        throw new NullPointerException("Null mapInfos");
      }
      this.mapInfos = mapInfos;
      return this;
    }
    @Override
    public MapInfos build() {
      // Collects the names of unset required properties, and mapInfos is the only one, so an empty
      // builder fails with "Missing required properties: mapInfos".
      String missing = "";
      if (this.mapInfos == null) {
        missing += " mapInfos";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_MapInfos(
          this.rawResponse,
          this.mapInfos);
    }
  }

}
