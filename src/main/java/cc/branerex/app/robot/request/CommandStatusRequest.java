/*
 * Fetches command results once or by polling and stores them in the model. Only while polling does
 * it also record a System.nanoTime stamp for each result. stopPolling sets that stamp to -1 after
 * the base class stops polling. The stamp therefore shows how fresh the polling loop is, while
 * one-off results leave it untouched.
 */
package cc.branerex.app.robot.request;

import android.util.Log;

import cc.branerex.app.logging.LoggingService;
import cc.branerex.app.robot.model.RobotModel;
import cc.branerex.app.robot.queue.CommandQueue;
import cc.branerex.app.robot.request.callback.WrappedRequestCallback;
import cc.branerex.robartsdk2.commands.BaseCommand;
import cc.branerex.robartsdk2.commands.GetCommandResultRobotCommand;
import cc.branerex.robartsdk2.datatypes.CommandResults;

public class CommandStatusRequest extends BaseRobotRequest<GetCommandResultRobotCommand> {

    private static final String TAG = "CommandStatusRequest";
    private final WrappedRequestCallback<CommandResults> callback;
    private RobotModel robotModel;

    public CommandStatusRequest(final CommandQueue commandQueue, final RobotModel robotModel) {
        super(commandQueue);
        this.callback = new WrappedRequestCallback<>(commandResults -> {
            robotModel.getCommandResults().setIfNotNull(commandResults);

            // One-off results from sendOnce do not move the stamp. A nanoTime value can only be
            // compared with other nanoTime values, not with wall-clock time.
            if (this.isPolling()) {
                robotModel.getLastCommandResultsTimeStamp().set(System.nanoTime());
            }
        }, this);
        this.robotModel = robotModel;
    }

    @Override
    public BaseCommand createCommand() {
        return new GetCommandResultRobotCommand(callback);
    }

    @Override
    public void sendOnce() {
        Log.d(TAG, "sendOnce()");
        queueSingleRequest(new GetCommandResultRobotCommand(callback));
    }

    @Override
    public void startPolling() {
        LoggingService.debug(TAG, "startPolling()");
        queuePollingRequest(new GetCommandResultRobotCommand(callback));
    }

    @Override
    public void stopPolling() {
        // The base polling stop runs first, then the stamp is set to the -1 marker.
        super.stopPolling();
        LoggingService.debug(TAG, "stopPolling -- resetting timeStamp");
        robotModel.getLastCommandResultsTimeStamp().set(-1L);
    }
}
