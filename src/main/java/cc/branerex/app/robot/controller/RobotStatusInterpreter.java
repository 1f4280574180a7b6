/*
 * Watches the robot model's event-log and mode streams and turns them into model updates, request
 * activity and bus events. On each mode change it may fetch the task history once, sets the moving
 * flag, clears localization when the robot stands still, starts or stops pose polling, and posts a
 * pairing event when pairing mode is entered or left. On each event-log update it first
 * reactivates the stateful request of a still-running user command, then, only while connected,
 * reacts to the newest event type by updating localization or refreshing maps. Both subscriptions
 * open in the constructor and stay open until dispose is called.
 */
package cc.branerex.app.robot.controller;

import android.util.Log;

import cc.branerex.app.event.RobotIsInPairingModeEvent;
import cc.branerex.app.logging.LoggingService;
import cc.branerex.app.robot.model.RobotModel;
import cc.branerex.app.robot.request.BaseStatefulCommandRequest;
import cc.branerex.app.robot.request.RobPoseRequest;
import cc.branerex.app.robot.request.TaskHistoryRequest;
import cc.branerex.app.sdkuilib.event.RxBus;
import cc.branerex.bluetooth.sdk.core.exceptions.RxExceptions;
import cc.branerex.robartsdk2.datatypes.Event;
import cc.branerex.robartsdk2.datatypes.EventPhase;
import cc.branerex.robartsdk2.datatypes.EventType;
import cc.branerex.robartsdk2.datatypes.RobotStatus;
import cc.branerex.robartsdk2.internal.data.RobotInfo;

import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * Responsible for interpreting robot states and communication with the UI
 */
class RobotStatusInterpreter {

    private static final String TAG = RobotStatusInterpreter.class.getSimpleName();
    protected static final RxBus rxBus = RxBus.getInstance();

    private final ActionCommandController actionCommandController;
    private final RobotModel robotModel;
    private final RobotConnectionController connectionController;
    private final MapCommandController mapCommandController;

    private final Disposable eventLogListener;
    private final Disposable robotModeListener;
    private final RobPoseRequest robPoseRequest;
    /**
     * Last pairing state that was posted; it only flips in pairingModeOnRobotChanged, so events
     * are posted on transitions alone.
     */
    private boolean isRobotInPairingMode = false;
    private final TaskHistoryRequest taskHistoryRequest;


    /**
     * Reads the controllers from the master, so the master must have built them before creating
     * this object; stream errors are rethrown through RxExceptions.propagate.
     */
    RobotStatusInterpreter(RobotMasterController robotMasterController) {

        this.actionCommandController = robotMasterController.getActionCommandController();
        this.robotModel = robotMasterController.getRobotModel();
        this.connectionController = robotMasterController.getConnectionController();
        this.mapCommandController = robotMasterController.getMapCommandController();

        eventLogListener = robotModel.getEventLog().subscribe(
                this::onEventReceived,
                RxExceptions::propagate);

        robotModeListener = robotModel.getMode().subscribe(
                this::onModeChange,
                RxExceptions::propagate);
        robPoseRequest = mapCommandController.getRobPoseRequest();
        taskHistoryRequest = robotMasterController.getStatusCommandController().getTaskHistoryRequest();
    }

    private void onModeChange(RobotStatus.Mode newMode) {
        LoggingService.debug(TAG, "mode changed to: " + newMode);
        // if mode changes to a new mode, the task history should be fetched once
        if (robotModel.isMinProtocolVersionGiven(6, 24, 0)) {
            taskHistoryRequest.sendOnce();
        }
        boolean isRobotMoving = isRobotMoving(newMode);
        robotModel.isMoving().set(isRobotMoving);
        if (!isRobotMoving) {
            // Zero marks not localizing, matching the value written when localization ends.
            robotModel.isLocalizing().set(0);
        }
        // LIFTED is not a moving mode, yet it still keeps pose polling on.
        if (newMode.equals(RobotStatus.Mode.LIFTED) || isRobotMoving) {
            robPoseRequest.startPolling();
        } else {
            robPoseRequest.stopPolling();
        }

        // Fires only on edges: with the flag false, PAIRING flips it to true and posts; a second
        // PAIRING does nothing; a later CLEANING flips it back and posts false.
        if ((newMode.equals(RobotStatus.Mode.PAIRING)) && !isRobotInPairingMode ||
                (isRobotInPairingMode && !newMode.equals(RobotStatus.Mode.PAIRING))) {
            pairingModeOnRobotChanged();
        }
    }

