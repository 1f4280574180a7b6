/*
 * Runs the map screen while a robot explores: it listens to robot model streams and decides
 * whether to stay, show the exploration as paused, request a tile map, or move on to another map
 * state. The decision comes from the task history on protocol 6.25.0 and later, and from the last
 * event on older robots. initialize resets maps and subscribes; doAction sets the render layers
 * and starts a synchronization, and when that ends (or fails) the state check runs and listening
 * resumes; onPause and onResume drop and restore subscriptions; onExit disposes everything.
 * Feature and non-navigable map polling starts when the robot moves, stops when it does not, and
 * restarts when the pose reports a new map id.
 */
package cc.branerex.app.map.state;

import android.content.DialogInterface;
import android.util.Log;

import cc.branerex.app.R;
import cc.branerex.app.logging.LoggingService;
import cc.branerex.app.logging.usagestatistics.ScreenUsageStatistics;
import cc.branerex.app.logging.usagestatistics.Section;
import cc.branerex.app.logging.usagestatistics.UsageStatistics;
import cc.branerex.app.map.MapController;
import cc.branerex.app.robot.controller.ActionCommandController;
import cc.branerex.app.robot.controller.MapCommandController;
import cc.branerex.app.robot.controller.RobotMasterController;
import cc.branerex.app.robot.model.RobotModel;
import cc.branerex.app.robot.request.FeatureMapRequest;
import cc.branerex.app.robot.request.NonNavigableMapRequest;
import cc.branerex.app.robot.request.TileMapRequest;
import cc.branerex.app.viewmodel.BaseMapState;
import cc.branerex.app.viewmodel.state.MapStateExplorationViewModel;
import cc.branerex.robartsdk2.datatypes.Event;
import cc.branerex.robartsdk2.datatypes.EventType;
import cc.branerex.robartsdk2.datatypes.RobPose;
import cc.branerex.robartsdk2.datatypes.RobotStatus;
import cc.branerex.robartsdk2.datatypes.SourceType;
import cc.branerex.robartsdk2.datatypes.TaskHistory;
import cc.branerex.robartsdk2.datatypes.TaskHistoryEntry;
import cc.branerex.robartsdk2.datatypes.TaskState;
import cc.branerex.robartsdk2.datatypes.TaskType;
import cc.branerex.robartsdk2.datatypes.TileMap;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

import static android.util.Log.d;
import static android.util.Log.w;
import static cc.branerex.app.logging.LoggingService.debug;
import static cc.branerex.app.logging.LoggingService.error;
import static cc.branerex.app.logging.LoggingService.reportAndPropagate;
import static cc.branerex.app.logging.LoggingService.warn;

/**
 * Map state shown while the robot explores. It polls the feature and non-navigable maps while the robot moves,
 * synchronizes the data needed for exploration and navigates on once the exploration has ended or was cancelled.
 */
public class ExploreMapState extends BaseMapState<MapStateExplorationViewModel> {
    public static final String TAG = "ExploreMapState";

    /**
     * Static, so every instance shares it; entered() is called in initialize and exited() in
     * onExit.
     */
    private static final ScreenUsageStatistics statistics = UsageStatistics.forScreen(TAG, Section.EXPLORATION);
        private final ActionCommandController actionCommandController;
        private final FeatureMapRequest featureMapRequest;
        private final NonNavigableMapRequest nnMapRequest;
        private final TileMapRequest tileMapRequest;
        /**
         * Created fresh on each subscribeAll and disposed and nulled in unsubscribeAll;
         * isListening tells which of the two happened last.
         */
        private CompositeDisposable compositeDisposable;
        /**
         * Reset to 0 in initialize and raised once per tile map request; with the "<=
         * MAX_TILEMAP_RETRY" test, counts 0 through 5 each send, so at most six requests go out
         * per initialize.
         */
        private int tileMapRetryCount;

        private static final int MAX_TILEMAP_RETRY = 5;

