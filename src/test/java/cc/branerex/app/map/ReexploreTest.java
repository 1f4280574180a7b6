package cc.branerex.app.map;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.widget.TextView;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import cc.branerex.app.R;
import cc.branerex.app.Screen;
import cc.branerex.app.StandIns;
import cc.branerex.app.map.state.ReexploreMapConfirmationState;
import cc.branerex.app.ui.activities.RobotActivity;
import cc.branerex.app.ui.fragments.map.MapFragment;
import cc.branerex.stubs.robot.RobotState;

/**
 * A cleaning finds a room the map lacks and adds it; the app asks whether to keep it. "Close" reverts the map,
 * "OK" and then "OK" on the confirmation keep it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ReexploreTest {

    @Test
    public void revertsThenKeepsTheReexploredRoom() throws Exception {
        try (StandIns standIns = new StandIns()) {
            RobotState robot = standIns.robot.getState();
            // A hall behind the living room, its door opened since the map was saved.
            robot.addUnmappedRoom(0, 500, 450, 700);
            RobotActivity activity = standIns.openRobot();
            MapFragment map = MapTests.map(activity, 3);

            cleanMap(standIns, activity);
            Screen.waitFor(() -> asks(activity.getString(R.string.reexplore_description)), 20_000);
            Screen.clickDialog("Close");
            Screen.waitFor(() -> robot.getAreas(1).size() == 4, 20_000);

            cleanMap(standIns, activity);
            MapTests.map(activity, 4);
            Screen.waitFor(() -> asks(activity.getString(R.string.reexplore_description)), 20_000);
            MapTests.frames(1000); // the person reads the question while the map finishes loading
            Screen.clickDialog("OK");
            MapTests.waitFor(() -> map.getMapController().getCurrentState() instanceof ReexploreMapConfirmationState);
            MapTests.loaded(activity, activity.getString(R.string.reexplore_save_new_areas));
            Screen.save(activity, "reexplore-confirm.png");
            Screen.click(activity, "OK");
            Screen.waitFor(() -> robot.getSavedAreas(1).size() == 5, 20_000);
            assertEquals(5, robot.getAreas(1).size());
        }
    }

    /** The dialog shown last is open and says this. */
    private static boolean asks(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && Screen.views(dialog.getWindow().getDecorView(), TextView.class)
                .stream().anyMatch(view -> text.contentEquals(view.getText()));
    }

    /** The robot cleans its map (the app sees it cleaning) to the end. */
    private static void cleanMap(StandIns standIns, RobotActivity activity) {
        standIns.robot.dispatch("set", "clean_map", Collections.singletonMap("map_id", "1"), null);
        Screen.waitFor(() -> Screen.texts(activity).contains("Cleaning"), 20_000);
        standIns.robot.getState().finishTask();
    }
}
