/*
 * Stops the robot. getRequest sends a STOP request that adds no parameters of its own and expects
 * a CommandIdResponse. BaseCommandWithId handles the reply, so this class defines no onSuccess.
 */
package cc.branerex.robartsdk2.commands;

import cc.branerex.robartsdk2.commands.base.BaseCommandWithId;
import cc.branerex.robartsdk2.datatypes.RequestCallbackWithCommandID;
import cc.branerex.robartsdk2.retrofit.request.BaseCommandRequest;
import cc.branerex.robartsdk2.retrofit.request.SDKSetRequestType;
import cc.branerex.robartsdk2.retrofit.response.commands.CommandIdResponse;

/**
 * Command to stop the robot.
 */
public class StopRobotCommand extends BaseCommandWithId {
    public StopRobotCommand(RequestCallbackWithCommandID callback) {
        super(callback);
    }

    @Override
    public BaseCommandRequest getRequest() {
        return createCommandRequest(SDKSetRequestType.STOP, param, getHttpProtocol(), CommandIdResponse.class);
    }
}
