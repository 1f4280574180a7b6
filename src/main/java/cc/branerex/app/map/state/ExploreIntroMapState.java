/*
 * Drives the exploration intro screen. initialize decides whether this exploration is for an
 * additional map and builds the pages; doAction moves straight to the explore map if the robot is
 * already exploring or its last event was an interrupted exploration. startExplorationIfPossible
 * checks docking (skipped for an additional map), then robot mode, then the water tank, and shows
 * an info dialog for the first problem it finds; otherwise it sends the start command and
 * navigates. cancelExploration asks for confirmation before stopping and leaving, and onExit
 * disposes the dialog subscriptions that are still active.
 */
package cc.branerex.app.map.state;

import android.content.DialogInterface;
import android.util.Log;

import cc.branerex.app.R;
import cc.branerex.app.event.ExplorationStartedEvent;
import cc.branerex.app.logging.LoggingService;
import cc.branerex.app.logging.usagestatistics.ScreenUsageStatistics;
import cc.branerex.app.logging.usagestatistics.Section;
import cc.branerex.app.logging.usagestatistics.UsageStatistics;
import cc.branerex.app.map.MapController;
import cc.branerex.app.robot.controller.ActionCommandController;
import cc.branerex.app.robot.controller.RobotMasterController;
import cc.branerex.app.robot.model.RobotModel;
import cc.branerex.app.utils.RobotLogicUtils;
import cc.branerex.app.viewmodel.BaseMapState;
import cc.branerex.app.viewmodel.state.MapStateExploreIntroViewModel;
import cc.branerex.robartsdk2.datatypes.BatteryStatus;
import cc.branerex.robartsdk2.datatypes.Event;
import cc.branerex.robartsdk2.datatypes.EventType;
import cc.branerex.robartsdk2.datatypes.RobotFlags;
import cc.branerex.robartsdk2.datatypes.RobotStatus;

import io.reactivex.disposables.Disposable;

public class ExploreIntroMapState extends BaseMapState<MapStateExploreIntroViewModel> {
    private static final String TAG = "ExploreIntroMapState";
    private static final ScreenUsageStatistics statistics = UsageStatistics
            .forScreen(TAG, Section.EXPLORATION_INTRO);
    /**
     * Passed as the code of the skip-exploration confirmation dialog.
     */
    private static final int MESSAGE_CODE = 123;

    private final ActionCommandController actionCommandController;

    /**
     * Holds the subscription of the most recently shown info dialog; all three dialog methods
     * write to it, and onExit disposes it.
     */
    private Disposable infoDialogDisposable;
    private Disposable cancelExplorationDisposable;

    private RobotModel robotModel;

    public ExploreIntroMapState(RobotMasterController robotMasterController, MapController mapController) {
        super(robotMasterController, mapController);

        actionCommandController = robotMasterController.getActionCommandController();
    }

    @Override
    protected MapStateExploreIntroViewModel createViewModel() {
        return new MapStateExploreIntroViewModel(this);
    }

    @Override
    public void initialize() {
        super.initialize();

        robotModel = robotMasterController.getRobotModel();
        // True only when multi-map is active and at least one permanent map exists; for example,
        // multi-map on with zero maps gives false, so the docking check stays in force; with
        // multi-map off the map list is not read at all.
        getViewModel().setExploreForOneMoreMap(robotMasterController.isMultiMapActive() && robotModel.getPermanentMapInfoList().get().size() >= 1);
        getViewModel().initPages();

        statistics.entered();
    }

    @Override
    public MapState.Type getType() {
        return MapState.Type.EXPLORE_INTRO;
    }

    @Override
    public void doAction() {
        robotMasterController.getViewModelListener().updateView(this);

        Event lastEvent = robotModel.getLastEvent().get();
        // The mode must be non-null, because equals is called on it directly.
        if (robotModel.getMode().get().equals(RobotStatus.Mode.EXPLORING) || isLastEventExploreInterrupted(lastEvent)) {
            mapController.navigateToExploreMap();
        }
    }

    private boolean isLastEventExploreInterrupted(Event lastEvent) {
        return lastEvent != null && EventType.EXPLORE_INTERRUPTED.equals(lastEvent.getEventType());
    }

    @Override
    public void onExit() {
        if (infoDialogDisposable != null && !infoDialogDisposable.isDisposed()) {
            infoDialogDisposable.dispose();
        }
        if (cancelExplorationDisposable != null && !cancelExplorationDisposable.isDisposed()) {
            cancelExplorationDisposable.dispose();
        }

        statistics.exited();
    }

