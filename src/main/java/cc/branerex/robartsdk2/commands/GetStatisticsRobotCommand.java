/*
 * Fetches robot statistics. getRequest asks for the STATISTICS resource parsed as
 * StatisticsResponse, and onSuccess converts the parsed response with SDKUtils before delivering
 * the Statistics to the callback.
 */
package cc.branerex.robartsdk2.commands;

import cc.branerex.robartsdk2.commands.base.BaseResponseCommand;
import cc.branerex.robartsdk2.datatypes.RequestCallbackWithResult;
import cc.branerex.robartsdk2.datatypes.Statistics;
import cc.branerex.robartsdk2.retrofit.request.BaseCommandRequest;
import cc.branerex.robartsdk2.retrofit.request.SDKGetRequestType;
import cc.branerex.robartsdk2.retrofit.response.statistics.StatisticsResponse;
import cc.branerex.robartsdk2.utils.SDKUtils;

public class GetStatisticsRobotCommand extends BaseResponseCommand<StatisticsResponse> {

    public GetStatisticsRobotCommand(
            RequestCallbackWithResult<Statistics> callback) {
        super(callback);
    }

    @Override
    public BaseCommandRequest getRequest() {
        return createCommandRequest(SDKGetRequestType.STATISTICS, param, getHttpProtocol(),
                StatisticsResponse.class);
    }

    @Override
    public void onSuccess(StatisticsResponse response) {
        // This command does no mapping itself; the Statistics it delivers is exactly what SDKUtils
        // returns for the response.
        Statistics statistics = SDKUtils.convertStatisticsResponseToStatistics(response);

        ((RequestCallbackWithResult<Statistics>) callback).onSuccess(statistics);
    }

}
