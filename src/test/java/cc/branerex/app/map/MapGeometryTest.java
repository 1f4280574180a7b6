/*
 * Unit tests of the geometry behind the map editor, with no screen involved. They cover the
 * triangulation of simple and holed polygons, point-in-polygon tests against the resulting
 * triangles, AreaUtils' checks on geometry and size, and SplitResultCalculationHelper's check on
 * the pieces a split leaves. The helpers area and point build SDK datatypes from flat x, y pairs.
 * splitsValidly rebuilds the list of crossings a split line makes with a room's edges before
 * handing it to the helper.
 */
package cc.branerex.app.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import cc.branerex.app.map.util.AreaUtils;
import cc.branerex.app.map.util.EmptyPolygon;
import cc.branerex.app.map.util.GeometryUtils;
import cc.branerex.app.map.util.PointOnLine;
import cc.branerex.app.map.util.SplitResultCalculationHelper;
import cc.branerex.app.map.util.StandardFormLine;
import cc.branerex.app.map.util.TriangulatedPolygon;
import cc.branerex.app.map.util.TriangulatedPolygonWithHoles;
import cc.branerex.app.map.util.TriangulatedSimplePolygon;
import cc.branerex.robartsdk2.datatypes.Area;
import cc.branerex.robartsdk2.datatypes.Line;
import cc.branerex.robartsdk2.datatypes.Point2D;

/** The geometry the map editor rests on: triangulation, which drawn areas are valid, which split lines are. */
@RunWith(RobolectricTestRunner.class)
public class MapGeometryTest {

