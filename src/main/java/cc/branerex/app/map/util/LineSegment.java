/*
 * Models a two-point segment built through a Builder, with its line equation y = a·x + b
 * precomputed at construction. The segment offers bounding-box corners, a point test that filters
 * by that box before calling LineIntersectionUtil, and equality on both endpoints plus the name. A
 * segment whose endpoints share an x value is flagged vertical instead of getting an equation.
 */
package cc.branerex.app.map.util;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import cc.branerex.robartsdk2.datatypes.Point2D;

public class LineSegment {
   private boolean vertical;
   private float slope;
   private float intercept;

   /**
    * Package-private and set only in the constructor; the slope and intercept are not recomputed
    * if these change later.
    */
   Point2D first;
   Point2D second;
   /**
    * Segments built without a name get LINE_SEGMENT, which toString treats as meaning the segment
    * has no real name.
    */
   String name;

   public static final String LINE_SEGMENT = "LineSegment";

   private LineSegment(@NonNull final Point2D first, @NonNull final Point2D second) {
      this(first, second, LINE_SEGMENT);
   }

   /**
    * Private, so segments are only made through Builder.build, which guarantees two points have
    * been given.
    */
   private LineSegment(final Point2D first, final Point2D second, final String name) {
      super();
      this.first = first;
      this.second = second;
      this.name = name;
      initEquationParams();
   }

   /**
    * For (0,1) to (2,5), the slope is (5-1)/(2-0) = 2 and the intercept is 1 - 2·0 = 1. When dx is
    * 0, the division is skipped, the slope and intercept stay 0 and vertical is set, so callers
    * must check isVertical before using getA or getB.
    */
   private void initEquationParams() {
      if (this.second.getX() - this.first.getX() != 0) {
         this.slope = (this.second.getY() - this.first.getY()) / (this.second.getX() - this.first.getX());
         this.intercept = this.first.getY() - (this.slope * this.first.getX());
      } else {
         vertical = true;
      }
   }

   public float getA() {
      return slope;
   }

   public float getB() {
      return intercept;
   }

   public static Builder builder() {
      return new Builder();
   }

   /**
    * Returns the lower-left and upper-right corners of the bounding box, not the endpoints
    * themselves. For (3,1) to (1,4), it returns (1,1) and (3,4).
    */
   public Point2D[] getLineSegment() {
      Point2D lowerPoint = Point2D.builder()
                                  .x(Math.min(this.first.getX(), this.second.getX()))
                                  .y(Math.min(this.first.getY(), this.second.getY()))
                                  .build();
      Point2D upperPoint = Point2D.builder()
                                  .x(Math.max(this.first.getX(), this.second.getX()))
                                  .y(Math.max(this.first.getY(), this.second.getY()))
                                  .build();
      return new Point2D[]{lowerPoint, upperPoint};
   }

   @Override
   public String toString() {
      // A segment with the default name prints its endpoints, and any other segment prints only
      // its name.
      if (this.name.equals(LINE_SEGMENT)) {
         return "LineSegment[" + this.first + " to " + this.second + "]";
      }
      return this.name;
   }

   @Override
   public int hashCode() {
      final int prime = 31;
      int result = 1;
      result = prime * result + (this.first == null ? 0 : this.first.hashCode());
      result = prime * result + (this.name == null ? 0 : this.name.hashCode());
      result = prime * result + (this.second == null ? 0 : this.second.hashCode());
      return result;
   }

   public Point2D getFirst() {
      return first;
   }

   public Point2D getSecond() {
      return second;
   }

   public boolean isPointInside(Point2D eventPoint2D) {
      double minX = Math.min(second.getX(), first.getX());
      double maxX = Math.max(second.getX(), first.getX());
      double minY = Math.min(second.getY(), first.getY());
      double maxY = Math.max(second.getY(), first.getY());

      // The cheap bounding-box test rejects far points first. Only points inside the box reach the
      // exact on-segment check.
      return !((eventPoint2D.getX() < minX) || (eventPoint2D.getX() > maxX) || (eventPoint2D.getY() < minY) || (
         eventPoint2D.getY() > maxY)) && LineIntersectionUtil.isPoint2DOnLineSegment(this, eventPoint2D);
   }

   public static class Builder {
      private Point2D first;
      private Point2D second;
      private String name;
      /**
       * Counts the points taken so far, from 0 to 2. It never goes above 2, because extra addPoint
       * calls are ignored.
       */
      private int complete = 0;

      public Builder addPoint(final Point2D point) {
         // The first point is stored as both endpoints. The second call then replaces only second,
         // and a third or later call changes nothing.
         if (this.complete < 1) {
            this.first = point;
            this.second = point;
            this.complete++;
         } else if (this.complete < 2) {
            this.second = point;
            this.complete++;
         }
         return this;
      }

      public Builder addName(String name) {
         this.name = name;
         return this;
      }

      public LineSegment build() {
         // Fails with a RuntimeException unless exactly two points were added.
         if (!this.isComplete()) {
            throw new RuntimeException("a line must have at least 2 points - axiom.");
         }
         // A null or empty name falls back to the two-argument constructor and its default name.
         if (!TextUtils.isEmpty(name)) {
            return new LineSegment(this.first, this.second, name);
         }
         return new LineSegment(this.first, this.second);
      }

      private boolean isComplete() {
         return this.complete == 2;
      }

   }

   public boolean isVertical() {
      return vertical;
   }

   public boolean isHorizontal() {
      // Compares y values exactly, with no tolerance, unlike isVertical, which is fixed once at
      // construction.
      return (second.getY() - first.getY()) == 0;
   }

   @Override
   public boolean equals(Object object) {
      // Identity is tried first. Otherwise any LineSegment with equal first, name and second
      // counts as equal.
      boolean isEquals = super.equals(object);
      if (!isEquals && object instanceof LineSegment) {
         isEquals = internalEquals((LineSegment) object);
      }
      return isEquals;
   }

   private boolean internalEquals(final LineSegment lineSegment) {
      return this.first.equals(lineSegment.first) &&
             this.name.equals(lineSegment.name) &&
             this.second.equals(lineSegment.getSecond());
   }

}
