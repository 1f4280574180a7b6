package cc.branerex.robartsdk2.commands.schedule;

import cc.branerex.robartsdk2.commands.base.BaseCommandWithId;
import cc.branerex.robartsdk2.datatypes.RequestCallbackWithCommandID;
import cc.branerex.robartsdk2.retrofit.request.BaseCommandRequest;
import cc.branerex.robartsdk2.retrofit.request.SDKSetRequestType;
import cc.branerex.robartsdk2.retrofit.response.commands.CommandIdResponse;

/**
 * This command is used to clear the complete schedule.
 */
public class ClearScheduleRobotCommand extends BaseCommandWithId {

    /**
     * This command is used to clear the complete schedule.
     *
     * @param callback the callback
     */
    public ClearScheduleRobotCommand(RequestCallbackWithCommandID callback) {
        super(callback);
    }

    /**
     * Adds no parameters of its own; the response yields only a command id.
     */
    @Override
    public BaseCommandRequest getRequest() {
        return createCommandRequest(SDKSetRequestType.CLEAR_SCHEDULE,
                param, getHttpProtocol(), CommandIdResponse.class);
    }
}
