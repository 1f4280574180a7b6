/*
 * Tells the robot that pairing is done and announces on the RxBus that the request went out. The
 * robot's command-id reply is ignored.
 */
package cc.branerex.app.robot.request;

import cc.branerex.app.event.PairingDoneRequestSentEvent;
import cc.branerex.app.robot.queue.CommandQueue;
import cc.branerex.app.robot.request.callback.WrappedRequestCallback;
import cc.branerex.app.sdkuilib.event.RxBus;
import cc.branerex.robartsdk2.commands.BaseCommand;
import cc.branerex.robartsdk2.commands.PairingDoneRobotCommand;
import cc.branerex.robartsdk2.datatypes.CommandId;

public class PairingDoneRequest extends BaseRobotRequest<PairingDoneRobotCommand> {

    private final WrappedRequestCallback<CommandId> callback;

    public PairingDoneRequest(CommandQueue commandQueue) {
        super(commandQueue);
        // The empty lambda discards the reply, but the wrapper is still passed to each command
        // built here.
        callback = new WrappedRequestCallback<CommandId>(ignore -> {
        }, this);
    }

    @Override
    public BaseCommand createCommand() {
        return new PairingDoneRobotCommand(callback);
    }

    @Override
    public void sendOnce() {
        queueSingleRequest(new PairingDoneRobotCommand(callback));
        // The event is posted right after queueing rather than on reply, so listeners learn the
        // request was queued, not that the robot accepted it.
        RxBus.getInstance().post(new PairingDoneRequestSentEvent());
    }
}