    private void pairingModeOnRobotChanged() {
        isRobotInPairingMode = !isRobotInPairingMode;

        LoggingService.debug(TAG, "robot is in paring mode: " + isRobotInPairingMode + ".");
        // The event carries the new state and the robot's unique id, which the master controller
        // wrote into the model at construction.
        rxBus.post(new RobotIsInPairingModeEvent(isRobotInPairingMode, robotModel.getRobotInfo().get().getUniqueId()));
    }

    private boolean isRobotMoving(RobotStatus.Mode mode) {
        // The modes that count as moving; LIFTED and every other mode count as standing still.
        return mode.equals(RobotStatus.Mode.CLEANING) ||
                mode.equals(RobotStatus.Mode.SPOT_CLEANING) ||
                mode.equals(RobotStatus.Mode.DOCKING) ||
                mode.equals(RobotStatus.Mode.EXPLORING) ||
                mode.equals(RobotStatus.Mode.TARGET_POINT);
    }

    private void onEventReceived(List<Event> events) {
        // An empty log update is ignored completely.
        if (events.isEmpty()) return;
        // Command activation runs before the connection check, so it happens even while not
        // connected.
        activateCommandIfNeeded(events);
        // only handle these events when connection is available
        if (connectionController.getState() != RobotConnectionController.ConnectionState.CONNECTED) {
            return;
        }
        // Only the newest event is examined; earlier entries in the same update are not acted on.
        Event lastEvent = events.get(events.size() - 1);
        EventType lastEventType = lastEvent.getEventType();
        switch (lastEventType) {
            case LOCALIZE_STARTED:
                updateIsLocalizing(lastEvent.getMapId());
                break;
            case EXPLORE_FINISHED:
                // After exploring, the tile map is no longer treated as cleared by the user, and
                // the tile map for the current map id, the feature, nn and pose data are each
                // requested once.
                robotModel.isTileMapClearedByUser().set(false);
                mapCommandController.getTileMapRequest().sendOnce(robotModel.getRobotsCurrentMapId().get());
                mapCommandController.getFeatureMapRequest().sendOnce();
                mapCommandController.getNnMapRequest().sendOnce();
                mapCommandController.getRobPoseRequest().sendOnce();
                break;
            case LOCALIZE_SUCCEEDED:
            case LOCALIZE_INTERRUPTED:
                // Success and interruption both end localization by writing zero.
                updateIsLocalizing(0);
                break;
        }
    }

    private void activateCommandIfNeeded(List<Event> events) {
        Log.d(TAG, "Checking for active commands in " + events.size() + " events.");
        EventType activeEventType = findEventTypeIfActive(events);
        // Null means no user command is still running, so nothing is activated.
        if (activeEventType == null) {
            Log.d(TAG, "There is no active event type");
            return;
        }
        // The request is asked to activate its command status; an event type without a matching
        // request is logged as an error.
        BaseStatefulCommandRequest request = mapEventTypeToStatefulRequest(activeEventType);
        if (request == null) {
            Log.e(TAG, "Active EventType could not be mapped to a command");
            return;
        }
        Log.d(TAG, "An active request is detected");
        request.activateCommandStatus();
    }

