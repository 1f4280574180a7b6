/*
 * Requests the map status and copies the active and operation map ids, plus the raw reply text,
 * into a MapStatus value for the callback.
 */
package cc.branerex.robartsdk2.commands.maps;

import cc.branerex.robartsdk2.commands.base.BaseResponseCommand;
import cc.branerex.robartsdk2.datatypes.MapStatus;
import cc.branerex.robartsdk2.datatypes.RequestCallbackWithResult;
import cc.branerex.robartsdk2.retrofit.request.BaseCommandRequest;
import cc.branerex.robartsdk2.retrofit.request.SDKGetRequestType;
import cc.branerex.robartsdk2.retrofit.response.map.MapStatusResponse;

public class GetMapStatusRobotCommand extends BaseResponseCommand<MapStatusResponse> {

    public GetMapStatusRobotCommand(RequestCallbackWithResult<MapStatus> callback) {
        super(callback);
    }

    @Override public BaseCommandRequest getRequest() {
        return createCommandRequest(SDKGetRequestType.MAP_STATUS,
                param,
                getHttpProtocol(),
                MapStatusResponse.class);
    }

    @Override public void onSuccess(MapStatusResponse r) {
        // The ids are copied as returned; no conversion or null check is applied.
        final MapStatus mapstatus = MapStatus.builder()
                .activeMapId(r.getActiveMapId())
                .operationMapId(r.getOperationMapId())
                .rawResponse(r.getRawResponse())
                .build();
        //noinspection unchecked
        ((RequestCallbackWithResult<MapStatus>) callback).onSuccess(mapstatus);
    }
}
