/*
 * Sends a changed scheduled task to the robot, then passes the returned command id to the
 * inherited triggerCommandStatusUpdates. The task object goes to the command as given.
 */
package cc.branerex.app.robot.request;

import cc.branerex.app.robot.queue.CommandQueue;
import cc.branerex.app.robot.queue.DelayedResponseCommandManager;
import cc.branerex.app.robot.request.callback.WrappedRequestCallback;
import cc.branerex.robartsdk2.commands.BaseCommand;
import cc.branerex.robartsdk2.commands.schedule.ModifyScheduledTaskRobotCommand;
import cc.branerex.robartsdk2.datatypes.CommandId;
import cc.branerex.robartsdk2.datatypes.ScheduledTask;

public class ModifyScheduledTaskRequest extends BaseStatefulCommandRequest<ModifyScheduledTaskRobotCommand> {

    private final WrappedRequestCallback<CommandId> callback;

    public ModifyScheduledTaskRequest(CommandQueue commandQueue, DelayedResponseCommandManager delayedResponseCommandManager) {
        super(commandQueue, delayedResponseCommandManager);
        callback = new WrappedRequestCallback<CommandId>(this::triggerCommandStatusUpdates, this);
    }

    /**
     * Builds the command without queueing it; unlike sendOnce, it does not run the inherited
     * sendOnce step.
     */
    public BaseCommand createCommand(ScheduledTask scheduledTask) {
        return new ModifyScheduledTaskRobotCommand(scheduledTask, callback);
    }

    public void sendOnce(ScheduledTask scheduledTask) {
        // The inherited sendOnce receives 6000 and runs before queueing, as in the other edit
        // requests.
        super.sendOnce(6000L);
        queueSingleRequest(new ModifyScheduledTaskRobotCommand(scheduledTask, callback));
    }
}
