/*
 * Asks the robot to merge two areas of one map and passes the returned command id to
 * triggerCommandStatusUpdates. sendOnce hands MAX_MERGE_COMMAND_DURATION to the inherited sendOnce
 * before queueing.
 */
package cc.branerex.app.robot.request;

import cc.branerex.app.robot.queue.CommandQueue;
import cc.branerex.app.robot.queue.DelayedResponseCommandManager;
import cc.branerex.app.robot.request.callback.WrappedRequestCallback;
import cc.branerex.robartsdk2.commands.BaseCommand;
import cc.branerex.robartsdk2.commands.MergeAreaRobotCommand;
import cc.branerex.robartsdk2.datatypes.CommandId;

public class MergeAreasRequest extends BaseStatefulCommandRequest<MergeAreaRobotCommand> {

    /**
     * This value goes to the inherited sendOnce(long). It is lower than the 6000 used by the other
     * map and area edits in this package.
     */
    public static final long MAX_MERGE_COMMAND_DURATION = 5000L;
    private final WrappedRequestCallback<CommandId> callback;

    public MergeAreasRequest(CommandQueue commandQueue, DelayedResponseCommandManager delayedResponseCommandManager) {
        super(commandQueue, delayedResponseCommandManager);
        callback = new WrappedRequestCallback<CommandId>(this::triggerCommandStatusUpdates, this);

    }

    public void sendOnce(int mapId, int firstAreaId, int secondAreaId) {
        super.sendOnce(MAX_MERGE_COMMAND_DURATION);
        queueSingleRequest(new MergeAreaRobotCommand(mapId, firstAreaId, secondAreaId, callback));
    }

    /**
     * Takes the same arguments as sendOnce, but returns the command without queueing it and does
     * not run the inherited step.
     */
    public BaseCommand createCommand(int mapId, int firstAreaId, int secondAreaId) {
        return new MergeAreaRobotCommand(mapId, firstAreaId, secondAreaId, callback);
    }
}
