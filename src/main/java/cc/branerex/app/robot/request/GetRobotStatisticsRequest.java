/*
 * Fetches the robot's permanent statistics and writes them into the robot model only when they
 * differ from what it already holds. Unlike the single-shot requests, it can also be queued as a
 * polling request, so the same callback may run many times.
 */
package cc.branerex.app.robot.request;

import cc.branerex.app.logging.LoggingService;
import cc.branerex.app.robot.model.RobotModel;
import cc.branerex.app.robot.queue.CommandQueue;
import cc.branerex.app.robot.request.callback.WrappedRequestCallback;
import cc.branerex.robartsdk2.commands.BaseCommand;
import cc.branerex.robartsdk2.commands.GetPermanentStatisticsRobotCommand;
import cc.branerex.robartsdk2.datatypes.Statistics;

public class GetRobotStatisticsRequest extends BaseRobotRequest<GetPermanentStatisticsRobotCommand> {

    public static final String TAG = "GetRobotStatisticsRequest";
    private final WrappedRequestCallback<Statistics> callback;

    public GetRobotStatisticsRequest(CommandQueue commandQueue, RobotModel model) {
        super(commandQueue);
        this.callback = new WrappedRequestCallback<Statistics>(statistics -> {
            LoggingService.debug(TAG, "received statistics from robot: " + statistics.toString());
            // Checking with equals first means repeated replies carrying identical statistics
            // leave the model untouched.
            if (!model.getStatistics().get().equals(statistics)) {
                model.getStatistics().setIfNotNull(statistics);
            }
        }, this);
    }

    @Override
    public BaseCommand createCommand() {
        return new GetPermanentStatisticsRobotCommand(callback);
    }

    @Override
    public void sendOnce() {
        queueSingleRequest(new GetPermanentStatisticsRobotCommand(callback));
    }

    @Override
    public void startPolling() {
        // Polling uses the same callback as sendOnce, so the equality check applies to every poll
        // reply.
        queuePollingRequest(new GetPermanentStatisticsRobotCommand(callback));
    }
}
