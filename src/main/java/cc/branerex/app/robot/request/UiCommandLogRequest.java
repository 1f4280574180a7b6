/*
 * Fetches the robot's UI command log and hands it to setIfNotNull on the model's UI-command-log
 * holder. Only createCommand and sendOnce are overridden here.
 */
package cc.branerex.app.robot.request;

import cc.branerex.app.robot.model.RobotModel;
import cc.branerex.app.robot.queue.CommandQueue;
import cc.branerex.app.robot.request.callback.WrappedRequestCallback;
import cc.branerex.robartsdk2.commands.BaseCommand;
import cc.branerex.robartsdk2.commands.GetUiCommandLogRobotCommand;
import cc.branerex.robartsdk2.datatypes.UiCommandLog;

public class UiCommandLogRequest extends BaseRobotRequest<GetUiCommandLogRobotCommand> {

    private final WrappedRequestCallback<UiCommandLog> callback;

    public UiCommandLogRequest(final CommandQueue commandQueue, final RobotModel robotModel) {
        super(commandQueue);
        callback = new WrappedRequestCallback<>(uiCommandLog -> robotModel.getUiCommandLog()
                .setIfNotNull(uiCommandLog), this);
    }

    @Override
    public BaseCommand createCommand() {
        // Each call builds a fresh command around the shared callback, so several built commands
        // all report into the same model field.
        return new GetUiCommandLogRobotCommand(callback);
    }

    @Override
    public void sendOnce() {
        queueSingleRequest(new GetUiCommandLogRobotCommand(callback));
    }
}
