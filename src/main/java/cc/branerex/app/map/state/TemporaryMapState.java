/*
 * A map screen state for the temporary map: it switches the renderer to the feature, non-navigable
 * and cleaning-grid layers plus the robot pose, then keeps polling of those maps in step with the
 * robot's mode and movement. doAction configures rendering, applies the current robot state once,
 * subscribes to mode and moving changes, and starts a temp map feature sync that shows loading
 * until it completes or fails. onResume resubscribes and resyncs, onPause only unsubscribes, and
 * onExit also stops all three polls. Start, stop and go-home commands are sent only while the
 * connection is reported as connected.
 */
package cc.branerex.app.map.state;

import android.util.Log;

import cc.branerex.app.logging.LoggingService;
import cc.branerex.app.logging.usagestatistics.ScreenUsageStatistics;
import cc.branerex.app.logging.usagestatistics.Section;
import cc.branerex.app.logging.usagestatistics.UsageStatistics;
import cc.branerex.app.map.MapController;
import cc.branerex.app.robot.controller.ActionCommandController;
import cc.branerex.app.robot.controller.MapCommandController;
import cc.branerex.app.robot.controller.RobotMasterController;
import cc.branerex.app.robot.model.RobotModel;
import cc.branerex.app.robot.request.CleaningGridMapRequest;
import cc.branerex.app.robot.request.FeatureMapRequest;
import cc.branerex.app.robot.request.NonNavigableMapRequest;
import cc.branerex.app.sdkuilib.event.RxBus;
import cc.branerex.app.viewmodel.BaseMapState;
import cc.branerex.app.viewmodel.state.TemporaryMapStateViewModel;
import cc.branerex.bluetooth.sdk.core.exceptions.RxExceptions;
import cc.branerex.robartsdk2.datatypes.CleaningMode;
import cc.branerex.robartsdk2.datatypes.Task;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public abstract class TemporaryMapState extends BaseMapState<TemporaryMapStateViewModel> {

    protected static final RxBus rxBus = RxBus.getInstance();
    private static final String TAG = TemporaryMapState.class.getName();
    /**
     * Static, so one statistics object is shared by every instance; initialize reports entered and
     * onExit reports exited.
     */
    private static final ScreenUsageStatistics statistics = UsageStatistics.forScreen(TAG, Section.MAP);
    private final ActionCommandController actionCommandController;
    protected final RobotModel robotModel;
    private final FeatureMapRequest featureMapRequest;
    private final NonNavigableMapRequest nnMapRequest;
    private final CleaningGridMapRequest cleaningGridMapRequest;
    /**
     * Guards both listener methods so that calling startEventListeners from doAction and again
     * from onResume does not create duplicate subscriptions.
     */
    protected boolean isListening;
    private Disposable robotModeListener;
    private Disposable robotMovingListener;

    private TemporaryMapStateViewModel viewModel;

    public TemporaryMapState(RobotMasterController robotMasterController,
        MapController mapController) {
        super(robotMasterController, mapController);

        actionCommandController = robotMasterController.getActionCommandController();
        robotModel = robotMasterController.getRobotModel();

        MapCommandController mapCommandController = robotMasterController.getMapCommandController();

        featureMapRequest = mapCommandController.getFeatureMapRequest();
        nnMapRequest = mapCommandController.getNnMapRequest();
        cleaningGridMapRequest = mapCommandController.getCleaningGridMapRequest();
    }

    @Override
    public void initialize() {
        super.initialize();
        // Cached here because setLoading and onRobotModeChanged dereference it, so initialize must
        // run before doAction.
        viewModel = getViewModel();
        statistics.entered();
    }

    @Override
    public void doAction() {
        configureRenderables();
        // Applies the robot's current cleaning, docking and moving state directly, so the view
        // flags and polling are set without waiting for a change event.
        onRobotModeChanged();
        startEventListeners();
        startSynchronisation();
    }

    private void startSynchronisation() {
        // Cleared again by onSynchronized, which runs on both success and failure.
        setLoading(true);
        TemporaryMapState state = this;
        // sync the temp map features
        robotMasterController.getRobotDataController()
            .syncTempMapFeatures()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnComplete(state::onSynchronized)
            .doOnError(state::onSynchronizedError)
            .subscribe(
                // do nothing here when sync successful
                () -> {
                },
                // log errors of the synchronisation
                error -> LoggingService.error(TAG, "error when synchronizing temp map.", error)
            );
    }

    private void onSynchronizedError(Throwable error) {
        Log.w(TAG, "failed to synchronize temp map: " + error.getMessage());
        // The error path still finishes the sync so the loading flag is cleared and the view
        // refreshed; the subscriber's error handler logs the error as well.
        onSynchronized();
    }

    private void onSynchronized() {
        setLoading(false);
        robotMasterController.getViewModelListener().updateView(this);
        Log.d(TAG, "temp map state ready");
    }

    /**
     * Keeps the view model's and the map controller's loading flags in step.
     */
    void setLoading(boolean loading) {
        viewModel.setLoading(loading);
        mapController.setLoading(loading);
    }

    private void configureRenderables() {
        mapController.setRenderFeatureMap(true);
        mapController.setRenderNNMap(true);
        mapController.setRenderCleaningGridMap(true);

        mapController.setRenderTileMap(false);
        mapController.setRenderAreas(false);
        mapController.setRenderRooms(false);
        mapController.setRenderRoomNames(false);
        mapController.setRenderAreaNames(false);
        mapController.setRenderRobPose(true);
        mapController.setRenderTileMapOutline(false);
        mapController.setRenderSeenPolygon(false);
        mapController.setRenderTileMapBackground(false);
        mapController.setRenderTopoMap(false);
    }

    /**
     * Called when robot's state changes.
     */
    private void onRobotModeChanged() {
        boolean isCleaning = robotModel.isCleaning();
        boolean isDocking = robotModel.isDocking();
        viewModel.setCleaning(isCleaning);
        viewModel.setGoingHome(isDocking);
        // Ready only when the robot is neither cleaning nor docking; for example, cleaning false
        // and docking true gives ready false.
        viewModel.setReady(!isCleaning && !isDocking);

        //Handle periodic updates
        if (isCleaning) {
            cleaningGridMapRequest.startPolling();
        } else {
            cleaningGridMapRequest.stopPolling();
        }

        // Feature and non-navigable maps are polled only while the robot reports that it is
        // moving.
        Boolean isMoving = robotModel.isMoving().get();
        if (isMoving) {
            featureMapRequest.startPolling();
            nnMapRequest.startPolling();
        } else {
            featureMapRequest.stopPolling();
            nnMapRequest.stopPolling();
        }
    }

    public void cleanStartOrContinue() {
        // When not connected the command is dropped without any feedback.
        if (robotMasterController.isConnectionStateConnected()) {
            Task task = Task.builder()
                .mode(CleaningMode.CLEANING_MODE_START_OR_CONTINUE)
                .build();
            actionCommandController.getStartCleaningRequest().sendOnce(task);
        }
    }

    public void stop() {
        if (robotMasterController.isConnectionStateConnected()) {
            actionCommandController.getStopRequest().sendOnce();
        }
    }

    public void goHome() {
        if (robotMasterController.isConnectionStateConnected()) {
            actionCommandController.getGoHomeRequest().sendOnce();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        startEventListeners();
        startSynchronisation();
    }

    @Override
    public void onPause() {
        // Only the subscriptions are disposed here; the poll requests keep whatever state they
        // had, and only onExit stops them.
        super.onPause();
        stopEventListeners();
    }

    @Override
    public void onExit() {
        stopEventListeners();
        // stopEventListeners only disposes the subscriptions, so polls started by
        // onRobotModeChanged are stopped explicitly here.
        featureMapRequest.stopPolling();
        nnMapRequest.stopPolling();
        cleaningGridMapRequest.stopPolling();

        statistics.exited();
    }

    protected void stopEventListeners() {
        // Both disposables are assigned together in startEventListeners, so when isListening is
        // true neither is null.
        if (isListening) {
            robotModeListener.dispose();
            robotMovingListener.dispose();
            isListening = false;
        }
    }

    protected void startEventListeners() {
        if (!isListening) {
            robotModeListener = this.robotModel.getMode()
                .subscribe(mode -> {
                    onRobotModeChanged();
                }, RxExceptions::propagate);

            robotMovingListener = this.robotModel.isMoving()
                .subscribe(isMoving -> {
                    onRobotModeChanged();
                }, RxExceptions::propagate);
            isListening = true;
        }
    }

    public ScreenUsageStatistics getStatistics() {
        return statistics;
    }

    @Override
    public boolean hasStatusDisplay() {
        return true;
    }
}
