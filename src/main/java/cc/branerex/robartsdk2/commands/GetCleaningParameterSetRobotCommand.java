/*
 * Reads which cleaning parameter set the robot is using and hands it to the caller as a plain
 * Integer, without wrapping it in an SDK data type.
 */
package cc.branerex.robartsdk2.commands;

import cc.branerex.robartsdk2.commands.base.BaseResponseCommand;
import cc.branerex.robartsdk2.datatypes.RequestCallbackWithResult;
import cc.branerex.robartsdk2.retrofit.request.BaseCommandRequest;
import cc.branerex.robartsdk2.retrofit.request.SDKGetRequestType;
import cc.branerex.robartsdk2.retrofit.response.CleaningParameterSetResponse;

/**
 * This command gets the Cleaning Parameterset that is set for the robot.
 */

public class GetCleaningParameterSetRobotCommand extends BaseResponseCommand<CleaningParameterSetResponse> {

    /**
     * Instantiate the GetCleaningParameterSetRobotCommand.
     *
     * @param callback The callback to return the result.
     */
    public GetCleaningParameterSetRobotCommand(
            final RequestCallbackWithResult<Integer> callback) {
        // onSuccess casts this callback back to RequestCallbackWithResult<Integer>.
        super(callback);
    }

    @Override
    public BaseCommandRequest getRequest() {
        return createCommandRequest(SDKGetRequestType.CLEANING_PARAMETER_SET, param,
                getHttpProtocol(), CleaningParameterSetResponse.class);
    }

    /**
     * The value from getCleaningParamSet is passed to the callback as it is, with no range check
     * or mapping to a named set.
     */
    @Override
    public void onSuccess(final CleaningParameterSetResponse response) {
        ((RequestCallbackWithResult<Integer>) callback).onSuccess(response.getCleaningParamSet());
    }
}
