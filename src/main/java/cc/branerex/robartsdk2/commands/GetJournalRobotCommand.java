/*
 * Fetches the robot's journal and delivers it as a Journal, optionally filtered by unit and time
 * range. The constructor turns the filter into request parameters before getRequest is called.
 * getRequest then sends a FETCH_JOURNAL GET carrying whichever of unit, since and until were set.
 * onSuccess parses the reply's time string with RESPONSE_DATE_FORMAT and copies the other reply
 * fields into the Journal unchanged.
 */
package cc.branerex.robartsdk2.commands;

import android.text.TextUtils;

import cc.branerex.robartsdk2.commands.base.BaseResponseCommand;
import cc.branerex.robartsdk2.datatypes.Journal;
import cc.branerex.robartsdk2.datatypes.JournalFilterParams;
import cc.branerex.robartsdk2.datatypes.RequestCallbackWithResult;
import cc.branerex.robartsdk2.exceptions.RobRuntimeException;
import cc.branerex.robartsdk2.internal.RequestParam;
import cc.branerex.robartsdk2.log.RobLog;
import cc.branerex.robartsdk2.retrofit.request.BaseCommandRequest;
import cc.branerex.robartsdk2.retrofit.request.SDKGetRequestType;
import cc.branerex.robartsdk2.retrofit.response.JournalResponse;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class GetJournalRobotCommand extends BaseResponseCommand<JournalResponse> {

    private static final String TAG = GetJournalRobotCommand.class.getSimpleName();

    /**
     * Four-digit year, month and day separated by slashes, then a 24-hour time with seconds.
     * SimpleDateFormat reads it in the device's default time zone.
     */
    private static final String RESPONSE_DATE_FORMAT = "yyyy/MM/dd HH:mm:ss";

    public GetJournalRobotCommand(RequestCallbackWithResult<Journal> callback) {
        this(null, callback);
    }

    /**
     * With null filters no parameters are added and the journal is requested unfiltered. The
     * no-filter constructor takes this path by passing null.
     */
    public GetJournalRobotCommand(JournalFilterParams journalFilterParams, RequestCallbackWithResult<Journal> callback) {
        super(callback);
        if (journalFilterParams == null) {
            return;
        }
        mapParams(journalFilterParams);
    }

    @Override
    public BaseCommandRequest getRequest() {
        return createCommandRequest(SDKGetRequestType.FETCH_JOURNAL, param, getHttpProtocol(), JournalResponse.class);
    }

    /**
     * Each filter becomes a parameter only when its source value is non-null and its string form
     * is non-empty, so a unit whose service string is empty is left out rather than sent blank.
     * Parameters are appended in the order unit, since, until.
     */
    private void mapParams(JournalFilterParams journalFilterParams) {
        if (journalFilterParams.getUnit() != null) {
            String unitString = journalFilterParams.getUnit().getService();
            if (!TextUtils.isEmpty(unitString)) {
                param.add(new RequestParam("unit", unitString));
            }
        }
        if (journalFilterParams.getSince() != null) {
            String since = journalFilterParams.getSinceAsFormattedString();
            if (!TextUtils.isEmpty(since)) {
                param.add(new RequestParam("since", since));
            }
        }
        if (journalFilterParams.getUntil() != null) {
            String until = journalFilterParams.getUntilAsFormattedString();
            if (!TextUtils.isEmpty(until)) {
                param.add(new RequestParam("until", until));
            }
        }
    }

    @Override
    public void onSuccess(JournalResponse response) {
        String responseDate = response.getTime();
        // date stays null when the reply has no time string, and the Journal is then built with a
        // null time. A parse failure is logged and reported through onError.
        Date date = null;
        if (!TextUtils.isEmpty(responseDate)) {
            SimpleDateFormat simpleDateformat = new SimpleDateFormat(RESPONSE_DATE_FORMAT);
            try {
                date = simpleDateformat.parse(responseDate);
            } catch (ParseException e) {
                RobLog.e(TAG, "Error parsing date response", e);
                onError(new RobRuntimeException("Error parsing time response!"));
            }
        }

        Journal journal = Journal.builder()
                .commitId(response.getCommitId())
                .data(response.getData())
                .dataLen(response.getDataLen())
                .uniqueId(response.getUniqueId())
                .firmware(response.getFirmware())
                .time(date)
                .plainTextSize(response.getPlainTextSize())
                .rawResponse(response.getRawResponse())
                .build();
        ((RequestCallbackWithResult<Journal>) callback).onSuccess(journal);
    }

}
