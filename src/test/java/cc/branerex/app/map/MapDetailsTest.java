/*
 * Runs two edit-mode scenarios on the robot's map on a phone-sized screen. The first selects the
 * map's area 2, changes its room name and floor type through their list fragments, and saves. The
 * second renames and then deletes the map through the edit menu. Each step is confirmed by waiting
 * either on the robot's state for the stored change or on the MapController's current state class.
 */
package cc.branerex.app.map;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import cc.branerex.app.Screen;
import cc.branerex.app.StandIns;
import cc.branerex.app.map.state.ExploreIntroMapState;
import cc.branerex.app.map.state.EditMapState;
import cc.branerex.app.map.state.RenameMapState;
import cc.branerex.app.ui.activities.RobotActivity;
import cc.branerex.app.ui.fragments.map.ChooseFloorTypeFragment;
import cc.branerex.app.ui.fragments.map.ChooseRoomNameFragment;
import cc.branerex.app.ui.fragments.map.MapFragment;
import cc.branerex.stubs.robot.RobotState;

/** A room's name and floor type chosen from their lists; the map renamed and deleted from the edit menu. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MapDetailsTest {

    @Test
    public void namesARoomAndItsFloorFromTheirLists() throws Exception {
        try (StandIns standIns = new StandIns()) {
            RobotActivity activity = standIns.openRobot();
            MapFragment map = MapTests.map(activity, 3);
            Screen.clickIcon(activity, "Edit");
            MapTests.loaded(activity, "Add area");
            // Tapping the centre of area 2 selects it, which brings up its name and floor fields.
            MapTests.tap(map, MapTests.centre(MapTests.area(map, 2)));
            // The kitchen is selected: its name and floor open their lists; a pick, then back.
            Screen.click(activity, "Kitchen");
            Screen.waitForFragment(activity, ChooseRoomNameFragment.class);
            Screen.click(activity, "Office");
            // Going back returns to MapFragment with the pick kept; the wait ensures the floor
            // field exists before it is clicked.
            activity.onBackPressed();
            Screen.waitForFragment(activity, MapFragment.class);
            Screen.click(activity, "Tiles");
            Screen.waitForFragment(activity, ChooseFloorTypeFragment.class);
            Screen.click(activity, "Carpet");
            activity.onBackPressed();
            // The floor field reading "Carpet" shows that the pick took effect before Save is
            // pressed.
            MapTests.loaded(activity, "Carpet");
            Screen.save(activity, "room-details.png");
            Screen.clickIcon(activity, "Save");

            RobotState state = standIns.robot.getState();
            // The name reaching the robot's area list marks the save as done. The floor and room
            // types are then checked as the lowercase identifiers the robot stores.
            Screen.waitFor(() -> "Office".equals(state.getAreas(1).get(1).getName()), 20_000);
            RobotState.Area office = state.getAreas(1).get(1);
            assertEquals("carpet", office.getFloorType());
            assertEquals("office", office.getRoomType());
        }
    }

    @Test
    public void renamesAndDeletesTheMap() throws Exception {
        try (StandIns standIns = new StandIns()) {
            RobotActivity activity = standIns.openRobot();
            MapFragment map = MapTests.map(activity, 3);
            // The controller is taken once and reused, since every later UI step is observed
            // through its current state.
            MapController controller = map.getMapController();
            Screen.clickIcon(activity, "Edit");
            MapTests.loaded(activity, "Add area");
            Screen.clickIcon(activity, "Menu");
            Screen.clickPopup("Rename map");
            Screen.waitFor(() -> controller.getCurrentState() instanceof RenameMapState, 10_000);
            Screen.type(activity, "Ground floor");
            Screen.click(activity, "OK");
            RobotState state = standIns.robot.getState();
            // The rename is confirmed on the robot's map 1, not only on the screen.
            Screen.waitFor(() -> "Ground floor".equals(state.getMap(1).getName()), 20_000);

            // Renamed, the map is open for editing again.
            MapTests.waitFor(() -> controller.getCurrentState() instanceof EditMapState);
            MapTests.loaded(activity, "Add area");
            Screen.clickIcon(activity, "Menu");
            Screen.clickPopup("Delete map");
            Screen.clickDialog("Delete");
            // The map counts as deleted only once the robot's map list is empty.
            Screen.waitFor(() -> state.getMaps().isEmpty(), 20_000);
            // Without a map the app offers to explore the home again.
            MapTests.waitFor(() -> controller.getCurrentState() instanceof ExploreIntroMapState);
        }
    }
}
