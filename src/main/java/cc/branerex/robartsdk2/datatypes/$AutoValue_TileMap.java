/*
 * Holds a tile map in which every field may be null: raw response, map id, area ids, lines,
 * dockingPpose, suggested orientation, outline points and a timestamp. Since nothing is required,
 * the constructor and Builder store whatever they get, and build never throws. Equality and
 * hashing cover all eight fields with null-aware comparisons, so two maps match only when each
 * field is null on both sides or equal on both. newBuilder copies a map into a Builder for partial
 * changes.
 */
package cc.branerex.robartsdk2.datatypes;

import androidx.annotation.Nullable;

import java.util.List;

abstract class $AutoValue_TileMap extends TileMap {

  private final String rawResponse;

  private final Integer mapId;

  private final List<Integer> areaIds;

  private final List<Line> lines;

  private final DockingPose dockingPpose;

  private final SuggestedOrientation suggestedOrientation;

  private final List<Point2D> outline;

  private final Long timeStamp;

  /**
   * No argument is checked; lists and objects are kept as passed, so their later changes show
   * through the accessors and also alter equals and hashCode results.
   */
  $AutoValue_TileMap(
      @Nullable String rawResponse,
      @Nullable Integer mapId,
      @Nullable List<Integer> areaIds,
      @Nullable List<Line> lines,
      @Nullable DockingPose dockingPpose,
      @Nullable SuggestedOrientation suggestedOrientation,
      @Nullable List<Point2D> outline,
      @Nullable Long timeStamp) {
    this.rawResponse = rawResponse;
    this.mapId = mapId;
    this.areaIds = areaIds;
    this.lines = lines;
    this.dockingPpose = dockingPpose;
    this.suggestedOrientation = suggestedOrientation;
    this.outline = outline;
    this.timeStamp = timeStamp;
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
  List<Integer> areaIds() {
    return areaIds;
  }

  @Nullable
  @Override
  List<Line> lines() {
    return lines;
  }

  @Nullable
  @Override
  DockingPose dockingPpose() {
    return dockingPpose;
  }

  @Nullable
  @Override
  SuggestedOrientation suggestedOrientation() {
    return suggestedOrientation;
  }

  @Nullable
  @Override
  List<Point2D> outline() {
    return outline;
  }

  @Nullable
  @Override
  Long timeStamp() {
    return timeStamp;
  }

  @Override
  public String toString() {
    return "TileMap{"
        + "rawResponse=" + rawResponse
        + ", mapId=" + mapId
        + ", areaIds=" + areaIds
        + ", lines=" + lines
        + ", dockingPpose=" + dockingPpose
        + ", suggestedOrientation=" + suggestedOrientation
        + ", outline=" + outline
        + ", timeStamp=" + timeStamp
        + "}";
  }

  /**
   * Compares against any TileMap through its accessors, not only this class. rawResponse and
   * timeStamp take part, so two maps with the same geometry but different raw text or timestamp
   * are not equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TileMap) {
      TileMap that = (TileMap) o;
      // Each field uses the same pattern: a null field matches only a null field, otherwise equals
      // on the non-null side decides.
      return ((this.rawResponse == null) ? (that.rawResponse() == null) : this.rawResponse.equals(that.rawResponse()))
           && ((this.mapId == null) ? (that.mapId() == null) : this.mapId.equals(that.mapId()))
           && ((this.areaIds == null) ? (that.areaIds() == null) : this.areaIds.equals(that.areaIds()))
           && ((this.lines == null) ? (that.lines() == null) : this.lines.equals(that.lines()))
           && ((this.dockingPpose == null) ? (that.dockingPpose() == null) : this.dockingPpose.equals(that.dockingPpose()))
           && ((this.suggestedOrientation == null) ? (that.suggestedOrientation() == null) : this.suggestedOrientation.equals(that.suggestedOrientation()))
           && ((this.outline == null) ? (that.outline() == null) : this.outline.equals(that.outline()))
           && ((this.timeStamp == null) ? (that.timeStamp() == null) : this.timeStamp.equals(that.timeStamp()));
    }
    return false;
  }

  /**
   * Uses the same eight fields as equals, so equal maps give equal hashes. Each step multiplies by
   * 1000003 with int overflow wrapping and XORs in the field hash, with null adding 0; the order
   * of fields therefore changes the result.
   */
  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (rawResponse == null) ? 0 : rawResponse.hashCode();
    h$ *= 1000003;
    h$ ^= (mapId == null) ? 0 : mapId.hashCode();
    h$ *= 1000003;
    h$ ^= (areaIds == null) ? 0 : areaIds.hashCode();
    h$ *= 1000003;
    h$ ^= (lines == null) ? 0 : lines.hashCode();
    h$ *= 1000003;
    h$ ^= (dockingPpose == null) ? 0 : dockingPpose.hashCode();
    h$ *= 1000003;
    h$ ^= (suggestedOrientation == null) ? 0 : suggestedOrientation.hashCode();
    h$ *= 1000003;
    h$ ^= (outline == null) ? 0 : outline.hashCode();
    h$ *= 1000003;
    h$ ^= (timeStamp == null) ? 0 : timeStamp.hashCode();
    return h$;
  }