        /**
         * Set only by legacyCancelExploration and cleared on exit or once the task history
         * confirms the cancellation; while true, the task-history check returns true without
         * looking at anything else.
         */
        private boolean isExplorationCacelled;
        /**
         * Disposed before doAction starts a new synchronization, so a repeated doAction does not
         * run onSynchronized twice.
         */
        private Disposable synchronizeDisposable;
        private Disposable abortStatusDisposable;

    /**
     * Only the controllers and request objects are fetched here; robotModel stays null until
     * initialize, so initialize must run before any other method that reads the model.
     */
    public ExploreMapState(RobotMasterController robotMasterController, MapController mapController) {
        super(robotMasterController, mapController);

        this.actionCommandController = robotMasterController.getActionCommandController();

        MapCommandController mapCommandController = robotMasterController.getMapCommandController();
        this.featureMapRequest = mapCommandController.getFeatureMapRequest();
        this.nnMapRequest = mapCommandController.getNnMapRequest();
        this.tileMapRequest = mapCommandController.getTileMapRequest();
    }

    @Override
    public void initialize() {
        super.initialize();
        Log.d(TAG, "initialize");
        robotModel = robotMasterController.getRobotModel();
        // Both maps are reset before subscribeAll, so the subscriptions attach to models already
        // cleared for this state.
        robotModel.getFeatureMap().reset();
        robotModel.getTileMap().reset();

        tileMapRetryCount = 0;
        subscribeAll();
        statistics.entered();
    }

    @Override
    public void doAction() {
        // Only the feature map, the non-navigable map and the robot pose are drawn during
        // exploration; every other layer is switched off.
        mapController.setRenderFeatureMap(true);
        mapController.setRenderNNMap(true);

        mapController.setRenderCleaningGridMap(false);
        mapController.setRenderTileMap(false);
        mapController.setRenderTopoMap(false);
        mapController.setRenderRooms(false);
        mapController.setRenderRoomNames(false);
        mapController.setRenderAreas(false);
        mapController.setRenderAreaNames(false);
        mapController.setRenderRobPose(true);
        mapController.setRenderTileMapOutline(false);
        mapController.setRenderSeenPolygon(false);
        mapController.setRenderTileMapBackground(false);

        // The view is updated after all render flags are set, so it picks up the final layer set.
        robotMasterController.getViewModelListener().updateView(this);

            if (synchronizeDisposable != null) {
                synchronizeDisposable.dispose();
            }
            // The error path also ends in onSynchronized (through onSynchronizedError), so the
            // state check runs whether or not synchronization succeeded; observeOn keeps both
            // callbacks on the main thread.
            synchronizeDisposable = robotMasterController.getRobotDataController()
                    .synchronizeForExploration()
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnComplete(this::onSynchronized)
                    .doOnError(this::onSynchronizedError)
                    .subscribe(() -> {
                    }, e -> error(TAG, "error when synchronizing for exploration", e));
    }

    /**
     * A failed synchronization is only logged as a warning, and the screen carries on as if it had
     * completed.
     */
    private void onSynchronizedError(Throwable error) {
        w(TAG, "failed to synchronize for exploration: " + error.getMessage());
        onSynchronized();
    }

    private void onSynchronized() {
        d(TAG, "synchronisation done");
        onStartTipsAutoScrolling();
            // changeStateIfNeeded runs first; only when it stays in this state and the robot is
            // still exploring are polling and subscriptions re-evaluated. subscribeAll is a no-op
            // if already listening.
            if (!changeStateIfNeeded() && robotModel.getMode().get().equals(RobotStatus.Mode.EXPLORING)) {
            onRobotModeChanged();
            subscribeAll();
        }
    }

        /**
         * Picks the task-history decision for protocol 6.25.0 and later, otherwise the event-based
         * one; both return true when the state was left or must not be treated as active.
         */
        private boolean changeStateIfNeeded() {
            if (robotMasterController.getRobotModel().isMinProtocolVersionGiven(6, 25, 0)) {
                return changeStateIfNeededByTaskHistory();
            } else {
                return legacyChangeStateIfNeeded();
            }
        }

