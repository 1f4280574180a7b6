/*
 * Holds a cleaning task as an immutable value: a required cleaning parameter set plus an optional
 * map id, area id list, cleaning mode, strategy mode and shape parameter. Only the parameter set
 * is checked, in the constructor, in its setter and in build(), so a task can be built with every
 * other field left null. equals and hashCode compare all six fields, and toString prints them in
 * declaration order. newBuilder() lets a caller derive a changed task from an existing one without
 * altering it.
 */
package cc.branerex.robartsdk2.datatypes;

import androidx.annotation.Nullable;

import cc.branerex.robartsdk2.datatypes.shapes.BaseShape;

import java.util.List;

abstract class $AutoValue_Task extends Task {

  private final Integer mapId;

  private final List areaIds;

  private final CleaningParameterSet cleaningParameterSet;

  private final CleaningMode mode;

  private final StrategyMode strategyMode;

  private final BaseShape parameter;

  $AutoValue_Task(
      @Nullable Integer mapId,
      @Nullable List areaIds,
      CleaningParameterSet cleaningParameterSet,
      @Nullable CleaningMode mode,
      @Nullable StrategyMode strategyMode,
      @Nullable BaseShape parameter) {
    this.mapId = mapId;
    this.areaIds = areaIds;
    // This is the only non-null rule for this type; the other five arguments are stored as given,
    // null included.
    if (cleaningParameterSet == null) {
      throw new NullPointerException("Null cleaningParameterSet");
    }
    this.cleaningParameterSet = cleaningParameterSet;
    this.mode = mode;
    this.strategyMode = strategyMode;
    this.parameter = parameter;
  }

  @Nullable
  @Override
  Integer mapId() {
    return mapId;
  }

  @Nullable
  @Override
  List areaIds() {
    return areaIds;
  }

  @Override
  CleaningParameterSet cleaningParameterSet() {
    return cleaningParameterSet;
  }

  @Nullable
  @Override
  CleaningMode mode() {
    return mode;
  }

  @Nullable
  @Override
  StrategyMode strategyMode() {
    return strategyMode;
  }

  @Nullable
  @Override
  BaseShape parameter() {
    return parameter;
  }

  @Override
  public String toString() {
    return "Task{"
        + "mapId=" + mapId + ", "
        + "areaIds=" + areaIds + ", "
        + "cleaningParameterSet=" + cleaningParameterSet + ", "
        + "mode=" + mode + ", "
        + "strategyMode=" + strategyMode + ", "
        + "parameter=" + parameter
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Task) {
      Task that = (Task) o;
      // Matches any Task through its accessors; each optional field matches only if both sides are
      // null or equals holds, and parameter relies on the equals of whichever BaseShape is stored.
      return ((this.mapId == null) ? (that.mapId() == null) : this.mapId.equals(that.mapId()))
          && ((this.areaIds == null) ? (that.areaIds() == null) : this.areaIds.equals(that.areaIds()))
          && (this.cleaningParameterSet.equals(that.cleaningParameterSet()))
          && ((this.mode == null) ? (that.mode() == null) : this.mode.equals(that.mode()))
          && ((this.strategyMode == null) ? (that.strategyMode() == null) : this.strategyMode.equals(that.strategyMode()))
          && ((this.parameter == null) ? (that.parameter() == null) : this.parameter.equals(that.parameter()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Six rounds of multiplying by 1000003 and then XORing, one per field in declaration order,
    // with null fields contributing 0; reordering these steps would change every hash.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (mapId == null) ? 0 : this.mapId.hashCode();
    h$ *= 1000003;
    h$ ^= (areaIds == null) ? 0 : this.areaIds.hashCode();
    h$ *= 1000003;
    h$ ^= this.cleaningParameterSet.hashCode();
    h$ *= 1000003;
    h$ ^= (mode == null) ? 0 : this.mode.hashCode();
    h$ *= 1000003;
    h$ ^= (strategyMode == null) ? 0 : this.strategyMode.hashCode();
    h$ *= 1000003;
    h$ ^= (parameter == null) ? 0 : this.parameter.hashCode();
    return h$;
  }

  @Override
  public Task.Builder newBuilder() {
    return new $AutoValue_Task.Builder(this);
  }

  static final class Builder extends Task.Builder {
    private Integer mapId;
    private List areaIds;
    private CleaningParameterSet cleaningParameterSet;
    private CleaningMode mode;
    private StrategyMode strategyMode;
    private BaseShape parameter;
    Builder() {
    }
    /**
     * Takes every value from the source's accessors, so the builder holds the same list object
     * that the source's areaIds() returns, not a duplicate.
     */
    private Builder(Task source) {
      this.mapId = source.mapId();
      this.areaIds = source.areaIds();
      this.cleaningParameterSet = source.cleaningParameterSet();
      this.mode = source.mode();
      this.strategyMode = source.strategyMode();
      this.parameter = source.parameter();
    }
    @Override
    public Task.Builder mapId(@Nullable Integer mapId) {
      this.mapId = mapId;
      return this;
    }
    @Override
    public Task.Builder areaIds(@Nullable List<Integer> areaIds) {
      this.areaIds = areaIds;
      return this;
    }
    @Override
    public Task.Builder cleaningParameterSet(CleaningParameterSet cleaningParameterSet) {
      if (cleaningParameterSet == null) {
        throw new NullPointerException("Null cleaningParameterSet");
      }
      this.cleaningParameterSet = cleaningParameterSet;
      return this;
    }
    @Override
    public Task.Builder mode(@Nullable CleaningMode mode) {
      this.mode = mode;
      return this;
    }
    @Override
    public Task.Builder strategyMode(@Nullable StrategyMode strategyMode) {
      this.strategyMode = strategyMode;
      return this;
    }
    @Override
    public Task.Builder parameter(@Nullable BaseShape parameter) {
      this.parameter = parameter;
      return this;
    }
    @Override
    public Task build() {
      // Only cleaningParameterSet can be missing, so the message, when thrown, is exactly "Missing
      // required properties: cleaningParameterSet"; the setter already blocks null, so this fires
      // only when that setter was never called.
      String missing = "";
      if (this.cleaningParameterSet == null) {
        missing += " cleaningParameterSet";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_Task(
          this.mapId,
          this.areaIds,
          this.cleaningParameterSet,
          this.mode,
          this.strategyMode,
          this.parameter);
    }
  }

}
