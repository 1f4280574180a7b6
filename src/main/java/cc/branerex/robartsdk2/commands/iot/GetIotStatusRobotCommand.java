/*
 * Requests the robot's IoT status and turns the reply into an IotStatus value for the caller. The
 * request carries only this command's base parameters. On success, the state and confirmation
 * strings go through their enum converters and the server value is copied unchanged.
 */
package cc.branerex.robartsdk2.commands.iot;

import cc.branerex.robartsdk2.commands.base.BaseResponseCommand;
import cc.branerex.robartsdk2.datatypes.ConfirmationState;
import cc.branerex.robartsdk2.datatypes.IoTState;
import cc.branerex.robartsdk2.datatypes.IotStatus;
import cc.branerex.robartsdk2.datatypes.RequestCallbackWithResult;
import cc.branerex.robartsdk2.retrofit.request.BaseCommandRequest;
import cc.branerex.robartsdk2.retrofit.request.SDKControlRequestType;
import cc.branerex.robartsdk2.retrofit.response.IotStatusResponse;

public class GetIotStatusRobotCommand extends BaseResponseCommand<IotStatusResponse> {
    public GetIotStatusRobotCommand(RequestCallbackWithResult<IotStatus> callback) {
        super(callback);
    }

    @Override
    public BaseCommandRequest getRequest() {
        return createCommandRequest(SDKControlRequestType.IOT_STATUS,
                param,
                getHttpProtocol(),
                IotStatusResponse.class);
    }

    /**
     * Runs with the decoded reply; converters receive the raw strings, so handling of unknown or
     * null values is left to IoTState and ConfirmationState.
     */
    @Override
    public void onSuccess(IotStatusResponse r) {
        final IotStatus iotStatus = IotStatus.builder()
                .iotState(IoTState.stringToIotState(r.getIotState()))
                .iotServer(r.getIotServer())
                .confirmationState(ConfirmationState.stringToConfirmationState(r.getConfirmationState()))
                .build();
        //noinspection unchecked
        ((RequestCallbackWithResult<IotStatus>) callback).onSuccess(iotStatus);
    }
}
