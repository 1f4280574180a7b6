/*
 * Drives the robot screen opened through StandIns under Robolectric and checks the map against the
 * robot's own state: the rooms in the map model, where the robot is drawn, the error dialog raised
 * by robot flags, cleaning rooms and a spot chosen by taps, and the what's-new dialog. Each test
 * opens its own StandIns in try-with-resources, so it is closed even when an assertion fails, and
 * shares nothing with the others. Conditions are awaited with Screen.waitFor, and map reads and
 * touches go through the MapTests helpers. Dialogs are read through ShadowDialog's latest dialog.
 */
package cc.branerex.app.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.TextView;

import com.badlogic.gdx.math.Vector2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cc.branerex.app.R;
import cc.branerex.app.Screen;
import cc.branerex.app.StandIns;
import cc.branerex.app.map.entity.AreaEntity;
import cc.branerex.app.map.state.MainMapState;
import cc.branerex.app.map.state.SpotSelectionState;
import cc.branerex.app.ui.activities.RobotActivity;
import cc.branerex.app.ui.fragments.map.MapFragment;
import cc.branerex.robartsdk2.datatypes.DockingPose;
import cc.branerex.stubs.robot.RobotState;

/**
 * The robot's map after it is opened: rooms and robot shown, rooms tapped and cleaned, a spot picked and
 * cleaned, the what's-new note after an update.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MapScreenTest {

    /**
     * Checks four things: the controller starts in MainMapState on the robot's main map; its room
     * entities match the robot's "room" areas by id and name; area 4 is on the map but is not a
     * room; and the robot's pose lies inside area 1.
     */
    @Test
    public void showsTheRoomsOfTheCurrentMapAndTheRobotInItsRoom() throws Exception {
        try (StandIns standIns = new StandIns()) {
            RobotActivity activity = standIns.openRobot();
            // MapTests.map waits until the model holds exactly 3 room entities, so the later
            // lookups never see a half-loaded map.
            MapFragment map = MapTests.map(activity, 3);
            MapController controller = map.getMapController();
            assertTrue(controller.getCurrentState() instanceof MainMapState);
            assertEquals(standIns.robot.getState().getMainMapId(), controller.getDisplayedMapId());
            // Both sides are built as "id name" strings so the two lists compare as plain text.
            List<String> shown = new ArrayList<>(), robots = new ArrayList<>();
            for (AreaEntity room : controller.getAreasEntity().getRoomEntities()) {
                shown.add(room.getArea().getAreaId() + " " + room.getArea().getMetaData());
            }
            // Areas are read from map 1, so the comparison holds only while map 1 is the displayed
            // main map checked just above.
            for (RobotState.Area area : standIns.robot.getState().getAreas(1)) {
                if (area.getType().equals("room")) {
                    robots.add(area.getId() + " " + area.getName());
                }
            }
            // Only the shown list is sorted, and by string order, so the robot's areas must
            // already come in that order; for example, "10 Hall" sorts before "2 Kitchen".
            shown.sort(null);
            assertEquals(robots, shown);
            // MapTests.area searches all area entities and throws AssertionError if id 4 is
            // absent, so this also proves the area is drawn.
            AreaEntity noGo = MapTests.area(map, 4);
            assertFalse(controller.getAreasEntity().getRoomEntities().contains(noGo));
            // The robot stands on its dock in the living room, and the map shows it there.
            DockingPose pose = activity.getRobotMasterController().getRobotModel().getRobPose().get().getPose();
            // The pose entity appears only after the pose arrives, so the hit test waits for it.
            Screen.waitFor(() -> controller.getRobPoseEntity().isVisible(), 10_000);
            // checkTouchCollision takes the pose in map coordinates and tests it against area 1's
            // outline.
            assertTrue(MapTests.area(map, 1).checkTouchCollision(pose.getX(), pose.getY()));
            assertTrue(Screen.texts(activity).contains("Ready"));
        }
    }

    /** The robot's flags show on the map as its error (here a stuck wheel) until the robot clears them. */
    @Test
    public void showsTheRobotsErrorUntilItClears() throws Exception {
        try (StandIns standIns = new StandIns()) {
            RobotActivity activity = standIns.openRobot();
            MapTests.map(activity, 3);
            // A flag set carrying "stuck_wheel" must bring up the wheel error dialog; setting only
            // "notification" afterwards must close it.
            standIns.robot.getState().setFlags("notification", "stuck_wheel");
            Screen.waitFor(() -> dialogTexts().contains(activity.getString(R.string.error_screen_wheel_title)), 10_000);
            standIns.robot.getState().setFlags("notification");
            // getLatestDialog is non-null here because the wait above saw the error dialog
            // showing.
            Screen.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing(), 10_000);
        }
    }

    /**
     * Taps the centres of areas 2 and 3 and checks that both are selected and that their names
     * show. "Clean" must then start a clean_map task whose area list equals [2, 3] exactly, order
     * included.
     */
    @Test
    public void cleansTheRoomsTappedOnTheMap() throws Exception {
        try (StandIns standIns = new StandIns()) {
            // Without a finished earlier task, the screen would not be in the state these taps
            // need.
            MapTests.ranBefore(standIns);
            RobotActivity activity = standIns.openRobot();
            MapFragment map = MapTests.map(activity, 3);
            // centre averages the outline's points, dividing each coordinate by the point count; a
            // rectangle's four corners give its middle. tap first waits for the camera, then
            // projects the point to view pixels with y flipped.
            MapTests.tap(map, MapTests.centre(MapTests.area(map, 2)));
            MapTests.tap(map, MapTests.centre(MapTests.area(map, 3)));
            assertTrue(MapTests.area(map, 2).isSelected() && MapTests.area(map, 3).isSelected());
            assertTrue(Screen.texts(activity).containsAll(Arrays.asList("Kitchen", "Bedroom")));
            Screen.save(activity, "map-rooms-selected.png");
            Screen.click(activity, "Clean");
            // The current task stays null until the command reaches the robot, so the null check
            // must come before getKind.
            Screen.waitFor(() -> standIns.robot.getState().getCurrentTask() != null
                    && standIns.robot.getState().getCurrentTask().getKind().equals("clean_map"), 10_000);
            assertEquals(Arrays.asList(2, 3), standIns.robot.getState().getCurrentTask().getAreaIds());
            assertEquals("cleaning", standIns.robot.getState().getStatus());
        }
    }

    @Test
    public void cleansTheSpotPickedOnTheMap() throws Exception {
        try (StandIns standIns = new StandIns()) {
            MapTests.ranBefore(standIns);
            RobotActivity activity = standIns.openRobot();
            MapFragment map = MapTests.map(activity, 3);
            Screen.click(activity, "Spot");
            // The Spot button switches the controller's state; the tap must wait for that, or it
            // would select a room instead.
            Screen.waitFor(() -> map.getMapController().getCurrentState() instanceof SpotSelectionState, 10_000);
            // The camera eases towards its view over several frames, so the point is projected
            // only once two readings 150 ms apart agree.
            MapTests.still(map);
            // Vector2.add changes the centre vector in place and returns it, so spot is that
            // vector moved 60 left and 30 along y in map units.
            Vector2 spot = MapTests.centre(MapTests.area(map, 2)).add(-60, 30);
            MapTests.tap(map, spot);
            Screen.click(activity, "Start");
            Screen.waitFor(() -> "spot_cleaning".equals(standIns.robot.getState().getStatus()), 10_000);
            // The robot goes to the spot (to a few screen pixels); the robot's units are a quarter centimetre.
            int[] pose = standIns.robot.getState().getPose();
            // Map units times 4 give robot units, with a tolerance of 40 robot units (10 map
            // units): a spot at x 100 expects 400 and accepts 360 to 440.
            assertEquals(spot.x * 4, pose[0], 40);
            assertEquals(spot.y * 4, pose[1], 40);
            // Starting the spot cleaning returns the controller to MainMapState.
            Screen.waitFor(() -> map.getMapController().getCurrentState() instanceof MainMapState, 10_000);
        }
    }

    @Test
    public void tellsWhatIsNewAfterAnUpdate() throws Exception {
        try (StandIns standIns = new StandIns()) {
            // The app keeps the version it last told about under APP_VERSION_KEY; storing a
            // different value here, before opening, makes it show the note.
            SharedPreferences prefs = RuntimeEnvironment.getApplication()
                    .getSharedPreferences("APP_VERSION_PREFS", Context.MODE_PRIVATE);
            // commit writes synchronously, so the value is in place before the activity reads it.
            prefs.edit().putString("APP_VERSION_KEY", "1.6.9").commit();
            standIns.openRobot();
            Screen.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 10_000);
            List<String> texts = new ArrayList<>();
            for (TextView view : Screen.views(ShadowDialog.getLatestDialog().getWindow().getDecorView(), TextView.class)) {
                texts.add(view.getText().toString());
            }
            // The list is passed as the message, so a failure prints every text the dialog holds.
            assertTrue(texts.toString(), texts.contains("What's new"));
            // The stored value is checked only after OK is clicked.
            Screen.clickDialog("OK");
            // The version told about is kept, so the note shows once.
            assertEquals("1.7.6", prefs.getString("APP_VERSION_KEY", null));
        }
    }

    /** The texts of the dialog shown last, none while no dialog shows. */
    private static List<String> dialogTexts() {
        List<String> texts = new ArrayList<>();
        // While no dialog shows, the list stays empty instead of failing, so the error-dialog wait
        // above keeps polling until the dialog opens.
        if (ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()) {
            for (TextView view : Screen.views(ShadowDialog.getLatestDialog().getWindow().getDecorView(), TextView.class)) {
                texts.add(view.getText().toString());
            }
        }
        return texts;
    }
}
