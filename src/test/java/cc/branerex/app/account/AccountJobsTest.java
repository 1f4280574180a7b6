package cc.branerex.app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import cc.branerex.app.AppStart;
import cc.branerex.app.R;
import cc.branerex.app.Screen;
import cc.branerex.app.StandIns;
import cc.branerex.app.ui.activities.RobotActivity;
import cc.branerex.app.ui.fragments.onboarding.DeleteAccountFragment;
import cc.branerex.app.ui.fragments.onboarding.EmailVerificationFragment;
import cc.branerex.app.ui.fragments.onboarding.IotRegionSelectionFragment;
import cc.branerex.app.ui.fragments.onboarding.LoginUserFragment;
import cc.branerex.app.ui.fragments.onboarding.ResetPasswordFragment;
import cc.branerex.app.ui.fragments.onboarding.RobotSearchFragment;
import cc.branerex.app.ui.fragments.onboarding.SignUpFragment;
import cc.branerex.app.ui.fragments.onboarding.UserInfoOnboardingFragment;
import cc.branerex.stubs.cloud.CloudState;

/** Account jobs and switching robots, from the app's start against the stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    private static final String EMAIL = "berta@example.org";
    private static final String PASSWORD = "Cleaner2024";

    private StandIns standIns;
    private CloudState cloud;

    @Before
    public void start() throws Exception {
        standIns = new StandIns();
        cloud = standIns.cloud.getState();
    }

    @After
    public void stop() throws Exception {
        standIns.close();
    }

    /** No saved user opens Login; after a login the next start opens robot search. */
    @Test
    public void launchRestoresTheSavedSession() throws Exception {
        FragmentActivity first = (FragmentActivity) AppStart.launch();
        Screen.waitForFragment(first, LoginUserFragment.class);
        first.finish();
        standIns.signIn(EMAIL, PASSWORD).finish();

        FragmentActivity again = (FragmentActivity) AppStart.launch();
        Screen.waitForFragment(again, RobotSearchFragment.class);
    }

    /** A wrong password is refused with its message; the right one signs in and registers the device. */
    @Test
    public void signInRefusesAWrongPassword() throws Exception {
        // Login tries eu, us, cn, then FB and shows FB's answer; an account made by sign-up lives at FB.
        cloud.createAccount("fb", EMAIL, PASSWORD);
        FragmentActivity activity = (FragmentActivity) AppStart.launch();
        Screen.waitForFragment(activity, LoginUserFragment.class);

        Screen.type(activity, EMAIL, "Wrong-password1");
        Screen.click(activity, "Sign in");
        String refused = activity.getString(R.string.error_user_password_incorrect);
        Screen.waitFor(() -> Screen.texts(activity).contains(refused), 20_000);
        assertNull(cloud.getIotLogin("fb", EMAIL));

        Screen.type(activity, EMAIL, PASSWORD);
        Screen.click(activity, "Sign in");
        Screen.waitForFragment(activity, RobotSearchFragment.class);
        assertNotNull(cloud.getIotLogin("fb", EMAIL));
    }

    /** When two regions accept the login, the user picks one and is signed in there. */
    @Test
    public void signInOnTwoRegionsAsksForTheRegion() throws Exception {
        FragmentActivity activity = signInOnTwoRegions();
        assertTrue(Screen.texts(activity).containsAll(Arrays.asList("EU", "US")));
        Screen.click(activity, "US");
        Screen.waitForFragment(activity, RobotSearchFragment.class);
        assertNotNull(cloud.getIotLogin("us", EMAIL));
    }

    /** A region whose login fails once picked (its password changed meanwhile) says why and keeps the region list. */
    @Test
    public void regionPickThatFailsShowsWhy() throws Exception {
        FragmentActivity activity = signInOnTwoRegions();
        cloud.createAccount("us", EMAIL, "Changed2024");
        Screen.click(activity, "US");
        String refused = activity.getString(R.string.error_user_password_incorrect);
        Screen.waitFor(() -> refused.equals(ShadowToast.getTextOfLatestToast()), 20_000);
        assertTrue(Screen.current(activity) instanceof IotRegionSelectionFragment);
    }

    /** Signs in with an account that both the EU and the US region accept, up to the region list. */
    private FragmentActivity signInOnTwoRegions() throws Exception {
        cloud.createAccount("eu", EMAIL, PASSWORD);
        cloud.createAccount("us", EMAIL, PASSWORD);
        FragmentActivity activity = (FragmentActivity) AppStart.launch();
        Screen.waitForFragment(activity, LoginUserFragment.class);
        Screen.type(activity, EMAIL, PASSWORD);
        Screen.click(activity, "Sign in");
        Screen.waitForFragment(activity, IotRegionSelectionFragment.class);
        return activity;
    }

    /** Sign-up makes an unverified account at the cloud and shows the e-mail verification screen. */
    @Test
    public void signUpOpensEmailVerification() throws Exception {
        // No IoT host answers a ping here, so sign-up takes the fallback region FB.
        FragmentActivity activity = signUp();
        assertTrue(Screen.texts(activity).contains(activity.getString(R.string.verify_email_subtitle, EMAIL)));
        assertTrue(cloud.hasAccount("fb", EMAIL));
        assertFalse(cloud.isVerified("fb", EMAIL));
        assertEquals(1, cloud.verifyMailsSent("fb", EMAIL));
    }

    /** "Resend" sends the mail again; "OK" returns to Login, which signs the new user in. */
    @Test
    public void verificationResendsTheMailAndSignsIn() throws Exception {
        FragmentActivity activity = signUp();
        Screen.click(activity, "Resend email");
        Screen.waitFor(() -> cloud.verifyMailsSent("fb", EMAIL) == 2, 10_000);
        Screen.waitFor(() -> activity.getString(R.string.verify_email_sent).equals(ShadowToast.getTextOfLatestToast()), 10_000);

        Screen.click(activity, "OK");
        Screen.waitForFragment(activity, RobotSearchFragment.class);
        assertNotNull(cloud.getIotLogin("fb", EMAIL));
    }

    /** "Forgot password?" refuses an invalid e-mail, then asks the cloud to send the reset mail to a signed-up user. */
    @Test
    public void resetPasswordSendsTheMail() throws Exception {
        // The user signed up before, which made the account at FB. A fresh start knows no region yet: the
        // request goes to the host without a region prefix, which finds an account of any region.
        cloud.createAccount("fb", EMAIL, PASSWORD);
        FragmentActivity activity = (FragmentActivity) AppStart.launch();
        Screen.waitForFragment(activity, LoginUserFragment.class);
        Screen.click(activity, "Forgot password?");
        Screen.waitForFragment(activity, ResetPasswordFragment.class);
        Screen.type(activity, "berta@example");
        Screen.click(activity, "Reset password");
        String invalid = activity.getString(R.string.error_invalid_email);
        Screen.waitFor(() -> Screen.texts(activity).contains(invalid), 10_000);
        Screen.type(activity, EMAIL);
        Screen.click(activity, "Reset password");
        Screen.waitFor(() -> cloud.resetMailsSent("fb", EMAIL) == 1, 10_000);
        String sent = activity.getString(R.string.reset_password_sent_subtitle);
        Screen.waitFor(() -> Screen.texts(activity).contains(sent), 10_000);
    }

    /** The account screen shows the user; logging out returns to Login, also on the next start. */
    @Test
    public void logoutReturnsToLogin() throws Exception {
        FragmentActivity search = standIns.signIn(EMAIL, PASSWORD);
        openAccount(search);
        assertTrue(Screen.texts(search).contains(EMAIL));

        Screen.click(search, "Log out");
        Screen.clickDialog("OK");
        Screen.waitFor(search::isFinishing, 10_000);
        FragmentActivity login = (FragmentActivity) Screen.next(search);
        Screen.waitForFragment(login, LoginUserFragment.class);
        login.finish();
        Screen.waitForFragment((FragmentActivity) AppStart.launch(), LoginUserFragment.class);
    }

    /** Deleting the account (password confirmed) removes it at the cloud; it can't sign in again. */
    @Test
    public void deleteAccountRemovesIt() throws Exception {
        FragmentActivity activity = standIns.signIn(EMAIL, PASSWORD);
        openAccount(activity);
        Screen.click(activity, "Delete account");
        Screen.waitForFragment(activity, DeleteAccountFragment.class);
        Screen.type(activity, PASSWORD);
        Screen.click(activity, "Delete account");
        Screen.clickDialog("OK");
        Screen.waitForFragment(activity, LoginUserFragment.class);
        assertFalse(cloud.hasAccount("eu", EMAIL));

        Screen.type(activity, EMAIL, PASSWORD);
        Screen.click(activity, "Sign in");
        String unknown = activity.getString(R.string.error_user_not_found);
        Screen.waitFor(() -> Screen.texts(activity).contains(unknown), 20_000);
    }

    /** The robot screen's drawer item "Robots" goes back to robot search. */
    @Test
    public void switchRobotReturnsToSearch() throws Exception {
        RobotActivity robot = standIns.openRobot();
        // What the toolbar's menu button does, without the slide (no animation frames run here).
        robot.getDrawerLayout().openDrawer(GravityCompat.START, false);
        String robots = robot.getString(R.string.drawer_robot);
        Screen.waitFor(() -> Screen.texts(robot).contains(robots), 5_000);
        Screen.click(robot, robots);
        FragmentActivity search = (FragmentActivity) Screen.next(robot);
        Screen.waitForFragment(search, RobotSearchFragment.class);
        assertTrue(robot.isFinishing());
    }

    /** Starts the app and signs up through Login and Sign-up; ends on the e-mail verification screen. */
    private FragmentActivity signUp() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch();
        Screen.waitForFragment(activity, LoginUserFragment.class);
        Screen.click(activity, "Sign up");
        Screen.waitForFragment(activity, SignUpFragment.class);
        Screen.type(activity, EMAIL, PASSWORD, PASSWORD);
        Screen.tap(Screen.views(activity.getWindow().getDecorView(), CheckBox.class).get(0));
        Screen.click(activity, "Sign up");
        Screen.waitForFragment(activity, EmailVerificationFragment.class);
        return activity;
    }

    /** Opens robot search's drawer (without the slide) and taps the user header. */
    private static void openAccount(FragmentActivity search) {
        search.<DrawerLayout>findViewById(R.id.drawer_search).openDrawer(GravityCompat.START, false);
        Screen.tap(search.findViewById(R.id.user_header));
        Screen.waitForFragment(search, UserInfoOnboardingFragment.class);
    }
}
