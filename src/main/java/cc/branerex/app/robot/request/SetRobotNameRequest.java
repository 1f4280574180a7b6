/*
 * Renames the robot with SetRobotNameRobotCommand. Once the command succeeds, the callback ignores
 * the result and posts a SetRobotNameSuccessEvent on the inherited rxBus. createCommand builds the
 * same command for callers that queue it themselves.
 */
package cc.branerex.app.robot.request;

import cc.branerex.app.event.SetRobotNameSuccessEvent;
import cc.branerex.app.robot.model.RobotModel;
import cc.branerex.app.robot.queue.CommandQueue;
import cc.branerex.app.robot.request.callback.WrappedRequestCallback;
import cc.branerex.robartsdk2.commands.BaseCommand;
import cc.branerex.robartsdk2.commands.SetRobotNameRobotCommand;

public class SetRobotNameRequest extends BaseRobotRequest<SetRobotNameRobotCommand> {

    private final WrappedRequestCallback callback;

    public SetRobotNameRequest(CommandQueue commandQueue, RobotModel robotModel) {
        super(commandQueue);
        callback = new WrappedRequestCallback<>(result -> rxBus.post(new SetRobotNameSuccessEvent()), this);
    }

    /**
     * The name string goes to the command unchanged, with no length or empty check in this class.
     */
    public void sendOnce(String name) {
        queueSingleRequest(new SetRobotNameRobotCommand(name, callback));
    }

    public BaseCommand createCommand(String name) {
        return new SetRobotNameRobotCommand(name, callback);
    }
}
