/*
 * Queries the robot's Wi-Fi state and delivers it as a WIFIStatus. onSuccess delegates to
 * translateResponse, which builds the result from the WIFIStatusResponse.
 */
package cc.branerex.robartsdk2.commands;

import cc.branerex.robartsdk2.commands.base.BaseResponseCommand;
import cc.branerex.robartsdk2.datatypes.RequestCallbackWithResult;
import cc.branerex.robartsdk2.datatypes.WIFIConnectionStatus;
import cc.branerex.robartsdk2.datatypes.WIFIStatus;
import cc.branerex.robartsdk2.retrofit.request.BaseCommandRequest;
import cc.branerex.robartsdk2.retrofit.request.SDKGetRequestType;
import cc.branerex.robartsdk2.retrofit.response.WIFIStatusResponse;

public class GetWifiStatusRobotCommand extends BaseResponseCommand<WIFIStatusResponse> {

    public GetWifiStatusRobotCommand(RequestCallbackWithResult<WIFIStatus> callback) {
        super(callback);
    }

    /**
     * The request carries only the inherited params, since this command adds none of its own.
     */
    @Override
    public BaseCommandRequest getRequest() {
        return createCommandRequest(SDKGetRequestType.WIFI_STATUS, param, getHttpProtocol(),
                WIFIStatusResponse.class);
    }

    @Override
    public void onSuccess(WIFIStatusResponse response) {
        final WIFIStatus wifiStatus = translateResponse(response);
        ((RequestCallbackWithResult<WIFIStatus>) callback).onSuccess(wifiStatus);
    }

    /**
     * The status string is mapped to a WIFIConnectionStatus through that type's lookup. SSID,
     * RSSI, MAC and IP address are copied without change, so their formats are whatever the
     * response holds.
     */
    private WIFIStatus translateResponse(WIFIStatusResponse response) {
        return WIFIStatus.builder()
                .status(
                        WIFIConnectionStatus.getWIFIConnectionStatusFromString(response.getStatus()))
                .ssid(response.getSSID())
                .rssi(response.getRSSI())
                .macAddress(response.getMACAddress())
                .ipAddress(response.getIPAddress())
                .build();
    }
}
