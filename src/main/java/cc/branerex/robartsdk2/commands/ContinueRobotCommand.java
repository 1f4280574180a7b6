package cc.branerex.robartsdk2.commands;

import cc.branerex.robartsdk2.commands.base.BaseCommandWithId;
import cc.branerex.robartsdk2.datatypes.RequestCallbackWithCommandID;
import cc.branerex.robartsdk2.retrofit.request.BaseCommandRequest;
import cc.branerex.robartsdk2.retrofit.request.SDKSetRequestType;
import cc.branerex.robartsdk2.retrofit.response.commands.CommandIdResponse;

/**
 * This command will tell the robot Continue current task.
 */
public class ContinueRobotCommand extends BaseCommandWithId {

    /**
     * Create a command for Continue Command.
     *
     * @param callback callback when the command was send successfully to the robot
     */
    public ContinueRobotCommand(RequestCallbackWithCommandID callback) {
        super(callback);
    }

    @Override
    public BaseCommandRequest getRequest() {
        // Sends an empty parameter set and expects a CommandIdResponse, like AbortRobotCommand.
        return createCommandRequest(SDKSetRequestType.CONTINUE, param
                , getHttpProtocol(), CommandIdResponse.class);
    }
}
