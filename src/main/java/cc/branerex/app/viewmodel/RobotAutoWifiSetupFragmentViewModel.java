/*
 * Runs the onboarding screen that joins the robot to a Wi-Fi network over Bluetooth. The network
 * comes from the constructor, from shared preferences, or, if neither fits, the user is sent to
 * the Wi-Fi list. onCreate resets the form, starts watching for Bluetooth disconnects and disabled
 * location, and picks the network name; onStart checks the Bluetooth link and wires the password
 * watcher, which enables Join only for passwords of eight or more characters. A Join click sends
 * SSID and password through the connection helper. Success leads to IoT pairing or pairing
 * finalization, and failures are counted, with the third one sending the user to the Wi-Fi list.
 */
package cc.branerex.app.viewmodel;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;

import androidx.databinding.Bindable;

import cc.branerex.app.BR;
import cc.branerex.app.R;
import cc.branerex.app.exception.RobBleConnectionException;
import cc.branerex.app.logging.LoggingService;
import cc.branerex.app.logging.usagestatistics.ScreenUsageStatistics;
import cc.branerex.app.logging.usagestatistics.Section;
import cc.branerex.app.logging.usagestatistics.UsageStatistics;
import cc.branerex.app.utils.BluetoothWifiConnectionHelper;
import cc.branerex.app.utils.RobotConfigUtils;
import cc.branerex.app.utils.TextWatcherPublisher;
import cc.branerex.app.viewmodel.listener.OnBoardingViewModelListener;
import cc.branerex.app.viewmodel.strategy.iotpairing.IotPairingType;
import cc.branerex.bluetooth.sdk.core.exceptions.RxExceptions;
import cc.branerex.robartsdk2.configuration.Configuration;
import cc.branerex.statemachine.lib.controller.BluetoothController;
import cc.branerex.statemachine.lib.utils.wifi.BranerexSsid;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeUnit;

public class RobotAutoWifiSetupFragmentViewModel extends BaseOnboardingFragmentViewModel<RobotAutoWifiSetupFragmentViewModel.RobotAutoWifiSetupFragmentViewModelListener> implements BluetoothWifiConnectionHelper.BluetoothWifiConnectionHelperListener {
    private static final String TAG = RobotAutoWifiSetupFragmentViewModel.class.getName();
    private static final ScreenUsageStatistics statistics = UsageStatistics.forScreen(TAG, Section.WIFI_CONF);

    /**
     * Tries are counted across Join clicks since onCreate; once a failed try brings the count to
     * this value, the user is sent to the Wi-Fi list.
     */
    private static final int MAX_CONNECTION_ATTEMPTS = 3;
    /**
     * Only a RobBleConnectionException with exactly this message counts as a failed attempt that
     * keeps the user on this screen; any other error leads to the connect-to-robot screen.
     */
    private static final String CONNECTION_FAIL_MSG = "not connected to the wifi.";

    private BluetoothWifiConnectionHelper bluetoothWifiConnectionHelper;
    private Disposable bluetoothDisconnectDisposable;

    private final BranerexSsid preselectedWifi;
    private static final int MIN_WIFI_PWD_LENGTH = 8;
    private boolean isJoinNetworkEnabled;
    private boolean isLoading;
    /**
     * Display name of the network, kept with double quotes stripped by setPreSelectedSsid.
     */
    private String preSelectedSsid = "";
    private boolean isAutoConnectErrorMsgShown;
    private String wifiPassword = "";
    private boolean isSetPasswordError;
    private final TextWatcherPublisher passwordWatcher = new TextWatcherPublisher();
    /**
     * Reset to 0 in onCreate and incremented at the start of each connectRobotToWifi call, before
     * the result is known.
     */
    private int numConnectionTries;
    private Disposable bluetoothVerificationDisposable;
    /**
     * Seconds to wait after finalizePairing succeeds before opening the robot activity.
     */
    private static final int DELAY_FINALIZE_TIME = 40;

