/*
 * Fetches the robot's identity info with GetRobotIDRobotCommand and stores it in the shared
 * RobotModel. The constructor builds one callback, and both createCommand and sendOnce wrap a new
 * command around that same callback, so a reply reaches the model whichever path sent it.
 */
package cc.branerex.app.robot.request;

import cc.branerex.app.robot.model.RobotModel;
import cc.branerex.app.robot.queue.CommandQueue;
import cc.branerex.app.robot.request.callback.WrappedRequestCallback;
import cc.branerex.robartsdk2.commands.BaseCommand;
import cc.branerex.robartsdk2.commands.GetRobotIDRobotCommand;
import cc.branerex.robartsdk2.internal.data.RobotInfo;

public class RobotIdRequest extends BaseRobotRequest<GetRobotIDRobotCommand> {

    private final WrappedRequestCallback<RobotInfo> callback;

    public RobotIdRequest(CommandQueue commandQueue, RobotModel robotModel) {
        super(commandQueue);
        // The reply goes to the model's robot-info holder through setIfNotNull, and this request
        // is passed as the wrapper's second argument.
        callback = new WrappedRequestCallback<>(robotInfoObj -> robotModel.getRobotInfo().setIfNotNull(robotInfoObj), this);
    }

    @Override
    public BaseCommand createCommand() {
        return new GetRobotIDRobotCommand(callback);
    }

    @Override
    public void sendOnce() {
        // Builds a new command on each call, but every command carries the one shared callback.
        queueSingleRequest(new GetRobotIDRobotCommand(callback));
    }
}
