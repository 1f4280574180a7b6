/*
 * Requests a reset of the robot's statistics and reports the outcome to a
 * RequestCallbackWithCommandID. getRequest builds a DO_STATISTICS_RESET request that adds no
 * parameters of its own and expects a RobOkResponse. onSuccess then turns the reply into a
 * CommandId for the callback.
 */
package cc.branerex.robartsdk2.commands;

import cc.branerex.robartsdk2.datatypes.CommandId;
import cc.branerex.robartsdk2.datatypes.RequestCallbackWithCommandID;
import cc.branerex.robartsdk2.retrofit.request.BaseCommandRequest;
import cc.branerex.robartsdk2.retrofit.request.SDKSetRequestType;
import cc.branerex.robartsdk2.retrofit.response.RobOkResponse;
import cc.branerex.robartsdk2.retrofit.response.RobResponse;
import cc.branerex.robartsdk2.retrofit.response.commands.CommandIdResponse;

public class ResetStatisticsRobotCommand extends BaseCommand<RobResponse> {
    public ResetStatisticsRobotCommand(RequestCallbackWithCommandID callback) {
        super(callback);
    }

    @Override
    public BaseCommandRequest getRequest() {
        return createCommandRequest(SDKSetRequestType.DO_STATISTICS_RESET, param, getHttpProtocol(),
                RobOkResponse.class);
    }

    @Override
    public void onSuccess(RobResponse response) {
        // A plain OK reply carries no command id, so 0 is reported. A CommandIdResponse passes its
        // own id on, and any other response type reaches no callback at all.
        if (response instanceof RobOkResponse) {
            RequestCallbackWithCommandID requestCallback = ((RequestCallbackWithCommandID) callback);
            requestCallback.onSuccess(CommandId.builder().commandId(0).build());
        } else if (response instanceof CommandIdResponse) {
            CommandId cmdId = CommandId.builder().commandId(((CommandIdResponse) response).getCmdId()).build();
            RequestCallbackWithCommandID requestCallback = ((RequestCallbackWithCommandID) callback);
            requestCallback.onSuccess(cmdId);
        }
    }
}
