package cc.branerex.app.map.util;

import cc.branerex.robartsdk2.datatypes.Point2D;

public class LineIntersectionUtil {
  /**
   * Absolute tolerance compared with cross products, which are in squared coordinate units (twice
   * a triangle area), not with distances.
   */
  public static final double EPSILON = 1e-6;

  private LineIntersectionUtil() {
  }

  /**
   * z component of the 2D cross product, positive when p2 is counter-clockwise from p1. Example:
   * (1, 0) x (0, 1) = 1.
   */
  public static double crossProduct(Point2D p1, Point2D p2) {
    return (p1.getX() * p2.getY()) - (p2.getX() * p1.getY());
  }

  /**
   * calculates the cross product of the line segment and the point
   *
   * @param line  from which the cross product is being calculated
   * @param point to which the cross product is being calculated
   * @return If the line segment and the point are not in line, does not touch each other or cross it, returns the position of the point in relation to
   * the line segment. If negative the point is to the right and if positive it is to the left.
   */
  public static double crossProduct(LineSegment line, Point2D point) {
    return calculatePosition(line.first, line.second, point);
  }

  /**
   * checks whether two bounding boxes intersect or not
   *
   * @param box1
   * @param box2
   * @return true if boxes intersect
   */
  public static boolean doBoundingBoxesIntersect(Point2D[] box1, Point2D[] box2) {
    // Each box is [min corner, max corner]. Boxes that only touch at an edge or corner still count
    // as intersecting.
    return box1[0].getX() <= box2[1].getX() &&
        box1[1].getX() >= box2[0].getX() &&
        box1[0].getY() <= box2[1].getY() &&
        box1[1].getY() >= box2[0].getY();
  }

  /**
   * Calculates whether the point is on the given line.
   *
   * @param line  check if the point is on this line.
   * @param point to be checked
   * @return true if the point is on the line
   */
  public static boolean isPoint2DOnLine(LineSegment line, Point2D point) {
    // move the vector from origin to first point of line
    LineSegment l = LineSegment.builder()
        .addPoint(Point2D.builder().x(0f).y(0f).build())
        .addPoint(getSecondPoint(line))
        .build();
    Point2D p = Point2D.builder()
        .x(point.getX() - line.getFirst().getX())
        .y(point.getY() - line.getFirst().getY())
        .build();

    // Tests collinearity with the whole infinite line through both ends, not with the segment's
    // extent.
    return Math.abs(crossProduct(l.second, p)) < EPSILON;
  }

  public static boolean isPoint2DOnLineSegment(LineSegment line, Point2D point) {
    // This only checks that the point is collinear with both endpoints; its position along the
    // segment is not checked here.
    return Math.abs(calculatePosition(line.getFirst(), line.getSecond(), point)) < EPSILON;
  }

  /**
   * If the line segment and the point are not in line, does not touch each other or
   * cross it, returns the position of the point in relation to the line
   * segment. If negative the point is to the right and if positive it is to the left.
   *
   */
  private static double calculatePosition(Point2D lineStart, Point2D lineEnd, Point2D point) {
    // Twice the signed area of the triangle lineStart, lineEnd, point. Example: the line (0,0) to
    // (1,0) and point (0,1) give 1, so the point is to the left.
    return (lineEnd.getX() - lineStart.getX()) * (point.getY() - lineStart.getY()) -
        (point.getX() - lineStart.getX()) * (lineEnd.getY() - lineStart.getY());
  }

  private static Point2D getSecondPoint(LineSegment line) {
    return Point2D.builder()
        .x(line.second.getX() - line.first.getX())
        .y(line.second.getY() - line.first.getY())
        .build();
  }

  /**
   * calculates whether the point is on the right side of the line or not
   *
   * @param line  check if the point is on this line.
   * @param point to be checked
   * @return true if the point is right of the line
   */
  public static boolean isPoint2DRightOfLine(LineSegment line, Point2D point) {
    LineSegment localLine = LineSegment.builder()
        .addPoint(getFirstPoint())
        .addPoint(getSecondPoint(line))
        .build();
    Point2D localPoint = Point2D.builder()
        .x(point.getX() - line.getFirst().getX())
        .y(point.getY() - line.getFirst().getY())
        .build();

    // Strictly below zero, so a point exactly on the line is not counted as right.
    return crossProduct(localLine.second, localPoint) < 0;
  }

  private static Point2D getFirstPoint() {
    return Point2D.builder().x(0f).y(0f).build();
  }

  /**
   * calculates whether the line segment touches or crosses another line
   *
   * @param line       to check for intersections
   * @param otherLine  is right or left of this line
   * @return true if the line segment touches or crosses the line, otherwise false
   */
  public static boolean lineSegmentTouchesOrCrossesLine(LineSegment line, LineSegment otherLine) {
    // The on-line checks come first because the side test treats on-line points as not right.
    // Without them, an endpoint lying on the line would not count as touching. The XOR is true
    // when the endpoints are on opposite sides.
    return isPoint2DOnLineSegment(line, otherLine.first)
        || isPoint2DOnLineSegment(line, otherLine.second)
        || (isPoint2DRightOfLine(line, otherLine.first) ^ isPoint2DRightOfLine(line, otherLine.second));
  }

  /**
   * uses simple geometry to check whether a line segment A intersects with a line segment B
   *
   * @param a first line segment
   * @param b second line segment
   * @return true if and only if they intersect
   */
  public static boolean doLinesIntersect(LineSegment a, LineSegment b) {
    // The box test rejects collinear segments that do not overlap, which would otherwise pass both
    // side tests because all four points are on one line. Example: (0,0)-(1,0) and (2,0)-(3,0).
    return doBoundingBoxesIntersect(a.getLineSegment(), b.getLineSegment())
        && lineSegmentTouchesOrCrossesLine(a, b)
        && lineSegmentTouchesOrCrossesLine(b, a);
  }

  /**
   * calculate the angle between two points using a fixed point as the reference
   *
   * @param point1 first point, only its x coordinate is used
   * @param y1     y of first point
   * @param x2     x of second point
   * @param y2     y of second point
   * @param fixedX x of the fixed point
   * @param fixedY y of the fixed point
   * @return the angle in radians
   */
  public static double angleBetweenTwoPointsWithFixedPoint(Point2D point1, double y1, double x2, double y2,
                                                           double fixedX, double fixedY) {

    double angle1 = Math.atan2(y1 - fixedY, point1.getX() - fixedX);
    double angle2 = Math.atan2(y2 - fixedY, x2 - fixedX);

    // atan2 returns values in [-π, π], so this difference lies in [-2π, 2π] and is not normalised.
    return angle1 - angle2;
  }

  public static double computeDistanceBetweenPoints(Point2D point1, Point2D point2) {
    double distance = Math.sqrt(Math.pow(point1.getX() - point2.getX(), 2) + Math.pow(point1.getY() - point2.getY(), 2));
    return distance;
  }
}
