/*
 * Reads the robot's name with GetRobotNameRobotCommand and copies each reply into the RobotModel
 * name holder through setIfNotNull. Every command this class builds shares one callback, so
 * one-shot sends, polling and commands from createCommand that the caller queues all update the
 * same model field.
 */
package cc.branerex.app.robot.request;

import cc.branerex.app.robot.model.RobotModel;
import cc.branerex.app.robot.queue.CommandQueue;
import cc.branerex.app.robot.request.callback.WrappedRequestCallback;
import cc.branerex.robartsdk2.commands.BaseCommand;
import cc.branerex.robartsdk2.commands.GetRobotNameRobotCommand;

public class RobotNameRequest extends BaseRobotRequest<GetRobotNameRobotCommand> {

    private final WrappedRequestCallback<String> callback;

    public RobotNameRequest(CommandQueue commandQueue, RobotModel robotModel) {
        super(commandQueue);
        callback = new WrappedRequestCallback<>(nameObj -> robotModel.getName().setIfNotNull(nameObj), this);
    }

    @Override
    public BaseCommand createCommand() {
        return new GetRobotNameRobotCommand(callback);
    }

    @Override
    public void sendOnce() {
        queueSingleRequest(new GetRobotNameRobotCommand(callback));
    }

    @Override
    public void startPolling() {
        // Unlike sendOnce, this hands the command to queuePollingRequest, the base class's
        // repeating path, and each repeat reuses the same callback.
        queuePollingRequest(new GetRobotNameRobotCommand(callback));
    }
}
