/*
 * Draws the area the robot has already seen, clipped to the map background. The constructor
 * creates the actor in map group z-index 2, applies the model's current seen polygon and
 * background triangles, then subscribes to both observables. Seen polygons are turned into
 * triangulation input: a single polygon becomes a simple polygon, and several become an outline
 * plus holes whose starting vertex indices are recorded. A null or empty polygon map resets the
 * actor instead. tearDown disposes the subscriptions, clears the stored polygon and disposes the
 * actor.
 */
package cc.branerex.app.map.entity;

import android.util.Log;

import cc.branerex.app.logging.LoggingService;
import cc.branerex.app.map.input.CameraController;
import cc.branerex.app.map.util.GeometryUtils;
import cc.branerex.app.map.util.TriangulatedPolygon;
import cc.branerex.app.map.util.TriangulatedPolygonWithHoles;
import cc.branerex.app.map.util.TriangulatedSimplePolygon;
import cc.branerex.app.map.visual.SeenPolygonActor;
import cc.branerex.app.robot.model.RobotModel;
import cc.branerex.app.sdkuilib.entity.Entity;
import cc.branerex.app.sdkuilib.map.StageController;
import cc.branerex.robartsdk2.datatypes.Line;
import cc.branerex.robartsdk2.datatypes.PolygonMap;
import cc.branerex.robartsdk2.internal.data.Polygon;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.ArrayUtils;

public class SeenPolygonEntity extends Entity implements RobotMapLayer {
    private static final String TAG = SeenPolygonEntity.class.getSimpleName();

    private SeenPolygonActor seenPolygonActor;
    /**
     * Last polygon map passed to setSeenPolygon; it is read only by the empty-or-null check.
     */
    private PolygonMap seenPolygon;
    private Disposable seenPolygonSubscription;
    private Disposable mapBackgroundPolygonSubscription;

    public SeenPolygonEntity(StageController stageController, CameraController cameraController, RobotModel robotModel) {
        seenPolygonActor = new SeenPolygonActor(stageController.getMapActorGroupByZIndex(2), cameraController);
        setSeenPolygon(robotModel.getSeenPolygon().get());
        onNextMapBackgroundPolygon(robotModel.getMapBackgroundTriangles().get());
        seenPolygonSubscription = robotModel.getSeenPolygon().getObservable()
                .subscribe(this::onNextSeenPolygon, this::onErrorGettingSeenPolygon);
        mapBackgroundPolygonSubscription = robotModel.getMapBackgroundTriangles().getObservable()
                .subscribe(this::onNextMapBackgroundPolygon, this::onErrorGettingMapBackgroundPolygon);
    }

    /**
     * Background triangles go straight to the actor as its clipping mask, with no conversion.
     */
    private void onNextMapBackgroundPolygon(TriangulatedPolygon polygon) {
        Log.d(TAG, "updating background polygon");
        this.seenPolygonActor.setClippingMask(polygon);
    }

    private void onNextSeenPolygon(PolygonMap polygon) {
        Log.d(TAG, "Received seen polygon");
        setSeenPolygon(polygon);
    }

    private TriangulatedPolygon createTriangulatedPolygon(PolygonMap polygon) {
        List<Polygon> polygons = polygon.getPolygons();
        if (polygons == null || polygons.isEmpty()) {
            // setSeenPolygon already resets the actor for null or empty lists before calling here;
            // this branch returns a placeholder of three zero values.
            return new TriangulatedSimplePolygon(new float[]{0, 0, 0});
        }
        TriangulatedPolygon triangulatedPolygon;
        if (polygons.size() == 1) {
            Log.d(TAG, "simple polygon received");
            float[] points = extractPointsFromPolygon(polygons.get(0));
            triangulatedPolygon = new TriangulatedSimplePolygon(points);
        } else {
            Log.d(TAG, "polygon with holes received");
            triangulatedPolygon = preparePolygonWithHoles(polygons);
        }
        return triangulatedPolygon;
    }

    private TriangulatedPolygonWithHoles preparePolygonWithHoles(List<Polygon> polygons) {
        // first polygon is the outline, every further one is a hole starting at the recorded vertex index
        List<Integer> holeStartIndices = new ArrayList<>();
        float[] points = extractPointsFromPolygon(polygons.get(0));

        for (int i = 1; i < polygons.size(); i++) {
            // points holds x,y pairs, so length/2 is the vertex index where the next hole begins.
            // An outline of 4 vertices (8 floats) followed by a hole of 3 vertices records 4, and
            // a second hole would start at 7.
            holeStartIndices.add(points.length / 2);
            points = ArrayUtils.addAll(points, extractPointsFromPolygon(polygons.get(i)));
        }

        return new TriangulatedPolygonWithHoles(points, GeometryUtils.convertIntegerListToArray(holeStartIndices));
    }

    /**
     * Rebuilds the vertex chain from line segments: the start of the first line, then the end of
     * every line, while the start points of later lines are never read. Lines A-B, B-C, C-A give
     * A, B, C, A, so a closed ring repeats its first point. An empty line list yields an empty
     * array.
     */
    private float[] extractPointsFromPolygon(Polygon polygon) {
        List<Float> floatPoints;
        List<Line> lines = polygon.getLines();
        floatPoints = new ArrayList<>();
        for (int i = 0; i < lines.size(); i++) {
            if (i == 0) {
                // add first point of first line
                floatPoints.add(lines.get(i).getX1());
                floatPoints.add(lines.get(i).getY1());
            }
            // add second point of every line
            floatPoints.add(lines.get(i).getX2());
            floatPoints.add(lines.get(i).getY2());
        }
        return GeometryUtils.convertFloatListToArray(floatPoints);
    }

    private void onErrorGettingSeenPolygon(Throwable e) {
        LoggingService.error(TAG, "Error getting SeenPolygon", e);
    }

    private void onErrorGettingMapBackgroundPolygon(Throwable e) {
        LoggingService.error(TAG, "Error getting MapOutline", e);
    }

    @Override
    protected void tearDown() {
        unsubscribeAll();
        // unsubscribeAll nulls each handle after disposing it, and its null checks skip handles
        // that are already cleared.
        this.seenPolygon = null;
        this.seenPolygonActor.dispose();
    }

    private void unsubscribeAll() {
        if (seenPolygonSubscription != null) {
            seenPolygonSubscription.dispose();
            seenPolygonSubscription = null;
        }
        if (mapBackgroundPolygonSubscription != null) {
            mapBackgroundPolygonSubscription.dispose();
            mapBackgroundPolygonSubscription = null;
        }
    }

    private boolean isSeenPolygonEmptyOrNull() {
        return seenPolygon == null
                || seenPolygon.getPolygons() == null
                || seenPolygon.getPolygons().isEmpty();
    }

    /**
     * Synchronized so the constructor call and the subscription callbacks store and convert one
     * polygon map at a time. The field is written before the empty check, because that check reads
     * the field rather than the parameter.
     */
    public synchronized void setSeenPolygon(PolygonMap seenPolygon) {
        this.seenPolygon = seenPolygon;
        if (isSeenPolygonEmptyOrNull()) {
            LoggingService.debug(TAG, "Seenpolygon is either empty or null");
            this.seenPolygonActor.resetSeenPolygon();
        } else {
            this.seenPolygonActor.setSeenPolygon(createTriangulatedPolygon(seenPolygon));
        }
    }

    @Override
    public boolean isVisible() {
        return this.seenPolygonActor.isVisible();
    }

    @Override
    public void setVisible(boolean visible) {
        this.seenPolygonActor.setVisible(visible);
    }
}
