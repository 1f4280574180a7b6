/*
 * Queries the robot's map status and passes the reply to the model's map-status holder through
 * setIfNotNull. createCommand gives a command without queueing it, and sendOnce queues a single
 * one; both carry the same callback.
 */
package cc.branerex.app.robot.request;

import cc.branerex.app.robot.model.RobotModel;
import cc.branerex.app.robot.queue.CommandQueue;
import cc.branerex.app.robot.request.callback.WrappedRequestCallback;
import cc.branerex.robartsdk2.commands.BaseCommand;
import cc.branerex.robartsdk2.commands.maps.GetMapStatusRobotCommand;
import cc.branerex.robartsdk2.datatypes.MapStatus;

public class MapStatusRequest extends BaseRobotRequest<GetMapStatusRobotCommand> {
    private final WrappedRequestCallback<MapStatus> callback;

    public MapStatusRequest(CommandQueue commandQueue, RobotModel model) {
        super(commandQueue);
        // The callback only forwards the reply to the model; nothing is logged or compared here.
        this.callback = new WrappedRequestCallback<MapStatus>(mapStatus ->
                model.getMapStatus().setIfNotNull(mapStatus), this);
    }

    @Override
    public BaseCommand createCommand() {
        return new GetMapStatusRobotCommand(callback);
    }

    @Override
    public void sendOnce() {
        queueSingleRequest(new GetMapStatusRobotCommand(callback));
    }
}
