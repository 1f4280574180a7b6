/*
 * Immutable 2-D point with nullable Float x and y coordinates, plus value-based equals and
 * hashCode. The builder is filled empty or from an existing point by newBuilder, and build passes
 * both coordinates on without checks.
 */
package cc.branerex.robartsdk2.datatypes;

import androidx.annotation.Nullable;

abstract class $AutoValue_Point2D extends Point2D {

  private final Float x;
  private final Float y;

  /**
   * Either coordinate may be null, with no range limits.
   */
  $AutoValue_Point2D(
      @Nullable Float x,
      @Nullable Float y) {
    this.x = x;
    this.y = y;
  }

  @Nullable
  @Override
  Float x() {
    return x;
  }

  @Nullable
  @Override
  Float y() {
    return y;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Point2D) {
      Point2D that = (Point2D) o;
      // Float.equals compares bit patterns, so NaN equals NaN while 0.0f and -0.0f are unequal,
      // which stays consistent with Float.hashCode.
      return (this.x == null ? that.x() == null : this.x.equals(that.x()))
          && (this.y == null ? that.y() == null : this.y.equals(that.y()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (x == null) ? 0 : this.x.hashCode();
    h$ *= 1000003;
    h$ ^= (y == null) ? 0 : this.y.hashCode();
    return h$;
  }

  @Override
  public Point2D.Builder newBuilder() {
    return new $AutoValue_Point2D.Builder(this);
  }

  static final class Builder extends Point2D.Builder {
    private Float x;
    private Float y;
    Builder() {
    }
    private Builder(Point2D source) {
      this.x = source.x();
      this.y = source.y();
    }
    @Override
    public Point2D.Builder x(@Nullable Float x) {
      this.x = x;
      return this;
    }
    @Override
    public Point2D.Builder y(@Nullable Float y) {
      this.y = y;
      return this;
    }
    @Override
    public Point2D build() {
      // A point built without setting x or y keeps null coordinates.
      return new AutoValue_Point2D(
          this.x,
          this.y);
    }
  }

}
