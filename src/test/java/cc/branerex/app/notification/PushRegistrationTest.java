/*
 * After sign-in, waits for the cloud state to list a push registration for the user's IoT login.
 * It then checks there is exactly one, that its type is "FCM", and that its device token equals
 * the TOKEN value the app saved in the APP_VERSION_PREFS preferences.
 */
package cc.branerex.app.notification;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import cc.branerex.app.Screen;
import cc.branerex.app.StandIns;
import cc.branerex.stubs.cloud.CloudState;

/** After the login the app fetches its FCM token and registers it with the cloud. */
@RunWith(RobolectricTestRunner.class)
public class PushRegistrationTest {

    @Test
    public void loginRegistersTheToken() throws Exception {
        try (StandIns standIns = new StandIns()) {
            standIns.signIn("hanna@example.org", "Cleaner2024");
            String login = standIns.cloud.getState().getIotLogin("eu", "hanna@example.org");
            Screen.waitFor(() -> !standIns.cloud.getState().getPushRegistrations(login).isEmpty(), 10_000);

            List<CloudState.PushRegistration> registrations = standIns.cloud.getState().getPushRegistrations(login);
            // The token is read only after the registration exists, so the app has already stored
            // it.
            String token = RuntimeEnvironment.getApplication()
                    .getSharedPreferences("APP_VERSION_PREFS", Context.MODE_PRIVATE).getString("TOKEN", null);
            assertEquals(1, registrations.size());
            assertEquals(token, registrations.get(0).deviceToken);
            assertEquals("FCM", registrations.get(0).type);
        }
    }
}
