/*
 * Sets the robot's date and time. The constructor turns its arguments into five parameters, and
 * getRequest sends them as a TIME request that expects an OK reply. onSuccess then reports command
 * id 0 to the callback.
 */
package cc.branerex.robartsdk2.commands;

import cc.branerex.robartsdk2.datatypes.CommandId;
import cc.branerex.robartsdk2.datatypes.RequestCallbackWithCommandID;
import cc.branerex.robartsdk2.internal.RequestParam;
import cc.branerex.robartsdk2.retrofit.request.BaseCommandRequest;
import cc.branerex.robartsdk2.retrofit.request.SDKSetRequestType;
import cc.branerex.robartsdk2.retrofit.response.RobOkResponse;
import cc.branerex.robartsdk2.retrofit.response.RobResponse;

/**
 * Command to change the robots current time and date.
 */
public class SetRobotTimeRobotCommand extends BaseCommand<RobResponse> {


    /**
     * The caller must give the month 0-based, with 0 for January and 11 for December, and it is
     * sent 1-based, so 11 goes out as 12. The other fields are sent unchanged, and no range is
     * checked on any of them.
     */
    public SetRobotTimeRobotCommand(final int year,
                                    final int month,
                                    final int day,
                                    final int hour,
                                    final int minute,
                                    RequestCallbackWithCommandID callback) {

        super(callback);

        param.add(new RequestParam("year", year));
        // int month, 0-based therefore +1
        param.add(new RequestParam("month", month + 1));
        param.add(new RequestParam("day", day));
        param.add(new RequestParam("hour", hour));
        // The minute goes out under the key "min", not "minute".
        param.add(new RequestParam("min", minute));
    }

    @Override
    public BaseCommandRequest getRequest() {
        return createCommandRequest(SDKSetRequestType.TIME, param, getHttpProtocol(), RobOkResponse.class);
    }

    @Override
    public void onSuccess(RobResponse response) {
        ((RequestCallbackWithCommandID) callback)
                .onSuccess(CommandId.builder().commandId(0).build());
    }
}
