/*
 * Fetches the areas of a map and converts each raw area reply into an Area value. The map can be
 * named with a "map_id" parameter or left out. onSuccess maps each field through its enum
 * converter or MapsUtils helper, then reports the areas together with the reply's map id and raw
 * text.
 */
package cc.branerex.robartsdk2.commands.maps;

import cc.branerex.robartsdk2.commands.base.BaseResponseCommand;
import cc.branerex.robartsdk2.datatypes.Area;
import cc.branerex.robartsdk2.datatypes.AreaState;
import cc.branerex.robartsdk2.datatypes.AreaType;
import cc.branerex.robartsdk2.datatypes.Areas;
import cc.branerex.robartsdk2.datatypes.CleaningParameterSet;
import cc.branerex.robartsdk2.datatypes.FloorType;
import cc.branerex.robartsdk2.datatypes.RequestCallbackWithResult;
import cc.branerex.robartsdk2.datatypes.RoomType;
import cc.branerex.robartsdk2.datatypes.StrategyMode;
import cc.branerex.robartsdk2.internal.RequestParam;
import cc.branerex.robartsdk2.retrofit.request.BaseCommandRequest;
import cc.branerex.robartsdk2.retrofit.request.SDKGetRequestType;
import cc.branerex.robartsdk2.retrofit.response.area.AreaResponse;
import cc.branerex.robartsdk2.retrofit.response.area.AreasResponse;
import cc.branerex.robartsdk2.utils.MapsUtils;

import java.util.ArrayList;
import java.util.List;

public class GetAreasRobotCommand extends BaseResponseCommand<AreasResponse> {
    /**
     * Adds the "map_id" parameter so the request names one map.
     */
    public GetAreasRobotCommand(final int mapId, final RequestCallbackWithResult<Areas> callback) {
        super(callback);
        param.add(new RequestParam("map_id", mapId));
    }

    /**
     * Sends no "map_id" parameter at all; the reply's own map id is passed back to the caller.
     */
    public GetAreasRobotCommand(final RequestCallbackWithResult<Areas> callback) {
        super(callback);
    }

    @Override
    public BaseCommandRequest getRequest() {
        return createCommandRequest(SDKGetRequestType.AREAS,
                param,
                getHttpProtocol(),
                AreasResponse.class);
    }

    @Override
    public void onSuccess(final AreasResponse r) {
        final List<Area> areaList = new ArrayList<>();
        // An empty area list gives an Areas value with an empty list; a null list would throw
        // NullPointerException here.
        for (final AreaResponse areaResponse : r.getAreaResponseList()) {
            // Strategy mode is optional in the reply: a missing value stays null rather than being
            // passed to the converter.
            StrategyMode strategyMode = null;
            if (areaResponse.getStrategyMode() != null) {
                strategyMode = StrategyMode.stringToStrategyMode(areaResponse.getStrategyMode());
            }
            // Unlike strategy mode, every other field goes straight to its converter, so null
            // handling for those is up to each converter.
            final Area area = Area.builder()
                    .areaType(AreaType.stringToAreaType(areaResponse.getAreaType()))
                    .areaId(areaResponse.getAreaId())
                    .areaState(AreaState.stringToAreaState(areaResponse.getAreaState()))
                    .metaData(areaResponse.getAreaMetaData())
                    .floorType(FloorType.stringToFloorType(areaResponse.getFloorType()))
                    .roomType(RoomType.stringToRoomType(areaResponse.getRoomType()))
                    .cleaningParameterSet(CleaningParameterSet.getCleaningParam(areaResponse.getCleaningParameterSet()))
                    .points(MapsUtils.convertPointsResponseToPoint2D(areaResponse.getPoints()))
                    .areaStatistics(MapsUtils.convertStatsResponseToStatistics(areaResponse.getAreaStatistics()))
                    .strategyMode(strategyMode)
                    .build();
            areaList.add(area);
        }
        //noinspection unchecked
        ((RequestCallbackWithResult<Areas>) callback).onSuccess(Areas.builder()
                .mapId(r.getMapId())
                .areaList(areaList)
                .rawResponse(r.getRawResponse())
                .build());
    }
}
