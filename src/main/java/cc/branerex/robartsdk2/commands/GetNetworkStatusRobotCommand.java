/*
 * Fetches the robot's network status and delivers it as a NetworkStatus listing its addresses and
 * MAC address. getRequest sends a NETWORK_STATUS GET typed to NetworkStatusResponse. onSuccess
 * logs receipt, converts every address entry and passes the assembled status to the callback.
 */
package cc.branerex.robartsdk2.commands;

import cc.branerex.robartsdk2.commands.base.BaseResponseCommand;
import cc.branerex.robartsdk2.datatypes.NetworkAddress;
import cc.branerex.robartsdk2.datatypes.NetworkStatus;
import cc.branerex.robartsdk2.datatypes.RequestCallbackWithResult;
import cc.branerex.robartsdk2.log.RobLog;
import cc.branerex.robartsdk2.retrofit.request.BaseCommandRequest;
import cc.branerex.robartsdk2.retrofit.request.SDKGetRequestType;
import cc.branerex.robartsdk2.retrofit.response.NetworkAddressResponse;
import cc.branerex.robartsdk2.retrofit.response.NetworkStatusResponse;

import java.util.ArrayList;
import java.util.List;

public class GetNetworkStatusRobotCommand extends BaseResponseCommand<NetworkStatusResponse> {
    /**
     * The log tag is the fully qualified class name, where GetJournalRobotCommand uses the simple
     * name.
     */
    private static final String TAG = GetNetworkStatusRobotCommand.class.getName();

    public GetNetworkStatusRobotCommand(RequestCallbackWithResult<NetworkStatus> callback) {
        super(callback);
    }

    @Override
    public BaseCommandRequest getRequest() {
        return createCommandRequest(SDKGetRequestType.NETWORK_STATUS, param, getHttpProtocol(), NetworkStatusResponse.class);
    }

    @Override
    public void onSuccess(NetworkStatusResponse response) {
        RobLog.d(TAG, "GetNetworkStatus command response received.");

        // Builds one NetworkAddress per reply entry, in reply order, carrying its type and IP
        // address unchanged. An empty address array yields an empty list.
        List<NetworkAddress> networkAddressList = new ArrayList<>();
        for (NetworkAddressResponse addressResponse : response.getAddresses()) {
            networkAddressList.add(NetworkAddress.builder()
                    .addressType(addressResponse.getType())
                    .ipAddress(addressResponse.getIpAddress())
                    .build());
        }

        // The MAC address comes from the top level of the reply, not from any address entry.
        NetworkStatus newNetworkStatus = NetworkStatus.builder()
                .networkAddresses(networkAddressList)
                .macAddress(response.getMacAddress())
                .build();
        ((RequestCallbackWithResult<NetworkStatus>) callback).onSuccess(newNetworkStatus);
    }
}
