/*
 * Follows one robot from having no map to a saved permanent map, step by step through the map
 * controller's states. Map 1 is deleted on the robot before the activity opens, so the map screen
 * starts at ExploreIntroMapState. From there the test clicks through the intro slides,
 * exploration, confirmation, naming, room editing and the closing slides until it reaches
 * MainMapState. Before each next click, at() waits for the expected state and, on failure, names
 * the state actually reached.
 */
package cc.branerex.app.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.Collections;
import java.util.List;

import cc.branerex.app.Screen;
import cc.branerex.app.StandIns;
import cc.branerex.app.map.state.EditMapState;
import cc.branerex.app.map.state.ExploreIntroMapState;
import cc.branerex.app.map.state.ExploreMapState;
import cc.branerex.app.map.state.MainMapState;
import cc.branerex.app.map.state.MapConfirmationState;
import cc.branerex.app.map.state.PermanentMapIntroMapState;
import cc.branerex.app.map.state.RenameMapState;
import cc.branerex.app.map.state.SplitMergeIntroductionState;
import cc.branerex.app.map.state.SplitMergeSelectionState;
import cc.branerex.app.sdkuilib.state.State;
import cc.branerex.app.ui.activities.RobotActivity;
import cc.branerex.app.ui.fragments.map.MapFragment;
import cc.branerex.stubs.robot.RobotState;

/**
 * The slides a robot without a map shows before it explores, and those after its first map is saved, on the
 * way from exploring to the saved map.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MapIntroTest {

    @Test
    public void introducesExploringAndThenThePermanentMap() throws Exception {
        try (StandIns standIns = new StandIns()) {
            RobotState robot = standIns.robot.getState();
            // The delete runs before openRobot, so the app finds no map from its first load.
            standIns.robot.dispatch("set", "delete_map", Collections.singletonMap("map_id", "1"), new byte[0]);
            RobotActivity activity = standIns.openRobot();
            MapFragment map = Screen.waitForFragment(activity, MapFragment.class);
            MapController controller = map.getMapController();
            at(controller, ExploreIntroMapState.class);
            // The first ViewPager in the window is the intro, with four slides.
            ViewPager slides = Screen.views(activity.getWindow().getDecorView(), ViewPager.class).get(0);
            assertEquals(4, slides.getAdapter().getCount());
            assertTrue(Screen.texts(activity).contains("Set up the docking station"));
            // Each Next moves one page, and the wait confirms the page index before the next
            // click; three clicks reach the last page, index 3.
            for (int page = 1; page < 4; page++) {
                Screen.click(activity, "Next");
                int expected = page;
                Screen.waitFor(() -> slides.getCurrentItem() == expected, 5_000);
            }
            Screen.save(activity, "map-explore-intro.png");
            Screen.click(activity, "Start exploration");
            at(controller, ExploreMapState.class);
            // The robot's own status, not the screen, confirms that exploration started.
            Screen.waitFor(() -> "exploring".equals(robot.getStatus()), 10_000);
            // The robot explores for a while, then docks with the new map.
            MapTests.frames(3000);
            // Ending the robot's task here is what lets the app move on to MapConfirmationState.
            robot.finishTask();
            at(controller, MapConfirmationState.class);
            Screen.click(activity, "OK");
            at(controller, RenameMapState.class);
            Screen.type(activity, "Flat");
            Screen.click(activity, "OK");
            at(controller, SplitMergeIntroductionState.class);
            Screen.click(activity, "OK");
            at(controller, SplitMergeSelectionState.class);
            MapTests.loaded(activity, "Split");
            Screen.click(activity, "OK");
            at(controller, EditMapState.class);
            MapTests.loaded(activity, "Add area");
            Screen.clickIcon(activity, "Save");
            at(controller, PermanentMapIntroMapState.class);
            // The last ViewPager in the hierarchy is taken as the closing slides, since more than
            // one can be found; it must have two pages.
            List<ViewPager> pagers = Screen.views(activity.getWindow().getDecorView(), ViewPager.class);
            ViewPager outro = pagers.get(pagers.size() - 1);
            assertEquals(2, outro.getAdapter().getCount());
            assertTrue(Screen.texts(activity).contains("Map saved"));
            Screen.click(activity, "Next");
            Screen.waitFor(() -> outro.getCurrentItem() == 1, 5_000);
            MapTests.frames(500);
            Screen.save(activity, "map-permanent-intro.png");
            Screen.click(activity, "OK");
            at(controller, MainMapState.class);
            // The robot's first map must be permanent and carry the name typed at RenameMapState.
            assertTrue(robot.getMaps().get(0).isPermanent());
            assertEquals("Flat", robot.getMaps().get(0).getName());
        }
    }

    /**
     * Adds the expected state's simple name and the current state to the wait's failure message,
     * keeping the original error as its cause.
     */
    private static void at(MapController controller, Class<? extends State> state) {
        try {
            MapTests.waitFor(() -> state.isInstance(controller.getCurrentState()));
        } catch (AssertionError e) {
            throw new AssertionError("not at " + state.getSimpleName() + " but at " + controller.getCurrentState(), e);
        }
    }
}
