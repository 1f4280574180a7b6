/*
 * Fetches the tile map for a given map id and, on success, updates the model's map outline points
 * from it before handing it to setIfNotNull on the model's tile-map holder.
 */
package cc.branerex.app.robot.request;

import cc.branerex.app.logging.LoggingService;
import cc.branerex.app.robot.model.RobotModel;
import cc.branerex.app.robot.queue.CommandQueue;
import cc.branerex.app.robot.request.callback.WrappedRequestCallback;
import cc.branerex.robartsdk2.commands.BaseCommand;
import cc.branerex.robartsdk2.commands.maps.GetTileMapRobotCommand;
import cc.branerex.robartsdk2.datatypes.TileMap;

public class TileMapRequest extends BaseRobotRequest<GetTileMapRobotCommand> {

    private static final String TAG = "TileMapRequest";
    private final WrappedRequestCallback<TileMap> callback;

    public TileMapRequest(final CommandQueue commandQueue, final RobotModel robotModel) {
        super(commandQueue);
        callback = new WrappedRequestCallback<>(tileMap -> {
            LoggingService.debug(TAG, "TileMap received");
            robotModel.upDateMapOutlinePoints(tileMap);
            robotModel.getTileMap().setIfNotNull(tileMap);
        }, this);
    }

    public void sendOnce(final int mapId) {
        queueSingleRequest(new GetTileMapRobotCommand(mapId, callback));
    }

    /**
     * Builds the same command as sendOnce but returns it without queuing it, leaving the caller to
     * queue it; both share the one callback.
     */
    public BaseCommand createCommand(final int mapId) {
        return new GetTileMapRobotCommand(mapId, callback);
    }
}
