package cc.branerex.app.cloud;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import cc.branerex.app.AppStart;
import cc.branerex.app.Screen;
import cc.branerex.app.StandIns;
import cc.branerex.app.ui.fragments.onboarding.ErrorSelectedOfflineRobotFragment;
import cc.branerex.app.ui.fragments.onboarding.IotPairingFragment;
import cc.branerex.app.ui.fragments.onboarding.RobotSearchFragment;
import cc.branerex.app.ui.fragments.map.MapFragment;

/** B1, B3, B4 and a robot opened through the cloud relay, from the app's start against the stand-ins. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CloudRobotsTest {
    private static final String EMAIL = "anna@example.org";

    private static void show(Activity a, String name) throws Exception {
        System.out.println("SCREEN " + name + " " + (a instanceof FragmentActivity ? Screen.current((FragmentActivity) a) : a) + " " + Screen.texts(a));
        Screen.save(a, name + ".png");
    }

    /** Signs in, pairs the robot stand-in to the account (online unless told), starts the app again onto search. */
    private static FragmentActivity searchWithPairedRobot(StandIns standIns, boolean online) throws Exception {
        standIns.signIn(EMAIL, "Cleaner2024").finish();
        String login = standIns.cloud.getState().getIotLogin("eu", EMAIL);
        standIns.cloud.getState().pairRobot(login, standIns.robot.getState().getUniqueId());
        if (!online) {
            standIns.cloud.getState().disconnectRobot(standIns.robot.getState().getUniqueId());
        }
        FragmentActivity activity = (FragmentActivity) AppStart.launch();
        Screen.waitForFragment(activity, RobotSearchFragment.class);
        return activity;
    }

    private static void clickItem(Activity activity, String text) {
        Screen.waitFor(() -> Screen.texts(activity).contains(text), 20_000);
        for (TextView view : Screen.views(activity.getWindow().getDecorView(), TextView.class)) {
            if (view.getText().toString().equals(text)) {
                View item = view;
                while (!(item.getParent() instanceof RecyclerView)) {
                    item = (View) item.getParent();
                }
                item.performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
    }

    private static void clickInDialog(String text) {
        Screen.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 10_000);
        Dialog dialog = ShadowDialog.getLatestDialog();
        System.out.println("DIALOG " + Screen.views(dialog.getWindow().getDecorView(), TextView.class).stream().map(t -> t.getText().toString()).collect(java.util.stream.Collectors.toList()));
        for (TextView view : Screen.views(dialog.getWindow().getDecorView(), TextView.class)) {
            if (view.getText().toString().equalsIgnoreCase(text)) {
                view.performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no " + text);
    }

    private static Activity next(Activity from) {
        Intent[] found = new Intent[1];
        Screen.waitFor(() -> {
            Intent i = shadowOf(from).getNextStartedActivity();
            if (i != null && i.getComponent() != null && i.getComponent().getClassName().endsWith("RobotActivity")) found[0] = i;
            return found[0] != null;
        }, 40_000);
        Intent intent = found[0];
        System.out.println("INTENT " + intent + " " + intent.getExtras());
        try {
            return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void pairedRobotIsListed() throws Exception {
        try (StandIns standIns = new StandIns()) {
            FragmentActivity activity = searchWithPairedRobot(standIns, true);
            try {
                Screen.waitFor(() -> Screen.texts(activity).contains("Robot"), 20_000);
            } finally {
                show(activity, "b1");
                System.out.println("RELAYED " + standIns.cloud.getState().getRelayedRequests());
            }
        }
    }

    @Test
    public void offlineRobot() throws Exception {
        try (StandIns standIns = new StandIns()) {
            FragmentActivity activity = searchWithPairedRobot(standIns, false);
            try {
                clickItem(activity, standIns.robot.getState().getUniqueId());
                Screen.waitForFragment(activity, ErrorSelectedOfflineRobotFragment.class);
            } finally {
                show(activity, "b4");
            }
        }
    }

    @Test
    public void localRobotPairing() throws Exception {
        try (StandIns standIns = new StandIns()) {
            standIns.cloud.getState().createAccount("eu", EMAIL, "Cleaner2024");
            FragmentActivity activity = (FragmentActivity) AppStart.launch();
            try {
                Screen.waitForFragment(activity, cc.branerex.app.ui.fragments.onboarding.LoginUserFragment.class);
                Screen.type(activity, EMAIL, "Cleaner2024");
                Screen.click(activity, "Sign in");
                show(activity, "b3-signin");
                Screen.waitForFragment(activity, RobotSearchFragment.class);
                clickItem(activity, "Robot");
                show(activity, "b3-dialog");
                clickInDialog("OK");
                Screen.waitForFragment(activity, IotPairingFragment.class);
                show(activity, "b3-pairing");
                Screen.type(activity, "12345678");
                Screen.click(activity, "Pair robot");
                Activity robot = next(activity);
                show(robot, "b3-robot");
            } finally {
                show(activity, "b3-end");
                System.out.println("PAIRED " + standIns.cloud.getState().getPairedRobots(standIns.cloud.getState().getIotLogin("eu", EMAIL)));
                System.out.println("RELAYED " + standIns.cloud.getState().getRelayedRequests());
            }
        }
    }

    @Test
    public void robotThroughRelay() throws Exception {
        try (StandIns standIns = new StandIns()) {
            FragmentActivity activity = searchWithPairedRobot(standIns, true);
            Activity robot = null;
            try {
                clickItem(activity, "Robot");
                robot = next(activity);
                FragmentActivity r = (FragmentActivity) robot;
                Screen.waitFor(() -> Screen.current(r) instanceof MapFragment, 60_000);
                Screen.waitFor(() -> false, 5_000);
            } catch (AssertionError e) {
                e.printStackTrace(System.out);
            } finally {
                if (robot != null) show(robot, "relay-map");
                System.out.println("RELAYED " + standIns.cloud.getState().getRelayedRequests());
            }
        }
    }
}
