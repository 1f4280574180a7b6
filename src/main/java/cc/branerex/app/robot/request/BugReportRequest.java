/*
 * Fetches the robot's bug report and hands the result to setIfNotNull on the model's bug report
 * value. sendOnce queues a fresh command each call. createCommand builds the same command without
 * queuing it and returns a BaseCommand, the element type that BatchSyncRequest.sendOnce accepts.
 */
package cc.branerex.app.robot.request;

import cc.branerex.app.robot.model.RobotModel;
import cc.branerex.app.robot.queue.CommandQueue;
import cc.branerex.app.robot.request.callback.WrappedRequestCallback;
import cc.branerex.robartsdk2.commands.BaseCommand;
import cc.branerex.robartsdk2.commands.GetBugReportRobotCommand;
import cc.branerex.robartsdk2.datatypes.BugReport;

public class BugReportRequest extends BaseRobotRequest<GetBugReportRobotCommand> {

    private final WrappedRequestCallback<BugReport> callback;

    public BugReportRequest(final CommandQueue commandQueue, final RobotModel robotModel) {
        super(commandQueue);
        this.callback = new WrappedRequestCallback<>(bugReport -> robotModel.getBugReport().setIfNotNull(bugReport), this);
    }

    @Override
    public BaseCommand createCommand() {
        return new GetBugReportRobotCommand(callback);
    }

    @Override
    public void sendOnce() {
        queueSingleRequest(new GetBugReportRobotCommand(callback));
    }
}
