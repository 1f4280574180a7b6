/*
 * Drives the robot pairing screen for Bluetooth or open access point pairing and hands the pairing
 * itself to a strategy that the listener creates. onCreate builds the strategy, gives it this view
 * model and sets the initial button, password field and info text from it. onStart then may start
 * a Bluetooth disconnect watch, may pair at once, and wires the password text watcher and the QR
 * password scanner. Both pair actions clear the error and stop the disconnect watch before
 * delegating to the strategy, which can report back through setErrorMessage. The strategy is null
 * until onCreate, so onStart and the public methods need onCreate to have run.
 */
package cc.branerex.app.viewmodel;

import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;

import androidx.databinding.Bindable;

import cc.branerex.app.BR;
import cc.branerex.app.customization.AppFeatureSet;
import cc.branerex.app.logging.LoggingService;
import cc.branerex.app.logging.usagestatistics.ScreenUsageStatistics;
import cc.branerex.app.logging.usagestatistics.Section;
import cc.branerex.app.logging.usagestatistics.UsageStatistics;
import cc.branerex.app.utils.RobotPasswordValidationUtils;
import cc.branerex.app.utils.TextWatcherPublisher;
import cc.branerex.app.utils.password.PasswordScanner;
import cc.branerex.app.viewmodel.listener.IotOnboardingViewModelListener;
import cc.branerex.app.viewmodel.strategy.iotpairing.IotPairingStrategy;
import cc.branerex.app.viewmodel.strategy.iotpairing.IotPairingType;
import cc.branerex.robartsdk2.configuration.Configuration;
import cc.branerex.robartsdk2.retrofit.response.PairingStatus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * This is Bluetooth or Open AP QR-code pairing fragment view model.
 * To be able to use it you must set a concrete IoT pairing strategy
 * class through the {@link IotPairingFragmentViewModelListener}.
 */
