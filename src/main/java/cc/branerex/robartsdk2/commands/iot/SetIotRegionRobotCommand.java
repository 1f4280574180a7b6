/*
 * Sends the robot one IoT region, given as a prefix enum and sent as a string "region" parameter.
 * A successful reply is acknowledged to the callback with a fixed command id.
 */
package cc.branerex.robartsdk2.commands.iot;

import cc.branerex.robartsdk2.commands.BaseCommand;
import cc.branerex.robartsdk2.datatypes.CommandId;
import cc.branerex.robartsdk2.datatypes.IoTRegionPrefix;
import cc.branerex.robartsdk2.datatypes.RequestCallbackWithCommandID;
import cc.branerex.robartsdk2.internal.RequestParam;
import cc.branerex.robartsdk2.retrofit.request.BaseCommandRequest;
import cc.branerex.robartsdk2.retrofit.request.SDKControlRequestType;
import cc.branerex.robartsdk2.retrofit.response.RobOkResponse;

public class SetIotRegionRobotCommand extends BaseCommand<RobOkResponse> {

    public SetIotRegionRobotCommand(IoTRegionPrefix ioTRegion,
                                    RequestCallbackWithCommandID callback) {
        super(callback);
        // The enum is turned into its string form once, at construction, so later changes to the
        // caller's value have no effect on the request.
        param.add(new RequestParam("region", IoTRegionPrefix.ioTRegionPrefixToString(ioTRegion)));

    }

    @Override
    public BaseCommandRequest getRequest() {
        return createCommandRequest(SDKControlRequestType.SET_IOT_REGION,
                param,
                getHttpProtocol(),
                RobOkResponse.class);
    }

    /**
     * The reply content is not read; the callback always receives command id 0.
     */
    @Override
    public void onSuccess(RobOkResponse r) {
        ((RequestCallbackWithCommandID) callback).onSuccess(
                CommandId.builder().commandId(0).build());
    }

}
