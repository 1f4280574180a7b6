/*
 * Triangulates a flat coordinate array that also contains hole rings. It passes the hole start
 * indices to Earcut with two values per vertex and runs in the constructor, so triangles and size
 * are ready after construction.
 */
package cc.branerex.app.map.util;

public class TriangulatedPolygonWithHoles extends TriangulatedPolygon {
    private final int[] holeIndices;

    public TriangulatedPolygonWithHoles(float[] pPoints, int[] pHoleIndices) {
        super(pPoints);
        this.holeIndices = pHoleIndices;

        this.triangulate();
    }

    @Override
    protected void triangulate() {
        // Clearing keeps repeated calls from appending duplicate triangles.
        triangles.clear();

        convertToTrianglesAndCalculateSize(0,
                                           Earcut.earcut(GeometryUtils.convertFloatsToDoubles(points), holeIndices, 2));
    }
}
