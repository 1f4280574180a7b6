/*
 * Reads the robot's schedule with GetScheduleRobotCommand and copies the reply into the RobotModel
 * schedule holder through setIfNotNull. createCommand and sendOnce build separate command objects
 * but share the one callback from the constructor. Only one-shot sending is offered, since
 * startPolling is not overridden here.
 */
package cc.branerex.app.robot.request;

import cc.branerex.app.robot.model.RobotModel;
import cc.branerex.app.robot.queue.CommandQueue;
import cc.branerex.app.robot.request.callback.WrappedRequestCallback;
import cc.branerex.robartsdk2.commands.BaseCommand;
import cc.branerex.robartsdk2.commands.schedule.GetScheduleRobotCommand;
import cc.branerex.robartsdk2.datatypes.Schedule;

public class ScheduleRequest extends BaseRobotRequest<GetScheduleRobotCommand> {

    private final WrappedRequestCallback<Schedule> callback;

    public ScheduleRequest(CommandQueue commandQueue, RobotModel robotModel) {
        super(commandQueue);
        callback = new WrappedRequestCallback<>(scheduleObj -> robotModel.getSchedule().setIfNotNull(scheduleObj), this);
    }

    @Override
    public BaseCommand createCommand() {
        return new GetScheduleRobotCommand(callback);
    }

    @Override
    public void sendOnce() {
        queueSingleRequest(new GetScheduleRobotCommand(callback));

    }
}
