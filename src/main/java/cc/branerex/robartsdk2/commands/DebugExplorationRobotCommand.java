package cc.branerex.robartsdk2.commands;

import androidx.annotation.NonNull;

import cc.branerex.robartsdk2.commands.base.BaseResponseCommand;
import cc.branerex.robartsdk2.datatypes.PureReportable;
import cc.branerex.robartsdk2.datatypes.RequestCallbackWithResult;
import cc.branerex.robartsdk2.retrofit.request.BaseCommandRequest;
import cc.branerex.robartsdk2.retrofit.request.SDKDebugRequestType;
import cc.branerex.robartsdk2.retrofit.response.PureReportableResponse;

/**
 * Debug command for exploration data; the reply is passed on unparsed inside a PureReportable.
 */
public class DebugExplorationRobotCommand extends BaseResponseCommand<PureReportableResponse> {

    /**
     * Instantiate the DebugExplorationRobotCommand that will obtain the explore command described
     * as a json string
     *
     * @param callback with PureReportable object as a generic result
     */
    public DebugExplorationRobotCommand(final RequestCallbackWithResult<PureReportable> callback) {
        super(callback);
    }

    /**
     * Returning the request for debug explore command.
     *
     * @return the request for debug explore command
     */
    @Override
    @NonNull
    public BaseCommandRequest getRequest() {
        // No parameters are added here, so param goes out as inherited.
        return createCommandRequest(SDKDebugRequestType.EXPLORATION, param,
                getHttpProtocol(), PureReportableResponse.class);
    }

    @Override
    public void onSuccess(PureReportableResponse response) {
        // Only the raw text survives; the cast is safe only because the constructor takes
        // RequestCallbackWithResult<PureReportable>.
        PureReportable result = PureReportable.builder()
                                .rawResponse(response.getRawResponse())
                                .build();
        ((RequestCallbackWithResult<PureReportable>) callback).onSuccess(result);
    }
}
