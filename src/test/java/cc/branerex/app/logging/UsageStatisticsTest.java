/*
 * Checks the statistics reports the app posts to the logging service after sign-in. statistics
 * parses every received body as JSON and keeps those whose "type" is "statistics", so any body
 * that is not JSON makes it throw. login picks the statistics report whose screen name ends with
 * LoginUserFragmentViewModel, or returns null while none has arrived.
 */
package cc.branerex.app.logging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import cc.branerex.app.Screen;
import cc.branerex.app.StandIns;

/** Screen visits of the running app reach the logging service as statistics reports, unless the customer's logging configuration turns them off. */
@RunWith(RobolectricTestRunner.class)
public class UsageStatisticsTest {

    @Test
    public void leavingLoginIsReported() throws Exception {
        try (StandIns standIns = new StandIns()) {
            standIns.signIn("frank@example.org", "Cleaner2024");

            // login returns null until the report exists, which makes it usable as the wait
            // condition.
            Screen.waitFor(() -> login(standIns) != null, 10_000);
            JSONObject login = login(standIns).getJSONObject("custom");
            assertEquals("USER_REGISTRATION", login.getString("section"));
            assertTrue(login.getString("actions").contains("\"sign_in\""));
            // Both timestamps being set shows that the login screen was entered and then left.
            assertTrue(!login.isNull("time_entered") && !login.isNull("time_left"));
        }
    }

    @Test
    public void noStatisticsWhenTheConfigurationSaysNo() throws Exception {
        try (StandIns standIns = new StandIns()) {
            // The configuration is changed before signIn, so it is already in effect during the
            // whole session this test observes.
            standIns.cloud.getState().setLoggingConfiguration(true, false, true);
            standIns.signIn("gina@example.org", "Cleaner2024");
            // There is no report to wait for, so a fixed pause of 2,000 ms gives any report time
            // to arrive before the count is taken.
            Thread.sleep(2_000);
            assertEquals(0, statistics(standIns.logging.getReceived()).size());
        }
    }

    private static JSONObject login(StandIns standIns) {
        try {
            for (JSONObject report : statistics(standIns.logging.getReceived())) {
                if (report.getString("screen").endsWith("LoginUserFragmentViewModel")) {
                    return report;
                }
            }
            return null;
        } catch (Exception e) {
            // Wrapping the checked exception from statistics keeps login free of a throws clause,
            // so it can be called inside the waitFor lambda.
            throw new AssertionError(e);
        }
    }

    private static List<JSONObject> statistics(List<String> bodies) throws Exception {
        List<JSONObject> reports = new ArrayList<>();
        for (String body : bodies) {
            JSONObject report = new JSONObject(body);
            if ("statistics".equals(report.getString("type"))) {
                reports.add(report);
            }
        }
        return reports;
    }
}
