/*
 * Lets the user place a line across a map area polygon to divide it, by dragging two touch points
 * along the area's edges or a center handle that moves both at once. The split line is held as a
 * list of points sorted along a long segment that reaches past the area: the two segment ends,
 * with the crossings of the area's edges between them. init builds the first horizontal segment,
 * its crossings and the three handle entities. Touch-down marks touched handles active and stops
 * camera panning, pan events move active handles onto the nearest edge, and touch-up releases
 * them. After each accepted move the line, the center handle and the validity styling are
 * recomputed, and the listener hears when validity changes.
 */
package cc.branerex.app.map.entity;

import android.graphics.RectF;
import android.util.Log;

import cc.branerex.app.map.MapController;
import cc.branerex.app.map.input.CameraController;
import cc.branerex.app.map.util.GeometryUtils;
import cc.branerex.app.map.util.PointOnLine;
import cc.branerex.app.map.util.SplitResultCalculationHelper;
import cc.branerex.app.map.util.StandardFormLine;
import cc.branerex.app.map.visual.SplitHandleActor;
import cc.branerex.app.map.visual.style.ActorStyleTemplates;
import cc.branerex.app.sdkuilib.entity.EntityManager;
import cc.branerex.app.sdkuilib.input.inputevents.PanInputEvent;
import cc.branerex.app.sdkuilib.input.inputevents.TapInputEvent;
import cc.branerex.app.sdkuilib.input.inputevents.TouchDownInputEvent;
import cc.branerex.app.sdkuilib.input.inputevents.TouchUpInputEvent;
import cc.branerex.robartsdk2.datatypes.Area;
import cc.branerex.robartsdk2.datatypes.Line;
import cc.branerex.robartsdk2.datatypes.Point2D;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector3;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SplitHandleEntity extends InputProcessingEntitiy {

    private static final String TAG = "SplitHandleEntity";

    private final EntityManager entityManager;
    private SplitHandleActor splitHandleActor;
    private final SplitHandleEntityListener listener;
    private final CameraController cameraController;

    private SplitLineCenterHandleEntity splitLineCenterHandleEntity;
    private SplitLineTouchPointEntity splitLineTouchPointEntity1;
    private SplitLineTouchPointEntity splitLineTouchPointEntity2;


    /**
     * Polygon edges built from the area's points; every intersection and nearest-edge search runs
     * over this list.
     */
    private List<Line> areaLines;
    /**
     * Sorted by distance from the segment start: the segment ends carry a null edge, and the edge
     * crossings lie between them, so the first and last crossing sit at index 1 and size-2.
     */
    private List<PointOnLine> splitLine;

    /**
     * Screen diagonal in pixels; multiplied by the camera zoom it gives a world length long enough
     * to carry the split segment past the visible map.
     */
    private float screenDiagonal;
    /**
     * Split line direction in degrees from atan, so within -90 to 90; handed to the center handle
     * as its rotation.
     */
    private float angle;
    /**
     * Despite the name, an axis-aligned box over the area's points; it places the first split line
     * and sets how far a rebuilt line must reach.
     */
    private RectF orientedBB;
    /**
     * Scratch vector reused by the input handlers; its contents are overwritten on each use.
     */
    private Vector3 inputTempVector;
    Matrix4 tempMatrix;
    private final Area area;
    /**
     * Last validity pushed to the actors and listener; starts true, so only a change away from
     * true, or back, is applied.
     */
    private boolean areAllAreasValid;

    /**
     * Minimum gap between the two touch points in screen pixels; world distances are divided by
     * the zoom before being compared with it.
     */
    private static final double MIN_POINT_SELECTORS_DISTANCE = 130;

    /**
     * Registers itself with the entity manager straight away; geometry and child handles are built
     * later in init, so splitLine and the handle fields are null until then.
     */
    public SplitHandleEntity(SplitHandleEntityListener listener, MapController mapController,
                             CameraController cameraController, Area area, EntityManager entityManager) {
        super(mapController);
        this.listener = listener;
        this.entityManager = entityManager;
        this.splitHandleActor = new SplitHandleActor(mapController.getMapActorGroupByZIndex(14), cameraController);
        this.cameraController = cameraController;
        this.area = area;
        areAllAreasValid = true;
        angle = 0f;
        inputTempVector = new Vector3();
        tempMatrix = new Matrix4();

        entityManager.addEntity(this);

    }

    @Override
    protected void init() {
        super.init();

        // Must run before calculateSplitSegment, which uses it. Example: a 1080 by 1920 screen
        // gives about 2203 pixels.
        screenDiagonal = (float) GeometryUtils.calcEuclideanDistance(0, 0, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());

        // convert to lines to allow intersection calculations
        areaLines = GeometryUtils.convertPointsToLines(area.getPoints());
        orientedBB = GeometryUtils.calculateBoundingBoxFromPoints(area.getPoints());

        // calculate the initial split line, that we will intersect with the polygon to find the touch points
        Line splitHandle = calculateSplitSegment(orientedBB);
        updateSplitLine(splitHandle);

        setupCenterHandle(mapController, splitHandle);
        // Must follow updateSplitLine, because the touch points are placed from the splitLine it
        // fills.
        setUpTouchPointEntities(mapController, cameraController, splitLine);

        // Runs last because a change of validity touches all three child entities, which must
        // exist by now.
        updateSplitHandleStyle(areAllResultingAreasValid());
    }

    /**
     * Pushes validity to the line actor, both touch points, the center handle and the listener
     * only when it differs from the stored flag, so pans that keep the same validity cause no
     * restyling or listener calls. If the first check at init is valid, nothing is pushed and the
     * children keep their defaults.
     */
    private void updateSplitHandleStyle(boolean areTouchpointsValid) {
        if(areAllAreasValid != areTouchpointsValid){
            areAllAreasValid = areTouchpointsValid;
            splitHandleActor.setValid(areAllAreasValid);
            splitLineTouchPointEntity1.setValid(areAllAreasValid);
            splitLineTouchPointEntity2.setValid(areAllAreasValid);
            splitLineCenterHandleEntity.setValid(areAllAreasValid);
            listener.setSplitButtonAvailable(areAllAreasValid);
        }
    }

    private void updateSplitLine(Line splitHandle) {
        splitLine = calculateIntersectionsWithSplitHandle(splitHandle);
        updateSplitHandleActor();
    }

    /**
     * Hands the split points to the actor, dropping any point closer than 0.5 units to the last
     * kept one, so coinciding crossings are drawn once. Example: points at x 0, 0.3 and 0.8 on one
     * line keep 0 and 0.8.
     */
    private void updateSplitHandleActor() {
        Log.d(TAG, "updated split line: ");
        Point2D prevPoint = null;
        ArrayList<Point2D> points = new ArrayList<>();
        for (PointOnLine point : splitLine) {
            if (prevPoint != null) {
                if (GeometryUtils.calcEuclideanDistance(prevPoint, point.getPoint()) >= 0.5f) {
                    points.add(point.getPoint());
                    prevPoint = point.getPoint();
                }
            } else{
                points.add(point.getPoint());
                prevPoint = point.getPoint();
            }
        }
        splitHandleActor.setPoints(points);
    }

    private void setUpTouchPointEntities(MapController mapController, CameraController cameraController,
                                         List<PointOnLine> splitLine) {
        splitLineTouchPointEntity1 = new SplitLineTouchPointEntity(mapController.getMapActorGroupByZIndex(14),
                cameraController, ActorStyleTemplates.DEFAULT_SPLIT_VERTEX_ACTOR_STYLE);
        splitLineTouchPointEntity2 = new SplitLineTouchPointEntity(mapController.getMapActorGroupByZIndex(14),
                cameraController, ActorStyleTemplates.DEFAULT_SPLIT_VERTEX_ACTOR_STYLE);
        // Index 1 and size-2 are the first and last crossings, so the touch points start where the
        // split line enters and leaves the area.
        splitLineTouchPointEntity1.setPosition(splitLine.get(1).getPoint());
        splitLineTouchPointEntity2.setPosition(splitLine.get(splitLine.size() - 2).getPoint());
        entityManager.addEntity(splitLineTouchPointEntity1);
        entityManager.addEntity(splitLineTouchPointEntity2);
    }

    private void setupCenterHandle(MapController mapController, Line splitHandle) {
        if (splitHandle == null) {
            Log.e(TAG, "setupCenterHandle: Split handle cannot be null!");
            return;
        }
        // Only called from init, where the segment is extended equally past both sides of the box,
        // so this midpoint is the box center.
        float centerX = splitHandle.getX1() + (splitHandle.getX2() - splitHandle.getX1()) / 2;
        float centerY = splitHandle.getY1() + (splitHandle.getY2() - splitHandle.getY1()) / 2;

        Point2D centerPoint = Point2D.builder().x(centerX).y(centerY).build();
        splitLineCenterHandleEntity = new SplitLineCenterHandleEntity(mapController,
                cameraController, centerPoint);
        entityManager.addEntity(splitLineCenterHandleEntity);
    }

    @Override
    protected void tearDown() {
        super.tearDown();
        dispose();
    }

    @Override
    public void dispose() {
        super.dispose();
        splitHandleActor.dispose();
        splitLineCenterHandleEntity.dispose();
        splitLineTouchPointEntity1.dispose();
        splitLineTouchPointEntity2.dispose();
    }

    /**
     * Builds the split point list: both segment ends with a null edge, then each intersection of
     * the segment with an area edge, tagged with that edge, then all of them sorted by distance
     * from the segment start. Collections.sort is stable, so points at equal distance keep their
     * insertion order.
     */
    private List<PointOnLine> calculateIntersectionsWithSplitHandle(Line splitHandle) {
        StandardFormLine splitHandleStandard = new StandardFormLine(splitHandle);

        List<PointOnLine> intersectionPoints = new ArrayList<>();
        intersectionPoints.add(new PointOnLine(splitHandleStandard.getP0(), null));
        intersectionPoints.add(new PointOnLine(splitHandleStandard.getP1(), null));
        for (Line areaLine : areaLines) {
            Point2D intersection = GeometryUtils.calculateSegmentIntersections(splitHandleStandard, new StandardFormLine(areaLine));
            if (intersection != null) {
                intersectionPoints.add(new PointOnLine(intersection, areaLine));
            }
        }

        final Point2D startPoint = splitHandleStandard.getP0();
        // sort list by distance to startPoint
        Collections.sort(intersectionPoints, (p1, p2) -> {
            double d1 = GeometryUtils.calcEuclideanDistance(startPoint, p1.getPoint());
            double d2 = GeometryUtils.calcEuclideanDistance(startPoint, p2.getPoint());
            if (d1 < d2) {
                return -1;
            } else if (d1 > d2) {
                return 1;
            }
            return 0;
        });

        return intersectionPoints;
    }

    /**
     * calculates the initial split segment based on the oriented bounding box.
     * @param orientedBB axis aligned bounding box for the currently selected area
     * @return a split segment extended along the x-axis (width) of the oriented bounding box
     */
    private Line calculateSplitSegment(RectF orientedBB) {
        Vector3 tempVector = new Vector3();
        // Average of top and bottom, so it works whichever way the box's y axis runs.
        float midPointY = orientedBB.bottom + (orientedBB.top - orientedBB.bottom) / 2;
        // Example: box left 0, right 100, bottom 0, top 50, diagonal 2203, zoom 1 gives midY 25
        // and ends at (-2203, 25) and (2303, 25).
        tempVector.set(orientedBB.left - (screenDiagonal * cameraController.getZoom()), midPointY, 0);
        Point2D p1 = Point2D.builder().x(tempVector.x).y(tempVector.y).build();
        tempVector.set(orientedBB.right + (screenDiagonal * cameraController.getZoom()), midPointY, 0);
        Point2D p2 = Point2D.builder().x(tempVector.x).y(tempVector.y).build();

        return Line.builder().startPoint(p1).endPoint(p2).build();
    }

    /**
     * Handles a center-handle drag first, then touch-point drags; each rejected move returns from
     * the method at once, and only accepted moves reach the redraw at the end.
     */
    @Override
    public void onPanInputEvent(PanInputEvent event) {
        boolean needsRedraw = false;

        if (splitLineCenterHandleEntity != null && splitLineCenterHandleEntity.isActive()) {
            Log.d(TAG, "pan input on center handle");
            // Pan deltas are screen pixels with y growing downward, so y is negated; the matrix
            // then scales by the zoom and undoes the camera rotation to give a world-space offset.
            // Vector3.mul(Matrix4) changes the vector in place.
            inputTempVector.set(event.getDeltaX(), -event.getDeltaY(), 0);
            Log.d(TAG, "input delta:" + inputTempVector);
            tempMatrix.idt();
            tempMatrix.scl(cameraController.getZoom());
            tempMatrix.rotate(0, 0, 1, -cameraController.getAngle());

            inputTempVector = inputTempVector.mul(tempMatrix);
            // The same world offset is added to each touch point and each result is pulled onto
            // its nearest area edge, so the pair slides along the outline instead of moving
            // freely.
            inputTempVector.add(splitLineTouchPointEntity1.getPosition().getX().floatValue(),
                    splitLineTouchPointEntity1.getPosition().getY().floatValue(), 0);

            PointOnLine pointOnLine1 = findClosestPointOnAreaLines(inputTempVector);
            if (pointOnLine1.getPoint() == null) {
                Log.w(TAG, "Center Handle: closest point is null");
                return;
            }
            // The vector was overwritten for the first touch point, so the delta is rebuilt before
            // it is applied to the second.
            inputTempVector.set(event.getDeltaX(), -event.getDeltaY(), 0);
            inputTempVector = inputTempVector.mul(tempMatrix);
            inputTempVector.add(splitLineTouchPointEntity2.getPosition().getX().floatValue(),
                    splitLineTouchPointEntity2.getPosition().getY().floatValue(), 0);

            PointOnLine pointOnLine2 = findClosestPointOnAreaLines(inputTempVector);
            if (pointOnLine2.getPoint() == null) {
                Log.w(TAG, "Center Handle: closest point is null");
                return;
            }

            // A move that would put both touch points on one edge, or bring them closer than the
            // minimum gap, is dropped without changing either entity.
            if(arePointsOnSameLine(pointOnLine1.getLine(), pointOnLine2.getLine())){
                Log.d(TAG, "Points would end up on the same line. No action on center-handle");
                return;
            }

            if (!isMinDistanceGiven(pointOnLine1.getPoint(), pointOnLine2.getPoint())) {
                Log.d(TAG, "MIn distance is not given");
                return;
            }

            // Snapping and moving happen only after both checks pass, so a rejected center-handle
            // drag leaves both touch points as they were.
            pointOnLine1 = snapPointIfNeeded(pointOnLine1);
            splitLineTouchPointEntity1.setPosition(pointOnLine1.getPoint());
            splitLineTouchPointEntity1.setLine(pointOnLine1.getLine());
            pointOnLine2 = snapPointIfNeeded(pointOnLine2);
            splitLineTouchPointEntity2.setPosition(pointOnLine2.getPoint());
            splitLineTouchPointEntity2.setLine(pointOnLine2.getLine());
            needsRedraw = true;
        }

        if (splitLineTouchPointEntity1.isActive() || splitLineTouchPointEntity2.isActive()) {
            // Unlike the center handle, a touch point follows the absolute finger position
            // unprojected to world coordinates and takes the nearest point on any edge; inactive
            // touch points yield null and are skipped.
            inputTempVector.set(event.getX(), event.getY(), 0);
            cameraController.unproject(inputTempVector);

            Log.d(TAG, "updating touchpoint1. Current pos: " + splitLineTouchPointEntity1.getPosition().toString());
            PointOnLine point1 = updateTouchPointIfNeeded(inputTempVector, splitLineTouchPointEntity1);
            Log.d(TAG, "updating touchpoint2. Current pos: " + splitLineTouchPointEntity2.getPosition().toString());
            PointOnLine point2 = updateTouchPointIfNeeded(inputTempVector, splitLineTouchPointEntity2);

            if (point1 != null) {
                // Each candidate is checked against the other touch point's current edge and
                // position; the second is checked after the first may already have moved.
                if(arePointsOnSameLine(point1.getLine(), splitLineTouchPointEntity2.getLine())){
                    Log.d(TAG, "Points would end up on the same line");
                    return;
                }
                if (! isMinDistanceGiven(point1.getPoint(), splitLineTouchPointEntity2.getPosition())) {
                    Log.d(TAG, "min distance not given ");
                    return;
                }
                point1 = snapPointIfNeeded(point1);
                splitLineTouchPointEntity1.setPosition(point1.getPoint());
                splitLineTouchPointEntity1.setLine(point1.getLine());
                needsRedraw = true;
            }
            if (point2 != null) {
                if(arePointsOnSameLine(point2.getLine(), splitLineTouchPointEntity1.getLine())){
                    Log.d(TAG, "Points would end up on the same line");
                    return;
                }
                if (! isMinDistanceGiven(point2.getPoint(), splitLineTouchPointEntity1.getPosition())) {
                    Log.d(TAG, "min distance not given ");
                    return;
                }
                point2 = snapPointIfNeeded(point2);
                splitLineTouchPointEntity2.setPosition(point2.getPoint());
                splitLineTouchPointEntity2.setLine(point2.getLine());
                needsRedraw = true;
            }
        }

        // The rebuild must come before the validity check, which reads the new splitLine.
        if (needsRedraw) {
            Log.d(TAG, "Updating Touch points");
            updateViewAfterTouchpointChanged();
            Log.d(TAG, "Calculating area size validity");
            updateSplitHandleStyle(areAllResultingAreasValid());
        }
    }

    /**
     * Replaces the point with the edge's start or end vertex when it lies within 1 world unit of
     * it, start tested first; the same object is changed and returned. It needs a non-null edge,
     * which findClosestPointOnAreaLines sets together with each point.
     */
    private PointOnLine snapPointIfNeeded(PointOnLine pointOnLine) {
        if (GeometryUtils.calcEuclideanDistance(pointOnLine.getPoint(), pointOnLine.getLine().getStartPoint()) < 1d) {
            // snap point to the start of the line
            pointOnLine.setPoint(pointOnLine.getLine().getStartPoint());
        } else if (GeometryUtils.calcEuclideanDistance(pointOnLine.getPoint(), pointOnLine.getLine().getEndPoint()) < 1d) {
            // snap point to the end of the line
            pointOnLine.setPoint(pointOnLine.getLine().getEndPoint());
        }
        return pointOnLine;
    }

    private boolean isMinDistanceGiven(Point2D startLinePoint, Point2D endLinePoint) {
        boolean isMinDistanceGiven = false;
        double distance = GeometryUtils.calcEuclideanDistance(startLinePoint, endLinePoint);
        // Converts to screen pixels. Example: at zoom 2 a world distance of 200 gives 100, below
        // 130, so false; at zoom 1 the same pair passes.
        double scaledDistance = distance / cameraController.getZoom();

        Log.d(TAG, "zoom is: " + cameraController.getZoom() + ", distance: " + distance);
        if (scaledDistance >= MIN_POINT_SELECTORS_DISTANCE) {
            isMinDistanceGiven = true;
        }
        return isMinDistanceGiven;
    }

    /**
     * Edges match only when start and end coordinates are equal in the same order; if either edge
     * is null the result is false.
     */
    private boolean arePointsOnSameLine(Line line1, Line line2) {
        boolean arePointsOnSameLine = false;
        if(line1 != null && line2 != null){
            arePointsOnSameLine = line1.getStartPoint().getX().equals(line2.getStartPoint().getX())
                    && line1.getStartPoint().getY().equals(line2.getStartPoint().getY())
                    && line1.getEndPoint().getX().equals(line2.getEndPoint().getX())
                    && line1.getEndPoint().getY().equals(line2.getEndPoint().getY());
        } else {
            Log.d(TAG, "one of the lines is null");
        }
        return arePointsOnSameLine;
    }

    /**
     * Returns null when the touch point is inactive or no nearest point was found, as when
     * areaLines is empty.
     */
    private PointOnLine updateTouchPointIfNeeded(Vector3 touchPoint, SplitLineTouchPointEntity touchPointToCheck) {
        if (! touchPointToCheck.isActive()) {
            Log.d(TAG, "is not active");
            return null;
        }
        PointOnLine pointOnLine = findClosestPointOnAreaLines(touchPoint);
        if (pointOnLine.getPoint() == null) {
            Log.d(TAG, "point is null. Could not be found");
            return null;
        }
        return pointOnLine;
    }

    /**
     * Recomputes the angle, rebuilds the split line through both touch points with fresh
     * crossings, and moves the center handle to their midpoint at that angle.
     */
    private void updateViewAfterTouchpointChanged() {
        // calculate the slope between the two points:
        float slope = calculateSlope();
        // Converts radians to degrees; a vertical pair gives an infinite float slope, which atan
        // turns into 90 degrees.
        angle = (float) (Math.atan(slope) * 180 / Math.PI);
        // update the split line
        updateSplitLine(calculateOutsidePoints(splitLineTouchPointEntity1.getPosition(), splitLineTouchPointEntity2.getPosition()));
        updateCenterHandle();
    }

    private float calculateSlope() {
        Point2D p1 = splitLineTouchPointEntity1.getPosition();
        Point2D p2 = splitLineTouchPointEntity2.getPosition();
        // Float arithmetic, so a zero x difference gives infinity, or NaN for coinciding points,
        // rather than an exception.
        return (p2.getY() - p1.getY()) / (p2.getX() - p1.getX());
    }

    private void updateCenterHandle() {
        Point2D centerPoint = GeometryUtils.calculateCenterBetweenPoints(splitLineTouchPointEntity1.getPosition(),
                splitLineTouchPointEntity2.getPosition());
        splitLineCenterHandleEntity.setPosition(centerPoint, angle);
    }

    /**
     * Extends the line through startPoint and endPoint from startPoint in both directions, by the
     * area's bounding box diagonal plus one screen diagonal in world units. The start of the
     * result has the smaller x.
     */
    private Line calculateOutsidePoints(Point2D startPoint, Point2D endPoint) {
        float dx = endPoint.getX().floatValue() - startPoint.getX().floatValue();
        float dy = endPoint.getY().floatValue() - startPoint.getY().floatValue();
        // Flipping the direction so dx is not negative puts the smaller-x end first, whichever
        // touch point lies to the right.
        if (dx < 0) {
            dx = -dx;
            dy = -dy;
        }
        float length = (float) Math.hypot(dx, dy);
        // The box diagonal is at least the distance between any two area points, so from a touch
        // point on the outline both ends land outside the area; the screen term adds margin.
        float extension = screenDiagonal * cameraController.getZoom()
                + (float) Math.hypot(orientedBB.width(), orientedBB.height());
        // Example: start (0, 0), end (-30, 40), extension 100: direction becomes (30, -40) with
        // length 50, giving ends (-60, 80) and (60, -80).
        float x1 = startPoint.getX().floatValue() - dx / length * extension;
        float y1 = startPoint.getY().floatValue() - dy / length * extension;
        float x2 = startPoint.getX().floatValue() + dx / length * extension;
        float y2 = startPoint.getY().floatValue() + dy / length * extension;

        Point2D outsideStartPoint = Point2D.builder().x(x1).y(y1).build();
        Point2D outSideEndPoint = Point2D.builder().x(x2).y(y2).build();

        return Line.builder().startPoint(outsideStartPoint).endPoint(outSideEndPoint).build();
    }

    /**
     * Returns the nearest point on any edge together with that edge; point and edge stay null if
     * areaLines is empty. Example: edge (0,0)-(10,0) and touch (4,3) project to 4, within the
     * edge, so the foot (4,0) at distance 3 is used; touch (12,5) projects to 12, past the end, so
     * the nearer vertex (10,0) is used.
     */
    private PointOnLine findClosestPointOnAreaLines(Vector3 touchPoint) {
        PointOnLine pointOnLine = new PointOnLine();
        float minDistance = Float.MAX_VALUE;

        for (Line areaLine : areaLines) {
            // the vector from the start point of the line to the touch point
            Vector3 c = new Vector3(touchPoint.x - areaLine.getStartPoint().getX().floatValue(),
                    touchPoint.y - areaLine.getStartPoint().getY().floatValue(), 0);
            // the vector representing the line
            Vector3 b = new Vector3(areaLine.getEndPoint().getX().floatValue() - areaLine.getStartPoint().getX().floatValue(),
                    areaLine.getEndPoint().getY().floatValue() - areaLine.getStartPoint().getY().floatValue(), 0);
            float cb = GeometryUtils.calculateScalarProjection(c, b);
            if (cb >= 0 && cb <= b.len()) {
                // a scalar projection between 0 and the line length means the projection of c onto b lies between the start point and endpoint of the line
                Vector3 cbProjection = GeometryUtils.calculateVectorProjection(c, b);
                // sub changes c in place; c is not needed after this.
                Vector3 perpDot = c.sub(cbProjection);
                float distance = perpDot.len();
                if (distance < minDistance) {
                    // closest point on the area line
                    Point2D closesPointOnLine = Point2D.builder()
                            .x(areaLine.getStartPoint().getX() + cbProjection.x)
                            .y(areaLine.getStartPoint().getY() + cbProjection.y).build();
                    minDistance = distance;
                    pointOnLine.setLine(areaLine);
                    pointOnLine.setPoint(closesPointOnLine);
                }
            } else {
                // the projection onto b is outside the boundaries of b
                double distance = GeometryUtils.calcEuclideanDistance(areaLine.getStartPoint().getX().floatValue(), areaLine.getStartPoint().getY().floatValue(),
                        touchPoint.x, touchPoint.y);
                if (distance < minDistance) {
                    minDistance = (float) distance;
                    pointOnLine.setPoint(Point2D.builder().x(areaLine.getStartPoint().getX()).y(areaLine.getStartPoint().getY()).build());
                    pointOnLine.setLine(areaLine);
                }
                distance = GeometryUtils.calcEuclideanDistance(areaLine.getEndPoint().getX().floatValue(), areaLine.getEndPoint().getY().floatValue(),
                        touchPoint.x, touchPoint.y);
                if (distance < minDistance) {
                    minDistance = (float) distance;
                    pointOnLine.setPoint(Point2D.builder().x(areaLine.getEndPoint().getX()).y(areaLine.getEndPoint().getY()).build());
                    pointOnLine.setLine(areaLine);
                }
            }
        }
        return pointOnLine;
    }

    @Override
    public void onTapInputEvent(TapInputEvent event) {
        // no-op
    }

    @Override
    public void onTouchDownInputEvent(TouchDownInputEvent event) {
        // Converts the touch to world coordinates before testing the colliders. Several handles
        // can become active at once if their bounds overlap; each one disables camera translation
        // so the drag moves handles, not the map.
        inputTempVector.set(event.getX(), event.getY(), 0);
        cameraController.unproject(inputTempVector);

        if (splitLineCenterHandleEntity != null && splitLineCenterHandleEntity.checkCollision(inputTempVector)) {
            cameraController.setAllowTranslation(false);
            splitLineCenterHandleEntity.setActive(true);
            Log.d(TAG, "center handle is touched");
        }

        if (splitLineTouchPointEntity1 != null && splitLineTouchPointEntity1.checkCollision(inputTempVector)) {
            cameraController.setAllowTranslation(false);
            splitLineTouchPointEntity1.setActive(true);
        }

        if (splitLineTouchPointEntity2 != null && splitLineTouchPointEntity2.checkCollision(inputTempVector)) {
            cameraController.setAllowTranslation(false);
            splitLineTouchPointEntity2.setActive(true);
        }

    }

    @Override
    public void onTouchUpInputEvent(TouchUpInputEvent event) {
        // Releases every handle and restores camera translation on any touch-up, whichever handle
        // was held.
        if (splitLineCenterHandleEntity != null) {
            splitLineCenterHandleEntity.setActive(false);
        }
        if (splitLineTouchPointEntity1 != null) {
            splitLineTouchPointEntity1.setActive(false);
        }
        if (splitLineTouchPointEntity2 != null) {
            splitLineTouchPointEntity2.setActive(false);
        }
        cameraController.setAllowTranslation(true);
    }

    private boolean areAllResultingAreasValid() {
        // Gives the helper its own copy of the edge list and only the crossings, without the two
        // segment ends; its answer becomes the validity flag.
        SplitResultCalculationHelper splitResultCalculationHelper = new SplitResultCalculationHelper(new ArrayList<>(areaLines),
                splitLine.subList(1, splitLine.size() - 1));
        boolean areAllResultingAreasValid = splitResultCalculationHelper.areAllResultingAreasLargeEnough();

        return areAllResultingAreasValid;
    }

    public Area getArea() {
        return area;
    }

    /**
     * Returns the crossings in order from the segment start, without the two outer ends; null
     * before init fills splitLine.
     */
    public List<Point2D> getSplitLineForCommand() {
        if (splitLine != null && ! splitLine.isEmpty()) {
            List<Point2D> splitLineCommandPoints = new ArrayList<>();
            for (PointOnLine pointOnLine : splitLine) {
                splitLineCommandPoints.add(pointOnLine.getPoint());
            }
            return splitLineCommandPoints.subList(1, splitLineCommandPoints.size() - 1);
        }
        return null;
    }

    /**
     * Called from updateSplitHandleStyle only when validity changes.
     */
    public interface SplitHandleEntityListener {
        void setSplitButtonAvailable(boolean isAvailable);
    }

}
