/*
 * Holds a suggested orientation as an immutable pair of an optional vertex point and an optional
 * heading. Both may be null, so nothing is validated and build() always succeeds. equals, hashCode
 * and toString cover both fields, and newBuilder() starts a builder from an existing instance.
 */
package cc.branerex.robartsdk2.datatypes;

import androidx.annotation.Nullable;

abstract class $AutoValue_SuggestedOrientation extends SuggestedOrientation {

  private final Point2D vertex;

  private final Float heading;

  $AutoValue_SuggestedOrientation(
      @Nullable Point2D vertex,
      @Nullable Float heading) {
    this.vertex = vertex;
    this.heading = heading;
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

  @Override
  public String toString() {
    return "SuggestedOrientation{"
        + "vertex=" + vertex + ", "
        + "heading=" + heading
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SuggestedOrientation) {
      SuggestedOrientation that = (SuggestedOrientation) o;
      // A null vertex or heading matches only a null on the other side; heading uses Float.equals,
      // so a NaN heading equals another NaN heading.
      return ((this.vertex == null) ? (that.vertex() == null) : this.vertex.equals(that.vertex()))
          && ((this.heading == null) ? (that.heading() == null) : this.heading.equals(that.heading()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Worked case with both fields null: 1 times 1000003, XOR 0, times 1000003 again, XOR 0, which
    // wraps in int to -721379959.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (vertex == null) ? 0 : this.vertex.hashCode();
    h$ *= 1000003;
    h$ ^= (heading == null) ? 0 : this.heading.hashCode();
    return h$;
  }

  @Override
  public SuggestedOrientation.Builder newBuilder() {
    return new $AutoValue_SuggestedOrientation.Builder(this);
  }

  static final class Builder extends SuggestedOrientation.Builder {
    private Point2D vertex;
    private Float heading;
    Builder() {
    }
    private Builder(SuggestedOrientation source) {
      this.vertex = source.vertex();
      this.heading = source.heading();
    }
    @Override
    public SuggestedOrientation.Builder vertex(@Nullable Point2D vertex) {
      this.vertex = vertex;
      return this;
    }
    @Override
    public SuggestedOrientation.Builder heading(@Nullable Float heading) {
      this.heading = heading;
      return this;
    }
    @Override
    public SuggestedOrientation build() {
      return new AutoValue_SuggestedOrientation(
          this.vertex,
          this.heading);
    }
  }

}
