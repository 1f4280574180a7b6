/*
 * Sends the FINALIZE_PAIRING set command and, on success, reports a command id of 0 to the
 * callback without reading anything from the response.
 */
package cc.branerex.robartsdk2.commands;

import cc.branerex.robartsdk2.datatypes.CommandId;
import cc.branerex.robartsdk2.datatypes.RequestCallbackBase;
import cc.branerex.robartsdk2.datatypes.RequestCallbackWithCommandID;
import cc.branerex.robartsdk2.retrofit.request.BaseCommandRequest;
import cc.branerex.robartsdk2.retrofit.request.SDKSetRequestType;
import cc.branerex.robartsdk2.retrofit.response.RobResponse;
import cc.branerex.robartsdk2.retrofit.response.commands.CommandIdResponse;

public class PairingDoneRobotCommand extends BaseCommand<RobResponse> {

    public PairingDoneRobotCommand(RequestCallbackBase callback) {
        super(callback);
    }

    @Override
    public BaseCommandRequest getRequest() {
        return createCommandRequest(SDKSetRequestType.FINALIZE_PAIRING, param, getHttpProtocol(),
                CommandIdResponse.class);
    }

    /**
     * The callback is cast to RequestCallbackWithCommandID, although the constructor accepts any
     * RequestCallbackBase, so callers must pass that type.
     */
    @Override
    public void onSuccess(RobResponse response) {
        CommandId result = CommandId.builder().commandId(0).build();
        ((RequestCallbackWithCommandID) callback).onSuccess(result);
    }

}
