/*
 * Runs the screen where the user accepts or rejects a freshly explored map. initialize requests
 * the active map's areas, seen polygon and feature map, and doAction picks the map layers to draw.
 * Accepting sends a save-map command and follows its status stream on the main thread. DONE names
 * unnamed rooms, may set the main map id and moves on; failure statuses show an info dialog;
 * TIMED_OUT reads the permanent map list to choose between success and sending the save again.
 * Declining asks for confirmation, clears the tile map and returns to the explore intro, and
 * onExit disposes both subscriptions.
 */
package cc.branerex.app.map.state;

import android.app.Dialog;
import android.util.Log;

import cc.branerex.app.R;
import cc.branerex.app.customization.AppFeatureSet;
import cc.branerex.app.logging.LoggingService;
import cc.branerex.app.logging.usagestatistics.ScreenUsageStatistics;
import cc.branerex.app.logging.usagestatistics.Section;
import cc.branerex.app.logging.usagestatistics.UsageStatistics;
import cc.branerex.app.map.MapController;
import cc.branerex.app.robot.controller.EditMapCommandController;
import cc.branerex.app.robot.controller.MapCommandController;
import cc.branerex.app.robot.controller.RobotMasterController;
import cc.branerex.app.robot.model.RobotModel;
import cc.branerex.app.viewmodel.BaseMapState;
import cc.branerex.app.viewmodel.state.MapConfirmationStateViewModel;
import cc.branerex.robartsdk2.datatypes.Area;
import cc.branerex.robartsdk2.datatypes.AreaType;
import cc.branerex.robartsdk2.datatypes.CommandStatus;
import cc.branerex.robartsdk2.datatypes.MapInfo;
import cc.branerex.robartsdk2.datatypes.RoomType;
import cc.branerex.robartsdk2.datatypes.StrategyMode;
import cc.branerex.robartsdk2.log.RobLog;

