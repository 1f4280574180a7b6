/*
 * Each frame, takes the global bounding box from the entity manager, writes it into the robot
 * model's bounding-box property, and has an actor at z-index 0 draw it. CleaningGridMapEntity
 * reads and observes that same property.
 */
package cc.branerex.app.map.entity;

import android.graphics.RectF;

import cc.branerex.app.map.visual.BoundingBoxActor;
import cc.branerex.app.robot.model.RobotModel;
import cc.branerex.app.sdkuilib.entity.Entity;
import cc.branerex.app.sdkuilib.entity.EntityManager;
import cc.branerex.app.sdkuilib.map.StageController;

public class BoundingBoxEntity extends Entity {

    private static final String TAG = BoundingBoxEntity.class.getSimpleName();
    private final EntityManager entityManager;
    private BoundingBoxActor boundingBoxActor;
    private RectF boundingBox;
    private final RobotModel robotModel;

    public BoundingBoxEntity(StageController stageController, EntityManager entityManager, RobotModel robotModel) {
        this.entityManager = entityManager;
        this.robotModel = robotModel;
        // Starts as an empty rectangle and is replaced by the manager's box on the first update.
        boundingBox = new RectF();
        boundingBoxActor = new BoundingBoxActor(stageController.getMapActorGroupByZIndex(0));
    }

    @Override
    public void update(double deltaT) {
        boundingBox = entityManager.getGlobalBoundingBox();
        // The values are copied into the model's rectangle with set, so the model keeps its own
        // RectF instance.
        robotModel.getBoundingBox().set(boundingBox);
        boundingBoxActor.setBoundingBox(boundingBox);
    }

    @Override
    protected void tearDown() {
        boundingBoxActor.dispose();
    }

    public boolean isVisible() {
        return boundingBoxActor.isVisible();
    }

    public void setVisible(boolean visible) {
        boundingBoxActor.setVisible(visible);
    }
}
