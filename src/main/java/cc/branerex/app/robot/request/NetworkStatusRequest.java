/*
 * Reads the robot's network status and forwards each reply to the model's network-status holder
 * through setIfNotNull. createCommand builds a command without queueing it, and sendOnce queues
 * one; both report through the single callback.
 */
package cc.branerex.app.robot.request;

import cc.branerex.app.robot.model.RobotModel;
import cc.branerex.app.robot.queue.CommandQueue;
import cc.branerex.app.robot.request.callback.WrappedRequestCallback;
import cc.branerex.robartsdk2.commands.BaseCommand;
import cc.branerex.robartsdk2.commands.GetNetworkStatusRobotCommand;
import cc.branerex.robartsdk2.datatypes.NetworkStatus;

public class NetworkStatusRequest extends BaseRobotRequest<GetNetworkStatusRobotCommand> {
    private final WrappedRequestCallback<NetworkStatus> callback;

    public NetworkStatusRequest(CommandQueue commandQueue, RobotModel model) {
        super(commandQueue);
        // Unlike GetRobotStatisticsRequest, there is no comparison against the stored value before
        // it is handed over.
        this.callback = new WrappedRequestCallback<NetworkStatus>(networkStatus ->
                model.getNetworkStatus().setIfNotNull(networkStatus), this);
    }

    @Override
    public BaseCommand createCommand() {
        return new GetNetworkStatusRobotCommand(callback);
    }

    @Override
    public void sendOnce() {
        queueSingleRequest(new GetNetworkStatusRobotCommand(callback));
    }
}
