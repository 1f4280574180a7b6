package cc.branerex.robartsdk2.commands;

import cc.branerex.robartsdk2.commands.base.BaseCommandWithId;
import cc.branerex.robartsdk2.datatypes.RequestCallbackWithCommandID;
import cc.branerex.robartsdk2.internal.RequestParam;
import cc.branerex.robartsdk2.retrofit.request.BaseCommandRequest;
import cc.branerex.robartsdk2.retrofit.request.SDKSetRequestType;
import cc.branerex.robartsdk2.retrofit.response.commands.CommandIdResponse;

/**
 * Requests the robot to delete an area.
 */

public class DeleteAreaRobotCommand extends BaseCommandWithId {

    /**
     * Instantiate the DeleteAreaRobotCommand.
     *
     * @param mapId the id of the map
     * @param areaId the id of the area
     * @param requestCallbackWithCommandID the callback
     */
    public DeleteAreaRobotCommand(final int mapId,
                                  final int areaId,
                                  final RequestCallbackWithCommandID requestCallbackWithCommandID) {
        super(requestCallbackWithCommandID);

        // Both ids are sent as decimal strings under "map_id" and "area_id". There is no range
        // check, so negative values go through unchanged.
        param.add(new RequestParam("map_id", Integer.toString(mapId)));
        param.add(new RequestParam("area_id", Integer.toString(areaId)));
    }


    /**
     * The reply is parsed as CommandIdResponse. This class has no onSuccess of its own, so result
     * handling is inherited.
     */
    @Override
    public BaseCommandRequest getRequest() {
        return createCommandRequest(SDKSetRequestType.DELETE_AREA, param, getHttpProtocol(), CommandIdResponse.class);
    }
}
