/*
 * Builds the explore request with no parameters of its own and expects a CommandIdResponse.
 * Success handling comes from BaseCommandWithId, since no onSuccess is overridden here.
 */
package cc.branerex.robartsdk2.commands;

import cc.branerex.robartsdk2.commands.base.BaseCommandWithId;
import cc.branerex.robartsdk2.datatypes.RequestCallbackWithCommandID;
import cc.branerex.robartsdk2.retrofit.request.BaseCommandRequest;
import cc.branerex.robartsdk2.retrofit.request.SDKSetRequestType;
import cc.branerex.robartsdk2.retrofit.response.commands.CommandIdResponse;

/**
 * Requests the robot to go out and explore.
 */
public class ExploreRobotCommand extends BaseCommandWithId {

    /**
     * Instantiate the ExploreRobotCommand.
     *
     * @param requestCallbackWithCommandID the callback
     */
    public ExploreRobotCommand(final RequestCallbackWithCommandID requestCallbackWithCommandID) {
        super(requestCallbackWithCommandID);
    }

    @Override
    public BaseCommandRequest getRequest() {
        // param is the inherited list, and it stays empty because the constructor adds nothing to
        // it.
        return createCommandRequest(SDKSetRequestType.EXPLORE, param, getHttpProtocol(),
                CommandIdResponse.class);
    }
}
