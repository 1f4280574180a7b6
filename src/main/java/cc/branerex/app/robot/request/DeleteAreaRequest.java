/*
 * Deletes one area of a map as a stateful command. The response's command id goes to
 * triggerCommandStatusUpdates, which publishes status changes.
 */
package cc.branerex.app.robot.request;

import cc.branerex.app.robot.queue.CommandQueue;
import cc.branerex.app.robot.queue.DelayedResponseCommandManager;
import cc.branerex.app.robot.request.callback.WrappedRequestCallback;
import cc.branerex.robartsdk2.commands.BaseCommand;
import cc.branerex.robartsdk2.commands.DeleteAreaRobotCommand;
import cc.branerex.robartsdk2.datatypes.CommandId;

public class DeleteAreaRequest extends BaseStatefulCommandRequest<DeleteAreaRobotCommand>  {

    private final WrappedRequestCallback callback;

    public DeleteAreaRequest(final CommandQueue commandQueue, final DelayedResponseCommandManager delayedResponseCommandManager) {
        super(commandQueue, delayedResponseCommandManager);
        this.callback = new WrappedRequestCallback<CommandId>(this::triggerCommandStatusUpdates, this);
    }

    public void sendOnce(int mapId, int areaId) {
        // Runs before queuing, so the 6 s budget and QUEUED are in place before any response.
        // Commands from createCommand skip this step, so their later statuses are ignored unless
        // the request is marked active in another way.
        super.sendOnce(DEFAULT_REMAINING_TIME);
        queueSingleRequest(new DeleteAreaRobotCommand(mapId, areaId, callback));
    }

    public BaseCommand createCommand(int mapId, int areaId) {
        return new DeleteAreaRobotCommand(mapId, areaId, callback);
    }
}
