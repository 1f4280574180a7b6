/*
 * Onboards a robot reached through its own access point: the user picks a home network, the robot
 * is sent the credentials, and a connectivity scanner is polled until the robot shows up in that
 * network. connectToNetwork asks for the password, pushes it through robotWifiController, starts
 * the scanner, then waitForRobot checks the scanner state every five seconds. Depending on the
 * state, it reconnects the phone, finishes, or fails, and retries until a terminal code or the
 * retry limit. onCreate must run before connectToNetwork or onStop, because both use the scanner
 * it builds. On success the login state chooses IoT pairing or the robot screen; on failure a
 * toast is shown and some codes return to robot search.
 */
package cc.branerex.app.viewmodel.strategy.wifinetwork;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;

import cc.branerex.app.R;
import cc.branerex.app.controller.RobotWifiController;
import cc.branerex.app.controller.RobotWifiControllerImpl;
import cc.branerex.app.exception.RobDialogCancellationException;
import cc.branerex.app.exception.WifiConnectionException;
import cc.branerex.app.logging.LoggingService;
import cc.branerex.app.model.WifiInfoItem;
import cc.branerex.app.utils.RobotApOnboardingConnectivityScanner;
import cc.branerex.app.viewmodel.WifiSetupItemViewModel;
import cc.branerex.app.viewmodel.strategy.iotpairing.IotPairingType;
import cc.branerex.robartsdk2.configuration.Configuration;
import cc.branerex.robartsdk2.encryption.CertificateInfo;
import cc.branerex.statemachine.lib.utils.wifi.BranerexSsid;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class ConnectToApWifiNetworkStrategy extends BaseWifiNetworkStrategy {

    private static final String TAG = ConnectToApWifiNetworkStrategy.class.getName();

    /**
     * Limit passed to retryIfNonTerminalError; RxJava hands the predicate 1 on the first failure,
     * so `retries < 20` allows 19 resubscriptions, at most 20 state checks in all.
     */
    private static final int MAX_RETRIES_CONNECTED_TO_WIFI = 20;
    /**
     * Seconds waited before each scanner state check; a retry restarts the timer, so 20 checks
     * take at least about 100 seconds.
     */
    private static final int DELAY_ROBOT_WIFI_NETWORK_CHECK = 5;

    /**
     * Codes carried by WifiConnectionException: retryIfNonTerminalError reads them to stop polling
     * early, and isErrorNonRecoverable reads them to decide whether to return to robot search.
     */
    private static final int ERROR_CONNECT_ROBOT_FAILED = -1;
    private static final int ERROR_ROBOT_AP_VISIBLE = -2;
    private static final int ERROR_ROBOT_CONNECTED_IN_AP = -3;
    private static final int ERROR_ROBOT_UNRESPONSIVE_IN_AP = -4;
    private static final int ERROR_ROBOT_AP_CONNECTED = -5;
    private static final int ERROR_ROBOT_NOT_VISIBLE = -6;
    private static final int ERROR_UNHANDLED_STATE = -7;
    private static final int ERROR_NO_WIFI_CONNECTED = -8;
    private static final int ERROR_PHONE_IN_WRONG_NETWORK = -9;

    /**
     * Rebuilds through the Parcel constructor, which reads nothing, so a restored instance has
     * null SSIDs, unique id and certificates.
     */
    public static final Parcelable.Creator<ConnectToApWifiNetworkStrategy> CREATOR
            = new Parcelable.Creator<ConnectToApWifiNetworkStrategy>() {
        @Override
        public ConnectToApWifiNetworkStrategy createFromParcel(Parcel source) {
            return new ConnectToApWifiNetworkStrategy(source);
        }

        @Override
        public ConnectToApWifiNetworkStrategy[] newArray(int size) {
            return new ConnectToApWifiNetworkStrategy[size];
        }
    };

    /**
     * Built per instance here rather than passed in; sends the credentials to the robot and
     * supplies the robot-side network list.
     */
    private RobotWifiController robotWifiController = new RobotWifiControllerImpl();

    /**
     * Set by connectToNetwork; its SSID is the target that the scanner watches and that the phone
     * is reconnected to.
     */
    private WifiSetupItemViewModel selectedWifiItem;
    /**
     * Robot AP name: used to build the scanner, forgotten on the phone after each success step,
     * and compared with the open AP name to choose the pairing type.
     */
    private BranerexSsid mRobotSsid;
    private String uniqueId;
    private List<CertificateInfo> certificateInfoList;
    /**
     * Phone's current network, only used to preselect the matching entry in getWifiList.
     */
    private BranerexSsid mDeviceSsid;

    /**
     * Inner polling subscription created in waitForRobot; kept so dispose() can stop it.
     */
    private Disposable scannerDisposable;
    private Disposable connectToNetworkDisposable;
    private RobotApOnboardingConnectivityScanner mConnectivityScanner;
    /**
     * Stored only after the robot accepts the credentials, so reconnects can rejoin the target
     * network; nulled once the robot is found there.
     */
    private String wifiPass;
    /**
     * Grants one extra phone reconnect when the robot is unresponsive in the AP; set true after
     * each successful credential push and on ROBOT_NOT_CONNECTED_IN_AP.
     */
    private boolean firstTry;

    /**
     * Nothing is read, so every field keeps its default until onCreate, and onCreate then builds
     * the scanner with a null SSID.
     */
    public ConnectToApWifiNetworkStrategy(Parcel source) {
        /* Nothing to parcel */
    }

    /**
     * Connect to a robot access point.
     *
     * @param robotSsid Network name of the robot AP
     * @param deviceSsid Network name of the current wifi network.
     */
    public ConnectToApWifiNetworkStrategy(BranerexSsid robotSsid, BranerexSsid deviceSsid) {
        // Without unique id or certificates, onCreate picks the shorter scanner constructor.
        this(robotSsid, null, deviceSsid, null);
    }

    /**
     * Connect to a robot access point.
     *
     * @param robotSsid Network name of the robot AP
     * @param uniqueId Id of the robot trying to connect to
     * @param deviceSsid Network name of the current wifi network.
     */
    public ConnectToApWifiNetworkStrategy(BranerexSsid robotSsid, String uniqueId, BranerexSsid deviceSsid, List<CertificateInfo> certificateInfoList) {
        super();
        mRobotSsid = robotSsid;
        mDeviceSsid = deviceSsid;
        this.uniqueId = uniqueId;
        this.certificateInfoList = certificateInfoList;
    }

    @Override
    public boolean isDependingOnBL() {
        return false;
    }

    @Override
    public void onCreate() {
        // TextUtils.isEmpty is true for null or "", so either case uses the scanner variant
        // without id and certificates.
        if( TextUtils.isEmpty(uniqueId) ) {
            mConnectivityScanner = new RobotApOnboardingConnectivityScanner(mRobotSsid, getWifiController());
        } else {
            mConnectivityScanner = new RobotApOnboardingConnectivityScanner(uniqueId, mRobotSsid, certificateInfoList, getWifiController());
        }
    }

    @Override
    public void onStop() {
        dispose();
    }

    private void dispose() {

        // Throws if onCreate has not built the scanner yet; runs on onStop and at the end of each
        // connect flow.
        mConnectivityScanner.stop();

        disposeDisposable(scannerDisposable);
        disposeDisposable(connectToNetworkDisposable);

    }

    /**
     * Create this model containing all parameter to build the robot AP wifi view
     */
    @Override
    public ConnectionScreenDescription createWifiScreenDescription() {
        return new ConnectionWifiScreenDescription();
    }

    /**
     * Connect to a network in the robot AP. At the end of the connection, navigate to next
     * screen.
     *
     * @param selectedWifiItem The selected wifi item view model
     */
    @Override
    public void connectToNetwork(WifiSetupItemViewModel selectedWifiItem) {
        this.selectedWifiItem = selectedWifiItem;
        // The scanner needs the target before it is started in connectRobotToWifi.
        mConnectivityScanner.setTargetNetwork(this.selectedWifiItem.getSsid());

        // Dialog emits the password; connectRobotToWifi pushes it, then waitForRobot polls;
        // doFinally stops the scanner and both subscriptions after success or error, and
        // connectRobotToWifi starts the scanner again on the next attempt.
        connectToNetworkDisposable = getUIDialogManager().showConnectToNetworkDialog(selectedWifiItem)
                .doOnSuccess(s -> Log.d(TAG, "Start connecting robot to IM wifi"))
                .flatMapCompletable(this::connectRobotToWifi)
                .andThen(waitForRobot())
                .compose(getUIDialogManager().bindCompletableProgress(R.string.connecting_to_wifi))
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::dispose)
                .subscribe(this::navigateToNextScreen, this::onError);
    }

    private void navigateToNextScreen() {
        Configuration successfullyPingedConfig = mConnectivityScanner.getSuccessfullyPingedConfig();
        // Maybe.isEmpty gives true when no user is stored, so the negation yields true for a
        // logged-in user.
        getListener().getUser().isEmpty()
                .map(b -> !b)
                .subscribe(
                        isUserLoggedIn -> {
                            if (isUserLoggedIn) {
                                // Strips one leading and one trailing quote from both sides before
                                // comparing, so a quoted SSID "ROB-CONNECT" and the bare name both
                                // select OPEN_AP.
                                if (mRobotSsid.toString().replaceAll("^\"|\"$", "").equals("\"ROB-CONNECT\"".replaceAll("^\"|\"$", ""))) {
                                    getNavigation().navigateToIotPairing(IotPairingType.OPEN_AP, successfullyPingedConfig, true);
                                } else {
                                    getNavigation().navigateToIotPairing(IotPairingType.AP, successfullyPingedConfig, true);
                                }
                            } else {
                                getNavigation().navigateToRobotActivity(successfullyPingedConfig, true);
                            }
                        },
                        throwable -> {
                            // A failed login check is treated like a logged-out user and opens the
                            // robot screen.
                            Log.w(TAG, "Could not determine if user is logged in", throwable);
                            getNavigation().navigateToRobotActivity(successfullyPingedConfig, true);
                        }
                );
    }

    private Completable connectRobotToWifi(String pwd) {
        Log.d(TAG, "connectRobotToWifi");

        // The controller's Boolean result decides the path: false is turned into a
        // WifiConnectionException with ERROR_CONNECT_ROBOT_FAILED, which Rx delivers as an error
        // to onError without polling.
        return robotWifiController.connectRobotToWifi(selectedWifiItem.getSsid(), pwd)
                .doOnSuccess(success -> {
                    if (success) {
                        Log.d(TAG, "connectRobotToWifi - success");
                        // remove AP wifi network in case it had previously stored
                        // preferred credentials.
                        getListener().getWifiController()
                                .tryToForgetNetwork(mRobotSsid);
                        // Each accepted credential push grants a fresh reconnect for the
                        // unresponsive case in waitForRobot.
                        firstTry = true;
                        mConnectivityScanner.start();
                    } else {
                        throw new WifiConnectionException("Could not start connecting robot to IM wifi", ERROR_CONNECT_ROBOT_FAILED);
                    }
                })
                .flatMapCompletable(
                        success -> {
                            // save pass for later
                            this.wifiPass = pwd;
                            return Completable.complete();
                        }
                );
    }

    private Completable waitForRobot() {
        // The inner subscription lives in scannerDisposable so dispose() can cancel polling; it
        // forwards its final result to the emitter.
        return Completable.create(emitter -> {
            // The timer fires once; a retry resubscribes the whole chain, so every check waits
            // five seconds again on the io scheduler.
            scannerDisposable = Observable.timer(DELAY_ROBOT_WIFI_NETWORK_CHECK, TimeUnit.SECONDS, Schedulers.io())
                    .flatMapCompletable(aLong -> {
                        // Reads the scanner's current state each time, so a retry sees whatever
                        // the scanner has observed in the meantime.
                        RobotApOnboardingConnectivityScanner.State state = mConnectivityScanner.getState().get();
                        Log.d(TAG, "handleRobotAPStateChange " + state);
                        switch (state) {
                            // The first unresponsive result reconnects the phone to the target
                            // network without a password and fails with a retryable code; the
                            // second throws the terminal ERROR_ROBOT_UNRESPONSIVE_IN_AP.
                            case ROBOT_UNRESPONSIVE_IN_AP:
                                // Maybe the robot did (re)start the AP or reconnect to the configuration?
                                // -> retry
                                if (firstTry) {
                                    firstTry = false;
                                    return connectDeviceToNetwork(selectedWifiItem.getSsid(), null)
                                            .andThen(Completable.error(new WifiConnectionException("Robot still doesn't answer in AP wifi", ERROR_ROBOT_AP_CONNECTED)));
                                } else {
                                    throw new WifiConnectionException("Robot AP wifi is connected, but robot is unresponsive", ERROR_ROBOT_UNRESPONSIVE_IN_AP);
                                }
                            case ROBOT_NOT_CONNECTED_IN_AP:
                                // Re-arms the reconnect so a later unresponsive state may
                                // reconnect once more.
                                firstTry = true;
                                throw new WifiConnectionException("Robot doesn't answer in AP wifi", ERROR_ROBOT_AP_CONNECTED);
                            case ROBOT_CONNECTED_IN_AP:
                                // Terminal code: retryIfNonTerminalError stops polling at once.
                                throw new WifiConnectionException("Robot is still connected in AP wifi", ERROR_ROBOT_CONNECTED_IN_AP);
                            case ROBOT_AP_WIFI_VISIBLE:
                                // The robot did start the configuration again. -> retry
                                return connectDeviceToNetwork(mRobotSsid, null)
                                        .andThen(Completable.error(new WifiConnectionException("Robot AP wifi is visible again", ERROR_ROBOT_AP_VISIBLE)));
                            case ROBOT_NOT_VISIBLE:
                                throw new WifiConnectionException("Robot is not visible", ERROR_ROBOT_NOT_VISIBLE);
                            // The only branch that completes, and so the only path to
                            // navigateToNextScreen.
                            case ROBOT_CONNECTED_IN_IM:
                                // The robot did finished the onboarding at home -> success!
                                getListener().getWifiController()
                                        .tryToForgetNetwork(mRobotSsid);
                                wifiPass = null;
                                return Completable.complete();
                            case PHONE_NOT_IN_TARGET_NETWORK:
                                // Reconnect the phone to the target network, then retry
                                return connectDeviceToNetwork(selectedWifiItem.getSsid(), wifiPass)
                                        .andThen(Completable.error(new WifiConnectionException("Phone did not fall back into the right network", ERROR_PHONE_IN_WRONG_NETWORK)));
                            case NO_WIFI_CONNECTED:
                                // Reconnect the phone to the target network, then retry
                                return connectDeviceToNetwork(selectedWifiItem.getSsid(), wifiPass)
                                        .andThen(Completable.error(new WifiConnectionException("Not connected to any wifi", ERROR_NO_WIFI_CONNECTED)));
                            default:
                                // Logged as an error but still retryable, since its code is not
                                // one of the two terminal codes.
                                WifiConnectionException exception = new WifiConnectionException("Unhandled scanner state", ERROR_UNHANDLED_STATE);
                                LoggingService.error(TAG, "Unhandled scanner state", exception);
                                throw exception;
                        }
                    })
                    .retry(this::retryIfNonTerminalError)
                    .subscribe(
                            () -> {
                                Log.d(TAG, "robot was found in target wifi");
                                // Completes the outer Completable, letting connectToNetwork
                                // navigate.
                                emitter.onComplete();
                            },
                            throwable -> {
                                Log.w(TAG, "could not find robot in target wifi", throwable);
                                emitter.onError(throwable);
                            }
                    );
        });
    }

    private Completable connectDeviceToNetwork(BranerexSsid ssid, String password) {
        // Logs and swallows connection failures, so callers' andThen always continues to their own
        // error.
        return getWifiController().connectDeviceToNetwork(ssid, password)
                .doOnError(throwable -> Log.w(TAG, "could not connect to wifi", throwable))
                .onErrorComplete();

    }

    /**
     * Example: code -4 or -3 returns false at any count; code -9 on the 19th failure returns true
     * and on the 20th false. Exceptions that are not WifiConnectionException are retried by the
     * count alone.
     */
    private boolean retryIfNonTerminalError(Integer retries, Throwable throwable) {
        if (throwable instanceof WifiConnectionException) {
            int errorCode = ((WifiConnectionException) throwable).getErrorCode();
            if (errorCode == ERROR_ROBOT_UNRESPONSIVE_IN_AP || errorCode == ERROR_ROBOT_CONNECTED_IN_AP) {
                // These are non retryable exceptions -> so error will be propagated
                LoggingService.debug(TAG, "retryIfNonTerminalError - fail immediately - error code: " + errorCode);
                return false;
            }
        }
        Log.d(TAG, "retryIfNonTerminalError - retries: " + retries + "/" + MAX_RETRIES_CONNECTED_TO_WIFI, throwable);
        return retries < MAX_RETRIES_CONNECTED_TO_WIFI;
    }

    private void onError(Throwable error) {
        // The toast is shown before any navigation; dialog cancellations show none.
        showErrorMessage(error);
        if (error instanceof WifiConnectionException) {
            navigateToSearchScreenIfNonRecoverable((WifiConnectionException) error);
        }
    }

    private void navigateToSearchScreenIfNonRecoverable(WifiConnectionException error) {
        if (isErrorNonRecoverable(error)) {
            getNavigation().navigateToRobotSearch();
        }
    }

    /**
     * Codes -8, -9, -7, -2, -5 and -4 lead back to robot search; -1, -3 and -6 leave the user on
     * this screen. Example: polling that ends on ROBOT_NOT_VISIBLE (-6) only shows the toast.
     */
    private boolean isErrorNonRecoverable(WifiConnectionException error) {
        final int errorCode = getErrorCode(error);
        return (
                errorCode == ERROR_NO_WIFI_CONNECTED
                || errorCode == ERROR_PHONE_IN_WRONG_NETWORK
                || errorCode == ERROR_UNHANDLED_STATE
                || errorCode == ERROR_ROBOT_AP_VISIBLE
                || errorCode == ERROR_ROBOT_AP_CONNECTED
                || errorCode == ERROR_ROBOT_UNRESPONSIVE_IN_AP
        );
    }

    private int getErrorCode(WifiConnectionException error) {
        return error.getErrorCode();
    }

    /**
     * If an error is caught and is different from the dialog cancellation exception, an error
     * message must be shown.
     *
     * @param error The error
     */
    private void showErrorMessage(Throwable error) {
        // Cancellation is neither logged nor toasted.
        if (!(error instanceof RobDialogCancellationException)) {
            LoggingService.error(TAG, "AP connect to network failed", error);
            getListener().showToastMessage(R.string.not_able_to_connect_wifi);
        }
    }

    @Override
    public boolean isConnectedToRobotWifi() {
        // A null robot SSID, as after parcel restore, gives false without asking the controller.
        return mRobotSsid != null && getWifiController().isConnected(mRobotSsid);
    }

    /**
     * Get the list of the already connected robot wifi and check if the previous used network is
     * in the list.
     */
    @Override
    public Single<List<WifiInfoItem>> getWifiList() {
        // Marks the entry matching the phone's current network as preselected before subscribers
        // see the list.
        return robotWifiController.getRobotWifiList()
                .doOnSuccess(this::setPreviousWifiAsPreselected);
    }

    private void setPreviousWifiAsPreselected(List<WifiInfoItem> wifiNetworks) {
        // Only the first entry equal to mDeviceSsid is marked.
        for (WifiInfoItem wifiInfoItem : wifiNetworks) {
            if (wifiInfoItem.getSsid().equals(mDeviceSsid)) {
                wifiInfoItem.setPreselected(true);
                break;
            }
        }
    }

    /**
     * Accepts null and skips already disposed subscriptions, so dispose() may run more than once.
     */
    private void disposeDisposable(Disposable disposable) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

}
