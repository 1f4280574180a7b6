/*
 * Tracks, during onboarding over a robot's own access point, whether the phone is on that AP, on
 * the chosen target network or elsewhere, whether the AP shows up in Wi-Fi scans, and whether the
 * robot answers pings, and folds these three readings into one overall State. start() builds three
 * repeating loops on the io scheduler, and each loop runs one check after a three-second pause:
 * Wi-Fi connection, AP scan or ping. Each check writes its own observable value, and subscriptions
 * on those values call evaluateOverallState, which publishes the combined result into state. The
 * Wi-Fi check also starts or stops network discovery, whose result is the ping target while the
 * phone is on the target network. stop() disposes all of it, and start() does nothing again until
 * stop() has run.
 */
package cc.branerex.app.utils;

import android.net.wifi.ScanResult;
import android.net.wifi.SupplicantState;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import cc.branerex.app.application.DiscoveryWrapper;
import cc.branerex.app.logging.LoggingService;
import cc.branerex.app.robot.model.BranerexObservableValue;
import cc.branerex.robartsdk2.configuration.Configuration;
import cc.branerex.robartsdk2.configuration.RobotInfrastructureConfiguration;
import cc.branerex.robartsdk2.encryption.CertificateInfo;
import cc.branerex.robartsdk2.factory.BranerexSDKFactory;
import cc.branerex.statemachine.lib.controller.WifiController;
import cc.branerex.statemachine.lib.utils.wifi.BranerexSsid;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class RobotApOnboardingConnectivityScanner {
    private static final String TAG = RobotApOnboardingConnectivityScanner.class.getSimpleName();

    /**
     * Pause before each loop iteration; because repeat resubscribes the timer only after a check
     * completes, each check runs about every three seconds plus its own duration, and runs of the
     * same check never overlap.
     */
    private static final long SCAN_DELAY = 3000L;
    /**
     * Upper bound for one AP scan; when it is hit, the error is swallowed outside
     * scanForRobotAPWifi, so apState keeps its previous value.
     */
    private static final long SCAN_TIMEOUT = 10000L;
    /**
     * Seconds that discovery waits before it subscribes to the discovery stream.
     */
    private static final int START_DISCOVERY_DELAY = 5;
    /**
     * Once pingAttempts reaches this count on the same SSID while the robot does not answer, the
     * overall state becomes ROBOT_UNRESPONSIVE_IN_AP.
     */
    private static final int MAX_PING_ATTEMPTS = 6;

    /**
     * Ping target used while the phone is connected to the robot AP; it is built once in the
     * constructor.
     */
    private final Configuration robot;
    private final String robotId;
    private final BranerexSsid robotSsid;
    private final WifiController wifiController;
    private BranerexObservableValue<State> state;
    private BranerexObservableValue<DeviceState> deviceState;
    private BranerexObservableValue<ApState> apState;
    private BranerexObservableValue<RobotState> robotState;
    /**
     * SSID seen by the previous Wi-Fi check; a change clears the robot state, the discovery result
     * and the ping counter.
     */
    private BranerexSsid lastSsid;
    /**
     * Non-null exactly while the scanner runs; start() and stop() test it.
     */
    private CompositeDisposable disposables;
    /**
     * Non-null while a discovery subscription exists; stopDiscovery clears it, which allows the
     * next startDiscovery to subscribe again.
     */
    private Disposable discovery;
    /**
     * Ping target while the phone is on the target network; it stays null until discovery matches
     * this robot and is cleared on every SSID change.
     */
    private Configuration lastDiscoveryResult;
    /**
     * Counts pings sent since the last SSID change; it grows only when a target exists, and a
     * successful ping does not reset it.
     */
    private int pingAttempts;
    private BranerexSsid targetSsid;
    /**
     * Last configuration that answered a ping; neither stop() nor start() clears it.
     */
    private Configuration successfullyPingedConfig;

    /**
     * Derives the robot id and the HTTP configuration from the SSID; RobotApUtils.toRobot throws
     * IllegalArgumentException when the SSID is not a robot SSID.
     */
    public RobotApOnboardingConnectivityScanner(BranerexSsid robotSsid, WifiController wifiController) {
        this(null, robotSsid, null, wifiController);
    }

    public RobotApOnboardingConnectivityScanner(String serialNumber,
                                                BranerexSsid robotSsid,
                                                List<CertificateInfo> certificates,
                                                WifiController wifiController) {
        this.robotSsid = robotSsid;

        // A null or empty serial number falls back to the SSID identity; a serial number with
        // certificates yields an HTTPS configuration, and with null certificates an HTTP one.
        if (TextUtils.isEmpty(serialNumber)) {
            this.robotId = robotSsid.getUniqueId();
            this.robot = RobotApUtils.toRobot(robotSsid);
        } else {
            this.robotId = serialNumber;
            this.robot = RobotApUtils.toRobot(serialNumber, certificates);
        }

        this.wifiController = wifiController;

        this.lastSsid = BranerexSsid.EMPTY;
        this.state = new BranerexObservableValue<>(State.ROBOT_NOT_VISIBLE);
        this.deviceState = new BranerexObservableValue<>(DeviceState.UNKNOWN, true);
        this.apState = new BranerexObservableValue<>(ApState.UNKNOWN, true);
        this.robotState = new BranerexObservableValue<>(RobotState.UNKNOWN, true);
    }

    public BranerexObservableValue<State> getState() {
        return this.state;
    }

    /**
     * A second call while the scanner is running returns early, so the loops are never duplicated.
     */
    public void start() {
        if (this.disposables != null) {
            return;
        }

        Log.d(TAG, "start");

        // Values are reset before the loops subscribe, so a previous run's readings do not feed
        // the first evaluation.
        resetStates();
        initDisposables();
    }

    private void resetStates() {
        this.state.reset();
        this.deviceState.reset();
        this.apState.reset();
        this.robotState.reset();
    }

    /**
     * Each input value gets its own subscription that re-runs the whole evaluation;
     * evaluateOverallState reads all three values through get(), so the order in which they emit
     * does not matter.
     */
    private void initDisposables() {
        this.disposables = new CompositeDisposable();

        // check for wifi state
        this.disposables.add(createWifiStateDisposable());

        // scan for robot ap wifi
        this.disposables.add(createScanForRobotApWifiDisposable());

        // try pinging robot
        this.disposables.add(createTryPingRobotDisposable());


        // evaluate state
        this.disposables.add(this.deviceState
                .subscribe(state -> evaluateOverallState(),
                        error -> LoggingService.error(TAG, "deviceState error", error)));
        this.disposables.add(this.apState
                .subscribe(state -> evaluateOverallState(),
                        error -> LoggingService.error(TAG, "apState error", error)));
        this.disposables.add(this.robotState
                .subscribe(state -> evaluateOverallState(),
                        error -> LoggingService.error(TAG, "robotState error", error)));
    }

    @NonNull
    private Disposable createTryPingRobotDisposable() {
        // onErrorComplete sits inside flatMapCompletable so a failed ping ends only that iteration
        // and does not end the repeat.
        return Observable.timer(SCAN_DELAY, TimeUnit.MILLISECONDS, Schedulers.io())
                .flatMapCompletable(it -> tryPingRobot().onErrorComplete())
                .repeat()
                .subscribe(() -> {
                        },
                        error -> LoggingService.error(TAG, "try ping robot error", error));
    }

    @NonNull
    private Disposable createScanForRobotApWifiDisposable() {
        // The timeout applies to each scan separately, so a scan that never returns completes
        // after ten seconds and the loop goes on.
        return Observable.timer(SCAN_DELAY, TimeUnit.MILLISECONDS, Schedulers.io())
                .flatMapCompletable(it -> scanForRobotAPWifi()
                        .timeout(SCAN_TIMEOUT, TimeUnit.MILLISECONDS)
                        .onErrorComplete())
                .repeat()
                .subscribe(() -> {
                        },
                        error -> LoggingService.error(TAG, "scan for robot ap wifi error", error));
    }

    @NonNull
    private Disposable createWifiStateDisposable() {
        return Observable.timer(SCAN_DELAY, TimeUnit.MILLISECONDS, Schedulers.io())
                .flatMapCompletable(it -> checkWifiState().onErrorComplete())
                .repeat()
                .subscribe(() -> {
                        },
                        error -> LoggingService.error(TAG, "check wifi state error", error));
    }

    /**
     * Decides by priority, with device state checked first. Example: device CONNECTED_TO_AP, robot
     * NOT_CONNECTED, pingAttempts 6 gives ROBOT_UNRESPONSIVE_IN_AP; with pingAttempts 5 it gives
     * ROBOT_NOT_CONNECTED_IN_AP.
     */
    private void evaluateOverallState() {
        DeviceState deviceState = this.deviceState.get();
        ApState apState = this.apState.get();
        RobotState robotState = this.robotState.get();

        Log.d(TAG, "current states - device=" + deviceState
                + ", ap=" + apState
                + ", robot=" + robotState
                + ", overall=" + this.state.get());

        State state;

        if (deviceState.equals(DeviceState.CONNECTED_TO_TARGET_NETWORK)
                && robotState.equals(RobotState.CONNECTED)) {
            state = State.ROBOT_CONNECTED_IN_IM;
        } else if (deviceState.equals(DeviceState.CONNECTED_TO_UNKNOWN_NETWORK)) {
            state = State.PHONE_NOT_IN_TARGET_NETWORK;
        } else if (deviceState.equals(DeviceState.CONNECTED_TO_AP)) {
            if (robotState.equals(RobotState.CONNECTED)) {
                state = State.ROBOT_CONNECTED_IN_AP;
            } else if (robotState.equals(RobotState.NOT_CONNECTED)
                    && this.pingAttempts >= MAX_PING_ATTEMPTS) {
                state = State.ROBOT_UNRESPONSIVE_IN_AP;
            } else {
                state = State.ROBOT_NOT_CONNECTED_IN_AP;
            }
        } else if (deviceState.equals(DeviceState.NOT_CONNECTED)) {
            state = State.NO_WIFI_CONNECTED;
        } else if (apState.equals(ApState.VISIBLE)) {
            state = State.ROBOT_AP_WIFI_VISIBLE;
        } else {
            state = State.ROBOT_NOT_VISIBLE;
        }

        Log.d(TAG, "resulting new state: " + state);

        this.state.set(state);
    }

    public void stop() {
        if (this.disposables != null) {
            Log.d(TAG, "stop");

            // Must run before the field is nulled, because stopDiscovery adds its stop request to
            // this.disposables.
            stopDiscovery();

            this.disposables.dispose();
            this.disposables = null;
        }
    }

    private Completable checkWifiState() {
        // Runs synchronously on the io thread of its loop; every call either starts or stops
        // discovery before it completes.
        return Completable.create(emitter -> {
            Log.d(TAG, "checkWifiState");
            SupplicantState supplicantState = this.wifiController.getConnectedNetwork().getSupplicantState();
            // Handshake states count as connected, so the SSID is classified while the connection
            // is still being established.
            if (isConnectingState(supplicantState)) {
                BranerexSsid currentSSID = this.wifiController.getCurrentSsid();
                // A new SSID invalidates everything learned about the robot on the old network.
                if (!this.lastSsid.equals(currentSSID)) {
                    this.robotState.reset();
                    setDiscoveryResult(null);
                    this.lastSsid = currentSSID;
                    this.pingAttempts = 0;
                }
                // The robot AP is tested before the target network, so the robot SSID always
                // counts as the AP.
                if (this.robotSsid.equals(currentSSID)) {
                    this.deviceState.set(DeviceState.CONNECTED_TO_AP);
                } else if (currentSSID.equals(this.targetSsid)) {
                    this.deviceState.set(DeviceState.CONNECTED_TO_TARGET_NETWORK);
                } else {
                    this.deviceState.set(DeviceState.CONNECTED_TO_UNKNOWN_NETWORK);
                }
            } else {
                this.deviceState.set(DeviceState.NOT_CONNECTED);
            }

            // Discovery runs only on the target network, with the robot AP gone from scans and the
            // supplicant fully COMPLETED; any other reading stops it.
            if (this.deviceState.get().equals(DeviceState.CONNECTED_TO_TARGET_NETWORK)
                    && this.apState.get().equals(ApState.NOT_VISIBLE)
                    && supplicantState.equals(SupplicantState.COMPLETED)) {
                startDiscovery();
            } else {
                stopDiscovery();
            }

            emitter.onComplete();
        });
    }

    private void startDiscovery() {
        // Does nothing while a subscription exists. A discovery error is only logged and leaves
        // the field set, so discovery does not restart until stopDiscovery clears it.
        if (this.discovery == null) {
            Log.d(TAG, "start discovery");

            this.discovery = Flowable.timer(START_DISCOVERY_DELAY, TimeUnit.SECONDS)
                    .flatMap(ignored -> DiscoveryWrapper.getInstance().startDiscovery()
                            .filter(this::isSelectedRobotInTargetWifi))
                    .subscribe(this::setDiscoveryResult,
                            throwable -> Log.w(TAG, "Discovery failed", throwable));
        }
    }

    private boolean isSelectedRobotInTargetWifi(RobotInfrastructureConfiguration configuration) {
        // Accepts results for this robot id only while the current SSID's unique id differs from
        // the robot id, that is, not while the phone is on the robot's own AP.
        return configuration.getRobotId().equals(this.robotId)
                && !(this.wifiController.getCurrentSsid().getUniqueId().equals(this.robotId));
    }

    private void stopDiscovery() {
        if (this.discovery != null) {
            Log.d(TAG, "stop discovery");

            // Asks the shared discovery wrapper to stop and also disposes this scanner's own
            // subscription to its results.
            this.disposables.add(DiscoveryWrapper.getInstance().stopDiscovery()
                    .subscribe(isStopped -> Log.d(TAG, "discovery stopped"), throwable -> {
                        Log.w(TAG, "Error when trying to stop the discovery handler", throwable);
                    }));

            this.discovery.dispose();
            this.discovery = null;
        }
    }

    private boolean isConnectingState(SupplicantState state) {
        // Every other supplicant state, such as disconnected or scanning, makes checkWifiState
        // report NOT_CONNECTED.
        switch (state) {
            case AUTHENTICATING:
            case ASSOCIATING:
            case ASSOCIATED:
            case FOUR_WAY_HANDSHAKE:
            case GROUP_HANDSHAKE:
            case COMPLETED:
                return true;
            default:
                return false;
        }
    }

    /**
     * Passing null clears the ping target for the target network.
     */
    private void setDiscoveryResult(RobotInfrastructureConfiguration result) {
        Log.d(TAG, "setDiscoveryResult " + result);

        this.lastDiscoveryResult = result;
    }

    private Completable scanForRobotAPWifi() {
        // Deferred so that each loop iteration asks the controller for a fresh Wi-Fi list.
        return Completable.defer(() -> {
            Log.d(TAG, "scanForRobotAPWifi");

            return this.wifiController.getWifiList()
                    .flatMapCompletable(list -> {
                        boolean apWifiVisible = containsRobotAPWifi(list);
                        Log.d(TAG, "scanForRobotAPWifi: apWifiVisible=" + apWifiVisible);
                        this.apState.set(apWifiVisible ? ApState.VISIBLE : ApState.NOT_VISIBLE);
                        return Completable.complete();
                    })
                    .onErrorComplete(throwable -> {
                        LoggingService.error(TAG, "scanForRobotAPWifi failed", throwable);
                        this.apState.set(ApState.UNKNOWN);
                        return true;
                    });
        });
    }

    private Completable tryPingRobot() {
        // With no target, the robot state becomes UNKNOWN and no attempt is counted.
        return Completable.defer(() -> {
            Log.d(TAG, "tryPingRobot");

            Configuration targetRobot = getTargetConfiguration();
            if (targetRobot == null) {
                Log.d(TAG, "no target robot - cannot ping");
                this.robotState.set(RobotState.UNKNOWN);
                return Completable.complete();
            }
            Log.d(TAG, "tryPingRobot " + targetRobot);

            // Counted before the ping result is known, so each ping is counted whether or not the
            // robot answers.
            this.pingAttempts++;
            return BranerexSDKFactory.getInstance()
                    .pingRobot(targetRobot)
                    .ignoreElement()
                    .doOnComplete(() -> {
                        Log.d(TAG, "robot answered: " + this.robot);
                        setSuccessfullyPingedConfig(targetRobot);
                        this.robotState.set(RobotState.CONNECTED);
                    })
                    .onErrorComplete(error -> {
                        Log.d(TAG, "ping failed: " + error);
                        this.robotState.set(RobotState.NOT_CONNECTED);
                        return true;
                    });
        });
    }

    public Configuration getTargetConfiguration() {
        // On the robot AP the fixed configuration is returned, on the target network the latest
        // discovery match (possibly null), and in every other device state null.
        switch (this.deviceState.get()) {
            case CONNECTED_TO_AP:
                return this.robot;
            case CONNECTED_TO_TARGET_NETWORK:
                return this.lastDiscoveryResult;
        }
        return null;
    }

    private boolean containsRobotAPWifi(List<ScanResult> list) {
        // An empty scan list yields false.
        for (ScanResult result : list) {
            BranerexSsid ssid = BranerexSsid.fromAndroid(result);
            if (ssid.equals(this.robotSsid)) return true;
        }
        return false;
    }

    public void setTargetNetwork(BranerexSsid targetSsid) {
        // Takes effect at the next Wi-Fi check, which compares the current SSID against it.
        this.targetSsid = targetSsid;
    }

    public Configuration getSuccessfullyPingedConfig() {
        return this.successfullyPingedConfig;
    }

    public void setSuccessfullyPingedConfig(Configuration successfullyPingedConfig) {
        this.successfullyPingedConfig = successfullyPingedConfig;
    }

    public BranerexObservableValue<DeviceState> getDeviceState() {
        return this.deviceState;
    }

    /**
     * Written only by checkWifiState.
     */
    public enum DeviceState {
        UNKNOWN,
        CONNECTED_TO_AP,
        CONNECTED_TO_TARGET_NETWORK,
        CONNECTED_TO_UNKNOWN_NETWORK,
        NOT_CONNECTED
    }

    public enum ApState {
        UNKNOWN,
        VISIBLE,
        NOT_VISIBLE
    }

    public enum RobotState {
        UNKNOWN,
        CONNECTED,
        NOT_CONNECTED
    }

    /**
     * Computed only by evaluateOverallState from the three input values and the ping counter.
     */
    public enum State {
        ROBOT_CONNECTED_IN_IM,
        ROBOT_CONNECTED_IN_AP,
        ROBOT_NOT_CONNECTED_IN_AP,
        ROBOT_UNRESPONSIVE_IN_AP,
        NO_WIFI_CONNECTED,
        PHONE_NOT_IN_TARGET_NETWORK,
        ROBOT_AP_WIFI_VISIBLE,
        ROBOT_NOT_VISIBLE
    }
}
