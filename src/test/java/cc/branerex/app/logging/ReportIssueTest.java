/*
 * Drives the report-issue form through the UI and checks what the logging service of the StandIns
 * object received. Each test first calls openReportIssue, which opens the robot screen and
 * navigates by the drawer to ReportIssueFragment. pickCategory selects a category by its position
 * in the drop-down. issueReport returns the parsed first received body carrying the
 * "user_reported_issue" marker, or null before any has arrived, so the same call serves as a wait
 * condition and as the source of the assertions.
 */
package cc.branerex.app.logging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.Button;
import android.widget.Spinner;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import cc.branerex.app.R;
import cc.branerex.app.Screen;
import cc.branerex.app.StandIns;
import cc.branerex.app.ui.activities.RobotActivity;
import cc.branerex.app.ui.fragments.map.MapFragment;
import cc.branerex.app.ui.fragments.map.ReportIssueFragment;

/** An issue report with its category, text and the robot's data reaches the logging service. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReportIssueTest {

    @Test
    public void reportArrivesWithCategoryTextAndRobotData() throws Exception {
        // try-with-resources closes the StandIns when the block ends, including when an assertion
        // fails.
        try (StandIns standIns = new StandIns()) {
            RobotActivity activity = openReportIssue(standIns);
            pickCategory(activity, 5);
            Screen.type(activity, "It stopped under the sofa");
            Screen.click(activity, "Send report");
            // The report body is polled for rather than assumed, because sending is asynchronous;
            // only after it has arrived is the result dialog confirmed and the return to
            // MapFragment awaited.
            Screen.waitFor(() -> issueReport(standIns) != null, 20_000);
            Screen.clickDialog("OK");
            Screen.waitForFragment(activity, MapFragment.class);

            JSONObject report = issueReport(standIns);
            // Position 5 of the drop-down is expected as category_id 5, with the title taken from
            // the app's own string resource so the check follows its wording.
            assertEquals(5, report.getInt("category_id"));
            assertEquals(activity.getString(R.string.help_report_category_gohome), report.getString("category_title"));
            assertEquals("It stopped under the sofa", report.getString("issue_text"));
            assertEquals("owner@example.org", report.getString("user"));
            // Robot fields are compared against the robot's own state; robot_data and bug_report
            // are checked with contains only, since they hold more than the single value looked
            // for.
            assertEquals(standIns.robot.getState().getUniqueId(), report.getString("robot_unique_id"));
            assertTrue(report.getString("robot_data").contains(standIns.robot.getState().getRobotName()));
            assertTrue(report.getString("bug_report").contains(standIns.robot.getState().getFirmware()));
        }
    }

    /** Without a category, or with the text emptied again, the form shows its hint and sends nothing. */
    @Test
    public void emptyCategoryOrTextSendsNothing() throws Exception {
        try (StandIns standIns = new StandIns()) {
            RobotActivity activity = openReportIssue(standIns);
            Button send = activity.findViewById(R.id.bt_send_report);
            // Text comes before any category here, so the category hint must show and the send
            // button stay disabled.
            Screen.type(activity, "It stopped under the sofa");
            assertTrue(activity.findViewById(R.id.tv_category_error).isShown());
            assertFalse(send.isEnabled());

            // With text already present, picking a category is enough to enable sending; emptying
            // the text then shows the text hint and disables it again.
            pickCategory(activity, 1);
            assertTrue(send.isEnabled());
            Screen.type(activity, "");
            assertTrue(activity.findViewById(R.id.tv_text_error).isShown());
            assertFalse(send.isEnabled());

            // No report was started: no "sending" progress, nothing at the logging service.
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
            // null from issueReport means that no received body carried the report marker.
            assertNull(issueReport(standIns));
            assertTrue(Screen.current(activity) instanceof ReportIssueFragment);
        }
    }

    /**
     * Ends only once ReportIssueFragment is shown, so callers may look up the form's views
     * directly.
     */
    private static RobotActivity openReportIssue(StandIns standIns) throws Exception {
        RobotActivity activity = standIns.openRobot();
        Screen.drawer(activity, activity.getDrawerLayout(), activity.getString(R.string.help_nav_report_title));
        Screen.waitForFragment(activity, ReportIssueFragment.class);
        return activity;
    }

    /**
     * Only the first matching body is returned. A matching body that fails to parse as JSON fails
     * the test with an AssertionError instead of being skipped.
     */
    private static JSONObject issueReport(StandIns standIns) {
        for (String body : standIns.logging.getReceived()) {
            if (body.contains("\"user_reported_issue\"")) {
                try {
                    return new JSONObject(body);
                } catch (Exception e) {
                    throw new AssertionError(e);
                }
            }
        }
        return null;
    }

    /** Picks the category at this position of the drop-down, as a tap on it does; the form then takes a report. */
    private static void pickCategory(RobotActivity activity, int position) {
        // setSelection changes the spinner's selection as a tap would; the wait that follows lets
        // the form react before the caller continues.
        Spinner categories = activity.findViewById(R.id.list_categories);
        categories.setSelection(position);
        Screen.waitFor(() -> activity.findViewById(R.id.bt_send_report).isEnabled(), 5_000);
    }
}
