package cc.branerex.app.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.math.Vector2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import cc.branerex.app.Screen;
import cc.branerex.app.StandIns;
import cc.branerex.app.map.entity.AreaEntity;
import cc.branerex.app.map.state.MainMapState;
import cc.branerex.app.map.state.MergeRoomsMapState;
import cc.branerex.app.map.state.SplitMergeSelectionState;
import cc.branerex.app.map.state.SplitRoomMapState;
import cc.branerex.app.ui.activities.RobotActivity;
import cc.branerex.app.ui.fragments.map.MapFragment;
import cc.branerex.app.viewmodel.state.MapStateSplitRoomViewModel;
import cc.branerex.robartsdk2.datatypes.Point2D;
import cc.branerex.stubs.robot.RobotState;

/** Editing the robot's map on a phone-sized screen: a no-go area drawn, a room split and merged again. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MapEditTest {

    @Test
    public void drawsANoGoAreaThatTheRobotKeeps() throws Exception {
        try (StandIns standIns = new StandIns()) {
            RobotActivity activity = standIns.openRobot();
            MapFragment map = MapTests.map(activity, 3);
            Screen.clickIcon(activity, "Edit");
            MapTests.loaded(activity, "Add area");
            Screen.click(activity, "Add area");
            // The new area is a square about the middle of the map (drawn, not yet in the map's
            // areas); its first corner is pulled outwards by its handle.
            MapTests.still(map);
            AreaEntity drawn = ReflectionHelpers.getField(map.getMapController().getCurrentState(), "pendingArea");
            Point2D start = drawn.getPoints().get(0);
            Vector2 corner = MapTests.screen(map, new Vector2(start.getX(), start.getY()));
            MapTests.drag(map, corner, corner.cpy().add(-60, -40));
            Point2D moved = drawn.getPoints().get(0);
            assertTrue(moved.getX() < start.getX() - 10 && moved.getY() > start.getY() + 10);
            Screen.save(activity, "map-edit-area.png");
            Screen.clickIcon(activity, "Save");
            RobotState state = standIns.robot.getState();
            Screen.waitFor(() -> state.getAreas(1).size() == 5, 20_000);
            RobotState.Area kept = state.getAreas(1).get(4);
            assertEquals("to_be_cleaned", kept.getType());
            assertEquals("blocking", kept.getState());
            assertEquals(4, kept.getPoints().size());
            assertEquals(moved.getX() * 4, kept.getPoints().get(0)[0], 1);
            assertEquals(moved.getY() * 4, kept.getPoints().get(0)[1], 1);
            // A second after saving, the app shows the map again, with the new area.
            MapTests.waitFor(() -> map.getMapController().getCurrentState() instanceof MainMapState
                    && map.getMapController().getAreasEntity().getAreaEntitiesBySizeToBeCleanedFirst().size() == 5);
        }
    }

    @Test
    public void splitsARoomAlongTheLineAndMergesItAgain() throws Exception {
        try (StandIns standIns = new StandIns()) {
            RobotActivity activity = standIns.openRobot();
            MapFragment map = MapTests.map(activity, 3);
            MapController controller = map.getMapController();
            Screen.clickIcon(activity, "Edit");
            MapTests.loaded(activity, "Add area");
            Screen.clickIcon(activity, "Menu");
            Screen.clickPopup("Edit rooms");
            Screen.waitFor(() -> controller.getCurrentState() instanceof SplitMergeSelectionState, 20_000);
            MapTests.loaded(activity, "Split");
            MapTests.map(activity, 3);
            // The kitchen (350 x 250 cm) is split along the line the app offers, across its middle (within 1% of its size).
            MapTests.tap(map, MapTests.centre(MapTests.area(map, 2)));
            Screen.click(activity, "Split");
            Screen.waitFor(() -> controller.getCurrentState() instanceof SplitRoomMapState, 10_000);
            SplitRoomMapState split = (SplitRoomMapState) controller.getCurrentState();
            MapTests.still(map); // the state builds its split line at its first frame
            Screen.save(activity, "map-split-line.png");
            Screen.click(activity, "Split");
            RobotState state = standIns.robot.getState();
            Screen.waitFor(() -> state.getAreas(1).size() == 5, 20_000);
            assertEquals(350 * 125 * 16, area(state, 2), 350 * 250 * 16 / 100.0);
            assertEquals(350 * 125 * 16, area(state, 5), 350 * 250 * 16 / 100.0);
            Screen.waitFor(() -> controller.getCurrentState() instanceof SplitMergeSelectionState, 20_000);
            // The split screen, shown until room selection has synchronised, is no longer loading.
            assertFalse(((MapStateSplitRoomViewModel) split.getViewModel()).isLoading());
            MapTests.loaded(activity, "Merge");
            MapTests.map(activity, 4);
            // Both halves are merged into one kitchen again.
            MapTests.tap(map, MapTests.centre(MapTests.area(map, 2)));
            Screen.click(activity, "Merge");
            Screen.waitFor(() -> controller.getCurrentState() instanceof MergeRoomsMapState, 10_000);
            MapTests.tap(map, MapTests.centre(MapTests.area(map, 5)));
            Screen.click(activity, "Merge");
            Screen.waitFor(() -> state.getAreas(1).size() == 4, 20_000);
            assertEquals(350 * 250 * 16, area(state, 2), 350 * 250 * 16 / 100.0);
            MapTests.map(activity, 3);
        }
    }

    /** The size of an area of the robot's map, in the robot's units squared. */
    private static double area(RobotState state, int areaId) {
        for (RobotState.Area area : state.getAreas(1)) {
            if (area.getId() == areaId) {
                double sum = 0;
                List<int[]> p = area.getPoints();
                for (int i = 0; i < p.size(); i++) {
                    int[] a = p.get(i), b = p.get((i + 1) % p.size());
                    sum += (double) a[0] * b[1] - (double) b[0] * a[1];
                }
                return Math.abs(sum) / 2;
            }
        }
        throw new AssertionError("no area " + areaId + " on the robot");
    }
}
