/*
 * Drives the main map screen for a connected robot: it picks which map layers to draw,
 * synchronizes the current map from the robot, and then decides whether to stay or hand over to
 * another map state. doAction is the entry point. For the ROB3 feature set it configures rendering
 * and calls startSynchronisation. Every sync completion or error funnels into onSynchronized,
 * which reruns changeStateIfNeeded and starts the listeners. The loading flag and isListening are
 * shared gates: listeners register only once and only after loading has been cleared. Protocol
 * version checks choose the action button handler, task history support and the navigation rules,
 * and onExit disposes what earlier calls started.
 */
package cc.branerex.app.map.state;

import android.app.AlertDialog;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import cc.branerex.app.R;
import cc.branerex.app.customization.AppFeatureSet;
import cc.branerex.app.event.AreaSelectionChangedEvent;
import cc.branerex.app.exception.RobDialogCancellationException;
import cc.branerex.app.logging.LoggingService;
import cc.branerex.app.logging.usagestatistics.ScreenUsageStatistics;
import cc.branerex.app.logging.usagestatistics.Section;
import cc.branerex.app.logging.usagestatistics.UsageStatistics;
import cc.branerex.app.map.MapController;
import cc.branerex.app.map.entity.AreaEntity;
import cc.branerex.app.map.entity.AreasEntity;
import cc.branerex.app.map.entity.RobPoseEntity;
import cc.branerex.app.map.input.CameraController;
import cc.branerex.app.map.util.ActionButtonHandler;
import cc.branerex.app.map.util.ActionButtonHandlerImpl;
import cc.branerex.app.map.util.LegacyActionButtonHandlerImpl;
import cc.branerex.app.map.util.MainMapTaskHistoryManager;
import cc.branerex.app.map.util.MainMapTaskHistoryManagerImpl;
import cc.branerex.app.map.util.BranerexTimeUtils;
import cc.branerex.app.robot.controller.ActionCommandController;
import cc.branerex.app.robot.controller.MapCommandController;
import cc.branerex.app.robot.controller.RobotMasterController;
import cc.branerex.app.robot.model.RobotModel;
import cc.branerex.app.robot.request.CleaningGridMapRequest;
import cc.branerex.app.robot.request.FeatureMapRequest;
import cc.branerex.app.robot.request.RevertMapRequest;
import cc.branerex.app.robot.request.SeenPolygonRequest;
import cc.branerex.app.robot.request.SetMainMapIdRequest;
import cc.branerex.app.sdkuilib.event.RxBus;
import cc.branerex.app.sdkuilib.input.inputevents.TouchDownInputEvent;
import cc.branerex.app.sdkuilib.input.inputevents.TouchUpInputEvent;
import cc.branerex.app.ui.dialogs.DialogManager;
import cc.branerex.app.viewmodel.BaseMapState;
import cc.branerex.app.viewmodel.state.MapStateMainViewModel;
import cc.branerex.app.viewmodel.toolbaraction.ActionViewModel;
import cc.branerex.app.viewmodel.toolbaraction.MainMapActionViewModel;
import cc.branerex.app.viewmodel.utils.CarpetDetectionManager;
import cc.branerex.bluetooth.sdk.core.exceptions.RxExceptions;
import cc.branerex.robartsdk2.datatypes.Area;
import cc.branerex.robartsdk2.datatypes.CommandStatus;
import cc.branerex.robartsdk2.datatypes.Event;
import cc.branerex.robartsdk2.datatypes.EventHistoryEntry;
import cc.branerex.robartsdk2.datatypes.EventType;
import cc.branerex.robartsdk2.datatypes.RobotStatus;
import cc.branerex.robartsdk2.datatypes.TaskHistory;
import cc.branerex.robartsdk2.datatypes.TaskHistoryEntry;
import cc.branerex.robartsdk2.datatypes.TaskState;
import cc.branerex.robartsdk2.datatypes.TaskType;
import cc.branerex.robartsdk2.internal.data.FeatureSet;

import com.badlogic.gdx.math.Vector2;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * The Map state represents the state of the robot when its map is being shown
 */
