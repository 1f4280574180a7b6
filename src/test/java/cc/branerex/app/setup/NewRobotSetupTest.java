package cc.branerex.app.setup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.Observable;
import androidx.fragment.app.FragmentActivity;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import cc.branerex.app.AppStart;
import cc.branerex.app.BR;
import cc.branerex.app.R;
import cc.branerex.app.Screen;
import cc.branerex.app.StandIns;
import cc.branerex.app.ui.activities.RobotActivity;
import cc.branerex.app.ui.fragments.map.MapFragment;
import cc.branerex.app.ui.fragments.onboarding.BluetoothConnectFragment;
import cc.branerex.app.ui.fragments.onboarding.IotPairingFragment;
import cc.branerex.app.ui.fragments.onboarding.LocationPermissionFragment;
import cc.branerex.app.ui.fragments.onboarding.RobotAutoSetupAPWifiFragment;
import cc.branerex.app.ui.fragments.onboarding.RobotAutoSetupWifiFragment;
import cc.branerex.app.ui.fragments.onboarding.RobotSetupWifiFragment;
import cc.branerex.app.ui.fragments.onboarding.ScanFragment;
import cc.branerex.app.ui.fragments.onboarding.ScanQRCodeFragment;
import cc.branerex.app.ui.fragments.onboarding.SetRobotNameFragment;
import cc.branerex.app.viewmodel.RobotWifiSetupFragmentViewModel;
import cc.branerex.stubs.ble.RobotBleStandIn;
import cc.branerex.stubs.cloud.CloudState;
import cc.branerex.stubs.robot.RobotStandIn;
import cc.branerex.stubs.robot.RobotState;

