/*
 * Holds the areas of a map: an optional raw response, map id and list of Area, each of which may
 * be null. It has value-based equals and hashCode and a nested Builder. No field is required, so
 * build() performs no checks and an empty Builder yields a value with every field null.
 * newBuilder() prefills a Builder from an existing value.
 */
package cc.branerex.robartsdk2.datatypes;

import androidx.annotation.Nullable;

import java.util.List;

abstract class $AutoValue_Areas extends Areas {
  private final String rawResponse;
  private final Integer mapId;
  private final List<Area> areaList;

  $AutoValue_Areas(
      @Nullable String rawResponse,
      @Nullable Integer mapId,
      @Nullable List<Area> areaList) {
    this.rawResponse = rawResponse;
    this.mapId = mapId;
    this.areaList = areaList;
  }

  @Nullable
  @Override
  String rawResponse() {
    return rawResponse;
  }

  @Nullable
  @Override
  Integer mapId() {
    return mapId;
  }

  @Nullable
  @Override
  List<Area> areaList() {
    return areaList;
  }

  @Override
  public String toString() {
    return "Areas{"
        + "rawResponse=" + rawResponse + ", "
        + "mapId=" + mapId + ", "
        + "areaList=" + areaList
        + "}";
  }

  /**
   * Accepts any Areas implementation and reads the other side through its accessors. Two nulls
   * compare equal, and the lists are compared element by element through List.equals.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Areas) {
      Areas that = (Areas) o;
      return ((this.rawResponse == null) ? (that.rawResponse() == null) : this.rawResponse.equals(that.rawResponse()))
           && ((this.mapId == null) ? (that.mapId() == null) : this.mapId.equals(that.mapId()))
           && ((this.areaList == null) ? (that.areaList() == null) : this.areaList.equals(that.areaList()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, for each field in declaration order, multiplies by 1000003 and then XORs in
    // the field's hash, with null contributing 0. The int products wrap on overflow. A null field
    // and one whose hash is 0 give the same result, so equal hashes don't imply equal values.
    int h = 1;
    h *= 1000003;
    h ^= (rawResponse == null) ? 0 : this.rawResponse.hashCode();
    h *= 1000003;
    h ^= (mapId == null) ? 0 : this.mapId.hashCode();
    h *= 1000003;
    h ^= (areaList == null) ? 0 : this.areaList.hashCode();
    return h;
  }

  @Override
  public Areas.Builder newBuilder() {
    return new $AutoValue_Areas.Builder(this);
  }

  static final class Builder extends Areas.Builder {
    private String rawResponse;
    private Integer mapId;
    private List<Area> areaList;

    Builder() {
    }

    private Builder(Areas source) {
      this.rawResponse = source.rawResponse();
      this.mapId = source.mapId();
      this.areaList = source.areaList();
    }

    @Override
    public Areas.Builder rawResponse(@Nullable String rawResponse) {
      this.rawResponse = rawResponse;
      return this;
    }

    @Override
    public Areas.Builder mapId(@Nullable Integer mapId) {
      this.mapId = mapId;
      return this;
    }

    @Override
    public Areas.Builder areaList(@Nullable List<Area> areaList) {
      this.areaList = areaList;
      return this;
    }

    /**
     * No validation happens here: a map id or list that was never set stays null in the built
     * value.
     */
    @Override
    public Areas build() {
      return new AutoValue_Areas(
          this.rawResponse,
          this.mapId,
          this.areaList);
    }
  }

}
