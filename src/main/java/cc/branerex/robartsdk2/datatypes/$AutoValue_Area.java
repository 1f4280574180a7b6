/*
 * Stores an area's id, metadata, type, cleaning parameters, state, floor and room types, outline
 * points, statistics and strategy mode in final fields, and gives Area value-based equality and
 * hashing over all ten. Accessors are protected, which limits direct reads to subclasses and the
 * same package. The nested Builder holds the same ten fields, can be seeded from an existing Area
 * through newBuilder, and passes them in declaration order to the AutoValue_Area constructor when
 * build is called.
 */
package cc.branerex.robartsdk2.datatypes;

import androidx.annotation.Nullable;

import java.util.List;

/**
 * Abstract, so the type that build actually instantiates is the subclass AutoValue_Area.
 */
abstract class $AutoValue_Area extends Area {

  private final Integer areaId;
  private final String metaData;
  private final AreaType areaType;
  private final CleaningParameterSet cleaningParameterSet;
  private final AreaState areaState;
  private final FloorType floorType;
  private final RoomType roomType;
  /**
   * The list reference is kept as passed, so later changes to that list by whoever holds it show
   * through points(), equals and hashCode.
   */
  private final List<Point2D> points;
  private final MapAndAreaStatistics areaStatistics;
  private final StrategyMode strategyMode;

  /**
   * All ten values may be null and are stored without validation.
   */
  $AutoValue_Area(
      @Nullable Integer areaId,
      @Nullable String metaData,
      @Nullable AreaType areaType,
      @Nullable CleaningParameterSet cleaningParameterSet,
      @Nullable AreaState areaState,
      @Nullable FloorType floorType,
      @Nullable RoomType roomType,
      @Nullable List<Point2D> points,
      @Nullable MapAndAreaStatistics areaStatistics,
      @Nullable StrategyMode strategyMode) {
    this.areaId = areaId;
    this.metaData = metaData;
    this.areaType = areaType;
    this.cleaningParameterSet = cleaningParameterSet;
    this.areaState = areaState;
    this.floorType = floorType;
    this.roomType = roomType;
    this.points = points;
    this.areaStatistics = areaStatistics;
    this.strategyMode = strategyMode;
  }

  @Nullable
  @Override
  protected Integer areaId() {
    return areaId;
  }

  @Nullable
  @Override
  protected String metaData() {
    return metaData;
  }

  @Nullable
  @Override
  protected AreaType areaType() {
    return areaType;
  }

  @Nullable
  @Override
  protected CleaningParameterSet cleaningParameterSet() {
    return cleaningParameterSet;
  }

  @Nullable
  @Override
  protected AreaState areaState() {
    return areaState;
  }

  @Nullable
  @Override
  protected FloorType floorType() {
    return floorType;
  }

  @Nullable
  @Override
  protected RoomType roomType() {
    return roomType;
  }

  @Nullable
  @Override
  protected List<Point2D> points() {
    return points;
  }

  @Nullable
  @Override
  protected MapAndAreaStatistics areaStatistics() {
    return areaStatistics;
  }

  @Nullable
  @Override
  protected StrategyMode strategyMode() {
    return strategyMode;
  }

