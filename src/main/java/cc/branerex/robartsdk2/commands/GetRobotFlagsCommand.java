/*
 * Reads the robot's flags and delivers them as RobotFlags, split into not-ready, notification and
 * error lists. getRequest sends a ROBOT_FLAGS GET typed to RobotFlagsResponse. onSuccess converts
 * every string in each of the three reply arrays with RobotFlagType.stringToRobotFlagType and
 * keeps the raw reply.
 */
package cc.branerex.robartsdk2.commands;

import cc.branerex.robartsdk2.commands.base.BaseResponseCommand;
import cc.branerex.robartsdk2.datatypes.RequestCallbackWithResult;
import cc.branerex.robartsdk2.datatypes.RobotFlagType;
import cc.branerex.robartsdk2.datatypes.RobotFlags;
import cc.branerex.robartsdk2.retrofit.request.BaseCommandRequest;
import cc.branerex.robartsdk2.retrofit.request.SDKGetRequestType;
import cc.branerex.robartsdk2.retrofit.response.RobotFlagsResponse;

import java.util.ArrayList;
import java.util.List;

public class GetRobotFlagsCommand extends BaseResponseCommand<RobotFlagsResponse> {

    public GetRobotFlagsCommand(RequestCallbackWithResult<RobotFlags> callback) {
        super(callback);
    }

    @Override
    public BaseCommandRequest getRequest() {
        return createCommandRequest(SDKGetRequestType.ROBOT_FLAGS, param, getHttpProtocol(), RobotFlagsResponse.class);
    }

    @Override
    public void onSuccess(RobotFlagsResponse response) {

        // Each list keeps its reply order and holds one entry per string, so a string repeated in
        // the reply is repeated here. The three lists are filled independently, so the same flag
        // string can appear in more than one.
        List<RobotFlagType> notReadyFlags = new ArrayList<>();
        for (String notReady : response.getNotReady()) {
            notReadyFlags.add(RobotFlagType.stringToRobotFlagType(notReady));
        }

        List<RobotFlagType> notificationFlags = new ArrayList<>();
        for (String notification : response.getNotification()) {
            notificationFlags.add(RobotFlagType.stringToRobotFlagType(notification));
        }

        List<RobotFlagType> errorFlags = new ArrayList<>();
        for (String errorFlag : response.getError()) {
            errorFlags.add(RobotFlagType.stringToRobotFlagType(errorFlag));
        }

        RobotFlags flags = RobotFlags.builder()
                .notReady(notReadyFlags)
                .notification(notificationFlags)
                .error(errorFlags)
                .rawResponse(response.getRawResponse())
                .build();
        ((RequestCallbackWithResult<RobotFlags>) callback).onSuccess(flags);
    }

}
