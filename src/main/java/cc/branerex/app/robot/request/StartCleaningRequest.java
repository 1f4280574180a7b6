/*
 * Starts or continues cleaning with a CleanRobotCommand built from a Task, then follows the
 * command through the stateful base class. Callers either pass their own Task or use the
 * no-argument forms, which build a Task in CLEANING_MODE_START_OR_CONTINUE. The CommandId in the
 * reply goes to triggerCommandStatusUpdates, which works with the DelayedResponseCommandManager
 * passed in.
 */
package cc.branerex.app.robot.request;

import cc.branerex.app.robot.queue.CommandQueue;
import cc.branerex.app.robot.queue.DelayedResponseCommandManager;
import cc.branerex.app.robot.request.callback.WrappedRequestCallback;
import cc.branerex.robartsdk2.commands.BaseCommand;
import cc.branerex.robartsdk2.commands.CleanRobotCommand;
import cc.branerex.robartsdk2.datatypes.CleaningMode;
import cc.branerex.robartsdk2.datatypes.CommandId;
import cc.branerex.robartsdk2.datatypes.Task;

public class StartCleaningRequest extends BaseStatefulCommandRequest<CleanRobotCommand> {

    private final WrappedRequestCallback<CommandId> callback;

    public StartCleaningRequest(CommandQueue commandQueue, DelayedResponseCommandManager manager) {
        super(commandQueue, manager);
        callback = new WrappedRequestCallback<>(this::triggerCommandStatusUpdates, this);
    }

    @Override
    public BaseCommand createCommand() {
        // The default task sets only the mode, and every other Task field keeps the builder's
        // default.
        final Task task = Task.builder().mode(CleaningMode.CLEANING_MODE_START_OR_CONTINUE).build();
        return createCommand(task);
    }

    public BaseCommand createCommand(Task task) {
        return new CleanRobotCommand(task, callback);
    }

    @Override
    public void sendOnce() {
        super.sendOnce();
        // Builds the same default task as createCommand() and hands it to sendOnce(Task), which
        // queues the command.
        Task task = Task.builder().mode(CleaningMode.CLEANING_MODE_START_OR_CONTINUE).build();
        sendOnce(task);
    }

    public void sendOnce(Task task) {
        // The base-class sendOnce runs without a duration, unlike in the save and split requests,
        // and before the command is queued.
        super.sendOnce();
        queueSingleRequest(new CleanRobotCommand(task, callback));
    }
}
