/*
 * Holds the pairing steps that the IoT pairing strategies share: building the pairing request,
 * asking the IoT manager to start pairing, and turning the returned status into success, a
 * paired-status check or a retryable RequestException. It then finds the robot as an IoT device
 * and navigates to it. setViewModel must be called before any other method, since it stores the
 * view model and the listener. Through setListener it also blocks to load the active user and
 * creates the discovery controller. Subclasses chain these steps in their own onPairRobot and
 * reuse the error handlers here.
 */
package cc.branerex.app.viewmodel.strategy.iotpairing;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import cc.branerex.app.R;
import cc.branerex.app.customization.AppFeatureSet;
import cc.branerex.app.logging.LoggingService;
import cc.branerex.app.map.discovery.DiscoverRobotController;
import cc.branerex.app.navigation.OnboardingNavigationController;
import cc.branerex.app.utils.AccountUtils;
import cc.branerex.app.utils.RxHelper;
import cc.branerex.app.viewmodel.IotPairingFragmentViewModel;
import cc.branerex.app.viewmodel.UserViewModel;
import cc.branerex.robartsdk2.configuration.Configuration;
import cc.branerex.robartsdk2.configuration.RobotIotConfiguration;
import cc.branerex.robartsdk2.datatypes.IoTRegionPrefix;
import cc.branerex.robartsdk2.exceptions.RequestException;
import cc.branerex.robartsdk2.retrofit.client.IotManager;
import cc.branerex.robartsdk2.retrofit.request.PairingInfoRequest;
import cc.branerex.robartsdk2.retrofit.response.PairingStatus;

import com.polidea.rxandroidble2.exceptions.BleDisconnectedException;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.functions.Function;

import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeUnit;

import org.reactivestreams.Publisher;

