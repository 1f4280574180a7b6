/*
 * Onboards a robot over Bluetooth: the chosen network's credentials go to the robot through
 * BluetoothWifiConnectionHelper, the phone then joins the same network, and the login state
 * decides between IoT pairing and finalizing the pairing. onCreate builds the helper and onStart
 * checks the Bluetooth link with it. Failed attempts are counted, and every third offers a switch
 * to AP onboarding. The network list comes from the robot's own Bluetooth scan.
 */
package cc.branerex.app.viewmodel.strategy.wifinetwork;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import cc.branerex.app.R;
import cc.branerex.app.exception.RobDialogCancellationException;
import cc.branerex.app.logging.LoggingService;
import cc.branerex.app.model.WifiInfoItem;
import cc.branerex.app.utils.BluetoothWifiConnectionHelper;
import cc.branerex.app.utils.RobotConfigUtils;
import cc.branerex.app.utils.WifiInfoItemMapper;
import cc.branerex.app.viewmodel.WifiSetupItemViewModel;
import cc.branerex.app.viewmodel.strategy.iotpairing.IotPairingType;
import cc.branerex.bluetooth.sdk.core.response.BluetoothWIFIScanResults;
import cc.branerex.robartsdk2.configuration.Configuration;
import cc.branerex.statemachine.lib.controller.BluetoothController;

import com.trello.rxlifecycle2.LifecycleTransformer;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeUnit;

