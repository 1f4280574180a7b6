/*
 * Sends a map id and map name to the robot in a modify-map command, with the third constructor
 * argument left null. The returned command id goes to triggerCommandStatusUpdates.
 */
package cc.branerex.app.robot.request;

import android.util.Log;

import cc.branerex.app.robot.queue.CommandQueue;
import cc.branerex.app.robot.queue.DelayedResponseCommandManager;
import cc.branerex.app.robot.request.callback.WrappedRequestCallback;
import cc.branerex.robartsdk2.commands.BaseCommand;
import cc.branerex.robartsdk2.commands.maps.ModifyMapRobotCommand;
import cc.branerex.robartsdk2.datatypes.CommandId;

public class ModifyMapRequest extends BaseStatefulCommandRequest<ModifyMapRobotCommand> {
    private static final String TAG = "ModifyMapRequest";

    private final WrappedRequestCallback<CommandId> callback;

    public ModifyMapRequest(CommandQueue commandQueue, DelayedResponseCommandManager delayedResponseCommandManager) {
        super(commandQueue, delayedResponseCommandManager);
        callback = new WrappedRequestCallback<CommandId>(this::triggerCommandStatusUpdates, this);
    }

    public void sendOnce(int mapId, String mapName) {
        // Runs the inherited sendOnce with 6000 before the command is queued, matching the other
        // edit requests here.
        super.sendOnce(6000L);
        Log.d(TAG, "sending ModifyMapRequest " + mapName);
        // null fills the third constructor argument both here and in createCommand, so both paths
        // build the same command.
        queueSingleRequest(new ModifyMapRobotCommand(mapId, mapName, null, callback));
    }

    public BaseCommand createCommand(int mapId, String mapName) {
        return new ModifyMapRobotCommand(mapId, mapName, null, callback);
    }
}
