/*
 * Changes two settings that are kept on the robot, through the Settings screen. The robot's
 * automatic map extension is switched off with a live-parameters command first, so that turning it
 * on can be seen. The test renames the robot through the name field and the keyboard's Done
 * action, then taps the re-exploration entry, and after each step waits for the robot's stored
 * value to change.
 */
package cc.branerex.app.robot;

import static org.junit.Assert.assertTrue;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import cc.branerex.app.R;
import cc.branerex.app.Screen;
import cc.branerex.app.StandIns;
import cc.branerex.app.ui.activities.RobotActivity;
import cc.branerex.app.ui.fragments.settings.SettingsFragment;
import cc.branerex.stubs.robot.RobotState;

/** The settings that live on the robot: its name, and whether cleaning may explore new areas (off on the robot here). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingsTest {

    @Test
    public void renamesRobotAndSwitchesReexploration() throws Exception {
        try (StandIns standIns = new StandIns()) {
            RobotState robot = standIns.robot.getState();
            // The parameters go as a JSON string under "params"; enable_auto_map_extension 0 makes
            // the setting start off, so the tap further down has to turn it on.
            standIns.robot.dispatch("set", "live_parameters", Collections.singletonMap("params",
                    "{\"behaviour\":{\"clean_map\":{\"enable_auto_map_extension\":0}}}"), null);
            RobotActivity activity = standIns.openRobot();
            Screen.drawer(activity, activity.getDrawerLayout(), activity.getString(R.string.title_settings));
            SettingsFragment settings = Screen.waitForFragment(activity, SettingsFragment.class);

            // Tap the name, type a new one, the keyboard's Done.
            Screen.click(activity, robot.getRobotName());
            Screen.type(activity, "Kitchen Robo");
            EditText input = settings.getView().findViewById(R.id.robot_name_input);
            // The Done action sends the typed name; nothing is sent while the person is only
            // typing.
            input.onEditorAction(EditorInfo.IME_ACTION_DONE);
            // Waits for both the new name on the robot and the field closing, so the assertion
            // that follows reads the list after the edit is over.
            Screen.waitFor(() -> "Kitchen Robo".equals(robot.getRobotName()) && !input.isShown(), 10_000);
            assertTrue(Screen.texts(activity).contains("Kitchen Robo"));

            Screen.click(activity, activity.getString(R.string.reexplore_description));
            // The wait ends only once the robot reports auto map extension on.
            Screen.waitFor(robot::isAutoMapExtensionEnabled, 10_000);
            Screen.save(activity, "settings.png");
        }
    }
}