    public void startExplorationIfPossible() {
        // Example: if the robot is off the dock and exploreForOneMoreMap is false, its charging
        // state is neither CHARGING nor CONNECTED, so the docking dialog is shown; if
        // exploreForOneMoreMap is true, the docking check is skipped.
        if ((getViewModel().isExploreForOneMoreMap() || isRobotReadyForExploration())) {
            RobotStatus robotStatus = robotModel.getRobotStatus().get();
            RobotStatus.Mode mode = robotStatus.getMode();
            if (mode != RobotStatus.Mode.READY) {
                showUserDialogForNotReady();
            } else if (isWaterTankAProblem()) {
                showUserDialogToRemoveWaterTank();
            } else {
                // The feature map entity may be absent, so its clipping mask is reset only when it
                // exists.
                if (mapController.getFeatureMapEntity() != null) {
                    mapController.getFeatureMapEntity().resetClippingMask();
                }
                // Navigation to the explore map follows even when startExploration sent nothing
                // because the robot was not connected.
                startExploration();
                mapController.navigateToExploreMap();
            }

        } else {
            showUserDialogForDocking();
        }
    }

    private boolean isWaterTankAProblem() {
        RobotFlags robotFlags = robotModel.getRobotFlags().get();
        return RobotLogicUtils.checkIfWaterTanksIsAttached(robotFlags);
    }

    private void startExploration() {
        if (robotMasterController.isConnectionStateConnected()) {
            robotMasterController.getRobotDataController().resetDisplayedRob3MapData();

            LoggingService.debug(TAG, "Sending exploration command");
            // After the request is sent, an ExplorationStartedEvent is posted on the bus held by
            // TemporaryMapState for whoever subscribes to it.
            actionCommandController.getStartExplorationRequest().sendOnce();
            TemporaryMapState.rxBus.post(new ExplorationStartedEvent());
        }
    }

    private boolean isRobotReadyForExploration() {
        // Only these two charging states count as docked; any other state fails the check.
        return robotModel.getChargingState().get() == BatteryStatus.ChargingState.CHARGING
                || robotModel.getChargingState().get() == BatteryStatus.ChargingState.CONNECTED;
    }

    private void showUserDialogForDocking() {
        infoDialogDisposable = mapController.showInfoDialog(
                R.string.exploration_intro_robot_not_docked_title,
                R.string.exploration_intro_robot_not_docked_text
        ).subscribe(() -> {
        }, e -> LoggingService.error(TAG, "Error showing robot not docked exploration dialog!", e));
    }

    private void showUserDialogForNotReady() {
        infoDialogDisposable = mapController.showInfoDialog(
                R.string.exploration_intro_robot_not_ready_title,
                R.string.exploration_intro_robot_not_ready_text
        ).subscribe(() -> {
        }, e -> LoggingService.error(TAG, "Error showing robot not ready exploration dialog!", e));
    }

    private void showUserDialogToRemoveWaterTank() {
        infoDialogDisposable = mapController.showInfoDialog(
                R.string.exploration_intro_robot_remove_water_tank_title,
                R.string.exploration_intro_robot_remove_water_tank_text
        ).subscribe(() -> {
        }, e -> LoggingService.error(TAG, "Error showing remove water tank dialog!", e));
    }

    /**
     * Asks the user whether to skip the exploration by showing a confirmation dialog.
     */
    public void cancelExploration() {
        // Show dialog
        Log.d(TAG, "Showing dialog: Asking to skip exploration");
        // Only the positive button triggers the cancellation; any other result closes the dialog
        // without action, and errors are passed to LoggingService.reportAndPropagate.
        cancelExplorationDisposable = mapController
                .showConfirmationDialog(MESSAGE_CODE,
                        R.string.exploration_intro_skip_explore_dialog_title,
                        R.string.exploration_intro_skip_explore_dialog_text
                ).subscribe(result -> {
                    // Determine which answer was chosen
                    if (result == DialogInterface.BUTTON_POSITIVE) {
                        doCancelExploration();
                    }
                }, e -> LoggingService.reportAndPropagate(TAG, "Error showing skip exploration dialog", e));
    }

    public void doCancelExploration() {
        // Only send this command if the robot is exploring.
        if (robotMasterController.isConnectionStateConnected() && robotModel.getMode().get().equals(RobotStatus.Mode.EXPLORING)) {
            actionCommandController.getStopRequest().sendOnce();
        }

        // Navigation happens whether or not a stop was sent: to the map if permanent maps exist,
        // otherwise to the fallback map.
        if (robotModel.hasPermanentMaps()) {
            mapController.navigateToMap();
        } else {
            mapController.navigateToRob2FallbackMap();
        }
    }

    /**
     * Page handling for the intro screens is delegated to mapController, which also supplies the
     * current index below.
     */
    public void onNextExplorationItemPressed() {
        mapController.onNextExplorationItemPressed();
    }

    public int getCurrentExplorationScreenIndex() {
        return mapController.getCurrentExplorationScreenIndex();
    }
}
