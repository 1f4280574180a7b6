/*
 * Opens the robot and changes its reported firmware after the app has connected, then opens About
 * from the drawer. Waiting for the new firmware string shows that About asks the robot again. The
 * Wi-Fi SSID and the robot's host address must also appear before the screen is saved.
 */
package cc.branerex.app.robot;

import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import cc.branerex.app.R;
import cc.branerex.app.Screen;
import cc.branerex.app.StandIns;
import cc.branerex.app.ui.activities.RobotActivity;
import cc.branerex.app.ui.fragments.map.AboutFragment;

/** About shows what the robot reports now: its firmware, its Wi-Fi and its address. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AboutTest {

    @Test
    public void showsRobotFirmwareAndNetwork() throws Exception {
        try (StandIns standIns = new StandIns()) {
            RobotActivity activity = standIns.openRobot();
            // Updated since the app connected: About asks the robot again.
            standIns.robot.getState().setFirmware("3.4.7");
            Screen.drawer(activity, activity.getDrawerLayout(), activity.getString(R.string.title_about));
            Screen.waitForFragment(activity, AboutFragment.class);
            // The test waits for the new value rather than asserting it, because the answer
            // arrives asynchronously.
            Screen.waitFor(() -> Screen.texts(activity).contains("3.4.7"), 10_000);
            List<String> texts = Screen.texts(activity);
            // The full text list is the failure message, so a miss shows what About displayed
            // instead.
            assertTrue(texts.toString(), texts.contains(standIns.robot.getState().getWifiSsid())
                    && texts.contains(standIns.robot.getHost()));
            Screen.save(activity, "about.png");
        }
    }
}
