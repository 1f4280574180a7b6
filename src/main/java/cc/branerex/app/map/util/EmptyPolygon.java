package cc.branerex.app.map.util;

/**
 * A polygon with no triangles and size 0. Its three vertices all lie at the origin.
 */
public class EmptyPolygon extends TriangulatedPolygon {

    public EmptyPolygon() {
        super(new float[6]);
    }

    @Override
    protected void triangulate() {
    }
}
