package cc.branerex.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The program's start (README): Robolectric boots the app from the manifest (RobApplication, then
 * the launcher activity) with the stand-ins running; the screen is saved under target/screenshots/
 * and its texts printed. Run: mvn test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    public static Activity launch() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(launcher, intent).setup().get();
    }

    @Test
    public void start() throws Exception {
        try (StandIns standIns = new StandIns()) {
            Activity activity = launch();
            Screen.waitFor(() -> Screen.current((androidx.fragment.app.FragmentActivity) activity) != null, 20_000);
            System.out.println("Screen: " + Screen.current((androidx.fragment.app.FragmentActivity) activity).getClass().getSimpleName());
            System.out.println("Screenshot: " + Screen.save(activity, "start.png"));
            for (String text : Screen.texts(activity)) {
                System.out.println("  " + text);
            }
        }
    }
}
