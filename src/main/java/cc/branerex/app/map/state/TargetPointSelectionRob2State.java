/*
 * Lets the user pick a target point on the map and, on confirm, sends a go-to-target-point request
 * for the active map before returning to the ROB2 map screen. doAction installs a
 * TargetPointSelectionEntity through the base class, and the spot selected in it becomes the
 * request's point. Confirm and cancel both go through navigateBack, which chooses the fallback
 * ROB2 map when the robot reports the ROB3 feature set.
 */
package cc.branerex.app.map.state;

import cc.branerex.app.logging.usagestatistics.ScreenUsageStatistics;
import cc.branerex.app.logging.usagestatistics.Section;
import cc.branerex.app.logging.usagestatistics.UsageStatistics;
import cc.branerex.app.map.MapController;
import cc.branerex.app.map.entity.TargetPointSelectionEntity;
import cc.branerex.app.map.input.CameraController;
import cc.branerex.app.robot.controller.RobotMasterController;
import cc.branerex.app.robot.model.RobotModel;
import cc.branerex.app.sdkuilib.entity.EntityManager;
import cc.branerex.app.viewmodel.state.MapStateTargetPointSelectionRob2ViewModel;
import cc.branerex.robartsdk2.internal.data.FeatureSet;

/**
 * {@link MapState} which permits the user to choose the Target Point to which the ROB2 should be
 * sent.
 *
 * @see CoordinatesSelectionMapState
 */
public class TargetPointSelectionRob2State extends CoordinatesSelectionMapState {
    private static final String TAG = "TargetPointSelectionRob2State";
    private static final ScreenUsageStatistics statistics = UsageStatistics.forScreen(TAG,
            Section.TARGET_POINT_SELECTION);
    /**
     * Taken from the controller once, at construction; read for the active map id and the feature
     * set.
     */
    private RobotModel robotModel;

    public TargetPointSelectionRob2State(RobotMasterController robotMasterController, MapController mapController,
            EntityManager entityManager, CameraController cameraController) {
        super(robotMasterController, mapController, entityManager, cameraController);
        robotModel = robotMasterController.getRobotModel();
    }

    @Override
    protected MapStateTargetPointSelectionRob2ViewModel createViewModel() {
        return new MapStateTargetPointSelectionRob2ViewModel(this);
    }

    @Override
    public Type getType() {
        return Type.TARGET_POINT_SELECTION_ROB2;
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
    public void doAction() {
        // Unlike TargetPointSelectionState, this does not update the robot pose entity's
        // localization state.
        setUpEntity(new TargetPointSelectionEntity(mapController, cameraController));
    }

    @Override
    public void sendActionCommandToRobot() {
        int mapId = robotModel.getActiveMapId();
        // The request is sent once, and navigation follows without waiting for a status.
        actionCommandController.getGoToTargetPointRequest()
                .sendOnce(mapId, coordinateSelectionEntity.getSelectedSpot());
        navigateBack();
    }

    @Override
    public void cancelAction() {
        navigateBack();
    }

    private void navigateBack() {
        // ROB3 leads to the fallback map; any other feature set leads to the regular ROB2 map.
        if (FeatureSet.ROB3 == robotModel.getRobotFeatureSet().get()) {
            mapController.navigateToRob2FallbackMap();
        } else {
            mapController.navigateToRob2Map();
        }
    }
}
