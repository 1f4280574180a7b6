package cc.branerex.robartsdk2.commands;

import cc.branerex.robartsdk2.commands.base.BaseCommandWithId;
import cc.branerex.robartsdk2.datatypes.RequestCallbackWithCommandID;
import cc.branerex.robartsdk2.internal.RequestParam;
import cc.branerex.robartsdk2.retrofit.request.BaseCommandRequest;
import cc.branerex.robartsdk2.retrofit.request.SDKSetRequestType;
import cc.branerex.robartsdk2.retrofit.response.commands.CommandIdResponse;
import cc.branerex.robartsdk2.utils.RequestUtils;

import java.util.List;

/**
 * Send feedback on the no-go-areas of a map
 */
public class ConfirmNoGoAreasRobotCommand extends BaseCommandWithId {

    /**
     * Set No Go Areas command
     * @param mapId Id of the current map
     * @param confirmedNoGoAreaIds List of Ids of confirmed no-go-areas
     * @param declinedNoGoAreaIds List of Ids of declined no-go-areas
     * @param callback Request callback
     */
    public ConfirmNoGoAreasRobotCommand(int mapId, List<Integer> confirmedNoGoAreaIds, List<Integer> declinedNoGoAreaIds, RequestCallbackWithCommandID callback) {
        super(callback);
        // The map id is sent as a string. A null or empty list leaves out its key, so when both
        // lists are empty only the map id is sent.
        param.add(new RequestParam(MAP_ID_KEY, Integer.toString(mapId)));

        if (confirmedNoGoAreaIds != null && !confirmedNoGoAreaIds.isEmpty()) {
            param.add(new RequestParam("confirmed", RequestUtils.convertAreaIdsListToString(confirmedNoGoAreaIds)));
        }

        if (declinedNoGoAreaIds != null && !declinedNoGoAreaIds.isEmpty()) {
            param.add(new RequestParam("declined", RequestUtils.convertAreaIdsListToString(declinedNoGoAreaIds)));
        }
    }

    @Override
    public BaseCommandRequest getRequest() {
        return createCommandRequest(SDKSetRequestType.CONFIRM_NO_GO_AREAS, param
                , getHttpProtocol(), CommandIdResponse.class);
    }
}
