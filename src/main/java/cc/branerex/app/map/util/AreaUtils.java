package cc.branerex.app.map.util;

import android.text.TextUtils;

import cc.branerex.app.customization.AppFeatureSet;
import cc.branerex.app.logging.LoggingService;
import cc.branerex.app.model.RoomName;
import cc.branerex.robartsdk2.datatypes.Area;
import cc.branerex.robartsdk2.datatypes.AreaType;
import cc.branerex.robartsdk2.datatypes.Areas;
import cc.branerex.robartsdk2.datatypes.FloorType;
import cc.branerex.robartsdk2.datatypes.Line;
import cc.branerex.robartsdk2.datatypes.Point2D;
import cc.branerex.robartsdk2.datatypes.StrategyMode;

import com.badlogic.gdx.math.Vector3;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;
import org.jetbrains.annotations.NotNull;

/**
 * Static helpers for copying areas, checking their shape and size, finding adjacent areas and
 * numbering room names.
 */
public class AreaUtils {

  /**
   * Inclusive bounds on the triangulated polygon size, used by hasValidSize.
   */
  public static final float MIN_AREA_SIZE = 900;
  private static final float MAX_AREA_SIZE = 1_000_000;
  /**
   * Scales each point's offset from the area center. With the center at (0, 0), the point (100,
   * 50) moves to (104, 52).
   */
  public static final float DILATION_FACTOR = 1.04f;
  private static final String TAG = "AreaUtils";

  private AreaUtils() {
    // No instances allowed
  }

  /**
   * Only areas of the given type are copied. The result keeps the source map id.
   */
  public static Areas deepCopyAreasOfType(Areas areas, AreaType areaType) {
    List<Area> areaList = new ArrayList<>();
    for (Area area : areas.getAreas()) {
      if (area.getAreaType() == areaType) {
        Area areaCopy = deepCopyArea(area);
        areaList.add(areaCopy);
      }
    }
    return Areas.builder().areaList(areaList).mapId(areas.getMapId()).build();
  }

  public static Area deepCopyArea(Area area) {
    return AreaUtils.rebuildArea(area, true).build();
  }

  public static Area.Builder rebuildArea(Area area) {
    return rebuildArea(area, false);
  }

  /**
   * With addPoints false, the builder shares the source point list. With true, every point is
   * copied. Strategy mode and floor type carry over only while their feature is enabled; otherwise
   * they are null.
   */
  public static Area.Builder rebuildArea(Area area, boolean addPoints) {
    List<Point2D> points = area.getPoints();
    if (addPoints) {
      points = new ArrayList<>();
      for (Point2D pt : area.getPoints()) {
        Point2D ptCopy = Point2D.builder().x(pt.getX()).y(pt.getY()).build();
        points.add(ptCopy);
      }
    }
    StrategyMode newStrategyMode = null;
    if (AppFeatureSet.isStrategyModeEnabled()) {
      newStrategyMode = area.getStrategyMode();
    }
    FloorType floorType = AppFeatureSet.isFloorTypeEnabled() ? area.getFloorType() : null;
    return Area.builder()
        .areaId(area.getAreaId())
        .areaState(area.getAreaState())
        .areaStatistics(area.getStatistics())
        .areaType(area.getAreaType())
        .cleaningParameterSet(area.getCleaningParameterSet())
        .floorType(floorType)
        .strategyMode(newStrategyMode)
        .roomType(area.getRoomType())
        .metaData(area.getMetaData())
        .points(points)
        .roomType(area.getRoomType());
  }

