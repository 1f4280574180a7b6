/*
 * Represents a robot pose reading as an immutable value: the raw response, a DockingPose, a map id
 * and a Long timestamp, all nullable. The four fields set in the constructor feed every accessor,
 * toString, equals and hashCode, so these stay consistent with one another. newBuilder copies all
 * four into a Builder, setters there replace single values, and build hands the four back to the
 * AutoValue_RobPose constructor as a new object.
 */
package cc.branerex.robartsdk2.datatypes;

import androidx.annotation.Nullable;

abstract class $AutoValue_RobPose extends RobPose {

  private final String rawResponse;

  private final DockingPose pose;

  private final Integer mapId;

  /**
   * Boxed Long rather than long, so a timestamp that was never given stays null instead of
   * becoming 0.
   */
  private final Long timestamp;

  $AutoValue_RobPose(
      @Nullable String rawResponse,
      @Nullable DockingPose pose,
      @Nullable Integer mapId,
      @Nullable Long timestamp) {
    this.rawResponse = rawResponse;
    this.pose = pose;
    this.mapId = mapId;
    this.timestamp = timestamp;
  }

  @Nullable
  @Override
  String rawResponse() {
    return rawResponse;
  }

  @Nullable
  @Override
  DockingPose pose() {
    return pose;
  }

  @Nullable
  @Override
  Integer mapId() {
    return mapId;
  }

  @Nullable
  @Override
  Long timestamp() {
    return timestamp;
  }

  @Override
  public String toString() {
    return "RobPose{"
        + "rawResponse=" + rawResponse + ", "
        + "pose=" + pose + ", "
        + "mapId=" + mapId + ", "
        + "timestamp=" + timestamp
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any RobPose and compares through that object's accessors; pose equality depends on
    // DockingPose.equals.
    if (o instanceof RobPose) {
      RobPose that = (RobPose) o;
      return ((this.rawResponse == null) ? (that.rawResponse() == null) : this.rawResponse.equals(that.rawResponse()))
           && ((this.pose == null) ? (that.pose() == null) : this.pose.equals(that.pose()))
           && ((this.mapId == null) ? (that.mapId() == null) : this.mapId.equals(that.mapId()))
           && ((this.timestamp == null) ? (that.timestamp() == null) : this.timestamp.equals(that.timestamp()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    // Four rounds of multiply then XOR; Long.hashCode folds the high and low 32 bits of the
    // timestamp together before it is mixed in.
    h$ *= 1000003;
    h$ ^= (rawResponse == null) ? 0 : this.rawResponse.hashCode();
    h$ *= 1000003;
    h$ ^= (pose == null) ? 0 : this.pose.hashCode();
    h$ *= 1000003;
    h$ ^= (mapId == null) ? 0 : this.mapId.hashCode();
    h$ *= 1000003;
    h$ ^= (timestamp == null) ? 0 : this.timestamp.hashCode();
    return h$;
  }

  @Override
  public RobPose.Builder newBuilder() {
    return new $AutoValue_RobPose.Builder(this);
  }

  static final class Builder extends RobPose.Builder {
    private String rawResponse;
    private DockingPose pose;
    private Integer mapId;
    private Long timestamp;
    Builder() {
    }
    /**
     * Reads through the source's accessors, so any RobPose can seed a builder, and the builder
     * starts with all four of its values.
     */
    private Builder(RobPose source) {
      this.rawResponse = source.rawResponse();
      this.pose = source.pose();
      this.mapId = source.mapId();
      this.timestamp = source.timestamp();
    }
    @Override
    public RobPose.Builder rawResponse(@Nullable String rawResponse) {
      this.rawResponse = rawResponse;
      return this;
    }
    @Override
    public RobPose.Builder pose(@Nullable DockingPose pose) {
      this.pose = pose;
      return this;
    }
    @Override
    public RobPose.Builder mapId(@Nullable Integer mapId) {
      this.mapId = mapId;
      return this;
    }
    @Override
    public RobPose.Builder timestamp(@Nullable Long timestamp) {
      this.timestamp = timestamp;
      return this;
    }
    @Override
    public RobPose build() {
      return new AutoValue_RobPose(
          this.rawResponse,
          this.pose,
          this.mapId,
          this.timestamp);
    }
  }

}
