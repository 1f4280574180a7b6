/*
 * Fetches the robot status with GetRobotStatusRobotCommand and spreads one status reply over many
 * RobotModel fields: the status itself, mode, cleaning parameter set, current and startup time,
 * and battery charging state, level and voltage. Commands are sent once or by polling, and all of
 * them share the one callback, so each poll refreshes the same model fields.
 */
package cc.branerex.app.robot.request;

import cc.branerex.app.robot.model.RobotModel;
import cc.branerex.app.robot.queue.CommandQueue;
import cc.branerex.app.robot.request.callback.WrappedRequestCallback;
import cc.branerex.robartsdk2.commands.BaseCommand;
import cc.branerex.robartsdk2.commands.GetRobotStatusRobotCommand;
import cc.branerex.robartsdk2.datatypes.BatteryStatus;
import cc.branerex.robartsdk2.datatypes.RobotStatus;

public class RobotStatusRequest extends BaseRobotRequest<GetRobotStatusRobotCommand> {

    private final WrappedRequestCallback<RobotStatus> callback;

    public RobotStatusRequest(CommandQueue commandQueue, RobotModel robotModel) {
        super(commandQueue);
        callback = new WrappedRequestCallback<>(robotStatus -> {
            // A null status skips every update, because all the lines below read from robotStatus.
            if (robotStatus != null) {
                robotModel.getRobotStatus().setIfNotNull(robotStatus);
                // Each part of the status is read from robotStatus and passed on separately
                // through its own setIfNotNull call.
                robotModel.getMode().setIfNotNull(robotStatus.getMode());
                robotModel.getCleaningParameterSet().setIfNotNull(robotStatus.getCleaningParamSet());

                //should this live in another model / not be processed here?
                robotModel.getCurrentTime().setIfNotNull(robotStatus.getTime());
                robotModel.getStartupTime().setIfNotNull(robotStatus.getStartupTime());

                BatteryStatus batteryStatus = robotStatus.getBatteryStatus();
                // Battery values sit in a nested object. When it is null, the three battery
                // holders are left alone, while the fields set above still take the new status.
                if (batteryStatus != null) {
                    robotModel.getChargingState().setIfNotNull(batteryStatus.chargingState());
                    robotModel.getBatteryLevel().setIfNotNull(batteryStatus.level());
                    robotModel.getBatteryVoltage().setIfNotNull(batteryStatus.voltage());
                }
            }
        }, this);
    }

    @Override
    public BaseCommand createCommand() {
        return new GetRobotStatusRobotCommand(callback);
    }

    @Override
    public void sendOnce() {
        queueSingleRequest(new GetRobotStatusRobotCommand(callback));
    }

    @Override
    public void startPolling() {
        // Polling reuses the same callback, so the model fields above are written again on each
        // reply.
        queuePollingRequest(new GetRobotStatusRobotCommand(callback));
    }

}
