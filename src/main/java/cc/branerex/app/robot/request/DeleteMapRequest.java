/*
 * Deletes a map by id as a stateful command. The response's command id goes to
 * triggerCommandStatusUpdates, which follows the deletion until it finishes or times out.
 */
package cc.branerex.app.robot.request;

import cc.branerex.app.robot.queue.CommandQueue;
import cc.branerex.app.robot.queue.DelayedResponseCommandManager;
import cc.branerex.app.robot.request.callback.WrappedRequestCallback;
import cc.branerex.robartsdk2.commands.BaseCommand;
import cc.branerex.robartsdk2.commands.maps.DeleteMapRobotCommand;
import cc.branerex.robartsdk2.datatypes.CommandId;

public class DeleteMapRequest extends BaseStatefulCommandRequest<DeleteMapRobotCommand> {

    private final WrappedRequestCallback<CommandId> callback;

    public DeleteMapRequest(final CommandQueue commandQueue, final DelayedResponseCommandManager delayedResponseCommandManager) {
        super(commandQueue, delayedResponseCommandManager);
        this.callback = new WrappedRequestCallback<CommandId>(this::triggerCommandStatusUpdates, this);
    }

    public void sendOnce(int mapId) {
        // Runs before queuing, so the 6 s budget and QUEUED are set first. createCommand skips
        // this step, which leaves the request inactive and its status updates ignored unless it is
        // activated some other way.
        super.sendOnce(DEFAULT_REMAINING_TIME);
        queueSingleRequest(new DeleteMapRobotCommand(mapId, callback));
    }

    public BaseCommand createCommand(int mapId) {
        return new DeleteMapRobotCommand(mapId, callback);
    }

}
