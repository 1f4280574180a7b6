/*
 * Asks the robot for its main map id and stores the reply in the robot model. createCommand builds
 * a command without queueing it, while sendOnce queues one at once; both paths report through the
 * same callback.
 */
package cc.branerex.app.robot.request;

import cc.branerex.app.logging.LoggingService;
import cc.branerex.app.robot.model.RobotModel;
import cc.branerex.app.robot.queue.CommandQueue;
import cc.branerex.app.robot.request.callback.WrappedRequestCallback;
import cc.branerex.robartsdk2.commands.BaseCommand;
import cc.branerex.robartsdk2.commands.maps.GetMainMapIdRobotCommand;

public class GetMainMapIdRequest extends BaseRobotRequest<GetMainMapIdRobotCommand> {
    private static final String TAG = "GetMainMapIdRequest";
    /**
     * One callback is shared by every command this request builds, so each reply lands in the same
     * model field.
     */
    private final WrappedRequestCallback<Integer> callback;

    public GetMainMapIdRequest(CommandQueue commandQueue, RobotModel model) {
        super(commandQueue);
        this.callback = new WrappedRequestCallback<Integer>(integer -> {
            LoggingService.debug(TAG, "received main map id from robot: " + integer.toString());
            // MapsRequest reads this main map id when it has to choose an active map, so a reply
            // arriving here first changes that choice.
            model.getMainMapId().setIfNotNull(integer);
        }, this);
    }

    @Override
    public BaseCommand createCommand() {
        return new GetMainMapIdRobotCommand(callback);
    }

    @Override
    public void sendOnce() {
        queueSingleRequest(new GetMainMapIdRobotCommand(callback));
    }
}
