/*
 * Fetches the robot's product feature set and hands it to the model's feature-set holder through
 * setIfNotNull. createCommand builds a command without queueing it, and sendOnce queues a single
 * one.
 */
package cc.branerex.app.robot.request;

import cc.branerex.app.robot.model.RobotModel;
import cc.branerex.app.robot.queue.CommandQueue;
import cc.branerex.app.robot.request.callback.WrappedRequestCallback;
import cc.branerex.robartsdk2.commands.BaseCommand;
import cc.branerex.robartsdk2.commands.GetProductFeatureSetCommand;
import cc.branerex.robartsdk2.internal.data.FeatureSet;

public class RobotFeatureSetRequest extends BaseRobotRequest<GetProductFeatureSetCommand> {

    private final WrappedRequestCallback<FeatureSet> callback;

    public RobotFeatureSetRequest(CommandQueue commandQueue, RobotModel model) {
        super(commandQueue);
        // The feature-set type comes from the SDK's internal.data package rather than the
        // datatypes package the other requests use.
        this.callback = new WrappedRequestCallback<FeatureSet>(featureSet -> model.getRobotFeatureSet().setIfNotNull(featureSet), this);
    }

    @Override
    public BaseCommand createCommand() {
        return new GetProductFeatureSetCommand(callback);
    }

    @Override
    public void sendOnce() {
        queueSingleRequest(new GetProductFeatureSetCommand(callback));
    }
}
