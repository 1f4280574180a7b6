/*
 * Sends a continue command to the robot. sendOnce queues a new command each call, and the shared
 * callback discards the response.
 */
package cc.branerex.app.robot.request;

import cc.branerex.app.robot.queue.CommandQueue;
import cc.branerex.app.robot.request.callback.WrappedRequestCallback;
import cc.branerex.robartsdk2.commands.BaseCommand;
import cc.branerex.robartsdk2.commands.ContinueRobotCommand;

public class ContinueRequest extends BaseRobotRequest<ContinueRobotCommand> {

    private final WrappedRequestCallback callback;

    public ContinueRequest(final CommandQueue commandQueue) {
        super(commandQueue);
        // the response carries nothing to store
        this.callback = new WrappedRequestCallback<>((reportable) -> {

        }, this);
    }

    @Override
    public BaseCommand createCommand() {
        // Builds the same command without queuing it, with the same no-op callback. It is returned
        // as a BaseCommand that BatchSyncRequest.sendOnce can accept in its list.
        return new ContinueRobotCommand(callback);
    }

    @Override
    public void sendOnce() {
        queueSingleRequest(new ContinueRobotCommand(callback));
    }
}
