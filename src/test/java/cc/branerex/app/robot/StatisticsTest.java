/*
 * Checks the Statistics screen against the robot's lifetime totals. clean runs one full clean on
 * the robot, started and then finished, so each call adds one run to the totals. The first test
 * opens the screen after three runs and checks its numbers, then adds a fourth run while the
 * screen is open. The second test opens the screen and closes it again, then listens to the closed
 * screen's view model while a new screen fetches fresh totals.
 */
package cc.branerex.app.robot;

import static org.junit.Assert.assertTrue;

import androidx.databinding.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import cc.branerex.app.R;
import cc.branerex.app.Screen;
import cc.branerex.app.StandIns;
import cc.branerex.app.databinding.FragmentStatisticsBinding;
import cc.branerex.app.ui.activities.RobotActivity;
import cc.branerex.app.ui.fragments.map.MapFragment;
import cc.branerex.app.ui.fragments.map.StatisticsFragment;
import cc.branerex.app.viewmodel.StatisticsFragmentViewModel;
import cc.branerex.stubs.robot.RobotStandIn;

/** The drawer's Statistics screen shows the robot's lifetime totals and follows them while it is open. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StatisticsTest {

    @Test
    public void showsLifetimeTotals() throws Exception {
        try (StandIns standIns = new StandIns()) {
            // Three runs over the stand-in's 40 m² flat: 120 m², 2 h, 400 m.
            for (int run = 0; run < 3; run++) {
                clean(standIns.robot);
            }
            RobotActivity activity = standIns.openRobot();
            Screen.drawer(activity, activity.getDrawerLayout(), activity.getString(R.string.statistics_titel));
            Screen.waitForFragment(activity, StatisticsFragment.class);
            // The phone's locale is en-US: imperial units.
            Screen.waitFor(() -> Screen.texts(activity).contains("1292.8 ft2"), 10_000);
            List<String> texts = Screen.texts(activity);
            // The run count starts at "3", matching the three calls to clean above.
            assertTrue(texts.toString(), texts.contains("2 h") && texts.contains("0.2 mi") && texts.contains("3"));

            clean(standIns.robot);
            // A fourth run while the screen is open has to raise the count to "4" without the
            // screen being opened again.
            Screen.waitFor(() -> Screen.texts(activity).contains("4"), 10_000);
            Screen.save(activity, "statistics.png");
        }
    }

    /** Once the screen is closed, the totals that the next one fetches reach only that one. */
    @Test
    public void aClosedScreenNoLongerFollowsTheTotals() throws Exception {
        try (StandIns standIns = new StandIns()) {
            RobotActivity activity = standIns.openRobot();
            StatisticsFragmentViewModel closed = open(activity);
            activity.onBackPressed();
            Screen.waitForFragment(activity, MapFragment.class);
            List<Integer> changes = new ArrayList<>();
            // The listener is added after the screen is closed, so it can only record updates that
            // reach the old view model afterwards.
            closed.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    changes.add(propertyId);
                }
            });
            clean(standIns.robot);
            StatisticsFragmentViewModel shown = open(activity);
            // The count is "1" because this test cleans only once.
            Screen.waitFor(() -> shown.getTotalNumberOfCleaningRuns().equals("1"), 10_000);
            // No property change of any kind may reach the closed screen's view model.
            assertTrue(changes.toString(), changes.isEmpty());
        }
    }

    private static StatisticsFragmentViewModel open(RobotActivity activity) {
        Screen.drawer(activity, activity.getDrawerLayout(), activity.getString(R.string.statistics_titel));
        StatisticsFragment screen = Screen.waitForFragment(activity, StatisticsFragment.class);
        // The view model is taken from the fragment's data binding, so it is the same object the
        // layout reads from.
        return ((FragmentStatisticsBinding) screen.getViewBinding()).getViewModel();
    }

    private static void clean(RobotStandIn robot) {
        // clean_all is sent with no parameters, and finishing the task at once makes it a
        // completed run.
        robot.dispatch("set", "clean_all", Collections.emptyMap(), null);
        robot.getState().finishTask();
    }
}