        /**
         * Checks in this order: permanent maps lead straight to the map; an interrupted
         * exploration shows as paused; anything but a finished exploration stays; a tile map
         * cleared by the user stays; an existing tile map locks the interface and opens the
         * confirmation state; otherwise a tile map is requested.
         */
        private boolean legacyChangeStateIfNeeded() {
            d(TAG, "legacy change state if needed called");
            if (robotModel.hasPermanentMaps()) {
                mapController.navigateToMap();
                return true;
            }

            Event lastEvent = robotModel.getLastEvent().get();
            if (isLastEventExploreInterrupted(lastEvent)) {
                d(TAG, "setting to paused");
                getViewModel().setExplorationPaused(true);
                return false;
            }

            if (!isLastEventExploreFinished(lastEvent)) {
                d(TAG, "Last event: " + (lastEvent != null ? lastEvent.getEventType().name() : null));
                return false;
            }
            d(TAG, "Last event is explore finished");
            // The tilemap was cleared by the user. No navigation needed
            if (robotModel.isTileMapClearedByUser().get()) {
                return false;
            }
            if (robotModel.hasTileMap()) {
                d(TAG, "we do have a tile map");
                lockInterfaceBeforeLoading();
                mapController.navigateToMapConfirmationState();
                return true;
            }
            d(TAG, "has no tilemap, tilemap request count is: " + tileMapRetryCount);
            if (isLastEventExploreFinished(lastEvent)
                    && tileMapRetryCount <= MAX_TILEMAP_RETRY) {
                d(TAG, "sending tilemap-request");
                tileMapRetryCount++;
                // Any tile map update runs changeStateIfNeeded again through subscribeOnTileMap,
                // so the check repeats until a map is present or the retry limit is reached.
                tileMapRequest.sendOnce(robotModel.getRobotsCurrentMapId().get());
            }
            return false;
        }

