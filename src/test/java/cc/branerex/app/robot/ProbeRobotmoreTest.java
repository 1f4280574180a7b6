package cc.branerex.app.robot;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import cc.branerex.app.Screen;
import cc.branerex.app.StandIns;
import cc.branerex.app.ui.activities.RobotActivity;
import cc.branerex.app.ui.fragments.map.MapFragment;
import cc.branerex.app.utils.IntentUtils;
import cc.branerex.robartsdk2.configuration.RobotHostConfiguration;
import cc.branerex.robartsdk2.configuration.RobotInfrastructureConfiguration;
import cc.branerex.robartsdk2.configuration.RobotIpV4Configuration;
import cc.branerex.robartsdk2.configuration.Strategy;

/** Temporary probe (robotmore): opens the robot the way the app does and prints the map screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProbeRobotmoreTest {
    @Test
    public void probe() throws Exception {
        try (StandIns standIns = new StandIns()) {
            FragmentActivity search = standIns.signIn("anna@example.org", "Cleaner2024");
            RobotInfrastructureConfiguration config = RobotInfrastructureConfiguration.builder()
                    .setRobotId(standIns.robot.getState().getUniqueId()).setIsTransportManagerEnabled(true)
                    .setStrategy(Strategy.HTTP).setUseIpV6(false).setPort(standIns.robot.getPort())
                    .setHostConfiguration(RobotHostConfiguration.builder().setIpConfiguration(
                            RobotIpV4Configuration.builder().setIpAddress("127.0.0.1").build()).build()).build();
            IntentUtils.startActivity(config, search, false);
            Intent intent = shadowOf(search).getNextStartedActivity();
            FragmentActivity robot = Robolectric.buildActivity(RobotActivity.class, intent).setup().get();
            try {
                Screen.waitForFragment(robot, MapFragment.class);
                Screen.waitFor(() -> false, 5000);
            } catch (AssertionError e) {
                System.out.println("PROBE timeout " + Screen.current(robot));
            }
            System.out.println("PROBE screen " + Screen.current(robot) + " " + Screen.texts(robot));
            Screen.save(robot, "probe-map.png");
        }
    }
}
