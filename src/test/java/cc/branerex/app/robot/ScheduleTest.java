/*
 * Drives the Calendar screens against the robot's scheduled tasks. One test puts a task on the
 * robot directly, checks how the list shows it, and switches it off. The other adds a task through
 * the editor, checks the fields the robot stored, then opens the task again and deletes it. Each
 * check reads the robot's schedule list through RobotState, because the app sends its changes to
 * the robot asynchronously.
 */
package cc.branerex.app.robot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.widget.CompoundButton;
import android.widget.TextView;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import cc.branerex.app.R;
import cc.branerex.app.Screen;
import cc.branerex.app.StandIns;
import cc.branerex.app.ui.activities.RobotActivity;
import cc.branerex.app.ui.fragments.map.AddScheduledTaskFragment;
import cc.branerex.app.ui.fragments.map.CalendarMainFragment;
import cc.branerex.stubs.robot.RobotState;

/** Calendar (the map's button, the drawer's item) lists the robot's scheduled cleanings; they are switched off, added and deleted there. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScheduleTest {

    /** The map's calendar button opens the list of the robot's tasks; a switch is sent to the robot when the calendar is left. */
    @Test
    public void listsAndDisablesScheduledCleaning() throws Exception {
        try (StandIns standIns = new StandIns()) {
            Map<String, String> task = new HashMap<>();
            // The map is id 1 at 8:30, on days 1 and 3, which the list shows as "Mo, We".
            task.put("cleaning_mode", "2");
            task.put("map_id", "1");
            task.put("hour", "8");
            task.put("min", "30");
            task.put("days_of_week", "1,3");
            // The request has no body, and the list below expects this to be the only task on the
            // robot.
            standIns.robot.dispatch("set", "add_scheduled_task", task, null);
            // A reference to the robot's own task is kept so that its enabled flag can be watched
            // after the switch is tapped.
            RobotState.ScheduledTask scheduled = standIns.robot.getState().getSchedule().get(0);

            RobotActivity activity = standIns.openRobot();
            Screen.clickIcon(activity, activity.getString(R.string.title_calendar));
            CalendarMainFragment calendar = Screen.waitForFragment(activity, CalendarMainFragment.class);
            // The time is shown on a 12-hour clock, so 8 and 30 read as "8:30 AM".
            Screen.waitFor(() -> Screen.texts(activity).contains("8:30 AM"), 10_000);
            List<String> texts = Screen.texts(activity);
            assertTrue(texts.toString(), texts.contains("Home") && texts.contains("All rooms") && texts.contains("Mo, We"));

            // The first switch in the calendar's view is the only task's on/off switch.
            Screen.tap(Screen.views(calendar.getView(), CompoundButton.class).get(0));
            activity.onBackPressed();
            // The disable is only sent once the calendar is left, so the test waits on the robot's
            // flag rather than on the switch.
            Screen.waitFor(() -> !scheduled.isEnabled(), 10_000);
        }
    }

    /** "Add task" with a time, a day and two rooms adds it on the robot; tapping it and "Delete" removes it. */
    @Test
    public void addsAndDeletesScheduledCleaning() throws Exception {
        try (StandIns standIns = new StandIns()) {
            RobotActivity activity = standIns.openRobot();
            Screen.drawer(activity, activity.getDrawerLayout(), activity.getString(R.string.title_calendar));
            Screen.waitForFragment(activity, CalendarMainFragment.class);
            Screen.click(activity, "Add task");
            AddScheduledTaskFragment add = Screen.waitForFragment(activity, AddScheduledTaskFragment.class);
            // The room list has loaded once "Kitchen" is shown, and the room taps below need it.
            Screen.waitFor(() -> Screen.texts(activity).contains("Kitchen"), 10_000);

            Screen.tap(add.getView().findViewById(R.id.time));
            Screen.waitFor(() -> ShadowDialog.getLatestDialog() instanceof TimePickerDialog, 5_000);
            TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
            // updateTime only changes the picker; pressing the positive button is what passes 7:15
            // back to the editor.
            picker.updateTime(7, 15);
            Screen.tap(picker.getButton(DialogInterface.BUTTON_POSITIVE));
            // "Fr" is day 5, which the check on the stored days expects.
            Screen.click(activity, "Fr");
            // "All rooms" off keeps the first room; the kitchen is added to it.
            Screen.click(activity, "All rooms");
            Screen.click(activity, "Kitchen");
            Screen.click(activity, "OK");

            Screen.waitFor(() -> !standIns.robot.getState().getSchedule().isEmpty(), 10_000);
            RobotState.ScheduledTask added = standIns.robot.getState().getSchedule().get(0);
            // Hour 7, minute 15 and map 1 are compared in one list, so a failure shows all three
            // values at once.
            assertEquals(Arrays.asList(7, 15, 1), Arrays.asList(added.getHour(), added.getMinute(), added.getMapId()));
            // The two parameters, 1 and 2, stand for the two rooms chosen: the first room that is
            // kept, and the kitchen.
            assertEquals(Arrays.asList("1", "2"), added.getParameters());
            assertTrue(added.getDaysOfWeek().contains(5));

            Screen.waitForFragment(activity, CalendarMainFragment.class);
            Screen.waitFor(() -> Screen.texts(activity).contains("7:15 AM"), 10_000);
            Screen.click(activity, "7:15 AM");
            TextView time = Screen.waitForFragment(activity, AddScheduledTaskFragment.class).getView().findViewById(R.id.time);
            // The editor has to show the stored time before Delete is pressed, so the delete
            // applies to the task that was loaded.
            Screen.waitFor(() -> "7:15 AM".equals(time.getText().toString()), 10_000);
            Screen.click(activity, "Delete");
            Screen.waitFor(() -> standIns.robot.getState().getSchedule().isEmpty(), 10_000);
        }
    }
}
