/*
 * Asks the robot to abort its current cleaning-related state with an ABORT request that carries no
 * parameters and expects a CommandIdResponse.
 */
package cc.branerex.robartsdk2.commands;

import cc.branerex.robartsdk2.commands.base.BaseCommandWithId;
import cc.branerex.robartsdk2.datatypes.RequestCallbackWithCommandID;
import cc.branerex.robartsdk2.retrofit.request.BaseCommandRequest;
import cc.branerex.robartsdk2.retrofit.request.SDKSetRequestType;
import cc.branerex.robartsdk2.retrofit.response.commands.CommandIdResponse;

/**
 * Aborts the current cleaning related state of the robot
 */
public class AbortRobotCommand extends BaseCommandWithId {

    /**
     * Abort command
     *
     * @param callback Request callback
     */
    public AbortRobotCommand(RequestCallbackWithCommandID callback) {
        super(callback);
    }

    @Override
    public BaseCommandRequest getRequest() {
        // param is the empty set created by BaseCommand, and the HTTP protocol is the name of the
        // current configuration's strategy.
        return createCommandRequest(SDKSetRequestType.ABORT, param
                , getHttpProtocol(), CommandIdResponse.class);
    }
}