    public RobotAutoWifiSetupFragmentViewModel(RobotAutoWifiSetupFragmentViewModelListener listener, BranerexSsid preselectedWifi) {
        super(listener);
        this.preselectedWifi = preselectedWifi;
        // When a network is passed in, its name is shown here, and
        // evaluatePreselectedNetworkAndSetNetworkName later returns early without reading
        // preferences.
        if (preselectedWifi != null) {
            this.setPreSelectedSsid(preselectedWifi.toDisplayString());
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        bindToLifecycle();
        // The helper reports back through this object and must exist before onStart, which calls
        // verifyBluetoothConnection on it.
        bluetoothWifiConnectionHelper = new BluetoothWifiConnectionHelper(this);
        setLoading(true);
        this.wifiPassword = "";
        this.numConnectionTries = 0;
        setPasswordError(false);
        setAutoConnectErrorMsgShown(false);
        setJoinNetworkEnabled(false);
        // The disconnect watcher is set up only here and disposed in onStop.
        checkBluetoothAndGps();
        evaluatePreselectedNetworkAndSetNetworkName();
    }

    @Override
    public void onStart() {
        super.onStart();
        Log.d(TAG, "onStart");
        statistics.entered();
        setLoading(true);
        // A progress dialog shows while the robot link is verified; loading is cleared only on a
        // response, and an error is just logged, so loading stays true in that case.
        bluetoothVerificationDisposable = bluetoothWifiConnectionHelper.verifyBluetoothConnection()
                .compose(getDialogManager().bindFlowableProgress(R.string.robot_connection))
                .subscribe(response -> {
                    Log.d(TAG, "onCreate() robotIdResponse: " + response + " --- uniqueId: " + response.getUniqueId());
                    setLoading(false);
                }, e -> LoggingService.error(TAG, "exception in getting robot id: ", e));
        initTextWatcherBinding();
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d(TAG, "onResume");
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.d(TAG, "onPause");
    }

    @Override
    public void onStop() {
        super.onStop();
        setLoading(false);
        Log.d(TAG, "onStop");
        removeWaitingForBTDisconnect();
        statistics.exited();
    }

    private void initTextWatcherBinding() {
        // Each emission re-evaluates the Join button and password error state; the subscription
        // ends with the lifecycle.
        passwordWatcher.getFlowable()
                .compose(bindToLifecycle())
                .subscribe(this::isNetworkPasswordValid,
                        e -> LoggingService.error(TAG, "networkPassword watcher error: " + e, e));
    }

    private void isNetworkPasswordValid(Boolean b) {
        Log.d(TAG, "input has changed.");
        // With a 7-character password such as "abcdefg" the length check fails, so the error shows
        // and Join stays disabled; an 8-character one passes if the emitted flag is true.
        if(b && hasNetworkPasswordMinimumSize()) {
            setJoinNetworkEnabled(true);
            setPasswordError(false);
        } else {
            setPasswordError(true);
            setJoinNetworkEnabled(false);
        }
    }

    private void evaluatePreselectedNetworkAndSetNetworkName() {
        if (preselectedWifi != null) {
            return;
        }
        // A missing 5 GHz flag defaults to true, so a stored name like "Home" with no flag is
        // still rejected and the user goes to the Wi-Fi list; only a non-empty name marked not 5
        // GHz is used.
        SharedPreferences sharedPreferences = getListener().getSharedPreferences("APP_VERSION_PREFS", Context.MODE_PRIVATE);
        String preselectedSsid = sharedPreferences.getString("preselected_wifi", "");
        boolean is5Ghz = sharedPreferences.getBoolean("is_preselected_wifi_5ghz", true);
        if (!TextUtils.isEmpty(preselectedSsid) && !is5Ghz) {
            setPreSelectedSsid(preselectedSsid);
        } else {
            LoggingService.warn(TAG, "Could not auto connect to wifi. Network preconditions are not given");
            getNavigation().navigateToWifiListSetup(null);
        }
    }

    public void removeWaitingForBTDisconnect() {
        if (bluetoothDisconnectDisposable != null && !bluetoothDisconnectDisposable.isDisposed()) {
            bluetoothDisconnectDisposable.dispose();
        }
    }

    private void checkBluetoothAndGps() {
        // Any Bluetooth disconnect while this watcher is active sends the user back to connect to
        // the robot; stream errors are rethrown through RxExceptions.propagate.
        bluetoothDisconnectDisposable =
                bluetoothDeviceDisconnected().subscribe(device -> {
                    statistics.errorShown("bluetooth_disconnected");
                    getNavigation().navigateToConnectToRobot();
                }, RxExceptions::propagate);
        checkGpsDisabled();
    }

    private void checkGpsDisabled() {
        // Only false values pass the filter, so a location service that is switched off sends the
        // user to the scan screen and an enabled one does nothing.
        isGpsEnabled().filter(gpsEnabled -> !gpsEnabled)
                .subscribe(gpsEnabled -> {
                    statistics.errorShown("location_disconnected");
                    getNavigation().navigateToScan();
                }, RxExceptions::propagate);
    }

    private Single<Boolean> checkLogin() {
        // Yields true when getUser emits a user and false when it completes empty, through
        // Maybe.toSingle's default value.
        return getListener().getUser()
                .map(it -> true)
                .toSingle(false);
    }

    public void onJoinNetworkClick() {
        statistics.actionPerformed("join_network_bt_label");
        Log.d(TAG, "User clicked to connect to wifi with ssid: " + preSelectedSsid);
        connectRobotToWifi();
    }

    public void onSelectDifferentWifiClicked() {
        Log.d(TAG, "User clicked to connect to a different wifi. Navigating to WifiScan");
        statistics.actionPerformed("select_different_wifi_link_label");
        getNavigation().navigateToWifiListSetup(getListener().getWifiController().getCurrentSsid());
    }

    private void connectRobotToWifi() {
        // Counting before the request means the error log and the limit check in
        // processFailedConnectionAttempt include this attempt.
        numConnectionTries++;
        setAutoConnectErrorMsgShown(false);
        // A network passed to the constructor wins; otherwise the phone's current SSID is used.
        final BranerexSsid ssid = preselectedWifi == null ? getListener().getWifiController().getCurrentSsid() : preselectedWifi;
        bluetoothWifiConnectionHelper.connectToWifi(ssid, wifiPassword)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getListener().getDialogManager().bindSingleProgress(R.string.connecting_to_network_msg))
                .compose(bindToLifecycle())
                .subscribe(this::onSuccessConnectToWifi,
                        this::analyseErrorCase);
    }

