/*
 * Fetches the feature map for a given map id, once or by polling, and passes the result to
 * setIfNotNull on the model's feature map value. The no-argument sendOnce and startPolling pass a
 * null map id to the command unchanged. createCommand builds the command without queuing it.
 */
package cc.branerex.app.robot.request;

import cc.branerex.app.robot.model.RobotModel;
import cc.branerex.app.robot.queue.CommandQueue;
import cc.branerex.app.robot.request.callback.WrappedRequestCallback;
import cc.branerex.robartsdk2.commands.BaseCommand;
import cc.branerex.robartsdk2.commands.maps.GetFeatureMapRobotCommand;
import cc.branerex.robartsdk2.internal.data.FeatureMap;

public class FeatureMapRequest extends BaseRobotRequest<GetFeatureMapRobotCommand> {

    private final WrappedRequestCallback<FeatureMap> callback;

    public FeatureMapRequest(final CommandQueue commandQueue, final RobotModel robotModel) {
        super(commandQueue);
        this.callback = new WrappedRequestCallback<>(featureMap -> robotModel.getFeatureMap().setIfNotNull(featureMap), this);
    }

    public BaseCommand createCommand(Integer mapId) {
        return new GetFeatureMapRobotCommand(mapId, callback);
    }

    @Override
    public void sendOnce() {
        sendOnce(null);
    }

    /**
     * Each call queues a new command with this map id, and every command shares one callback.
     */
    public void sendOnce(Integer mapId) {
        queueSingleRequest(new GetFeatureMapRobotCommand(mapId, callback));
    }

    @Override
    public void startPolling() {
        startPolling(null);
    }

    public void startPolling(Integer mapId) {
        // Polling queues a command built with the map id given here.
        queuePollingRequest(new GetFeatureMapRobotCommand(mapId, callback));
    }
}
