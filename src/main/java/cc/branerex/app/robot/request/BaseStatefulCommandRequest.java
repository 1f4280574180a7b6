/*
 * Tracks a robot command whose final outcome arrives after its immediate response, and publishes
 * each status on a BehaviorProcessor that starts at UNKNOWN_BY_SDK. A subclass calls
 * sendOnce(remainingTime) to mark the command active, store its timeout budget and emit QUEUED,
 * then queues its command. The command's response reaches triggerCommandStatusUpdates, which
 * either emits DONE at once for id 0 or stores the id, registers with the delayed response manager
 * and arms a countdown. Later statuses come in through updateCommandStatus and timer ticks through
 * updateRemainingTime, and both share the isActiveCommand flag. dispose must be the last call,
 * since it nulls the processor that the emitting methods use.
 */
package cc.branerex.app.robot.request;

import cc.branerex.app.logging.LoggingService;
import cc.branerex.app.robot.queue.CommandQueue;
import cc.branerex.app.robot.queue.CommandStatusTimer;
import cc.branerex.app.robot.queue.DelayedResponseCommandManager;
import cc.branerex.app.robot.queue.DelayedResponseCommandManagerImpl;
import cc.branerex.robartsdk2.commands.BaseCommand;
import cc.branerex.robartsdk2.datatypes.CommandId;
import cc.branerex.robartsdk2.datatypes.CommandStatus;

import io.reactivex.processors.BehaviorProcessor;

import java.util.concurrent.atomic.AtomicLong;

public abstract class BaseStatefulCommandRequest<T extends BaseCommand> extends BaseRobotRequest implements DelayedResponseCommandManagerImpl.CommandStatusListener, CommandStatusTimer.CommandStatusTimerListener {

    private static final String TAG = "BaseStatefulCommandRequ";
    /**
     * Timeout budget in milliseconds (6 s). The constructor uses it, and subclasses pass it to
     * sendOnce(Long).
     */
    public static final long DEFAULT_REMAINING_TIME = 6_000L;

    private Integer commandId;
    private DelayedResponseCommandManager delayedResponseCommandManager;
    private BehaviorProcessor<CommandStatus> commandStatusPublishProcessor;
    /**
     * True from sendOnce until a status other than QUEUED or EXECUTING arrives or the countdown
     * runs out. While false, updateCommandStatus only logs.
     */
    private boolean isActiveCommand;
    /**
     * Null means no countdown, and updateRemainingTime then returns early.
     */
    private AtomicLong remainingTimeInMillisForActiveCommands;
    /**
     * Budget applied when the command id arrives. sendOnce overwrites it, and the no-argument
     * sendOnce sets it to null, which disables the countdown.
     */
    private Long defaultMaxTime = DEFAULT_REMAINING_TIME;

    public BaseStatefulCommandRequest(final CommandQueue commandQueue, final DelayedResponseCommandManager delayedResponseCommandManager) {
        super(commandQueue);
        this.delayedResponseCommandManager = delayedResponseCommandManager;
        // A BehaviorProcessor replays its latest item, so a subscriber that joins before any real
        // status first receives UNKNOWN_BY_SDK.
        this.commandStatusPublishProcessor = BehaviorProcessor.createDefault(CommandStatus.UNKNOWN_BY_SDK);
        this.isActiveCommand = false;
        this.remainingTimeInMillisForActiveCommands = new AtomicLong(DEFAULT_REMAINING_TIME);
    }

    public BehaviorProcessor<CommandStatus> getCommandStatusEmitter() {
        return commandStatusPublishProcessor;
    }

    public void dispose() {
        commandStatusPublishProcessor.onComplete();
        commandStatusPublishProcessor = null;
    }

    /**
     * Example: an id of 0 emits DONE and registers nothing. An id of 17 is stored, this request
     * registers as a status listener, and the countdown restarts from defaultMaxTime, which is
     * 6000 when a subclass sent with DEFAULT_REMAINING_TIME.
     */
    void triggerCommandStatusUpdates(CommandId commandId) {
        if (commandId.getCommandId() == 0) {
            LoggingService.debug(TAG, "Command can instantly be set to DONE. CmdId == 0");
            commandStatusPublishProcessor.onNext(CommandStatus.DONE);
        } else {
            LoggingService.debug(TAG, "setting command id to: " + commandId.getCommandId());
            setCommandId(commandId.getCommandId());
            delayedResponseCommandManager.registerListener(this);
            // The countdown starts only once the id is known, not when the command was queued.
            resetRemainingTimeForActiveCommands(defaultMaxTime);
        }
    }