    @Test
    public void triangulatesPolygonsWithAndWithoutHoles() {
        // An L of 20 x 20 without its upper right 10 x 10 quarter: six corners, four triangles, 300 units.
        TriangulatedPolygon l = new TriangulatedSimplePolygon(new float[]{0, 0, 20, 0, 20, 10, 10, 10, 10, 20, 0, 20});
        assertEquals(4, l.getTriangles().size());
        assertEquals(300, l.getSize(), 1e-3);
        // (5, 15) lies in the left arm (x below 10, y from 10 to 20); (15, 15) lies in the removed
        // quarter.
        assertTrue(GeometryUtils.isPointInPolygon(l.getTriangles(), point(5, 15)));
        assertFalse(GeometryUtils.isPointInPolygon(l.getTriangles(), point(15, 15)));
        // A 10 x 10 square with a 2 x 2 hole: the hole is not part of it.
        TriangulatedPolygon holed = new TriangulatedPolygonWithHoles(
                new float[]{0, 0, 10, 0, 10, 10, 0, 10, 4, 4, 4, 6, 6, 6, 6, 4}, new int[]{4});
        assertEquals(96, holed.getSize(), 1e-3);
        // (5, 5) falls inside the hole spanning 4 to 6 on both axes; (2, 2) falls in the solid
        // rim.
        assertFalse(GeometryUtils.isPointInPolygon(holed.getTriangles(), point(5, 5)));
        assertTrue(GeometryUtils.isPointInPolygon(holed.getTriangles(), point(2, 2)));
        assertEquals(0, new EmptyPolygon().getSize(), 0);
        try {
            // Two x, y pairs give only two corners, which must be rejected with
            // IllegalArgumentException.
            new TriangulatedSimplePolygon(new float[]{0, 0, 1, 1});
            fail("two corners make no polygon");
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void findsPointsInATriangleWhoseFirstAndLastCornerShareAHeight() {
        // Triangulated as (100, 0), (50, 100), (0, 0): its first and last corner lie on its base.
        TriangulatedPolygon triangle = new TriangulatedSimplePolygon(new float[]{0, 0, 100, 0, 50, 100});
        // At height 30 the triangle spans x from 15 to 85, so (50, 30) is inside; at height 80 it
        // spans only 40 to 60, so (90, 80) is outside.
        assertTrue(GeometryUtils.isPointInPolygon(triangle.getTriangles(), point(50, 30)));
        assertFalse(GeometryUtils.isPointInPolygon(triangle.getTriangles(), point(90, 80)));
    }

    @Test
    public void acceptsOnlySimpleAreasOfACleanableSize() {
        assertTrue(AreaUtils.hasValidGeometry(area(0, 0, 100, 0, 100, 100, 0, 100)));
        // Visiting (0,0), (100,100), (100,0), (0,100) in order makes the two diagonal edges cross.
        assertFalse("edges cross", AreaUtils.hasValidGeometry(area(0, 0, 100, 100, 100, 0, 0, 100)));
        // A notch whose tip (90, 10) comes within 20 of the corner (100, 0).
        assertFalse("corners closer than 20", AreaUtils.hasValidGeometry(area(0, 0, 100, 0, 100, 100, 60, 100, 90, 10, 40, 100, 0, 100)));
        // 100 x 100 is 10,000, inside the range; 20 x 20 is 400, below 900; 2000 x 2000 is
        // 4,000,000, above the limit. The triangle's 5,000 lies in range, yet it is expected to
        // fail.
        assertTrue(AreaUtils.hasValidSize(area(0, 0, 100, 0, 100, 100, 0, 100).getPoints()));
        assertFalse("a triangle", AreaUtils.hasValidSize(area(0, 0, 100, 0, 0, 100).getPoints()));
        assertFalse("under 900", AreaUtils.hasValidSize(area(0, 0, 20, 0, 20, 20, 0, 20).getPoints()));
        assertFalse("over 1,000,000", AreaUtils.hasValidSize(area(0, 0, 2000, 0, 2000, 2000, 0, 2000).getPoints()));
    }

    @Test
    public void splitsOnlyIntoAreasOfAtLeast900() {
        List<Point2D> room = area(0, 0, 100, 0, 100, 100, 0, 100).getPoints();
        // At y = 50 the halves are 100 x 50, or 5,000 each; at y = 5 the lower strip is only 500,
        // under 900.
        assertTrue("through the middle", splitsValidly(room, 50));
        assertFalse("a 100 x 5 strip", splitsValidly(room, 5));
        // A U cut across both its arms: four crossings, three areas.
        assertTrue(splitsValidly(area(0, 0, 300, 0, 300, 200, 200, 200, 200, 100, 100, 100, 100, 200, 0, 200).getPoints(), 150));
    }

    /** A horizontal split line at height y, cut against the room's edges as the split handle does. */
    private static boolean splitsValidly(List<Point2D> room, float y) {
        // Edges are formed from consecutive corners. The split runs from x = -1000 to 1000, far
        // enough to cross the whole width of each test room.
        List<Line> edges = GeometryUtils.convertPointsToLines(room);
        StandardFormLine split = new StandardFormLine(Line.builder().startPoint(point(-1000, y)).endPoint(point(1000, y)).build());
        List<PointOnLine> crossings = new ArrayList<>();
        for (Line edge : edges) {
            Point2D crossing = GeometryUtils.calculateSegmentIntersections(split, new StandardFormLine(edge));
            if (crossing != null) {
                // Each crossing is paired with the edge it lies on, which the helper needs in
                // order to rebuild the pieces.
                crossings.add(new PointOnLine(crossing, edge));
            }
        }
        // Sorting by distance from the split's P0 orders the crossings along the line.
        crossings.sort(Comparator.comparingDouble(p -> GeometryUtils.calcEuclideanDistance(split.getP0(), p.getPoint())));
        return new SplitResultCalculationHelper(new ArrayList<>(edges), crossings).areAllResultingAreasLargeEnough();
    }

    /**
     * Takes alternating x, y values and always uses area id 1; an odd count makes xy[i + 1] throw
     * ArrayIndexOutOfBoundsException.
     */
    private static Area area(float... xy) {
        List<Point2D> points = new ArrayList<>();
        for (int i = 0; i < xy.length; i += 2) {
            points.add(point(xy[i], xy[i + 1]));
        }
        return Area.builder().areaId(1).points(points).build();
    }

    private static Point2D point(float x, float y) {
        return Point2D.builder().x(x).y(y).build();
    }
}
