/*
 * Sends the robot a go-home command whose reply is a command id. That id is passed to the
 * inherited triggerCommandStatusUpdates.
 */
package cc.branerex.app.robot.request;

import cc.branerex.app.robot.queue.CommandQueue;
import cc.branerex.app.robot.queue.DelayedResponseCommandManager;
import cc.branerex.app.robot.request.callback.WrappedRequestCallback;
import cc.branerex.robartsdk2.commands.BaseCommand;
import cc.branerex.robartsdk2.commands.GoHomeRobotCommand;
import cc.branerex.robartsdk2.datatypes.CommandId;

public class GoHomeRequest extends BaseStatefulCommandRequest<GoHomeRobotCommand> {

    private final WrappedRequestCallback<CommandId> callback;

    public GoHomeRequest(CommandQueue commandQueue, DelayedResponseCommandManager delayedResponseCommandManager) {
        super(commandQueue, delayedResponseCommandManager);
        callback = new WrappedRequestCallback<CommandId>(this::triggerCommandStatusUpdates, this);
    }

    @Override
    public BaseCommand createCommand() {
        return new GoHomeRobotCommand(callback);
    }

    @Override
    public void sendOnce() {
        // The no-argument inherited sendOnce runs before queueing. This differs from the map and
        // area edit requests, which pass a duration value to it.
        super.sendOnce();
        queueSingleRequest(new GoHomeRobotCommand(callback));
    }
}
