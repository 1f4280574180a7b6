/*
 * Asks the robot to merge two areas of one map through a MERGE_AREAS set command that expects a
 * CommandIdResponse.
 */
package cc.branerex.robartsdk2.commands;

import cc.branerex.robartsdk2.commands.base.BaseCommandWithId;
import cc.branerex.robartsdk2.datatypes.RequestCallbackWithCommandID;
import cc.branerex.robartsdk2.internal.RequestParam;
import cc.branerex.robartsdk2.retrofit.request.BaseCommandRequest;
import cc.branerex.robartsdk2.retrofit.request.SDKSetRequestType;
import cc.branerex.robartsdk2.retrofit.response.commands.CommandIdResponse;

public class MergeAreaRobotCommand extends BaseCommandWithId {

    public MergeAreaRobotCommand(
            int mapId,
            int areaId1,
            int areaId2,
            RequestCallbackWithCommandID callback) throws IllegalArgumentException {
        super(callback);

        // Each id is sent as its decimal string, in the order map, first area, second area. For
        // example, mapId 3, areaId1 7 and areaId2 12 give "3", "7" and "12".
        param.add(new RequestParam("map_id", Integer.toString(mapId)));
        param.add(new RequestParam("area_id1", Integer.toString(areaId1)));
        param.add(new RequestParam("area_id2", Integer.toString(areaId2)));
    }

    @Override
    public BaseCommandRequest getRequest() {
        return createCommandRequest(SDKSetRequestType.MERGE_AREAS, param, getHttpProtocol(),
                CommandIdResponse.class);
    }

}
