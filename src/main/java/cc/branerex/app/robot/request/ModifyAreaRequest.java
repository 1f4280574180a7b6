/*
 * Sends one changed area of a map to the robot and passes the returned command id to
 * triggerCommandStatusUpdates. Unlike most requests here, it logs through android.util.Log rather
 * than LoggingService.
 */
package cc.branerex.app.robot.request;

import android.util.Log;

import cc.branerex.app.robot.queue.CommandQueue;
import cc.branerex.app.robot.queue.DelayedResponseCommandManager;
import cc.branerex.app.robot.request.callback.WrappedRequestCallback;
import cc.branerex.robartsdk2.commands.BaseCommand;
import cc.branerex.robartsdk2.commands.schedule.ModifyAreaRobotCommand;
import cc.branerex.robartsdk2.datatypes.Area;
import cc.branerex.robartsdk2.datatypes.CommandId;

public class ModifyAreaRequest extends BaseStatefulCommandRequest<ModifyAreaRobotCommand> {
    private static final String TAG = "ModifyAreaRequest";
    private final WrappedRequestCallback<CommandId> callback;

    public ModifyAreaRequest(CommandQueue commandQueue, DelayedResponseCommandManager delayedResponseCommandManager) {
        super(commandQueue, delayedResponseCommandManager);
        callback = new WrappedRequestCallback<CommandId>(this::triggerCommandStatusUpdates, this);
    }

    public void sendOnce(int mapId, Area area) {
        // 6000 is given to the inherited sendOnce before queueing, the same value
        // ModifyMapRequest, RevertMapRequest and ModifyScheduledTaskRequest use.
        super.sendOnce(6000L);
        // area must not be null, because its id is read here before the command is built.
        Log.d(TAG, "Sending modify Area request for area with id: " + area.getAreaId());
        queueSingleRequest(new ModifyAreaRobotCommand(mapId, area, callback));
    }

    /**
     * Returns the command without queueing it and skips the inherited sendOnce step.
     */
    public BaseCommand createCommand(int mapId, Area area) {
        return new ModifyAreaRobotCommand(mapId, area, callback);
    }
}
