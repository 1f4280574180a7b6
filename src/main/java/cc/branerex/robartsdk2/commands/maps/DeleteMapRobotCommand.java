/*
 * Asks the robot to delete the map with the given id, sent as the "map_id" parameter. The reply is
 * decoded as a CommandIdResponse, and its handling comes from BaseCommandWithId.
 */
package cc.branerex.robartsdk2.commands.maps;

import cc.branerex.robartsdk2.commands.base.BaseCommandWithId;
import cc.branerex.robartsdk2.datatypes.RequestCallbackWithCommandID;
import cc.branerex.robartsdk2.internal.RequestParam;
import cc.branerex.robartsdk2.retrofit.request.BaseCommandRequest;
import cc.branerex.robartsdk2.retrofit.request.SDKSetRequestType;
import cc.branerex.robartsdk2.retrofit.response.commands.CommandIdResponse;

public class DeleteMapRobotCommand extends BaseCommandWithId {
    public DeleteMapRobotCommand(final int mapId, final RequestCallbackWithCommandID callback) {
        super(callback);
        // The id is boxed into the parameter as given; no range check is made here.
        param.add(new RequestParam("map_id", mapId));
    }

    @Override
    public BaseCommandRequest getRequest() {
        return createCommandRequest(SDKSetRequestType.DELETE_MAP,
                param,
                getHttpProtocol(),
                CommandIdResponse.class);
    }
}
