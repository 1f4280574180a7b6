/*
 * Runs the temporary-map screen against a robot whose product feature set is 0. The test waits
 * until the map controller reaches Rob2State, then presses Clean, Stop and Home in turn. After
 * each press it waits for both the robot's status and the button the screen offers next, because
 * each button only appears after the step before it.
 */
package cc.branerex.app.robot;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import cc.branerex.app.Screen;
import cc.branerex.app.StandIns;
import cc.branerex.app.map.state.Rob2State;
import cc.branerex.app.ui.activities.RobotActivity;
import cc.branerex.app.ui.fragments.map.MapFragment;
import cc.branerex.stubs.robot.RobotState;

/** A robot that keeps no maps (ROB2) gets the temporary-map screen: clean, stop and home from there. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TemporaryMapTest {

    @Test
    public void cleansStopsAndSendsHomeARobotWithoutMaps() throws Exception {
        try (StandIns standIns = new StandIns()) {
            RobotState robot = standIns.robot.getState();
            // With feature set 0 the map controller goes into Rob2State, which the wait below
            // checks.
            robot.setProductFeatureSet(0);
            RobotActivity activity = standIns.openRobot();
            MapFragment map = (MapFragment) Screen.current(activity);
            Screen.waitFor(() -> map.getMapController().getCurrentState() instanceof Rob2State, 10_000);

            Screen.click(activity, "Clean");
            Screen.waitFor(() -> "cleaning".equals(robot.getStatus()) && Screen.texts(activity).contains("Stop"), 10_000);
            Screen.save(activity, "temporary-map.png");
            Screen.click(activity, "Stop");
            // Stop pauses the robot rather than ending its task, and then the screen offers Home.
            Screen.waitFor(() -> robot.isPaused() && Screen.texts(activity).contains("Home"), 10_000);
            Screen.click(activity, "Home");
            Screen.waitFor(() -> "go_home".equals(robot.getStatus()), 10_000);
        }
    }
}
