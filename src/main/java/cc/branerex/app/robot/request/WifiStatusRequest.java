/*
 * Fetches the robot's Wi-Fi status, once or by polling, and copies its IP address and SSID into
 * the model's Wi-Fi host and SSID holders.
 */
package cc.branerex.app.robot.request;

import cc.branerex.app.robot.model.RobotModel;
import cc.branerex.app.robot.queue.CommandQueue;
import cc.branerex.app.robot.request.callback.WrappedRequestCallback;
import cc.branerex.robartsdk2.commands.BaseCommand;
import cc.branerex.robartsdk2.commands.GetWifiStatusRobotCommand;
import cc.branerex.robartsdk2.datatypes.WIFIStatus;
import cc.branerex.statemachine.lib.utils.wifi.BranerexSsid;

public class WifiStatusRequest extends BaseRobotRequest<GetWifiStatusRobotCommand> {
    private final WrappedRequestCallback<WIFIStatus> callback;

    public WifiStatusRequest(final CommandQueue commandQueue, final RobotModel robotModel) {
        super(commandQueue);
        callback = new WrappedRequestCallback<>(status -> {
            robotModel.getWifiHost().setIfNotNull(status.getIPAddress());
            // The raw SSID is converted with BranerexSsid.fromRobot before storing; host and SSID
            // each go through their own setIfNotNull call, and every response triggers both writes
            // in this order.
            robotModel.getWifiSsid().setIfNotNull(BranerexSsid.fromRobot(status.getSSID()));
        }, this);
    }

    @Override
    public BaseCommand createCommand() {
        return new GetWifiStatusRobotCommand(callback);
    }

    @Override
    public void sendOnce() {
        queueSingleRequest(new GetWifiStatusRobotCommand(callback));
    }

    @Override
    public void startPolling() {
        queuePollingRequest(new GetWifiStatusRobotCommand(callback));
    }

}
