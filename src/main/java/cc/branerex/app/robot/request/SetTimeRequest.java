/*
 * Sets the robot clock to the phone's current local date and time with SetRobotTimeRobotCommand.
 * Both createCommand and sendOnce read a fresh Calendar in the default time zone when they are
 * called, so a command built early carries the time it was built, not the time it was sent. A
 * successful reply marks the robot time as synced in the RobotModel.
 */
package cc.branerex.app.robot.request;

import cc.branerex.app.robot.model.RobotModel;
import cc.branerex.app.robot.queue.CommandQueue;
import cc.branerex.app.robot.request.callback.WrappedRequestCallback;
import cc.branerex.robartsdk2.commands.BaseCommand;
import cc.branerex.robartsdk2.commands.SetRobotTimeRobotCommand;

import java.util.Calendar;
import java.util.TimeZone;

public class SetTimeRequest extends BaseRobotRequest<SetRobotTimeRobotCommand> {

    private final WrappedRequestCallback callback;

    public SetTimeRequest(CommandQueue commandQueue, RobotModel robotModel) {
        super(commandQueue);
        callback = new WrappedRequestCallback<>(result -> robotModel.isRobotTimeSynced().set(true), this);
    }

    @Override
    public BaseCommand createCommand() {
        // Only minute precision is sent, because seconds are never read. A time of 14:07:59 goes
        // out as hour 14, minute 7.
        final Calendar calendar = Calendar.getInstance(TimeZone.getDefault());
        final int day = calendar.get(Calendar.DAY_OF_MONTH);
        // Calendar.MONTH is zero-based, so March comes out as 2, and the command gets that value
        // unchanged.
        final int month = calendar.get(Calendar.MONTH);
        final int year = calendar.get(Calendar.YEAR);
        final int hour = calendar.get(Calendar.HOUR_OF_DAY);
        final int minute = calendar.get(Calendar.MINUTE);
        return new SetRobotTimeRobotCommand(year, month, day, hour, minute, callback);
    }

    @Override
    public void sendOnce() {
        // Repeats the field reads of createCommand, so the queued command carries the time at
        // which sendOnce was called.
        final Calendar calendar = Calendar.getInstance(TimeZone.getDefault());
        final int day = calendar.get(Calendar.DAY_OF_MONTH);
        final int month = calendar.get(Calendar.MONTH);
        final int year = calendar.get(Calendar.YEAR);
        final int hour = calendar.get(Calendar.HOUR_OF_DAY);
        final int minute = calendar.get(Calendar.MINUTE);
        queueSingleRequest(new SetRobotTimeRobotCommand(year, month, day, hour, minute, callback));
    }
}
