package cc.branerex.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The program's start (README): Robolectric boots the app from the manifest (RobApplication, then
 * the launcher activity) with the stand-ins running; the screen is saved under target/screenshots/
 * and its texts printed; then it signs in and starts again, which opens robot search. Run: mvn test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    public static Activity launch() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Screen.start(launcher, intent);
    }

    @Test
    public void start() throws Exception {
        try (StandIns standIns = new StandIns()) {
            show(launch(), "start.png");
            // A start after a login was saved: sign in, then start again from the launcher.
            standIns.signIn("anna@example.org", "Cleaner2024").finish();
            show(launch(), "start-after-login.png");
        }
    }

    private static void show(Activity activity, String screenshot) throws Exception {
        FragmentActivity screen = (FragmentActivity) activity;
        Screen.waitFor(() -> Screen.current(screen) != null, 20_000);
        System.out.println("Screen: " + Screen.current(screen).getClass().getSimpleName());
        System.out.println("Screenshot: " + Screen.save(activity, screenshot));
        for (String text : Screen.texts(activity)) {
            System.out.println("  " + text);
        }
    }
}