/**
 * New-robot setup from robot search against the stand-ins: the robot's Bluetooth
 * side (RobotBleStandIn), its access points (the robot stand-in, over TLS on the open one, at the
 * ROBOT_AP_HOST setting), the cloud's pairing, and the phone's radios (Phone).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = ShadowPhoneWifiManager.class)
public class NewRobotSetupTest {
    static final String EMAIL = "pia@example.org";
    static final String HOME_PASSWORD = "home-secret";
    static final String ROBOT_NAME = "Hall Robot";

    StandIns standIns;
    RobotState robot;
    Application app = RuntimeEnvironment.getApplication();
    RobotBleStandIn ble;

    @Before
    public void start() throws Exception {
        standIns = new StandIns();
        robot = standIns.robot.getState();
        robot.getNetworksInRange().get(0).withPassphrase(HOME_PASSWORD);
    }

    @After
    public void stop() throws Exception {
        if (ble != null) {
            ble.close();
        }
        standIns.close();
    }

    /** The robot's Bluetooth side, answering from the robot stand-in's state. */
    static RobotBleStandIn robotBle(RobotStandIn robot, Application app) {
        return new RobotBleStandIn((path, params) -> {
            String[] name = path.substring(1).split("/", 2);
            RobotStandIn.Reply reply = robot.dispatch(name[0], name[1], params, null);
            if (reply.code != 200) {
                throw new IllegalStateException(reply.body);
            }
            return reply.body;
        }, robot.getState().getRobotName(), "11:22:33:44:55:66", false).install(app);
    }

    /** Robot search, "New robot", the radio check and "Get connected": the app looks for the robot. */
    static FragmentActivity getConnected(StandIns standIns) throws Exception {
        FragmentActivity activity = standIns.signIn(EMAIL, "Cleaner2024");
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Screen.click(activity, "New robot");
        Screen.waitForFragment(activity, ScanFragment.class);
        Screen.waitFor(() -> Screen.views(activity.getWindow().getDecorView(), TextView.class).stream()
                .anyMatch(v -> v.getText().toString().equals("Get connected") && v.isEnabled()), 10_000);
        Screen.click(activity, "Get connected");
        Screen.waitForFragment(activity, BluetoothConnectFragment.class);
        Screen.click(activity, "Continue");
        return activity;
    }

    /** Signs in, starts a new robot without Bluetooth, picks the robot's access point and scans its QR code (password "ap-pass8"). */
    FragmentActivity scanRobotAccessPointQrCode(String robotAp) throws Exception {
        FragmentActivity activity = standIns.signIn(EMAIL, "Cleaner2024");
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Screen.click(activity, "New robot");
        Screen.waitForFragment(activity, ScanFragment.class);
        Screen.waitFor(() -> button(activity, "Configure without Bluetooth").isEnabled(), 10_000);
        Screen.click(activity, "Configure without Bluetooth");
        Screen.waitFor(() -> Screen.texts(activity).contains(robotAp), 20_000);
        Screen.click(activity, robotAp);
        ScanQRCodeFragment qrCode = Screen.waitForFragment(activity, ScanQRCodeFragment.class);
        ((BarcodeCallback) qrCode.getPasswordScanner()).barcodeResult(
                new BarcodeResult(new Result("ap-pass8\n", null, null, BarcodeFormat.QR_CODE), null));
        return activity;
    }

    /** getConnected with no robot on Bluetooth: the phone joins the robot's open access point, and the Wi-Fi screen shows. */
    FragmentActivity getConnectedOverAccessPoint(Phone phone) throws Exception {
        FragmentActivity activity = getConnected(standIns);
        Screen.waitFor(() -> {
            phone.answerJoinRequests();
            return Screen.current(activity) instanceof RobotAutoSetupAPWifiFragment;
        }, 40_000);
        return activity;
    }

    /** From the Wi-Fi screen: the home password, "Join network", then the map of the robot opened after pairing. */
    RobotActivity joinAndOpen(FragmentActivity activity, long pairingMillis) throws Exception {
        Screen.type(activity, HOME_PASSWORD);
        Screen.click(activity, "Join network");
        Screen.waitForFragment(activity, IotPairingFragment.class);
        RobotActivity robotActivity = Screen.robotActivity(activity, pairingMillis);
        Screen.waitForFragment(robotActivity, SetRobotNameFragment.class);
        Screen.type(robotActivity, ROBOT_NAME); // the robot is named
        Screen.click(robotActivity, "OK");
        Screen.waitForFragment(robotActivity, MapFragment.class);
        return robotActivity;
    }

    void assertPairedAndAtHome() {
        Screen.waitFor(() -> ROBOT_NAME.equals(robot.getRobotName()), 10_000);
        CloudState cloud = standIns.cloud.getState();
        assertTrue(cloud.getPairedRobots(cloud.getIotLogin("eu", EMAIL)).contains(robot.getUniqueId()));
        assertTrue(robot.isPairingDone());
        assertEquals("HomeNet", robot.getWifiSsid());
        assertEquals(HOME_PASSWORD, robot.getWifiPassphrase());
        assertEquals("eu", robot.getIotRegion());
    }

    /** Without the location permission "New robot" asks for it; a denial explains, a grant opens the radio check. */
    @Test
    public void asksForTheLocationPermission() throws Exception {
        new Phone(app, "HomeNet", "HomeNet");
        FragmentActivity activity = standIns.signIn(EMAIL, "Cleaner2024");
        Screen.click(activity, "New robot");
        Screen.waitForFragment(activity, LocationPermissionFragment.class);

        Screen.click(activity, "Allow");
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION,
                shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        // Denied once, not for good: Android will ask again.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION, true);
        answerPermission(activity, false);
        Screen.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 5_000);
        assertTrue(Screen.views(ShadowDialog.getLatestDialog().getWindow().getDecorView(), TextView.class).stream()
                .anyMatch(v -> v.getText().toString().equals(activity.getString(R.string.dialog_location_denied))));
        Screen.clickDialog("OK");
        assertTrue(Screen.current(activity) instanceof LocationPermissionFragment);

        Screen.click(activity, "Allow");
        answerPermission(activity, true);
        Screen.waitForFragment(activity, ScanFragment.class);
    }

    /** The system's answer to the app's last permission request, delivered as Android delivers it. */
    void answerPermission(Activity activity, boolean granted) {
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        if (granted) {
            shadowOf(app).grantPermissions(asked.requestedPermissions);
        }
        Intent answer = new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", asked.requestedPermissions)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS",
                        new int[]{granted ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED});
        ReflectionHelpers.callInstanceMethod(Activity.class, activity, "dispatchActivityResult",
                ClassParameter.from(String.class, "@android:requestPermissions:"),
                ClassParameter.from(int.class, asked.requestCode), ClassParameter.from(int.class, Activity.RESULT_OK),
                ClassParameter.from(Intent.class, answer), ClassParameter.from(String.class, "permission answer"));
        Screen.waitFor(() -> true, 0);
    }

    /** The radio check lists Wi-Fi, Bluetooth and location; with Bluetooth off only the path without it is open. */
    @Test
    public void checksThePhonesRadiosBeforeConnecting() throws Exception {
        Phone phone = new Phone(app, "HomeNet", "HomeNet");
        FragmentActivity activity = standIns.signIn(EMAIL, "Cleaner2024");
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        phone.setBluetooth(false);
        Screen.click(activity, "New robot");
        Screen.waitForFragment(activity, ScanFragment.class);
        String enableBluetooth = activity.getString(R.string.please_enable_your_bluetooth);
        Screen.waitFor(() -> Screen.texts(activity).contains(enableBluetooth), 10_000);
        assertTrue(Screen.texts(activity).containsAll(java.util.Arrays.asList("Wi-Fi", "Bluetooth", "Location services")));
        assertFalse(button(activity, "Get connected").isEnabled());
        assertTrue(button(activity, "Configure without Bluetooth").isEnabled());
        Screen.save(activity, "setup-radios-bluetooth-off.png");

        phone.setBluetooth(true);
        Screen.waitFor(() -> button(activity, "Get connected").isEnabled(), 10_000);
        assertFalse(Screen.texts(activity).contains(enableBluetooth));
        Screen.click(activity, "Get connected");
        Screen.waitForFragment(activity, BluetoothConnectFragment.class);
        assertEquals("HomeNet", app.getSharedPreferences("APP_VERSION_PREFS", Context.MODE_PRIVATE)
                .getString("preselected_wifi", null));
    }

    static TextView button(FragmentActivity activity, String text) {
        return Screen.views(activity.getWindow().getDecorView(), TextView.class).stream()
                .filter(v -> v.getText().toString().equals(text)).findFirst().get();
    }

    /**
     * The robot found over Bluetooth gets the account's region, the
     * phone's home Wi-Fi with the typed password, is paired in the cloud, finishes pairing over
     * Bluetooth and opens on its map.
     */
    @Test
    public void setsUpTheRobotOverBluetooth() throws Exception {
        new Phone(app, "HomeNet", "HomeNet", "ROB-CONNECT");
        ble = robotBle(standIns.robot, app);
        FragmentActivity activity = getConnected(standIns);
        Screen.waitForFragment(activity, RobotAutoSetupWifiFragment.class);
        assertTrue(Screen.texts(activity).contains("HomeNet"));
        joinAndOpen(activity, 90_000);
        assertPairedAndAtHome();
    }

    /**
     * Fallback to the open access point: no robot answers over Bluetooth, so the phone
     * joins the robot's open access point ROB-CONNECT and the app sets it up over its API there.
     */
    @Test
    public void fallsBackToTheRobotsOpenAccessPoint() throws Exception {
        Phone phone = new Phone(app, "HomeNet", "HomeNet", "ROB-CONNECT");
        FragmentActivity activity = getConnectedOverAccessPoint(phone);
        assertEquals(java.util.Collections.singletonList("ROB-CONNECT"), phone.joined);
        joinAndOpen(activity, 30_000);
        assertPairedAndAtHome();
    }

    /** With no robot over Bluetooth and no open access point in range, the search ends and tells what to do. */
    @Test
    public void endsTheSearchWhenNoRobotAnswers() throws Exception {
        new Phone(app, "HomeNet", "HomeNet");
        FragmentActivity activity = getConnected(standIns);
        String hint = activity.getString(R.string.bluetooth_button_click_info);
        Screen.waitFor(() -> Screen.texts(activity).contains(hint), 40_000);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /** The one robot found over Bluetooth refuses the link every time: the search closes and says so. */
    @Test
    public void closesTheSearchWhenTheRobotFoundRefusesTheLink() throws Exception {
        new Phone(app, "HomeNet", "HomeNet");
        ble = robotBle(standIns.robot, app);
        shadowOf(BluetoothAdapter.getDefaultAdapter().getRemoteDevice("11:22:33:44:55:66")).setGattConnectionInterceptor(
                gatt -> new Thread(() -> shadowOf(gatt).getGattCallback()
                        .onConnectionStateChange(gatt, 133, BluetoothProfile.STATE_DISCONNECTED)).start());
        FragmentActivity activity = getConnected(standIns);
        String failed = activity.getString(R.string.error_connect_to_robot);
        Screen.waitFor(() -> failed.equals(ShadowToast.getTextOfLatestToast()), 40_000);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /** Once the robot is connected over Bluetooth, the search left behind no longer listens to the phone's Wi-Fi scans. */
    @Test
    public void stopsListeningToWifiScansOnceTheSearchIsLeft() throws Exception {
        new Phone(app, "HomeNet", "HomeNet");
        ble = robotBle(standIns.robot, app);
        FragmentActivity activity = getConnected(standIns);
        Screen.waitForFragment(activity, RobotAutoSetupWifiFragment.class);
        assertTrue(shadowOf(app).getReceiversForIntent(new Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION)).isEmpty());
    }

    /** A robot given a wrong home password stays off the cloud, so the pairing finds no robot to open. */
    @Test
    public void doesNotPairARobotGivenAWrongHomePassword() throws Exception {
        Phone phone = new Phone(app, "HomeNet", "HomeNet", "ROB-CONNECT");
        FragmentActivity activity = getConnectedOverAccessPoint(phone);
        Screen.type(activity, "wrong-password");
        Screen.click(activity, "Join network");
        Screen.waitForFragment(activity, IotPairingFragment.class);
        String notFound = activity.getString(R.string.iot_robot_not_found_now);
        Screen.waitFor(() -> notFound.equals(ShadowToast.getTextOfLatestToast()), 30_000);
        assertEquals("error", robot.getWifiStatus());
        CloudState cloud = standIns.cloud.getState();
        assertFalse(cloud.getPairedRobots(cloud.getIotLogin("eu", EMAIL)).contains(robot.getUniqueId()));
        assertTrue(Screen.current(activity) instanceof IotPairingFragment);
    }

    /**
     * The manual Wi-Fi choice: a phone on a 5 GHz network gets the list of its secured 2.4 GHz
     * networks instead; the chosen one needs a password of 8 characters or more, and one the
     * network refuses keeps the app on the password screen with its message.
     */
    @Test
    public void choosesTheHomeWifiFromTheList() throws Exception {
        new Phone(app, "HomeNet-5G", "HomeNet", "HomeNet-5G", "ROB-CONNECT");
        ble = robotBle(standIns.robot, app);
        FragmentActivity activity = getConnected(standIns);
        Screen.waitForFragment(activity, RobotSetupWifiFragment.class);
        Screen.waitFor(() -> Screen.texts(activity).contains("HomeNet"), 20_000);
        assertFalse(Screen.texts(activity).contains("HomeNet-5G") || Screen.texts(activity).contains("ROB-CONNECT"));
        Screen.click(activity, "HomeNet");
        Screen.waitForFragment(activity, RobotAutoSetupWifiFragment.class);

        Screen.type(activity, "short");
        assertFalse(button(activity, "Join network").isEnabled());
        Screen.type(activity, "wrong-password");
        Screen.click(activity, "Join network");
        String refused = activity.getString(R.string.not_able_to_connect_wifi);
        Screen.waitFor(() -> Screen.texts(activity).contains(refused), 60_000);
        assertEquals("error", robot.getWifiStatus());
        assertTrue(Screen.current(activity) instanceof RobotAutoSetupWifiFragment);

        Screen.type(activity, HOME_PASSWORD);
        Screen.click(activity, "Join network");
        Screen.waitForFragment(activity, IotPairingFragment.class);
        assertEquals("connected", robot.getWifiStatus());
        assertEquals(HOME_PASSWORD, robot.getWifiPassphrase());
    }

    /** A phone on a 5 GHz network finds the same network's 2.4 GHz name already selected in the list. */
    @Test
    public void selectsThe24GHzNameOfThePhones5GHzWifi() throws Exception {
        new Phone(app, "HomeNet-5G", "HomeNet", "HomeNet-5G");
        ble = robotBle(standIns.robot, app);
        FragmentActivity activity = getConnected(standIns);
        Screen.waitForFragment(activity, RobotSetupWifiFragment.class);
        Screen.waitFor(() -> Screen.texts(activity).contains("HomeNet"), 20_000);
        assertTrue(Screen.texts(activity).contains(activity.getString(R.string.wifi_connection_preselected_wifi)));
    }

    /**
     * Over the access point: without Bluetooth the phone joins the robot's own access point with
     * the password read from its QR code, the robot gets the home Wi-Fi chosen from its own list,
     * is found at home and is paired in the cloud with the typed robot password.
     */
    @Test
    public void joinsTheRobotsAccessPointByQrCode() throws Exception {
        String robotAp = "branerex-" + robot.getUniqueId();
        Phone phone = new Phone(app, "HomeNet", "HomeNet", robotAp)
                .secured("HomeNet", HOME_PASSWORD).secured(robotAp, "ap-pass8");
        standIns.cloud.getState().connectRobot(robot.getUniqueId(), "http://127.0.0.1:" + standIns.robot.getPort(), "robopass");
        FragmentActivity activity = scanRobotAccessPointQrCode(robotAp);
        Screen.waitFor(() -> {
            phone.answerJoinRequests();
            return Screen.current(activity) instanceof RobotSetupWifiFragment && Screen.texts(activity).contains("HomeNet");
        }, 30_000);
        assertEquals(java.util.Collections.singletonList(robotAp), phone.joined);

        Screen.click(activity, "HomeNet");
        Screen.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 5_000);
        assertFalse(dialogButton("Connect").isEnabled());
        Screen.views(ShadowDialog.getLatestDialog().getWindow().getDecorView(), EditText.class).get(0).setText(HOME_PASSWORD);
        Screen.clickDialog("Connect");
        // The robot leaves its access point once it is at home; the phone falls back to its network.
        Screen.waitFor(() -> {
            if ("connected".equals(robot.getWifiStatus())) {
                phone.outOfRange(robotAp);
            }
            phone.answerJoinRequests();
            return Screen.current(activity) instanceof IotPairingFragment;
        }, 90_000);
        Screen.type(activity, "robopass");
        Screen.click(activity, "Pair robot");
        RobotActivity robotActivity = Screen.robotActivity(activity, 30_000);
        Screen.waitForFragment(robotActivity, SetRobotNameFragment.class);
        Screen.click(robotActivity, "OK");
        Screen.waitForFragment(robotActivity, MapFragment.class);
        CloudState cloud = standIns.cloud.getState();
        assertTrue(cloud.getPairedRobots(cloud.getIotLogin("eu", EMAIL)).contains(robot.getUniqueId()));
        assertEquals(HOME_PASSWORD, robot.getWifiPassphrase());
    }

    /** A robot that sees no Wi-Fi at all gives an empty list, and the Wi-Fi screen says so soon. */
    @Test
    public void tellsWhenTheRobotSeesNoWifi() throws Exception {
        robot.getNetworksInRange().clear();
        String robotAp = "branerex-" + robot.getUniqueId();
        Phone phone = new Phone(app, "HomeNet", "HomeNet", robotAp).secured(robotAp, "ap-pass8");
        FragmentActivity activity = scanRobotAccessPointQrCode(robotAp);
        String noWifi = activity.getString(R.string.please_enable_your_wifi);
        Screen.waitFor(() -> {
            phone.answerJoinRequests();
            return Screen.current(activity) instanceof RobotSetupWifiFragment && Screen.texts(activity).contains(noWifi);
        }, 40_000);
    }

    /** The robot's networks are listed on the main thread, where the screen reads them, also after "Rescan". */
    @Test
    public void listsTheRobotsNetworksOnTheMainThread() throws Exception {
        String robotAp = "branerex-" + robot.getUniqueId();
        Phone phone = new Phone(app, "HomeNet", "HomeNet", robotAp).secured(robotAp, "ap-pass8");
        FragmentActivity activity = scanRobotAccessPointQrCode(robotAp);
        Screen.waitFor(() -> {
            phone.answerJoinRequests();
            return Screen.current(activity) instanceof RobotSetupWifiFragment && Screen.texts(activity).contains("HomeNet");
        }, 30_000);
        RobotWifiSetupFragmentViewModel model = ((RobotSetupWifiFragment) Screen.current(activity)).getViewBinding().getViewModel();
        List<Thread> listedOn = new CopyOnWriteArrayList<>();
        model.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int id) {
                if (id == BR.moreWifiItems || id == BR.preselectedWifiItems) {
                    listedOn.add(Thread.currentThread());
                }
            }
        });
        Screen.waitFor(() -> !model.getProgressVisibility(), 30_000);
        Screen.click(activity, activity.getString(R.string.wifi_rescan));
        Screen.waitFor(() -> listedOn.size() > 2 && !model.getProgressVisibility(), 30_000);
        assertTrue(listedOn.stream().allMatch(thread -> thread == Looper.getMainLooper().getThread()));
    }

    /**
     * A robot paired in the cloud that still waits in pairing mode is finished when it is
     * opened: the app asks, then tells the robot pairing is done, and shows its map.
     */
    @Test
    public void finishesThePairingOfARobotStillInPairingMode() throws Exception {
        robot.setPairingMode();
        standIns.signIn(EMAIL, "Cleaner2024").finish();
        CloudState cloud = standIns.cloud.getState();
        cloud.pairRobot(cloud.getIotLogin("eu", EMAIL), robot.getUniqueId());
        FragmentActivity search = (FragmentActivity) AppStart.launch();
        Screen.waitFor(() -> Screen.texts(search).contains(robot.getRobotName()), 20_000);
        Screen.click(search, robot.getRobotName());
        RobotActivity activity = Screen.robotActivity(search, 30_000);
        Screen.waitForFragment(activity, MapFragment.class);
        String finish = activity.getString(R.string.dialog_finalize_pairing_action);
        Screen.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 20_000);
        assertFalse(robot.isPairingDone());
        Screen.tap(dialogButton(finish));
        Screen.waitFor(robot::isPairingDone, 20_000);
        assertEquals("ready", robot.getStatus());
        assertTrue(Screen.current(activity) instanceof MapFragment);
    }

    /** The dialog's button with the given text (the last view showing it: a title may repeat it). */
    static TextView dialogButton(String text) {
        return Screen.views(ShadowDialog.getLatestDialog().getWindow().getDecorView(), TextView.class).stream()
                .filter(v -> v.getText().toString().equalsIgnoreCase(text)).reduce((a, b) -> b).get();
    }
}
