/*
 * Holds a docking pose of three optional parts: a Point2D vertex, a Float heading and a Boolean
 * valid flag. Any of them may be null. Equality and hashing treat two nulls as equal and let a
 * null part add 0 to the hash. The Builder has no required property, so build() never throws, and
 * a fresh Builder yields a pose with all three parts null. newBuilder seeds a Builder with this
 * pose's values for copy-and-modify.
 */
package cc.branerex.robartsdk2.datatypes;

import androidx.annotation.Nullable;

abstract class $AutoValue_DockingPose extends DockingPose {

  private final Point2D vertex;

  private final Float heading;

  private final Boolean valid;

  $AutoValue_DockingPose(
      @Nullable Point2D vertex,
      @Nullable Float heading,
      @Nullable Boolean valid) {
    this.vertex = vertex;
    this.heading = heading;
    this.valid = valid;
  }

  @Nullable
  @Override
  Point2D vertex() {
    return vertex;
  }

  @Nullable
  @Override
  Float heading() {
    return heading;
  }

  @Nullable
  @Override
  Boolean valid() {
    return valid;
  }

  @Override
  public String toString() {
    return "DockingPose{"
         + "vertex=" + vertex + ", "
         + "heading=" + heading + ", "
         + "valid=" + valid
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DockingPose) {
      DockingPose that = (DockingPose) o;
      // Each part must match: both null, or equal by equals on this side's value. For example,
      // heading 1.5f against 1.5f matches, but null against 0.0f does not, and by Float.equals
      // 0.0f does not match -0.0f.
      return (this.vertex == null ? that.vertex() == null : this.vertex.equals(that.vertex()))
           && (this.heading == null ? that.heading() == null : this.heading.equals(that.heading()))
           && (this.valid == null ? that.valid() == null : this.valid.equals(that.valid()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // Parts are folded in declaration order, multiplying by 1000003 before each XOR, and int
    // overflow simply wraps. Reordering these lines changes every hash value.
    h = h * 1000003 ^ (this.vertex == null ? 0 : this.vertex.hashCode());
    h = h * 1000003 ^ (this.heading == null ? 0 : this.heading.hashCode());
    h = h * 1000003 ^ (this.valid == null ? 0 : this.valid.hashCode());
    return h;
  }

  @Override
  public DockingPose.Builder newBuilder() {
    return new $AutoValue_DockingPose.Builder(this);
  }

  static final class Builder extends DockingPose.Builder {
    private Point2D vertex;
    private Float heading;
    private Boolean valid;
    Builder() {
    }
    /**
     * Copies the three references as they are, nulls included, so build() on an unchanged copy
     * gives a value equal to the source.
     */
    private Builder(DockingPose source) {
      this.vertex = source.vertex();
      this.heading = source.heading();
      this.valid = source.valid();
    }
    @Override
    public DockingPose.Builder vertex(@Nullable Point2D vertex) {
      this.vertex = vertex;
      return this;
    }
    @Override
    public DockingPose.Builder heading(@Nullable Float heading) {
      this.heading = heading;
      return this;
    }
    @Override
    public DockingPose.Builder valid(@Nullable Boolean valid) {
      this.valid = valid;
      return this;
    }
    @Override
    public DockingPose build() {
      return new AutoValue_DockingPose(
          this.vertex,
          this.heading,
          this.valid);
    }
  }

}
