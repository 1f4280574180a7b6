/*
 * Fetches the robot's UI command log, whose response body is a list of entries rather than a
 * single object. getRequest builds its own CommandRequest with a collection type and registers
 * this command as the CollectionResponseListener, so the parsed list arrives in
 * onCollectionSuccess. There each entry is converted, with its RTC timestamp copied field by
 * field, and the list is wrapped with the raw response into a UiCommandLog for the callback.
 */
package cc.branerex.robartsdk2.commands;

import cc.branerex.robartsdk2.commands.base.BaseResponseCommand;
import cc.branerex.robartsdk2.datatypes.RequestCallbackWithResult;
import cc.branerex.robartsdk2.datatypes.Rtc;
import cc.branerex.robartsdk2.datatypes.UiCommandLog;
import cc.branerex.robartsdk2.datatypes.UiCommandLogEntry;
import cc.branerex.robartsdk2.internal.CollectionResponseListener;
import cc.branerex.robartsdk2.internal.RequestParam;
import cc.branerex.robartsdk2.retrofit.request.BaseCommandRequest;
import cc.branerex.robartsdk2.retrofit.request.CommandRequest;
import cc.branerex.robartsdk2.retrofit.request.SDKGetRequestType;
import cc.branerex.robartsdk2.retrofit.response.RtcResponse;
import cc.branerex.robartsdk2.retrofit.response.UiCommandLogEntryResponse;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

public class GetUiCommandLogRobotCommand extends BaseResponseCommand<UiCommandLogEntryResponse>
        implements CollectionResponseListener<UiCommandLogEntryResponse> {

    public GetUiCommandLogRobotCommand(RequestCallbackWithResult<UiCommandLog> callback) {
        super(callback);
    }

    @Override
    public BaseCommandRequest getRequest() {
        // The anonymous TypeToken subclass keeps the generic element type that Java erasure would
        // otherwise lose, so the full List<UiCommandLogEntryResponse> type can be handed to the
        // request.
        Type collectionType = new TypeToken<List<UiCommandLogEntryResponse>>() {
        }.getType();
        return createCommandRequest(param, getHttpProtocol(), collectionType);
    }

    /**
     * This overload takes a Type instead of a response class and fixes the request type to
     * UI_CMD_LOG. The param set and the protocol string are passed through unchanged.
     */
    private BaseCommandRequest createCommandRequest(
            LinkedHashSet<RequestParam> param, String httpRequestType,
            Type collectionType) {
        return CommandRequest.builder()
                .sdkRequestType(SDKGetRequestType.UI_CMD_LOG)
                .params(param)
                .httpRequestType(httpRequestType)
                .responseListener(this)
                .collectionType(collectionType)
                .build();
    }

    private List<UiCommandLogEntry> convertLogEntries(
            List<UiCommandLogEntryResponse> uiCommandLogEntryResponses) {
        List<UiCommandLogEntry> uiCommandLogEntries = new ArrayList<>();

        // Output order matches the response list. Command, id, params and source are copied as
        // they are; only the RTC value is converted.
        for (UiCommandLogEntryResponse logEntryResponse : uiCommandLogEntryResponses) {
            UiCommandLogEntry uiCommandLogEntry = UiCommandLogEntry.builder()
                    .command(logEntryResponse.getCmd())
                    .id(logEntryResponse.getId())
                    .params(logEntryResponse.getParams())
                    .rtc(convertRtc(logEntryResponse.getRtc()))
                    .source(logEntryResponse.getSource())
                    .build();
            uiCommandLogEntries.add(uiCommandLogEntry);
        }
        return uiCommandLogEntries;
    }

    /**
     * Copies year, month, day, hour, minute and second one to one, with no range checks or time
     * zone handling, so the values stay as the robot reported them.
     */
    private Rtc convertRtc(RtcResponse rtcResponse) {
        return Rtc.builder().year(rtcResponse.getYear())
                .month(rtcResponse.getMonth())
                .day(rtcResponse.getDay())
                .hour(rtcResponse.getHour())
                .minute(rtcResponse.getMinute())
                .second(rtcResponse.getSecond())
                .build();
    }

    @Override
    public void onSuccess(UiCommandLogEntryResponse entryResponse) {
        //nothing needs to be done here since the list is returned in onCollectionSuccess
    }

    @Override
    public void onCollectionSuccess(List<UiCommandLogEntryResponse> entryResponses,
                                    String rawResponse) {
        final UiCommandLog uiCommandLog = UiCommandLog.builder()
                .rawResponse(rawResponse)
                .logEntries(convertLogEntries(entryResponses))
                .build();
        ((RequestCallbackWithResult<UiCommandLog>) callback).onSuccess(uiCommandLog);
    }
}
