package cc.branerex.robartsdk2.commands;

import cc.branerex.robartsdk2.commands.base.BaseResponseCommand;
import cc.branerex.robartsdk2.datatypes.BugReport;
import cc.branerex.robartsdk2.datatypes.RequestCallbackBase;
import cc.branerex.robartsdk2.datatypes.RequestCallbackWithResult;
import cc.branerex.robartsdk2.retrofit.request.BaseCommandRequest;
import cc.branerex.robartsdk2.retrofit.request.SDKGetRequestType;
import cc.branerex.robartsdk2.retrofit.response.BugReportResponse;

/**
 * Fetches the robot's bug report and maps it into a BugReport.
 */
public class GetBugReportRobotCommand
        extends BaseResponseCommand<BugReportResponse> {

    /**
     * Instantiate the GetBugReportRobotCommand that will obtain the bug report
     *
     * @param callback with BugReport object as a generic result
     */
    public GetBugReportRobotCommand(final RequestCallbackBase callback) {
        // The callback must be a RequestCallbackWithResult<BugReport>, because onSuccess casts to
        // that type.
        super(callback);
    }

    @Override
    public void onSuccess(final BugReportResponse response) {

        // Fields are copied as given. There is no check that datalen agrees with data.
        BugReport result = BugReport.builder()
                .time(response.getTime())
                .firmware(response.getFirmware())
                .commitId(response.getCommitId())
                .uniqueId(response.getUniqueId())
                .datalen(response.getDatalen())
                .data(response.getData())
                .rawResponse(response.getRawResponse())
                .build();

        ((RequestCallbackWithResult<BugReport>) callback).onSuccess(result);
    }

    /**
     * Returning the request for bug report command.
     *
     * @return the request for bug report command
     */
    @Override
    public BaseCommandRequest getRequest() {
        // No parameters are added, so param is sent as inherited.
        return createCommandRequest(SDKGetRequestType.BUG_REPORT, param,
                getHttpProtocol(), BugReportResponse.class);
    }
}
