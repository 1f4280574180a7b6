/*
 * Reads the robot's time zone and stores the reply in the robot model. createCommand returns a
 * command without queueing it, and sendOnce queues one immediately; both use the same callback.
 */
package cc.branerex.app.robot.request;

import cc.branerex.app.logging.LoggingService;
import cc.branerex.app.robot.model.RobotModel;
import cc.branerex.app.robot.queue.CommandQueue;
import cc.branerex.app.robot.request.callback.WrappedRequestCallback;
import cc.branerex.robartsdk2.commands.BaseCommand;
import cc.branerex.robartsdk2.commands.GetTimezoneRobotCommand;
import cc.branerex.robartsdk2.datatypes.RobotTimeZone;

public class GetRobotTimeZoneRequest extends BaseRobotRequest<GetTimezoneRobotCommand> {
    private static final String TAG = "GetRobotTimeZoneRequest";
    private final WrappedRequestCallback<RobotTimeZone> callback;

    public GetRobotTimeZoneRequest(CommandQueue commandQueue, RobotModel model) {
        super(commandQueue);
        // The reply is logged through its toString before it is handed to the model's time-zone
        // holder.
        this.callback = new WrappedRequestCallback<RobotTimeZone>(timeZone -> {
            LoggingService.debug(TAG, "received timezone info from robot: " + timeZone.toString());
            model.getRobotTimeZone().setIfNotNull(timeZone);
        }, this);
    }

    @Override
    public BaseCommand createCommand() {
        return new GetTimezoneRobotCommand(callback);
    }

    @Override
    public void sendOnce() {
        // A new command is built for each send, but all of them report through the one callback
        // field.
        queueSingleRequest(new GetTimezoneRobotCommand(callback));
    }
}
