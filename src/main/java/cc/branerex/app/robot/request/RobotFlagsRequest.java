/*
 * Reads the robot's flags and passes each reply to the model's flags holder through setIfNotNull.
 * It can be sent once or queued for polling, and every command built here reports through the same
 * callback.
 */
package cc.branerex.app.robot.request;

import cc.branerex.app.robot.model.RobotModel;
import cc.branerex.app.robot.queue.CommandQueue;
import cc.branerex.app.robot.request.callback.WrappedRequestCallback;
import cc.branerex.robartsdk2.commands.BaseCommand;
import cc.branerex.robartsdk2.commands.GetRobotFlagsCommand;
import cc.branerex.robartsdk2.datatypes.RobotFlags;

public class RobotFlagsRequest extends BaseRobotRequest<GetRobotFlagsCommand> {
    private final WrappedRequestCallback<RobotFlags> callback;

    public RobotFlagsRequest(CommandQueue commandQueue, RobotModel model) {
        super(commandQueue);
        this.callback = new WrappedRequestCallback<RobotFlags>(flags ->
                model.getRobotFlags().setIfNotNull(flags), this);
    }

    @Override
    public BaseCommand createCommand() {
        return new GetRobotFlagsCommand(callback);
    }

    @Override
    public void sendOnce() {
        queueSingleRequest(new GetRobotFlagsCommand(callback));
    }

    @Override
    public void startPolling() {
        // One command is built and handed to queuePollingRequest, which handles any repetition.
        queuePollingRequest(new GetRobotFlagsCommand(callback));
    }
}
