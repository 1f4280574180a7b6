/*
 * Asks the robot to start a Wi-Fi scan. getRequest sends a START_SCAN request that adds no
 * parameters of its own and expects an OK reply. onSuccess then reports command id 0 to the
 * callback.
 */
package cc.branerex.robartsdk2.commands;

import cc.branerex.robartsdk2.configuration.Configuration;
import cc.branerex.robartsdk2.datatypes.CommandId;
import cc.branerex.robartsdk2.datatypes.RequestCallbackWithCommandID;
import cc.branerex.robartsdk2.retrofit.request.BaseCommandRequest;
import cc.branerex.robartsdk2.retrofit.request.SDKSetRequestType;
import cc.branerex.robartsdk2.retrofit.response.RobOkResponse;
import cc.branerex.robartsdk2.retrofit.response.RobResponse;

public class StartWifiScanRobotCommand extends BaseCommand<RobResponse> {

    public StartWifiScanRobotCommand(RequestCallbackWithCommandID callback) {
        super(callback);
    }

    /**
     * This override only delegates to BaseCommand.send, so sending works as it does for any other
     * command.
     */
    @Override
    public void send(Configuration configuration) {
        super.send(configuration);
    }

    @Override
    public BaseCommandRequest getRequest() {
        return createCommandRequest(SDKSetRequestType.START_SCAN, param, getHttpProtocol(), RobOkResponse.class);
    }

    /**
     * An OK reply has no id, so 0 is reported, and the reply itself is not read.
     */
    @Override
    public void onSuccess(RobResponse response) {
        ((RequestCallbackWithCommandID) callback)
                .onSuccess(CommandId.builder().commandId(0).build());
    }
}
