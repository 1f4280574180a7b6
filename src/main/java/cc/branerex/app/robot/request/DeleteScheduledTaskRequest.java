/*
 * Deletes a scheduled task by id as a stateful command. Unlike the other delete requests, it needs
 * the concrete DelayedResponseCommandManagerImpl. The response's command id goes to
 * triggerCommandStatusUpdates.
 */
package cc.branerex.app.robot.request;

import cc.branerex.app.robot.queue.CommandQueue;
import cc.branerex.app.robot.queue.DelayedResponseCommandManagerImpl;
import cc.branerex.app.robot.request.callback.WrappedRequestCallback;
import cc.branerex.robartsdk2.commands.BaseCommand;
import cc.branerex.robartsdk2.commands.schedule.DeleteScheduledTaskRobotCommand;
import cc.branerex.robartsdk2.datatypes.CommandId;

public class DeleteScheduledTaskRequest extends BaseStatefulCommandRequest<DeleteScheduledTaskRobotCommand> {

    private final WrappedRequestCallback<CommandId> callback;


    public DeleteScheduledTaskRequest(final CommandQueue commandQueue, final DelayedResponseCommandManagerImpl delayedResponseCommandManager) {
        super(commandQueue, delayedResponseCommandManager);
        this.callback = new WrappedRequestCallback<CommandId>(this::triggerCommandStatusUpdates, this);
    }

    /**
     * Builds the command without super.sendOnce, so the request is not marked active and no QUEUED
     * is emitted. Status updates are then ignored unless the request is activated in another way.
     */
    public BaseCommand createCommand(final int scheduledTaskId) {
        return new DeleteScheduledTaskRobotCommand(scheduledTaskId, callback);
    }

    public void sendOnce(int scheduledTaskId) {
        // Runs before queuing, so the 6 s budget and QUEUED exist before a response can arrive.
        super.sendOnce(DEFAULT_REMAINING_TIME);
        queueSingleRequest(new DeleteScheduledTaskRobotCommand(scheduledTaskId, callback));
    }
}
