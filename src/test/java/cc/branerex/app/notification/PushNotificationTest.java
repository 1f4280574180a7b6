/*
 * Signs in, pairs the robot in the cloud state and waits for the app's push registration, then
 * sends a data message to that registration's device token. It checks the title of the posted
 * notification, then fires its content intent. That intent is started as OnboardingActivity, which
 * must go on to RobotActivity with its map. The cloud must record a relayed robot_id request for
 * this robot, which shows the robot was reached through the cloud.
 */
package cc.branerex.app.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.HashMap;
import java.util.Map;

import cc.branerex.app.Screen;
import cc.branerex.app.StandIns;
import cc.branerex.app.ui.activities.OnboardingActivity;
import cc.branerex.app.ui.activities.RobotActivity;
import cc.branerex.app.ui.fragments.map.MapFragment;
import cc.branerex.stubs.cloud.CloudState;

/** A robot's push message shows a notification; tapping it opens that robot through the cloud. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PushNotificationTest {

    @Test
    public void tapOnTheNotificationOpensTheRobot() throws Exception {
        try (StandIns standIns = new StandIns()) {
            CloudState cloud = standIns.cloud.getState();
            String robotId = standIns.robot.getState().getUniqueId();
            standIns.signIn("ida@example.org", "Cleaner2024");
            String login = cloud.getIotLogin("eu", "ida@example.org");
            cloud.pairRobot(login, robotId);
            // Registration follows the login asynchronously; sending earlier would call get(0) on
            // an empty list.
            Screen.waitFor(() -> !cloud.getPushRegistrations(login).isEmpty(), 10_000);

            Map<String, String> data = new HashMap<>();
            // Title and body are given as string resource names; the assertion below expects the
            // resolved text of the title.
            data.put("title", "error_screen_wheel_title");
            data.put("body", "error_screen_wheel_description");
            data.put("user_login", login);
            data.put("unique_id", robotId);
            standIns.firebase.send(cloud.getPushRegistrations(login).get(0).deviceToken, data);

            Application app = RuntimeEnvironment.getApplication();
            // The notification is looked up under id 0.
            Notification notification = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(0);
            assertEquals("Wheel stuck", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
            notification.contentIntent.send();
            // Sending the PendingIntent records the activity start in Robolectric rather than
            // running it, so the test starts it by hand.
            Intent tapped = shadowOf(app).getNextStartedActivity();
            Activity onboarding = Screen.start(OnboardingActivity.class, tapped);
            // Onboarding forwards to another activity, which is taken up next and must be a
            // RobotActivity.
            Screen.waitFor(() -> shadowOf(onboarding).peekNextStartedActivity() != null, 20_000);
            RobotActivity robot = (RobotActivity) Screen.next(onboarding);
            Screen.waitForFragment(robot, MapFragment.class);
            assertTrue(cloud.getRelayedRequests().contains(robotId + " /get/robot_id"));
        }
    }
}
