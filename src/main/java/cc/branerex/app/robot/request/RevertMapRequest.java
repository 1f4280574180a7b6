/*
 * Asks the robot to revert a map by id and passes the returned command id to the inherited
 * triggerCommandStatusUpdates.
 */
package cc.branerex.app.robot.request;

import cc.branerex.app.robot.queue.CommandQueue;
import cc.branerex.app.robot.queue.DelayedResponseCommandManager;
import cc.branerex.app.robot.request.callback.WrappedRequestCallback;
import cc.branerex.robartsdk2.commands.BaseCommand;
import cc.branerex.robartsdk2.commands.maps.RevertMapRobotCommand;
import cc.branerex.robartsdk2.datatypes.CommandId;

public class RevertMapRequest extends BaseStatefulCommandRequest<RevertMapRobotCommand> {
    private final WrappedRequestCallback<CommandId> callback;

    public RevertMapRequest(CommandQueue commandQueue, DelayedResponseCommandManager delayedResponseCommandManager) {
        super(commandQueue, delayedResponseCommandManager);
        callback = new WrappedRequestCallback<CommandId>(this::triggerCommandStatusUpdates, this);
    }

    public void sendOnce(int mapId) {
        // 6000 goes to the inherited sendOnce before the command is queued; createCommand below
        // skips that step and only returns the command.
        super.sendOnce(6000L);
        queueSingleRequest(new RevertMapRobotCommand(mapId, callback));
    }

    public BaseCommand createCommand(int mapId) {
        return new RevertMapRobotCommand(mapId, callback);
    }
}
