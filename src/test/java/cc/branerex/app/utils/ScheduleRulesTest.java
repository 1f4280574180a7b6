/*
 * Exercises ScheduleUtils and two robot commands with no robot connected. It covers createTask's
 * defaults, what scheduledTasksAreIdentical counts as a change, how GetScheduleRobotCommand turns
 * a parsed JSON reply into a Schedule, and how AddScheduledTaskRobotCommand rejects area id 0
 * through its callback. The shared task helper fixes every argument except map, areas and days.
 */
package cc.branerex.app.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cc.branerex.robartsdk2.commands.schedule.AddScheduledTaskRobotCommand;
import cc.branerex.robartsdk2.commands.schedule.GetScheduleRobotCommand;
import cc.branerex.robartsdk2.datatypes.CommandId;
import cc.branerex.robartsdk2.datatypes.RequestCallbackWithCommandID;
import cc.branerex.robartsdk2.datatypes.RequestCallbackWithResult;
import cc.branerex.robartsdk2.datatypes.Schedule;
import cc.branerex.robartsdk2.datatypes.ScheduledTask;
import cc.branerex.robartsdk2.datatypes.SchedulerCleaningMode;
import cc.branerex.robartsdk2.exceptions.RequestException;
import cc.branerex.robartsdk2.retrofit.response.schedule.ScheduleResponse;
import cc.branerex.robartsdk2.utils.GsonUtils;

/** The rules the calendar rests on: how a task is made, when it counts as changed, how the robot's schedule reads. */
@RunWith(RobolectricTestRunner.class)
public class ScheduleRulesTest {

    /**
     * Only the hour and minute are set on today's calendar, so every task is due at 19:05 and the
     * name and fourth argument stay the same throughout.
     */
    private static ScheduledTask task(int mapId, List<Integer> areaIds, List<Integer> days) {
        Calendar at = Calendar.getInstance();
        at.set(Calendar.HOUR_OF_DAY, 19);
        at.set(Calendar.MINUTE, 5);
        return ScheduleUtils.createTask("test", at, mapId, 4, areaIds, days);
    }

    @Test
    public void newTaskCleansItsMapOrTheWholeHomeOnItsDaysOrEveryDay() {
        // With map 2 and area [3] the mode is map cleaning; hour 19, minute 5 and days 1 then 5
        // come back in the order given, and the task starts enabled.
        ScheduledTask onMap = task(2, Arrays.asList(3), Arrays.asList(1, 5));
        assertEquals(SchedulerCleaningMode.CLEANING_MODE_CLEAN_MAP, onMap.getSchedulerTask().getSchedulerCleaningMode());
        assertEquals(Arrays.asList(19, 5, 1, 5), Arrays.asList(onMap.getHour(), onMap.getMinute(),
                onMap.getDaysOfWeek().get(0), onMap.getDaysOfWeek().get(1)));
        assertTrue(onMap.isEnabled());

        // Map 0 with no areas and no days gives whole-home cleaning on all seven days, 1 through
        // 7.
        ScheduledTask wholeHome = task(0, null, null);
        assertEquals(SchedulerCleaningMode.CLEANING_MODE_CLEAN_ALL, wholeHome.getSchedulerTask().getSchedulerCleaningMode());
        assertEquals(Arrays.asList(1, 2, 3, 4, 5, 6, 7), wholeHome.getDaysOfWeek());
    }

