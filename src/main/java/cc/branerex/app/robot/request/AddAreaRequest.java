/*
 * Builds an add-area command for a given map id and area, and queues it to be sent once. Replies
 * go to triggerCommandStatusUpdates through the shared callback, which also receives this request.
 */
package cc.branerex.app.robot.request;

import cc.branerex.app.robot.queue.CommandQueue;
import cc.branerex.app.robot.queue.DelayedResponseCommandManager;
import cc.branerex.app.robot.request.callback.WrappedRequestCallback;
import cc.branerex.robartsdk2.commands.AddAreaRobotCommand;
import cc.branerex.robartsdk2.commands.BaseCommand;
import cc.branerex.robartsdk2.datatypes.Area;

public class AddAreaRequest extends BaseStatefulCommandRequest<AddAreaRobotCommand> {

    private final WrappedRequestCallback callback = new WrappedRequestCallback<>(this::triggerCommandStatusUpdates,
            this);

    public AddAreaRequest(CommandQueue commandQueue, DelayedResponseCommandManager commandManager) {
        super(commandQueue, commandManager);
    }

    /**
     * Builds the same command as sendOnce but does not queue it.
     */
    public BaseCommand createCommand(int mapId, Area area) {
        return new AddAreaRobotCommand(mapId, area, callback);
    }

    public void sendOnce(int mapId, Area area) {
        // The superclass sendOnce(6000L) runs before the command is queued.
        super.sendOnce(6000L);
        queueSingleRequest(new AddAreaRobotCommand(mapId, area, callback));
    }
}
