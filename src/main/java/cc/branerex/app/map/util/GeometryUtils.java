package cc.branerex.app.map.util;

import android.graphics.RectF;
import android.util.Log;

import cc.branerex.robartsdk2.datatypes.Line;
import cc.branerex.robartsdk2.datatypes.Point2D;

import com.badlogic.gdx.math.Vector3;

import java.util.ArrayList;
import java.util.List;

/**
 * Mathematical and geometric helper functions
 */

public final class GeometryUtils {

  private static final String TAG = "GeometryUtils";

  /**
   * @param input an array of float elements
   * @return a conversion of the input array to double array
   */
  public static double[] convertFloatsToDoubles(float[] input) {
    double[] output = new double[input.length];
    for (int i = 0; i < input.length; i++) {
      output[i] = (double) input[i];
    }
    return output;
  }

  /**
   * Flattens a list of points to an array of float in the pattern x0, y0, x1, y1, ...
   *
   * @param list of points
   * @return flat array
   */
  public static float[] flattenPointsToArray(List<Point2D> list) {
    float[] result = new float[list.size() * 2];
    int index = 0;
    for (Point2D point : list) {
      result[index++] = point.getX();
      result[index++] = point.getY();
    }
    return result;
  }

  /**
   * Each element is unboxed, so a null entry throws NullPointerException.
   */
  public static int[] convertIntegerListToArray(List<Integer> list) {
    int[] arr = new int[list.size()];
    for (int i = 0; i < arr.length; i++) {
      arr[i] = list.get(i);
    }
    return arr;
  }

  public static float[] convertFloatListToArray(List<Float> list) {
    float[] floatArr = new float[list.size()];
    for (int i = 0; i < floatArr.length; i++) {
      floatArr[i] = list.get(i);
    }
    return floatArr;
  }

  /**
   * Reverses the vertex order in place, keeping each x/y pair together, and returns the same
   * array, so the caller's array is changed. Example: [x0,y0,x1,y1,x2,y2] becomes
   * [x2,y2,x1,y1,x0,y0].
   */
  public static float[] reversePolygonDirection(float[] polygon) {
    // The loop reads from the copy because it overwrites the front of the array while it still
    // needs the original values at the back.
    float[] polygonCopy = polygon.clone();
    for (int i = 0; i < polygon.length / 2; i++) {
      polygon[2 * i] = polygonCopy[polygon.length - 2 - (2 * i)];
      polygon[2 * i + 1] = polygonCopy[polygon.length - 1 - (2 * i)];
    }
    return polygon;
  }

  /**
   * converts a polygon (given as point array) to a triangulated polygon
   *
   * @param polygonVertices flat array of the polygon's vertex coordinates
   * @return a triangulated polygon
   */
  public static TriangulatedPolygon triangulatePoints(final float[] polygonVertices) {
    TriangulatedSimplePolygon tsp = new TriangulatedSimplePolygon(polygonVertices);
    tsp.triangulate();
    return tsp;
  }

  /**
   * calculates whether the point is in the list of triangles of the polygon
   *
   * @param triangles list of all triangles of the polygon
   * @param point     to be checked for
   * @return true if point is inside the polygon; false if not
   */
  public static boolean isPointInPolygon(List<float[]> triangles, Point2D point) {
    // An empty triangle list yields false. A point on an edge shared by two triangles is found by
    // either of them.
    for (final float[] triangle : triangles) {
      if (isPointInTriangle(triangle, point)) {
        return true;
      }
    }
    return false;
  }

