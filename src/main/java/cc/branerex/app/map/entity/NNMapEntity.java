/*
 * Draws the robot's non-navigable map on the stage: the constructor builds an actor in map group
 * z-index 3, pushes the model's current map into it, then subscribes so that each later map
 * replaces it. Visibility calls go straight to the actor, and tearDown disposes the subscription
 * before the actor so that no later map update is handed to a disposed actor.
 */
package cc.branerex.app.map.entity;

import cc.branerex.app.logging.LoggingService;
import cc.branerex.app.map.input.CameraController;
import cc.branerex.app.map.visual.NNMapActor;
import cc.branerex.app.robot.model.RobotModel;
import cc.branerex.app.sdkuilib.entity.Entity;
import cc.branerex.app.sdkuilib.map.StageController;
import cc.branerex.robartsdk2.datatypes.NNMap;

import io.reactivex.disposables.Disposable;

public class NNMapEntity extends Entity implements RobotMapLayer {
    private static final String TAG = NNMapEntity.class.getSimpleName();

    private NNMapActor nnMapActor;
    private final Disposable nnMapListener;

    public NNMapEntity(StageController stageController, CameraController cameraController, RobotModel model) {
        this.nnMapActor = new NNMapActor(stageController.getMapActorGroupByZIndex(3),
                cameraController);

        // Seeds the actor with the value the model holds now, so a map is drawn without waiting
        // for a new emission.
        setNNMap(model.getNonNavigableMap().get());
        nnMapListener = subscribeForNnMap(model);
    }

    private Disposable subscribeForNnMap(RobotModel model) {
        return model.getNonNavigableMap().subscribe(this::setNNMap,
                throwable -> LoggingService.reportAndPropagate(TAG, "error getting nnMap", throwable));
    }

    @Override
    protected void tearDown() {
        nnMapListener.dispose();
        nnMapActor.dispose();
    }

    /**
     * Synchronized so the constructor call and the subscription callback hand maps to the actor
     * one at a time.
     */
    private synchronized void setNNMap(NNMap nnMap) {
        nnMapActor.setNNMap(nnMap);
    }

    @Override
    public boolean isVisible() {
        return this.nnMapActor.isVisible();
    }

    @Override
    public void setVisible(boolean visible) {
        this.nnMapActor.setVisible(visible);
    }
}
