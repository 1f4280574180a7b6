package cc.branerex.robartsdk2.commands;

import cc.branerex.robartsdk2.datatypes.CommandId;
import cc.branerex.robartsdk2.datatypes.RequestCallbackBase;
import cc.branerex.robartsdk2.datatypes.RequestCallbackWithCommandID;
import cc.branerex.robartsdk2.internal.RequestParam;
import cc.branerex.robartsdk2.retrofit.request.BaseCommandRequest;
import cc.branerex.robartsdk2.retrofit.request.SDKSetRequestType;
import cc.branerex.robartsdk2.retrofit.response.RobOkResponse;
import cc.branerex.robartsdk2.retrofit.response.RobResponse;

/**
 * Command to change the robot's timezone
 */
public class SetTimezoneRobotCommand extends BaseCommand<RobResponse> {

    /**
     * Command to change the robot's timezone
     *
     * @param year       choosen timezone at year
     * @param month      choosen timezone at month, 0-based (0=january, ... 11=december)
     * @param day        choosen timezone at day
     * @param hour       choosen timezone at hours
     * @param minute     choosen timezone at minutes
     * @param zoneOffset the offset to utc, eg. "+01:00", "+02:00" .... "-03:00", "-04:00" ...
     * @param callback   the request callback
     */
    public SetTimezoneRobotCommand(final int year,
                                   final int month,
                                   final int day,
                                   final int hour,
                                   final int minute,
                                   final String zoneOffset,
                                   RequestCallbackBase callback) {
        // The callback is typed RequestCallbackBase, but onSuccess casts it to
        // RequestCallbackWithCommandID. Callers must pass that type, or a successful reply throws
        // ClassCastException.
        super(callback);
        // This form sends the offset and time without a zone name.
        param.add(new RequestParam("zone_offset", zoneOffset));
        putTimeToParameters(year, month, day, hour, minute);
    }

    /**
     * Command to change the robot's timezone
     *
     * @param zoneName   the name of the timezone, eg. "Europe/Zurich", "America/Los_Angeles"
     *                   etc.
     * @param year       choosen timezone at year
     * @param month      choosen timezone at month, 0-based (0=january, ... 11=december)
     * @param day        choosen timezone at day
     * @param hour       choosen timezone at hours
     * @param minute     choosen timezone at minutes
     * @param zoneOffset the offset to utc, eg. "+01:00", "+02:00" .... "-03:00", "-04:00" ...
     * @param callback   the request callback
     */
    public SetTimezoneRobotCommand(final String zoneName,
                                   final int year,
                                   final int month,
                                   final int day,
                                   final int hour,
                                   final int minute,
                                   final String zoneOffset,
                                   RequestCallbackBase callback) {
        // Same as the offset-only form, plus "zone_name". Both zone fields are added before the
        // time fields.
        super(callback);
        param.add(new RequestParam("zone_offset", zoneOffset));
        param.add(new RequestParam("zone_name", zoneName));
        putTimeToParameters(year, month, day, hour, minute);
    }

    /**
     * Command to change the robot's timezone without sending a date and time
     *
     * @param zoneName   the name of the timezone, eg. "Europe/Zurich", "America/Los_Angeles"
     *                   etc.
     * @param zoneOffset the offset to utc, eg. "+01:00", "+02:00" .... "-03:00", "-04:00" ...
     * @param callback   the request callback
     */
    public SetTimezoneRobotCommand(final String zoneName,
                                   final String zoneOffset,
                                   RequestCallbackBase callback) {
        // Sends only the offset and zone name, with no date or time fields.
        super(callback);
        param.add(new RequestParam("zone_offset", zoneOffset));
        param.add(new RequestParam("zone_name", zoneName));
    }

    /**
     * Shared by both constructors that take a time. Calendar-style 0-based months are shifted to
     * 1..12, so January (0) is sent as 1. Minutes use the key "min". No value is range-checked.
     */
    private void putTimeToParameters(int year, int month, int day, int hour, int minute) {
        param.add(new RequestParam("year", year));
        // int month, 0-based therefore +1
        param.add(new RequestParam("month", month + 1));
        param.add(new RequestParam("day", day));
        param.add(new RequestParam("hour", hour));
        param.add(new RequestParam("min", minute));
    }

    /**
     * The ok response has no id, so commandId is always 0.
     */
    @Override
    public void onSuccess(final RobResponse response) {
        ((RequestCallbackWithCommandID)
                callback).onSuccess(CommandId.builder().commandId(0).build());
    }

    @Override
    public BaseCommandRequest getRequest() {
        return createCommandRequest(SDKSetRequestType.TIME_ZONE, param, getHttpProtocol(), RobOkResponse.class);
    }
}
