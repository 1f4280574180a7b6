/*
 * Starts an exploration run with ExploreRobotCommand and tracks it through the stateful base
 * class: the CommandId in the reply goes to triggerCommandStatusUpdates, which works with the
 * DelayedResponseCommandManager passed to the constructor. createCommand builds a command for the
 * caller to queue, while sendOnce first runs the base sendOnce and then queues its own.
 */
package cc.branerex.app.robot.request;

import cc.branerex.app.robot.queue.CommandQueue;
import cc.branerex.app.robot.queue.DelayedResponseCommandManager;
import cc.branerex.app.robot.request.callback.WrappedRequestCallback;
import cc.branerex.robartsdk2.commands.BaseCommand;
import cc.branerex.robartsdk2.commands.ExploreRobotCommand;
import cc.branerex.robartsdk2.datatypes.CommandId;

public class StartExplorationRequest extends BaseStatefulCommandRequest<ExploreRobotCommand> {

    private final WrappedRequestCallback<CommandId> callback;

    public StartExplorationRequest(CommandQueue commandQueue, DelayedResponseCommandManager manager) {
        super(commandQueue, manager);
        callback = new WrappedRequestCallback<>(this::triggerCommandStatusUpdates, this);
    }

    @Override
    public BaseCommand createCommand() {
        return new ExploreRobotCommand(callback);
    }

    @Override
    public void sendOnce() {
        // The base sendOnce, with no duration, runs before the command is queued.
        super.sendOnce();
        queueSingleRequest(new ExploreRobotCommand(callback));
    }
}
