/*
 * Switches the robot to another cleaning parameter set. The constructor stores the chosen set as a
 * parameter, and getRequest sends it as a SWITCH_CLEANING_PARAMETER_SET request that expects an OK
 * reply. onSuccess then reports command id 0 to the callback.
 */
package cc.branerex.robartsdk2.commands;

import cc.branerex.robartsdk2.datatypes.CommandId;
import cc.branerex.robartsdk2.datatypes.RequestCallbackWithCommandID;
import cc.branerex.robartsdk2.internal.RequestParam;
import cc.branerex.robartsdk2.retrofit.request.BaseCommandRequest;
import cc.branerex.robartsdk2.retrofit.request.SDKSetRequestType;
import cc.branerex.robartsdk2.retrofit.response.RobOkResponse;
import cc.branerex.robartsdk2.retrofit.response.RobResponse;

public class SetCleaningParameterSetRobotCommand extends BaseCommand<RobResponse> {
    public SetCleaningParameterSetRobotCommand(int selectedCleaningParameterSet,
                                               RequestCallbackWithCommandID callback) {
        super(callback);
        // The value is narrowed to short, so only its low 16 bits survive; for example, 65537 is
        // sent as 1.
        param.add(new RequestParam("cleaning_parameter_set", (short) selectedCleaningParameterSet));
    }

    @Override
    public BaseCommandRequest getRequest() {
        return createCommandRequest(SDKSetRequestType.SWITCH_CLEANING_PARAMETER_SET, param, getHttpProtocol(),
                RobOkResponse.class);
    }

    /**
     * The reply's content is not read, and since an OK reply has no id, 0 is reported.
     */
    @Override
    public void onSuccess(RobResponse response) {
        ((RequestCallbackWithCommandID) callback)
                .onSuccess(CommandId.builder().commandId(0).build());
    }
}
