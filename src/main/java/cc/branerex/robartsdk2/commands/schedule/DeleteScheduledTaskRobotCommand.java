package cc.branerex.robartsdk2.commands.schedule;

import androidx.annotation.NonNull;

import cc.branerex.robartsdk2.commands.base.BaseCommandWithId;
import cc.branerex.robartsdk2.datatypes.RequestCallbackWithCommandID;
import cc.branerex.robartsdk2.datatypes.ScheduledTask;
import cc.branerex.robartsdk2.internal.RequestParam;
import cc.branerex.robartsdk2.retrofit.request.BaseCommandRequest;
import cc.branerex.robartsdk2.retrofit.request.SDKSetRequestType;
import cc.branerex.robartsdk2.retrofit.response.commands.CommandIdResponse;

/**
 * This command is used to delete a task from the schedule.
 */
public class DeleteScheduledTaskRobotCommand extends BaseCommandWithId {

    /**
     * This command is used to delete a task from the schedule.
     *
     * @param task     the task to delete
     * @param callback the callback
     */
    public DeleteScheduledTaskRobotCommand(@NonNull ScheduledTask task, RequestCallbackWithCommandID callback) {
        super(callback);
        // The id is read once at construction, so later changes to the task object do not change
        // the request.
        param.add(new RequestParam("task_id", task.getID()));
    }

    /**
     * This command is used to delete a task from the schedule.
     *
     * @param taskId   the taskId of the task to delete
     * @param callback the callback
     */
    public DeleteScheduledTaskRobotCommand(int taskId, RequestCallbackWithCommandID callback) {
        super(callback);
        // Uses the same parameter name as the task-based constructor, so both forms produce the
        // same request.
        param.add(new RequestParam("task_id", taskId));
    }

    @Override
    public BaseCommandRequest getRequest() {
        return createCommandRequest(SDKSetRequestType.DELETE_SCHEDULED_TASK,
                param, getHttpProtocol(), CommandIdResponse.class);
    }
}
