package cc.branerex.app.map.util;

import java.util.List;

/**
 * Polygon triangulation, handed on to earcut4j. Vertices are flat x0, y0, x1, y1, ...; the result
 * holds vertex indices, three per triangle.
 */
public final class Earcut {

    private Earcut() {
    }

    public static List<Integer> earcut(double[] data) {
        return earcut4j.Earcut.earcut(data);
    }

    /**
     * @param holeIndices the vertex index at which each hole starts, or null
     * @param dim         the number of coordinates per vertex
     */
    public static List<Integer> earcut(double[] data, int[] holeIndices, int dim) {
        return earcut4j.Earcut.earcut(data, holeIndices, dim);
    }
}
