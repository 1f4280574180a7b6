/*
 * Asks the robot for its protocol version with GetProtocolVersionRobotCommand, logs the reply at
 * debug level and stores it in the RobotModel. The callback is built once in the constructor and
 * shared by the command from createCommand and the one queued by sendOnce, so both routes produce
 * the same log line and model update.
 */
package cc.branerex.app.robot.request;

import cc.branerex.app.logging.LoggingService;
import cc.branerex.app.robot.model.RobotModel;
import cc.branerex.app.robot.queue.CommandQueue;
import cc.branerex.app.robot.request.callback.WrappedRequestCallback;
import cc.branerex.robartsdk2.commands.BaseCommand;
import cc.branerex.robartsdk2.commands.GetProtocolVersionRobotCommand;
import cc.branerex.robartsdk2.internal.data.ProtocolVersion;

public class RobotProtocolVersionRequest extends BaseRobotRequest<GetProtocolVersionRobotCommand> {

    private static final String TAG = "RobotProtocolVersionReq";
    private final WrappedRequestCallback<ProtocolVersion> callback;

    public RobotProtocolVersionRequest(CommandQueue commandQueue, RobotModel robotModel) {
        super(commandQueue);
        callback = new WrappedRequestCallback<>(protocolVersionObj -> {
            LoggingService.debug(TAG, "received robot protocol version: " + protocolVersionObj.toString());
            // Stored with set rather than the setIfNotNull the other requests here use, so each
            // reply the callback gets is passed straight to the holder.
            robotModel.getRobotsProtocolVersion().set(protocolVersionObj);
        }, this);
    }

    @Override
    public BaseCommand createCommand() {
        return new GetProtocolVersionRobotCommand(callback);
    }

    @Override
    public void sendOnce() {
        queueSingleRequest(new GetProtocolVersionRobotCommand(callback));
    }
}
