/*
 * Immutable value holding a map's id, metadata string, permanent flag and statistics, any of which
 * may be null, with value-based equals and hashCode and a toString that lists all four fields. The
 * nested builder starts either empty or, through newBuilder, from an existing instance. It is
 * changed through chained setters, and build passes its current fields to the AutoValue_MapInfo
 * constructor, so making a changed copy leaves the original untouched.
 */
package cc.branerex.robartsdk2.datatypes;

import androidx.annotation.Nullable;

abstract class $AutoValue_MapInfo extends MapInfo {

  private final Integer mapId;
  private final String mapMetaData;
  private final Boolean permanentFlag;
  private final MapAndAreaStatistics mapStatistics;

  /**
   * Stores the arguments exactly as given, with no null checks, because every property may be
   * absent.
   */
  $AutoValue_MapInfo(
      @Nullable Integer mapId,
      @Nullable String mapMetaData,
      @Nullable Boolean permanentFlag,
      @Nullable MapAndAreaStatistics mapStatistics) {
    this.mapId = mapId;
    this.mapMetaData = mapMetaData;
    this.permanentFlag = permanentFlag;
    this.mapStatistics = mapStatistics;
  }

  @Nullable
  @Override
  Integer mapId() {
    return mapId;
  }

  @Nullable
  @Override
  String mapMetaData() {
    return mapMetaData;
  }

  @Nullable
  @Override
  Boolean permanentFlag() {
    return permanentFlag;
  }

  @Nullable
  @Override
  MapAndAreaStatistics mapStatistics() {
    return mapStatistics;
  }

  @Override
  public String toString() {
    return "MapInfo{"
        + "mapId=" + mapId + ", "
        + "mapMetaData=" + mapMetaData + ", "
        + "permanentFlag=" + permanentFlag + ", "
        + "mapStatistics=" + mapStatistics
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Reads the other side through its accessors, so any MapInfo can compare equal, not just this
    // class; a null field equals only a null field.
    if (o instanceof MapInfo) {
      MapInfo that = (MapInfo) o;
      return (this.mapId == null ? that.mapId() == null : this.mapId.equals(that.mapId()))
          && (this.mapMetaData == null ? that.mapMetaData() == null : this.mapMetaData.equals(that.mapMetaData()))
          && (this.permanentFlag == null ? that.permanentFlag() == null : this.permanentFlag.equals(that.permanentFlag()))
          && (this.mapStatistics == null ? that.mapStatistics() == null : this.mapStatistics.equals(that.mapStatistics()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and XORs in one field's hash, with null counting as 0, so
    // the result depends on field order; int overflow wraps silently.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (mapId == null) ? 0 : this.mapId.hashCode();
    h$ *= 1000003;
    h$ ^= (mapMetaData == null) ? 0 : this.mapMetaData.hashCode();
    h$ *= 1000003;
    h$ ^= (permanentFlag == null) ? 0 : this.permanentFlag.hashCode();
    h$ *= 1000003;
    h$ ^= (mapStatistics == null) ? 0 : this.mapStatistics.hashCode();
    return h$;
  }

  @Override
  public MapInfo.Builder newBuilder() {
    return new $AutoValue_MapInfo.Builder(this);
  }

  static final class Builder extends MapInfo.Builder {
    private Integer mapId;
    private String mapMetaData;
    private Boolean permanentFlag;
    private MapAndAreaStatistics mapStatistics;
    Builder() {
    }
    /**
     * Copies the source's four values so newBuilder starts from an existing instance; later setter
     * calls change only the builder.
     */
    private Builder(MapInfo source) {
      this.mapId = source.mapId();
      this.mapMetaData = source.mapMetaData();
      this.permanentFlag = source.permanentFlag();
      this.mapStatistics = source.mapStatistics();
    }
    @Override
    public MapInfo.Builder mapId(@Nullable Integer mapId) {
      this.mapId = mapId;
      return this;
    }
    @Override
    public MapInfo.Builder mapMetaData(@Nullable String mapMetaData) {
      this.mapMetaData = mapMetaData;
      return this;
    }
    @Override
    public MapInfo.Builder permanentFlag(@Nullable Boolean permanentFlag) {
      this.permanentFlag = permanentFlag;
      return this;
    }
    @Override
    public MapInfo.Builder mapStatistics(@Nullable MapAndAreaStatistics mapStatistics) {
      this.mapStatistics = mapStatistics;
      return this;
    }
    @Override
    public MapInfo build() {
      return new AutoValue_MapInfo(
          this.mapId,
          this.mapMetaData,
          this.permanentFlag,
          this.mapStatistics);
    }
  }

}
