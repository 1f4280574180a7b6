/*
 * Triangulates a flat x,y outline without holes using Earcut, right in the constructor, so
 * triangles and size are ready once construction returns.
 */
package cc.branerex.app.map.util;

public class TriangulatedSimplePolygon extends TriangulatedPolygon {

    public TriangulatedSimplePolygon(float[] pPoints) {
        super(pPoints);
        this.triangulate();
    }

    @Override
    protected void triangulate() {
        triangles.clear();

        convertToTrianglesAndCalculateSize(0,
                                           Earcut.earcut(GeometryUtils.convertFloatsToDoubles(points)));
    }
}
