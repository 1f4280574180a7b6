package cc.branerex.robartsdk2.commands.base;

import cc.branerex.robartsdk2.datatypes.CommandId;
import cc.branerex.robartsdk2.datatypes.RequestCallbackWithCommandID;
import cc.branerex.robartsdk2.retrofit.response.commands.CommandIdResponse;

/**
 * Base class for commands the robot answers with a command id. The id is passed to the
 * {@link RequestCallbackWithCommandID} as a {@link CommandId}.
 */
public abstract class BaseCommandWithId extends BaseResponseCommand<CommandIdResponse> {

    protected BaseCommandWithId(RequestCallbackWithCommandID callback) {
        super(callback);
    }

    @Override
    public void onSuccess(CommandIdResponse response) {
        ((RequestCallbackWithCommandID) callback).onSuccess(CommandId.builder()
                .commandId(response.getCmdId())
                .build());
    }
}