    @Test
    public void onlyARealChangeNeedsAModifyCommand() {
        ScheduledTask base = task(2, Arrays.asList(3, 4), Arrays.asList(1, 5));
        // A copy rebuilt through newBuilder counts as identical, so an unchanged task needs no
        // modify command.
        assertTrue(ScheduleUtils.scheduledTasksAreIdentical(base, base.newBuilder().build()));
        // No area list and an empty one both mean every room.
        assertTrue(ScheduleUtils.scheduledTasksAreIdentical(task(2, null, null), task(2, Collections.emptyList(), null)));

        // Turning the task off alone is a change.
        assertFalse(ScheduleUtils.scheduledTasksAreIdentical(base, base.newBuilder().enabled(false).build()));
        // Days [5,1] against [1,5] differ, so day lists are compared in order, not as sets.
        assertFalse(ScheduleUtils.scheduledTasksAreIdentical(base, task(2, Arrays.asList(3, 4), Arrays.asList(5, 1))));
        // Area order matters the same way: [4,3] is not [3,4].
        assertFalse(ScheduleUtils.scheduledTasksAreIdentical(base, task(2, Arrays.asList(4, 3), Arrays.asList(1, 5))));
        // The same areas and days on map 3 instead of 2 still count as a change.
        assertFalse(ScheduleUtils.scheduledTasksAreIdentical(base, task(3, Arrays.asList(3, 4), Arrays.asList(1, 5))));
    }

    @Test
    public void robotsZeroPairMeansEveryRoomAndEnabledZeroMeansOff() {
        // Two tasks on map 1: the first is disabled with parameters ["0","0"], the second is
        // enabled with ["4","7"]; the parameters are sent as strings.
        String json = "{\"schedule\":["
                + "{\"task_id\":1,\"enabled\":0,\"task\":{\"cleaning_mode\":2,\"cleaning_parameter_set\":0,\"map_id\":1,"
                + "\"parameters\":[\"0\",\"0\"]},\"time\":{\"hour\":8,\"min\":30,\"days_of_week\":[1,3]}},"
                + "{\"task_id\":2,\"enabled\":1,\"task\":{\"cleaning_mode\":2,\"cleaning_parameter_set\":0,\"map_id\":1,"
                + "\"parameters\":[\"4\",\"7\"]},\"time\":{\"hour\":9,\"min\":0,\"days_of_week\":[6]}}]}";
        // The callback stores the result; onError throws, so a reply the command cannot read fails
        // the test instead of leaving this empty.
        AtomicReference<Schedule> read = new AtomicReference<>();
        // The command is not sent; its onSuccess is fed a reply parsed from the JSON text by
        // GsonUtils, which drives the same conversion a real reply would.
        new GetScheduleRobotCommand(new RequestCallbackWithResult<Schedule>() {
            @Override
            public void onSuccess(Schedule result) {
                read.set(result);
            }

            @Override
            public void onError(Throwable throwable) {
                throw new AssertionError(throwable);
            }
        }).onSuccess(GsonUtils.parseResponseData(
                new ByteArrayInputStream(json.getBytes(StandardCharsets.UTF_8)), ScheduleResponse.class));

        // Enabled 0 reads as disabled, and the all-zero pair reads as no area list, which means
        // every room.
        ScheduledTask everyRoom = read.get().getSchedule().get(0);
        assertFalse(everyRoom.isEnabled());
        assertNull(everyRoom.getSchedulerTask().getAreaIds());
        assertEquals(Arrays.asList(1, 3), everyRoom.getDaysOfWeek());
        // Non-zero parameters become area ids, 4 and 7, in order.
        assertEquals(Arrays.asList(4, 7), read.get().getSchedule().get(1).getSchedulerTask().getAreaIds());
    }

    @Test
    public void addCommandRefusesAreaZeroBeforeSending() {
        AtomicReference<Throwable> error = new AtomicReference<>();
        // The area list [3, 0] must be refused with error code 102 through onError; if onSuccess
        // is ever reached, the test fails with "sent".
        new AddScheduledTaskRobotCommand(task(2, Arrays.asList(3, 0), null), new RequestCallbackWithCommandID() {
            @Override
            public void onSuccess(CommandId commandId) {
                throw new AssertionError("sent");
            }

            @Override
            public void onError(Throwable throwable) {
                error.set(throwable);
            }
        }).send(null);
        // The cast assumes the reported error is a RequestException; any other type fails here
        // with a ClassCastException.
        assertEquals(102, ((RequestException) error.get()).getErrorCode());
    }
}