  /**
   * checks whether the point is within the 2D plane of the triangle
   *
   * @param triangle to be checked on
   * @param p        point to be checked for
   * @return true if point is inside the triangle
   */
  private static boolean isPointInTriangle(final float[] triangle, Point2D p) {
    if (triangle.length != 6) {
      throw new IllegalStateException("a triangle has to consist of exactly three points");
    }

    // The first vertex becomes the origin for y and for the other vertices; x itself is not
    // shifted, and x1 is folded into the numerator of a instead. a and b solve p - v1 = a(v2 - v1)
    // + b(v3 - v1). The point is inside, edges included, when a >= 0, b >= 0 and a + b <= 1.
    // Example: triangle (0,0),(2,0),(0,2) and point (1,1) give d = -4, a = 0.5, b = 0.5, so it
    // lies on the edge and counts as inside.
    float x = p.getX(), y = p.getY();
    float x1 = triangle[0], y1 = triangle[1];
    float x2 = triangle[2], y2 = triangle[3];
    float x3 = triangle[4], y3 = triangle[5];
    y2 -= y1;
    y3 -= y1;
    y -= y1;
    x2 -= x1;
    x3 -= x1;

    float d = x3 * y2 - x2 * y3;
    float a = (x1 * y3 + y * x3 - x * y3) / d;
    float b = (y2 * (x - x1) - x2 * y) / d;
    return (a >= 0.0) && (b >= 0.0) && (a + b <= 1);
  }

  public static Point2D calculateSegmentIntersections(StandardFormLine l1,
                                                      StandardFormLine l2) {
    // Solves A*x + B*y = C for both lines by Cramer's rule. A zero determinant means there is no
    // single crossing point.
    float d = l1.getA() * l2.getB() - l2.getA() * l1.getB();
    if (d == 0) {
      Log.d(TAG, "line id either collinear or parallel");
      return null;
    } else {
      float x = (l2.getB() * l1.getC() - l1.getB() * l2.getC()) / d;
      float y = (l1.getA() * l2.getC() - l2.getA() * l1.getC()) / d;

      // Position of the crossing along each segment, per axis, where 0 is P0 and 1 is P1. A
      // segment with no extent on one axis divides by zero there, which gives NaN or infinity
      // rather than an exception. That is why each segment is accepted if either axis ratio lies
      // in [0, 1].
      float rxx0 = (x - l1.getP0().getX()) / (l1.getP1().getX() - l1.getP0().getX());
      float ryy0 = (y - l1.getP0().getY()) / (l1.getP1().getY() - l1.getP0().getY());
      float rxx1 = (x - l2.getP0().getX()) / (l2.getP1().getX() - l2.getP0().getX());
      float ryy1 = (y - l2.getP0().getY()) / (l2.getP1().getY() - l2.getP0().getY());

      if (((rxx0 >= 0 && rxx0 <= 1) || (ryy0 >= 0 && ryy0 <= 1)) && ((rxx1 >= 0 && rxx1 <= 1) ||
          (ryy1 >= 0 && ryy1 <= 1))) {
        return Point2D.builder().x(x).y(y).build();
      } else {
        Log.d(TAG, "lines would intersect outside");
        return null;
      }
    }
  }

  /**
   * Converts a List of Points to Lines in backend type Line.
   *
   * @param pointList List of Points from frontend
   * @return List of Lines for backend communication
   */
  public static List<Line> convertPointsToLines(List<Point2D> pointList) {
    List<Line> converted = new ArrayList<>();

    // Treats the points as a closed ring, with the modulo joining the last point back to the
    // first. So n points give n lines, one point gives a single zero-length line, and an empty
    // list gives none.
    for (int i = 0; i < pointList.size(); i++) {
      Point2D start = Point2D.builder().x(pointList.get(i).getX()).y(pointList.get(i).getY()).build();
      Point2D end = Point2D.builder().x(pointList.get((i + 1) % pointList.size()).getX()).y(pointList.get((i + 1) % pointList.size()).getY()).build();
      Line l = Line.builder().startPoint(start).endPoint(end).build();
      converted.add(l);
    }

    Log.d(TAG, "convertPointsToLines: number of lines: " + converted.size());
    return converted;
  }

