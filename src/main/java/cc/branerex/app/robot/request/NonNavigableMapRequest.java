/*
 * Fetches the non-navigable polygons of a map and stores the result in the model. Each method
 * takes an optional map id. The no-argument overrides of sendOnce and startPolling pass null, so
 * the base-class entry points reach the same commands.
 */
package cc.branerex.app.robot.request;

import cc.branerex.app.robot.model.RobotModel;
import cc.branerex.app.robot.queue.CommandQueue;
import cc.branerex.app.robot.request.callback.WrappedRequestCallback;
import cc.branerex.robartsdk2.commands.BaseCommand;
import cc.branerex.robartsdk2.commands.maps.GetNNPolygonsRobotCommand;
import cc.branerex.robartsdk2.datatypes.NNMap;

public class NonNavigableMapRequest extends BaseRobotRequest<GetNNPolygonsRobotCommand> {
    private final WrappedRequestCallback<NNMap> callback;

    public NonNavigableMapRequest(CommandQueue commandQueue, RobotModel model) {
        super(commandQueue);
        this.callback = new WrappedRequestCallback<NNMap>(nnMap ->
                model.getNonNavigableMap().setIfNotNull(nnMap), this);
    }

    /**
     * mapId is a boxed Integer so that null can be passed through to the command unchanged.
     */
    public BaseCommand createCommand(Integer mapId) {
        return new GetNNPolygonsRobotCommand(mapId, callback);
    }

    @Override
    public void sendOnce() {
        sendOnce(null);
    }

    public void sendOnce(Integer mapId) {
        queueSingleRequest(new GetNNPolygonsRobotCommand(mapId, callback));
    }

    @Override
    public void startPolling() {
        startPolling(null);
    }

    public void startPolling(Integer mapId) {
        // Polling reuses the callback, so every poll reply is handed to the model's setIfNotNull.
        queuePollingRequest(new GetNNPolygonsRobotCommand(mapId, callback));
    }
}
