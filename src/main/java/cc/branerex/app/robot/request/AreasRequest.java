/*
 * Requests the areas of one map and stores each reply as the robot model's current areas.
 */
package cc.branerex.app.robot.request;

import cc.branerex.app.logging.LoggingService;
import cc.branerex.app.robot.model.RobotModel;
import cc.branerex.app.robot.queue.CommandQueue;
import cc.branerex.app.robot.request.callback.WrappedRequestCallback;
import cc.branerex.robartsdk2.commands.BaseCommand;
import cc.branerex.robartsdk2.commands.maps.GetAreasRobotCommand;
import cc.branerex.robartsdk2.datatypes.Areas;

public class AreasRequest extends BaseRobotRequest<GetAreasRobotCommand> {

    private static final String TAG = AreasRequest.class.getSimpleName();
    private final WrappedRequestCallback<Areas> callback;

    public AreasRequest(CommandQueue commandQueue, RobotModel robotModel) {
        super(commandQueue);
        callback = new WrappedRequestCallback<>(areas -> {
            LoggingService.debug(TAG, "received " + areas.getAreas().size() + " areas.");
            // Unlike the scheduler variant, each reply overwrites the previous one, so the model
            // holds only the areas from the most recently received map.
            robotModel.getAreas().setIfNotNull(areas);
        }, this);
    }

    public void sendOnce(int mapId) {
        queueSingleRequest(new GetAreasRobotCommand(mapId, callback));
    }

    /**
     * Builds the same command as sendOnce without queueing it.
     */
    public BaseCommand createCommand(int mapId) {
        return new GetAreasRobotCommand(mapId, callback);
    }
}
