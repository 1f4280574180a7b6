package cc.branerex.robartsdk2.commands;

import androidx.annotation.NonNull;

import cc.branerex.robartsdk2.commands.base.BaseResponseCommand;
import cc.branerex.robartsdk2.datatypes.PureReportable;
import cc.branerex.robartsdk2.datatypes.RequestCallbackWithResult;
import cc.branerex.robartsdk2.retrofit.request.BaseCommandRequest;
import cc.branerex.robartsdk2.retrofit.request.SDKDebugRequestType;
import cc.branerex.robartsdk2.retrofit.response.PureReportableResponse;

/**
 * Debug command whose result is the robot's reply left unparsed, wrapped in a PureReportable.
 */
public class DebugCarpetDetectionRobotCommand extends BaseResponseCommand<PureReportableResponse> {

    /**
     * Instantiate the DebugCarpetDetectionRobotCommand that will obtain the carpet detection
     * described as a json string
     *
     * @param callback with PureReportable object as a generic result
     */
    public DebugCarpetDetectionRobotCommand(final RequestCallbackWithResult<PureReportable> callback) {
        super(callback);
    }

    /**
     * Returning the request for debug carpet detection.
     *
     * @return the request for debug carpet detection
     */
    @Override
    @NonNull
    public BaseCommandRequest getRequest() {
        // This class adds no parameters, so param is sent as inherited from the base command.
        return createCommandRequest(SDKDebugRequestType.CARPET_DETECTION, param,
                getHttpProtocol(), PureReportableResponse.class);
    }

    @Override
    public void onSuccess(PureReportableResponse response) {
        // Only the raw response text is kept. The cast holds because the constructor only accepts
        // a RequestCallbackWithResult<PureReportable>.
        PureReportable result = PureReportable.builder()
                                .rawResponse(response.getRawResponse())
                                .build();
        ((RequestCallbackWithResult<PureReportable>) callback).onSuccess(result);
    }
}
