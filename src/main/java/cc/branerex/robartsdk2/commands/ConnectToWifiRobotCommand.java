package cc.branerex.robartsdk2.commands;

import cc.branerex.robartsdk2.configuration.Configuration;
import cc.branerex.robartsdk2.datatypes.CommandId;
import cc.branerex.robartsdk2.datatypes.RequestCallbackWithCommandID;
import cc.branerex.robartsdk2.internal.RequestParam;
import cc.branerex.robartsdk2.log.RobLog;
import cc.branerex.robartsdk2.retrofit.request.BaseCommandRequest;
import cc.branerex.robartsdk2.retrofit.request.SDKSetRequestType;
import cc.branerex.robartsdk2.retrofit.response.RobOkResponse;
import cc.branerex.robartsdk2.retrofit.response.RobResponse;

/**
 * Connect the robot to a specific wifi.
 */
public class ConnectToWifiRobotCommand extends BaseCommand<RobResponse> {

    /**
     * Connect the robot to the given WLAN
     * @param ssid The SSID of the WLAN to connect to
     * @param passphrase The passphrase fot the WLAN
     * @param callback Request callback
     */
    public ConnectToWifiRobotCommand(String ssid, String passphrase, RequestCallbackWithCommandID callback){
        // Extends BaseCommand directly, so success is reported in onSuccess below instead of
        // through a command id read from the reply.
        super(callback);
        this.param.add(new RequestParam("ssid", ssid));
        this.param.add(new RequestParam("passphrase",passphrase));
    }

    @Override
    public void send(Configuration configuration) {
        RobLog.d(ConnectToWifiRobotCommand.class.getSimpleName(), "** Send Connect command");
        super.send(configuration);
    }

    @Override
    public BaseCommandRequest getRequest() {
        // The reply is expected as a RobOkResponse, not a CommandIdResponse.
        return createCommandRequest(SDKSetRequestType.CONNECT_WIFI, param
                , getHttpProtocol(), RobOkResponse.class);
    }

    /**
     * Always reports command id 0, whatever the response holds. The cast holds because the
     * constructor only accepts a RequestCallbackWithCommandID.
     */
    @Override
    public void onSuccess(RobResponse robResponse) {
        ((RequestCallbackWithCommandID) callback).onSuccess(CommandId.builder()
                .commandId(0).build());

    }
}
