/*
 * Connects the robot to a Wifi network chosen by the user while the phone is on the robot's access
 * point, then sends an IoT pairing request with retries. If pairing succeeds and a user is logged
 * in, it moves on to the IoT pairing screen. onCreate builds the robot configuration, requests the
 * current user and creates the IoT manager, so it must run before connectToNetwork.
 * connectToNetwork asks for the password, connects the robot, starts pairing, and then either
 * navigates onward or reports the error and returns to the connect-to-robot screen. onStop and the
 * end of the connect chain both dispose the scanner and connection subscriptions.
 */
package cc.branerex.app.viewmodel.strategy.wifinetwork;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import cc.branerex.app.R;
import cc.branerex.app.controller.RobotWifiController;
import cc.branerex.app.controller.RobotWifiControllerImpl;
import cc.branerex.app.customization.AppFeatureSet;
import cc.branerex.app.di.modules.AppModule;
import cc.branerex.app.exception.RobDialogCancellationException;
import cc.branerex.app.exception.WifiConnectionException;
import cc.branerex.app.logging.LoggingService;
import cc.branerex.app.model.WifiInfoItem;
import cc.branerex.app.retrofit.AppIotManager;
import cc.branerex.app.utils.AccountUtils;
import cc.branerex.app.utils.RobAppConfigurations;
import cc.branerex.app.utils.RobotApUtils;
import cc.branerex.app.utils.RxHelper;
import cc.branerex.app.viewmodel.UserViewModel;
import cc.branerex.app.viewmodel.WifiSetupItemViewModel;
import cc.branerex.app.viewmodel.strategy.iotpairing.IotPairingType;
import cc.branerex.robartsdk2.configuration.Configuration;
import cc.branerex.robartsdk2.encryption.CertificateInfo;
import cc.branerex.robartsdk2.retrofit.request.PairingInfoRequest;
import cc.branerex.robartsdk2.retrofit.response.PairingStatus;
import cc.branerex.statemachine.lib.utils.wifi.BranerexSsid;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.reactivestreams.Publisher;

/**
 * A {@link WifiNetworkStrategy} used for connecting Wifi and then initialize pairing.
 */
public class ConnectToApWifiNetworkInitPairingStrategy extends BaseWifiNetworkStrategy {

    private static final String TAG = ConnectToApWifiNetworkInitPairingStrategy.class.getName();

    /**
     * Certificates used together with uniqueId to build the robot configuration when an id is
     * present.
     */
    private List<CertificateInfo> certificateInfoList;
    private String uniqueId;
    /**
     * Subscription to the pairing status stream; it is held so dispose() can cancel it.
     */
    private Disposable scannerDisposable;
    private Disposable connectToNetworkDisposable;
    private WifiSetupItemViewModel selectedWifiItem;
    private RobotWifiController robotWifiController = new RobotWifiControllerImpl();
    private Configuration robotIMConfig;
    private BranerexSsid mRobotSsid;
    private BranerexSsid mDeviceSsid;
    private UserViewModel userViewModel;
    private AppIotManager iotManager;
    /**
     * Passed to RxHelper.retry as the retry count, with INIT_PAIRING_DELAY as the delay: 10 * 1000
     * = 10000 milliseconds.
     */
    private static final int INIT_PAIRING_RETRY_COUNT= 6;
    private static final int INIT_PAIRING_DELAY = 10 * 1000;

    public static final Parcelable.Creator<ConnectToApWifiNetworkInitPairingStrategy> CREATOR
            = new Parcelable.Creator<ConnectToApWifiNetworkInitPairingStrategy>() {

        @Override
        public ConnectToApWifiNetworkInitPairingStrategy createFromParcel(Parcel in) {
            return new ConnectToApWifiNetworkInitPairingStrategy(in);
        }

        @Override
        public ConnectToApWifiNetworkInitPairingStrategy[] newArray(int size) {
            return new ConnectToApWifiNetworkInitPairingStrategy[size];
        }
    };

    /**
     * Reads nothing, so the SSIDs, uniqueId and certificate list are all null on an instance
     * created from a Parcel.
     */
    public ConnectToApWifiNetworkInitPairingStrategy(Parcel in) {
    }

    public ConnectToApWifiNetworkInitPairingStrategy(BranerexSsid robotSSID, String uniqueId,
            BranerexSsid deviceSSID, List<CertificateInfo> certificateInfoList) {
        this.mRobotSsid = robotSSID;
        this.mDeviceSsid = deviceSSID;
        this.uniqueId = uniqueId;
        this.certificateInfoList = certificateInfoList;
    }

