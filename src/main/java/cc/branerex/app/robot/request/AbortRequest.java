/*
 * Builds the robot's abort command and queues it to be sent once. Its callback runs
 * triggerCommandStatusUpdates on a reply and receives this request as the second argument.
 */
package cc.branerex.app.robot.request;

import cc.branerex.app.robot.queue.CommandQueue;
import cc.branerex.app.robot.queue.DelayedResponseCommandManager;
import cc.branerex.app.robot.request.callback.WrappedRequestCallback;
import cc.branerex.robartsdk2.commands.AbortRobotCommand;
import cc.branerex.robartsdk2.commands.BaseCommand;
import cc.branerex.robartsdk2.datatypes.CommandId;

public class AbortRequest extends BaseStatefulCommandRequest<AbortRobotCommand> {

    private final WrappedRequestCallback<CommandId> callback = new WrappedRequestCallback<>(
            this::triggerCommandStatusUpdates, this);

    public AbortRequest(CommandQueue commandQueue, DelayedResponseCommandManager commandManager) {
        super(commandQueue, commandManager);
    }

    @Override
    public BaseCommand createCommand() {
        return new AbortRobotCommand(callback);
    }

    @Override
    public void sendOnce() {
        // The superclass sendOnce(6000L) runs before the command is queued. This no-argument
        // version replaces the base one, which throws NotImplementedException.
        super.sendOnce(6000L);
        queueSingleRequest(new AbortRobotCommand(callback));
    }
}
