/*
 * Tests the map screen's controls against the robot state held by StandIns. open makes the robot
 * run and finish a go_home task, opens its screen and waits for "Clean". Each test then clicks
 * controls by their labels, or changes the robot state directly. It waits, through shows or
 * Screen.waitFor, for the screen's texts, the robot's status or the current task to follow.
 */
package cc.branerex.app.robot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.HashMap;

import cc.branerex.app.R;
import cc.branerex.app.Screen;
import cc.branerex.app.StandIns;
import cc.branerex.app.ui.activities.RobotActivity;
import cc.branerex.robartsdk2.datatypes.CleaningParameterSet;
import cc.branerex.stubs.robot.RobotState;

/**
 * The map screen's buttons against the robot stand-in: live status, battery and charging, cleaning the map,
 * pause, continue, stop and home, spot cleaning at the spot as first placed (placing it by tapping the map is the
 * map's job) and cleaning power.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CleaningTest {

    /** The robot has run a task before (it came home), as a robot with a saved map has; opens it on its map. */
    private static RobotActivity open(StandIns standIns) throws Exception {
        // go_home is dispatched with empty parameters and an empty payload, then finished at once,
        // so no task is current when the screen opens.
        standIns.robot.dispatch("set", "go_home", new HashMap<>(), new byte[0]);
        standIns.robot.getState().finishTask();
        RobotActivity activity = standIns.openRobot();
        // "Clean" appearing is the sign the screen can take commands.
        Screen.waitFor(() -> Screen.texts(activity).contains("Clean"), 20_000);
        return activity;
    }

    /**
     * Fails through Screen.waitFor's limit if the text never appears.
     */
    private static void shows(RobotActivity activity, String text) {
        Screen.waitFor(() -> Screen.texts(activity).contains(text), 20_000);
    }

    @Test
    public void showsWhatTheRobotDoes() throws Exception {
        try (StandIns standIns = new StandIns()) {
            RobotActivity activity = open(standIns);
            // Started at the robot itself, then finished there.
            standIns.robot.dispatch("set", "clean_all", new HashMap<>(), new byte[0]);
            shows(activity, "Cleaning");
            Screen.save(activity, "robot-cleaning.png");
            standIns.robot.getState().finishTask();
            shows(activity, "Ready");
        }
    }

    @Test
    public void showsTheBatteryLevelAndCharging() throws Exception {
        try (StandIns standIns = new StandIns()) {
            RobotActivity activity = open(standIns);
            // The charging view is taken as the battery icon's next sibling in the same parent, so
            // this depends on the layout's child order.
            ImageView battery = activity.findViewById(R.id.app_compat_image_view3);
            ViewGroup row = (ViewGroup) battery.getParent();
            View charging = row.getChildAt(row.indexOfChild(battery) + 1);
            // On its dock the robot charges; the app reads its level as it polls.
            standIns.robot.getState().setBatteryLevel(15);
            // The drawable's level is the battery percentage, 15 here; the charging view must show
            // as well, since the robot is on its dock.
            Screen.waitFor(() -> battery.getDrawable().getLevel() == 15 && charging.isShown(), 20_000);
            Screen.save(activity, "robot-battery-low.png");
            // getCurrent gives the drawable picked for the current level; at 95 it must be a
            // different object, which assertNotSame checks.
            Drawable low = battery.getDrawable().getCurrent();
            standIns.robot.getState().setBatteryLevel(95);
            Screen.waitFor(() -> battery.getDrawable().getLevel() == 95, 20_000);
            Screen.save(activity, "robot-battery-high.png");
            assertNotSame(low, battery.getDrawable().getCurrent());
            // Nonzero widths show that both views were laid out, not merely set visible.
            assertTrue(battery.isShown() && battery.getWidth() > 0 && charging.getWidth() > 0);
        }
    }

    @Test
    public void cleansTheWholeMap() throws Exception {
        try (StandIns standIns = new StandIns()) {
            RobotActivity activity = open(standIns);
            Screen.click(activity, "Clean");
            shows(activity, "Cleaning");
            RobotState.Run run = standIns.robot.getState().getCurrentTask();
            assertEquals("clean_map", run.getKind());
            // Cleaning the whole map sends map 1 with an empty area list, whereas tapping rooms
            // sends their ids.
            assertEquals(1, run.getMapId());
            assertTrue(run.getAreaIds().isEmpty());
        }
    }

    @Test
    public void pausesContinuesStopsAndSendsHome() throws Exception {
        try (StandIns standIns = new StandIns()) {
            RobotState robot = standIns.robot.getState();
            RobotActivity activity = open(standIns);
            Screen.click(activity, "Clean");
            // While cleaning, the Pause button takes the place of Clean, and after a pause it
            // reads Continue.
            shows(activity, "Pause");
            Screen.click(activity, "Pause");
            shows(activity, "Continue");
            assertTrue(robot.isPaused());
            Screen.click(activity, "Continue");
            shows(activity, "Pause");
            assertEquals("cleaning", robot.getStatus());
            Screen.click(activity, "Stop");
            // Stop asks for confirmation; only OK ends the task.
            Screen.clickDialog("OK");
            Screen.waitFor(() -> robot.getCurrentTask() == null, 20_000);
            // With no task, the Clean button returns, and only then is Home clicked.
            shows(activity, "Clean");
            Screen.click(activity, "Home");
            Screen.waitFor(() -> "go_home".equals(robot.getStatus()), 20_000);
        }
    }

    @Test
    public void cleansASpot() throws Exception {
        try (StandIns standIns = new StandIns()) {
            RobotActivity activity = open(standIns);
            // No tap on the map: the spot stays where it was first placed.
            Screen.click(activity, "Spot");
            Screen.click(activity, "Start");
            Screen.waitFor(() -> "spot_cleaning".equals(standIns.robot.getState().getStatus()), 20_000);
            // The task kind is clean_spot, while the status reported is spot_cleaning.
            assertEquals("clean_spot", standIns.robot.getState().getCurrentTask().getKind());
        }
    }

    @Test
    public void setsTheCleaningPowerWhileCleaning() throws Exception {
        try (StandIns standIns = new StandIns()) {
            RobotActivity activity = open(standIns);
            Screen.click(activity, "Clean");
            // The power control appears only once the cleaning has started, so it is waited for
            // before the tap.
            Screen.waitFor(() -> activity.findViewById(R.id.cleaning_power_container).isShown(), 20_000);
            Screen.tap(activity.findViewById(R.id.cleaning_power_container));
            Screen.clickPopup("Max");
            // "Max" in the popup must set the robot's parameter set to the value INTENSIVE maps
            // to.
            Screen.waitFor(() -> standIns.robot.getState().getCleaningParameterSet()
                    == CleaningParameterSet.INTENSIVE.getCleaningParam(), 20_000);
        }
    }
}
