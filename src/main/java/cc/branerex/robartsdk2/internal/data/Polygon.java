/*
 * Holds a polygon's edges and computes, at construction, a signed sum whose sign reflects the
 * winding direction.
 */
package cc.branerex.robartsdk2.internal.data;

import cc.branerex.robartsdk2.datatypes.Line;

import java.util.List;

/**
 * a data class representing a polygon
 */
public class Polygon {

    private List<Line> lines;
    private float orientation;

    public Polygon(List<Line> lines) {
        this.lines = lines;
        calculateOrientation();
    }

    /**
     * A null or empty list throws, so the constructor fails.
     */
    private void calculateOrientation() {
        if (lines == null || lines.isEmpty()) {
            throw new IllegalArgumentException("the polygon has no lines");
        }

        orientation = 0;
        for (Line line : lines) {
            // For example, the square (0,0)→(1,0)→(1,1)→(0,1)→(0,0) sums 0+0−2+0 = −2.
            orientation += (line.getX2() - line.getX1()) * (line.getY2() + line.getY1());
        }
    }

    public List<Line> getLines() {
        return lines;
    }

    public float getOrientation() {
        return orientation;
    }
}
