/*
 * Reads the robot's live parameters and passes them on as a LiveParameters holding only the
 * clean-map behaviour setting. getRequest sends a LIVE_PARAMETERS GET typed to
 * LiveParametersResponse. onSuccess walks parameters, behaviour and clean map in the reply, then
 * wraps the result in CleanMapParameters, BehaviourParameters and LiveParameters.
 */
package cc.branerex.robartsdk2.commands;

import cc.branerex.robartsdk2.commands.base.BaseResponseCommand;
import cc.branerex.robartsdk2.datatypes.BehaviourParameters;
import cc.branerex.robartsdk2.datatypes.CleanMapParameters;
import cc.branerex.robartsdk2.datatypes.LiveParameters;
import cc.branerex.robartsdk2.datatypes.RequestCallbackWithResult;
import cc.branerex.robartsdk2.retrofit.request.BaseCommandRequest;
import cc.branerex.robartsdk2.retrofit.request.SDKGetRequestType;
import cc.branerex.robartsdk2.retrofit.response.parameters.LiveParametersResponse;

public class GetLiveParametersRobotCommand extends BaseResponseCommand<LiveParametersResponse> {

    public GetLiveParametersRobotCommand(RequestCallbackWithResult<LiveParameters> callback) {
        super(callback);
    }

    @Override
    public BaseCommandRequest getRequest() {
        return createCommandRequest(SDKGetRequestType.LIVE_PARAMETERS, param, getHttpProtocol(), LiveParametersResponse.class);
    }

    @Override
    public void onSuccess(LiveParametersResponse response) {
        // The numeric flag becomes a boolean by comparison with 1. A value of 1 gives true, while
        // 0 or any other value, such as 2, gives false.
        CleanMapParameters parameters = CleanMapParameters.builder().enableAutoMapExtension(response.getParameters().getBehaviour().getCleanMap()
                .getEnableAutoMapExtension() == 1).build();
        BehaviourParameters behaviourParameters = BehaviourParameters.builder().cleanMapParameters(parameters).build();
        LiveParameters liveParameters = LiveParameters.builder().behaviourParameters(behaviourParameters).build();
        ((RequestCallbackWithResult<LiveParameters>) callback).onSuccess(liveParameters);
    }
}
