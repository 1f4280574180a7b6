/*
 * Switches a live parameter on or off on the robot and then tracks the command through the
 * stateful base class. The CommandId in the reply goes to triggerCommandStatusUpdates, which works
 * with the DelayedResponseCommandManager passed in. Each one-shot send first passes a duration to
 * the base sendOnce.
 */
package cc.branerex.app.robot.request;

import cc.branerex.app.robot.queue.CommandQueue;
import cc.branerex.app.robot.queue.DelayedResponseCommandManager;
import cc.branerex.app.robot.request.callback.WrappedRequestCallback;
import cc.branerex.robartsdk2.commands.BaseCommand;
import cc.branerex.robartsdk2.commands.SetLiveParameterRobotCommand;
import cc.branerex.robartsdk2.datatypes.CommandId;

public class SetLiveParametersRequest extends BaseStatefulCommandRequest<SetLiveParameterRobotCommand> {

    private final WrappedRequestCallback<CommandId> callback;

    public SetLiveParametersRequest(CommandQueue commandQueue, DelayedResponseCommandManager delayedResponseCommandManager) {
        super(commandQueue, delayedResponseCommandManager);
        callback = new WrappedRequestCallback<>(this::triggerCommandStatusUpdates, this);
    }

    public BaseCommand createCommand(boolean isOn) {
        return new SetLiveParameterRobotCommand(isOn, callback);
    }

    public void sendOnce(boolean isOn) {
        // The duration is written inline here, not kept as a named constant as in the save and
        // split requests, and the base sendOnce runs before the command is queued.
        super.sendOnce(6000L);
        queueSingleRequest(new SetLiveParameterRobotCommand(isOn, callback));
    }
}