public class ConnectToBluetoothWifiNetworkStrategy extends BaseWifiNetworkStrategy implements
        BluetoothWifiConnectionHelper.BluetoothWifiConnectionHelperListener {

    /**
     * Seconds waited after finalizePairing succeeds before opening the robot screen, with the
     * progress dialog still shown.
     */
    public static final int DELAY_FINALIZE_TIME = 40;

    private static final String TAG =
            ConnectToBluetoothWifiNetworkStrategy.class.getSimpleName();
    /**
     * After this many failed attempts, showErrorMessage offers the AP onboarding path.
     */
    private static final int MAX_BT_ONBOARDING_RETRIES = 3;

    /**
     * Uses the Parcel constructor, which reads nothing; onCreate still has to rebuild the helper.
     */
    public static final Parcelable.Creator<ConnectToBluetoothWifiNetworkStrategy> CREATOR
            = new Parcelable.Creator<ConnectToBluetoothWifiNetworkStrategy>() {
        @Override
        public ConnectToBluetoothWifiNetworkStrategy createFromParcel(Parcel source) {
            return new ConnectToBluetoothWifiNetworkStrategy(source);
        }

        @Override
        public ConnectToBluetoothWifiNetworkStrategy[] newArray(int size) {
            return new ConnectToBluetoothWifiNetworkStrategy[size];
        }
    };

    /**
     * Built in onCreate; also supplies the robot IP address and id used for the new configuration.
     */
    private BluetoothWifiConnectionHelper bluetoothWifiConnectionHelper;

    private WifiSetupItemViewModel selectedWifiItem;
    /**
     * Counts failures across attempts; reset only when the AP dialog is offered, not on success.
     */
    private short btOnboardingRetriesCount;

    /**
     * Public no-arg constructor also used by subclasses.
     */
    public ConnectToBluetoothWifiNetworkStrategy() {
    }

    @Override
    public BluetoothController getBluetoothController() {
        return getListener().getBluetoothController();
    }

    @Override
    public boolean isConnectedToRobotWifi() {
        // The robot is reached over Bluetooth here, never through its own wifi.
        return false;
    }

    @Override
    public boolean isDependingOnBL() {
        return true;
    }

    private ConnectToBluetoothWifiNetworkStrategy(Parcel source) {
        /* Nothing to parcel */
    }

    @Override
    public void onCreate() {
        bluetoothWifiConnectionHelper = new BluetoothWifiConnectionHelper(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The result is only logged; a failure does not block the later connect flow.
        bluetoothWifiConnectionHelper.verifyBluetoothConnection()
                .subscribe(
                        robotIdResponse -> Log.d(TAG, "onCreate() robotIdResponse: " + robotIdResponse + " --- uniqueId: "
                                + robotIdResponse.getUniqueId()),
                        throwable -> LoggingService.error(TAG, "exception in getting robot id: ", throwable));
    }

    /**
     * Create this model containing all parameter to build the Bluetooth wifi view
     */
    @Override
    public ConnectionScreenDescription createWifiScreenDescription() {
        return new ConnectionWifiScreenDescription();
    }

    @Override
    public void connectToNetwork(WifiSetupItemViewModel selectedWifiItem) {
        this.selectedWifiItem = selectedWifiItem;
        // Password from the dialog goes to the robot, then the phone joins the same SSID, then
        // checkLogin yields the login flag; the work is bound to the lifecycle and progress
        // dialog.
        getUIDialogManager().showConnectToNetworkDialog(selectedWifiItem)
                .doOnSuccess(s -> Log.d(TAG, "connectToNetwork() doOnSuccess called"))
                .flatMapSingle(pass ->
                        bluetoothWifiConnectionHelper.connectToWifi(selectedWifiItem.getSsid(), pass))
                .flatMapCompletable(connectedToWifi -> connectDeviceToNetwork())
                .andThen(checkLogin())
                .compose(bindToLifecycle())
                .compose(getUIDialogManager().bindSingleProgress(R.string.connecting_to_wifi))
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(err -> {
                    // A cancellation is reported as a dialog cancellation
                    if (err instanceof CancellationException) {
                        // Turning a CancellationException into a dialog cancellation makes
                        // showErrorMessage skip the toast.
                        return Single.error(new RobDialogCancellationException(err));
                    }
                    return Single.error(err);
                })
                .subscribe(this::navigateToNextScreen, this::showErrorMessage);
    }

    private Configuration navigateToNextScreen(Boolean isUserLoggedIn) {
        // Builds an IPv4 infrastructure configuration from the IP and robot id the helper got
        // during the Bluetooth exchange.
        final Configuration newConfig = RobotConfigUtils.createIPv4InfrastructureConfigConfig(
                bluetoothWifiConnectionHelper.getIpAddress(), bluetoothWifiConnectionHelper.getRobotId());

        if (isUserLoggedIn) {
            getNavigation().navigateToIotPairing(IotPairingType.BLUETOOTH, newConfig, true);
        } else {
            navigateToRobotScreen(newConfig);
        }
        return newConfig;
    }

    private void navigateToRobotScreen(Configuration newConfig) {
        // defer makes the side effect run on subscription, while the progress dialog is shown,
        // rather than when the chain is built.
        Single.defer(() -> {
            // stop waiting for the bluetooth disconnect
            getRobotWifiSetupFragmentViewModel().removeWaitingForBTDisconnect();
            return getBluetoothController().finalizePairing()
                    .delay(DELAY_FINALIZE_TIME, TimeUnit.SECONDS);
        })
                .compose(getUIDialogManager().bindSingleProgress(
                        R.string.please_wait_finalize_pairing))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(response -> {
                    Log.d(TAG, "success finalize pairing");
                    getNavigation().navigateToRobotActivity(newConfig, true);
                }, exception ->
                        LoggingService
                                .error(TAG, "Exception in finalizing the pairing.",
                                        exception));
    }

    private Completable connectDeviceToNetwork() {
        // No password is passed; the phone joins the selected SSID by name only.
        return getWifiController().connectDeviceToNetwork(selectedWifiItem.getSsid());
    }

    /**
     * If an error is caught and is different from the dialog cancellation exception, an error
     * message must be shown.
     *
     * @param error The error
     */
    private void showErrorMessage(Throwable error) {
        // Every failure counts, cancellations included. Example: the third failure makes the count
        // 3, shows the dialog and resets to 0, so the sixth shows it again.
        btOnboardingRetriesCount++;

        if(btOnboardingRetriesCount >= MAX_BT_ONBOARDING_RETRIES){
            showApDialog();
            btOnboardingRetriesCount = 0;
        }

        LoggingService.error(TAG, "connect to network failed", error);
        // Cancellations are still logged but get no toast.
        if (!(error instanceof RobDialogCancellationException)) {
            getListener().showToastMessage(R.string.not_able_to_connect);
        }
    }

    private void showApDialog(){
        getListener().getDialogManager()
                .showInfoDialogCustomActions(
                        R.string.dialog_title_info,
                        R.string.goto_ap_path,
                        R.string.dialog_action_start,
                        R.string.cancel
                )
                .subscribeOn(AndroidSchedulers.mainThread())
                //The complete will be called when the positive button is selected
                .doOnComplete(this::onStartApOnboardingClicked)
                .subscribe(() -> {
                }, this::onDialogError);
    }

    private void onStartApOnboardingClicked(){
        getNavigation().navigateToSelectApRobot();
    }

    /**
     * Cancelling the dialog is expected and not logged.
     */
    private void onDialogError(Throwable error) {
        if (!(error instanceof RobDialogCancellationException)) {
            LoggingService.error(TAG, "Go to AP onboarding dialog error", error);
        }
    }


    /**
     * Get the list of the robot bluetooth visible wifi networks.
     */
    @Override
    public Single<List<WifiInfoItem>> getWifiList() {
        // Flattens each scan result's list in order and maps every entry to a WifiInfoItem.
        return getBluetoothController().getWifiList()
                .toFlowable()
                .concatMapIterable(BluetoothWIFIScanResults::getScan)
                .map(WifiInfoItemMapper::map)
                .toList();
    }

    /**
     * @return true if the user is actually logged in within the app
     */
    private Single<Boolean> checkLogin() {
        // A stored user maps to true; an empty Maybe becomes false through toSingle.
        return getListener().getUser()
                .map(userViewModel -> true)
                .toSingle(false);
    }

    @Override
    public <T> LifecycleTransformer<T> bindToLifecycle() {
        return super.bindToLifecycle();
    }
}
