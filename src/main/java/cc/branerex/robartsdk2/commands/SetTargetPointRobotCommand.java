/*
 * Sends the robot to a point on a map. The constructor stores the map id and the point's two
 * coordinates, and getRequest sends them as a TARGET_POINT request that expects a
 * CommandIdResponse. Handling of that reply is left to BaseCommandWithId.
 */
package cc.branerex.robartsdk2.commands;

import cc.branerex.robartsdk2.commands.base.BaseCommandWithId;
import cc.branerex.robartsdk2.datatypes.RequestCallbackWithCommandID;
import cc.branerex.robartsdk2.internal.RequestParam;
import cc.branerex.robartsdk2.retrofit.request.BaseCommandRequest;
import cc.branerex.robartsdk2.retrofit.request.SDKSetRequestType;
import cc.branerex.robartsdk2.retrofit.response.commands.CommandIdResponse;
import cc.branerex.robartsdk2.utils.SDKUtils;

/**
 * Command to send the robot to a given point on the map
 */
public class SetTargetPointRobotCommand extends BaseCommandWithId {
    public SetTargetPointRobotCommand(Integer mapId, float x, float y,
                                      RequestCallbackWithCommandID callback) {
        super(callback);

        param.add(new RequestParam("map_id", mapId));
        // The keys x1 and y1 follow the same numbered scheme as the point list in
        // SplitAreaRobotCommand, with this single point as point 1. Both coordinates pass through
        // the same fixpoint conversion with 2 as its second argument.
        param.add(new RequestParam("x1",
                SDKUtils.convertFloatsToFixpoint(x, (short) 2)));
        param.add(new RequestParam("y1",
                SDKUtils.convertFloatsToFixpoint(y, (short) 2)));
    }

    @Override
    public BaseCommandRequest getRequest() {
        return createCommandRequest(SDKSetRequestType.TARGET_POINT, param, getHttpProtocol(), CommandIdResponse.class);
    }
}
