package cc.branerex.app;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import org.robolectric.RuntimeEnvironment;

import java.io.Closeable;
import java.io.IOException;
import java.net.DatagramSocket;

import cc.branerex.app.logging.LoggingService;
import cc.branerex.app.utils.RobAppConfigurations;
import cc.branerex.discovery.constants.DiscoveryConstants;
import cc.branerex.robartsdk2.internal.setings.RobConfigurations;
import cc.branerex.robartsdk2.internal.setings.RobSetting;
import cc.branerex.stubs.cloud.CloudStandIn;
import cc.branerex.app.ui.fragments.onboarding.LoginUserFragment;
import cc.branerex.app.ui.fragments.onboarding.RobotSearchFragment;
import cc.branerex.stubs.cloud.FirmwareServerStandIn;
import cc.branerex.stubs.firebase.FirebaseStandIn;
import cc.branerex.stubs.logging.LoggingServiceStub;
import cc.branerex.stubs.robot.RobotMdnsResponder;
import cc.branerex.stubs.robot.RobotStandIn;

/**
 * Starts the stand-ins from stubs/ on this machine and points the app's own settings at them:
 * the cloud hosts, the firmware server, the logging service and the discovery's mDNS group (an
 * interface-local IPv6 group, so no query leaves the machine).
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
        DiscoveryConstants.MDNS_ADDRESS = MDNS_GROUP;
        DiscoveryConstants.MDNS_PORT = freePort();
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
        cloud.getState().connectRobot(robot.getState().getUniqueId(), "http://127.0.0.1:" + robot.getPort());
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

    private static int freePort() throws IOException {
        try (DatagramSocket socket = new DatagramSocket(0)) {
            return socket.getLocalPort();
        }
    }

    @Override
    public void close() throws IOException {
        mdns.stop();
        robot.stop();
        cloud.stop();
        firmware.stop();
        logging.close();
    }
}
