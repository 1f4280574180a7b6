/*
 * Sends the robot the phone's local date, time and UTC offset with SetTimezoneRobotCommand, and in
 * one variant the time-zone id as well. Two private builders each read a fresh default-zone
 * Calendar and differ only in whether the zone id is included. createCommand and sendOnce use the
 * offset-only builder, while sendOnceWithZoneName uses the other. A successful reply of either
 * kind marks the robot time as synced in the RobotModel.
 */
package cc.branerex.app.robot.request;

import cc.branerex.app.robot.model.RobotModel;
import cc.branerex.app.robot.queue.CommandQueue;
import cc.branerex.app.robot.request.callback.WrappedRequestCallback;
import cc.branerex.robartsdk2.commands.SetTimezoneRobotCommand;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

import org.jetbrains.annotations.NotNull;

public class SetTimeZoneRequest extends BaseRobotRequest<SetTimezoneRobotCommand> {

    private final WrappedRequestCallback callback;

    public SetTimeZoneRequest(CommandQueue commandQueue, RobotModel robotModel) {
        super(commandQueue);
        callback = new WrappedRequestCallback<>(result -> robotModel.isRobotTimeSynced().set(true), this);
    }

    @Override
    public SetTimezoneRobotCommand createCommand() {
        return createSetTimezoneRobotCommand();
    }

    @NotNull
    private SetTimezoneRobotCommand createSetTimezoneRobotCommand() {
        final Calendar calendar = Calendar.getInstance(TimeZone.getDefault());
        final int day = calendar.get(Calendar.DAY_OF_MONTH);
        // Month is zero-based as Calendar.MONTH defines it, and seconds are not sent.
        final int month = calendar.get(Calendar.MONTH);
        final int year = calendar.get(Calendar.YEAR);
        final int hour = calendar.get(Calendar.HOUR_OF_DAY);
        final int minute = calendar.get(Calendar.MINUTE);
        // Pattern "Z" gives the RFC 822 offset for the calendar's current moment, such as "+0100"
        // or "-0500". Because it uses calendar.getTime(), the offset includes any daylight saving
        // in force at that moment.
        final String timezoneOffset = new SimpleDateFormat("Z", Locale.getDefault()).format(calendar.getTime());

        return new SetTimezoneRobotCommand(year, month, day, hour, minute, timezoneOffset, callback);
    }

    private SetTimezoneRobotCommand createSetTimeZoneRobotCommandWithZoneName() {
        final Calendar calendar = Calendar.getInstance(TimeZone.getDefault());
        final int day = calendar.get(Calendar.DAY_OF_MONTH);
        final int month = calendar.get(Calendar.MONTH);
        final int year = calendar.get(Calendar.YEAR);
        final int hour = calendar.get(Calendar.HOUR_OF_DAY);
        final int minute = calendar.get(Calendar.MINUTE);
        final String timezoneOffset = new SimpleDateFormat("Z", Locale.getDefault()).format(calendar.getTime());
        // The zone id comes from the Calendar built on TimeZone.getDefault(), for example
        // "Europe/Berlin". It is passed first, ahead of the date fields.
        final String timezoneName = calendar.getTimeZone().getID();

        return new SetTimezoneRobotCommand(timezoneName, year, month, day, hour, minute, timezoneOffset, callback);
    }

    @Override
    public void sendOnce() {
        queueSingleRequest(createSetTimezoneRobotCommand());
    }

    /**
     * Use this when the robot should also get the zone id; plain sendOnce sends only the offset.
     */
    public void sendOnceWithZoneName() {
        queueSingleRequest(createSetTimeZoneRobotCommandWithZoneName());
    }
}