public class MainMapState extends BaseMapState<MapStateMainViewModel> implements
        TouchDownInputEvent.Listener,
        TouchUpInputEvent.Listener,
        CarpetDetectionManager.CarpetDetectionManagerListener, MainMapTaskHistoryManager.TaskHistoryManagerListener {

    /**
     * Serves both as the log tag and as the screen key for usage statistics.
     */
    private static final String TAG = MainMapState.class.getCanonicalName();
    private static final RxBus rxBus = RxBus.getInstance();
    /**
     * Static, so it is shared by every instance; initialize records entering the screen and onExit
     * records leaving it.
     */
    private static final ScreenUsageStatistics statistics = UsageStatistics.forScreen(TAG, Section.MAP);

    /**
     * the model of the robot
     */
    private final RobotModel robotModel;

    /**
     * flag indicating if RxBus registration and ModelState listener subscription is currently active
     */
    private boolean isListening = false;

    /**
     * isLongPressed is used to determine if a long press has occurred.
     * If it is set, onTouchUp has to stop and not deselect the current area
     */
    private boolean isLongPressed = false;

    /**
     * Mirrors the loading indicator and is written only by showLoadingIndication. While it is
     * true, startEventListeners registers nothing, and onExit unlocks the interface if it is still
     * set.
     */
    private boolean loading;
    private final ActionCommandController actionCommandController;
    /**
     * Scratch list used inside a single onTouchUpInputEvent call and cleared at the end of that
     * call.
     */
    private final ArrayList<AreaEntity> touchedAreas;
    private final CameraController cameraController;
    /**
     * Non-null while the re-explore dialog is open; it stops showReexploreDialog from opening a
     * second one, and either button resets it to null.
     */
    private AlertDialog reExploreDialog = null;
    /**
     * control flag for cases when the displayed map is switched
     */
    private boolean isMapSwitchByUserOngoing;
    /**
     * Assigned once in the constructor; the implementation depends on isAbortSupported.
     */
    private ActionButtonHandler actionButtonHandler;
    /**
     * Null until doAction runs for ROB3. deselectAreas tolerates null, but the touch, selection
     * and getter methods dereference it directly, so they require doAction to have run first.
     */
    private AreasEntity areasEntity;
    /**
     * Null when isTaskHistorySupported is false. Callers either null-check it or guard with
     * isTaskHistorySupported, which is the same condition the constructor used to create it.
     */
    private MainMapTaskHistoryManager taskHistoryManager;
    /**
     * Model subscriptions made by startEventListeners; recreated each time the listeners start and
     * disposed and nulled when they stop.
     */
    private CompositeDisposable subscriptions;
    /**
     * Null means not subscribed; subscribeToCleaningCommandStatus checks this so it never makes a
     * second subscription.
     */
    private Disposable commandStatusSubscription;
    /**
     * At most one subscription is held; setMainMapAndResync replaces it and onExit disposes it.
     */
    private Disposable mainMapIdSubscription;
    /**
     * RxBus registrations, kept apart from the model subscriptions but disposed together with
     * them.
     */
    private CompositeDisposable eventListeners;
    private MapStateMainViewModel viewModel;
    /**
     * Screen coordinates of the last touch down. Touch up works from these values, not from its
     * own event coordinates.
     */
    private float lastTouchedX;
    private float lastTouchedY;
    /**
     * The polling requests below are fetched once in the constructor and stopped in onExit.
     */
    private final CleaningGridMapRequest cleaningGridMapRequest;
    private final FeatureMapRequest featureMapRequest;
    private final SeenPolygonRequest seenPolygonRequest;
    private final SetMainMapIdRequest setMainMapRequest;
    private final RevertMapRequest revertMapRequest;
    /**
     * Created lazily after a sync when wet cleaning is enabled. It is nulled on exit, so the next
     * sync creates a new one.
     */
    private CarpetDetectionManager carpetDetectionManager;

    /**
     * Constructs a map state and initializes required fields
     */
    public MainMapState(RobotMasterController robotMasterController,
                        MapController mapController, CameraController cameraController) {
        // The base class keeps robotMasterController and mapController, which the rest of the
        // class uses.
        super(robotMasterController, mapController);

        this.cameraController = cameraController;
        this.actionCommandController = robotMasterController.getActionCommandController();
        this.robotModel = robotMasterController.getRobotModel();
        this.touchedAreas = new ArrayList<>();
        // The manager exists only for protocol 6, 24, 0 and later. This state is passed as its
        // listener and receives the updateAreas and showCleaningProgress callbacks.
        if (isTaskHistorySupported()) {
            this.taskHistoryManager = new MainMapTaskHistoryManagerImpl(this,
                    robotModel, robotMasterController
                    .getStatusCommandController().getTaskHistoryRequest());
        }
        MapCommandController mapCommandController = robotMasterController.getMapCommandController();
        cleaningGridMapRequest = mapCommandController.getCleaningGridMapRequest();
        featureMapRequest = mapCommandController.getFeatureMapRequest();
        seenPolygonRequest = mapCommandController.getSeenPolygonRequest();
        this.setMainMapRequest = robotMasterController.getEditMapCommandController().getSetMainMapIdRequest();
        this.revertMapRequest = robotMasterController.getEditMapCommandController().getRevertMapRequest();
        // Must run after robotModel is assigned, because the handler choice reads the protocol
        // version from it.
        initActionButtonHandler(actionCommandController);
    }

    private boolean isTaskHistorySupported() {
        // Decides whether taskHistoryManager is created and whether task-history polling and
        // cleaning-time updates are used.
        return robotModel.isMinProtocolVersionGiven(6, 24, 0);
    }

    private void initActionButtonHandler(ActionCommandController actionCommandController) {
        // Picks ActionButtonHandlerImpl for robots that support abort and
        // LegacyActionButtonHandlerImpl otherwise. The same predicate decides in
        // setActionButtonState and onRobotModeChanged which button-state property is driven.
        actionButtonHandler = isAbortSupported() ?
                new ActionButtonHandlerImpl(robotModel, actionCommandController,
                        robotMasterController.getStatusCommandController(), mapController) :
                new LegacyActionButtonHandlerImpl(robotModel, actionCommandController,
                        robotMasterController.getStatusCommandController(), mapController);
    }

    public boolean isAbortSupported() {
        return robotModel.isMinProtocolVersionGiven(6, 41, 0);
    }

    @Override
    public void initialize() {
        // viewModel has to be set before lockInterfaceBeforeLoading, because showLoadingIndication
        // writes to it.
        super.initialize();
        viewModel = getViewModel();
        // This leaves loading true, so listeners started before the first sync finishes are
        // skipped until onSynchronized clears it.
        lockInterfaceBeforeLoading();
        statistics.entered();
    }

    @Override
    public void doAction() {

        // Reads the current value of the feature set; only ROB3 gets map setup in this state.
        FeatureSet featureSet = robotModel.getRobotFeatureSet().get();

        if (featureSet == FeatureSet.ROB3) {
            areasEntity = mapController.getAreasEntity();
            // Removes the area entities left from an earlier display before the new sync.
            if(areasEntity.getAreas() != null){
                this.areasEntity.removeAllAreaEntities();
            }
            // Layer setup: feature map, topo map, areas, tile background, outline and seen polygon
            // are on; the NN map and tile map are off; rooms follow the rooms-active flag; the
            // cleaning grid depends on matching map ids.
            mapController.setRenderFeatureMap(true);
            mapController.setRenderNNMap(false);
            setRenderCleaningGridMap();
            mapController.setRenderTileMap(false);
            mapController.setRenderTopoMap(true);
            mapController.setRenderRooms(robotMasterController.isRoomsActive());
            mapController.setRenderRoomNames(robotMasterController.isRoomsActive());
            mapController.setRenderAreas(true);
            mapController.setRenderAreaNames(true);
            mapController.setRenderTileMapBackground(true);
            mapController.setRenderTileMapOutline(true);
            mapController.setRenderSeenPolygon(true);

            // After the user has deleted the map, task history is polled so that onNextTaskHistory
            // can clear the deletion flag once a new entry arrives.
            if (robotModel.isMapDeletedByUser().get() && taskHistoryManager != null) {
                taskHistoryManager.startPollingTaskHistory();
            }
            startSynchronisation();
        } else {
            // Feature sets other than ROB3 get no map setup here; ROB2 is sent to its own map
            // screen.
            changeStateIfNeeded();
        }
    }

    public ScreenUsageStatistics getStatistics() {
        return statistics;
    }

    private void startSynchronisation() {
        LoggingService.debug(TAG, "starting synchronisation");

        // Results are observed on the main thread because the callbacks touch views. doOnComplete
        // and doOnError both end in onSynchronized, so the interface is unlocked on success and on
        // failure; the error consumer only logs.
        robotMasterController.getRobotDataController().synchronizeCurrentMapForCleaning()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(this::onSynchronized)
                .doOnError(this::onSynchronizedError)
                .subscribe(() -> {
                            // main map is unset or not permanent: set a valid one if there is any
                            if (isMainMapIdSupportedByRobot()
                                    && (robotModel.getMainMapId().get() == 0
                                        || !robotModel.isMapPermanent(robotModel.getMainMapId().get()))) {
                                // A value of 0 from getValidMainMapId means no valid map was
                                // found, and then nothing is sent. For example, if the main map id
                                // is 0 and a permanent map 3 exists, setMainMapAndResync(3) runs,
                                // but only when multi-map is available.
                                Integer mainMapId = robotModel.getValidMainMapId();
                                if (mainMapId != 0 && AppFeatureSet.isMultiMapAvailable()) {
                                    setMainMapAndResync(mainMapId);
                                }
                            }
                        },
                        e -> LoggingService.error(TAG, "error when synchronizing current map for cleaning", e));
    }

    private boolean isMainMapIdSupportedByRobot() {
        // Gates the main-map correction done in startSynchronisation.
        return robotModel.isMinProtocolVersionGiven(6, 38, 0);
    }

    private void setMainMapAndResync(Integer mainMapId) {
        LoggingService.debug(TAG, "MainMap has to be set to: "+mainMapId);
        // Any earlier observer is disposed, so only one main-map id subscription can trigger
        // switches.
        if (mainMapIdSubscription != null) {
            mainMapIdSubscription.dispose();
        }
        // The subscription is made before the requests are sent, so the id the robot reports after
        // the set request is observed. Each emission calls switchMapToDisplay, which resyncs the
        // map.
        mainMapIdSubscription = robotModel.getMainMapId().subscribe(
                mainMapIdAfterSync -> {
                    LoggingService.debug(TAG, "resync after main map was set again");
                    switchMapToDisplay(mainMapIdAfterSync);
                },
                e -> LoggingService.reportAndPropagate(TAG, "error getting mainMapId", e));
        // Sends the new main map id once, then asks for it back once, which drives the
        // subscription above.
        setMainMapRequest.sendOnce(mainMapId);
        robotMasterController.getMapCommandController().getMainMapIdRequest().sendOnce();
    }

    private void onSynchronizedError(Throwable throwable) {
        // Only the message is logged; onSynchronized still runs so the interface is never left
        // locked after a failed sync.
        Log.w(TAG, "failed to synchronize map: " + throwable.getMessage());
        onSynchronized();
    }

    /**
     * Handles what happens after the synchronisation with robot is completed
     */
    private void onSynchronized() {
        // Unlocking clears the loading flag, which startEventListeners requires further down.
        deselectAreas();
        unlockInterfaceAfterLoading();
        // A true result means the state navigated away, so listener setup and view updates are
        // skipped.
        if (!changeStateIfNeeded()) {
            // Replays the current task history and robot mode once to set up the map and button
            // before the live subscriptions deliver changes.
            onNextTaskHistory(robotModel.getTaskHistory().get());
            onRobotModeChanged();

            startEventListeners();

            RobPoseEntity robPoseEntity = mapController.getRobPoseEntity();
            // The pose entity may not exist yet; when it does, it gets the localization state and
            // the grid rendering is recomputed.
            if (robPoseEntity != null) {
                robPoseEntity.updateLocalizationState(this);
                setRenderCleaningGridMap();
            }
            robotMasterController.getViewModelListener().updateView(this);
            LoggingService.debug(TAG, "main state ready");
            // Also called from startEventListeners; the null check inside keeps this from
            // subscribing twice.
            subscribeToCleaningCommandStatus();
        }
        // Runs whatever changeStateIfNeeded returned and creates the carpet manager only once per
        // state lifetime, with this state as its listener.
        if(AppFeatureSet.isWetCleanEnabled() && carpetDetectionManager == null){
            carpetDetectionManager = new CarpetDetectionManager(robotMasterController.getRobotModel(),
                    robotMasterController.getMapCommandController().getUnprocessedCarpetAreasRequest(),
                    robotMasterController.getMapCommandController().getAreasRequest(),
                    robotMasterController.getEditMapCommandController().getModifyAreaRequest(),
                    this);
        }
        if(taskHistoryManager != null){
            // Lets the manager recompute area progress, then shows the estimated time for the
            // current area or room selection.
            taskHistoryManager.interpretTaskHistory(robotModel.getTaskHistory().get());
            mapController.setCleaningTime(getCleaningTimeForMapOrAreaSelection());
        }
    }

    private void subscribeToCleaningCommandStatus() {
        // The subscription only logs status changes of the start-cleaning request and is kept
        // until unSubscribeToCleaningCommandStatus.
        if (commandStatusSubscription == null) {
            LoggingService.debug(TAG, "subscribing for cleanCommand status");
            commandStatusSubscription = actionCommandController.getStartCleaningRequest()
                    .getCommandStatusEmitter()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            status -> LoggingService.debug(TAG, "The command Status changed to: " + status.name()),
                            e -> Log.e(TAG, "error when subscribing to clean request status" + e)
                    );
        }
    }

    /**
     * sets rendering of the cleaning grid map based on if it is loaded in the current map or not
     */
    private void setRenderCleaningGridMap() {
        // The cleaning grid is drawn only when the grid map belongs to the same map id as the
        // robot pose.
        mapController.setRenderCleaningGridMap(
                robotModel.getCleaningGridMap().get().getMapId()
                        .equals(robotModel.getRobPose().get().getMapId()));
    }

    /**
     * navigates to another state if the current one is no longer suitable
     */
    private boolean changeStateIfNeeded() {
        // ROB2 robots are sent to their own map screen before any other rule is checked.
        if (robotModel.getRobotFeatureSet().get() == FeatureSet.ROB2) {
            mapController.navigateToRob2Map();
            return true;
        }

        // From protocol 6, 25, 0 on, navigation is decided from task history; older robots fall
        // back to the last event and the map flags below.
        if (robotMasterController.getRobotModel().isMinProtocolVersionGiven(6, 25, 0)) {
            return checkNavigationByTaskHistory();
        }

        Event event = robotModel.getLastEvent().get();

        // Older robots: a finished exploration that produced a tile map goes to map confirmation.
        if (robotModel.hasTileMap() && isLastEventExploreFinished(event)) {
            mapController.navigateToMapConfirmationState();
            return true;
        }

        // With no permanent map there is nothing to clean on, so the explore intro is shown.
        if (!robotModel.hasPermanentMaps()) {
            mapController.navigateToExploreIntro();
            return true;
        }
        // False means stay; callers continue their setup.
        return false;
    }

    /**
     * checks which navigation should be done based on the {@link TaskHistory} information
     */
    private boolean checkNavigationByTaskHistory() {
        // An exploration that is executing or still continuable takes priority over every other
        // rule.
        if (isExplorationOngoing()) {
            LoggingService.debug(TAG, "Exploration ongoing moving to ExploreMap");
            mapController.navigateToExploreMap();
            return true;
        }
        // Entered only when no user map switch is in progress, the map was not deleted by the
        // user, the last task is a finished exploration on the robot's current map, and the last
        // event is not a successful map save. Given the third clause, the fourth reduces to the
        // map id comparison.
        if (!isMapSwitchByUserOngoing
                && (!robotModel.isMapDeletedByUser().get())
                && wasLastTaskSuccessfulExploration()
                && (!wasLastTaskSuccessfulExploration()
                    || getLastTaskHistoryEntry().getMapId().equals(robotModel.getRobotsCurrentMapId().get()))
                && !(robotModel.getLastEvent().get() != null
                    && robotModel.getLastEvent().get().getEventType().equals(EventType.MAP_SAVE_SUCCESSFUL))) {
            TaskHistoryEntry lastTaskHistoryEntry = getLastTaskHistoryEntry();
            // A continuable exploration entry or an interrupted-exploration event sends the user
            // back to the explore map.
            if ((lastTaskHistoryEntry != null
                 && lastTaskHistoryEntry
                    .isContinuable()
                 && lastTaskHistoryEntry
                    .getTaskType()
                    .equals(TaskType.EXPLORE))
                || isLastEventExploreInterrupted(robotModel.getLastEvent().get())) {
                LoggingService.debug(TAG, "Setting view to continuable");
                mapController.navigateToExploreMap();
                return true;
            }
            // Compares the active map with the map of the last task. If they are the same and the
            // map is permanent, the state stays. If they are the same, the map is not permanent
            // and the last event is not a deletion, map confirmation follows. If they differ, the
            // display switches to that map and the method returns false.
            Integer idCurrentlyOnDisplay = null;
            if (lastTaskHistoryEntry != null) {
                idCurrentlyOnDisplay = lastTaskHistoryEntry.getMapId();
            }
            if (robotModel.getActiveMapId() == idCurrentlyOnDisplay) {
                if(robotModel.getMapInfoById(idCurrentlyOnDisplay).isPermanent()){
                    //do nothing, as there are no other states map could switch to
                } else if (!isLastEventMapDeleted(robotModel.getLastEvent().get())) {
                    mapController.navigateToMapConfirmationState();
                    return true;
                }
            } else {
                switchMapToDisplay(idCurrentlyOnDisplay);
            }
        } else if (!robotModel.hasPermanentMaps()) {
            LoggingService.debug(TAG, "Moving to ExploreIntro");
            mapController.navigateToExploreIntro();
            return true;
        } else {
            LoggingService.debug(TAG, "Remaining in this state");
        }
        return false;
    }

    /**
     * Sets the active map to the argument mapId and synchronises it for display
     */
    private void switchMapToDisplay(Integer mapId) {
        LoggingService.debug(TAG, "switching active map to display ot map id: "+mapId);
        // Without a connection the active map id is left unchanged and no sync starts.
        if(!robotMasterController.isConnectionStateConnected()){
            LoggingService.debug(TAG, "no sync started -- connection is not given");
            return;
        }
        // Sets the new active map id and clears the displayed map data, then locks and resyncs;
        // the completed sync runs onSynchronized again for the new map.
        robotModel.setActiveMapId(mapId);
        robotMasterController.getRobotDataController().resetDisplayedRob3MapData();
        lockInterfaceBeforeLoading();
        startSynchronisation();
    }

    private boolean isLastEventMapDeleted(Event event) {
        // A null event counts as no deletion.
        return event != null && EventType.MAP_DELETION_SUCCESSFUL.equals(event.getEventType());
    }

    private boolean isLastEventExploreInterrupted(Event event) {
        // A null event counts as not interrupted.
        return event != null && EventType.EXPLORE_INTERRUPTED.equals(event.getEventType());
    }

    private boolean isCleaningOngoing(TaskHistoryEntry lastTaskHistoryEntry) {
        // The emptiness check reads the model's history. A non-empty history is true only when the
        // given entry is EXECUTING and is one of the three clean task types.
        if (robotModel.getTaskHistory().get().getTaskHistoryEntries().isEmpty()) {
            return false;
        }
        return lastTaskHistoryEntry.getState().equals(TaskState.EXECUTING)
                && (lastTaskHistoryEntry.getTaskType().equals(TaskType.CLEAN_ALL)
                        || lastTaskHistoryEntry.getTaskType().equals(TaskType.CLEAN_MAP)
                        || lastTaskHistoryEntry.getTaskType().equals(TaskType.CLEAN_SPOT));
    }


    private boolean isExplorationOngoing() {
        // The empty check is needed because getLastTaskHistoryEntry throws on an empty list. The
        // result is true when the last entry is EXPLORE and is either executing or continuable.
        if (robotModel.getTaskHistory().get().getTaskHistoryEntries().isEmpty()) {
            return false;
        }
        TaskHistoryEntry lastTaskHistoryEntry = getLastTaskHistoryEntry();
        return (getLastTaskHistoryEntry().getTaskType().equals(TaskType.EXPLORE) && lastTaskHistoryEntry.getState().equals(TaskState.EXECUTING))
                || (getLastTaskHistoryEntry().getTaskType().equals(TaskType.EXPLORE)
                        && getLastTaskHistoryEntry().isContinuable());
    }

    /**
     * Precondition: the model's history must not be empty, otherwise List.get(-1) throws
     * IndexOutOfBoundsException. Callers check isEmpty first.
     */
    private TaskHistoryEntry getLastTaskHistoryEntry() {
        List<TaskHistoryEntry> taskHistoryEntries = robotModel.getTaskHistory().get().getTaskHistoryEntries();
        return taskHistoryEntries.get(taskHistoryEntries.size() - 1);
    }

    private boolean wasLastTaskSuccessfulExploration() {
        if (robotModel.getTaskHistory().get().getTaskHistoryEntries().isEmpty()) {
            return false;
        }
        TaskHistoryEntry lastTaskHistoryEntry = getLastTaskHistoryEntry();
        // True only for an EXPLORE entry in state DONE; an executing or interrupted exploration
        // does not count.
        return lastTaskHistoryEntry.getTaskType().equals(TaskType.EXPLORE) && lastTaskHistoryEntry.getState().equals(TaskState.DONE);
    }

    /**
     * Returns <code>true</code> if the last event was {@link EventType#EXPLORE_FINISHED}
     *
     * @return <code>true</code> if explore has finished
     */
    private boolean isLastEventExploreFinished(Event lastEvent) {
        return lastEvent != null && EventType.EXPLORE_FINISHED.equals(lastEvent.getEventType());
    }

    private void lockInterfaceBeforeLoading() {
        // Disables camera gestures while map data loads; cameraController may be null here.
        showLoadingIndication(true);
        if (cameraController != null) {
            cameraController.setAllowAllTransformations(false);
        }
    }

    private void unlockInterfaceAfterLoading() {
        showLoadingIndication(false);
        // Turns auto-zoom back on so the freshly loaded map is framed, then re-enables all
        // gestures.
        cameraController.setAutoZoomOn(true);
        cameraController.setAllowAllTransformations(true);
    }

    /**
     * Deselects all areas and rooms
     */
    private void deselectAreas() {
        // The view model flag is cleared even when no areasEntity exists yet.
        viewModel.setAreaSelected(false);
        if (areasEntity == null) {
            return;
        }
        // Both areas and rooms are deselected, so no earlier selection survives a sync or exit.
        if (!areasEntity.getAreaEntities().isEmpty()) {
            for (AreaEntity area : areasEntity.getAreaEntities()) {
                area.setSelected(false);
            }
        }
        if (!areasEntity.getRoomEntities().isEmpty()) {
            for (AreaEntity room : areasEntity.getRoomEntities()) {
                room.setSelected(false);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Called before the lock, so a state resumed after a finished load can register while
        // loading is still false. The sync afterwards reruns onSynchronized, whose own call is
        // ignored by isListening.
        startEventListeners();
        lockInterfaceBeforeLoading();
        startSynchronisation();

        if(carpetDetectionManager != null){
            carpetDetectionManager.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Listeners stop on pause, but the carpet manager is only paused and kept for onResume.
        stopEventListeners();

        if(carpetDetectionManager != null){
            carpetDetectionManager.onPause();
        }
    }

    @Override
    public void onExit() {
        LoggingService.debug(TAG, "onExit");

        // Exiting during a load unlocks the interface so the camera and loading indicators are not
        // left in the loading state.
        if (loading) {
            unlockInterfaceAfterLoading();
        }
        deselectAreas();
        stopEventListeners();
        if (mainMapIdSubscription != null) {
            mainMapIdSubscription.dispose();
            mainMapIdSubscription = null;
        }
        // Stops every polling request started by configurePollingWhenCleaning,
        // configurePollingWhenMoving and doAction.
        cleaningGridMapRequest.stopPolling();
        featureMapRequest.stopPolling();
        seenPolygonRequest.stopPolling();
        if (isTaskHistorySupported() && taskHistoryManager != null) {
            taskHistoryManager.stopPollingTaskHistory();
        }
        if(carpetDetectionManager != null){
            // Paused and dropped, so the next sync after re-entry creates a new manager.
            carpetDetectionManager.onPause();
            carpetDetectionManager = null;
        }
        statistics.exited();
    }

    /**
     * Registers for all events that will be of interest in this state when its active
     */
    private void startEventListeners() {
        // Runs even when the listeners are already active, because the method guards itself.
        subscribeToCleaningCommandStatus();
        // isListening stops duplicate registration. The loading check defers registration during a
        // sync; onSynchronized calls this again after unlocking.
        if (!isListening && !loading) {
            if (isTaskHistorySupported()) {
                // taskHistoryManager is non-null here because the constructor created it under the
                // same condition.
                taskHistoryManager.subscribeOnTaskHistory();
            }
            subscriptions = new CompositeDisposable();

            // Changes in mode and in moving state both lead to onRobotModeChanged; the emitted
            // value is ignored and the model is read again.
            subscriptions.add(robotModel.getMode().subscribe(
                    robotMode -> onRobotModeChanged(),
                    RxExceptions::propagate));

            subscriptions.add(robotModel.isMoving()
                    .subscribe(
                            robotMode -> onRobotModeChanged(),
                            e -> LoggingService.reportAndPropagate(TAG, "error getting isMoving", e)));

            // Localization changes reconfigure the cleaning-grid, feature-map and seen-polygon
            // polling.
            subscriptions.add(robotModel.isLocalizedOnShownMap()
                    .subscribe(
                            this::onNextRobotLocalizedOnCurrentlyShownMap,
                            e -> LoggingService.reportAndPropagate(TAG, "error getting isLocalizedOnCurrentlyShownMap", e)));

            // Each map list emission reruns the navigation rules, so the state can leave because
            // of a map change.
            subscriptions.add(robotModel.getMapInfos()
                    .subscribe(
                            mapInfos ->changeStateIfNeeded(),
                            e -> LoggingService.reportAndPropagate(TAG, "error getting mapInfos", e)));

            // Recomputes whether the cleaning grid is drawn whenever a new grid map arrives.
            subscriptions.add(robotModel.getCleaningGridMap()
                    .subscribe(
                            cleaningGridMap -> setRenderCleaningGridMap(),
                            e -> LoggingService.reportAndPropagate(TAG, "error getting cleaning grid", e)));

            // Every active map info emission triggers a full resync through
            // onActiveMapInfoUpdated.
            subscriptions.add(robotModel.getActiveMapInfo()
                    .subscribe(
                            activeMapInfo -> onActiveMapInfoUpdated(),
                            e -> LoggingService.reportAndPropagate(TAG, "error getting activeMapInfo", e)));

            // History is observed on the main thread because onNextTaskHistory changes the map
            // view.
            subscriptions.add(robotModel.getTaskHistory()
                    .getObservable()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::onNextTaskHistory, e -> LoggingService.reportAndPropagate(TAG, "error getting task history", e)));

            eventListeners = new CompositeDisposable();
            // The RxBus registration and the two input listeners are removed in
            // stopEventListeners.
            eventListeners.add(rxBus.register(AreaSelectionChangedEvent.class, this::onAreaSelectionChangedEvent));
            mapController.addInputListener(this, TouchDownInputEvent.class.getSimpleName());
            mapController.addInputListener(this, TouchUpInputEvent.class.getSimpleName());
            isListening = true;
        }
    }

    private void onNextTaskHistory(TaskHistory taskHistory) {
        List<TaskHistoryEntry> taskHistoryEntries = taskHistory.getTaskHistoryEntries();
        // An empty history leaves the map view unchanged.
        if (taskHistoryEntries.isEmpty()) {
            return;
        }

        TaskHistoryEntry lastEntry = getLastTaskHistoryEntry();
        if (mapController != null && mapController.getFeatureMapEntity() != null) {
            // While a re-exploration runs on the displayed map, the clipping mask is removed and
            // an info message is shown; otherwise the mask comes from the map background and the
            // message is cleared.
            if (isReexploreExecuting(lastEntry)
                    && robotModel.getActiveMapId() ==  lastEntry.getMapId()) {
                mapController.getFeatureMapEntity().resetClippingMask();
                mapController.setInfoMessage(mapController.getContext()
                        .getString(R.string.map_message_robot_reexploring));
            } else {
                mapController.getFeatureMapEntity().setClippingMaskFromMapBackground();
                mapController.setInfoMessage(null);
            }
        } else {
            LoggingService.debug(TAG, "mapController or featureMapEntity are null");
        }

        // Holds the id of a task, not of a map; getMapIdFromTask resolves it. A positive id with a
        // CLEAN_MAP last entry starts the re-explore confirmation flow.
        Integer taskRequiringConfirmation = taskHistory.getTaskRequiresMapConfirmation();
        if (taskRequiringConfirmation != null &&
                taskRequiringConfirmation > 0 &&
                lastEntry.getTaskType().equals(TaskType.CLEAN_MAP)) {
            handleReExploreFinished(taskHistory, taskRequiringConfirmation);
        }

        // Clears the deletion flag once a newer task arrives. For example, if the last entry is
        // EXPLORE in DONE the flag stays set, while a CLEAN_MAP entry clears it.
        if (robotModel.isMapDeletedByUser().get()) {
            if (!taskHistoryEntries.isEmpty()) {
                if (lastEntry.getTaskType().equals(TaskType.EXPLORE)
                        && lastEntry.getState().equals(TaskState.DONE)) {
                    return;
                }
                robotModel.isMapDeletedByUser().set(false);
            }
        }

    }

    private void handleReExploreFinished(TaskHistory taskHistory, Integer mapIdRequiringConfirmation) {
        // Uses the feature map entity without a null check, unlike onNextTaskHistory.
        mapController.getFeatureMapEntity().resetClippingMask();
        // Example: with confirmation task id 12 and entry 12 on map 4, an active map 4 resyncs and
        // then shows the dialog. An active map 2 first switches to map 4; that sync's
        // onSynchronized replays the history and comes back here with matching ids.
        int idOfMapToReExplore = getMapIdFromTask(mapIdRequiringConfirmation,
                taskHistory.getTaskHistoryEntries());
        if (robotModel.getActiveMapId() == idOfMapToReExplore) {
            LoggingService.debug(TAG, "updating map data after re-explore success");
            cameraController.setAutoZoomOn(true);
            robotMasterController.getRobotDataController()
                    .synchronizeCurrentMapAfterReExploration()
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::onNextSyncAfterReExplore, e -> LoggingService.reportAndPropagate(TAG, "error syncing after re explore", e));
        } else {
            LoggingService.debug(TAG, "Switching map before confirm dialog for re-explore on mapId: "+idOfMapToReExplore);
            switchMapToDisplay(idOfMapToReExplore);
        }
    }

    /**
     * Runs after the post-re-exploration sync emits, so the dialog shows the updated map.
     */
    private void onNextSyncAfterReExplore() {
        LoggingService.debug(TAG, "showing confirm dialog for re-explore on mapId: "+robotModel.getActiveMapId());
        showReexploreDialog();
    }

    private boolean isReexploreExecuting(TaskHistoryEntry entry) {
        List<EventHistoryEntry> eventHistoryEntries = entry.getEventHistory();
        // A null or empty event history, or a null last event, means no re-exploration is running.
        if (eventHistoryEntries == null || eventHistoryEntries.isEmpty()) {
            return false;
        }

        EventHistoryEntry currentEventEntry = eventHistoryEntries.get(eventHistoryEntries.size() - 1);
        if (currentEventEntry == null) {
            return false;
        }

        // Only the most recent event of the entry decides the result.
        return currentEventEntry.getState().equals(TaskState.STARTED_REEXPLORE);
    }

    /**
     * Linear search by task id; 0 is returned when no entry matches. For entries 10, 11, 12 on
     * maps 3, 3, 4, task 12 gives 4 and task 99 gives 0.
     */
    private int getMapIdFromTask(int taskId, List<TaskHistoryEntry> entries) {
        for(TaskHistoryEntry taskHistoryEntry : entries){
            if(taskHistoryEntry.getId() == taskId){
                return taskHistoryEntry.getMapId();
            }
        }
        return 0;
    }

    /**
     * updates the power for view based on the current cleaning parameters set in the
     * {@link RobotModel}
     */
    private void updateCleaningPowerIfNeeded() {
        // Pushes the model's current cleaning parameter set to the map view; called while
        // cleaning.
        mapController.setCleaningPower(robotModel.getCleaningParameterSet().get());
    }

    private void showReexploreDialog() {
        // The guard keeps repeated history emissions from stacking dialogs while one is open.
        if (reExploreDialog != null) {
            LoggingService.debug(TAG, "not showing re-explore dialog it's not null");
            return;
        }

        final View layout = mapController.getLayoutInflater()
                .inflate(R.layout.dialog_error_body, null);

        ((AppCompatImageView) layout.findViewById(R.id.img_error))
                .setImageResource(R.drawable.ic_add_room);

        ((TextView)layout.findViewById(R.id.title_error))
                .setText(R.string.add_area);

        ((TextView)layout.findViewById(R.id.message_error))
                .setText(R.string.reexplore_description);

        // The first listener navigates to re-explore confirmation and the second reverts the map;
        // both clear the field so a later confirmation can show the dialog again.
        reExploreDialog = mapController.getDialogManager().showTwoButtonsDialogWithCustomView(layout, (dialog, which) -> {
            mapController.navigateToReexploreConfirmation();
            reExploreDialog = null;
        }, (dialog, which) -> {
            handleRevertMapClick();
            dialog.dismiss();
            reExploreDialog = null;
        });

        reExploreDialog.show();
    }


    private void handleRevertMapClick() {
        // The interface stays locked until onCommandStatusUpdateRevertMap receives one of its
        // listed statuses.
        lockInterfaceBeforeLoading();
        showLoadingIndication(true);

        // Assumes a task still needs confirmation; the Integer is unboxed into getMapIdFromTask's
        // int parameter.
        Integer taskId = robotModel.getTaskHistory().get().getTaskRequiresMapConfirmation();
        List<TaskHistoryEntry> taskHistoryEntries = robotModel.getTaskHistory().get().getTaskHistoryEntries();
        int mapId = getMapIdFromTask(taskId, taskHistoryEntries);

        // Subscribes before sending, so the statuses of this request reach
        // onCommandStatusUpdateRevertMap.
        revertMapRequest.getCommandStatusEmitter()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onCommandStatusUpdateRevertMap, e -> LoggingService.reportAndPropagate(TAG, "error reverting map", e));

        revertMapRequest.sendOnce(mapId);

    }

    private void onCommandStatusUpdateRevertMap(CommandStatus status) {
        LoggingService.debug(TAG, "reverting map -- command status: "+status.name());
        // Each listed status ends the revert: the interface is unlocked and the active map
        // resynced so the reverted map data is shown. Any other status is only logged, and the
        // interface stays locked.
        switch (status) {
            case DONE:
            case UNKNOWN_BY_SDK:
            case ERROR:
            case SKIPPED:
            case ABORTED:
            case INTERRUPTED:
            case UNKNOWN:
                showLoadingIndication(false);
                unlockInterfaceAfterLoading();
                switchMapToDisplay(robotModel.getActiveMapId());
                return;
            default:
                LoggingService.debug(TAG, "default clause called on reverting map -- command status: "+status.name());
        }
    }

    /**
     * executed when a new active map info was received from robot -- indicates that another map
     * should be synced and show
     */
    private void onActiveMapInfoUpdated() {
        LoggingService.debug(TAG, "onActiveMapInfoUpdated called");
        // Without a connection nothing is reset, and the currently shown map stays.
        if(!robotMasterController.isConnectionStateConnected()){
            LoggingService.warn(TAG, "no syncing -- robot is not connected!");
            return;
        }
        cameraController.setAutoZoomOn(true);
        showLoadingIndication(true);
        // Makes checkNavigationByTaskHistory skip its finished-exploration branch until
        // onSynchronizedDueToMapSwitch clears the flag.
        isMapSwitchByUserOngoing = true;
        robotMasterController.getRobotDataController().resetDisplayedRob3MapData();
        robotMasterController.getRobotDataController().synchronizeCurrentMapForCleaning()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(this::onSynchronizedDueToMapSwitch)
                .doOnError(this::onSynchronizedError)
                .subscribe(() -> {
                }, e -> LoggingService.error(TAG, "error when synchronizing current map for cleaning", e));
        // Starts the regular sync as well, whose completion also runs onSynchronized and applies
        // the main-map correction.
        startSynchronisation();
    }

    private void onSynchronizedDueToMapSwitch() {
        // The flag is cleared only after onSynchronized, so the navigation check inside it still
        // sees the switch.
        onSynchronized();
        isMapSwitchByUserOngoing = false;
    }

    /**
     * Shows the loading indication while in this state
     *
     * @param show flag indicating if the loading indication should be shown
     */
    private void showLoadingIndication(boolean show) {
        // The only writer of loading; it keeps the state, the map controller and the view model
        // consistent.
        loading = show;

        mapController.setLoading(show);
        viewModel.setLoading(show);
    }

    /**
     * Stops all event listeners
     */
    private void stopEventListeners() {
        // The command status and task history subscriptions end even when the other listeners were
        // never registered.
        unSubscribeToCleaningCommandStatus();
        if(taskHistoryManager != null) {
            taskHistoryManager.unsubscribeOnTaskHistory();
        }
        // Only undoes what startEventListeners registered, so calling it twice is harmless.
        if (isListening) {
            if (subscriptions != null) {
                subscriptions.dispose();
                subscriptions = null;
            }
            if (eventListeners != null) {
                eventListeners.dispose();
                eventListeners = null;
            }
            mapController.removeInputListener(this, TouchDownInputEvent.class.getSimpleName());
            mapController.removeInputListener(this, TouchUpInputEvent.class.getSimpleName());
            isListening = false;
        }
    }

    private void unSubscribeToCleaningCommandStatus() {
        // Idempotent: a second call finds null and returns.
        if(commandStatusSubscription == null){
            return;
        }
        commandStatusSubscription.dispose();
        commandStatusSubscription = null;
    }

    private void onNextRobotLocalizedOnCurrentlyShownMap(boolean localizedOnCurrentlyShownMap) {
        // Both polling configurations depend on whether the robot is localized on the displayed
        // map.
        configurePollingWhenCleaning(localizedOnCurrentlyShownMap);
        configurePollingWhenMoving(localizedOnCurrentlyShownMap);
    }

    @Override
    protected MapStateMainViewModel createViewModel() {
        // Gives the view model a reference back to this state.
        return new MapStateMainViewModel(this);
    }

    @Override
    public Type getType() {
        return Type.MAIN;
    }

    /**
     * called each time the robot changes its mode
     */
    private void onRobotModeChanged() {
        // Polling is reconfigured first on every mode or movement change. While cleaning, legacy
        // robots get the CLEANING button and all robots get a power update. When abort is
        // supported, this method sets no button state. Example for a legacy robot: not cleaning
        // but docking gives DOCKING; neither gives STOP.
        configurePollingWhenMoving(robotModel.isLocalizedOnShownMap().get());
        configurePollingWhenCleaning(robotModel.isLocalizedOnShownMap().get());
        boolean cleaning = robotModel.isCleaning();
        boolean docking = robotModel.isDocking();
        if(cleaning){
            if(!isAbortSupported()){
                setActionButtonState(CleanButtonState.CLEANING);
            }
            updateCleaningPowerIfNeeded();
            return;
        }
        if(isAbortSupported()){
            return;
        }
        if(docking) {
            setActionButtonState(CleanButtonState.DOCKING);
        } else {
            setActionButtonState(CleanButtonState.STOP);
        }
    }

    /**
     * starts or stops task history polling if robot is moving or not moving
     * and starts polling position related artifacts (FeatureMap, SeenPolygon) when moving
     */
    private void configurePollingWhenMoving(boolean localizedOnCurrentlyShownMap) {
        // Task history polling follows the moving flag. Feature map and seen polygon are polled
        // for the displayed map id only while the robot moves and is localized on that map.
        configureTaskHistoryPolling();
        if(robotModel.isMoving().get() && localizedOnCurrentlyShownMap){
             featureMapRequest.startPolling(mapController.getDisplayedMapId());
             seenPolygonRequest.startPolling(mapController.getDisplayedMapId());
        } else {
            featureMapRequest.stopPolling();
            seenPolygonRequest.stopPolling();
        }
    }

    private void configureTaskHistoryPolling() {
        // The early return keeps the null manager of older robots from being touched.
        if(!isTaskHistorySupported()){
            return;
        }
        if(robotModel.isMoving().get()){
            taskHistoryManager.startPollingTaskHistory();
        } else {
            taskHistoryManager.stopPollingTaskHistory();
        }
    }

    /**
     * sets or stops the refresh of cleaning grid map when cleaning
     * or not cleaning
     */
    private void configurePollingWhenCleaning(boolean localizedOnCurrentlyShownMap) {
        // The cleaning grid refreshes only while cleaning on the displayed map.
        if(robotModel.isCleaning() && localizedOnCurrentlyShownMap) {
            cleaningGridMapRequest.startPolling();
        } else {
            cleaningGridMapRequest.stopPolling();
        }
    }

    @Override
    public boolean hasMapSelection() {
        // The map selection is offered when multi-map is active.
        return robotMasterController.isMultiMapActive();
    }

    @Override
    public void onTouchDownInputEvent(TouchDownInputEvent event) {
        // Only stored here; onTouchUpInputEvent decides what the touch selects.
        lastTouchedX = event.getX();
        lastTouchedY = event.getY();
    }

    @Override
    public void onTouchUpInputEvent(TouchUpInputEvent event) {
        boolean unselectOthers = false;
        boolean areaTouched = false;
        // A touch that ends a camera gesture, or follows a long press, must not change the
        // selection.
        if(cameraController != null && cameraController.hasActiveUserInput()) {
            return;
        }
        if (isLongPressed) {
            isLongPressed = false;
            return;
        }

        AreaEntity lastEntity = null;
        // The first selectable area in this order that contains the touch wins.
        List<AreaEntity> areaEntitiesBySizeToBeCleanedFirst = areasEntity.getAreaEntitiesBySizeToBeCleanedFirst();

        for (AreaEntity entity : areaEntitiesBySizeToBeCleanedFirst) {
            // The touch point is unprojected into map coordinates for the collision test; it is
            // the same on every iteration.
            Vector2 touchedPosition = new Vector2(lastTouchedX, lastTouchedY);
            Vector2 unprojected = mapController.unproject(touchedPosition);
            if (entity.canSelectForCleaning() && entity.checkTouchCollision(unprojected.x, unprojected.y)) {
                unselectOthers = true;
                areaTouched = true;
                lastEntity = entity;
                break;
            }
        }

        // Toggle: an unselected hit becomes selected and other selections are kept, while a
        // selected hit is deselected. A touch on no area clears all selections. For example,
        // tapping A selects it, tapping A again deselects it, and tapping empty map clears A and
        // B.
        if (lastEntity != null) {
            if (!lastEntity.isSelected()) {
                lastEntity.setSelected(true);
            } else {
                lastEntity.setSelected(false);
                touchedAreas.add(lastEntity);
                unselectOthers = false;
            }
        }
        if(!areaTouched){
            areasEntity.unselectAllAreas();
        } else if (!unselectOthers && touchedAreas.size() > 0) {
                for (AreaEntity unselect: touchedAreas) {
                    unselect.setSelected(false);
                }
        }
        touchedAreas.clear();

        // Outside cleaning, the time estimate, and from protocol 6, 25, 0 the progress preview,
        // follow the new selection.
        if(!robotModel.isCleaning() && isTaskHistorySupported()) {
            mapController.setCleaningTime(getCleaningTimeForMapOrAreaSelection());
            if(robotModel.isMinProtocolVersionGiven(6, 25, 0)) {
                setCleaningProgress();
            }
        }
    }

    private void setCleaningProgress() {
        // A robot that is not ready gets no preview.
        if(robotModel.getRobotStatus().get().getMode() == RobotStatus.Mode.NOT_READY){
            return;
        }
        if(!robotModel.isCleaning()){
            // Preview from the selection order: the first area is shown as cleaning and the second
            // as next, with "+N" for the rest. With A, B, C and D selected this shows A, then
            // "B\n+2". Progress is reset to 0 and shown only when something is selected.
            List<AreaEntity> selectedAreas = areasEntity.getSelectedAreas();
            if(!selectedAreas.isEmpty()) {
                mapController.setLastRoomCleanedVisible(false);
                mapController.setMoreRoomsCleaned(false);
                mapController.setRoomCleaning(selectedAreas.get(0).getArea().getMetaData());
                mapController.setRoomToCleanVisible(selectedAreas.size() > 1);
                if (selectedAreas.size() > 1) {
                    mapController.setRoomToClean(selectedAreas.get(1).getArea().getMetaData());
                }
                if (selectedAreas.size() > 2) {
                    mapController.setRoomToClean(selectedAreas.get(1).getArea().getMetaData() + "\n+" + (selectedAreas.size() - 2));
                }
                mapController.setMoreRoomsToClean(selectedAreas.size() > 1);
            }
            mapController.setRoomCleaningProgress(0);
            mapController.setCleaningProgressVisible(!selectedAreas.isEmpty());
        }
    }

    @Override
    public void updateAreasCleaned(int totalAmount, String lastAreaCleanedName) {
        // totalAmount 3 with last area "Hall" shows "Hall\n+2"; with 1 it shows only the name; a
        // null name hides the entry. The more-rooms flag is set only when totalAmount is positive
        // and is never cleared here.
        if(totalAmount>0) {
            mapController.setMoreRoomsCleaned(true);
        }
        mapController.setLastRoomCleanedVisible(lastAreaCleanedName != null);
        String lastAreaCleanedText = ((lastAreaCleanedName != null) && (totalAmount>1)) ? lastAreaCleanedName + "\n+" + (totalAmount - 1) : lastAreaCleanedName;
        mapController.setLastRoomCleaned(lastAreaCleanedText);
    }

    @Override
    public void updateAreasCleaning(String areaCleaningName, int areaCleaningTime, int areaCleaningProgress){
        // A null name is shown as an empty string.
        if(areaCleaningName != null) {
            mapController.setRoomCleaning(areaCleaningName);
        } else {
            mapController.setRoomCleaning("");
        }
        mapController.setRoomCleaningTime(areaCleaningTime);
        mapController.setRoomCleaningProgress(areaCleaningProgress);
    }

    @Override
    public void updateAreasToBeCleaned(int totalAmount, String nextAreaToBeCleanedName){
        // Same "+N" format as updateAreasCleaned; totalAmount 0 hides the entry and values above 1
        // show the more-rooms marker.
        mapController.setRoomToCleanVisible(totalAmount > 0);
        String nextAreaName = ((nextAreaToBeCleanedName != null) && (totalAmount>1)) ? nextAreaToBeCleanedName + "\n+" + (totalAmount - 1) : nextAreaToBeCleanedName;
        mapController.setRoomToClean(nextAreaName);
        mapController.setMoreRoomsToClean(totalAmount>1);
    }

    @Override
    public void showCleaningProgress(boolean visible){
        mapController.setCleaningProgressVisible(visible);
    }

    @NotNull
    private String getCleaningTimeForMapOrAreaSelection() {
        // Sums the seconds for the selected areas and the room entities with the static helper, so
        // it works even when taskHistoryManager is null, and formats the total as hours and
        // minutes.
        return BranerexTimeUtils.secondsToHourAndMinutes(
                    MainMapTaskHistoryManagerImpl.getCleaningTimeFromSelectedAreas(
                            getSelectedAreas(),
                            getRoomEntities()));
    }

    private void onAreaSelectionChangedEvent(AreaSelectionChangedEvent event) {
        List<AreaEntity> areaEntitiesBySizeToBeCleanedFirst = areasEntity.getAreaEntitiesBySizeToBeCleanedFirst();
        boolean hasAreaSelected = false;
        // Locks the returned list while scanning it, then reports whether any area is selected.
        synchronized (areaEntitiesBySizeToBeCleanedFirst) {
            for (AreaEntity entity : areaEntitiesBySizeToBeCleanedFirst) {
                if (entity.isSelected()) {
                    hasAreaSelected = true;
                    break;
                }
            }
        }
        viewModel.setAreaSelected(hasAreaSelected);
    }

    @Override
    public ActionViewModel getActionViewModel() {
        // A new action view model is returned on each call.
        return new MainMapActionViewModel();
    }

    public void cleanMapOrSelectedAreas() {
        if(!robotMasterController.isConnectionStateConnected()){
            LoggingService.warn(TAG, "robot not connected -- command ignored");
            return;
        }
        // The handler gets the current selection before deselectAreas clears it; the order matters
        // for the start command.
        actionButtonHandler.onStartButtonClick(areasEntity.getSelectedAreas());
        deselectAreas();
    }

    /**
     * Every button handler below ignores input while disconnected and delegates to the handler
     * chosen in the constructor.
     */
    public void goHome() {
        if(!robotMasterController.isConnectionStateConnected()){
            LoggingService.debug(TAG, "not ready for input");
            return;
        }
        actionButtonHandler.onGoHomeClick();
    }

    public void handlePauseButtonClick() {
        if(!robotMasterController.isConnectionStateConnected()){
            LoggingService.debug(TAG, "not ready for input");
            return;
        }
        actionButtonHandler.onPauseButtonClick();
    }

    public void handleContinueButtonClick() {
        if(!robotMasterController.isConnectionStateConnected()){
            LoggingService.debug(TAG, "not ready for input");
            return;
        }
        actionButtonHandler.onContinueButtonClick();
    }

    public void handleStopButtonClick() {
        if(!robotMasterController.isConnectionStateConnected()){
            LoggingService.debug(TAG, "not ready for input");
            return;
        }
        actionButtonHandler.onStopButtonClick();
    }
    public void handleSpotCleanClick() {
        // Hides the progress panel before leaving; no connection check is made here.
        showCleaningProgress(false);
        mapController.navigateToSpotSelectionState();
    }

    @Override
    public void onCarpetAreasUpdated(int amountOfCarpets) {
        if(mapController == null){
            LoggingService.warn(TAG, "mapController is null!");
            return;
        }
        DialogManager dialogManager = mapController.getDialogManager();
        if(dialogManager == null){
            LoggingService.warn(TAG, "dialog manager is null!");
            return;
        }
        // Completion means the user accepted the carpets and error means another choice. A
        // RobDialogCancellationException is read as the wish to edit; any other error is only
        // logged.
        dialogManager.showInfoDialogCustomActions(R.string.title_empty,
                R.string.carpet_detection_description,
                R.string.confirm,
                R.string.navigationbar_edit)
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnComplete(this::onCarpetAreasAcceptedClicked)
                .subscribe(()->{}, this::onDialogError);
    }

    private void onCarpetAreasAcceptedClicked() {
        // Loading stays set until onAllCarpetsProcessed clears it.
        viewModel.setLoading(true);
        LoggingService.debug(TAG, "user does not want to edit the carpets");
        carpetDetectionManager.onUserNotifiedAboutNewCarpets(false);
    }

    private void onDialogError(Throwable throwable) {
        if(!(throwable instanceof RobDialogCancellationException)){
            LoggingService.error(TAG, "carpet area confirm dialog error", throwable);
            return;
        }
        LoggingService.debug(TAG, "user wants to edit the carpets");
        viewModel.setLoading(true);
        carpetDetectionManager.onUserNotifiedAboutNewCarpets(true);
    }

    @Override
    public void onAllCarpetsProcessed(boolean carpetsProcessedSuccessfully) {
        LoggingService.debug(TAG, "all carpets are processed");
        viewModel.setLoading(false);
        if (carpetsProcessedSuccessfully) {
            mapController.navigateToEditMap();
        }
    }

    @Override
    public List<Area> getAreasOfActiveMap() {
        // Requires areasEntity, and the areas it holds, to be set by doAction.
        return areasEntity.getAreas().getAreas();
    }


    @Override
    public void setCleaningTime(String cleaningEstimateText) {
        mapController.setCleaningTime(cleaningEstimateText);
    }

    @Override
    public List<AreaEntity> getRoomEntities() {
        return areasEntity.getRoomEntities();
    }

    @Override
    public List<AreaEntity> getSelectedAreas() {
        return areasEntity.getSelectedAreas();
    }

    @Override
    public void setActionButtonState(CleanButtonState buttonState) {
        // Legacy robots and robots that support abort use separate button-state properties on the
        // view model.
        LoggingService.debug(TAG, "action button state has changed to: "+buttonState.name());
        if(!isAbortSupported()) {
            viewModel.setLegacyCleanButtonState(buttonState);
            return;
        }
        viewModel.setCleanButtonState(buttonState);
    }

    @Override
    public boolean hasHamburgerMenu() {
        // The main map screen shows the hamburger menu.
        return true;
    }

    @Override
    public boolean hasStatusDisplay() {
        // The main map screen shows the status display.
        return true;
    }
}
