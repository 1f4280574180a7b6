/*
 * Sets the robot's cleaning power level with SetCleaningParameterSetRobotCommand. On success the
 * callback ignores the result and posts a SetCleaningPowerSuccessEvent on the rxBus inherited from
 * the base request, so listeners learn of the change through an event rather than a model field.
 */
package cc.branerex.app.robot.request;

import cc.branerex.app.event.SetCleaningPowerSuccessEvent;
import cc.branerex.app.robot.queue.CommandQueue;
import cc.branerex.app.robot.request.callback.WrappedRequestCallback;
import cc.branerex.robartsdk2.commands.BaseCommand;
import cc.branerex.robartsdk2.commands.SetCleaningParameterSetRobotCommand;

public class SetCleaningPowerRequest extends BaseRobotRequest<SetCleaningParameterSetRobotCommand> {

    private final WrappedRequestCallback callback;

    public SetCleaningPowerRequest(CommandQueue commandQueue) {
        super(commandQueue);
        callback = new WrappedRequestCallback<>(result -> rxBus.post(new SetCleaningPowerSuccessEvent()), this);
    }

    /**
     * The level goes to the command exactly as given, with no range check in this class.
     */
    public void sendOnce(int powerLevel) {
        queueSingleRequest(new SetCleaningParameterSetRobotCommand(powerLevel, callback));
    }

    public BaseCommand createCommand(int powerLevel) {
        return new SetCleaningParameterSetRobotCommand(powerLevel, callback);
    }
}