    private void analyseErrorCase(Throwable exception) {
        // A cancellation leaves the screen as it is: no count check, no error message, no
        // navigation.
        if (exception instanceof CancellationException) {
            return;
        }
        if (exception instanceof RobBleConnectionException && exception.getMessage().equals(CONNECTION_FAIL_MSG)) {
            LoggingService.error(TAG, "failed to auto connect robot. attempt: " + numConnectionTries + ", " + exception, exception);
            processFailedConnectionAttempt();
        } else {
            LoggingService.error(TAG, "exception trying to auto connect robot to wifi: " + exception, exception);
            getNavigation().navigateToConnectToRobot();
        }
    }

    private void onSuccessConnectToWifi(Boolean connected) {
        // A false result is handled like the specific connection-fail exception: the error is
        // shown and the attempt counts toward the limit.
        if (connected) {
            checkLogin()
                    .subscribe(this::navigateToNextScreen,
                            e -> LoggingService.error(TAG, "exception trying to get user login: " + e, e));
        } else {
            processFailedConnectionAttempt();
        }
    }

    private Configuration navigateToNextScreen(Boolean isLoggedIn) {
        // The configuration uses the IP address and robot ID the helper holds after the Wi-Fi
        // connection succeeded.
        Configuration configuration = RobotConfigUtils.createIPv4InfrastructureConfigConfig(bluetoothWifiConnectionHelper.getIpAddress(),
                bluetoothWifiConnectionHelper.getRobotId());
        if (isLoggedIn) {
            Log.d(TAG, bluetoothWifiConnectionHelper.getRobotId());
            getNavigation().navigateToIotPairing(IotPairingType.BLUETOOTH, configuration, true);
        } else {
            navigateToRobotScreen(configuration);
        }
        return configuration;
    }

