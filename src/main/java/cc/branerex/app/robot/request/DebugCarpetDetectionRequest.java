/*
 * Fetches debug carpet detection data and passes it to setIfNotNull on the matching model value.
 * sendOnce queues a new command each call. createCommand builds one that is not queued, for a
 * caller such as BatchSyncRequest to send, and both share a single callback.
 */
package cc.branerex.app.robot.request;

import cc.branerex.app.robot.model.RobotModel;
import cc.branerex.app.robot.queue.CommandQueue;
import cc.branerex.app.robot.request.callback.WrappedRequestCallback;
import cc.branerex.robartsdk2.commands.BaseCommand;
import cc.branerex.robartsdk2.commands.DebugCarpetDetectionRobotCommand;
import cc.branerex.robartsdk2.datatypes.PureReportable;

public class DebugCarpetDetectionRequest extends BaseRobotRequest<DebugCarpetDetectionRobotCommand> {
    private final WrappedRequestCallback<PureReportable> callback;

    public DebugCarpetDetectionRequest(final CommandQueue commandQueue, final RobotModel robotModel) {
        super(commandQueue);
        this.callback = new WrappedRequestCallback<>(pureReportable -> robotModel.getDebugCarpetDetection().setIfNotNull(pureReportable), this);
    }

    @Override
    public BaseCommand createCommand() {
        return new DebugCarpetDetectionRobotCommand(this.callback);
    }

    @Override
    public void sendOnce() {
        queueSingleRequest(new DebugCarpetDetectionRobotCommand(callback));
    }
}