  /**
   * Verifies that the edges of an area do not intersect each other and that the end points of
   * edges with distinct points are not closer than 20 units.
   *
   * @param area Area to verify (closed poly line)
   * @return true if no such edges intersect or come too close, otherwise false
   */
  public static boolean hasValidGeometry(Area area) {
    // Index a stands for the edge from the previous point to point a. For a = 0 that is the
    // closing edge from the last point to the first. An empty list skips the loops and counts as
    // valid.
    List<Point2D> points = area.getPoints();
    int size = points.size();
    for (int a = 0; a < size; a++) {
      Point2D aPoint1 = points.get((a - 1 + size) % size);
      Point2D aPoint2 = points.get((a + size) % size);
      for (int b = 0; b < size; b++) {
        Point2D bPoint1 = points.get((b - 1 + size) % size);
        Point2D bPoint2 = points.get((b + size) % size);
        // Points may not be the same
        if (arePointsEqual(aPoint1, aPoint2)
            || arePointsEqual(aPoint1, bPoint1)
            || arePointsEqual(aPoint1, bPoint2)
            || arePointsEqual(aPoint2, bPoint1)
            || arePointsEqual(aPoint2, bPoint2)
            || arePointsEqual(bPoint1, bPoint2)) {
          continue;
        }
        LineSegment lineSegment1 = createLineSegment(aPoint1, aPoint2);
        LineSegment lineSegment2 = createLineSegment(bPoint1, bPoint2);
        // Only the second end points are compared for the 20-unit distance. Each point is the
        // second end point of exactly one edge, so every pair of points is checked once the loops
        // finish.
        if (LineIntersectionUtil.doLinesIntersect(lineSegment1, lineSegment2)
            || (LineIntersectionUtil.computeDistanceBetweenPoints(
            lineSegment1.getSecond(), lineSegment2.getSecond()) < 20)) {
          return false;
        }
      }
    }
    return true;
  }

  private static LineSegment createLineSegment(Point2D point1, Point2D point2) {
    return LineSegment.builder()
        .addPoint(point1)
        .addPoint(point2)
        .build();
  }

  /**
   * Equality requires equals plus matching boxed x and y values.
   */
  private static boolean arePointsEqual(Point2D a, Point2D b) {
    return a.equals(b) && a.getX().equals(b.getX()) && a.getY().equals(b.getY());
  }

  public static Point2D createPoint2D(float x, float y) {
    return Point2D.builder().x(x).y(y).build();
  }

  /**
   * Check if the given points do not form a region too small or too large to clean. In most cases,
   * the points represent an area created by user interaction in the app.
   *
   * @param points submitted points
   * @return true if points do not form a dead-spot nor the entire reachable map, else false.
   */
  public static boolean hasValidSize(List<Point2D> points) {
    // At least four points are needed, so a triangle never counts as valid.
    if (points.size() <= 3) {
      return false;
    }
    float[] pointsArray = GeometryUtils.flattenPointsToArray(points);
    TriangulatedPolygon triangulatedPolygon = GeometryUtils.triangulatePoints(pointsArray);
    return ((triangulatedPolygon.getSize() >= MIN_AREA_SIZE)
        && ((triangulatedPolygon.getSize() <= MAX_AREA_SIZE)));
  }

  /**
   * Moves every point of each area away from the area's center by the DILATION_FACTOR.
   *
   * @param areas Areas
   * @return new areas with the dilated points and the original area ids
   */
  public static List<Area> dilateAreas(List<Area> areas) {
    // The returned areas carry only points and the id; all other fields are dropped.
    Vector3 center = new Vector3();
    List<Area> returnList = new ArrayList<Area>();
    for (Area area : areas) {
      List<Point2D> points = new ArrayList<>();
      center = calculateAreasCenter(area);
      for (Point2D point : area.getPoints()) {
        Vector3 point3d = new Vector3(point.getX() - center.x, point.getY() - center.y, 0);
        point3d = point3d.set(
            point3d.x * DILATION_FACTOR + center.x,
            point3d.y * DILATION_FACTOR + center.y,
            0);
        Point2D x = createPoint2D(point3d.x, point3d.y);
        points.add(x);
      }
      returnList.add(Area.builder().points(points).areaId(area.getAreaId()).build());
    }
    return returnList;
  }

  /**
   * The center is the average of the vertices, not the polygon's centroid. With no points, the
   * float division 0/0 yields NaN coordinates.
   */
  private static Vector3 calculateAreasCenter(Area area) {
    float number = 0;
    float xSum = 0;
    float ySum = 0;
    for (Point2D point : area.getPoints()) {
      number++;
      xSum += point.getX();
      ySum += point.getY();
    }
    xSum = xSum / number;
    ySum = ySum / number;
    return new Vector3(xSum, ySum, 0);
  }

