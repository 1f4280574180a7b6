/*
 * Fetches all areas of a map and keeps only those that are carpet floor and carry the
 * unprocessed-carpet marker in their metadata. The filtered list, tagged with the response's map
 * id, replaces the model's unprocessed-carpet areas on every response, even when no area matches.
 */
package cc.branerex.app.robot.request;

import cc.branerex.app.logging.LoggingService;
import cc.branerex.app.robot.model.RobotModel;
import cc.branerex.app.robot.queue.CommandQueue;
import cc.branerex.app.robot.request.callback.WrappedRequestCallback;
import cc.branerex.app.utils.Constants;
import cc.branerex.robartsdk2.commands.BaseCommand;
import cc.branerex.robartsdk2.commands.maps.GetAreasRobotCommand;
import cc.branerex.robartsdk2.datatypes.Area;
import cc.branerex.robartsdk2.datatypes.Areas;
import cc.branerex.robartsdk2.datatypes.FloorType;

import java.util.ArrayList;

public class UnprocessedCarpetAreasRequest extends BaseRobotRequest<GetAreasRobotCommand> {

    private static final String TAG = "ActiveCarpetAreasReques";
    private final WrappedRequestCallback<Areas> callback;

    public UnprocessedCarpetAreasRequest(final CommandQueue commandQueue, final RobotModel robotModel) {
        super(commandQueue);

        callback = new WrappedRequestCallback<>(requestedAreas -> {

            final ArrayList<Area> unprocessedAreas = new ArrayList<>();
            for (Area area : requestedAreas.getAreas()) {
                // Both tests must pass. Example: a carpet area with the marker is kept, while a
                // carpet area without it and a non-carpet area with it are dropped, leaving one of
                // three.
                if (area.getMetaData().contains(Constants.UNPROCESSED_CARPET_STRING) && area.getFloorType().equals(FloorType.CARPET)) {
                    unprocessedAreas.add(area);
                }
            }
            LoggingService.debug(TAG, "unprocessed carpet areas updated. Size: " + unprocessedAreas.size());
            robotModel.getUnprocessedCarpetAreas().set(Areas.builder()
                    .mapId(requestedAreas.getMapId())
                    .areaList(unprocessedAreas)
                    .build());
        }, this);
    }

    /**
     * Queues one request; the result reaches the model through the constructor's callback, not
     * through a return value.
     */
    public void sendOnce(final int mapId) {
        LoggingService.debug(TAG, "requesting active carpet areas");
        queueSingleRequest(new GetAreasRobotCommand(mapId, callback));
    }

    public BaseCommand createCommand(final int mapId) {
        return new GetAreasRobotCommand(mapId, callback);
    }
}
