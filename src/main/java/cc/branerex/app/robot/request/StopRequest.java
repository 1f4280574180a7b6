/*
 * Stops the robot with StopRobotCommand, either queued once by sendOnce or built by createCommand
 * for the caller to queue. The result lambda is empty, so on success nothing is written to a model
 * or posted beyond WrappedRequestCallback's own handling with this request.
 */
package cc.branerex.app.robot.request;

import cc.branerex.app.robot.queue.CommandQueue;
import cc.branerex.app.robot.request.callback.WrappedRequestCallback;
import cc.branerex.robartsdk2.commands.BaseCommand;
import cc.branerex.robartsdk2.commands.StopRobotCommand;

@SuppressWarnings("WeakerAccess")
public class StopRequest extends BaseRobotRequest<StopRobotCommand> {

    private final WrappedRequestCallback callback;

    public StopRequest(CommandQueue commandQueue) {
        super(commandQueue);
        callback = new WrappedRequestCallback<>(result -> {
        }, this);
    }

    @Override
    public BaseCommand createCommand() {
        return new StopRobotCommand(callback);
    }

    @Override
    public void sendOnce() {
        queueSingleRequest(new StopRobotCommand(callback));
    }

}
