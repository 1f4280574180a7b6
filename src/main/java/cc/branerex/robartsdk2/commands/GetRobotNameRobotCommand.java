/*
 * Asks the robot for its name and passes the name string straight to the callback. getRequest
 * sends a ROBOT_NAME GET typed to RobotNameResponse. onSuccess forwards response.getName() with no
 * conversion, so whatever the reply holds, null included, reaches the caller.
 */
package cc.branerex.robartsdk2.commands;

import cc.branerex.robartsdk2.commands.base.BaseResponseCommand;
import cc.branerex.robartsdk2.datatypes.RequestCallbackWithResult;
import cc.branerex.robartsdk2.retrofit.request.BaseCommandRequest;
import cc.branerex.robartsdk2.retrofit.request.SDKGetRequestType;
import cc.branerex.robartsdk2.retrofit.response.robots.RobotNameResponse;

public class GetRobotNameRobotCommand extends BaseResponseCommand<RobotNameResponse> {

    public GetRobotNameRobotCommand(RequestCallbackWithResult<String> callback) {
        super(callback);
    }

    @Override
    public BaseCommandRequest getRequest() {
        return createCommandRequest(SDKGetRequestType.ROBOT_NAME, param, getHttpProtocol(), RobotNameResponse.class);
    }

    @Override
    public void onSuccess(RobotNameResponse response) {
        ((RequestCallbackWithResult<String>) callback).onSuccess(response.getName());
    }
}