  /**
   * Calculates the Euclidean distance between two points
   *
   * @param firstPoint  first point
   * @param secondPoint second point
   * @return euclidean distance between given points
   */
  public static double calcEuclideanDistance(Point2D firstPoint, Point2D secondPoint) {
    return Math.sqrt(
        Math.pow(firstPoint.getX() - secondPoint.getX(), 2) +
        Math.pow(firstPoint.getY() - secondPoint.getY(), 2)
    );
  }

  public static double calcEuclideanDistance(float x1, float y1, float x2, float y2) {
    Point2D p0 = Point2D.builder().x(x1).y(y1).build();
    Point2D p1 = Point2D.builder().x(x2).y(y2).build();
    return calcEuclideanDistance(p0, p1);
  }

  public static RectF calculateBoundingBoxFromPoints(List<Point2D> vertices) {
    // This uses -Float.MAX_VALUE, not Float.MIN_VALUE, because the latter is the smallest positive
    // float and would give wrong maxima for negative coordinates.
    float minX = Float.MAX_VALUE;
    float maxX = -Float.MAX_VALUE;
    float minY = Float.MAX_VALUE;
    float maxY = -Float.MAX_VALUE;

    for (Point2D v : vertices) {
      float x = v.getX();
      float y = v.getY();

      if (x < minX) {
        minX = x;
      }
      if (x > maxX) {
        maxX = x;
      }
      if (y < minY) {
        minY = y;
      }
      if (y > maxY) {
        maxY = y;
      }
    }

    // The rectangle's top holds the largest y and its bottom the smallest. An empty list keeps the
    // starting extremes, giving left = Float.MAX_VALUE and right = -Float.MAX_VALUE.
    return new RectF(minX, maxY, maxX, minY);
  }

  /**
   * Reads the first four values as two corners x0, y0, x1, y1; corner order does not matter.
   * Example: [0, 0, 4, 2] gives (2, 1).
   */
  public static Point2D calculateCenterPoint(float[] boundingBox) {
    float x = boundingBox[0] + (boundingBox[2] - boundingBox[0]) / 2;
    float y = boundingBox[1] + (boundingBox[3] - boundingBox[1]) / 2;
    return Point2D.builder().x(x).y(y).build();
  }

  public static Vector3 calculateVectorProjection(Vector3 a, Vector3 b) {
    // Projects a onto b and drops z. Example: a = (3, 4, 0) and b = (1, 0, 0) give scalar 3 and
    // result (3, 0, 0). A zero-length b gives 0/0, so every component is NaN.
    float scalar = a.dot(b) / b.dot(b);
    return new Vector3(b.x * scalar, b.y * scalar, 0);
  }

  public static float calculateScalarProjection(Vector3 a, Vector3 b) {
    // Length of a's component along b's direction, using only b's x and y. Example: a = (3, 4, 0)
    // and b = (0, 2, 0) give 4.
    return a.dot(new Vector3(b.x / b.len(), b.y / b.len(), 0));
  }

  public static Point2D calculateCenterBetweenPoints(Point2D p1, Point2D p2) {
    float x = p1.getX() + (p2.getX() - p1.getX()) / 2;
    float y = p1.getY() + (p2.getY() - p1.getY()) / 2;
    return Point2D.builder().x(x).y(y).build();
  }

  public static float[] convertLinesToFloatArray(ArrayList<Line> lines) {
    // Four slots per line, in the order startX, startY, endX, endY.
    float[] floatLines = new float[lines.size() * 4];
    for (int i = 0; i < lines.size(); i++) {
      floatLines[i * 4] = lines.get(i).getStartPoint().getX();
      floatLines[i * 4 + 1] = lines.get(i).getStartPoint().getY();
      floatLines[i * 4 + 2] = lines.get(i).getEndPoint().getX();
      floatLines[i * 4 + 3] = lines.get(i).getEndPoint().getY();
    }
    return floatLines;
  }

  private GeometryUtils() {
  }
}