    /**
     * Lets the delayed response manager activate this request as a listener,
     * unless the command is already active.
     */
    public void activateCommandStatus() {
        if (isActiveCommand) {
            LoggingService.debug(TAG, "Command does not need to be activated. It's already active");
            return;
        }
        delayedResponseCommandManager.activatePotentialListener(this);
    }

    @Override
    public void updateCommandStatus(CommandStatus status) {
        LoggingService.debug(TAG, "updating command status to: " + status.name());

        if (!isActiveCommand) {
            LoggingService.debug(TAG, "cmd with id: " + commandId + " not active");
        } else {
            // QUEUED or EXECUTING keeps the command active. Any other status, for example DONE,
            // makes it inactive, yet that final status is still published below.
            isActiveCommand = isCommandQueuedOrExecuting(status);
            LoggingService.debug(TAG, "command with id: " + commandId + " is active: " + isActiveCommand);
            commandStatusPublishProcessor.onNext(status);
        }
    }

    private boolean isCommandQueuedOrExecuting(CommandStatus status) {
        return status.equals(CommandStatus.QUEUED) || status.equals(CommandStatus.EXECUTING);
    }

    @Override
    public void setCommandId(Integer commandId) {
        LoggingService.debug(TAG, "Setting commandId to: " + commandId);
        this.commandId = commandId;
    }

    @Override
    public Integer getCommandId() {
        return this.commandId;
    }

    @Override
    public boolean isTimerListenerActive() {
        // The timer should tick only while the command is active and a budget exists.
        return isActiveCommand && remainingTimeInMillisForActiveCommands != null;
    }

    @Override
    public boolean isCommandActive() {
        return isActiveCommand;
    }

    @Override
    public void sendOnce() {
        // A null budget leaves the command active with no timeout.
        sendOnce(null);
    }

    protected void sendOnce(Long remainingTime) {
        // Marks the command active and stores the budget before emitting QUEUED. Subclasses queue
        // their command only after this, so the state is set before any response can arrive.
        isActiveCommand = true;
        setDefaultMaxTime(remainingTime);
        commandStatusPublishProcessor.onNext(CommandStatus.QUEUED);
    }

    private void resetRemainingTimeForActiveCommands(Long time) {
        if (time == null) {
            remainingTimeInMillisForActiveCommands = null;
            LoggingService.debug(TAG, "remainingTime set to null");
        } else {
            // A new AtomicLong is created rather than calling set, because the field may currently
            // be null.
            remainingTimeInMillisForActiveCommands = new AtomicLong(time);
        }
    }

    @Override
    public void updateRemainingTime(long deltaTime) {
        if (remainingTimeInMillisForActiveCommands == null) {
            LoggingService.debug(TAG, "remainingTime is null");
            return;
        }

        long oldRemainingTime = remainingTimeInMillisForActiveCommands.get();
        long newRemainingTime = oldRemainingTime - deltaTime;

        // Only a strictly negative result times out. The negative value is still stored below.
        if (newRemainingTime < 0) {
            LoggingService.warn(TAG, "Command with id: " + commandId + " timed out:");
            LoggingService.warn(TAG, "Old remaining time: " + oldRemainingTime);
            LoggingService.warn(TAG, "Delta time: " + deltaTime);

            commandStatusPublishProcessor.onNext(CommandStatus.TIMED_OUT);
            isActiveCommand = false;
        }

        remainingTimeInMillisForActiveCommands.set(newRemainingTime);
    }

    @Override
    public void setCommandActive(boolean isActiveCommand) {
        this.isActiveCommand = isActiveCommand;
    }

    public Long getDefaultMaxTime() {
        return this.defaultMaxTime;
    }

    /**
     * Takes effect at the next triggerCommandStatusUpdates, where it becomes the countdown budget.
     */
    public void setDefaultMaxTime(Long defaultMaxTime) {
        this.defaultMaxTime = defaultMaxTime;
    }
}