        /**
         * Only the newest task history entry is inspected; an empty history falls back to the
         * legacy check, unless permanent maps exist, where it logs an error and returns true
         * without navigating.
         */
        private boolean changeStateIfNeededByTaskHistory() {
            d(TAG, "change state if needed by task history called");
            List<TaskHistoryEntry> taskHistoryEntries = robotModel.getTaskHistory().get().getTaskHistoryEntries();
            if (taskHistoryEntries.isEmpty() && robotModel.hasPermanentMaps()) {
                error(TAG, "empty taskHistory and permamap given. Should not happen", new IllegalStateException("There is no TaskHistroy"));
                return true;
            } else if (taskHistoryEntries.isEmpty()) {
                warn(TAG, "taskHistory is empty!");
                return legacyChangeStateIfNeeded();
            } else {
                //Only the last task is relevant
                TaskHistoryEntry entry = taskHistoryEntries.get(taskHistoryEntries.size() - 1);

                // While a legacy cancellation is pending, this returns true every time, and it
                // navigates forward only once the newest entry is a user-interrupted EXPLORE or
                // GO_HOME, or any SKIPPED_TASK regardless of its state.
                if (isExplorationCacelled) {
                    if ((entry.getTaskType().equals(TaskType.EXPLORE) || entry.getTaskType().equals(TaskType.GO_HOME))
                            && entry.getState().equals(TaskState.INTERRUPTED_BY_USER)
                            || entry.getTaskType().equals(TaskType.SKIPPED_TASK)) {
                        d(TAG, "Exploration was cancelled by user. We want to navigate forward");
                        isExplorationCacelled = false;
                        navigateForward();
                    }
                    return true;
                }
                //An interrupted exploration that cannot be continued is cancelled
                else if (isExplorationInterruptedAndNotContinuable(entry)) {
                    warn(TAG, "Exploration is interrupted and not continuable!");
                    doCancelExploration();
                    return false;
                }
                //Update the GUI to paused
                else if ((entry.isContinuable() && entry.getTaskType().equals(TaskType.EXPLORE))
                        || isLastEventExploreInterrupted(robotModel.getLastEvent().get())) {
                    debug(TAG, "Setting view to continuable");
                    getViewModel().setExplorationPaused(true);
                    return false;
                }
                //Check if the tilemap was cleared by user during exploration
                else if (entry.getTaskType().equals(TaskType.EXPLORE) &&
                        entry.getState().equals(TaskState.EXECUTING) && robotModel.isTileMapClearedByUser().get()) {
                    debug(TAG, "setting the isTileMapClearedByUser flag back to false");
                    robotModel.isTileMapClearedByUser().set(false);
                }
                if (entry.getTaskType().equals(TaskType.EXPLORE) && entry.getState().equals(TaskState.DONE)) {
                    // At this point we know that the last task was a finished exploration
                    d(TAG, "The last task was an exploration and it's finished");
                    // The tilemap was cleared by the user. No navigation needed
                    if (robotModel.isTileMapClearedByUser().get()) {
                        d(TAG, "The tilemap was cleared by the user. No navigation needed");
                        return false;
                    }
                    Event lastEvent = robotModel.getLastEvent().get();
                    // A MAP_DELETION_SUCCESSFUL last event keeps an existing tile map from leading
                    // to the confirmation state.
                    if (robotModel.hasTileMap() && !isLastEventMapDeleted(lastEvent)) {
                        d(TAG, "we do have a tile map");
                        lockInterfaceBeforeLoading();
                        mapController.navigateToMapConfirmationState();
                        return true;
                    }
                    d(TAG, "has no tilemap, tilemap request count is: " + tileMapRetryCount);
                    //Request the tilemap again, up to a limited number of retries
                    if (entry.getTaskType().equals(TaskType.EXPLORE)
                            && entry.getState().equals(TaskState.DONE)
                            && tileMapRetryCount <= MAX_TILEMAP_RETRY) {
                        d(TAG, "sending tilemap-request");
                        tileMapRetryCount++;
                        tileMapRequest.sendOnce(robotModel.getRobotsCurrentMapId().get());
                    }
                }
                else {
                    d(TAG, "Last task: " + entry.getTaskType().name());
                    return false;
                }
                // Reached only for a finished exploration that still has no usable tile map.
                d(TAG, "no options left but remaining in this state");
                return false; //Nothing to do
            }
        }

    /**
     * True only for an EXPLORE entry that is not continuable, whose source is not USER and whose
     * state is one of the listed interruptions; a null entry gives false.
     */
    private boolean isExplorationInterruptedAndNotContinuable(TaskHistoryEntry entry){
        if (entry == null) {
            return false;
        }

        TaskState state = entry.getState();
        return entry.getTaskType().equals(TaskType.EXPLORE) && !entry.isContinuable() &&
               entry.getSource() != SourceType.USER &&
                (state.equals(TaskState.INTERRUPTED_BATTERY_CRITICAL) ||
                state.equals(TaskState.INTERRUPTED_BATTERY_LOW) ||
                state.equals(TaskState.INTERRUPTED_BATTERY_TEMP_CRITICAL_WHILE_CHARGING) ||
                state.equals(TaskState.INTERRUPTED_BATTERY_TEMP_CRITICAL_WHILE_DISCHARGING) ||
                state.equals(TaskState.INTERRUPTED_BY_USER) ||
                state.equals(TaskState.INTERRUPTED_LIFTED) ||
                state.equals(TaskState.INTERRUPTED_MISSING_DUSTBIN) ||
                state.equals(TaskState.INTERRUPTED_MISSING_MAIN_BRUSH) ||
                state.equals(TaskState.INTERRUPTED_SAFETY_SUPERVISOR) ||
                state.equals(TaskState.INTERRUPTED_STUCK_BUMPER) ||
                state.equals(TaskState.INTERRUPTED_STUCK_BY_BEHAVIOUR) ||
                state.equals(TaskState.INTERRUPTED_STUCK_BY_DROPSENSOR) ||
                state.equals(TaskState.INTERRUPTED_STUCK_FAN) ||
                state.equals(TaskState.INTERRUPTED_STUCK_MAIN_BRUSH) ||
                state.equals(TaskState.INTERRUPTED_STUCK_SIDE_BRUSH) ||
                state.equals(TaskState.INTERRUPTED_STUCK_WHEELS) ||
                state.equals(TaskState.INTERRUPTED_WATER_TANK_INSERTED) ||
                state.equals(TaskState.INTERRUPTED_WATER_TANK_REMOVED));
    }


