/*
 * Converts map-related robot responses, whose coordinates and values arrive as fixed-point
 * integers, into SDK float types by dividing by a power of two through
 * SDKUtils.convertFixedPoint2Float, with a shift chosen per quantity. It also orders polygons by
 * orientation in place. Every method is static and keeps no state.
 */
package cc.branerex.robartsdk2.utils;

import cc.branerex.robartsdk2.datatypes.DockingPose;
import cc.branerex.robartsdk2.datatypes.Line;
import cc.branerex.robartsdk2.datatypes.MapAndAreaStatistics;
import cc.branerex.robartsdk2.datatypes.Point2D;
import cc.branerex.robartsdk2.internal.data.Polygon;
import cc.branerex.robartsdk2.retrofit.response.PointResponse;
import cc.branerex.robartsdk2.retrofit.response.map.DockingPoseResponse;
import cc.branerex.robartsdk2.retrofit.response.map.LineResponse;
import cc.branerex.robartsdk2.retrofit.response.statistics.AreaStatisticResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MapsUtils {

    public static List<Point2D> convertPointsResponseToPoint2D(List<PointResponse> pointResponse) {
        // Null or empty input yields null, not an empty list, so callers must null-check the
        // result.
        if (pointResponse == null || pointResponse.isEmpty()) {
            return null;
        }
        final List<Point2D> points = new ArrayList<>();
        for (final PointResponse pr : pointResponse) {
            // Coordinates use shift 2, which divides by 4: a raw x of 10 becomes 2.5.
            final float convertfrom = SDKUtils.convertFixedPoint2Float(pr.getX(), (short) 2);
            final float convertTo = SDKUtils.convertFixedPoint2Float(pr.getY(), (short) 2);
            final Point2D p = Point2D.builder().x(convertfrom).y(convertTo).build();
            points.add(p);
        }
        return points;
    }

    public static MapAndAreaStatistics convertStatsResponseToStatistics(AreaStatisticResponse statisticResponse) {
        // Area uses shift 5 (divide by 32); both times use shift 10 (divide by 1024) and are then
        // cast to int, which truncates, so a raw time of 3000 gives 2.93 and then 2. A null
        // lastCleaned would throw inside convertToDate.
        return MapAndAreaStatistics.builder()
                                   .areaSize(SDKUtils.convertFixedPoint2Float(statisticResponse.getAreaSize(), (short) 5))
                                   .averageCleaningTime(
                                           (int) SDKUtils.convertFixedPoint2Float(statisticResponse.getAvgCleaningTime(), (short) 10))
                                   .estimatedCleaningTime(
                                           (int) SDKUtils.convertFixedPoint2Float(statisticResponse.getEstimatedCleanignTime(), (short) 10))
                                   .cleaningCounter(statisticResponse.getCounter())
                                   .lastCleaned(SDKUtils.convertToDate(statisticResponse.getLastCleaned()))
                                   .build();
    }

    public static List<Line> transformLinesFromFixpointToFloat(List<LineResponse> lineList) {
        final ArrayList<Line> lines = new ArrayList<>();
        // Unlike the point conversion, a null list throws here, and an empty list gives an empty
        // result.
        for (final LineResponse line : lineList) {
            final Point2D startPoint = Point2D.builder()
                                              .x(SDKUtils.convertFixedPoint2Float(line.getX1(), (short) 2))
                                              .y(SDKUtils.convertFixedPoint2Float(line.getY1(), (short) 2))
                                              .build();
            final Point2D endPoint = Point2D.builder()
                                            .x(SDKUtils.convertFixedPoint2Float(line.getX2(), (short) 2))
                                            .y(SDKUtils.convertFixedPoint2Float(line.getY2(), (short) 2))
                                            .build();
            lines.add(Line.builder().startPoint(startPoint).endPoint(endPoint).build());
        }

        return lines;
    }

    public static DockingPose convertDockingPoseResponseToDockingPose(DockingPoseResponse dockingPoseResponse) {
        final Point2D vertex = Point2D.builder()
                                      .x(SDKUtils.convertFixedPoint2Float(dockingPoseResponse.getX(), (short) 2))
                                      .y(SDKUtils.convertFixedPoint2Float(dockingPoseResponse.getY(), (short) 2))
                                      .build();
        // The position uses shift 2 like the points, while the heading uses shift 11, dividing by
        // 2048.
        return DockingPose.builder()
                          .vertex(vertex)
                          .heading(SDKUtils.convertFixedPoint2Float(dockingPoseResponse.getHeading(), (short) 11))
                          .valid(dockingPoseResponse.isValid())
                          .build();
    }

    public static List<Polygon> sortPolygonsByOrientation(List<Polygon> polygons) {
        // Sorts the given list in place and returns that same list, with larger orientations
        // first; equal orientations keep their relative order because Collections.sort is stable.
        // Example: orientations 1, 3, 2 become 3, 2, 1.
        Collections.sort(polygons, (o1, o2) -> {
            // -1 -> o1 before o2
            // 0 -> o1 and o2 equal
            // 1 -> o2 before o1
            if (o1.getOrientation() == o2.getOrientation()) {
                return 0;
            } else {
                // Returning 1 when o1 is smaller moves o1 after o2, which is what makes the order
                // descending.
                return o1.getOrientation() < o2.getOrientation() ? 1 : -1;
            }
        });
        return polygons;
    }

}
