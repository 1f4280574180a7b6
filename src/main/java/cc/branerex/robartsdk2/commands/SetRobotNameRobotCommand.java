/*
 * Renames the robot. The constructor stores the new name as the single "name" parameter, and
 * getRequest sends it as a ROBOT_NAME request that expects an OK reply. onSuccess reports command
 * id 0 to the callback, since that reply carries no id.
 */
package cc.branerex.robartsdk2.commands;

import cc.branerex.robartsdk2.datatypes.CommandId;
import cc.branerex.robartsdk2.datatypes.RequestCallbackWithCommandID;
import cc.branerex.robartsdk2.internal.RequestParam;
import cc.branerex.robartsdk2.retrofit.request.BaseCommandRequest;
import cc.branerex.robartsdk2.retrofit.request.SDKSetRequestType;
import cc.branerex.robartsdk2.retrofit.response.RobOkResponse;
import cc.branerex.robartsdk2.retrofit.response.RobResponse;

/**
 * Command to change the robot name
 */
public class SetRobotNameRobotCommand extends BaseCommand<RobResponse> {
    public SetRobotNameRobotCommand(String name, RequestCallbackWithCommandID callback) {
        super(callback);
        // The name is passed on as given, with no length, empty or null check here.
        param.add(new RequestParam("name", name));
    }

    @Override
    public BaseCommandRequest getRequest() {
        return createCommandRequest(SDKSetRequestType.ROBOT_NAME, param, getHttpProtocol(), RobOkResponse.class);
    }

    @Override
    public void onSuccess(RobResponse response) {
        ((RequestCallbackWithCommandID) callback)
                .onSuccess(CommandId.builder().commandId(0).build());
    }
}