  /**
   * The Builder receives the same references this map holds, so its lists are shared until
   * replaced.
   */
  @Override
  public TileMap.Builder newBuilder() {
    return new Builder(this);
  }

  static final class Builder extends TileMap.Builder {
    private String rawResponse;
    private Integer mapId;
    private List<Integer> areaIds;
    private List<Line> lines;
    private DockingPose dockingPpose;
    private SuggestedOrientation suggestedOrientation;
    private List<Point2D> outline;
    private Long timeStamp;
    /**
     * Every field starts null, and build can be called at once to get a map with all fields null.
     */
    Builder() {
    }
    private Builder(TileMap source) {
      this.rawResponse = source.rawResponse();
      this.mapId = source.mapId();
      this.areaIds = source.areaIds();
      this.lines = source.lines();
      this.dockingPpose = source.dockingPpose();
      this.suggestedOrientation = source.suggestedOrientation();
      this.outline = source.outline();
      this.timeStamp = source.timeStamp();
    }
    @Override
    public TileMap.Builder rawResponse(@Nullable String rawResponse) {
      this.rawResponse = rawResponse;
      return this;
    }
    @Override
    public TileMap.Builder mapId(@Nullable Integer mapId) {
      this.mapId = mapId;
      return this;
    }
    @Override
    public TileMap.Builder areaIds(@Nullable List<Integer> areaIds) {
      this.areaIds = areaIds;
      return this;
    }
    @Override
    public TileMap.Builder lines(@Nullable List<Line> lines) {
      this.lines = lines;
      return this;
    }
    @Override
    public TileMap.Builder dockingPpose(@Nullable DockingPose dockingPpose) {
      this.dockingPpose = dockingPpose;
      return this;
    }
    @Override
    public TileMap.Builder suggestedOrientation(@Nullable SuggestedOrientation suggestedOrientation) {
      this.suggestedOrientation = suggestedOrientation;
      return this;
    }
    @Override
    public TileMap.Builder outline(@Nullable List<Point2D> outline) {
      this.outline = outline;
      return this;
    }
    @Override
    public TileMap.Builder timeStamp(@Nullable Long timeStamp) {
      this.timeStamp = timeStamp;
      return this;
    }
    /**
     * No required-property check is made, because every field is allowed to be null.
     */
    @Override
    public TileMap build() {
      return new AutoValue_TileMap(
          this.rawResponse,
          this.mapId,
          this.areaIds,
          this.lines,
          this.dockingPpose,
          this.suggestedOrientation,
          this.outline,
          this.timeStamp);
    }
  }

}
