/*
 * Fetches the robot's task history through the command queue, once or as a repeating poll, and
 * hands each result to setIfNotNull on the model's task-history holder. One callback built in the
 * constructor is shared by every command this request creates.
 */
package cc.branerex.app.robot.request;

import cc.branerex.app.robot.model.RobotModel;
import cc.branerex.app.robot.queue.CommandQueue;
import cc.branerex.app.robot.request.callback.WrappedRequestCallback;
import cc.branerex.robartsdk2.commands.BaseCommand;
import cc.branerex.robartsdk2.commands.GetTaskHistoryRobotCommand;
import cc.branerex.robartsdk2.datatypes.TaskHistory;

public class TaskHistoryRequest extends BaseRobotRequest<GetTaskHistoryRobotCommand> {

    private final WrappedRequestCallback<TaskHistory> callback;

    public TaskHistoryRequest(final CommandQueue commandQueue, final RobotModel robotModel) {
        super(commandQueue);
        // Passing this request as the combined callback routes errors and completion back to it.
        callback = new WrappedRequestCallback<>(taskHistory -> robotModel.getTaskHistory().setIfNotNull(taskHistory), this);
    }

    @Override
    public BaseCommand createCommand() {
        return new GetTaskHistoryRobotCommand(callback);
    }

    @Override
    public void sendOnce() {
        queueSingleRequest(new GetTaskHistoryRobotCommand(callback));
    }

    @Override
    public void startPolling() {
        queuePollingRequest(new GetTaskHistoryRobotCommand(callback));
    }
}
