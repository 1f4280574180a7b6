/*
 * Asks the robot for its Wi-Fi status and reports only the MAC address to the callback. getRequest
 * sends a WIFI_STATUS GET typed to WIFIStatusResponse. onSuccess translates the reply into a full
 * WIFIStatus, then reads the MAC address from it.
 */
package cc.branerex.robartsdk2.commands;

import cc.branerex.robartsdk2.commands.base.BaseResponseCommand;
import cc.branerex.robartsdk2.datatypes.RequestCallbackWithResult;
import cc.branerex.robartsdk2.datatypes.WIFIConnectionStatus;
import cc.branerex.robartsdk2.datatypes.WIFIStatus;
import cc.branerex.robartsdk2.retrofit.request.BaseCommandRequest;
import cc.branerex.robartsdk2.retrofit.request.SDKGetRequestType;
import cc.branerex.robartsdk2.retrofit.response.WIFIStatusResponse;

public class GetMACAddressRobotCommand extends BaseResponseCommand<WIFIStatusResponse> {

    public GetMACAddressRobotCommand(RequestCallbackWithResult<String> callback) {
        super(callback);
    }

    @Override
    public BaseCommandRequest getRequest() {
        return createCommandRequest(SDKGetRequestType.WIFI_STATUS, param, getHttpProtocol(), WIFIStatusResponse.class);
    }

    @Override
    public void onSuccess(WIFIStatusResponse response) {
        WIFIStatus wifiStatus = translateResponse(response);
        ((RequestCallbackWithResult<String>) callback).onSuccess(wifiStatus.getMACAddress());
    }

    /**
     * Copies ssid, rssi, MAC and IP address as they are and maps the status string through
     * WIFIConnectionStatus. Every field is filled, even though onSuccess uses just the MAC.
     */
    private WIFIStatus translateResponse(WIFIStatusResponse wifiStatusRsp) {
        return WIFIStatus.builder()
                .status(WIFIConnectionStatus.getWIFIConnectionStatusFromString(wifiStatusRsp.getStatus()))
                .ssid(wifiStatusRsp.getSSID())
                .rssi(wifiStatusRsp.getRSSI())
                .macAddress(wifiStatusRsp.getMACAddress())
                .ipAddress(wifiStatusRsp.getIPAddress())
                .build();
    }
}
