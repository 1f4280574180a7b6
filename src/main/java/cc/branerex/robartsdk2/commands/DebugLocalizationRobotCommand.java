package cc.branerex.robartsdk2.commands;

import androidx.annotation.NonNull;

import cc.branerex.robartsdk2.commands.base.BaseResponseCommand;
import cc.branerex.robartsdk2.datatypes.PureReportable;
import cc.branerex.robartsdk2.datatypes.RequestCallbackWithResult;
import cc.branerex.robartsdk2.retrofit.request.BaseCommandRequest;
import cc.branerex.robartsdk2.retrofit.request.SDKDebugRequestType;
import cc.branerex.robartsdk2.retrofit.response.PureReportableResponse;

/**
 * Debug command for localization data; the robot's reply is handed on unparsed as a
 * PureReportable.
 */
public class DebugLocalizationRobotCommand extends BaseResponseCommand<PureReportableResponse> {

    /**
     * Instantiate the DebugLocalizationRobotCommand that will obtain the localization described as
     * a json string
     *
     * @param callback with PureReportable object as a generic result
     */
    public DebugLocalizationRobotCommand(final RequestCallbackWithResult<PureReportable> callback) {
        super(callback);
    }

    /**
     * Returning the request for debug localization.
     *
     * @return the request for debug localization
     */
    @Override
    @NonNull
    public BaseCommandRequest getRequest() {
        // This class adds no parameters; param is sent as inherited.
        return createCommandRequest(SDKDebugRequestType.LOCALIZATION, param,
                getHttpProtocol(), PureReportableResponse.class);
    }

    @Override
    public void onSuccess(PureReportableResponse response) {
        // Only the raw response is kept. The cast relies on the constructor accepting only
        // RequestCallbackWithResult<PureReportable>.
        PureReportable result = PureReportable.builder()
                                .rawResponse(response.getRawResponse())
                                .build();
        ((RequestCallbackWithResult<PureReportable>) callback).onSuccess(result);
    }
}
