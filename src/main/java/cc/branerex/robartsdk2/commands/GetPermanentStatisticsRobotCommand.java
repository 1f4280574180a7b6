/*
 * Fetches the robot's permanent statistics and hands them on as a Statistics object. getRequest
 * sends a PERMANENT_STATISTICS GET typed to StatisticsResponse. onSuccess leaves the whole
 * conversion to SDKUtils.convertStatisticsResponseToStatistics and passes its result to the
 * callback unchanged. No reply field is read here, so changes to how statistics are mapped belong
 * in SDKUtils.
 */
package cc.branerex.robartsdk2.commands;

import cc.branerex.robartsdk2.commands.base.BaseResponseCommand;
import cc.branerex.robartsdk2.datatypes.RequestCallbackWithResult;
import cc.branerex.robartsdk2.datatypes.Statistics;
import cc.branerex.robartsdk2.retrofit.request.BaseCommandRequest;
import cc.branerex.robartsdk2.retrofit.request.SDKGetRequestType;
import cc.branerex.robartsdk2.retrofit.response.statistics.StatisticsResponse;
import cc.branerex.robartsdk2.utils.SDKUtils;

public class GetPermanentStatisticsRobotCommand extends BaseResponseCommand<StatisticsResponse> {

    public GetPermanentStatisticsRobotCommand(RequestCallbackWithResult<Statistics> callback) {
        super(callback);
    }

    @Override
    public BaseCommandRequest getRequest() {
        return createCommandRequest(SDKGetRequestType.PERMANENT_STATISTICS, param, getHttpProtocol(), StatisticsResponse.class);
    }

    @Override
    public void onSuccess(StatisticsResponse response) {
        Statistics statistics = SDKUtils.convertStatisticsResponseToStatistics(response);
        ((RequestCallbackWithResult<Statistics>) callback).onSuccess(statistics);
    }
}
