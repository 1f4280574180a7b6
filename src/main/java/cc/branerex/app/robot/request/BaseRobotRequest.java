package cc.branerex.app.robot.request;

import cc.branerex.app.event.ErrorResponseReceivedEvent;
import cc.branerex.app.logging.LoggingService;
import cc.branerex.app.logging.LoggingServiceUtils;
import cc.branerex.app.robot.queue.CommandQueue;
import cc.branerex.app.robot.queue.PollingQueueRequest;
import cc.branerex.app.robot.queue.SingleQueueRequest;
import cc.branerex.app.robot.request.callback.WrappedRequestCallback;
import cc.branerex.app.sdkuilib.event.RxBus;
import cc.branerex.robartsdk2.commands.BaseCommand;
import cc.branerex.robartsdk2.commands.base.BatchCommand;
import cc.branerex.robartsdk2.exceptions.CommandException;
import cc.branerex.robartsdk2.exceptions.ConnectionException;
import cc.branerex.robartsdk2.factory.BranerexSDKFactory;

import java.util.Map;

import org.apache.commons.lang3.NotImplementedException;

/**
 * Base for robot requests. It queues its own commands, receives their responses and errors, and
 * owns the polling state.
 */
public abstract class BaseRobotRequest<T extends BaseCommand> implements WrappedRequestCallback.CombinedCallback {

    final protected static RxBus rxBus = RxBus.getInstance();

    /**
     * Guards against queueing a second polling request and decides whether a sent polling request
     * is requeued.
     */
    protected boolean polling = false;
    protected final CommandQueue commandQueue;

    public BaseRobotRequest(CommandQueue commandQueue) {
        this.commandQueue = commandQueue;
    }

    public void sendCommand(BaseCommand command) {

        // Batch commands need their own connector call.
        if (command instanceof BatchCommand) {
            BranerexSDKFactory.getInstance().getDefaultAICUConnector().sendBatchCommand((BatchCommand) command);
        } else {
            BranerexSDKFactory.getInstance().getDefaultAICUConnector().sendCommand(command);
        }
    }

    @Override
    public void onError(Throwable throwable) {
        final Map<String, Object> customItem = LoggingServiceUtils.createCustomItem("reason", throwable);
        LoggingService.warn(getClass().getSimpleName(), "Request failed", customItem);
        // resendRequest is asked only for connection errors. The error event is posted when no
        // retry applies or the queue declines to resend.
        if (!shouldRetry(throwable) || !commandQueue.resendRequest()) {
            rxBus.post(new ErrorResponseReceivedEvent(throwable));
        }
        // In case of errors CommandExceptions we can just ignore the error and continue with the next request
        if (throwable instanceof CommandException) {
            LoggingService.error(getClass().getSimpleName(), "CommandException", throwable);
            onReceived();
        }
    }

    /**
     * Override to retry on further error types. By default only ConnectionException is retried.
     */
    protected boolean shouldRetry(Throwable throwable) {
        return (throwable instanceof ConnectionException);
    }

    @Override
    public void onReceived() {
        commandQueue.sendNext();
    }

    void queueSingleRequest(T command) {
        commandQueue.queueCommand(new SingleQueueRequest<>(this, command));
    }

    void queuePollingRequest(T command) {
        // The flag is set after queueing, so repeated calls are ignored until stopPolling resets
        // it.
        if (!polling) {
            commandQueue.queueCommand(new PollingQueueRequest<>(this, command));
            polling = true;
        }
    }

    /**
     * Creates the command send by this request.
     * By default not jumping to an inheriting class will result in a NotImplementedException thrown
     * when this is called.
     *
     * @return BaseCommand base command which can be sent to the robot.
     */
    public BaseCommand createCommand() {
        throw new NotImplementedException("Cannot create " + getClass().getSimpleName() + " without arguments");
    }

    /**
     * Send the underlying request to the robot once.
     */
    public void sendOnce() {
        throw new NotImplementedException("Cannot send " + getClass().getSimpleName() + " without arguments");
    }

    /**
     * Start polling on the underlying request to the robot if supported
     */
    public void startPolling() {
        throw new NotImplementedException("Polling is not supported by this request.");
    }

    /**
     * Stop polling on the underlying request to the robot if supported
     */
    public void stopPolling() {
        if (polling) {
            // Removal uses the same key as QueueRequest.getType, namely this request's class.
            commandQueue.removePollingCommand(getClass());
            polling = false;
        }
    }

    public void requeue(PollingQueueRequest<T> request) {
        // If polling stopped while the command was in flight, the request is dropped and the cycle
        // ends.
        if (polling) {
            request = updatePollingRequest(request);
            commandQueue.queueCommand(request);
        }
    }

    /**
     * Hook for subclasses to refresh the command before each requeue. By default the request is
     * reused unchanged.
     */
    PollingQueueRequest<T> updatePollingRequest(PollingQueueRequest<T> request) {
        return request;
    }

    public boolean isPolling() {
        return polling;
    }

    public void reset() {
        stopPolling();
    }
}
