/*
 * Fetches the cleaning grid map once or by polling. The model keeps the map only when it belongs
 * to the active map; otherwise the model's value is reset. createCommand, sendOnce and
 * startPolling each build a new command that shares one callback.
 */
package cc.branerex.app.robot.request;

import cc.branerex.app.robot.model.RobotModel;
import cc.branerex.app.robot.queue.CommandQueue;
import cc.branerex.app.robot.request.callback.WrappedRequestCallback;
import cc.branerex.robartsdk2.commands.BaseCommand;
import cc.branerex.robartsdk2.commands.GetCleaningGridMapRobotCommand;
import cc.branerex.robartsdk2.datatypes.CleaningGridMap;

public class CleaningGridMapRequest extends BaseRobotRequest<GetCleaningGridMapRobotCommand> {

    private final WrappedRequestCallback<CleaningGridMap> callback;

    public CleaningGridMapRequest(final CommandQueue commandQueue, final RobotModel robotModel) {
        super(commandQueue);
        this.callback = new WrappedRequestCallback<>(cleaningGridMap -> {
            // Example: with active map 3, a result whose map id is 3 is stored. A result for map 5
            // resets the model's grid map instead, so a map for another id is not kept.
            if (robotModel.getActiveMapId() == cleaningGridMap.getMapId().intValue()) {
                robotModel.getCleaningGridMap().setIfNotNull(cleaningGridMap);
            } else {
                robotModel.getCleaningGridMap().reset();
            }
        }, this);
    }

    @Override
    public BaseCommand createCommand() {
        return new GetCleaningGridMapRobotCommand(callback);
    }

    @Override
    public void sendOnce() {
        queueSingleRequest(new GetCleaningGridMapRobotCommand(callback));
    }

    @Override
    public void startPolling() {
        queuePollingRequest(new GetCleaningGridMapRobotCommand(callback));
    }
}
