/*
 * Fetches a feature map, with an optional "map_id" parameter, and rebuilds it as a FeatureMap. The
 * lines and docking pose go through MapsUtils converters, and the map id, timestamp and raw text
 * are copied.
 */
package cc.branerex.robartsdk2.commands.maps;

import cc.branerex.robartsdk2.commands.base.BaseResponseCommand;
import cc.branerex.robartsdk2.datatypes.RequestCallbackWithResult;
import cc.branerex.robartsdk2.internal.RequestParam;
import cc.branerex.robartsdk2.internal.data.FeatureMap;
import cc.branerex.robartsdk2.retrofit.request.BaseCommandRequest;
import cc.branerex.robartsdk2.retrofit.request.SDKGetRequestType;
import cc.branerex.robartsdk2.retrofit.response.map.FeatureMapResponse;
import cc.branerex.robartsdk2.utils.MapsUtils;

public class GetFeatureMapRobotCommand extends BaseResponseCommand<FeatureMapResponse> {
    public GetFeatureMapRobotCommand(final Integer mapId, final RequestCallbackWithResult<FeatureMap> callback) {
        super(callback);
        // A null id leaves the parameter out, so the request carries no map id.
        if (mapId != null) {
            param.add(new RequestParam("map_id", mapId));
        }
    }

    /**
     * The no-id form delegates with null, which sends the request without a "map_id" parameter.
     */
    public GetFeatureMapRobotCommand(final RequestCallbackWithResult<FeatureMap> callback) {
        this(null, callback);
    }

    @Override
    public BaseCommandRequest getRequest() {
        return createCommandRequest(SDKGetRequestType.FEATURE_MAP,
                param,
                getHttpProtocol(),
                FeatureMapResponse.class);
    }

    @Override
    public void onSuccess(final FeatureMapResponse r) {
        // Every field comes from the nested map object; a reply without it would throw
        // NullPointerException here.
        final FeatureMap featureMap = FeatureMap.builder()
                .mapId(r.getMap().getMapId())
                .lines(MapsUtils.transformLinesFromFixpointToFloat(r.getMap().getLines()))
                .dockingPose(MapsUtils.convertDockingPoseResponseToDockingPose(r.getMap().getDockignPoseResponse()))
                .timestamp(r.getMap().getTimestamp())
                .rawResponse(r.getRawResponse())
                .build();
        //noinspection unchecked
        ((RequestCallbackWithResult<FeatureMap>) callback).onSuccess(featureMap);
    }
}