  /**
   * Throws when the id is not present. Another area counts as adjacent as soon as one of its edge
   * segments intersects an edge of the selected area; stop then ends both inner loops.
   */
  public static Set<Integer> getAdjacentAreasFromDilatedAreas(List<Area> areas, Integer areaId) {
    Set<Integer> adjacents = new HashSet<>();
    Area currentArea = getAreaByAreaId(areas, areaId);
    if (currentArea == null) {
      throw new IllegalStateException("selected Area cannot be found");
    }
    List<StandardFormLine> pivotAreaLines = convertLinesToStandardFormLines(currentArea);
    for (Area otherArea : areas) {
      if (!otherArea.getAreaId().equals(areaId)) {
        List<StandardFormLine> currentAreaLines = convertLinesToStandardFormLines(otherArea);
        boolean stop = false;
        for (StandardFormLine pivotLine : pivotAreaLines) {
          if (stop) {
            break;
          }
          for (StandardFormLine currentAreaLine : currentAreaLines) {
            Point2D point = GeometryUtils.calculateSegmentIntersections(pivotLine, currentAreaLine);
            if (point != null) {
              stop = true;
              break;
            }
          }
          if (stop) {
            adjacents.add(otherArea.getAreaId());
          }
        }
      }
    }
    return adjacents;
  }

  private static List<StandardFormLine> convertLinesToStandardFormLines(Area currentArea) {
    List<Line> pivotAreaLines = GeometryUtils.convertPointsToLines(currentArea.getPoints());
    List<StandardFormLine> standardLines = new ArrayList<>();
    for (Line pivotAreaLine : pivotAreaLines) {
      standardLines.add(new StandardFormLine(pivotAreaLine));
    }
    return standardLines;
  }

  private static Area getAreaByAreaId(List<Area> areas, Integer areaId) {
    for (Area area : areas) {
      if (area.getAreaId().equals(areaId)) {
        return area;
      }
    }
    return null;
  }

  /**
   * Projects the selected area and every other area onto axes perpendicular to the position
   * vectors of their points and collects the areas whose projected intervals have a negative
   * interval distance on all of these axes.
   *
   * @param areas   Areas with points (object)
   * @param areaId  area id of selected area
   * @return ids of the collected areas
   */
  public static Set<Integer> getAdjacentAreasFromDilatedAreasByProjection(List<Area> areas,
      Integer areaId) {
    // Throws when the id is not present. intervalA and intervalB are reused; projectPolygon
    // overwrites both on every axis.
    Set<Integer> collidedAreas = new HashSet<>();
    Area currentArea = getAreaByAreaId(areas, areaId);
    if (currentArea == null) {
      throw new IllegalStateException("selected Area cannot be found");
    }
    List<Point2D> points = currentArea.getPoints();
    int pointsLen = points.size();
    Vector3 axis;
    float[] intervalA = new float[]{0, 0};
    float[] intervalB = new float[]{0, 0};
    for (int areaNum = 0; areaNum < areas.size(); areaNum++) {
      if (!areaId.equals(areas.get(areaNum).getAreaId())) {
        List<Point2D> currentAreaPoints = areas.get(areaNum).getPoints();
        int currentAreaPointLen = currentAreaPoints.size();
        // Axes come first from the selected area's points, then from the other area's points.
        // Checking ends at the first axis whose interval distance is not negative.
        boolean separated = false;
        for (int pointNum = 0; pointNum < pointsLen + currentAreaPointLen; pointNum++) {
          if (pointNum < pointsLen) {
            axis = new Vector3(points.get(pointNum).getX(), points.get(pointNum).getY(), 0);
          } else {
            axis = new Vector3(
                currentAreaPoints.get(pointNum - pointsLen).getX(),
                currentAreaPoints.get(pointNum - pointsLen).getY(),
                0);
          }
          //multiply with -1 outcomes a 90 degree rotation
          axis = new Vector3(-1 * axis.y, axis.x, 0);
          // normalize the axis
          axis.nor();
          intervalA = projectPolygon(axis, points, intervalA);
          intervalB = projectPolygon(axis, currentAreaPoints, intervalB);
          float intervalDistance = calculateIntervalDistance(intervalA[0], intervalA[1],
              intervalB[0], intervalB[1]);
          if (intervalDistance >= 0) {
            separated = true;
            break;
          }
        }
        if (!separated) {
          collidedAreas.add(areas.get(areaNum).getAreaId());
        }
      }
    }
    return collidedAreas;
  }