    private void navigateToRobotScreen(Configuration configuration) {
        // Deferring runs the watcher removal at subscribe time, just before finalizePairing
        // starts, so a Bluetooth disconnect from then on no longer leads to the connect-to-robot
        // screen.
        Single.defer(() -> {
            removeWaitingForBTDisconnect();
            return getBluetoothController().finalizePairing()
                    .delay(DELAY_FINALIZE_TIME, TimeUnit.SECONDS);
        })
                .compose(getListener().getDialogManager().bindSingleProgress(R.string.please_wait_finalize_pairing))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(value -> {
                    Log.d(TAG, "success finalize pairing");
                    getNavigation().navigateToRobotActivity(configuration, true);
                }, e -> LoggingService.error(TAG, "Exception in finalizing the pairing.", e));
    }

    private void processFailedConnectionAttempt() {
        statistics.errorShown("auto_connect_error_msg");
        Log.d(TAG, "process failed is called");
        setAutoConnectErrorMsgShown(true);
        setPasswordError(true);
        // With a limit of 3, the first two failures only show the error, and the third moves on to
        // the Wi-Fi list with the phone's current SSID.
        if (numConnectionTries >= MAX_CONNECTION_ATTEMPTS) {
            getNavigation().navigateToWifiListSetup(getListener().getWifiController().getCurrentSsid());
        }
    }

    private boolean hasNetworkPasswordMinimumSize() {
        return wifiPassword.length() >= MIN_WIFI_PWD_LENGTH;
    }

    @Bindable
    public String getWifiPassword() {
        return wifiPassword;
    }

    public void setWifiPassword(String wifiPassword) {
        this.wifiPassword = wifiPassword;
        notifyPropertyChanged(BR.wifiPassword);
    }

    @Bindable
    public TextWatcher getPasswordTextWatcher() {
        return passwordWatcher;
    }

    @Bindable
    public boolean isAutoConnectErrorMsgShown() {
        return isAutoConnectErrorMsgShown;
    }

    public void setAutoConnectErrorMsgShown(boolean autoConnectErrorMsgShown) {
        isAutoConnectErrorMsgShown = autoConnectErrorMsgShown;
        notifyPropertyChanged(BR.autoConnectErrorMsgShown);
    }

    public void setLoading(boolean isLoading) {
        this.isLoading = isLoading;
        notifyPropertyChanged(BR.loading);
    }

    @Bindable
    public boolean isLoading() {
        return isLoading;
    }

    @Bindable
    public boolean isSetPasswordError() {
        return isSetPasswordError;
    }

    public void setPasswordError(boolean setPasswordError) {
        // Listeners are notified only on an actual change; setJoinNetworkEnabled follows the same
        // rule.
        if(setPasswordError != isSetPasswordError) {
            isSetPasswordError = setPasswordError;
            notifyPropertyChanged(BR.setPasswordError);
        }
    }

    @Bindable
    public String getPreSelectedSsid() {
        return preSelectedSsid;
    }

    public void setPreSelectedSsid(String preSelectedSsid) {
        // A value such as "\"Home\"" is shown as Home.
        this.preSelectedSsid = preSelectedSsid.replace("\"", "");
        notifyPropertyChanged(BR.preSelectedSsid);
    }

    @Bindable
    public boolean isJoinNetworkEnabled() {
        return isJoinNetworkEnabled;
    }

    public void setJoinNetworkEnabled(boolean joinNetworkEnabled) {
        if(joinNetworkEnabled != isJoinNetworkEnabled) {
            this.isJoinNetworkEnabled = joinNetworkEnabled;
            notifyPropertyChanged(BR.joinNetworkEnabled);
        }
    }

    @Override
    public BluetoothController getBluetoothController() {
        return getListener().getBluetoothController();
    }

    /**
     * Adds preference access on top of the onboarding listener, used to read the stored network
     * name and its 5 GHz flag.
     */
    public interface RobotAutoWifiSetupFragmentViewModelListener extends OnBoardingViewModelListener {
        SharedPreferences getSharedPreferences(String prefsName, int mode);
    }
}
