/*
 * Feeds the cleaning grid map layer with data from the robot model. The layer has three inputs:
 * the cleaning grid map, the map outline points and the bounding box. Each input is applied once
 * from its current value in the constructor and then on every emission of its observable. All
 * three subscriptions are held in one composite and disposed together in tearDown. A grid from
 * another map is replaced by an empty grid, unless it has no cleaned cells.
 */
package cc.branerex.app.map.entity;

import android.graphics.RectF;

import cc.branerex.app.logging.LoggingService;
import cc.branerex.app.map.input.CameraController;
import cc.branerex.app.map.util.TriangulatedSimplePolygon;
import cc.branerex.app.map.visual.CleaningGridMapActor;
import cc.branerex.app.robot.model.RobotModel;
import cc.branerex.app.sdkuilib.entity.Entity;
import cc.branerex.app.sdkuilib.map.StageController;
import cc.branerex.robartsdk2.datatypes.CleaningGridMap;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.jetbrains.annotations.NotNull;

@SuppressWarnings("squid:S1699") // call in abstract Constructor vs. Execution in superclass
public class CleaningGridMapEntity extends Entity implements RobotMapLayer {

    private static final String TAG = CleaningGridMapEntity.class.getSimpleName();
    private final RobotModel robotModel;

    /**
     * Holds the last bounding-box corners that were sent to the actor, used to skip repeated
     * boxes. It starts empty, so the first non-zero box always passes.
     */
    private float[] boundingBoxPoints;

    private CleaningGridMapActor cleaningGridMapActor;
    private CompositeDisposable subscriptions;

    public CleaningGridMapEntity(StageController stageController, CameraController cameraController, RobotModel robotModel) {
        this.robotModel = robotModel;
        boundingBoxPoints = new float[0];
        cleaningGridMapActor = new CleaningGridMapActor(stageController.getMapActorGroupByZIndex(4), cameraController);

        // The current values are applied first, then the subscriptions are made. Data present
        // before subscribing is therefore drawn as well.
        setCleaningGridMap(robotModel.getCleaningGridMap().get());
        onNextMapOutlinePoints(robotModel.getMapOutlinePoints().get());
        onNextBoundingBox(robotModel.getBoundingBox().get());

        subscribeToListeners(robotModel);
    }

    private void subscribeToListeners(RobotModel robotModel) {
        subscriptions = new CompositeDisposable();
        subscriptions.add(subscribeOnBoundingBox(robotModel));
        subscriptions.add(subscribeOnMapOutline(robotModel));
        subscriptions.add(subscribeOnCleaningGridMap(robotModel));
    }

    private Disposable subscribeOnCleaningGridMap(RobotModel robotModel) {
        return robotModel
                .getCleaningGridMap()
                .subscribe(this::setCleaningGridMap,
                        throwable -> LoggingService.reportAndPropagate(TAG, "error getting Cleaning Grid Map", throwable));
    }

    @NotNull
    private Disposable subscribeOnMapOutline(RobotModel robotModel) {
        return robotModel
                .getMapOutlinePoints()
                .getObservable()
                .subscribe(this::onNextMapOutlinePoints,
                        this::onMapOutlinePointsError);
    }

    @NotNull
    private Disposable subscribeOnBoundingBox(RobotModel robotModel) {
        return robotModel
                .getBoundingBox()
                .getObservable()
                .subscribe(this::onNextBoundingBox,
                        this::onBoundingBoxError);
    }

    private void onNextMapOutlinePoints(float[] mapOutlinePoints) {
        // Fewer than six floats means fewer than three x,y pairs, which cannot form a polygon, so
        // the outline and mask stay as they were.
        if (mapOutlinePoints.length < 6) return;
        cleaningGridMapActor.setMapOutline(mapOutlinePoints);

        TriangulatedSimplePolygon polygon = new TriangulatedSimplePolygon(mapOutlinePoints);
        cleaningGridMapActor.setMapBackgroundMask(polygon);
    }

    private void onNextBoundingBox(RectF boundingBox) {
        // prevent initial value for drawing
        if (boundingBox.bottom == 0 && boundingBox.left == 0 && boundingBox.right == 0 && boundingBox.top == 0) {
            return;
        }

        float[] newPoints = convertRectToVertices(boundingBox);

        // Identical boxes are dropped, so the mask polygon is only triangulated again when a
        // corner changes.
        if (!Arrays.equals(newPoints, boundingBoxPoints)) {
            boundingBoxPoints = newPoints;
            cleaningGridMapActor.setBoundingBox(boundingBoxPoints);

            TriangulatedSimplePolygon polygon = new TriangulatedSimplePolygon(boundingBoxPoints);
            cleaningGridMapActor.setBoundingBoxMask(polygon);
        }
    }

    // Order of vertices matters: bl, br, tr, tl
    private float[] convertRectToVertices(RectF boundingBox) {
        // For left=1, top=4, right=3, bottom=2 this yields [1,2, 3,2, 3,4, 1,4].
        return new float[]{
                boundingBox.left, boundingBox.bottom,
                boundingBox.right, boundingBox.bottom,
                boundingBox.right, boundingBox.top,
                boundingBox.left, boundingBox.top};
    }

    private void onBoundingBoxError(Throwable throwable) {
        LoggingService.error(TAG, "OnError BoundingBox", throwable);
    }

    private void onMapOutlinePointsError(Throwable throwable) {
        LoggingService.error(TAG, "OnError mapOutlinePoints", throwable);
    }

    @Override
    protected void tearDown() {
        // Subscriptions are disposed before the actor, so no callback can reach an actor that has
        // already been disposed.
        subscriptions.dispose();
        cleaningGridMapActor.dispose();
    }

    @Override
    public boolean isVisible() {
        return cleaningGridMapActor.isVisible();
    }

    @Override
    public void setVisible(boolean visible) {
        cleaningGridMapActor.setVisible(visible);
    }

    public void setCleaningGridMap(CleaningGridMap cleaningGridMap) {
        // forward the map if it belongs to the active map or has no cleaned cells, otherwise show an empty one
        if(cleaningGridMap.getMapId().equals(robotModel.getActiveMapId()) || isEmptyCleaningGridMap(cleaningGridMap)){
            cleaningGridMapActor.setCleaningGridMap(cleaningGridMap);
        } else {
            setEmptyCleaningGridMap();
        }
    }

    @SuppressWarnings("unchecked")
    public static boolean isEmptyCleaningGridMap(CleaningGridMap cleaningGridMap) {
        List<Integer> cleaned = cleaningGridMap.getCleaned();
        if(cleaned == null){
            return true;
        }

        for (Integer cleanedInt:cleaned) {
            if(cleanedInt == 1){
                return false;
            }
        }
        return true;
    }

    private void setEmptyCleaningGridMap(){
        LoggingService.debug(TAG, "cleaning grid map set empty");
        // The empty grid is built with only an empty cleaned list, and no other field is set.
        cleaningGridMapActor.setCleaningGridMap(CleaningGridMap.builder().cleaned(new ArrayList<>()).build());
    }
}
