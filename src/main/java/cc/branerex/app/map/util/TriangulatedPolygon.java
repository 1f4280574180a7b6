/*
 * Base for polygons given as a flat [x0, y0, x1, y1, …] array. Subclasses call
 * convertToTrianglesAndCalculateSize with a triangulator's vertex-index list, three indices per
 * triangle. That method turns the indices into coordinate triples stored in triangles and sums
 * their areas into size. The constructor rejects arrays shorter than six floats, which is three
 * vertices, and also wraps the array in a libGDX Polygon.
 */
package cc.branerex.app.map.util;

import com.badlogic.gdx.math.Polygon;

import java.util.ArrayList;
import java.util.List;

public abstract class TriangulatedPolygon {
    protected float[] points;
    protected List<float[]> triangles = new ArrayList<>();
    protected float size;
    private Polygon polygon;

    protected TriangulatedPolygon(float[] pPoints) {
        if (pPoints.length < 6) {
            throw new IllegalArgumentException("Cannot create a triangulated Polygon from less then 3 vertices");
        }
        points = pPoints;
        polygon = new Polygon(pPoints);
    }

    protected abstract void triangulate();

    /**
     * @param pTriangle a float array describing one triangle. <br> [ x1 , y1 , x2 , y2 , x3 , y3 ]
     * @return the size of the triangle.
     */
     float calculateTriangleSize(float[] pTriangle) {
        float x1 = pTriangle[0];
        float y1 = pTriangle[1];
        float x2 = pTriangle[2];
        float y2 = pTriangle[3];
        float x3 = pTriangle[4];
        float y3 = pTriangle[5];
        // Half the absolute cross product of two edge vectors. For example, (0,0),(2,0),(0,2)
        // gives |0·0 − (−2)·2| / 2 = 2.
        return Math.abs((x1 - x3) * (y2 - y1) - (x1 - x2) * (y3 - y1)) / 2.0f;
    }

    /**
     * size is the starting total. Vertex index v maps to points[2v] and points[2v+1], and i % 3
     * picks which slot of the current triangle to fill. For example, indices [0,1,2] on points
     * [0,0, 2,0, 0,2] yield one triangle with area 2. An incomplete trailing triple is ignored.
     */
    protected void convertToTrianglesAndCalculateSize(float size, List<Integer> indexTriangles) {
        float[] tmpTriangle = new float[6];
        // for-loop to get the triangles and write them into triangles
        for (int i = 0; i < indexTriangles.size(); i++) {
            int indexTmpPoint = 2 * indexTriangles.get(i);
            int indexTriangle = (i % 3) * 2;
            tmpTriangle[indexTriangle] = points[indexTmpPoint];
            tmpTriangle[indexTriangle + 1] = points[indexTmpPoint + 1];
            if (indexTriangle == 4) {
                // if the triangle is finished, do...
                size += calculateTriangleSize(tmpTriangle);
                triangles.add(tmpTriangle);
                // A fresh array is needed because the finished one is now stored in triangles by
                // reference.
                tmpTriangle = new float[6];
            }
        }
        this.size = size;
    }

    public Polygon getPolygon() {
        return polygon;
    }

    public float[] getPoints() {
        return points;
    }

    public List<float[]> getTriangles() {
        return triangles;
    }

    public float getSize() {
        return size;
    }
}
