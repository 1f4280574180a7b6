/*
 * Lets the user enter or scan the robot's Wi-Fi password, then joins the phone to the robot's
 * network and connects to the robot before moving on to Wi-Fi setup. On start it connects at once
 * if the phone is already on the robot's network, and it also listens to the password scanner; a
 * password of valid length, typed or scanned, enables Continue. Both connection routes record the
 * network the phone was on and chain the Wi-Fi join with the robot connection under a progress
 * dialog. On success they pass both network names to navigation. Failures funnel into
 * showErrorMessage.
 */
package cc.branerex.app.viewmodel;

import android.os.Build;

import androidx.databinding.Bindable;

import cc.branerex.app.BR;
import cc.branerex.app.R;
import cc.branerex.app.exception.RobDialogCancellationException;
import cc.branerex.app.logging.LoggingService;
import cc.branerex.app.logging.usagestatistics.ScreenUsageStatistics;
import cc.branerex.app.logging.usagestatistics.Section;
import cc.branerex.app.logging.usagestatistics.UsageStatistics;
import cc.branerex.app.utils.RobotApUtils;
import cc.branerex.app.utils.RobotConnection;
import cc.branerex.app.utils.RobotPasswordValidationUtils;
import cc.branerex.app.utils.password.PasswordScanner;
import cc.branerex.app.viewmodel.listener.OnBoardingViewModelListener;
import cc.branerex.robartsdk2.exceptions.ConnectionException;
import cc.branerex.statemachine.lib.controller.WifiController;
import cc.branerex.statemachine.lib.exceptions.NoInternetConnectionException;
import cc.branerex.statemachine.lib.utils.wifi.BranerexSsid;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeoutException;

