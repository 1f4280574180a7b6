/*
 * Pairs a robot with the IoT service through the robot's access point, using a password the user
 * enters. onPairRobot builds the pairing request and runs pairDevice. pairDevice starts pairing,
 * stores the returned status in pairingStatus, resolves the robot's host, calls fakeCall on it and
 * then checks the stored status. The whole chain runs again on RequestException, and the first
 * status is shown before the flow moves on to IoT robot discovery. The host comes from the robot's
 * stored configuration first and falls back to a discovery by robot ID.
 */
package cc.branerex.app.viewmodel.strategy.iotpairing;

import android.util.Log;

import androidx.annotation.NonNull;

import cc.branerex.app.R;
import cc.branerex.app.logging.LoggingService;
import cc.branerex.app.retrofit.AppIotManager;
import cc.branerex.app.utils.Constants;
import cc.branerex.app.viewmodel.IotPairingFragmentViewModel;
import cc.branerex.robartsdk2.configuration.Configuration;
import cc.branerex.robartsdk2.configuration.RobotInfrastructureConfiguration;
import cc.branerex.robartsdk2.retrofit.request.PairingInfoRequest;
import cc.branerex.robartsdk2.retrofit.response.PairingStatus;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;

import okhttp3.ResponseBody;

import org.apache.commons.lang3.StringUtils;

import retrofit2.Response;

public class ApIotPairingStrategy extends BaseIotPairingStrategy<IotPairingFragmentViewModel.IotPairingFragmentViewModelListener> {
    public static final String TAG = "ApIotPairingStrategy";
    /**
     * Set by fakeButton and read by the next step of pairDevice, because fakeCall yields an HTTP
     * response rather than a status; each pairing attempt overwrites it.
     */
    private PairingStatus pairingStatus;

    @Override
    public boolean isBtDeviceNeeded() {
        return false;
    }

    @Override
    public boolean requiresPassword() {
        return true;
    }

    @Override
    public void onPairRobot() {
        // defer rebuilds the request, rereading the password, and resends initPairing on every
        // resubscription that retryWhen makes; take(1) keeps only the first status so the Single
        // succeeds once.
        Flowable.defer(() -> createPairingRequest(getPassword())
            .flatMap(this::pairDevice))
            .retryWhen(retryWhenRequest())
            .doOnError(e -> Log.e(TAG, "pairDevice() error: " + e))
            .doOnNext(this::showPairingStatus)
            .take(1)
            .singleOrError()
            .compose(getViewModel().bindToLifecycle())
            .compose(getListener().getDialogManager().bindSingleProgress(R.string.please_wait))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(status -> navigateToIotRobotScreen(getViewModel().getListener().isShowNamingScreen()),
                this::onPairRobotError);
    }

    @Override
    public void onPairRobotLater() {
        // Skips pairing and goes straight to the robot screen with the stored configuration, with
        // the region added when it applies.
        navigateToImRobotScreen(getViewModel().getListener().isShowNamingScreen());
    }

    @Override
    public String getInfoText() {
        return getListener().getStringFromRes(R.string.establish_iot_connection_ap);
    }

    @NonNull
    protected Flowable<? extends PairingStatus> pairDevice(PairingInfoRequest request) {
        Log.d(TAG, "pairDevice() called");

        return initPairing(request)
            .flatMap(this::fakeButton)
            .flatMap(x -> pairPairingStatus(this.pairingStatus))
            .toFlowable(BackpressureStrategy.BUFFER);
    }

    private ObservableSource<? extends Response<ResponseBody>> fakeButton(final PairingStatus pairingStatus) {
        this.pairingStatus = pairingStatus;
        final AppIotManager iotManager = (AppIotManager) getIotManager();
        return getRobotsIpAddress().flatMapObservable(iotManager::fakeCall);
    }

    private Single<String> getRobotsIpAddress() {
        final Configuration configuration = (getListener().getRobot());
        if (configuration == null || (!(configuration instanceof RobotInfrastructureConfiguration))) {
            final Throwable throwable = new Throwable("Try to iot-onboard a null object or a non-infrastructure-robot");
            LoggingService.error(TAG, throwable.getMessage(), throwable);
            return null;
        }

        // Lookup order is the configuration's own address, then discovery by robot ID, and only
        // when both are unavailable a toast plus an empty host string.
        String ipAddress = extractIPv4OrIPv6Address(configuration);

        if (!StringUtils.isEmpty(ipAddress)) {
            return Single.just(createHostString(ipAddress));
        } else if (getRobotId() != null) {
            return getHostFromRobotId();
        }

        getListener().showToastMessage(R.string.iot_robot_not_found);
        return Single.just("");
    }

    @NonNull
    private String createHostString(final String ipAddress) {
        return "HTTP:" + ipAddress + ":" + Constants.ROBOT_AP_PORT + "/";
    }

    private Single<String> getHostFromRobotId() {
        // Stops the current discovery before starting a timed one for this robot ID; the
        // configuration it finds then goes through the same address and host-string steps as a
        // stored one.
        getDiscoverRobotController().stopDiscover();
        return getDiscoverRobotController().discoverRobotWithTimer(getRobotId())
                .map(this::extractIPv4OrIPv6Address)
                .map(this::createHostString);
    }

    private String extractIPv4OrIPv6Address(final Configuration configuration) {
        // Returns null when there is no IP configuration or when the configuration is not an
        // infrastructure one, and logs only the second case.
        if (configuration instanceof RobotInfrastructureConfiguration) {
            final RobotInfrastructureConfiguration infraConfiguration = (RobotInfrastructureConfiguration) configuration;
            if (infraConfiguration.isUseIpV6()
                && infraConfiguration.getHostConfiguration().getIpConfiguration() != null) {
                return infraConfiguration.getHostConfiguration().getIpConfiguration().getIpAddress();
            }
            // Without an IP configuration there is no address, and the caller looks the robot up
            // by its ID.
            return infraConfiguration.getHostConfiguration().getIpConfiguration() != null
                ? infraConfiguration.getHostConfiguration().getIpConfiguration().getIpAddress() : null;
        } else {
            final Throwable throwable = new Throwable("Configuration to connect to is not an InfrastructureConfiguration or null");
            LoggingService.error(TAG, throwable.getMessage(), throwable);
            return null;
        }
    }
}
