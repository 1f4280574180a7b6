package cc.branerex.app.cloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.Collections;

import cc.branerex.app.AppStart;
import cc.branerex.app.Screen;
import cc.branerex.app.StandIns;
import cc.branerex.app.ui.activities.RobotActivity;
import cc.branerex.app.ui.fragments.map.MapFragment;
import cc.branerex.app.ui.fragments.onboarding.ErrorSelectedOfflineRobotFragment;
import cc.branerex.app.ui.fragments.onboarding.IotPairingFragment;
import cc.branerex.app.ui.fragments.onboarding.RobotSearchFragment;
import cc.branerex.stubs.cloud.CloudState;

/** Cloud-paired robots listed, paired and offline, and a robot opened through the cloud relay, from the app's start against the stand-ins. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CloudRobotsTest {
    private static final String EMAIL = "anna@example.org";

    /** Signs in, pairs the robot stand-in to the account in the cloud and starts the app again onto robot search. */
    private static FragmentActivity searchWithPairedRobot(StandIns standIns) throws Exception {
        standIns.signIn(EMAIL, "Cleaner2024").finish();
        CloudState cloud = standIns.cloud.getState();
        cloud.pairRobot(cloud.getIotLogin("eu", EMAIL), standIns.robot.getState().getUniqueId());
        FragmentActivity search = (FragmentActivity) AppStart.launch();
        Screen.waitForFragment(search, RobotSearchFragment.class);
        return search;
    }

    /** A robot known only to the cloud (no mDNS answer) is listed, its name read through the relay. */
    @Test
    public void pairedRobotIsListed() throws Exception {
        try (StandIns standIns = new StandIns()) {
            standIns.mdns.stop();
            FragmentActivity search = searchWithPairedRobot(standIns);
            Screen.waitFor(() -> Screen.texts(search).contains("Robot"), 20_000);
            Screen.save(search, "cloud-robot-listed.png");
            assertTrue(standIns.cloud.getState().getRelayedRequests()
                    .contains(standIns.robot.getState().getUniqueId() + " /get/robot_name"));
        }
    }

    /** The robot is switched off, the cloud reports it offline; picking it shows the offline error, "Try again" searches again. */
    @Test
    public void offlineRobot() throws Exception {
        try (StandIns standIns = new StandIns()) {
            String robotId = standIns.robot.getState().getUniqueId();
            standIns.mdns.stop();
            standIns.cloud.getState().disconnectRobot(robotId);
            FragmentActivity search = searchWithPairedRobot(standIns);
            Screen.waitFor(() -> Screen.texts(search).contains(robotId), 20_000);
            Screen.save(search, "cloud-robot-offline.png");
            Screen.click(search, robotId);
            Screen.waitForFragment(search, ErrorSelectedOfflineRobotFragment.class);
            assertTrue(Screen.texts(search).contains("Please make sure the robot is switched on."));
            Screen.click(search, "Try again");
            Screen.waitForFragment(search, RobotSearchFragment.class);
        }
    }

    /** A robot found only by mDNS is offered for cloud pairing; with its password it is paired and opened over the relay. */
    @Test
    public void localRobotIsPaired() throws Exception {
        try (StandIns standIns = new StandIns()) {
            CloudState cloud = standIns.cloud.getState();
            String robotId = standIns.robot.getState().getUniqueId();
            cloud.connectRobot(robotId, "http://127.0.0.1:" + standIns.robot.getPort(), "ROBOT123");
            FragmentActivity search = standIns.signIn(EMAIL, "Cleaner2024");
            Screen.waitFor(() -> Screen.texts(search).contains("Robot"), 20_000);
            Screen.click(search, "Robot");
            Screen.clickDialog("OK");
            Screen.waitForFragment(search, IotPairingFragment.class);
            Screen.type(search, "ROBOT123");
            Screen.click(search, "Pair robot");
            Screen.robotActivity(search, 30_000);
            assertEquals(Collections.singletonList(robotId), cloud.getPairedRobots(cloud.getIotLogin("eu", EMAIL)));
            assertTrue(standIns.robot.dispatch("control", "iot_status", Collections.emptyMap(), null).body
                    .contains("\"confirmation_state\":\"confirmed\""));
            Screen.waitFor(() -> cloud.getRelayedRequests().contains(robotId + " /get/robot_id"), 20_000);
        }
    }

    /** Over the cloud: the paired robot opens in RobotActivity, the map shows its status and commands go through the relay. */
    @Test
    public void robotThroughRelay() throws Exception {
        try (StandIns standIns = new StandIns()) {
            FragmentActivity search = searchWithPairedRobot(standIns);
            Screen.waitFor(() -> Screen.texts(search).contains("Robot"), 20_000);
            Screen.click(search, "Robot");
            RobotActivity robot = Screen.robotActivity(search, 30_000);
            Screen.waitForFragment(robot, MapFragment.class);
            Screen.waitFor(() -> Screen.texts(robot).contains("Ready"), 30_000);
            Screen.click(robot, "Home");
            Screen.waitFor(() -> Screen.texts(robot).contains("Going home"), 20_000);
            Screen.save(robot, "cloud-robot-map.png");
            assertEquals("go_home", standIns.robot.getState().getStatus());
            assertTrue(standIns.cloud.getState().getRelayedRequests()
                    .contains(standIns.robot.getState().getUniqueId() + " /set/go_home"));
        }
    }
}
