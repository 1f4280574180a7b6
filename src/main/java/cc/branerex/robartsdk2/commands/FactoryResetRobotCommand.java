/*
 * Sends the factory reset request and, on success, reports a CommandId to the caller's
 * RequestCallbackWithCommandID.
 */
package cc.branerex.robartsdk2.commands;

import androidx.annotation.NonNull;

import cc.branerex.robartsdk2.datatypes.CommandId;
import cc.branerex.robartsdk2.datatypes.RequestCallbackWithCommandID;
import cc.branerex.robartsdk2.retrofit.request.BaseCommandRequest;
import cc.branerex.robartsdk2.retrofit.request.SDKSetRequestType;
import cc.branerex.robartsdk2.retrofit.response.RobResponse;
import cc.branerex.robartsdk2.retrofit.response.commands.CommandIdResponse;

/**
 * This command resets the Robots config, but keeps the Robot registered.
 */

public class FactoryResetRobotCommand extends BaseCommand<RobResponse> {

    /**
     * Instantiate the FactoryResetRobotCommand.
     *
     * @param callback The callback to report the result
     */
    public FactoryResetRobotCommand(@NonNull final RequestCallbackWithCommandID callback) {
        // The inherited callback field holds this callback, and onSuccess casts it back to
        // RequestCallbackWithCommandID.
        super(callback);
    }

    @Override
    public BaseCommandRequest getRequest() {
        return createCommandRequest(SDKSetRequestType.DO_FACTORY_RESET, param, getHttpProtocol(),
                CommandIdResponse.class);
    }

    @Override
    public void onSuccess(RobResponse response) {
        // The response content is not read: every success reports a CommandId built with the fixed
        // value 0, so callers cannot tell one reset from another by its id.
        CommandId commandId = CommandId.builder()
                .commandId(0)
                .build();
        ((RequestCallbackWithCommandID) callback).onSuccess(commandId);
    }
}
