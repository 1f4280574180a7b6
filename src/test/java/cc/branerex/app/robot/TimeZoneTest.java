/*
 * Checks that the phone's time zone is sent to a robot when the app connects. The phone's zone is
 * set to Europe/Berlin, the robot gets a fixed unique id, and the phone's Wi-Fi is made to report
 * the robot's own SSID. The test then waits for the robot to store both the zone name and the
 * offset. The original default zone is restored in finally.
 */
package cc.branerex.app.robot;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowWifiInfo;

import cc.branerex.app.Screen;
import cc.branerex.app.StandIns;
import cc.branerex.stubs.robot.RobotState;

/** A Chronos robot on the phone's Wi-Fi whose zone differs from the phone's gets the phone's zone when the app connects. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TimeZoneTest {

    @Test
    public void chronosRobotTakesThePhonesTimeZone() throws Exception {
        // The zone is saved before StandIns is created, and it is restored in finally, which runs
        // after StandIns has been closed.
        TimeZone before = TimeZone.getDefault();
        try (StandIns standIns = new StandIns()) {
            TimeZone.setDefault(TimeZone.getTimeZone("Europe/Berlin"));
            RobotState robot = standIns.robot.getState();
            robot.setUniqueId("aicu-3a0c1f52b7e9");
            WifiInfo wifi = ShadowWifiInfo.newInstance();
            // Android reports a readable SSID wrapped in double quotes, so the robot's SSID is
            // quoted in the same way.
            shadowOf(wifi).setSSID("\"" + robot.getWifiSsid() + "\"");
            WifiManager manager = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
            // The Wi-Fi manager now reports a connection to the same network the robot uses.
            shadowOf(manager).setConnectionInfo(wifi);

            standIns.openRobot();
            Screen.waitFor(() -> "Europe/Berlin".equals(robot.getZoneName()), 10_000);
            // SimpleDateFormat "Z" gives the offset in the form "+0100". It is worked out for the
            // current date, so summer time gives the same result on both sides.
            assertEquals(new SimpleDateFormat("Z").format(new Date()), robot.getZoneOffset());
        } finally {
            TimeZone.setDefault(before);
        }
    }
}
