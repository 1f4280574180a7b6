/*
 * Fetches one tile map by id and merges it into the model's list of all permanent tile maps, keyed
 * by map id. The callback reads the current list, replaces any entry with the same id by the new
 * map, writes the list back and logs its size, so calls for different ids add entries instead of
 * replacing earlier ones.
 */
package cc.branerex.app.robot.request;

import cc.branerex.app.logging.LoggingService;
import cc.branerex.app.robot.model.RobotModel;
import cc.branerex.app.robot.queue.CommandQueue;
import cc.branerex.app.robot.request.callback.WrappedRequestCallback;
import cc.branerex.robartsdk2.commands.BaseCommand;
import cc.branerex.robartsdk2.commands.maps.GetTileMapRobotCommand;
import cc.branerex.robartsdk2.datatypes.TileMap;

import java.util.List;

public class TileMapForTileMapsListRequest extends BaseRobotRequest<GetTileMapRobotCommand> {

    private static final String TAG = "TileMapForTileMapsListRequest";
    private final WrappedRequestCallback<TileMap> callback;

    public TileMapForTileMapsListRequest(final CommandQueue commandQueue, final RobotModel robotModel) {
        super(commandQueue);

        callback = new WrappedRequestCallback<>(tileMap -> {
            LoggingService.debug(TAG, "adding tilemap to list for mapId: " + tileMap.getMapId());
            // Add tileMap to the mapList
            final List<TileMap> updatedMapList = robotModel.getAllPermanentTileMapsList().get();
            addOrReplaceTileMap(tileMap, updatedMapList);
            robotModel.getAllPermanentTileMapsList().setIfNotNull(updatedMapList);

            LoggingService.debug(TAG, "tilemap list size: " + robotModel.getAllPermanentTileMapsList().get().size());
        }, this);
    }

    /**
     * Walks the list backwards so that removing an index does not shift entries not yet checked;
     * every entry with a matching id is removed, then the new map is appended. Example: ids [1, 2,
     * 1] plus a new map with id 1 give [2, new 1].
     */
    private void addOrReplaceTileMap(final TileMap tileMap, final List<TileMap> updatedMapList) {
        for (int i = updatedMapList.size() - 1; i >= 0; i--) {
            if (updatedMapList.get(i).getMapId() == tileMap.getMapId()) {
                updatedMapList.remove(i);
            }
        }
        updatedMapList.add(tileMap);
    }

    public void sendOnce(final int mapId) {
        queueSingleRequest(new GetTileMapRobotCommand(mapId, callback));
    }

    public BaseCommand createCommand(final int mapId) {
        return new GetTileMapRobotCommand(mapId, callback);
    }
}
