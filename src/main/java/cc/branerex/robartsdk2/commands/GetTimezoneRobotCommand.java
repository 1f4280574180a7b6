/*
 * Reads the robot's time zone and returns it as a RobotTimeZone holding the zone name, the offset
 * and the raw response text.
 */
package cc.branerex.robartsdk2.commands;

import android.text.TextUtils;

import cc.branerex.robartsdk2.commands.base.BaseResponseCommand;
import cc.branerex.robartsdk2.datatypes.RequestCallbackWithResult;
import cc.branerex.robartsdk2.datatypes.RobotTimeZone;
import cc.branerex.robartsdk2.retrofit.request.BaseCommandRequest;
import cc.branerex.robartsdk2.retrofit.request.SDKGetRequestType;
import cc.branerex.robartsdk2.retrofit.response.RobotTimeZoneResponse;

public class GetTimezoneRobotCommand extends BaseResponseCommand<RobotTimeZoneResponse> {

    public GetTimezoneRobotCommand(RequestCallbackWithResult<RobotTimeZone> callback) {
        super(callback);
    }

    @Override
    public BaseCommandRequest getRequest() {
        return createCommandRequest(SDKGetRequestType.TIME_ZONE, param, getHttpProtocol(),
                RobotTimeZoneResponse.class);
    }

    @Override
    public void onSuccess(RobotTimeZoneResponse response) {
        // TextUtils.isEmpty is true for both null and a zero-length string, so the delivered zone
        // name is never null. A missing name becomes the empty string, while any other text, even
        // a single space, is kept.
        final String zoneName = !TextUtils.isEmpty(response.getZoneName()) ?
                response.getZoneName() : "";
        final RobotTimeZone timeZone = RobotTimeZone.builder().rawResponse(response.getRawResponse())
                .zoneName(zoneName)
                .zoneOffset(response.getZoneOffset())
                .build();
        ((RequestCallbackWithResult<RobotTimeZone>) callback).onSuccess(timeZone);
    }

}
