/*
 * Lets the user pick a point on the map for a spot cleaning; on confirm it sends a clean-spot task
 * for the active map and returns to the main map. doAction installs a SpotSelectionEntity through
 * the base class, and the spot selected in it becomes the task parameter. Cancel returns to the
 * main map without sending anything.
 */
package cc.branerex.app.map.state;

import cc.branerex.app.logging.usagestatistics.ScreenUsageStatistics;
import cc.branerex.app.logging.usagestatistics.Section;
import cc.branerex.app.logging.usagestatistics.UsageStatistics;
import cc.branerex.app.map.MapController;
import cc.branerex.app.map.entity.RobPoseEntity;
import cc.branerex.app.map.entity.SpotSelectionEntity;
import cc.branerex.app.map.input.CameraController;
import cc.branerex.app.robot.controller.RobotMasterController;
import cc.branerex.app.robot.model.RobotModel;
import cc.branerex.app.sdkuilib.entity.EntityManager;
import cc.branerex.app.viewmodel.state.MapStateSpotSelectionViewModel;
import cc.branerex.robartsdk2.datatypes.CleaningMode;
import cc.branerex.robartsdk2.datatypes.CleaningParameterSet;
import cc.branerex.robartsdk2.datatypes.Task;

/**
 * {@link MapState} which permits the user to choose the spot that the robot applies a spot cleaning
 * to.
 *
 * @see SpotSelectionRob2State
 */
public class SpotSelectionState extends CoordinatesSelectionMapState {
    private static final String TAG = "SpotSelectionState";
    private static final ScreenUsageStatistics statistics = UsageStatistics.forScreen(TAG,
            Section.SPOT_SELECTION);

    /**
     * Taken from the controller once, at construction; used to read the active map id when
     * sending.
     */
    private RobotModel robotModel;

    public SpotSelectionState(RobotMasterController robotMasterController, MapController mapController,
            EntityManager entityManager, CameraController cameraController) {
        super(robotMasterController, mapController, entityManager, cameraController);
        robotModel = robotMasterController.getRobotModel();
    }

    @Override
    protected MapStateSpotSelectionViewModel createViewModel() {
        return new MapStateSpotSelectionViewModel(this);
    }

    @Override
    public Type getType() {
        return Type.SPOT_SELECTION;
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
        setUpEntity(new SpotSelectionEntity(mapController, cameraController));
        // The pose entity may be absent, so the localization state is updated only when one
        // exists.
        RobPoseEntity robPoseEntity = mapController.getRobPoseEntity();
        if (robPoseEntity != null) {
            robPoseEntity.updateLocalizationState(this);
        }
    }

    @Override
    public void sendActionCommandToRobot() {
        // The map id is read when the command is sent, so it follows the robot's active map at
        // that moment.
        int mapId = robotModel.getActiveMapId();
        Task task = Task.builder().mapId(mapId).mode(CleaningMode.CLEANING_MODE_CLEAN_SPOT)
                .cleaningParameterSet(CleaningParameterSet.DEFAULT)
                .parameter(coordinateSelectionEntity.getSelectedSpot())
                .build();
        // The task is sent once and the screen leaves at once, without waiting for a command
        // status.
        actionCommandController.getStartCleaningRequest().sendOnce(task);
        mapController.navigateToMap();
    }

    @Override
    public void cancelAction() {
        mapController.navigateToMap();
    }
}
