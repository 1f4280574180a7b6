/*
 * Holds a scheduler task as an immutable value: an optional map id and area id list, plus a
 * required cleaning parameter set and scheduler cleaning mode. The constructor, the builder
 * setters and build() each reject a missing required value. Every instance built therefore has
 * both required fields non-null, and equals, hashCode and toString can use them without null
 * checks. newBuilder() seeds a builder from an existing instance, so a caller can build a changed
 * copy while the original stays as it is.
 */
package cc.branerex.robartsdk2.datatypes;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

abstract class $AutoValue_SchedulerTask extends SchedulerTask {

  private final Integer mapId;

  private final List areaIds;

  private final CleaningParameterSet cleaningParameterSet;

  private final SchedulerCleaningMode schedulerCleaningMode;

  $AutoValue_SchedulerTask(
      @Nullable Integer mapId,
      @Nullable List areaIds,
      CleaningParameterSet cleaningParameterSet,
      SchedulerCleaningMode schedulerCleaningMode) {
    this.mapId = mapId;
    this.areaIds = areaIds;
    // Required fields fail fast with NullPointerException here, which lets equals and hashCode
    // dereference them directly.
    if (cleaningParameterSet == null) {
      throw new NullPointerException("Null cleaningParameterSet");
    }
    this.cleaningParameterSet = cleaningParameterSet;
    if (schedulerCleaningMode == null) {
      throw new NullPointerException("Null schedulerCleaningMode");
    }
    this.schedulerCleaningMode = schedulerCleaningMode;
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

  @NonNull
  @Override
  SchedulerCleaningMode schedulerCleaningMode() {
    return schedulerCleaningMode;
  }

  @Override
  public String toString() {
    return "SchedulerTask{"
        + "mapId=" + mapId + ", "
        + "areaIds=" + areaIds + ", "
        + "cleaningParameterSet=" + cleaningParameterSet + ", "
        + "schedulerCleaningMode=" + schedulerCleaningMode
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any SchedulerTask, not only this class, and reads the other side through its
    // accessors; a null mapId or areaIds matches only a null on the other side.
    if (o instanceof SchedulerTask) {
      SchedulerTask that = (SchedulerTask) o;
      return ((this.mapId == null) ? (that.mapId() == null) : this.mapId.equals(that.mapId()))
          && ((this.areaIds == null) ? (that.areaIds() == null) : this.areaIds.equals(that.areaIds()))
          && (this.cleaningParameterSet.equals(that.cleaningParameterSet()))
          && (this.schedulerCleaningMode.equals(that.schedulerCleaningMode()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, for each field in declaration order, multiplies by 1000003 and then XORs in
    // the field hash, with null counting as 0; int overflow simply wraps.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (mapId == null) ? 0 : this.mapId.hashCode();
    h$ *= 1000003;
    h$ ^= (areaIds == null) ? 0 : this.areaIds.hashCode();
    h$ *= 1000003;
    h$ ^= this.cleaningParameterSet.hashCode();
    h$ *= 1000003;
    h$ ^= this.schedulerCleaningMode.hashCode();
    return h$;
  }

  @Override
  public SchedulerTask.Builder newBuilder() {
    // The builder starts with the same references this instance holds, so the area list is shared
    // rather than duplicated.
    return new $AutoValue_SchedulerTask.Builder(this);
  }

  static final class Builder extends SchedulerTask.Builder {
    private Integer mapId;
    private List areaIds;
    private CleaningParameterSet cleaningParameterSet;
    private SchedulerCleaningMode schedulerCleaningMode;
    Builder() {
    }
    private Builder(SchedulerTask source) {
      this.mapId = source.mapId();
      this.areaIds = source.areaIds();
      this.cleaningParameterSet = source.cleaningParameterSet();
      this.schedulerCleaningMode = source.schedulerCleaningMode();
    }
    @Override
    public SchedulerTask.Builder mapId(@Nullable Integer mapId) {
      this.mapId = mapId;
      return this;
    }
    @Override
    public SchedulerTask.Builder areaIds(@Nullable List<Integer> areaIds) {
      this.areaIds = areaIds;
      return this;
    }
    @Override
    public SchedulerTask.Builder cleaningParameterSet(CleaningParameterSet cleaningParameterSet) {
      if (cleaningParameterSet == null) {
        throw new NullPointerException("Null cleaningParameterSet");
      }
      this.cleaningParameterSet = cleaningParameterSet;
      return this;
    }
    @Override
    public SchedulerTask.Builder schedulerCleaningMode(SchedulerCleaningMode schedulerCleaningMode) {
      if (schedulerCleaningMode == null) {
        throw new NullPointerException("Null schedulerCleaningMode");
      }
      this.schedulerCleaningMode = schedulerCleaningMode;
      return this;
    }
    @Override
    public SchedulerTask build() {
      // Collects the name of every unset required field, each with a leading space, so one
      // exception reports all of them; with neither set the message is "Missing required
      // properties: cleaningParameterSet schedulerCleaningMode".
      String missing = "";
      if (this.cleaningParameterSet == null) {
        missing += " cleaningParameterSet";
      }
      if (this.schedulerCleaningMode == null) {
        missing += " schedulerCleaningMode";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_SchedulerTask(
          this.mapId,
          this.areaIds,
          this.cleaningParameterSet,
          this.schedulerCleaningMode);
    }
  }

}
