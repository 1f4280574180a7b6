/*
 * Tracks robot commands whose outcome arrives later, by matching batches of command results from
 * the robot model against listeners keyed by command id. Results arrive through a subscription
 * made in the constructor and renewed in onResume. Each batch may first bind a pending listener to
 * an executing command. It then forwards statuses to matching listeners, drops listeners that
 * report themselves inactive, and stops status polling once nothing is left to watch. The command
 * status request drives that polling and must be set before any batch, registration or activation
 * arrives; the status timer is shared with callers and also holds timer-capable listeners.
 */
package cc.branerex.app.robot.queue;

import cc.branerex.app.logging.LoggingService;
import cc.branerex.app.robot.model.RobotModel;
import cc.branerex.app.robot.request.CommandStatusRequest;
import cc.branerex.robartsdk2.datatypes.CommandResult;
import cc.branerex.robartsdk2.datatypes.CommandResults;
import cc.branerex.robartsdk2.datatypes.CommandStatus;

import io.reactivex.disposables.Disposable;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class DelayedResponseCommandManagerImpl implements DelayedResponseCommandManager {

    private static final String TAG = "DelayedResponseCommandM";

    private final RobotModel robotModel;
    /**
     * Keyed by command id, so at most one listener is kept per command.
     */
    private ConcurrentHashMap<Integer, CommandStatusListener> listeners;
    private Disposable commandResultsDisposable;
    private CommandStatusTimer timer;
    /**
     * A listener still waiting for a command id; it is kept only until the next batch of results
     * is handled.
     */
    private CommandStatusListener listenerToActivate;


    private CommandStatusRequest commandStatusRequest;

    public DelayedResponseCommandManagerImpl(RobotModel robotModel) {
        this.robotModel = robotModel;
        this.timer = new CommandStatusTimer(this.robotModel);
        this.listeners = new ConcurrentHashMap<>();
        subscribeOnCommandResults(robotModel);
        listenerToActivate = null;
    }

    private void subscribeOnCommandResults(RobotModel robotModel) {
        this.commandResultsDisposable = robotModel.getCommandResults()
                .subscribe(this::onNextCommandResults, this::onErrorCommandResults);
    }

    private void unsubscribeOnCommandResults() {
        if (commandResultsDisposable == null) {
            return;
        }
        commandResultsDisposable.dispose();
        // Clearing the field makes a repeated call a no-op.
        commandResultsDisposable = null;
    }

    public void setCommandStatusRequest(CommandStatusRequest commandStatusRequest) {
        this.commandStatusRequest = commandStatusRequest;
    }

    public void onResume() {
        LoggingService.debug(TAG, "onResume");
        subscribeOnCommandResults(robotModel);
        timer.onResume();
    }

    public void onPause() {
        LoggingService.debug(TAG, "onPause");
        unsubscribeOnCommandResults();
        // A pending activation is abandoned on pause and is not retried after resume.
        listenerToActivate = null;
        timer.onPause();
    }

    private void onNextCommandResults(final CommandResults commandResults) {
        LoggingService.debug(TAG, "onNext commandResults: " + commandResults.toString());
        // Activation runs before statuses are forwarded, so a listener bound from this batch also
        // receives its status from the same batch.
        if (listenerToActivate != null) {
            checkIfListenerCanBeActivated(commandResults);
        }
        // An empty batch stops polling even while listeners are still registered; those listeners
        // stay in the map.
        if (commandResults.getCommandResults().size() == 0) {
            if (commandStatusRequest == null) {
                // Without a request there is no way to stop polling, so a missing one is reported
                // as an error and rethrown.
                final IllegalStateException exception = new IllegalStateException("commandStatusRequest is not supposed to be null");
                LoggingService.error(TAG, "commandResultsCommand is null", exception);
                throw exception;
            }
            LoggingService.warn(TAG, "All commands empty or timed out. Stopping commandStatus polling.");
            commandStatusRequest.stopPolling();
        } else {
            updateListenersWithReturnedCommandStatus(commandResults);
            removeInactiveListeners();
            checkIfPollingCanBeStopped();
        }
    }

    private void removeInactiveListeners() {
        // The iterator of a ConcurrentHashMap allows removal while the map is being walked.
        final Iterator<Map.Entry<Integer, CommandStatusListener>> iterator = listeners.entrySet().iterator();
        while (iterator.hasNext()) {
            final Map.Entry<Integer, CommandStatusListener> next = iterator.next();
            final CommandStatusListener listener = next.getValue();
            // Each listener decides its own lifetime through isCommandActive; removal happens only
            // here, after a non-empty batch.
            if (!listener.isCommandActive()) {
                LoggingService.debug(TAG, "removing inactive listener with commandId: " + listener.getCommandId() + " type: " + listener.getClass());
                iterator.remove();
                LoggingService.debug(TAG, "remaining number of listeners: " + listeners.size());
            }
        }
    }


    private void updateListenersWithReturnedCommandStatus(final CommandResults commandResults) {
        for (CommandResult result : commandResults.getCommandResults()) {
            // Results for ids with no registered listener are only logged.
            if (listeners.containsKey(result.getCommandId())) {
                LoggingService.debug(TAG, "the listeners contain command " + listeners.get(result.getCommandId()).getClass() + " Id: " + result.getCommandId());
                listeners.get(result.getCommandId()).updateCommandStatus(result.getCommandStatus());
            } else {
                LoggingService.debug(TAG, "the listeners don't contain commandId: " + result.getCommandId());
            }
        }
    }

    private void checkIfListenerCanBeActivated(final CommandResults commandResults) {
        if (listenerToActivate == null) {
            LoggingService.warn(TAG, "Listener to be activated should not be null");
            return;
        }
        //iterate through CommandResults and try to activate the listener
        for (CommandResult result : commandResults.getCommandResults()) {
            // The first executing result wins: for a batch with id 7 EXECUTING followed by id 9
            // EXECUTING, the listener is bound to id 7.
            if (isActiveCommandAndNotJustQueued(result.getCommandStatus())) {
                listenerToActivate.setCommandActive(true);
                listenerToActivate.setCommandId(result.getCommandId());
                LoggingService.debug(TAG, "Activating listener with commandId " + result.getCommandId() + ". Status is: " + result.getCommandStatus());
                registerListener(listenerToActivate);
                listenerToActivate = null;
                return;
            }
        }
        // When no command in this batch is executing, the pending listener is dropped, so the
        // caller must call activatePotentialListener again to retry.
        listenerToActivate = null;
        LoggingService.debug(TAG, "There was no command found which might be used to activate the listener");
    }

    private void onErrorCommandResults(Throwable throwable) {
        LoggingService.error(TAG, "error requesting commandResultsDisposable", throwable);
    }

    @Override
    public void registerListener(final CommandStatusListener commandStatusListener) {
        LoggingService.debug(TAG, "Registering listener with CmdId: " + commandStatusListener.getCommandId());
        // A second listener with an id already present is not stored, but it is still handed to
        // the timer and polling is still started. The id must be non-null, because
        // ConcurrentHashMap throws NullPointerException for null keys.
        if (!listeners.containsKey(commandStatusListener.getCommandId())) {
            listeners.put(commandStatusListener.getCommandId(), commandStatusListener);
        }
        if (commandStatusListener instanceof CommandStatusTimer.CommandStatusTimerListener) {
            timer.addListener((CommandStatusTimer.CommandStatusTimerListener) commandStatusListener);
        }
        commandStatusRequest.startPolling();
    }

    private void checkIfPollingCanBeStopped() {
        // Polling stops only when the map, the pending slot and the timer's listeners are all
        // empty.
        if (listeners.isEmpty() && (listenerToActivate == null) && timer.isListenersEmpty()) {
            LoggingService.debug(TAG, "All commands are expired or terminated. Stopping polling.");
            commandStatusRequest.stopPolling();
        }
    }

    @Override
    public void activatePotentialListener(final CommandStatusListener listenerToActivate) {
        this.listenerToActivate = listenerToActivate;
        // If polling is already running, the next polled batch serves the activation; otherwise
        // one request is sent to get a batch.
        if (!commandStatusRequest.isPolling()) {
            commandStatusRequest.sendOnce();
        }
    }

    private boolean isActiveCommandAndNotJustQueued(CommandStatus commandStatus) {
        // Only EXECUTING qualifies; any other status, including queued, leaves the listener
        // unbound.
        return commandStatus.equals(CommandStatus.EXECUTING);
    }

    @Override
    public CommandStatusTimer getCommandStatusTimer() {
        return timer;
    }

    /**
     * The new timer is used only from now on: listeners added to the old timer stay with it and no
     * longer count when deciding whether to stop polling.
     */
    public void setTimer(CommandStatusTimer timer) {
        this.timer = timer;
    }

    /**
     * This is the interface that will be used to notify the commandStatus object of the updated commandStatus.
     */
    public interface CommandStatusListener {

        Integer getCommandId();

        void updateCommandStatus(final CommandStatus commandStatus);

        /**
         * Returning false makes the manager drop the listener after the next non-empty batch.
         */
        boolean isCommandActive();

        void setCommandActive(boolean commandActive);

        void setCommandId(Integer commandId);
    }
}
