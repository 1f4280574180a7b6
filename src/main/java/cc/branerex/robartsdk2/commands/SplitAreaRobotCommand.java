/*
 * Splits an area of a map along a line of points. The constructor stores the map and area ids,
 * followed by each point's coordinates in order. getRequest sends them as a SPLIT_AREA request
 * that expects a CommandIdResponse, whose handling is left to BaseCommandWithId.
 */
package cc.branerex.robartsdk2.commands;

import cc.branerex.robartsdk2.commands.base.BaseCommandWithId;
import cc.branerex.robartsdk2.datatypes.Point2D;
import cc.branerex.robartsdk2.datatypes.RequestCallbackWithCommandID;
import cc.branerex.robartsdk2.internal.RequestParam;
import cc.branerex.robartsdk2.retrofit.request.BaseCommandRequest;
import cc.branerex.robartsdk2.retrofit.request.SDKSetRequestType;
import cc.branerex.robartsdk2.retrofit.response.commands.CommandIdResponse;
import cc.branerex.robartsdk2.utils.SDKUtils;

import java.util.List;

/**
 * Command to split an area of a map along the given points.
 */
public class SplitAreaRobotCommand extends BaseCommandWithId {
    public SplitAreaRobotCommand(int mapId, int areaId, List<Point2D> points,
                                 RequestCallbackWithCommandID callback) {
        super(callback);

        param.add(new RequestParam("map_id", mapId));
        param.add(new RequestParam("area_id", areaId));

        // Points are numbered from 1 in list order, so two points give x1, y1, x2, y2. An empty
        // list adds no coordinates, and a null list throws on size().
        for (int i = 0; i < points.size(); i++) {
            // Each coordinate passes through the same fixpoint conversion, with 2 as its second
            // argument, that the target point command uses.
            param.add(new RequestParam("x" + (i + 1),
                    SDKUtils.convertFloatsToFixpoint(points.get(i).getX(), (short) 2)));
            param.add(new RequestParam("y" + (i + 1),
                    SDKUtils.convertFloatsToFixpoint(points.get(i).getY(), (short) 2)));
        }
    }

    @Override
    public BaseCommandRequest getRequest() {
        return createCommandRequest(SDKSetRequestType.SPLIT_AREA, param, getHttpProtocol(), CommandIdResponse.class);
    }
}