import com.afollestad.materialdialogs.MaterialDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class MapConfirmationState extends BaseMapState<MapConfirmationStateViewModel> {

    private static final String TAG = MapConfirmationState.class.getName();
    /**
     * Passed to mapController.showConfirmationDialog together with the restart-exploration title
     * and text.
     */
    private static final int MESSAGE_CODE = 334;

    /**
     * Set in initialize, not in the constructor, yet the save, map-check, rename and decline paths
     * all read it, so they depend on initialize having run first.
     */
    protected RobotModel robotModel;

    /**
     * Static, so one instance serves every MapConfirmationState; initialize and onExit mark entry
     * and exit, and the two button handlers record which choice was made.
     */
    private static final ScreenUsageStatistics statistics = UsageStatistics.forScreen(TAG,
            Section.EXPLORATION_CONFIRMATION);

    /**
     * Subscription to the save-map status stream; it is non-null only while a save is being
     * followed, and unsubscribeForSaveMap disposes it and resets it to null.
     */
    private Disposable sendSaveMapRequestListener;

    /**
     * Subscription to the permanent map list, opened only after a TIMED_OUT status;
     * unsubscribeMaps disposes it on success and on exit.
     */
    private Disposable getMapsDisposable;

    private final EditMapCommandController editMapCommandController;

    /**
     * Created once in the constructor and reused: triggerSaveMapCommand shows it, and the failure,
     * success, retry and onPause paths dismiss it.
     */
    private MaterialDialog progressDialog;

    public MapConfirmationState(RobotMasterController robotMasterController, MapController mapController) {
        super(robotMasterController, mapController);
        editMapCommandController = robotMasterController.getEditMapCommandController();
        progressDialog = mapController.getDialogManager().showProgressWithInfo(R.string.map_save_progress);
    }

    @Override
    protected MapConfirmationStateViewModel createViewModel() {
        return new MapConfirmationStateViewModel(this);
    }

    @Override
    public void initialize() {
        super.initialize();
        Log.d(TAG, "initialize");
        robotModel = robotMasterController.getRobotModel();

        MapCommandController mapCommandController = robotMasterController.getMapCommandController();

        // Each request goes out once with the active map id, read from the robot model that was
        // just fetched above.
        mapCommandController.getAreasRequest().sendOnce(robotModel.getActiveMapId());
        mapCommandController.getSeenPolygonRequest().sendOnce(robotModel.getActiveMapId());
        mapCommandController.getFeatureMapRequest().sendOnce(robotModel.getActiveMapId());

        statistics.entered();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void doAction() {
        Log.d(TAG, "doAction");
        // Turns on the feature, NN, area, area-name, robot-pose, outline, seen-polygon, background
        // and topo layers, and turns off the cleaning grid and tile map.
        mapController.setRenderFeatureMap(true);
        mapController.setRenderNNMap(true);
        mapController.setRenderCleaningGridMap(false);
        mapController.setRenderTileMap(false);

        mapController.setRenderAreas(true);
        mapController.setRenderAreaNames(true);
        mapController.setRenderRobPose(true);
        mapController.setRenderTileMapOutline(true);
        mapController.setRenderSeenPolygon(true);
        mapController.setRenderTileMapBackground(true);
        mapController.setRenderTopoMap(true);

        // The view is refreshed only after every render flag above is set.
        robotMasterController.getViewModelListener().updateView(this);
    }

    @Override
    public MapState.Type getType() {
        return MapState.Type.MAP_CONFIRMATION;
    }

    @Override
    public void onExit() {
        // Disposing both subscriptions stops status and map-list callbacks from running after the
        // state is left.
        unsubscribeForSaveMap();
        unsubscribeMaps();
        statistics.exited();
    }

    private void unsubscribeForSaveMap() {
        // The null check and the reset let several paths call this in turn; a second call does
        // nothing.
        if (sendSaveMapRequestListener != null) {
            sendSaveMapRequestListener.dispose();
            sendSaveMapRequestListener = null;
        }
    }

    public void onMapConfirmedButtonClick() {
        LoggingService.debug(TAG, "User confirmed map");
        triggerSaveMapCommand();
        statistics.actionPerformed("yes_save");
    }

    private void triggerSaveMapCommand() {
        // The command is sent before its status emitter is subscribed; statuses are then handled
        // on the main thread by onNextSaveMapCommand, or onErrorSaveMap on a stream error.
        editMapCommandController.getSaveMapRequest().sendOnce(robotModel.getRobotsCurrentMapId().get());

        sendSaveMapRequestListener = robotMasterController.getEditMapCommandController().getSaveMapRequest()
                .getCommandStatusEmitter()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onNextSaveMapCommand, this::onErrorSaveMap);

        // show a progress indicator while nothing happens on the app (subscribing & the robot
        // is executing the command)
        progressDialog.show();
    }

    /**
     * Error path for the status stream, also reached through handleSaveMapFailed: it hides the
     * progress dialog, drops the status subscription and logs the throwable.
     */
    private void onErrorSaveMap(Throwable err) {
        progressDialog.dismiss();
        unsubscribeForSaveMap();
        LoggingService.error(TAG, "Save map failed", err);
    }

    private void onNextSaveMapCommand(CommandStatus commandStatus) {
        LoggingService.debug(TAG, "Save Map Command status is: " + commandStatus.name());
        // Interim statuses leave the subscription open and the progress dialog visible; failure
        // statuses dispose it here, while TIMED_OUT and DONE do not dispose it in this switch.
        switch (commandStatus) {
            case UNKNOWN:
            case QUEUED:
            case EXECUTING:
            case UNKNOWN_BY_SDK:
                break;
            case ERROR:
            case SKIPPED:
            case INTERRUPTED:
            case ABORTED:
                // handleSaveMapFailed already disposes the subscription through onErrorSaveMap, so
                // the call after it finds the field null and returns.
                handleSaveMapFailed(commandStatus);
                unsubscribeForSaveMap();
                break;
            case TIMED_OUT:
                handleSaveMapTimeOutBug();
                break;
            case DONE:
                handleSaveMapSuccess();
                break;
            default:
                LoggingService.debug(TAG, "Default clause: command status is " + commandStatus.name());
                break;
        }
    }

    /*
        Workaround for a timed out saveMap(): verify via getMaps() if the map was saved
        by the robot. If not simply retry saveMap().
     */
    private void handleSaveMapTimeOutBug() {
        // Logs an IllegalStateException naming the TIMED_OUT status, then sends a maps request and
        // watches the model's permanent map info list.
        LoggingService.error(TAG, "Save Map Bug occurred",
                new IllegalStateException("Save Map failed with command Status: TIMED_OUT"));

        robotMasterController.getMapCommandController().getMapsRequest().sendOnce();

        // Every emission of the list is checked. The subscription stays open until a matching map
        // is found, and a later time-out replaces it.
        unsubscribeMaps();
        getMapsDisposable = robotModel.getPermanentMapInfoList().getObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::onCheckIfMapWasSaved, err -> LoggingService.reportAndPropagate(TAG,
                        "error getting mapInfoList", err));
    }

    /**
     * A map counts as saved only if one entry is permanent and its id equals the robot's current
     * map id, compared with equals rather than ==. Example: with current id 5, a list holding a
     * permanent entry with id 5 ends in success; a list whose id-5 entry is not permanent, or an
     * empty list, reaches the retry below.
     */
    private void onCheckIfMapWasSaved(List<MapInfo> mapInfoList) {
        Integer currentMapId = robotModel.getRobotsCurrentMapId().get();
        for (MapInfo mapInfo : mapInfoList) {
            if (mapInfo.isPermanent() && mapInfo.getMapId().equals(currentMapId)) {
                LoggingService.debug(TAG, "Its all good. The SaveMap succeeded");
                // we got the map we just saved in our list of permanent
                // saved maps so its all good
                unsubscribeForSaveMap();
                // unsubscribe as well to not receive any possible updates
                unsubscribeMaps();
                handleSaveMapSuccess();
                return;
            }
        }

        // retry since we didn't find the new map in the list.
        LoggingService.debug(TAG, "The SaveMap command definitely failed");
        // Retry path: the dialog is dismissed and the old status subscription disposed before
        // triggerSaveMapCommand sends a new save and shows the dialog again.
        progressDialog.dismiss();
        unsubscribeForSaveMap();
        triggerSaveMapCommand();
    }

    private void unsubscribeMaps() {
        // Returns at once when no map-list subscription exists, so onExit can call it whether or
        // not a time-out ever happened.
        if (getMapsDisposable == null) {
            return;
        }
        getMapsDisposable.dispose();
        getMapsDisposable = null;
    }

    private void handleSaveMapFailed(CommandStatus commandStatus) {
        // Shows the failure info dialog, then goes through onErrorSaveMap so a failure status gets
        // the same cleanup and error log as a stream error.
        progressDialog.dismiss();
        mapController.showInfoDialog(R.string.title_empty, R.string.failed_to_save_map);
        onErrorSaveMap(new IllegalStateException(
                "Save Map failed with command Status: " + commandStatus));
    }

    private void handleSaveMapSuccess() {
        LoggingService.debug(TAG, "Map id: " + robotModel.getRobotsCurrentMapId()
                + " save request was executed successfully by the robot.");

        // give the unnamed rooms default names
        provideDefaultNamesToRooms();

        /*
            Set the main map id if none is set yet and the protocol version is at least 6.38.0
         */
        if (robotModel.isMinProtocolVersionGiven(6, 38, 0)
                && robotModel.getMainMapId().get() == 0) {
            // The robot's current map id, the map just saved, becomes the main map.
            editMapCommandController.getSetMainMapIdRequest().sendOnce(robotModel.getRobotsCurrentMapId().get());
        }

        // Dismissed after the rename and main-map requests have been sent and before navigation.
        progressDialog.dismiss();

        // The view model's reexplore flag picks the next screen: the split/merge intro after a
        // re-exploration, otherwise map naming with false passed.
        if (getViewModel().isReexplore()) {
            mapController.navigateToSplitMergeIntro();
        } else {
            mapController.navigateToNameMap(false);
        }
    }

    public void onDeclineMapButtonClick() {
        statistics.actionPerformed("no_restart_exploration");
        showConfirmationDialog();
    }

    private void showConfirmationDialog() {
        // The result is the pressed button; only BUTTON_POSITIVE restarts exploration, any other
        // button leaves this state in place, and errors are reported and propagated.
        mapController.showConfirmationDialog(MESSAGE_CODE,
                R.string.restart_explore_dialog_title, R.string.restart_explore_dialog_text)
                .subscribe(i -> {
                    if (i == Dialog.BUTTON_POSITIVE) {
                        onDeclineMapClick();
                    }
                }, e -> LoggingService.reportAndPropagate(TAG, "Error showing decline map dialog", e));
    }

    private void onDeclineMapClick() {
        // Sets the user-cleared flag, resets the tile map and clears the outline points with null
        // before navigating to the explore intro.
        robotModel.isTileMapClearedByUser().set(true);
        robotModel.getTileMap().reset();
        robotModel.upDateMapOutlinePoints(null);
        mapController.navigateToExploreIntro();
    }

    private void provideDefaultNamesToRooms() {
        String defaultRoomName = mapController.getContext().getResources()
                .getString(R.string.room_name_default);
        // Numbering starts at 1 and moves on only when a room is renamed. Example: areas [room
        // without metadata, non-room area, room with metadata, room without metadata] with default
        // name N give N 1 and N 2.
        int count = 1;
        for (Area area : robotModel.getAreas().get().getAreas()) {
            if (area.getAreaType().equals(AreaType.ROOM) && area.getMetaData().isEmpty()) {
                // The builder gets a null strategy mode unless strategy modes are usable, in which
                // case the area's own mode is kept.
                StrategyMode strategyMode = null;
                if (isStrategyModeUseable()) {
                    strategyMode = area.getStrategyMode();
                }
                Area editedArea = area.newBuilder()
                        .strategyMode(strategyMode)
                        .roomType(RoomType.NONE)
                        .metaData(defaultRoomName + " " + count).build();
                // One modify request goes out per renamed area, each with the current map id and
                // room type NONE.
                editMapCommandController.getModifyAreaRequest().sendOnce(robotModel.getRobotsCurrentMapId().get(),
                        editedArea);
                count++;

                RobLog.d(TAG, "modify area requested. current count: " + count);
            }
        }
    }

    private boolean isStrategyModeUseable() {
        // Requires both the app's strategy-mode feature flag and a robot protocol version of at
        // least 6.29.0.
        return AppFeatureSet.isStrategyModeEnabled() && robotModel.isMinProtocolVersionGiven(6, 29, 0);
    }

    public ScreenUsageStatistics getStatistics() {
        return statistics;
    }

    public EditMapCommandController getEditMapCommandController() {
        return editMapCommandController;
    }

    @Override
    public int getToolbarTitleId() {
        return R.string.title_map_confirmation;
    }

    @Override
    public boolean hasHamburgerMenu() {
        return true;
    }
}