    /**
     * Picks the production or the regular IoT URL setting depending on
     * AppFeatureSet.isIoTProduction, and builds the manager from it.
     */
    private void createIoTManager() {
        Log.d(TAG, "creating iot manager");
        if (AppFeatureSet.isIoTProduction()) {
            String robIotProdUrl = (String) RobAppConfigurations.RobSettingIotProduction.getSetting().getValue();
            iotManager = new AppIotManager(AppModule.getRobIotConfig(robIotProdUrl));
        } else {
            String robIotUrl = (String) RobAppConfigurations.RobSettingIot.getSetting().getValue();
            iotManager = new AppIotManager(AppModule.getRobIotConfig(robIotUrl));
        }
    }

    @Override
    public void onCreate() {
        // A null or empty uniqueId builds the configuration from the robot SSID alone; otherwise
        // the id and certificates are used.
        if (TextUtils.isEmpty(uniqueId)) {
            robotIMConfig = RobotApUtils.toRobot(mRobotSsid);
        } else {
            robotIMConfig = RobotApUtils.toRobot(uniqueId, certificateInfoList);
        }

        // The user arrives asynchronously and is stored for createPairingRequest. If no user
        // arrives, userViewModel keeps its previous value.
        getRobotWifiSetupFragmentViewModel().getListener().getUser()
                .subscribe(this::onNextUserViewModel,
                        this::onErrorGettingUser);

        createIoTManager();
    }

    private void onNextUserViewModel(UserViewModel userViewModel) {
        this.userViewModel = userViewModel;
    }

    private void onErrorGettingUser(Throwable throwable) {
        Log.d(TAG, "no user available: " + throwable.getMessage());
    }

    @Override
    public void onStop() {
        dispose();
    }

    /**
     * Runs from onStop and from doFinally in connectToNetwork, so it can be called more than once;
     * disposeDisposable skips null or already disposed handles.
     */
    private void dispose() {
        disposeDisposable(scannerDisposable);
        disposeDisposable(connectToNetworkDisposable);
    }

    @Override
    public ConnectionScreenDescription createWifiScreenDescription() {
        return new ConnectionWifiScreenDescription();
    }

    @Override
    public void connectToNetwork(WifiSetupItemViewModel wifiItem) {
        this.selectedWifiItem = wifiItem;
        // The dialog emits the entered password. connectRobotToWifi reads selectedWifiItem, which
        // is set just above. A progress indicator is bound while connecting. The results are
        // handled on the main thread because they navigate and show toasts.
        connectToNetworkDisposable =
                getUIDialogManager().showConnectToNetworkDialog(wifiItem)
                        .doOnSuccess(s -> Log.d(TAG, "Start connecting robot to IM wifi"))
                        .flatMapCompletable(this::connectRobotToWifi)
                        .compose(getUIDialogManager()
                                .bindCompletableProgress(R.string.connecting_to_wifi))
                        .observeOn(AndroidSchedulers.mainThread())
                        .doFinally(this::dispose)
                        .subscribe(this::navigateToNextScreen, this::onError);
    }

    private void navigateToNextScreen() {
        Log.d(TAG, "navigate to next screen is called");
        // isEmpty emits true when getUser finishes without emitting a user; the map inverts this
        // into "logged in".
        getListener()
                .getUser()
                .isEmpty()
                .map(empty -> !empty) // user is logged In when emitted user is != empty
                .subscribe(this::onNextUserLoggedIn, throwable -> onNoUserLoggedInError(throwable, "Could not determine if user is logged in"));
    }

    /**
     * A logged-in user goes to IoT pairing as OPEN_AP with the robot configuration. Otherwise the
     * same fallback used for lookup errors is taken.
     */
    private void onNextUserLoggedIn(boolean userLoggedIn) {
        if (userLoggedIn) {
            LoggingService.debug(TAG, "navigating to IotPairing.");
            getNavigation().navigateToIotPairing(IotPairingType.OPEN_AP, robotIMConfig, true);
        } else {
            onNoUserLoggedInError(new IllegalStateException("no user logged in"), "no user logged in!!");
        }
    }

    private void onNoUserLoggedInError(Throwable throwable, String message) {
        LoggingService.error(TAG, message, throwable);
        // Fallback: go back to the connect-to-robot screen
        getNavigation().navigateToConnectToRobot();
    }

    /**
     * A false result from the robot becomes a WifiConnectionException, which ends in onError. A
     * true result starts pairing with an empty robot password.
     */
    private Completable connectRobotToWifi(String userPassword) {
        Log.d(TAG, "connectRobotToWifi");
        return robotWifiController.connectRobotToWifi(selectedWifiItem.getSsid(), userPassword)
                .flatMapCompletable(connected -> {
                    if (connected) {
                        return startIoTPairingDetection(createPairingRequest(""));
                    } else {
                        return Completable.error(new WifiConnectionException(
                                "Could not send connectToWifi successfully"));
                    }
                });
    }