  /**
   * Writes the [min, max] dot products into the given array and returns it. The point list must
   * not be empty, because index 0 seeds both bounds.
   */
  private static float[] projectPolygon(Vector3 axis, List<Point2D> points, float[] interval) {
    float min;
    float dot;
    Vector3 point;
    min = axis.dot(points.get(0).getX(), points.get(0).getY(), 0);
    interval[0] = min;
    interval[1] = min;
    for (int pointNum = 0; pointNum < points.size(); pointNum++) {
      point = createVector3FromPoint(points.get(pointNum));
      dot = point.dot(axis);
      if (dot < interval[0]) {
        interval[0] = dot;
      } else {
        if (dot > interval[1]) {
          interval[1] = dot;
        }
      }
    }
    return interval;
  }

  private static Vector3 createVector3FromPoint(Point2D point) {
    return new Vector3(point.getX(), point.getY(), 0);
  }

  /**
   * Gives the gap between two intervals, which is negative when they overlap. A = [0, 5] and B =
   * [7, 9] give 2; A = [0, 5] and B = [3, 9] give -2.
   */
  private static float calculateIntervalDistance(float minA, float maxA, float minB, float maxB) {
    if (minA < minB) {
      return minB - maxA;
    }
    return minA - maxB;
  }

  /**
   * Takes RoomName string (e.g. kitchen) and returns the extracted RoomName (e.g. RoomName.KITCHEN)
   *
   * @param metaData String from Area metaData value (e.g. kitchen)
   * @return RoomName enum (e.g. RoomName.KITCHEN)
   */
  public static RoomName extractRoomNameFromMetaDataString(String metaData) {
    // metaData must not be null, because it is searched for a space.
    String[] metadataSplittedCompleted = stripIteratorFromMetaDataString(metaData);
    return RoomName.stringToRoomName(metadataSplittedCompleted[0]);
  }

  /**
   * Takes metadataString of an area and returns an extracted RoomName String
   * at position 0 and the iteration of this area on position 1
   * of the array
   *
   * @param metaDataString metadataString of area to extract roomName
   * and iterator from
   * @return a 2 lengthed String array with roomName on first pos
   * and iterator on second
   */
  @NotNull
  static String[] stripIteratorFromMetaDataString(String metaDataString) {
    // Without a space, the whole string is the name and the iterator is empty.
    if (!metaDataString.contains(" ")) {
      LoggingService.debug(TAG,
          "metadata don't contain white space.");
      return new String[]{
          metaDataString,
          ""};
    }
    // The split happens at the last space. "living room 3" gives {"living room", "3"}; "living
    // room" gives the whole string with an empty iterator, because "room" is not numeric. A
    // trailing space leaves an empty suffix, which isNumeric rejects.
    int lastIndexOfWhiteSpace = metaDataString.lastIndexOf(" ");
    String possibleIterator = metaDataString
        .substring(lastIndexOfWhiteSpace + 1);

    if (StringUtils.isNumeric(possibleIterator)) {
      String roomName = metaDataString.substring(0, lastIndexOfWhiteSpace);
      String iterator = possibleIterator;
      String metaDataStringArray[] = new String[]{roomName, iterator};
      LoggingService.debug(TAG,
          "split metadataString into RoomName: "
              + metaDataStringArray[0]
              + ", and iterator: "
              + metaDataStringArray[1]);
      return metaDataStringArray;
    }
    LoggingService.debug(TAG,
        "metadata don't feature an iterator on the end. It could be multiple words.");
    return new String[]{metaDataString, ""};
  }

