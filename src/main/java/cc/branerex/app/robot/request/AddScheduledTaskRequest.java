/*
 * Builds a command that adds a scheduled task and queues it to be sent once. The shared callback
 * passes replies to triggerCommandStatusUpdates and also receives this request.
 */
package cc.branerex.app.robot.request;

import cc.branerex.app.robot.queue.CommandQueue;
import cc.branerex.app.robot.queue.DelayedResponseCommandManager;
import cc.branerex.app.robot.request.callback.WrappedRequestCallback;
import cc.branerex.robartsdk2.commands.BaseCommand;
import cc.branerex.robartsdk2.commands.schedule.AddScheduledTaskRobotCommand;
import cc.branerex.robartsdk2.datatypes.CommandId;
import cc.branerex.robartsdk2.datatypes.ScheduledTask;

public class AddScheduledTaskRequest extends BaseStatefulCommandRequest<AddScheduledTaskRobotCommand> {
    private final WrappedRequestCallback<CommandId> callback = new WrappedRequestCallback<>(
            this::triggerCommandStatusUpdates, this);

    public AddScheduledTaskRequest(CommandQueue commandQueue, DelayedResponseCommandManager commandManager) {
        super(commandQueue, commandManager);
    }

    /**
     * Builds the same command as sendOnce but does not queue it, so the caller decides how it is
     * sent.
     */
    public BaseCommand createCommand(ScheduledTask task) {
        return new AddScheduledTaskRobotCommand(task, callback);
    }

    public void sendOnce(ScheduledTask task) {
        // The superclass sendOnce(6000L) runs before the single request is queued.
        super.sendOnce(6000L);
        queueSingleRequest(new AddScheduledTaskRobotCommand(task, callback));
    }
}
