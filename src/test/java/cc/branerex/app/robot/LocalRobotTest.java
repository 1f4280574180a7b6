package cc.branerex.app.robot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import cc.branerex.app.R;
import cc.branerex.app.Screen;
import cc.branerex.app.StandIns;
import cc.branerex.app.map.MapController;
import cc.branerex.app.map.state.MainMapState;
import cc.branerex.app.ui.activities.RobotActivity;
import cc.branerex.app.ui.fragments.map.ErrorConnectingRobotFragment;
import cc.branerex.app.ui.fragments.map.MapFragment;

/**
 * A robot on the local network, found by mDNS, opened on its map, reconnected after it was away; while
 * it is away the map shows that it has no connection.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LocalRobotTest {

    @Test
    public void searchListsTheRobotThatAnswersOnMdns() throws Exception {
        try (StandIns standIns = new StandIns()) {
            standIns.robot.getState().setRobotName("Kitchen Bot");
            FragmentActivity search = standIns.signIn("finder@example.org", "Cleaner2024");
            Screen.waitFor(() -> Screen.texts(search).contains("Kitchen Bot"), 20_000);
            // The name is read from the robot and kept for the next search.
            String id = standIns.robot.getState().getUniqueId();
            assertEquals("Kitchen Bot", search.getSharedPreferences("APP_VERSION_PREFS", Context.MODE_PRIVATE).getString(id, null));
        }
    }

    @Test
    public void opensTheRobotOnItsMainMap() throws Exception {
        try (StandIns standIns = new StandIns()) {
            RobotActivity activity = standIns.openRobot();
            MapController map = ((MapFragment) Screen.current(activity)).getMapController();
            assertTrue(map.getCurrentState() instanceof MainMapState);
            assertEquals(standIns.robot.getState().getMainMapId(), map.getDisplayedMapId());
            assertTrue(Screen.texts(activity).contains("Ready"));
        }
    }

    @Test
    public void triesAgainAfterTheRobotWasAway() throws Exception {
        try (StandIns standIns = new StandIns()) {
            RobotActivity activity = standIns.openRobot();
            standIns.robot.stop();
            // The map tells at once that the robot can't be reached, before the error screen.
            View away = activity.findViewById(R.id.ic_noconnection);
            Screen.waitFor(() -> away.isShown() && away.getWidth() > 0, 40_000);
            Screen.save(activity, "robot-no-connection.png");
            Screen.waitFor(() -> Screen.current(activity) instanceof ErrorConnectingRobotFragment, 40_000);
            Screen.save(activity, "robot-connection-error.png");
            standIns.robot.start();
            Screen.click(activity, "Try again");
            Screen.waitForFragment(activity, MapFragment.class);
            Screen.waitFor(() -> Screen.texts(activity).contains("Ready"), 30_000);
        }
    }
}