  /**
   * Names are compared in lower case and trimmed. A matching area without a number counts as 1.
   */
  public static ArrayList<Integer> findNumbersOfAllAreasWithSameName(
      String newRoomName, List<Area> areas) {
    ArrayList<Integer> iteratorsOfSameRoomNameList =
        new ArrayList<>();
    for (Area tempArea : areas) {
      //split metaDataString
      String metaDataStringSegments[]
          = stripIteratorFromMetaDataString(tempArea.getMetaData());
      String currentIteratedAreaRoomName
          = metaDataStringSegments[0];

      //compare if both names are equal
      if (currentIteratedAreaRoomName
          .toLowerCase()
          .trim()
          .equals(newRoomName
              .toLowerCase()
              .trim())) {

        //find iterator
        if (!TextUtils.isEmpty(metaDataStringSegments[1])) {
          iteratorsOfSameRoomNameList
              .add(Integer.parseInt(metaDataStringSegments[1]));
        } else {
          iteratorsOfSameRoomNameList
              .add(1);
        }
      }
    }
    return iteratorsOfSameRoomNameList;
  }

  public static int getIncrementalNumberForRoomNameString(
      String newAreaRoomNameString, List<Area> areas) {

    //get info if there is already an area with given roomName
    boolean isThereAlreadyAreaWithSameName
        = isThereAlreadyAnAreaWithTheSameName(
        newAreaRoomNameString, areas);

    //find all areas with same roomname and get their iterators
    ArrayList<Integer> iteratorsOfSameRoomNameList
        = findNumbersOfAllAreasWithSameName(newAreaRoomNameString, areas);

    int areaIncrementalNumber;
    //if the list is empty return 1 or 2 respectably
    if (iteratorsOfSameRoomNameList.isEmpty()) {

      //if no, return 1 because its the first with this name
      if (!isThereAlreadyAreaWithSameName) {
        areaIncrementalNumber = 1;
      } else {

        //if yes, return two because one area has already the number "1"
        areaIncrementalNumber = 2;
      }
    }
    //if the iterator list isn't empty, find the lowest available number
    else {
      //sort list
      Collections.sort(iteratorsOfSameRoomNameList);
      areaIncrementalNumber =
          findLowestAvailableIterationNumberForAreaName(iteratorsOfSameRoomNameList);
    }
    return areaIncrementalNumber;
  }

  private static boolean isThereAlreadyAnAreaWithTheSameName(String areaRoomNameString,
      List<Area> areas) {
    for (Area area : areas) {
      String currentAreaRoomNameString
          = AreaUtils.stripIteratorFromMetaDataString(
          area
              .getMetaData())[0];
      currentAreaRoomNameString = currentAreaRoomNameString.toLowerCase().trim();
      String newAreaRoomNameString = areaRoomNameString.toLowerCase().trim();
      if (currentAreaRoomNameString.equals(newAreaRoomNameString)) {
        return true;
      }
    }
    return false;
  }

  /**
   * Takes the iteration numbers of all Areas with the same meta data string,
   * compares them with consecutive natural numbers
   * and returns the first natural number that isn't in the list
   *
   * @param sortedListOfIterations ListOfIterations on which you want to get the lowest number
   * without it
   * @return the lowest number available for a given list of numbers
   */
  public static int findLowestAvailableIterationNumberForAreaName(
      ArrayList<Integer> sortedListOfIterations) {
    // Returns the smallest positive integer not in the list. For example, [1, 2, 4] gives 3, and
    // an empty list gives 1. The scan checks every element, so this loop does not depend on the
    // order.
    int surroundingAreaNumber = 0;
    boolean equalSurroundingAreaFound;
    do {
      equalSurroundingAreaFound = false;
      surroundingAreaNumber++;
      for (int currentPos = 0; currentPos < sortedListOfIterations.size(); currentPos++) {
        int currentNumber = sortedListOfIterations.get(currentPos);
        if (currentNumber == surroundingAreaNumber) {
          equalSurroundingAreaFound = true;
        }
      }
    }
    while (equalSurroundingAreaFound);
    return surroundingAreaNumber;
  }
}
