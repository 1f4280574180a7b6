/*
 * Requests the areas of one map and appends each reply to the scheduler's list of area sets in the
 * robot model, so replies for several maps add up instead of replacing one another.
 */
package cc.branerex.app.robot.request;

import cc.branerex.app.logging.LoggingService;
import cc.branerex.app.robot.model.RobotModel;
import cc.branerex.app.robot.queue.CommandQueue;
import cc.branerex.app.robot.request.callback.WrappedRequestCallback;
import cc.branerex.robartsdk2.commands.BaseCommand;
import cc.branerex.robartsdk2.commands.maps.GetAreasRobotCommand;
import cc.branerex.robartsdk2.datatypes.Areas;

import java.util.ArrayList;
import java.util.List;

public class AreasForSchedulerRequest extends BaseRobotRequest<GetAreasRobotCommand> {

    private static final String TAG = "AreasForSchedulerReques";
    private final WrappedRequestCallback<Areas> callback;

    public AreasForSchedulerRequest(CommandQueue commandQueue, RobotModel robotModel) {
        super(commandQueue);
        callback = new WrappedRequestCallback<>(areas -> {
            LoggingService.debug(TAG, "Areas for Scheduler received: " + areas.toString());
            // If the model holds no list yet, a new one is started; otherwise the existing list is
            // extended in place and then set back. Example: after replies for maps 1 and 2 the
            // list holds two Areas entries, and a repeated reply for map 1 is appended as a third.
            List<Areas> areasList = robotModel.getSchedulerAreas().get();
            if (areasList != null) {
                areasList.add(areas);
            } else {
                areasList = new ArrayList<>();
                areasList.add(areas);
            }
            robotModel.getSchedulerAreas().setIfNotNull(areasList);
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
