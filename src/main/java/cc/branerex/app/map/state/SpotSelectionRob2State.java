/*
 * Lets the user pick a point on the map for a spot cleaning; on confirm it sends a clean-spot task
 * for the active map and returns to the ROB2 map screen. doAction installs a SpotSelectionEntity
 * through the base class, and the spot selected in it becomes the task parameter. Confirm and
 * cancel both go through navigateBack, which chooses the fallback ROB2 map when the robot reports
 * the ROB3 feature set.
 */
package cc.branerex.app.map.state;

import cc.branerex.app.logging.usagestatistics.ScreenUsageStatistics;
import cc.branerex.app.logging.usagestatistics.Section;
import cc.branerex.app.logging.usagestatistics.UsageStatistics;
import cc.branerex.app.map.MapController;
import cc.branerex.app.map.entity.SpotSelectionEntity;
import cc.branerex.app.map.input.CameraController;
import cc.branerex.app.robot.controller.RobotMasterController;
import cc.branerex.app.robot.model.RobotModel;
import cc.branerex.app.sdkuilib.entity.EntityManager;
import cc.branerex.app.viewmodel.state.MapStateSpotSelectionRob2ViewModel;
import cc.branerex.robartsdk2.datatypes.CleaningMode;
import cc.branerex.robartsdk2.datatypes.CleaningParameterSet;
import cc.branerex.robartsdk2.datatypes.Task;
import cc.branerex.robartsdk2.internal.data.FeatureSet;

/**
 * {@link MapState} which permits the user to choose the spot that the ROB2 applies a spot cleaning
 * to.
 *
 * @see SpotSelectionState
 */
public class SpotSelectionRob2State extends CoordinatesSelectionMapState {
    private static final String TAG = "SpotSelectionRob2State";
    private static final ScreenUsageStatistics statistics = UsageStatistics.forScreen(TAG,
            Section.SPOT_SELECTION);

    /**
     * Taken from the controller once, at construction; read later for the active map id and the
     * feature set.
     */
    private RobotModel robotModel;

    public SpotSelectionRob2State(RobotMasterController robotMasterController, MapController mapController,
            EntityManager entityManager, CameraController cameraController) {
        super(robotMasterController, mapController, entityManager, cameraController);
        robotModel = robotMasterController.getRobotModel();
    }

    @Override
    protected MapStateSpotSelectionRob2ViewModel createViewModel() {
        return new MapStateSpotSelectionRob2ViewModel(this);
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
    public Type getType() {
        return Type.SPOT_SELECTION_ROB2;
    }

    @Override
    public void doAction() {
        // Unlike SpotSelectionState, this does not update the robot pose entity's localization
        // state.
        setUpEntity(new SpotSelectionEntity(mapController, cameraController));
    }

    @Override
    public void sendActionCommandToRobot() {
        // The map id is read when the command is sent, not when the state was entered.
        int mapId = robotModel.getActiveMapId();
        Task task = Task.builder().mapId(mapId).mode(CleaningMode.CLEANING_MODE_CLEAN_SPOT)
                .cleaningParameterSet(CleaningParameterSet.DEFAULT)
                .parameter(coordinateSelectionEntity.getSelectedSpot())
                .build();
        // Navigation follows sendOnce straight away, without waiting for a command status.
        actionCommandController.getStartCleaningRequest().sendOnce(task);
        navigateBack();
    }

    @Override
    public void cancelAction() {
        navigateBack();
    }

    private void navigateBack() {
        // get() reads the current feature set; ROB3 leads to the fallback map, and any other value
        // leads to the regular ROB2 map.
        if (FeatureSet.ROB3 == robotModel.getRobotFeatureSet().get()) {
            mapController.navigateToRob2FallbackMap();
        } else {
            mapController.navigateToRob2Map();
        }
    }
}
