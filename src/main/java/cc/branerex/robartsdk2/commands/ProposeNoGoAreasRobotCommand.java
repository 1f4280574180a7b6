/*
 * Asks the robot to propose no-go areas for one map through a PROPOSE_NO_GO_AREAS set command that
 * expects a CommandIdResponse.
 */
package cc.branerex.robartsdk2.commands;

import cc.branerex.robartsdk2.commands.base.BaseCommandWithId;
import cc.branerex.robartsdk2.datatypes.RequestCallbackWithCommandID;
import cc.branerex.robartsdk2.internal.RequestParam;
import cc.branerex.robartsdk2.retrofit.request.BaseCommandRequest;
import cc.branerex.robartsdk2.retrofit.request.SDKSetRequestType;
import cc.branerex.robartsdk2.retrofit.response.commands.CommandIdResponse;

public class ProposeNoGoAreasRobotCommand extends BaseCommandWithId {

    public ProposeNoGoAreasRobotCommand(
            int mapId,
            RequestCallbackWithCommandID callback) {
        super(callback);

        // The map id is the only parameter and is sent as its decimal string, so map 4 becomes
        // "4".
        param.add(new RequestParam("map_id", Integer.toString(mapId)));
    }

    @Override
    public BaseCommandRequest getRequest() {
        return createCommandRequest(SDKSetRequestType.PROPOSE_NO_GO_AREAS, param,
                getHttpProtocol(), CommandIdResponse.class);
    }

}
