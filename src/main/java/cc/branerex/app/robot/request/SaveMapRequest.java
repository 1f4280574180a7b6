/*
 * Asks the robot to save a map by id and then follows the command's progress. The reply carries a
 * CommandId that the callback hands to triggerCommandStatusUpdates of the stateful base class,
 * which works with the DelayedResponseCommandManager passed to the constructor.
 */
package cc.branerex.app.robot.request;

import cc.branerex.app.robot.queue.CommandQueue;
import cc.branerex.app.robot.queue.DelayedResponseCommandManager;
import cc.branerex.app.robot.request.callback.WrappedRequestCallback;
import cc.branerex.robartsdk2.commands.BaseCommand;
import cc.branerex.robartsdk2.commands.maps.SaveMapRobotCommand;
import cc.branerex.robartsdk2.datatypes.CommandId;

public class SaveMapRequest extends BaseStatefulCommandRequest<SaveMapRobotCommand> {

    /**
     * Duration value handed to the base-class sendOnce on each save.
     */
    static final long MAX_SAVE_MAP_COMMAND_DURATION = 7000;
    private final WrappedRequestCallback<CommandId> callback;

    public SaveMapRequest(CommandQueue commandQueue, DelayedResponseCommandManager delayedResponseCommandManager) {
        super(commandQueue, delayedResponseCommandManager);
        callback = new WrappedRequestCallback<>(this::triggerCommandStatusUpdates, this);
    }

    public void sendOnce(int mapId) {
        // The base-class sendOnce runs with the duration first, before the save command is queued.
        super.sendOnce(MAX_SAVE_MAP_COMMAND_DURATION);
        queueSingleRequest(new SaveMapRobotCommand(mapId, callback));
    }

    public BaseCommand createCommand(int mapId) {
        return new SaveMapRobotCommand(mapId, callback);
    }
}
