/*
 * Builds an ADD_AREA request that attaches an area to a map. The constructor flattens the Area
 * into request parameters in a fixed order: first the map id, then each optional attribute that is
 * set, then the polygon points. getRequest wraps these parameters and expects a CommandIdResponse.
 */
package cc.branerex.robartsdk2.commands;

import cc.branerex.robartsdk2.commands.base.BaseCommandWithId;
import cc.branerex.robartsdk2.datatypes.Area;
import cc.branerex.robartsdk2.datatypes.AreaState;
import cc.branerex.robartsdk2.datatypes.FloorType;
import cc.branerex.robartsdk2.datatypes.Point2D;
import cc.branerex.robartsdk2.datatypes.RequestCallbackWithCommandID;
import cc.branerex.robartsdk2.datatypes.RoomType;
import cc.branerex.robartsdk2.internal.RequestParam;
import cc.branerex.robartsdk2.retrofit.request.BaseCommandRequest;
import cc.branerex.robartsdk2.retrofit.request.SDKSetRequestType;
import cc.branerex.robartsdk2.retrofit.response.commands.CommandIdResponse;
import cc.branerex.robartsdk2.utils.SDKUtils;

/**
 * Create and add a specific area to a map
 */
public class AddAreaRobotCommand extends BaseCommandWithId {

    /**
     * Add Area command
     * @param callback Request callback
     */
    public AddAreaRobotCommand(int mapId, Area area, RequestCallbackWithCommandID callback) {
        super(callback);
        // The map id is always sent; each later attribute is added only when non-null, so an unset
        // attribute sends no key at all.
        this.param.add(new RequestParam(MAP_ID_KEY, mapId));
        if (area.getMetaData() != null){
            this.param.add(new RequestParam(AREA_META_DATA_KEY, area.getMetaData()));
        }
        if (area.getAreaType() != null){
            // The area type is sent as its lower-cased toString text, while state, floor and room
            // types use their own string converters.
            this.param.add(new RequestParam(AREA_TYPE_KEY, area.getAreaType().toString().toLowerCase()));
        }
        if (area.getCleaningParameterSet() != null){
            this.param.add(new RequestParam(CLEANING_PARAMETER_SET_KEY, area.getCleaningParameterSet().getCleaningParam()));
        }
        if (area.getAreaState() != null){
            this.param.add(new RequestParam(AREA_STATE_KEY, AreaState.areaStateToString(area.getAreaState())));
        }
        if (area.getFloorType() != null){
            this.param.add(new RequestParam(FLOOR_TYPE_KEY, FloorType.floorTypeToString(area.getFloorType())));
        }
        if (area.getRoomType() != null){
            this.param.add(new RequestParam(ROOM_TYPE_KEY, RoomType.roomTypeToString(area.getRoomType())));
        }
        // Points are numbered from 1 in list order, so points (1.0, 2.0) and (3.0, 4.0) become x1,
        // y1, x2, y2. Each coordinate goes through SDKUtils.convertFloatsToFixpoint with 2 as its
        // second argument, and an empty point list adds no coordinate keys.
        int i = 1;
        for(Point2D coordinates : area.getPoints()){
            this.param.add(new RequestParam("x" + i, SDKUtils.convertFloatsToFixpoint(coordinates.getX(), (short) 2)));
            this.param.add(new RequestParam("y" + i, SDKUtils.convertFloatsToFixpoint(coordinates.getY(), (short) 2)));
            i++;
        }
    }

    @Override
    public BaseCommandRequest getRequest() {
        // The parameter set keeps insertion order, so the request lists parameters in the order
        // the constructor added them.
        return createCommandRequest(SDKSetRequestType.ADD_AREA, param,
                getHttpProtocol(), CommandIdResponse.class);
    }
}
