/*
 * Shows the robot's feature map as a layer of lines plus the docking pose from BaseMapEntity. Two
 * robot model values drive it: the feature map, which sets the lines, the docking pose and pose
 * visibility, and the map background triangles, which set or reset the actor's clipping mask. Each
 * is applied from its current value and then from its observable. Stage state changes switch the
 * line style between explore and default. tearDown disposes the base parts first, then the actor,
 * the listener and both subscriptions.
 */
package cc.branerex.app.map.entity;

import cc.branerex.app.logging.LoggingService;
import cc.branerex.app.map.input.CameraController;
import cc.branerex.app.map.state.ExploreMapState;
import cc.branerex.app.map.util.TriangulatedPolygon;
import cc.branerex.app.map.visual.FeatureMapActor;
import cc.branerex.app.map.visual.style.ActorStyleTemplates;
import cc.branerex.app.robot.model.RobotModel;
import cc.branerex.app.sdkuilib.map.StageController;
import cc.branerex.app.sdkuilib.state.State;
import cc.branerex.robartsdk2.datatypes.Line;
import cc.branerex.robartsdk2.internal.data.FeatureMap;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("squid:S1699") // call in abstract Constructor vs. Execution in superclass
public class FeatureMapEntity extends BaseMapEntity {

    private static final String TAG = FeatureMapEntity.class.getSimpleName();
    private final FeatureMapActor featureMapActor;
    private final RobotModel robotModel;

    private final Disposable stateChangeListener;
    private Disposable featureMapSubscription;
    private Disposable mapBackgroundPolygonSubscription;

    public FeatureMapEntity(StageController stageController, CameraController cameraController, RobotModel robotModel) {
        super(stageController);
        this.robotModel = robotModel;
        // The actor is created before initializeStyle, because the overridden updateStyle uses it
        // immediately.
        featureMapActor = new FeatureMapActor(stageController.getMapActorGroupByZIndex(5), cameraController);
        initializeStyle();

        onNextFeatureMap(robotModel.getFeatureMap().get());
        featureMapSubscription = robotModel
                .getFeatureMap()
                .getObservable()
                .subscribe(this::onNextFeatureMap, this::onError);

        setClippingMaskFromMapBackground();
        mapBackgroundPolygonSubscription = robotModel
                .getMapBackgroundTriangles()
                .getObservable()
                .subscribe(this::onNextMapBackgroundPolygon, this::onError);

        stateChangeListener = stageController.onStateChange(this::updateStyle);
    }

    private void onNextFeatureMap(FeatureMap featureMap) {
        // With no lines, or a null list, the bounds are cleared and the pose is hidden, whatever
        // pose the map carries.
        if (featureMap.getLines() != null && !featureMap.getLines().isEmpty()) {
            setLines(featureMap.getLines());
            setDockingPose(featureMap.getDockingPose());
            // Visibility is only set when it differs from the pose's validity.
            if(isDockingPoseVisible() != featureMap.getDockingPose().isValid()){
                setDockingPoseVisible(featureMap.getDockingPose().isValid());
            }
        } else {
            setLines(new ArrayList<>());
            setDockingPoseVisible(false);
        }
    }

    @Override
    protected void updateStyle(State state) {
        // The base call styles the docking pose. This override then styles the feature lines.
        super.updateStyle(state);
        featureMapActor.applyStyle((state instanceof ExploreMapState) ? ActorStyleTemplates.EXPLORE_FEATURE_MAP_STYLE : ActorStyleTemplates.DEFAULT_FEATURE_MAP_STYLE);
    }

    private void onNextMapBackgroundPolygon(TriangulatedPolygon polygon) {
        // A null or zero-size polygon removes the mask, so the lines are drawn unclipped.
        if (polygon == null || polygon.getSize() == 0f) {
            resetClippingMask();
        } else {
            featureMapActor.setClippingMask(polygon);
        }
    }

    private void onError(Throwable throwable) {
        LoggingService.error(TAG, "Error getting MapOutline", throwable);
    }

    @Override
    protected void tearDown() {
        super.tearDown();

        featureMapActor.dispose();
        stateChangeListener.dispose();

        unsubscribe();
    }

    /**
     * Each reference is nulled after it is disposed, so a second call skips it.
     */
    private void unsubscribe() {
        if (featureMapSubscription != null) {
            featureMapSubscription.dispose();
            featureMapSubscription = null;
        }

        if (mapBackgroundPolygonSubscription != null) {
            mapBackgroundPolygonSubscription.dispose();
            mapBackgroundPolygonSubscription = null;
        }
    }

    public void resetClippingMask() {
        featureMapActor.resetClippingMask();
    }

    @Override
    public synchronized void setLines(List<Line> lines) {
        // With a tile map the lines add nothing to the bounding box, but the actor still draws the
        // full list.
        if (!robotModel.hasTileMap()) {
            super.setLines(lines);
        } else {
            super.setLines(new ArrayList<>());
        }
        featureMapActor.setLines(lines);
    }

    @Override
    public void setVisible(boolean visible) {
        // The pose and the lines are shown or hidden together. isVisible still reports only the
        // pose actor.
        super.setVisible(visible);
        featureMapActor.setVisible(visible);
    }

    public void setClippingMaskFromMapBackground() {
        onNextMapBackgroundPolygon(robotModel.getMapBackgroundTriangles().get());
    }
}