    private Completable startIoTPairingDetection(PairingInfoRequest pairingInfo) {
        Log.d(TAG, "starting IoT paring detection");
        // Wraps the pairing stream in a Completable. The first status received disposes the stream
        // and completes. An error that remains after the retries are used up is logged and passed
        // on.
        return Completable.create(
                emitter -> scannerDisposable = initPairing(pairingInfo)
                        .toFlowable(BackpressureStrategy.BUFFER)
                        .compose(bindToLifecycle())
                        .observeOn(AndroidSchedulers.mainThread())
                        .retryWhen(retryInitializePairing())
                        .subscribe(status -> {
                            LoggingService.debug(TAG, "initialize pairing result: " + status.name());
                            scannerDisposable.dispose();
                            emitter.onComplete();
                        }, throwable -> {
                            onErrorPairingStatus(throwable);
                            emitter.onError(throwable);
                        }));
    }

    @NonNull
    private Function<Flowable<Throwable>, Publisher<?>> retryInitializePairing() {
        // This logs once, when the retry function is built for a pairing attempt, and not on each
        // individual retry.
        LoggingService.warn(TAG, "retrying to send initialize pairing.");
        return RxHelper.retry(
                INIT_PAIRING_RETRY_COUNT, INIT_PAIRING_DELAY, TimeUnit.MILLISECONDS);
    }

    private void onErrorPairingStatus(Throwable e) {
        Log.e(TAG, "error paring initialize: " + e.getMessage());
    }

    /**
     * Every failure of the connect chain, including a cancelled dialog, ends on the
     * connect-to-robot screen.
     */
    private void onError(Throwable throwable) {
        Log.e(TAG, "onError");
        showErrorMessage(throwable);
        getNavigation().navigateToConnectToRobot();
    }

    private void showErrorMessage(Throwable throwable) {
        // A dialog cancellation is neither logged nor shown as a toast.
        if (!(throwable instanceof RobDialogCancellationException)) {
            LoggingService.error(TAG, "AP connect to network failed", throwable);
            getListener().showToastMessage(R.string.not_able_to_connect_wifi);
        }
    }

    @Override
    public Single<List<WifiInfoItem>> getWifiList() {
        // The list comes from the robot rather than the phone, with the phone's earlier network
        // marked.
        return robotWifiController.getRobotWifiList()
                .doOnSuccess(this::setPreviousWifiAsPreselected);
    }

    private void setPreviousWifiAsPreselected(List<WifiInfoItem> list) {
        for (WifiInfoItem item : list) {
            // Only the first item whose SSID equals the device SSID is marked; the break stops
            // after it.
            if (item.getSsid().equals(mDeviceSsid)) {
                item.setPreselected(true);
                break;
            }
        }
    }

    @Override
    public boolean isConnectedToRobotWifi() {
        // Returns false without asking the controller when no robot SSID is known.
        return mRobotSsid != null && getWifiController().isConnected(mRobotSsid);
    }

    private void disposeDisposable(Disposable disposable) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    @SuppressWarnings("SameReturnValue")
    @Override
    public boolean isDependingOnBL() {
        return false;
    }

    @NonNull
    private PairingInfoRequest createPairingRequest(String robotPassword) {
        // A missing user is only logged; the request is still built from whatever
        // AccountUtils.getUsername returns for null.
        if (userViewModel == null){
            IllegalArgumentException exception = new IllegalArgumentException(
                    "userViewModel is null!");
            LoggingService.error(TAG, "userViewModel was not set", exception);
        }
        Log.d(TAG, "createPairingRequest() called for user: " + AccountUtils
                .getUsername(userViewModel));
        return PairingInfoRequest.builder()
                .username(AccountUtils.getUsername(userViewModel))
                .robotPassword(robotPassword)
                .build();
    }

    /**
     * Relies on iotManager having been created in onCreate; uniqueId is passed to the manager with
     * the request.
     */
    Observable<? extends PairingStatus> initPairing(PairingInfoRequest pairingInfo) {
        Log.d(TAG, "initPairing() called");
        return iotManager.initPairing(pairingInfo, uniqueId);
    }

    /**
     * Replaces any user stored by the onCreate subscription; a later emission from that
     * subscription would replace this value.
     */
    public void setUserViewModel(UserViewModel userViewModel) {
        this.userViewModel = userViewModel;
    }
}
