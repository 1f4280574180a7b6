/*
 * Converts a segment into the implicit line equation A·x + B·y = C and keeps its two endpoints.
 */
package cc.branerex.app.map.util;

import cc.branerex.robartsdk2.datatypes.Line;
import cc.branerex.robartsdk2.datatypes.Point2D;

public class StandardFormLine {
    Point2D startPoint;
    Point2D endPoint;
    float coefficientA;
    float coefficientB;
    float coefficientC;

    public StandardFormLine(Line lineSegment) {
        this.startPoint = lineSegment.getStartPoint();
        this.endPoint = lineSegment.getEndPoint();
        this.initialize();
    }

    /**
     * A = y1−y0, B = x0−x1, C = A·x0 + B·y0, so both endpoints satisfy the equation. For example,
     * (0,0)→(2,2) gives A=2, B=−2, C=0. A zero-length segment gives all zeros.
     */
    private void initialize() {
        coefficientA = endPoint.getY() - startPoint.getY();
        coefficientB = startPoint.getX() - endPoint.getX();
        coefficientC = coefficientA * startPoint.getX() + coefficientB * startPoint.getY();
    }

    public float getA() {
        return coefficientA;
    }

    public float getB() {
        return coefficientB;
    }

    public float getC() {
        return coefficientC;
    }

    public Point2D getP0() {
        return startPoint;
    }

    public Point2D getP1() {
        return endPoint;
    }
}
