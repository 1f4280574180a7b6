/*
 * Sends the GO_HOME set command with no parameters of its own and expects a CommandIdResponse. The
 * class overrides only getRequest, so handling the reply is left to BaseCommandWithId.
 */
package cc.branerex.robartsdk2.commands;

import cc.branerex.robartsdk2.commands.base.BaseCommandWithId;
import cc.branerex.robartsdk2.datatypes.RequestCallbackWithCommandID;
import cc.branerex.robartsdk2.retrofit.request.BaseCommandRequest;
import cc.branerex.robartsdk2.retrofit.request.SDKSetRequestType;
import cc.branerex.robartsdk2.retrofit.response.commands.CommandIdResponse;

public class GoHomeRobotCommand extends BaseCommandWithId {

    public GoHomeRobotCommand(RequestCallbackWithCommandID callback) {
        super(callback);
    }

    @Override
    public BaseCommandRequest getRequest() {
        return createCommandRequest(SDKSetRequestType.GO_HOME, param,
                getHttpProtocol(), CommandIdResponse.class);
    }

}
