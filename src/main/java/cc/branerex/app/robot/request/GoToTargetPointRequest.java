/*
 * Sends the robot toward a point on a given map. The target map id and the point's x and y go into
 * a set-target-point command, and the returned command id is handed to the inherited
 * triggerCommandStatusUpdates. Both methods take their inputs as arguments instead of overriding
 * the no-argument forms.
 */
package cc.branerex.app.robot.request;

import cc.branerex.app.robot.queue.CommandQueue;
import cc.branerex.app.robot.queue.DelayedResponseCommandManager;
import cc.branerex.app.robot.request.callback.WrappedRequestCallback;
import cc.branerex.robartsdk2.commands.BaseCommand;
import cc.branerex.robartsdk2.commands.SetTargetPointRobotCommand;
import cc.branerex.robartsdk2.datatypes.CommandId;
import cc.branerex.robartsdk2.datatypes.Point2D;

public class GoToTargetPointRequest extends BaseStatefulCommandRequest<SetTargetPointRobotCommand> {

    private final WrappedRequestCallback<CommandId> callback;

    public GoToTargetPointRequest(CommandQueue commandQueue, DelayedResponseCommandManager delayedResponseCommandManager) {
        super(commandQueue, delayedResponseCommandManager);
        callback = new WrappedRequestCallback<CommandId>(this::triggerCommandStatusUpdates, this);
    }

    /**
     * Builds the command without queueing it; point must not be null, since its coordinates are
     * read here.
     */
    public BaseCommand createCommand(int targetMapId, Point2D point) {
        return new SetTargetPointRobotCommand(targetMapId, point.getX(), point.getY(), callback);
    }

    public void sendOnce(int targetMapId, Point2D point) {
        // The no-argument inherited sendOnce runs before the command is queued.
        super.sendOnce();
        queueSingleRequest(new SetTargetPointRobotCommand(targetMapId, point.getX(), point.getY(), callback));
    }
}
