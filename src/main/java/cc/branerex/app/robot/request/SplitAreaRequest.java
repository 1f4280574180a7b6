/*
 * Asks the robot to split one area of a map along a list of points, then follows the command
 * through the stateful base class. The CommandId in the reply goes to triggerCommandStatusUpdates,
 * which works with the DelayedResponseCommandManager passed in. MAX_SPLIT_COMMAND_DURATION is
 * handed to the base sendOnce before each split is queued.
 */
package cc.branerex.app.robot.request;

import cc.branerex.app.robot.queue.CommandQueue;
import cc.branerex.app.robot.queue.DelayedResponseCommandManager;
import cc.branerex.app.robot.request.callback.WrappedRequestCallback;
import cc.branerex.robartsdk2.commands.BaseCommand;
import cc.branerex.robartsdk2.commands.SplitAreaRobotCommand;
import cc.branerex.robartsdk2.datatypes.CommandId;
import cc.branerex.robartsdk2.datatypes.Point2D;

import java.util.ArrayList;
import java.util.List;

public class SplitAreaRequest extends BaseStatefulCommandRequest<SplitAreaRobotCommand> {
    private final WrappedRequestCallback<CommandId> callback;
    /**
     * Public, unlike SaveMapRequest's package-private constant, so code outside this package can
     * read it.
     */
    public static final long MAX_SPLIT_COMMAND_DURATION = 5000;

    public SplitAreaRequest(CommandQueue commandQueue, DelayedResponseCommandManager delayedResponseCommandManager) {
        super(commandQueue, delayedResponseCommandManager);
        callback = new WrappedRequestCallback<>(this::triggerCommandStatusUpdates, this);
    }

    public void sendOnce(int mapId, int areaId, List<Point2D> points) {
        // The duration goes to the base class before the split command is queued.
        super.sendOnce(MAX_SPLIT_COMMAND_DURATION);
        queueSingleRequest(new SplitAreaRobotCommand(mapId, areaId, points, callback));
    }

    /**
     * Takes an ArrayList while sendOnce accepts any List, and in both the points go to the command
     * as given.
     */
    public BaseCommand createCommand(int mapId, int areaId, ArrayList<Point2D> points) {
        return new SplitAreaRobotCommand(mapId, areaId, points, callback);
    }
}