  /**
   * Matches any Area whose accessors return equal values; each field compares pairwise, with null
   * equal only to null, and points uses List.equals, so the same points in another order are not
   * equal. The && chain stops at the first mismatch.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Area) {
      Area that = (Area) o;
      return ((this.areaId == null) ? (that.areaId() == null) : this.areaId.equals(that.areaId()))
           && ((this.metaData == null) ? (that.metaData() == null) : this.metaData.equals(that.metaData()))
           && ((this.areaType == null) ? (that.areaType() == null) : this.areaType.equals(that.areaType()))
           && ((this.cleaningParameterSet == null) ? (that.cleaningParameterSet() == null) : this.cleaningParameterSet.equals(that.cleaningParameterSet()))
           && ((this.areaState == null) ? (that.areaState() == null) : this.areaState.equals(that.areaState()))
           && ((this.floorType == null) ? (that.floorType() == null) : this.floorType.equals(that.floorType()))
           && ((this.roomType == null) ? (that.roomType() == null) : this.roomType.equals(that.roomType()))
           && ((this.points == null) ? (that.points() == null) : this.points.equals(that.points()))
           && ((this.areaStatistics == null) ? (that.areaStatistics() == null) : this.areaStatistics.equals(that.areaStatistics()))
           && ((this.strategyMode == null) ? (that.strategyMode() == null) : this.strategyMode.equals(that.strategyMode()));
    }
    return false;
  }

  /**
   * Each field in turn multiplies h$ by 1000003 and then XORs in the field's hash, or 0 for null.
   * Example with only areaId 5 set: after areaId, h$ is 1000003 XOR 5 = 1000006, and each of the
   * nine later fields multiplies by 1000003 and XORs 0, so field order changes the result.
   */
  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (areaId == null) ? 0 : areaId.hashCode();
    h$ *= 1000003;
    h$ ^= (metaData == null) ? 0 : metaData.hashCode();
    h$ *= 1000003;
    h$ ^= (areaType == null) ? 0 : areaType.hashCode();
    h$ *= 1000003;
    h$ ^= (cleaningParameterSet == null) ? 0 : cleaningParameterSet.hashCode();
    h$ *= 1000003;
    h$ ^= (areaState == null) ? 0 : areaState.hashCode();
    h$ *= 1000003;
    h$ ^= (floorType == null) ? 0 : floorType.hashCode();
    h$ *= 1000003;
    h$ ^= (roomType == null) ? 0 : roomType.hashCode();
    h$ *= 1000003;
    h$ ^= (points == null) ? 0 : points.hashCode();
    h$ *= 1000003;
    h$ ^= (areaStatistics == null) ? 0 : areaStatistics.hashCode();
    h$ *= 1000003;
    h$ ^= (strategyMode == null) ? 0 : strategyMode.hashCode();
    return h$;
  }



  /**
   * Returns a Builder pre-filled from this Area; changing it does not alter this instance, because
   * the fields are final.
   */
  @Override
  public Area.Builder newBuilder() {
    return new $AutoValue_Area.Builder(this);
  }
  static final class Builder extends Area.Builder {
    private Integer areaId;
    private String metaData;
    private AreaType areaType;
    private CleaningParameterSet cleaningParameterSet;
    private AreaState areaState;
    private FloorType floorType;
    private RoomType roomType;
    private List<Point2D> points;
    private MapAndAreaStatistics areaStatistics;
    private StrategyMode strategyMode;
    Builder() {
    }
    /**
     * Reads through the source's accessors, so any Area, not only this class, can seed a builder.
     */
    private Builder(Area source) {
      this.areaId = source.areaId();
      this.metaData = source.metaData();
      this.areaType = source.areaType();
      this.cleaningParameterSet = source.cleaningParameterSet();
      this.areaState = source.areaState();
      this.floorType = source.floorType();
      this.roomType = source.roomType();
      this.points = source.points();
      this.areaStatistics = source.areaStatistics();
      this.strategyMode = source.strategyMode();
    }
    @Override
    public Area.Builder areaId(@Nullable Integer areaId) {
      this.areaId = areaId;
      return this;
    }
    @Override
    public Area.Builder metaData(@Nullable String metaData) {
      this.metaData = metaData;
      return this;
    }
    @Override
    public Area.Builder areaType(@Nullable AreaType areaType) {
      this.areaType = areaType;
      return this;
    }
    @Override
    public Area.Builder cleaningParameterSet(@Nullable CleaningParameterSet cleaningParameterSet) {
      this.cleaningParameterSet = cleaningParameterSet;
      return this;
    }
    @Override
    public Area.Builder areaState(@Nullable AreaState areaState) {
      this.areaState = areaState;
      return this;
    }
    @Override
    public Area.Builder floorType(@Nullable FloorType floorType) {
      this.floorType = floorType;
      return this;
    }
    @Override
    public Area.Builder roomType(@Nullable RoomType roomType) {
      this.roomType = roomType;
      return this;
    }
    /**
     * Stores the list reference itself, and build hands that same list on to the new Area.
     */
    @Override
    public Area.Builder points(@Nullable List<Point2D> points) {
      this.points = points;
      return this;
    }
    @Override
    public Area.Builder areaStatistics(@Nullable MapAndAreaStatistics areaStatistics) {
      this.areaStatistics = areaStatistics;
      return this;
    }
    @Override
    public Area.Builder strategyMode(@Nullable StrategyMode strategyMode) {
      this.strategyMode = strategyMode;
      return this;
    }
    /**
     * No field is required, so build never rejects a missing value; the arguments go to
     * AutoValue_Area in the constructor's parameter order, which must stay aligned if fields are
     * added or reordered.
     */
    @Override
    public Area build() {
      return new AutoValue_Area(
          this.areaId,
          this.metaData,
          this.areaType,
          this.cleaningParameterSet,
          this.areaState,
          this.floorType,
          this.roomType,
          this.points,
          this.areaStatistics,
          this.strategyMode);
    }
  }

}
