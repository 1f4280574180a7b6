package cc.branerex.app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.Button;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.textfield.TextInputLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cc.branerex.app.AppStart;
import cc.branerex.app.R;
import cc.branerex.app.Screen;
import cc.branerex.app.StandIns;
import cc.branerex.app.ui.activities.RobotActivity;
import cc.branerex.app.ui.fragments.map.AboutFragment;
import cc.branerex.app.ui.fragments.map.FaqCategoryFragment;
import cc.branerex.app.ui.fragments.map.FaqFragment;
import cc.branerex.app.ui.fragments.map.LicencesFragment;
import cc.branerex.app.ui.fragments.onboarding.AboutOnboardingFragment;
import cc.branerex.app.ui.fragments.onboarding.FaqCategoryOnboardingFragment;
import cc.branerex.app.ui.fragments.onboarding.FaqOnboardingFragment;
import cc.branerex.app.ui.fragments.onboarding.LicencesOnboardingFragment;
import cc.branerex.app.ui.fragments.onboarding.LoginUserFragment;
import cc.branerex.app.ui.fragments.onboarding.RobotSearchFragment;

/** What a person reads: the start's Login fields, and the info screens (FAQ with its categories, About, Licences) from robot search's drawer and the robot screen's. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class InfoScreensTest {
    private StandIns standIns;

    @Before
    public void start() throws Exception {
        standIns = new StandIns();
    }

    @After
    public void stop() throws Exception {
        standIns.close();
    }

    /** The start: Login names each field (e-mail, password) and every button says what it does. */
    @Test
    public void startShowsLoginWithNamedFields() throws Exception {
        FragmentActivity login = (FragmentActivity) AppStart.launch();
        View screen = Screen.waitForFragment(login, LoginUserFragment.class).getView();
        List<String> hints = new ArrayList<>();
        for (TextInputLayout field : Screen.views(screen, TextInputLayout.class)) {
            hints.add(String.valueOf(field.getHint()));
        }
        assertEquals(Arrays.asList(login.getString(R.string.hint_email), login.getString(R.string.hint_password)), hints);
        for (Button button : Screen.views(screen, Button.class)) {
            assertTrue(button.getText().length() > 0);
        }
    }

    /** FAQ lists the categories, a category its questions, which open to their answers; About shows the region and leads to the licences. */
    @Test
    public void onboardingFaqAboutAndLicences() throws Exception {
        FragmentActivity search = standIns.signIn("carla@example.org", "Cleaner2024");
        openDrawerItem(search, R.string.menu, R.string.about_faq);
        Screen.waitForFragment(search, FaqOnboardingFragment.class);
        openFaqCategory(search);
        Screen.waitForFragment(search, FaqCategoryOnboardingFragment.class);
        shows(search, R.string.FAQ_category1, R.string.FAQ_A1);
        Screen.save(search, "faq-category.png");

        search.onBackPressed();
        search.onBackPressed();
        Screen.waitForFragment(search, RobotSearchFragment.class);
        openDrawerItem(search, R.string.menu, R.string.title_about);
        Screen.waitForFragment(search, AboutOnboardingFragment.class);
        Screen.waitFor(() -> Screen.texts(search).contains("EU"), 5_000);
        assertTrue(Screen.texts(search).contains("1.7.6 (87)"));
        Screen.save(search, "about.png");
        Screen.click(search, search.getString(R.string.about_licenses));
        Screen.waitForFragment(search, LicencesOnboardingFragment.class);
        shows(search, R.string.about_licenses, R.string.title_support_libs);
        Screen.save(search, "licences.png");
    }

    /** The robot screen's FAQ opens a category's answers; its About shows the robot's firmware and leads to the licences. */
    @Test
    public void robotFaqAboutAndLicences() throws Exception {
        RobotActivity robot = standIns.openRobot();
        openDrawerItem(robot, R.string.drawer_open, R.string.about_faq);
        Screen.waitForFragment(robot, FaqFragment.class);
        openFaqCategory(robot);
        Screen.waitForFragment(robot, FaqCategoryFragment.class);
        shows(robot, R.string.FAQ_A1);
        Screen.save(robot, "robot-faq-category.png");

        robot.onBackPressed();
        robot.onBackPressed();
        settle(robot);
        openDrawerItem(robot, R.string.drawer_open, R.string.title_about);
        Screen.waitForFragment(robot, AboutFragment.class);
        String firmware = standIns.robot.getState().getFirmware();
        Screen.waitFor(() -> Screen.texts(robot).contains(firmware), 10_000);
        Screen.save(robot, "robot-about.png");
        Screen.click(robot, robot.getString(R.string.about_licenses));
        Screen.waitForFragment(robot, LicencesFragment.class);
        shows(robot, R.string.title_support_libs);
        Screen.save(robot, "robot-licences.png");
    }

    /** Shows the five categories, opens the first and its first question. */
    private static void openFaqCategory(FragmentActivity activity) throws Exception {
        shows(activity, R.string.FAQ_category1, R.string.FAQ_category5);
        Screen.save(activity, activity.getClass().getSimpleName() + "-faq.png");
        Screen.click(activity, activity.getString(R.string.FAQ_category1));
        settle(activity);
        shows(activity, R.string.FAQ_Q1);
        Screen.click(activity, activity.getString(R.string.FAQ_Q1));
    }

    /** Taps the menu button (found by what it says to a screen reader), then the drawer item. */
    private static void openDrawerItem(FragmentActivity activity, int menuButton, int item) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(
                found, activity.getString(menuButton), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        Screen.tap(found.get(0));
        settle(activity);
        Screen.click(activity, activity.getString(item));
        settle(activity);
    }

    /**
     * Lets the drawer slide run. The test clock moves only when told, and the slide advances when the
     * window is drawn, which the host doesn't do by itself: draw it frame by frame.
     */
    private static void settle(FragmentActivity activity) {
        View window = activity.getWindow().getDecorView();
        Canvas canvas = new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888));
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        for (int frame = 0; frame < 30; frame++) {
            ShadowSystemClock.advanceBy(Duration.ofMillis(20));
            // The map's frames and the robot's polling keep posting: run a bounded number of due tasks.
            for (int task = 0; task < 200 && !looper.isIdle(); task++) {
                looper.runOneTask();
            }
            window.draw(canvas);
        }
    }

    private static void shows(FragmentActivity activity, int... texts) {
        for (int text : texts) {
            String shown = activity.getString(text);
            Screen.waitFor(() -> Screen.texts(activity).contains(shown), 5_000);
        }
    }
}