public class IotPairingFragmentViewModel extends
        BaseOnboardingFragmentViewModel<IotPairingFragmentViewModel.IotPairingFragmentViewModelListener> {

    private static final String TAG = IotPairingFragmentViewModel.class.getSimpleName();

    /**
     * Static, so one statistics tracker is shared by every instance of this screen. Entry and exit
     * are recorded in onStart and onStop.
     */
    private static final ScreenUsageStatistics statistics = UsageStatistics.forScreen(TAG, Section.IOT_PAIRING);

    private String errorMessage = "";
    private String infoText;
    private boolean isAutoPairingIoT;
    private String password = "";
    private boolean passwordEditTextVisible;
    private final TextWatcherPublisher passwordTextWatcher = new TextWatcherPublisher();
    private boolean pairRobotEnabled;
    /**
     * Kept in a field, apart from the lifecycle binding, so the pair actions can cancel the watch
     * before the lifecycle ends.
     */
    private Disposable bluetoothDisconnectDisposable;
    private IotPairingStrategy iotPairingStrategy;

    public IotPairingFragmentViewModel(IotPairingFragmentViewModelListener viewModelListener) {
        super(viewModelListener);
        Log.d(TAG, "constructor() called");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.d(TAG, "onCreate() called");
        initIotPairingStrategy();
    }

    @Override
    public void onStart() {
        super.onStart();
        statistics.entered();

        // When auto pairing runs just below, onPairRobot disposes the watch created here. In that
        // case no disconnect navigation can follow.
        checkBluetoothStatus();

        final IotPairingType robotType = getListener().getIotPairingType();
        // Pairing starts without a click only for Bluetooth or open AP types, and only when the
        // feature set marks IoT as mandatory. The auto-pairing flag lets the layout reflect this.
        if ((robotType.equals(IotPairingType.BLUETOOTH) || robotType.equals(IotPairingType.OPEN_AP))
                && AppFeatureSet.isIoTMandatory()) {
            setAutoPairingIoT(true);
            onPairRobot();
        }

        initBindings();

        initPasswordScanner();
    }

    @Override
    public void onStop() {
        super.onStop();
        statistics.exited();
    }

    /**
     * Checks if it is needed to check if the user is connected to
     * the robot bluetooth device. If so, it configures an observer
     * checking the bluetooth connection status and navigating the user out
     * of the view when it turns off.
     */
    private void checkBluetoothStatus() {
        // When the strategy needs no Bluetooth device, no watch is created and the disposable
        // stays null, which stopCheckIfBTisOn tolerates. A disconnect is recorded as an error in
        // the statistics before navigating.
        if (iotPairingStrategy.isBtDeviceNeeded()) {
            bluetoothDisconnectDisposable = bluetoothDeviceDisconnected()
                    .compose(bindToLifecycle())
                    .subscribe(robot -> {
                                statistics.errorShown("bluetooth_disconnected");
                                getNavigation().navigateToConnectToRobot();
                            },
                            error -> LoggingService.reportAndPropagate(TAG, "Error checking if bluetooth is disconnected", error)
                    );
        }
    }

    private void initBindings() {
        passwordTextWatcher.getFlowable().filter(text ->
                RobotPasswordValidationUtils.isPasswordLengthValid(password))
                .compose(bindToLifecycle()).subscribe(pairRobotEnabled -> {
                            setPairRobotEnabled(pairRobotEnabled);
                        },
                        error -> LoggingService.error(TAG, "text watchers error: " + error, error));
    }

    /**
     * Init a password scanner checking if is needed to pair the robot
     * once the password has been read
     */
    private void initPasswordScanner() {
        // Each scanned password is stored first, which also recomputes pairRobotEnabled from its
        // length. The filter then reads that updated flag, so only a password of valid length
        // triggers onPairRobot, on the main thread.
        getListener().getPasswordScanner()
                .getPassword()
                .doOnNext(this::setPassword)
                .filter(pass -> pairRobotEnabled)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(pass -> onPairRobot(),
                        error -> LoggingService.reportAndPropagate(TAG, "Error getting password via QR", error));
    }

    private void initIotPairingStrategy() {
        iotPairingStrategy = getListener().createIotStrategy();
        iotPairingStrategy.setViewModel(this);
        initUiElements();
    }

    /**
     * A strategy without a password starts with the pair button enabled and the password field
     * hidden. A password strategy starts with the button disabled and the field shown.
     */
    private void initUiElements() {
        setPairRobotEnabled(!requiresPassword());
        setPasswordEditTextVisible(requiresPassword());
        setInfoText(iotPairingStrategy.getInfoText());
    }

    public boolean requiresPassword() {
        return iotPairingStrategy.requiresPassword();
    }

    /**
     * Click handler for the Pair Robot action.
     */
    public void onPairRobot() {
        Log.d(TAG, "Used clicked: Pair robot");
        statistics.actionPerformed("pair_robot");
        resetErrorMessage();
        stopCheckIfBTisOn();
        iotPairingStrategy.onPairRobot();
    }

    /**
     * Click handler for the Pair Robot later action.
     */
    public void onPairRobotLater() {
        Log.d(TAG, "Used clicked: Pair robot later");
        statistics.actionPerformed("pair_robot_later");
        resetErrorMessage();
        stopCheckIfBTisOn();
        iotPairingStrategy.onPairRobotLater();
    }

    private void resetErrorMessage() {
        setErrorMessage("");
    }

    /**
     * Stops checking if the user is connected to the robot
     * bluetooth device
     */
    private void stopCheckIfBTisOn() {
        // Can run any number of times, because a null or already disposed subscription is skipped.
        if (bluetoothDisconnectDisposable != null && !bluetoothDisconnectDisposable.isDisposed()) {
            bluetoothDisconnectDisposable.dispose();
        }
    }

    @Bindable
    public String getPassword() {
        return password;
    }

    /**
     * Also enables or disables the pair button from the password's length, so binding and the
     * scanner both update the button the same way.
     */
    public void setPassword(String password) {
        this.password = password;
        notifyPropertyChanged(BR.password);
        setPairRobotEnabled(RobotPasswordValidationUtils.isPasswordLengthValid(password));
    }

    @Bindable
    public boolean isPairRobotEnabled() {
        return pairRobotEnabled;
    }

    private void setPairRobotEnabled(boolean pairRobotEnabled) {
        this.pairRobotEnabled = pairRobotEnabled;
        notifyPropertyChanged(BR.pairRobotEnabled);
    }

    @Bindable
    public boolean isAutoPairingIoT() {
        return isAutoPairingIoT;
    }

    private void setAutoPairingIoT(boolean autoPairingIoT) {
        isAutoPairingIoT = autoPairingIoT;
        notifyPropertyChanged(BR.autoPairingIoT);
    }

    @Bindable
    public boolean isPasswordEditTextVisible() {
        return passwordEditTextVisible;
    }

    private void setPasswordEditTextVisible(boolean passwordEditTextVisible) {
        this.passwordEditTextVisible = passwordEditTextVisible;
        notifyPropertyChanged(BR.passwordEditTextVisible);
    }

    @Bindable
    public String getErrorMessage() {
        return errorMessage;
    }

    /**
     * Resolves the resource through getString and reuses the String overload, so statistics and
     * notification match for both.
     */
    public void setErrorMessage(int errorMessageId) {
        setErrorMessage(getString(errorMessageId));
    }

    public void setErrorMessage(String errorMessage) {

        // Only non-empty messages count as shown errors. resetErrorMessage passes an empty string,
        // which clears the view without being recorded.
        if (!TextUtils.isEmpty(errorMessage)) {
            statistics.errorShown(errorMessage);
        }
        this.errorMessage = errorMessage;
        notifyPropertyChanged(BR.errorMessage);
    }

    @Bindable
    public String getInfoText() {
        return infoText;
    }

    private void setInfoText(String infoText) {
        this.infoText = infoText;
        notifyPropertyChanged(BR.infoText);
    }

    @Bindable
    public TextWatcher getPasswordTextWatcher() {
        return passwordTextWatcher;
    }

    /**
     * The host supplies the pairing type, the QR password scanner and the strategy factory.
     * createIotStrategy is called on each onCreate.
     */
    public interface IotPairingFragmentViewModelListener extends IotOnboardingViewModelListener {
        Configuration getRobot();

        IotPairingType getIotPairingType();

        boolean isShowNamingScreen();

        PasswordScanner getPasswordScanner();

        void showPairingStatus(final PairingStatus pairingStatus);

        IotPairingStrategy createIotStrategy();
    }
}
