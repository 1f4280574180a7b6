package cc.branerex.app;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import org.robolectric.RuntimeEnvironment;

import java.io.Closeable;
import java.io.IOException;
import java.net.DatagramSocket;

import cc.branerex.app.application.DiscoveryWrapper;
import cc.branerex.app.logging.LoggingService;
import cc.branerex.app.utils.Constants;
import cc.branerex.app.utils.RobAppConfigurations;
import cc.branerex.discovery.constants.DiscoveryConstants;
import cc.branerex.robartsdk2.internal.http.HttpRobotConnectionImpl;
import cc.branerex.robartsdk2.internal.setings.RobConfigurations;
import cc.branerex.robartsdk2.internal.setings.RobSetting;
import cc.branerex.stubs.cloud.CloudStandIn;
import cc.branerex.app.map.state.NullState;
import cc.branerex.app.ui.activities.RobotActivity;
import cc.branerex.app.ui.fragments.map.MapFragment;
import cc.branerex.app.ui.fragments.onboarding.IotPairingFragment;
import cc.branerex.app.ui.fragments.onboarding.LoginUserFragment;
import cc.branerex.app.ui.fragments.onboarding.RobotSearchFragment;
import cc.branerex.stubs.cloud.FirmwareServerStandIn;
import cc.branerex.stubs.firebase.FirebaseStandIn;
import cc.branerex.stubs.logging.LoggingServiceStub;
import cc.branerex.stubs.robot.RobotMdnsResponder;
import cc.branerex.stubs.robot.RobotStandIn;

/**
 * Starts the stand-ins from stubs/ on this machine and points the app's own settings at them:
 * the robot's access-point address (with its plain and TLS ports), the cloud hosts, the firmware
 * server, the logging service and the discovery's mDNS group (an interface-local IPv6 group, so no
 * query leaves the machine).
 */
public final class StandIns implements Closeable {
    public static final String MDNS_GROUP = "ff01::fb";

    public final RobotStandIn robot = new RobotStandIn();
    public final RobotMdnsResponder mdns;
    public final CloudStandIn cloud = new CloudStandIn();
    public final FirmwareServerStandIn firmware = new FirmwareServerStandIn();
    public final LoggingServiceStub logging;
    public final FirebaseStandIn firebase;

    @SuppressWarnings("unchecked")
    public StandIns() throws Exception {
        robot.start();
        Constants.ROBOT_AP_HOST = "127.0.0.1";
        Constants.ROBOT_AP_PORT = robot.getPort();
        HttpRobotConnectionImpl.SSL_PORT = robot.startTls();
        DiscoveryConstants.MDNS_ADDRESS = MDNS_GROUP;
        DiscoveryConstants.MDNS_PORT = freePort();
        // RobApplication built its discovery before this test set the group: build it again on the group.
        DiscoveryWrapper.init(RuntimeEnvironment.getApplication());
        mdns = new RobotMdnsResponder(robot, MDNS_GROUP, DiscoveryConstants.MDNS_PORT);
        mdns.start();
        cloud.start();
        firmware.start();
        logging = new LoggingServiceStub();
        CloudStandIn.trustStandInCertificate();
        cloud.installProxySelector();
        ((RobSetting<String>) RobAppConfigurations.RobSettingUmsProduction.getSetting()).setValue(CloudStandIn.HOST);
        ((RobSetting<String>) RobAppConfigurations.RobSettingIotProduction.getSetting()).setValue(CloudStandIn.HOST);
        ((RobSetting<String>) RobConfigurations.RobSettingIot.getSetting()).setValue("https://" + CloudStandIn.HOST + "/iot/");
        ((RobSetting<String>) RobConfigurations.RobSettingServerFW.getSetting()).setValue(firmware.getBaseUrl());
        LoggingService.setServiceUrl(logging.getUrl());
        // The robot is online in the cloud while it is on a home network.
        String robotId = robot.getState().getUniqueId(), robotUrl = "http://127.0.0.1:" + robot.getPort();
        robot.getState().setCloudLink(online -> {
            if (online) {
                cloud.getState().connectRobot(robotId, robotUrl);
            } else {
                cloud.getState().disconnectRobot(robotId);
            }
        });
        firebase = FirebaseStandIn.install(RuntimeEnvironment.getApplication());
    }

    /** Starts the app and signs in through the Login screen with a new verified account; ends on robot search. */
    public FragmentActivity signIn(String email, String password) throws Exception {
        cloud.getState().createAccount("eu", email, password);
        cloud.getState().verifyEmail("eu", email);
        FragmentActivity activity = (FragmentActivity) AppStart.launch();
        Screen.waitForFragment(activity, LoginUserFragment.class);
        Screen.type(activity, email, password);
        Screen.click(activity, "Sign in");
        Screen.waitForFragment(activity, RobotSearchFragment.class);
        return activity;
    }

    /**
     * Signs in, picks the stand-in robot that robot search found by mDNS, answers the cloud-pairing
     * offer with "Later" and returns RobotActivity showing the robot's map.
     */
    public RobotActivity openRobot() throws Exception {
        FragmentActivity search = signIn("owner@example.org", "Cleaner2024");
        String name = robot.getState().getRobotName();
        Screen.waitFor(() -> Screen.texts(search).contains(name), 20_000);
        Screen.click(search, name);
        Screen.clickDialog("OK");
        Screen.waitForFragment(search, IotPairingFragment.class);
        Screen.click(search, "Later");
        RobotActivity activity = (RobotActivity) Screen.next(search);
        MapFragment map = Screen.waitForFragment(activity, MapFragment.class);
        View sync = activity.findViewById(R.id.sync_message_tv);
        Screen.waitFor(() -> map.getMapController() != null && !sync.isShown()
                && !(map.getMapController().getCurrentState() instanceof NullState), 30_000);
        return activity;
    }

    private static int freePort() throws IOException {
        try (DatagramSocket socket = new DatagramSocket(0)) {
            return socket.getLocalPort();
        }
    }

    @Override
    public void close() throws IOException {
        Screen.closeAll();
        mdns.stop();
        robot.stop();
        cloud.stop();
        firmware.stop();
        logging.close();
    }
}
