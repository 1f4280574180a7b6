/*
 * Turns an Area into the request that changes an existing area on a map. The constructor flattens
 * the Area into named string parameters on the inherited param list. getRequest wraps that list
 * into a MODIFY_AREA command request that expects a CommandIdResponse.
 */
package cc.branerex.robartsdk2.commands.schedule;

import cc.branerex.robartsdk2.commands.base.BaseCommandWithId;
import cc.branerex.robartsdk2.datatypes.Area;
import cc.branerex.robartsdk2.datatypes.AreaState;
import cc.branerex.robartsdk2.datatypes.AreaType;
import cc.branerex.robartsdk2.datatypes.FloorType;
import cc.branerex.robartsdk2.datatypes.Point2D;
import cc.branerex.robartsdk2.datatypes.RequestCallbackWithCommandID;
import cc.branerex.robartsdk2.datatypes.RoomType;
import cc.branerex.robartsdk2.datatypes.StrategyMode;
import cc.branerex.robartsdk2.internal.RequestParam;
import cc.branerex.robartsdk2.retrofit.request.BaseCommandRequest;
import cc.branerex.robartsdk2.retrofit.request.SDKSetRequestType;
import cc.branerex.robartsdk2.retrofit.response.commands.CommandIdResponse;
import cc.branerex.robartsdk2.utils.SDKUtils;

public class ModifyAreaRobotCommand extends BaseCommandWithId {

    /**
     * map_id and area_id are always sent. Each optional attribute (meta data, area type, cleaning
     * parameter set, area state, floor type, room type, strategy mode) is added only when it is
     * non-null, so an unset attribute is left out of the request rather than sent empty.
     */
    public ModifyAreaRobotCommand(Integer mapId, Area area, RequestCallbackWithCommandID callback) {
        super(callback);
        param.add(new RequestParam("map_id", Integer.toString(mapId)));
        param.add(new RequestParam("area_id", Integer.toString(area.getAreaId())));
        if (area.getMetaData() != null) {
            param.add(new RequestParam("area_meta_data", area.getMetaData()));
        }
        if (area.getAreaType() != null) {
            param.add(new RequestParam("area_type", AreaType.areaTypeToString(area.getAreaType())));
        }
        if (area.getCleaningParameterSet() != null) {
            param.add(new RequestParam("cleaning_parameter_set", area.getCleaningParameterSet().getCleaningParam()));
        }
        if (area.getAreaState() != null) {
            param.add(new RequestParam("area_state", AreaState.areaStateToString(area.getAreaState())));
        }
        if (area.getFloorType() != null) {
            param.add(new RequestParam("floor_type", FloorType.floorTypeToString(area.getFloorType())));
        }
        if (area.getRoomType() != null) {
            param.add(new RequestParam("room_type", RoomType.roomTypeToString(area.getRoomType())));
        }
        // Coordinates are numbered from 1 in the order the points are iterated, and each point
        // adds one x and one y entry. For example, a three-point outline yields x1, y1, x2, y2,
        // x3, y3. Every coordinate goes through SDKUtils.convertFloatsToFixpoint with a second
        // argument of 2.
        int index = 1;
        for (Point2D point : area.getPoints()) {
            param.add(new RequestParam("x" + index, SDKUtils.convertFloatsToFixpoint(point.getX(), (short) 2)));
            param.add(new RequestParam("y" + index, SDKUtils.convertFloatsToFixpoint(point.getY(), (short) 2)));
            index++;
        }
        if (area.getStrategyMode() != null) {
            param.add(new RequestParam("strategy_mode", StrategyMode.strategyModeToString(area.getStrategyMode())));
        }
    }

    /**
     * Only uses the parameters gathered in the constructor; nothing is added here.
     */
    @Override
    public BaseCommandRequest getRequest() {
        return createCommandRequest(SDKSetRequestType.MODIFY_AREA, param, getHttpProtocol(),
                CommandIdResponse.class);
    }
}
