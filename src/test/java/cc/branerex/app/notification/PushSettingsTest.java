/*
 * Opens the robot, waits for the owner's single registration and keeps its token, then opens the
 * push notification settings from the drawer. It turns the "All notifications" switch off and then
 * on, waiting each time for the wait dialog to close. Off must leave no registration and an
 * unchecked switch; on must register the same token again and check the switch.
 */
package cc.branerex.app.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.widget.SwitchCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import cc.branerex.app.R;
import cc.branerex.app.Screen;
import cc.branerex.app.StandIns;
import cc.branerex.app.ui.activities.RobotActivity;
import cc.branerex.app.ui.fragments.settings.PushNotificationsSetupFragment;
import cc.branerex.stubs.cloud.CloudState;

/** The settings switch deletes the push registration and registers the device again. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PushSettingsTest {

    @Test
    public void switchTurnsPushOffAndOn() throws Exception {
        try (StandIns standIns = new StandIns()) {
            RobotActivity activity = standIns.openRobot();
            CloudState cloud = standIns.cloud.getState();
            String login = cloud.getIotLogin("eu", "owner@example.org");
            // Exactly one registration must exist, so get(0) below takes the token that is
            // registered again later.
            Screen.waitFor(() -> cloud.getPushRegistrations(login).size() == 1, 10_000);
            String token = cloud.getPushRegistrations(login).get(0).deviceToken;

            Screen.drawer(activity, activity.getDrawerLayout(), activity.getString(R.string.title_settings));
            Screen.click(activity, activity.getString(R.string.title_push_notifications));
            Screen.waitForFragment(activity, PushNotificationsSetupFragment.class);
            SwitchCompat all = activity.findViewById(R.id.all);
            // The screen asks the cloud for the current setting as it opens: let the answer arrive first.
            Thread.sleep(1_000);
            // Only after the setting has arrived does the switch reflect the cloud, so the first
            // isChecked is read here.
            waitUntilDone();
            assertTrue(all.isChecked());

            // Clicking the label toggles the switch, and the request goes to the cloud.
            Screen.click(activity, "All notifications");
            waitUntilDone();
            assertTrue(cloud.getPushRegistrations(login).isEmpty());
            assertTrue(!all.isChecked());

            Screen.click(activity, "All notifications");
            waitUntilDone();
            // Turning push back on must reuse the token kept at the start rather than register a
            // new one.
            assertEquals(token, cloud.getPushRegistrations(login).get(0).deviceToken);
            assertTrue(all.isChecked());
        }
    }

    /** The screen's "please wait" dialog is gone: the app has the cloud's answer. */
    private static void waitUntilDone() {
        // Assumes some dialog has been shown; if the wait dialog closed before the call, this
        // passes at once.
        Screen.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing(), 10_000);
    }
}
