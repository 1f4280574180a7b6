/*
 * Represents a line as a start point and an end point, either of which may be null. Values are set
 * on the nested Builder and fixed by build(), and newBuilder() copies an existing line back into a
 * builder. Equality and hashing treat the two ends as ordered.
 */
package cc.branerex.robartsdk2.datatypes;

import androidx.annotation.Nullable;

abstract class $AutoValue_Line extends Line {

  private final Point2D startPoint;

  private final Point2D endPoint;

  $AutoValue_Line(
      @Nullable Point2D startPoint,
      @Nullable Point2D endPoint) {
    this.startPoint = startPoint;
    this.endPoint = endPoint;
  }

  @Nullable
  @Override
  Point2D startPoint() {
    return startPoint;
  }

  @Nullable
  @Override
  Point2D endPoint() {
    return endPoint;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Line) {
      Line that = (Line) o;
      // Start is compared with start and end with end, so a line and the same line drawn in
      // reverse are not equal.
      return (this.startPoint == null ? that.startPoint() == null : this.startPoint.equals(that.startPoint()))
           && (this.endPoint == null ? that.endPoint() == null : this.endPoint.equals(that.endPoint()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // With both points null: 1 times 1000003 gives 1000003, and multiplying again gives
    // 1000006000009, which wraps in int to -721379959, the hash of every line with no points.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (startPoint == null) ? 0 : startPoint.hashCode();
    h$ *= 1000003;
    h$ ^= (endPoint == null) ? 0 : endPoint.hashCode();
    return h$;
  }

  @Override
  public Line.Builder newBuilder() {
    return new $AutoValue_Line.Builder(this);
  }

  static final class Builder extends Line.Builder {
    private Point2D startPoint;
    private Point2D endPoint;
    Builder() {
    }
    private Builder(Line source) {
      this.startPoint = source.startPoint();
      this.endPoint = source.endPoint();
    }
    @Override
    public Line.Builder startPoint(@Nullable Point2D startPoint) {
      this.startPoint = startPoint;
      return this;
    }
    @Override
    public Line.Builder endPoint(@Nullable Point2D endPoint) {
      this.endPoint = endPoint;
      return this;
    }
    @Override
    public Line build() {
      // Points are passed start first, then end, matching the constructor order.
      return new AutoValue_Line(
          this.startPoint,
          this.endPoint);
    }
  }

}
