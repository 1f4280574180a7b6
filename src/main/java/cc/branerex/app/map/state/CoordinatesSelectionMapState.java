/*
 * Base for map states in which the user picks coordinates on the map. A subclass passes its
 * CoordinateSelectionEntity to setUpEntity, which stores it, adds it to the entity manager and
 * refreshes the view; the subclass also implements how the action is sent or cancelled. Entering
 * and leaving are recorded in one screen usage statistics object shared by all instances. onExit
 * tears the entity down and clears the field, so setUpEntity must have run before exit, and each
 * entry needs a new entity.
 */
package cc.branerex.app.map.state;

import cc.branerex.app.logging.usagestatistics.ScreenUsageStatistics;
import cc.branerex.app.logging.usagestatistics.Section;
import cc.branerex.app.logging.usagestatistics.UsageStatistics;
import cc.branerex.app.map.MapController;
import cc.branerex.app.map.entity.CoordinateSelectionEntity;
import cc.branerex.app.map.input.CameraController;
import cc.branerex.app.robot.controller.ActionCommandController;
import cc.branerex.app.robot.controller.RobotMasterController;
import cc.branerex.app.sdkuilib.entity.EntityManager;
import cc.branerex.app.viewmodel.BaseMapState;
import cc.branerex.app.viewmodel.state.MapStateCoordinatesSelectionViewModel;

public abstract class CoordinatesSelectionMapState extends BaseMapState<MapStateCoordinatesSelectionViewModel> {
    private static final ScreenUsageStatistics statistics = UsageStatistics.forScreen(CoordinatesSelectionMapState.class.getName(), Section.MAP);
    private final EntityManager entityManager;
    protected final ActionCommandController actionCommandController;
    protected final CameraController cameraController;
    protected CoordinateSelectionEntity coordinateSelectionEntity;


    public CoordinatesSelectionMapState(RobotMasterController robotMasterController,
                                        MapController mapController,
                                        EntityManager entityManager,
                                        CameraController cameraController) {
        super(robotMasterController, mapController);

        this.entityManager = entityManager;
        // Fetched once here so subclasses can send their action commands through it.
        actionCommandController = robotMasterController.getActionCommandController();
        this.cameraController = cameraController;
    }

    @Override
    public void initialize() {
        super.initialize();

        statistics.entered();
    }

    /**
     * Basic setup of the entity: stores it and adds it to the entity manager.
     */
    protected void setUpEntity(CoordinateSelectionEntity coordinateSelectionEntity) {
        this.coordinateSelectionEntity = coordinateSelectionEntity;
        entityManager.addEntity(this.coordinateSelectionEntity);

        // Refreshes the view so the UI reflects the newly added entity.
        robotMasterController.getViewModelListener().updateView(this);
    }

    @Override
    public boolean hasStatusDisplay() {
        return true;
    }

    @Override
    public void onExit() {
        // Throws if setUpEntity was never called, because the field is still null then.
        coordinateSelectionEntity.tearDown();
        coordinateSelectionEntity = null;

        statistics.exited();
    }

    public ScreenUsageStatistics getStatistics() {
        return statistics;
    }

    /**
     * Call this method to send the action command to robot
     */
    public abstract void sendActionCommandToRobot();

    /**
     * Call this method to cancel the current action
     */
    public abstract void cancelAction();

}
