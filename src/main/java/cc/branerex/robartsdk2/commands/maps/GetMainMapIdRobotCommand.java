/*
 * Requests the main map id and passes it to the callback as an Integer, with 0 used when the reply
 * has none.
 */
package cc.branerex.robartsdk2.commands.maps;

import cc.branerex.robartsdk2.commands.base.BaseResponseCommand;
import cc.branerex.robartsdk2.datatypes.RequestCallbackWithResult;
import cc.branerex.robartsdk2.retrofit.request.BaseCommandRequest;
import cc.branerex.robartsdk2.retrofit.request.SDKGetRequestType;
import cc.branerex.robartsdk2.retrofit.response.map.MapIdResponse;

public class GetMainMapIdRobotCommand extends BaseResponseCommand<MapIdResponse> {

    public GetMainMapIdRobotCommand(RequestCallbackWithResult<Integer> callback) {
        super(callback);
    }

    @Override
    public void onSuccess(MapIdResponse r) {
        // Zero is the fallback, so a missing id and an actual id of 0 reach the caller as the same
        // value.
        Integer mapId = 0;
        if (r.getMainMapId() != null) {
            mapId = r.getMainMapId();
        }
        //noinspection unchecked
        ((RequestCallbackWithResult<Integer>) callback).onSuccess(mapId);
    }

    @Override
    public BaseCommandRequest getRequest() {
        return createCommandRequest(SDKGetRequestType.MAIN_MAP_ID,
                param,
                getHttpProtocol(),
                MapIdResponse.class);
    }
}
