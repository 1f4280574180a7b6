/*
 * Drives the app against a robot with more than one map. Helpers send "set" commands straight to
 * the robot that StandIns exposes, to give it a second saved map called "Upstairs", and tap
 * through Settings to switch multi-map on before each check. Every test runs inside
 * try-with-resources, so its StandIns is closed when the test ends. The tests check both what the
 * screen shows and the robot's own state, and wait with time limits because the app hears from the
 * robot asynchronously.
 */
package cc.branerex.app.robot;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.HashMap;
import java.util.Map;

import cc.branerex.app.R;
import cc.branerex.app.Screen;
import cc.branerex.app.StandIns;
import cc.branerex.app.ui.activities.RobotActivity;
import cc.branerex.app.ui.fragments.map.MapFragment;
import cc.branerex.app.ui.fragments.settings.SettingsFragment;
import cc.branerex.stubs.robot.RobotState;

/**
 * More than one map: a new one made by exploring, switching the map shown, and choosing the main map in
 * Settings. All need multi-map on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MapsTest {

    /**
     * Sends one "set" command with an empty body. The params are read in pairs, key then value; an
     * odd count reaches past the end of the array and throws.
     */
    private static void robot(StandIns standIns, String command, String... params) {
        Map<String, String> query = new HashMap<>();
        // For example, ("map_id", "2", "map_meta_data", "Upstairs") becomes {map_id=2,
        // map_meta_data=Upstairs}.
        for (int i = 0; i < params.length; i += 2) {
            query.put(params[i], params[i + 1]);
        }
        standIns.robot.dispatch("set", command, query, new byte[0]);
    }

    /** The robot explored and saved a second floor before. */
    private static void upstairs(StandIns standIns) {
        robot(standIns, "explore");
        // The task is finished by hand after each command that starts one, so that the next
        // command finds the robot idle.
        standIns.robot.getState().finishTask();
        // The explored map is saved as id 2, which the later tests pick by its name, "Upstairs".
        robot(standIns, "save_map", "map_id", "2");
        robot(standIns, "modify_map", "map_id", "2", "map_meta_data", "Upstairs");
        robot(standIns, "go_home");
        standIns.robot.getState().finishTask();
    }

    /** Opens Settings and turns multi-map on there. */
    private static void multiMapSetting(RobotActivity activity) {
        Screen.drawer(activity, activity.getDrawerLayout(), activity.getString(R.string.title_settings));
        Screen.waitForFragment(activity, SettingsFragment.class);
        // Tapping the multi-map switch brings up a dialog that has to be confirmed before the
        // setting takes effect.
        Screen.tap(activity.findViewById(R.id.map_multi));
        Screen.clickDialog("OK");
    }

    /** Turns multi-map on in Settings and goes back to the map. */
    private static MapFragment multiMap(RobotActivity activity) {
        multiMapSetting(activity);
        activity.onBackPressed();
        MapFragment map = Screen.waitForFragment(activity, MapFragment.class);
        // The maps selector ll_maps must be visible before callers tap it to open the list of
        // maps.
        Screen.waitFor(() -> activity.findViewById(R.id.ll_maps).isShown(), 20_000);
        return map;
    }

    @Test
    public void makesANewMapByExploring() throws Exception {
        try (StandIns standIns = new StandIns()) {
            RobotState robot = standIns.robot.getState();
            // The robot is sent home and that task is finished first, so the app opens on an idle
            // robot.
            robot(standIns, "go_home");
            robot.finishTask();
            RobotActivity activity = standIns.openRobot();
            multiMap(activity);
            Screen.tap(activity.findViewById(R.id.ll_maps));
            Screen.clickPopup(activity.getString(R.string.add_map));
            String start = activity.getString(R.string.exploration_intro_start_explore);
            // Clicks Next until the start button appears, capped at five pages so that a missing
            // button ends the loop instead of spinning forever.
            for (int page = 0; page < 5 && !Screen.texts(activity).contains(start); page++) {
                Screen.click(activity, activity.getString(R.string.exploration_next));
            }
            Screen.click(activity, start);
            Screen.waitFor(() -> "exploring".equals(robot.getStatus()), 20_000);
            Screen.waitFor(() -> Screen.texts(activity).contains(activity.getString(R.string.status_exploring)), 20_000);
            robot.finishTask();
            Screen.waitFor(() -> Screen.texts(activity).contains(activity.getString(R.string.ok)), 30_000);
            Screen.save(activity, "map-explored.png");
            // The wait limit of 2000 ms is longer than this one-second pause, so the wait always
            // passes once the second is up.
            long read = System.currentTimeMillis() + 1000; // the person looks at the map while the app reads the robot's new map
            Screen.waitFor(() -> System.currentTimeMillis() >= read, 2000);
            Screen.click(activity, activity.getString(R.string.ok));
            // The new map must be the robot's second map, at index 1, and it must be permanent,
            // which only happens after OK is confirmed.
            Screen.waitFor(() -> robot.getMaps().size() == 2 && robot.getMaps().get(1).isPermanent(), 30_000);
        }
    }

    @Test
    public void showsTheMapChosenFromTheRobotsMaps() throws Exception {
        try (StandIns standIns = new StandIns()) {
            upstairs(standIns);
            RobotActivity activity = standIns.openRobot();
            MapFragment map = multiMap(activity);
            int shown = map.getMapController().getDisplayedMapId();
            // Whichever map is shown, the test picks the other one: if map 1 is shown it picks 2,
            // "Upstairs", and otherwise 1, "Home".
            int other = shown == 1 ? 2 : 1;
            String name = other == 1 ? "Home" : "Upstairs";
            Screen.tap(activity.findViewById(R.id.ll_maps));
            Screen.clickPopup(name);
            Screen.waitFor(() -> map.getMapController().getDisplayedMapId() == other, 20_000);
            Screen.waitFor(() -> Screen.texts(activity).contains(name), 10_000);
            // The robot model's active map has to follow the map chosen on screen, not only the
            // map that is drawn.
            assertEquals(other, activity.getRobotMasterController().getRobotModel().getActiveMapId());
        }
    }

    @Test
    public void choosesTheMainMapInSettings() throws Exception {
        try (StandIns standIns = new StandIns()) {
            upstairs(standIns);
            RobotActivity activity = standIns.openRobot();
            // The test stays in Settings here, where the main-map entry shows the current main
            // map, "Home".
            multiMapSetting(activity);
            Screen.waitFor(() -> Screen.texts(activity).contains("Home"), 10_000);
            Screen.click(activity, "Home");
            Screen.clickPopup("Upstairs");
            Screen.clickDialog(activity.getString(R.string.ok));
            Screen.waitFor(() -> standIns.robot.getState().getMainMapId() == 2, 10_000);
            Screen.waitFor(() -> Screen.texts(activity).contains("Upstairs"), 10_000);
        }
    }
}
