/*
 * Fetches the robot's live parameters and passes them to setIfNotNull on the model's live
 * parameters value. sendOnce queues a new command each call and logs before queuing. createCommand
 * builds the same command without queuing it.
 */
package cc.branerex.app.robot.request;

import cc.branerex.app.logging.LoggingService;
import cc.branerex.app.robot.model.RobotModel;
import cc.branerex.app.robot.queue.CommandQueue;
import cc.branerex.app.robot.request.callback.WrappedRequestCallback;
import cc.branerex.robartsdk2.commands.BaseCommand;
import cc.branerex.robartsdk2.commands.GetLiveParametersRobotCommand;
import cc.branerex.robartsdk2.datatypes.LiveParameters;

public class GetLiveParametersRequest extends BaseRobotRequest<GetLiveParametersRobotCommand> {

    private final WrappedRequestCallback<LiveParameters> callback;

    public GetLiveParametersRequest(final CommandQueue commandQueue, final RobotModel robotModel) {
        super(commandQueue);
        this.callback = new WrappedRequestCallback<>(liveParameters -> robotModel.getLiveParameters().setIfNotNull(liveParameters), this);
    }

    @Override
    public BaseCommand createCommand() {
        // Returned as a BaseCommand, the element type that BatchSyncRequest.sendOnce takes, so
        // these parameters can be fetched as part of a batch while sharing the one callback.
        return new GetLiveParametersRobotCommand(callback);
    }

    @Override
    public void sendOnce() {
        LoggingService.debug("SetLiveParametersRobot", "sending command");
        queueSingleRequest(new GetLiveParametersRobotCommand(callback));
    }
}