    /**
     * The three event helpers are null-safe and compare by event type only.
     */
    private boolean isLastEventMapDeleted(Event lastEvent) {
        return lastEvent != null && EventType.MAP_DELETION_SUCCESSFUL.equals(lastEvent.getEventType());
    }

    private boolean isLastEventExploreInterrupted(Event lastEvent) {
        return lastEvent != null && EventType.EXPLORE_INTERRUPTED.equals(lastEvent.getEventType());
    }

    private boolean isLastEventExploreFinished(Event lastEvent) {
        return lastEvent != null && EventType.EXPLORE_FINISHED.equals(lastEvent.getEventType());
    }

    public ScreenUsageStatistics getStatistics() {
        return statistics;
    }

    @Override
    protected MapStateExplorationViewModel createViewModel() {
        return new MapStateExplorationViewModel(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        subscribeAll();
    }

    @Override
    public void onPause() {
        super.onPause();
        unsubscribeAll();
    }

    @Override
    public void onExit() {
        // Clearing the flag means a later entry into this state does not begin with a cancellation
        // pending.
        isExplorationCacelled = false;
        unsubscribeAll();
        stopPolling();
        if (synchronizeDisposable != null) {
            synchronizeDisposable.dispose();
        }
        if (abortStatusDisposable != null) {
            abortStatusDisposable.dispose();
        }

        // Unlocks only when lockInterfaceBeforeLoading ran, so the map controller is not left in
        // its loading state.
        if (loading) {
            unlockInterfaceAfterLoading();
        }
        statistics.exited();
    }

    /**
     * Guarded by isListening, so the calls from initialize, onResume and onSynchronized never
     * stack subscriptions. Map infos, tile map and task history all route into
     * changeStateIfNeeded; mode and moving updates route into onRobotModeChanged.
     */
    private void subscribeAll() {
        if (isListening) {
            return;
        }

        compositeDisposable = new CompositeDisposable();
        compositeDisposable.add(subscribeOnRobPose());
        compositeDisposable.add(subscribeOnMapInfos());
        compositeDisposable.add(subscribeOnRobotModeChange());
        compositeDisposable.add(subscribeOnIsRobotMoving());
        compositeDisposable.add(subscribeOnLastEventLog());
            compositeDisposable.add(subscribeOnTileMap());
            compositeDisposable.add(subscribeOnTaskHistory());

        isListening = true;
    }

    private Disposable subscribeOnRobPose() {
        return robotModel.getRobPose()
                .subscribe(this::onRobPoseUpdated, e -> reportAndPropagate(TAG, "error getting robPose", e));
    }

    /**
     * Example: active map 3, pose reports 5; the active id becomes 5 and polling is stopped and
     * started again. A matching id does nothing.
     */
    private void onRobPoseUpdated(RobPose robPose) {
        int mapId = robPose.getMapId();
        if (mapId != robotModel.getActiveMapId()) {
            robotModel.setActiveMapId(robPose.getMapId());
                d(TAG, "active map has changed to: " + robotModel.getActiveMapId());

            stopPolling();
            startPolling();
        }
    }

        private Disposable subscribeOnTaskHistory() {
            return robotModel.getTaskHistory()
                    .subscribe(this::onTasHistoryRecived, e -> reportAndPropagate(TAG, "error getting task history", e));
        }

        /**
         * The emitted history is not used; the whole decision is re-run from the current model
         * values.
         */
        private void onTasHistoryRecived(TaskHistory history) {
            changeStateIfNeeded();
        }

        private Disposable subscribeOnMapInfos() {
            return robotModel.getMapInfos()
                    .subscribe(mapInfos -> changeStateIfNeeded(), e -> reportAndPropagate(TAG, "error getting map infos", e));
        }

        private Disposable subscribeOnTileMap() {
            return robotModel.getTileMap()
                    .subscribe(this::onTileMapResponseReceived, e -> reportAndPropagate(TAG, "error getting tileMap", e));
        }

        private Disposable subscribeOnLastEventLog() {
            return robotModel.getLastEvent()
                    .subscribe(this::onLastEventChanged, e -> reportAndPropagate(TAG, "error getting lastEvent", e));
        }

    private Disposable subscribeOnIsRobotMoving() {
        return robotModel.isMoving()
                .subscribe(b -> onRobotModeChanged(), e -> reportAndPropagate(TAG, "error getting isMoving", e));
    }

    private Disposable subscribeOnRobotModeChange() {
        return robotModel.getMode()
                .subscribe(mode -> onRobotModeChanged(), e -> reportAndPropagate(TAG, "error getting robot mode", e));
    }

    /**
     * Unlike the isLastEvent helpers, this reads the event type without a null check; only
     * GO_HOME_STARTED is passed on to the view model.
     */
    private void onLastEventChanged(Event lastEvent) {
        Log.d(TAG, "onLastEventChanged: " + lastEvent.getEventType().toString());
        if (lastEvent.getEventType().equals(EventType.GO_HOME_STARTED)) {
            getViewModel().handleExplorationFinishedEvent();
        }
    }

    private void unsubscribeAll() {
        if (!isListening) {
            return;
        }

        if (compositeDisposable != null) {
            compositeDisposable.dispose();
            compositeDisposable = null;
        }

        isListening = false;
    }

    /**
     * Whichever stream fired, the current moving flag alone decides between starting and stopping
     * polling.
     */
    private void onRobotModeChanged() {
        if (robotModel.isMoving().get()) {
            startPolling();
        } else {
            stopPolling();
        }
    }

    private void onTileMapResponseReceived(TileMap tileMap) {
        d(TAG, "onTileMapResponseReceived");
        changeStateIfNeeded();
    }

    /**
     * Both map requests always start and stop together.
     */
    private void startPolling() {
        featureMapRequest.startPolling();
        nnMapRequest.startPolling();
    }

    private void stopPolling() {
        featureMapRequest.stopPolling();
        nnMapRequest.stopPolling();
    }

    @Override
    public Type getType() {
        return Type.EXPLORE;
    }

    @Override
    public boolean hasHamburgerMenu() {
        return true;
    }

    @Override
    public boolean hasStatusDisplay() {
        return true;
    }

    private static final int MESSAGE_CODE = 123;

    /**
     * Only the positive button cancels; any other choice leaves the exploration running.
     */
    public void cancelExploration() {
        d(TAG, "Showing dialog: Asking to skip exploration");
        mapController.showConfirmationDialog(MESSAGE_CODE,
                R.string.exploration_intro_skip_explore_dialog_title,
                R.string.exploration_intro_skip_explore_dialog_text)
                .subscribe(selectedButton -> {
                            if (selectedButton == DialogInterface.BUTTON_POSITIVE) {
                                doCancelExploration();
                            }
                        }, e -> reportAndPropagate(TAG, "Error showing skip exploration dialog", e)
                );
    }

    /**
     * Shared by the dialog and by the task-history check; without a connection it only logs, and
     * protocol 6.41.0 or later uses the abort request instead of the go-home sequence.
     */
    private void doCancelExploration() {
            if (!robotMasterController.isConnectionStateConnected()) {
                d(TAG, "cannot send user command");
            } else if(robotModel.isMinProtocolVersionGiven(6,41,0)){
                cancelExplorationByAbortion();
            } else {
                legacyCancelExploration();
            }
    }

    private void cancelExplorationByAbortion() {
        debug(TAG, "cancelling Exploration by setting abort");
        // The abort is sent before its status is observed; the previous status subscription is
        // disposed so an earlier abort cannot navigate a second time. Only DONE moves forward.
        actionCommandController.getAbortRequest().sendOnce();
        if (abortStatusDisposable != null) {
            abortStatusDisposable.dispose();
        }
        abortStatusDisposable = actionCommandController.getAbortRequest().getCommandStatusEmitter()
                .subscribe(commandStatus -> {
                    debug(TAG, "Set Abort commandResult: " + commandStatus.name());
                    switch (commandStatus) {
                        case DONE:
                            navigateForward();
                            break;
                        default:
                            debug(TAG, "Set Abort default clause -- commandResult: " + commandStatus.name());
                            break;
                    }
                });
    }

    private void legacyCancelExploration() {
        debug(TAG, "cancelling Exploration the legacy way");
        // The flag is set before go-home is sent, so any task history check arriving meanwhile
        // returns true and waits instead of acting on the running task.
        isExplorationCacelled = true;
        actionCommandController.getGoHomeRequest().sendOnce();
        actionCommandController.getGoHomeRequest().getCommandStatusEmitter()
                .subscribe((commandStatus) -> {
                    switch (commandStatus) {
                        case EXECUTING:
                            // Stop the go-home run while the cancellation is pending, otherwise request the task history
                            if(isExplorationCacelled) {
                                actionCommandController.getStopRequest().sendOnce();
                                break;
                            }
                        case INTERRUPTED:
                        case SKIPPED:
                        case ABORTED:
                        case ERROR:
                            // The new task history reaches changeStateIfNeededByTaskHistory, which
                            // navigates forward once it sees the cancelled task.
                            robotMasterController.getStatusCommandController().getTaskHistoryRequest().sendOnce();
                            break;
                        default:
                            debug(TAG, "Go home commandResult: " + commandStatus.name());
                            break;
                    }
                });
    }

    /**
     * With permanent maps, the active map id, map info and displayed map data are reset and maps
     * resynchronized before navigating; without them the fallback map is shown.
     */
    private void navigateForward() {
        if (robotModel.hasPermanentMaps()) {
            robotModel.setActiveMapId(0);
            robotModel.getActiveMapInfo().reset();
            robotMasterController.getRobotDataController().resetDisplayedRob3MapData();
            robotMasterController.getRobotDataController().synchronizeMaps();
            mapController.navigateToMap();
        } else {
            mapController.navigateToRob2FallbackMap();
        }
    }

    /**
     * lockInterfaceBeforeLoading and unlockInterfaceAfterLoading set the same flag on this state,
     * the map controller and the view model; loading records the lock for onExit.
     */
    private void lockInterfaceBeforeLoading() {
        loading = true;
        mapController.setLoading(true);
        getViewModel().setLoading(true);
    }

    private void unlockInterfaceAfterLoading() {
        loading = false;
        mapController.setLoading(false);
        getViewModel().setLoading(false);
    }

    /**
     * isListening is read by subscribeAll and unsubscribeAll; robotModel is assigned in
     * initialize.
     */
    private boolean isListening = false;
    private boolean loading = false;
    private RobotModel robotModel;

    /**
     * The paused view is cleared as soon as the continue request is sent, without waiting for its
     * command status; nothing is sent while disconnected.
     */
    public void continueExploration() {
        if (robotMasterController.isConnectionStateConnected()) {
            actionCommandController.getContinueRequest().sendOnce();
            getViewModel().setExplorationPaused(false);
        }
    }

    /**
     * The stop is sent only when connected and the robot reports EXPLORING, and the view is marked
     * paused at once.
     */
    public void pauseExploration() {
        if (robotMasterController.isConnectionStateConnected()
                && robotModel.getMode().get().equals(RobotStatus.Mode.EXPLORING)) {
            actionCommandController.getStopRequest().sendOnce();
            getViewModel().setExplorationPaused(true);
        }
    }

    public void onStartTipsAutoScrolling() {
        mapController.onStartTipsAutoScrolling();
    }
}
