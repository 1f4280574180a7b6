/*
 * Fetches debug exploration data and passes it to setIfNotNull on the matching model value.
 * sendOnce queues a new command each call. createCommand builds one that is not queued, for a
 * caller such as BatchSyncRequest to send, and both use the same callback.
 */
package cc.branerex.app.robot.request;

import cc.branerex.app.robot.model.RobotModel;
import cc.branerex.app.robot.queue.CommandQueue;
import cc.branerex.app.robot.request.callback.WrappedRequestCallback;
import cc.branerex.robartsdk2.commands.BaseCommand;
import cc.branerex.robartsdk2.commands.DebugExplorationRobotCommand;
import cc.branerex.robartsdk2.datatypes.PureReportable;

public class DebugExplorationRequest extends BaseRobotRequest<DebugExplorationRobotCommand> {

    private final WrappedRequestCallback<PureReportable> callback;

    public DebugExplorationRequest(final CommandQueue commandQueue, final RobotModel robotModel) {
        super(commandQueue);
        this.callback = new WrappedRequestCallback<>(pureReportable -> robotModel.getDebugExploration().setIfNotNull(pureReportable), this);
    }

    @Override
    public BaseCommand createCommand() {
        return new DebugExplorationRobotCommand(this.callback);
    }

    @Override
    public void sendOnce() {
        queueSingleRequest(new DebugExplorationRobotCommand(callback));
    }
}
