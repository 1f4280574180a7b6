/*
 * Lets the user pick a target point on the map and, on confirm, sends a go-to-target-point request
 * for the active map, then returns to the main map. doAction installs a TargetPointSelectionEntity
 * through the base class, and the spot selected in it becomes the request's point. Cancel returns
 * to the main map without sending anything.
 */
package cc.branerex.app.map.state;

import cc.branerex.app.logging.usagestatistics.ScreenUsageStatistics;
import cc.branerex.app.logging.usagestatistics.Section;
import cc.branerex.app.logging.usagestatistics.UsageStatistics;
import cc.branerex.app.map.MapController;
import cc.branerex.app.map.entity.RobPoseEntity;
import cc.branerex.app.map.entity.TargetPointSelectionEntity;
import cc.branerex.app.map.input.CameraController;
import cc.branerex.app.robot.controller.RobotMasterController;
import cc.branerex.app.robot.model.RobotModel;
import cc.branerex.app.sdkuilib.entity.EntityManager;
import cc.branerex.app.viewmodel.state.MapStateTargetPointSelectionViewModel;

/**
 * {@link MapState} which permits the user to choose the Target Point to which the robot should be
 * sent.
 *
 * @see TargetPointSelectionRob2State
 */
public class TargetPointSelectionState extends CoordinatesSelectionMapState {
    private static final String TAG = "TargetPointSelectionState";
    private static final ScreenUsageStatistics statistics = UsageStatistics.forScreen(TAG,
            Section.TARGET_POINT_SELECTION);
    /**
     * Taken from the controller once, at construction; used to read the active map id at send
     * time.
     */
    private RobotModel robotModel;


    public TargetPointSelectionState(RobotMasterController robotMasterController, MapController mapController,
            EntityManager entityManager, CameraController cameraController) {
        super(robotMasterController, mapController, entityManager, cameraController);
        robotModel = robotMasterController.getRobotModel();
    }

    @Override
    protected MapStateTargetPointSelectionViewModel createViewModel() {
        return new MapStateTargetPointSelectionViewModel(this);
    }

    @Override
    public Type getType() {
        return Type.TARGET_POINT_SELECTION;
    }

    @Override
    public void doAction() {
        setUpEntity(new TargetPointSelectionEntity(mapController, cameraController));
        // The pose entity may be absent, so the localization state is updated only when one
        // exists.
        RobPoseEntity robPoseEntity = mapController.getRobPoseEntity();
        if (robPoseEntity != null) {
            robPoseEntity.updateLocalizationState(this);
        }
    }

    @Override
    public void initialize() {
        super.initialize();
        statistics.entered();
    }

    @Override
    public void onExit() {
        super.onExit();
        statistics.exited();
    }

    @Override
    public void sendActionCommandToRobot() {
        int mapId = robotModel.getActiveMapId();
        // Sent once with the map id read just before, then the screen leaves without waiting for a
        // status.
        actionCommandController.getGoToTargetPointRequest()
                .sendOnce(mapId, coordinateSelectionEntity.getSelectedSpot());
        mapController.navigateToMap();
    }

    @Override
    public void cancelAction() {
        mapController.navigateToMap();
    }
}
