/*
 * Tells the robot which map id to use as its main map. Nothing from the reply is stored or posted:
 * the result lambda is empty, so only WrappedRequestCallback's own handling, with this request as
 * its second argument, follows a reply.
 */
package cc.branerex.app.robot.request;

import cc.branerex.app.robot.queue.CommandQueue;
import cc.branerex.app.robot.request.callback.WrappedRequestCallback;
import cc.branerex.robartsdk2.commands.BaseCommand;
import cc.branerex.robartsdk2.commands.maps.SetMainMapIdRobotCommand;

public class SetMainMapIdRequest extends BaseRobotRequest<SetMainMapIdRobotCommand> {

    private final WrappedRequestCallback callback;

    public SetMainMapIdRequest(CommandQueue commandQueue) {
        super(commandQueue);
        callback = new WrappedRequestCallback<>(result -> {
        }, this);
    }

    /**
     * The id goes to the command as given, with no check against known maps here.
     */
    public void sendOnce(int newMainMapId) {
        queueSingleRequest(new SetMainMapIdRobotCommand(newMainMapId, callback));
    }

    public BaseCommand createCommand(int newMainMapId) {
        return new SetMainMapIdRobotCommand(newMainMapId, callback);
    }
}