public class ScanQRCodeFragmentViewModel extends BaseOnboardingFragmentViewModel<
        ScanQRCodeFragmentViewModel.ScanQRCodeFragmentViewModelListener> {

    private static final String TAG = ScanQRCodeFragmentViewModel.class.getSimpleName();
    /**
     * Upper bound on retryCount in the retry predicate of connectToRobot.
     */
    private static final int MAX_RETRIES = 10;
    private static final ScreenUsageStatistics statistics = UsageStatistics.forScreen(TAG, Section.AP_ONBOARDING);
    private String passwordText;
    private String valueError;
    private boolean validationMessageEnabled;
    private boolean continueButtonEnabled = false;
    /**
     * Set after the first failure on the pre-Android-10 route that is not a cancellation. While it
     * is false, such a failure triggers one automatic new attempt.
     */
    private boolean afterFirstTry = false;

    public interface ScanQRCodeFragmentViewModelListener extends OnBoardingViewModelListener {
        PasswordScanner getPasswordScanner();

        BranerexSsid getSSID();

        void showErrorMessage(int stringRes);

        void showUserNeedToGoSettings();
    }

    public ScanQRCodeFragmentViewModel(ScanQRCodeFragmentViewModelListener listener) {
        super(listener);
    }

    @Override
    public void onStart() {
        super.onStart();
        statistics.entered();
        // When the phone is already joined to the robot's network, the connection starts
        // immediately without waiting for a password.
        if (getWifiController().isConnected(getListener().getSSID())) {
            connectDeviceToApNetwork();
        }

        // Each scanned password arrives on the main thread through updatePassword. A scanner error
        // goes to showErrorMessage, which shows the incorrect-password message for any error that
        // is not a cancellation, a timeout or missing internet.
        getListener().getPasswordScanner().getPassword()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        this::updatePassword,
                        this::showErrorMessage
                );
    }

    @Override
    public void onStop() {
        super.onStop();
        statistics.exited();
    }

    @Bindable
    public boolean getContinueButtonEnabled() {
        return continueButtonEnabled;
    }

    private void setContinueButtonEnabled(Boolean continueButtonEnabled) {
        this.continueButtonEnabled = continueButtonEnabled;
        notifyPropertyChanged(BR.continueButtonEnabled);
    }

    private void updatePassword(String password) {
        // A repeated emission of the same password is ignored, so an unchanged scan does not start
        // another connection.
        if (password.equals(passwordText)) {
            return;
        }
        setPasswordText(password);
        // continueButtonEnabled was just recomputed by setPasswordText. A scanned password of
        // valid length therefore connects without a tap, while one of invalid length only shows
        // the validation message.
        if (continueButtonEnabled) {
            connectDeviceToApNetwork();
        }
    }

    @Bindable
    public String getPasswordText() {
        return passwordText;
    }

    public void setPasswordText(String passwordText) {
        this.passwordText = passwordText;
        notifyPropertyChanged(BR.passwordText);
        // Continue and the validation message are always opposite: after any password change
        // exactly one of them is on.
        boolean isPasswordLengthValid = RobotPasswordValidationUtils.isPasswordLengthValid(passwordText);
        setContinueButtonEnabled(isPasswordLengthValid);
        setValidationMessageEnabled(!isPasswordLengthValid);
    }

    @Bindable
    public boolean isAfterFirstTry() {
        return afterFirstTry;
    }

    private void setAfterFirstTry(boolean afterFirstTry) {
        this.afterFirstTry = afterFirstTry;
        notifyPropertyChanged(BR.afterFirstTry);
    }

    @Bindable
    public String getValueError() {
        return valueError;
    }

    public void setValueError(String valueError) {
        this.valueError = valueError;
        notifyPropertyChanged(BR.valueError);
    }

    public void onContinueClick() {
        ScanQRCodeFragmentViewModel.statistics.actionPerformed("continue_ap_onboarding");
        connectDeviceToApNetwork();
    }

    private void connectDeviceToApNetwork() {
        // Android 10 is API level 29. From that level on, the route neither forgets the stored
        // network first nor makes an automatic second attempt.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            connectAndroid10DeviceToApNetwork();
        } else {
            legacyConnectDeviceToApNetwork();
        }
    }

    private void connectAndroid10DeviceToApNetwork() {
        LoggingService.debug(TAG, "Android 10 connect to AP Network");
        // The phone's current network is read before joining the robot's network, so it can be
        // passed on as the second argument of navigateToApWifiSetup.
        BranerexSsid motherNetworkSsid = getWifiController().getCurrentSsid();
        final BranerexSsid ssid = getListener().getSSID();

        // andThen starts the robot connection only after the Wi-Fi join completes. The progress
        // dialog covers both steps, the chain ends with the screen's lifecycle, and results arrive
        // on the main thread.
        getWifiController()
                .connectDeviceToNetwork(ssid, passwordText)
                .andThen(connectToRobot(ssid))
                .compose(getDialogManager().bindCompletableProgress(R.string.connecting_to_robot))
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        () -> navigateToAP(ssid, motherNetworkSsid),
                        this::showErrorMessage
                );
    }

    private void legacyConnectDeviceToApNetwork() {
        BranerexSsid motherNetworkSsid = getWifiController().getCurrentSsid();
        final BranerexSsid ssid = getListener().getSSID();

        // drop any stored configuration for the robot network before connecting again
        getWifiController().tryToForgetNetwork(ssid);

        getWifiController()
                .connectDeviceToNetwork(ssid, passwordText)
                .andThen(connectToRobot(ssid))
                .compose(getDialogManager().bindCompletableProgress(R.string.connecting_to_robot))
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(error -> {
                    // This handler runs before the subscriber's error handler, so showErrorMessage
                    // still receives the same error afterwards. Cancellations are skipped. The
                    // first other failure calls onContinueClick, which logs the continue action
                    // again and starts a fresh attempt; afterFirstTry then stops any further
                    // automatic attempts.
                    if (error instanceof RobDialogCancellationException
                            || error instanceof CancellationException) {
                        return;
                    }

                    if (!isAfterFirstTry()) {
                        onContinueClick();
                    }
                    setAfterFirstTry(true);
                })
                .subscribe(
                        () -> navigateToAP(ssid, motherNetworkSsid),
                        this::showErrorMessage
                );
    }

    private WifiController getWifiController() {
        return getListener().getWifiController();
    }

    private Completable connectToRobot(BranerexSsid ssid) {
        LoggingService.debug(TAG, "connecting to robot");
        // defer postpones RobotApUtils.toRobot and RobotConnection.connectToRobot until
        // subscription, which in both callers happens only after the Wi-Fi join. The retry
        // predicate retries only ConnectionException, and only while retryCount, which is 1 on the
        // first failure, is at most MAX_RETRIES. That allows up to 10 retries and 11 attempts,
        // each resubscribing to the connection and its progress binding. Any other error fails at
        // once, and ignoreElement drops the robot value so that success is just completion.
        return Completable.defer(() ->
                RobotConnection.connectToRobot(RobotApUtils.toRobot(ssid))
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(getDialogManager().bindSingleProgress(R.string.connecting_to_robot))
                        .retry((retryCount, error) ->
                                error instanceof ConnectionException && retryCount <= MAX_RETRIES)
                        .compose(bindToLifecycle())
                        .observeOn(AndroidSchedulers.mainThread())
                        .ignoreElement());
    }

    private void navigateToAP(BranerexSsid ssid, BranerexSsid currentSsid) {
        LoggingService.debug(TAG, "navigating to AP");
        // The robot's unique id, taken from the SSID, is set for logging and usage statistics
        // before the next screen opens.
        LoggingService.setSelectedRobotId(ssid.getUniqueId());
        UsageStatistics.setRobotId(ssid.getUniqueId());
        getNavigation().navigateToApWifiSetup(ssid, currentSsid);
    }

    private void showErrorMessage(Throwable error) {
        LoggingService.debug(TAG, "error: " + error.getMessage());
        // Cancellations and timeouts end silently. Missing internet leads to the settings prompt,
        // and every other error is logged and shown as an incorrect robot password.
        if (error instanceof RobDialogCancellationException
                || error instanceof CancellationException) {
            return;
        }
        if (error instanceof TimeoutException) {
            return;
        }

        if (error instanceof NoInternetConnectionException) {
            LoggingService.warn(TAG, error.getMessage());
            showUserNeedToGoSettings();
        } else {
            LoggingService.error(TAG, "Error when connecting the device to an ap network.", error);
            getListener().showErrorMessage(R.string.incorrect_robot_password);
        }
    }

    public void showUserNeedToGoSettings() {
        getListener().showUserNeedToGoSettings();
    }

    @Bindable
    public boolean isValidationMessageEnabled() {
        return validationMessageEnabled;
    }

    private void setValidationMessageEnabled(boolean validationMessageEnabled) {
        this.validationMessageEnabled = validationMessageEnabled;
        notifyPropertyChanged(BR.validationMessageEnabled);
    }

}
