/*
 * Inserts a split line into an area outline, given as line segments, and checks that every closed
 * area it creates is large enough. The constructor stores the caller's lists without copying them
 * and validates the intersections once. areAllResultingAreasLargeEnough then changes the shared
 * lines list in a fixed order: it cuts each crossed segment at its intersection point, adds the
 * split segments in both directions, and then uses up the list loop by loop while measuring each
 * closed loop by triangulation. A second call works on the already changed list.
 */
package cc.branerex.app.map.util;

import android.util.Log;

import cc.branerex.robartsdk2.datatypes.Line;
import cc.branerex.robartsdk2.datatypes.Point2D;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SplitResultCalculationHelper {

    private static final String TAG = "SplitResultCalculationH";
    /**
     * Read in pairs when the split segments are built: entries i and i+1 are joined, so order
     * matters and a trailing odd entry is ignored.
     */
    private final List<PointOnLine> splitLineIntersections;
    /**
     * Working set of outline segments. The split steps add, replace and remove entries in place,
     * and the caller's list sees every change.
     */
    List<Line> lines;
    /**
     * Computed once in the constructor. When false, the area check returns false without touching
     * lines.
     */
    private boolean isInputValid;

    public SplitResultCalculationHelper(List<Line> lines, List<PointOnLine> splitLineIntersections) {
        this.lines = lines;
        this.splitLineIntersections = splitLineIntersections;
        this.isInputValid = checkIfInputIsValid();
    }

    /**
     * Returns false if any intersection has a null line. It also returns false if two
     * intersections at different points report segments with identical endpoints, meaning both
     * crossings fall on the same outline segment. Pairs with equal points, including each entry
     * paired with itself, are skipped. An empty list yields true.
     */
    private boolean checkIfInputIsValid() {
        for (PointOnLine intersection1 : splitLineIntersections) {
            if (intersection1.getLine() == null) {
                Log.d(TAG, "line is null");
                return false;
            }
            for (PointOnLine intersection2 : splitLineIntersections) {
                if (!intersection1.getPoint().equals(intersection2.getPoint())) {
                    if (intersection2.getLine() == null) {
                        Log.d(TAG, "line is null");
                        return false;
                    }
                    if (arePointsOnSameLine(intersection1.getLine(), intersection2.getLine())) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    /**
     * Compares all four coordinates with equals, so only exactly equal endpoints in the same
     * direction count as the same segment. A null line gives false.
     */
    private boolean arePointsOnSameLine(Line line1, Line line2) {
        if (line1 == null || line2 == null) {
            Log.d(TAG, "one of the lines is null");
            return false;
        }
        return line1.getStartPoint().getX().equals(line2.getStartPoint().getX()) &&
                line1.getStartPoint().getY().equals(line2.getStartPoint().getY()) &&
                line1.getEndPoint().getX().equals(line2.getEndPoint().getX()) &&
                line1.getEndPoint().getY().equals(line2.getEndPoint().getY());
    }


    /**
     * The two mutation steps must run before the path walk, so that lines holds the cut outline
     * plus the split segments.
     */
    public boolean areAllResultingAreasLargeEnough() {
        if (!isInputValid) {
            return false;
        }
        this.replaceIntersectedLines();
        this.addNewLinesFromIntersectionLine();

        return areAllPathsValid();
    }

    /**
     * Builds chains greedily. It starts from the first remaining segment and keeps appending the
     * first segment whose start equals the chain's end. When the chain ends at its own start with
     * at least 3 segments, the closed loop is triangulated, and an area under 900 fails the whole
     * check. Otherwise the loop's segments are removed from lines and a new chain starts. The walk
     * ends when lines is empty or a pass finds no connecting segment, and it returns true in both
     * cases.
     */
    private boolean areAllPathsValid() {
        ArrayList<Line> linesInSingleChain = new ArrayList<>();

        boolean lineFound;
        //Alle linien nehmen und paaren solange passende linien gefunden werden
        do {
            lineFound = false;
            //die erte linei in liste holen
            if (linesInSingleChain.isEmpty()) {
                // Seeds each new chain from the head of lines. After a closed loop, the do-while
                // condition makes sure lines is not empty here.
                linesInSingleChain.add(this.lines.get(0));
            }

            //linie finden die zusammenpatst
            for (int i = 0; i < this.lines.size(); i++) {
                Line foundLine = null;
                Line lastInList = linesInSingleChain.get(linesInSingleChain.size() - 1);
                // The second clause rejects a candidate that is the exact reverse of the last
                // chain segment, so the two opposite copies of a split segment are not chained
                // back and forth.
                if (this.lines.get(i).getStartPoint().equals(lastInList.getEndPoint()) &&
                        !(this.lines.get(i).getStartPoint().equals(lastInList.getEndPoint()) &&
                                this.lines.get(i).getEndPoint().equals(lastInList.getStartPoint()))) {
                    foundLine = this.lines.get(i);
                    lineFound = true;
                }

                if (foundLine != null) {
                    linesInSingleChain.add(foundLine);
                    // Only one segment is appended per pass, and the next pass searches again from
                    // the new chain end.
                    break;
                }
            }

            //wenn geschlossen dann fläche wiedergeben
            if (linesInSingleChain.get(linesInSingleChain.size() - 1).getEndPoint().equals(linesInSingleChain.get(0).getStartPoint()) && linesInSingleChain.size() >= 3) {
                // es wurde eine komplette fläche gefunden
                Log.d(TAG, "path is closed. Number of lines: " + linesInSingleChain.size());

                float size = this.triangulateLinesAndCalculateSize(linesInSingleChain);
                if (size < 900.0F) {
                    return false;
                }

                // wenn groß genug > alle elemente raus und alle richtungen abschecken
                this.removeAlreadyFoundLines(linesInSingleChain);
                Log.d(TAG, "remaining number of lines to check: " + lines.size());

                //und wider von vorne linien kombinieren
                linesInSingleChain.clear();
            }

            // A pass with no match ends the loop. Any open chain is left unmeasured.
            if (!lineFound) {
                Log.d(TAG, "no connecting line found");
            }
        } while (lines.size() > 0 && lineFound);

        return true;
    }

    /**
     * Removes every entry equal to any chain segment, duplicates included, so the next chain can
     * only use segments not yet consumed.
     */
    private void removeAlreadyFoundLines(ArrayList<Line> linesToRemove) {
        for (Line foundLine : linesToRemove) {
            for (Iterator<Line> iter = this.lines.iterator(); iter.hasNext(); ) {
                Line searchLine = iter.next();
                if (foundLine.equals(searchLine)) {
                    Log.d(TAG, "removing line from list");
                    iter.remove();
                }
            }
        }

    }

    /**
     * The TriangulatedSimplePolygon constructor already triangulates. The explicit call runs it
     * again, but triangulate clears the triangle list first, so the returned size is unchanged.
     */
    private float triangulateLinesAndCalculateSize(ArrayList<Line> linesToCalculate) {

        float[] polygonAsArray = GeometryUtils.convertLinesToFloatArray(linesToCalculate);
        TriangulatedSimplePolygon triangulatedPolygon = new TriangulatedSimplePolygon(polygonAsArray);
        triangulatedPolygon.triangulate();

        return triangulatedPolygon.getSize();
    }

    /**
     * Each pair of intersections A, B is added as A→B and B→A at the front of lines. Because B→A
     * is inserted last, the first chain in the path walk starts on a split segment. With two
     * intersections, lines becomes [B→A, A→B, …the cut outline].
     */
    private void addNewLinesFromIntersectionLine() {
        Log.d(TAG, "adding new lines from intersections");
        for (int i = 0; i < splitLineIntersections.size() - 1; i = i + 2) {
            if (splitLineIntersections.size() < i + 1) {
                Log.e(TAG, "number of lines is invalid!");
            }
            Line linkLine1 = Line.builder().startPoint(splitLineIntersections.get(i).getPoint()).endPoint(splitLineIntersections.get(i + 1).getPoint()).build();
            Line linkLine2 = Line.builder().startPoint(splitLineIntersections.get(i + 1).getPoint()).endPoint(splitLineIntersections.get(i).getPoint()).build();

            lines.add(0, linkLine1);
            Log.d(TAG, " adding line right: " + linkLine1);
            lines.add(0, linkLine2);
            Log.d(TAG, " adding line left: " + linkLine2);
        }
    }

    /**
     * For each intersection, this finds the first segment whose start equals the start of the
     * intersection's recorded line. It appends the pieces start→point and point→end, then removes
     * the original. New pieces go to the end of the list, so index i still points at the original
     * when it is removed.
     */
    private void replaceIntersectedLines() {
        Log.d(TAG, "replacing intersected line segments");
        for (PointOnLine intersection : splitLineIntersections) {

            Point2D intersectedPoint = intersection.getLine().getStartPoint();
            for (int i = 0; i < this.lines.size(); i++) {

                Line intersectedLineUnsplit = this.lines.get(i);

                if (intersectedLineUnsplit.getStartPoint().equals(intersectedPoint)) {

                    Line newLineLeft = Line.builder().startPoint(intersectedLineUnsplit.getStartPoint()).endPoint(intersection.getPoint()).build();
                    Line newLineRight = Line.builder().startPoint(intersection.getPoint()).endPoint(intersectedLineUnsplit.getEndPoint()).build();

                    // Pieces shorter than 1 are skipped, so an intersection lying on a vertex does
                    // not add a zero-length segment.
                    if (isLineLengthNonZero(newLineLeft)) {
                        lines.add(newLineLeft);
                    }
                    if (isLineLengthNonZero(newLineRight)) {
                        lines.add(newLineRight);
                    }

                    //die alte linie entfernen die durch gecuttet wurde
                    lines.remove(i);

                    // Stops after one replacement, because the list was just changed and each
                    // intersection cuts only one segment.
                    break;
                }

            }
        }
    }

    /**
     * Uses Euclidean length in the outline's coordinate units. For example, (0,0)→(0,0.5) has
     * length 0.5 and counts as zero-length.
     */
    private boolean isLineLengthNonZero(Line line) {
        return GeometryUtils.calcEuclideanDistance(line.getStartPoint(), line.getEndPoint()) >= 1;
    }
}