public abstract class BaseIotPairingStrategy<T extends IotPairingFragmentViewModel.IotPairingFragmentViewModelListener>
    implements IotPairingStrategy<IotPairingFragmentViewModel>,
        DiscoverRobotController.DiscoverRobotControllerListener {
    private static final String TAG = "BaseIotPairingStrategy";

    /**
     * Passed with a one-second delay to RxHelper.retryWhenException for RequestException, which
     * pairPairingStatus raises for any status it does not accept.
     */
    private static final int REQUEST_EXCEPTION_RETRIES = 20;
    private static final int REQUEST_EXCEPTION_RETRY_DELAY = 1;
    private static final String CHRONOS_UID_PART = "aicu-";

    private UserViewModel userViewModel;
    private DiscoverRobotController discoverRobotController;

    private IotPairingFragmentViewModel viewModel;
    /**
     * Protected, and assigned only through setListener, which also loads the user and the
     * discovery controller that depend on it.
     */
    protected IotPairingFragmentViewModel.IotPairingFragmentViewModelListener listener;

    @Override
    public void setViewModel(IotPairingFragmentViewModel viewModel) {
        // The view model is stored before setListener runs, because a missing user is reported
        // through getViewModel().setErrorMessage.
        this.viewModel = viewModel;
        setListener(viewModel.getListener());

    }

    protected IotPairingFragmentViewModel.IotPairingFragmentViewModelListener getListener() {
        return listener;
    }

    protected void setListener(IotPairingFragmentViewModel.IotPairingFragmentViewModelListener listener) {
        // The listener must be set first: initUserViewModel reads the user from it, and the
        // discovery controller is built on this strategy.
        this.listener = listener;
        initUserViewModel();
        initDiscoverRobotController();
    }

    protected IotPairingFragmentViewModel getViewModel() {
        return viewModel;
    }

    protected String getPassword() {
        return getViewModel().getPassword();
    }

    @Override
    public UserViewModel getUserViewModel() {
        return userViewModel;
    }

    private void setUserViewModel(final UserViewModel user) {
        this.userViewModel = user;
    }

    @Override
    public IotManager getIotManager() {
        return getListener().getIotManager();
    }

    @NonNull
    Flowable<PairingInfoRequest> createPairingRequest(final String robotPassword) {
        Log.d(TAG, "createPairingRequest() called");

        // Built lazily in fromCallable, so each subscription a retry makes gets a fresh request
        // carrying the username of the user loaded in setListener.
        return Flowable.fromCallable(() -> PairingInfoRequest.builder()
                .username(AccountUtils.getUsername(userViewModel))
                .robotPassword(robotPassword)
                .build());
    }

    Observable<? extends PairingStatus> initPairing(final PairingInfoRequest pairingInfoRequest) {
        Log.d(TAG, "initPairing() called");

        return getIotManager().initPairing(pairingInfoRequest, getRobotId());
    }

    void showPairingStatus(final PairingStatus pairingStatus) {
        Log.d(TAG, "showPairingStatus() called, pairing status: " + pairingStatus.getResponse());
        getListener().showPairingStatus(pairingStatus);
    }

    ObservableSource<? extends PairingStatus> pairPairingStatus(final PairingStatus pairingStatus) {
        Log.d(TAG, "pairPairingStatus() called");

        // ACCEPTED continues with the IoT manager's paired-status check for this user and robot,
        // ALREADY_PAIRED is passed through as is, and any other status becomes a RequestException
        // so that retryWhenRequest runs the pairing again.
        if (pairingStatus == PairingStatus.ACCEPTED) {
            return getIotManager().checkPairedStatus(AccountUtils.getUsername(userViewModel), getRobotId());
        } else if (pairingStatus == PairingStatus.ALREADY_PAIRED) {
            return Observable.just(pairingStatus);
        }
        return Observable.error(new RequestException("pairing failed"));
    }

    @NonNull
    Function<Flowable<Throwable>, Publisher<?>> retryWhenRequest() {
        return RxHelper.retryWhenException(RequestException.class, REQUEST_EXCEPTION_RETRIES,
            REQUEST_EXCEPTION_RETRY_DELAY, TimeUnit.SECONDS);
    }

    /**
     * Emits the first discovered IoT robot whose ID equals robotId and fails if discovery ends
     * without one; the region-adjusted configuration built in doOnNext is only logged, so callers
     * apply addIoTRegionToConfig again themselves.
     */
    Single<Configuration> discoverIotRobot(final String robotId) {
        return getDiscoverRobotController().discoverIotRobots()
            .filter(iotRobot -> iotRobot != null && iotRobot.getRobotId().equals(robotId))
            .doOnNext(iotRobot -> {
                final Configuration configuration = addIoTRegionToConfig(iotRobot);
                Log.d(TAG, "select = [" + configuration + "]");
            })
            .firstOrError();

    }

    void navigateToIotRobotScreen(final boolean showRobotNamingScreen) {
        Log.d(TAG, "navigateToRobotIotScreen() called " + getRobotId());
        discoverIotRobot(getRobotId())
                .compose(getViewModel().bindToLifecycle())
                .subscribe(iotRobot -> {
                    Log.d(TAG, "iot robot found: " + iotRobot.getRobotId());
                    final Configuration configuration = addIoTRegionToConfig(iotRobot);
                    getNavigation().navigateToRobotActivity(configuration, showRobotNamingScreen);
                }, this::onIotRobotNotFoundError);
    }

    /**
     * Returns the input unchanged unless the trouble-free IoT feature is on and the user's region
     * is non-empty and maps to a known prefix. In that case an IoT configuration is rebuilt with
     * the prefix, while any other configuration type is logged and left as is.
     */
    private Configuration addIoTRegionToConfig(final Configuration iotRobot) {
        final String ioTRegion = getUserViewModel().getIoTRegion();
        Configuration configuration = iotRobot;
        if (AppFeatureSet.isTroubleFreeIotEnabled() && !TextUtils.isEmpty(ioTRegion)
            && !IoTRegionPrefix.stringToIoTRegionPrefix(ioTRegion).equals(IoTRegionPrefix.UNKNOWN)) {
            if (iotRobot instanceof RobotIotConfiguration) {
                LoggingService.debug(TAG, "adding iot region " + ioTRegion + " to robot: " + iotRobot.getRobotId());
                configuration = ((RobotIotConfiguration) iotRobot).newBuilder().setIoTRegionPrefix(ioTRegion).build();
            } else {
                LoggingService.error(TAG, "config is supposed to be a iotRobotConfig",
                    new IllegalArgumentException("not an iot robot config"));
            }
        }
        return configuration;
    }

    void navigateToImRobotScreen(final boolean showRobotNamingScreen) {
        Log.d(TAG, "navigateToImRobotScreen() called for robot id: " + getRobotId());
        // Uses the robot the listener already holds instead of discovering it, so this path does
        // no network lookup.
        final Configuration configuration = addIoTRegionToConfig(getListener().getRobot());
        getNavigation().navigateToRobotActivity(configuration, showRobotNamingScreen);
    }

    void onIotRobotNotFoundError(final Throwable throwable) {
        // Cancellations are dropped silently; any other error only shows a toast and is logged,
        // and nothing here navigates away.
        if (isCancellation(throwable)) {
            return;
        }
        getListener().showToastMessage(R.string.iot_robot_not_found_now);
        LoggingService.error(TAG, "Iot robot could not be found at this moment.", throwable);
    }

    void onPairRobotError(final Throwable throwable) {
        if (isCancellation(throwable)) {
            Log.d(TAG, "IoT pairing CancellationException was thrown");
            return;
        }
        // A Bluetooth disconnect is not reported as an error; the flow goes on to discover the
        // robot as an IoT device.
        if (throwable instanceof BleDisconnectedException) {
            navigateToIotRobotScreen(getViewModel().getListener().isShowNamingScreen());
            return;
        }
        // Other errors set the message on the view model, are logged, and send the user back to
        // the robot search; a null throwable gets a placeholder message.
        final String msg = throwable != null ? throwable.getMessage() : "Throwable is null";
        getViewModel().setErrorMessage(msg);
        LoggingService.error(TAG, "Error in pairing: " + msg, throwable);
        getNavigation().navigateToRobotSearch();
    }

    private void onInitUserViewModelError(final Throwable throwable) {
        if (isCancellation(throwable)) {
            return;
        }
        // Prefers the cause's message; the "Cannot get active user" exception has no cause, so its
        // own message is shown.
        final Throwable cause = throwable.getCause();
        getViewModel().setErrorMessage(cause != null ? cause.getMessage() : throwable.getMessage());
        LoggingService.error(TAG, "Error in initializing the user view model: " + throwable.getMessage(), throwable);
    }

    boolean isCancellation(final Throwable throwable) {
        return throwable instanceof CancellationException;
    }

    private void initUserViewModel() {
        // blockingGet waits on the calling thread until the listener's user Single yields.
        UserViewModel user = getListener().getUser().blockingGet();
        setUserViewModel(user);
        if (user == null) {
            onInitUserViewModelError(new Exception("Cannot get active user"));
        }
    }

    protected String getRobotId() {
        final Configuration robot = getListener().getRobot();
        // Reads the listener's current robot on every call and dereferences it, so a robot must be
        // set on the listener before pairing.
        Log.d(TAG, "getRobotId() robot: " + robot + " --- robotId: " + robot.getRobotId());
        return robot.getRobotId();
    }

    protected boolean isChronos() {
        // True for robot IDs that begin with CHRONOS_UID_PART, such as "aicu-1234", and false for
        // any other ID.
        return getRobotId().startsWith(CHRONOS_UID_PART);
    }


    DiscoverRobotController getDiscoverRobotController() {
        // Null until setListener has run initDiscoverRobotController.
        return discoverRobotController;
    }

    private void initDiscoverRobotController() {
        discoverRobotController = new DiscoverRobotController(this);
    }

    protected OnboardingNavigationController getNavigation() {
        return getListener().getOnboardingNavigationController();
    }
}
