package cc.branerex.app.setup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.Collections;

import cc.branerex.app.utils.Constants;
import cc.branerex.app.utils.RobotApUtils;
import cc.branerex.app.viewmodel.strategy.iotpairing.ApIotPairingStrategy;
import cc.branerex.bluetooth.sdk.core.response.BluetoothWifiStatusResponse;
import cc.branerex.robartsdk2.configuration.Configuration;
import cc.branerex.robartsdk2.configuration.RobotHostConfiguration;
import cc.branerex.robartsdk2.configuration.RobotInfrastructureConfiguration;
import cc.branerex.robartsdk2.configuration.Strategy;
import cc.branerex.statemachine.lib.utils.wifi.BranerexSsid;

/** The rules the setup paths rest on: how a robot's access point is told and reached. */
@RunWith(RobolectricTestRunner.class)
public class SetupRulesTest {

    @Test
    public void robotAccessPointsAreToldByNameAndReachedAtTheSetting() {
        BranerexSsid ap = BranerexSsid.fromRobot("branerex-rx3a0c1f52b7e9");
        assertTrue(ap.isRobotSsid());
        assertEquals("rx3a0c1f52b7e9", ap.getUniqueId());
        assertFalse(BranerexSsid.fromRobot("HomeNet").isRobotSsid());
        assertFalse(BranerexSsid.fromRobot("ROB-CONNECT").isRobotSsid());
        assertTrue(BranerexSsid.fromRobot("").isEmpty());

        RobotInfrastructureConfiguration plain = RobotApUtils.toRobot(ap);
        assertEquals("rx3a0c1f52b7e9", plain.getRobotId());
        assertEquals(Strategy.HTTP, plain.getStrategy());
        assertEquals(Constants.ROBOT_AP_HOST, plain.getHostConfiguration().getIpConfiguration().getIpAddress());
        assertEquals(Integer.valueOf(Constants.ROBOT_AP_PORT), plain.getPort());
        assertEquals(Strategy.HTTPS, RobotApUtils.toRobot("rx3a0c1f52b7e9", Collections.emptyList()).getStrategy());
        try {
            RobotApUtils.toRobot(BranerexSsid.fromRobot("HomeNet"));
            throw new AssertionError("a home network is no robot");
        } catch (IllegalArgumentException expected) {
            // the robot's id comes from its access point's name only
        }
    }

    /** A robot's Wi-Fi status sent over Bluetooth without a signal strength reads it as 0, and can be logged. */
    @Test
    public void wifiStatusWithoutSignalStrengthReadsAsZero() {
        BluetoothWifiStatusResponse status = BluetoothWifiStatusResponse.builder().status("connected").ssid("HomeNet").build();
        assertEquals(0, status.getRSSI());
        assertTrue(status.toString().contains("HomeNet"));
    }

    /** A robot known without an address has none to call, so pairing over its access point looks it up by its id. */
    @Test
    public void aRobotWithoutAnAddressHasNoneToCall() {
        RobotInfrastructureConfiguration noAddress = RobotInfrastructureConfiguration.builder()
                .setRobotId("rx3a0c1f52b7e9")
                .setHostConfiguration(RobotHostConfiguration.builder().build())
                .build();
        assertNull(ReflectionHelpers.callInstanceMethod(new ApIotPairingStrategy(), "extractIPv4OrIPv6Address",
                ClassParameter.from(Configuration.class, noAddress)));
    }
}