    private BaseStatefulCommandRequest mapEventTypeToStatefulRequest(EventType activeEventType) {
        // All cleaning start types share the single start-cleaning request; types not listed here
        // yield null.
        switch (activeEventType) {
            case CLEAN_AREA_STARTED:
            case CLEAN_ALL_STARTED:
            case CLEAN_ALL_CONT_STARTED:
            case CLEAN_MAP_AREAS_STARTED:
            case CLEAN_MAP_AREAS_CONT_STARTED:
            case CLEAN_MAP_STARTED:
            case CLEAN_MAP_CONT_STARTED:
            case CLEAN_SPOT_STARTED:
                Log.d(TAG, "Activating cleaning command if not yet active");
                return actionCommandController.getStartCleaningRequest();
            case GO_TO_STARTED:
                Log.d(TAG, "Activating go to command if not yet active");
                return actionCommandController.getGoToTargetPointRequest();
            case EXPLORE_STARTED:
                Log.d(TAG, "Activating start explore command if not yet active");
                return actionCommandController.getStartExplorationRequest();
            case GO_HOME_STARTED:
                Log.d(TAG, "Activating go home command if not yet active");
                return actionCommandController.getGoHomeRequest();
            default:
                Log.d(TAG, "Activating no command. It could not be mapped");
                return null;
        }
    }

    /**
     * Searches the event log for a command of hierarchy 1 that was started and not yet terminated.
     *
     * @param events to be checked for active status
     * @return the EventType of the active command or null if there is none
     */
    private EventType findEventTypeIfActive(List<Event> events) {
        // Example: the log ends with a hierarchy-1 CLEAN_ALL_STARTED in phase ACTION_STARTED
        // followed by two hierarchy-2 events; the last event is neither hierarchy 0 nor 1, so the
        // loop walks back past both and returns CLEAN_ALL_STARTED. A hierarchy-0 last event ends
        // the search at once.
        Event lastEvent = events.get(events.size() - 1);
        // last event has hierarchy 0
        if (lastEvent.getHierarchy() == 0) {
            return null;
        }
        // last event has events level 1 and is ACTION_STARTED
        else if (lastEvent.getHierarchy() == 1 && lastEvent.getEventPhase().equals(EventPhase.ACTION_STARTED)) {
            return lastEvent.getEventType();
        }
        // last event has events level 1 and is a terminal state (not a start) so the robot can not be active
        if (lastEvent.getHierarchy() == 1 && isPhaseTerminal(lastEvent.getEventPhase())) {
            return null;
        }
        // iterate beginning from the back of the list to find out if there is a command active
        for (int i = events.size() - 1; i >= 0; i--) {
            Event event = events.get(i);
            // only check events directly triggered by the user
            if (event.getHierarchy() == 1) {
                if (event.getEventPhase().equals(EventPhase.ACTION_STARTED)) {
                    Log.d(TAG, "Active Command detected by Event log");
                    return event.getEventType();
                }
                // if there is a terminating event, the command won't be active anymore
                else if (isPhaseTerminal(event.getEventPhase())) {
                    // this should not happen
                    Log.e(TAG, "this should not be the case -- the last event with hierarchy 1 should be ACTION_STARTED",
                            new IllegalStateException("the last event with hierarchy 1 should be ACTION_STARTED"));
                    return null;
                }
            }
        }
        // there is no active command
        return null;
    }

    private boolean isPhaseTerminal(EventPhase phase) {
        // UNKNOWN is treated as terminal, so an unknown phase never leaves a command counted as
        // active.
        return phase.equals(EventPhase.ACTION_ABORTED)
                || phase.equals(EventPhase.ACTION_INTERRUPTED)
                || phase.equals(EventPhase.ACTION_SUCCEEDED)
                || phase.equals(EventPhase.UNKNOWN);
    }

    private void updateIsLocalizing(int mapId) {
        Log.d(TAG, "Localizing on mapId: " + mapId + "(0 if not localizing)");
        robotModel.isLocalizing().set(mapId);
    }

    /**
     * Stops both model subscriptions; the master controller calls this from onDestroy.
     */
    public void dispose() {
        eventLogListener.dispose();
        robotModeListener.dispose();
    }
}
