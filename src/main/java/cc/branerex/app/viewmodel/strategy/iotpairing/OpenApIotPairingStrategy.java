/*
 * Pairs a robot with the IoT service through an open access point. It reuses the access point
 * strategy, but needs no password and replaces pairDevice so that pairing goes straight from
 * initPairing to the status check. After the first status, the robot is discovered as an IoT
 * device, a pairing-done command is sent through the SDK's default connector, and after a short
 * wait the app opens the discovered robot. A failing finalize step still leads on to
 * navigateToIotRobotScreen, which discovers the robot again.
 */
package cc.branerex.app.viewmodel.strategy.iotpairing;

import android.util.Log;

import androidx.annotation.NonNull;

import cc.branerex.app.R;
import cc.branerex.app.logging.LoggingService;
import cc.branerex.app.robot.request.callback.RxRequestCallbackWithCommandID;
import cc.branerex.robartsdk2.commands.PairingDoneRobotCommand;
import cc.branerex.robartsdk2.configuration.Configuration;
import cc.branerex.robartsdk2.datatypes.CommandId;
import cc.branerex.robartsdk2.factory.BranerexSDKFactory;
import cc.branerex.robartsdk2.retrofit.request.PairingInfoRequest;
import cc.branerex.robartsdk2.retrofit.response.PairingStatus;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

public class OpenApIotPairingStrategy extends ApIotPairingStrategy {
    private static final String TAG = "OpenApIotPairingStrategy";

    /**
     * Wait {@value #FINALIZE_PAIRING_DELAY} seconds after finalizing pairing before navigating
     */
    private static final short FINALIZE_PAIRING_DELAY = 3;

    @Override
    public String getInfoText() {
        // Shows the same info text as the Bluetooth strategy.
        return getListener().getStringFromRes(R.string.establish_iot_connection_bluetooth);
    }

    @Override
    public void onPairRobot() {
        // Same retrying chain as the parent, but here success leads to discovery and finalizing
        // instead of straight to the IoT robot screen.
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
                .subscribe(result -> {
                    discoverIoTAndConnect();
                }, this::onPairRobotError);
    }

    private void discoverIoTAndConnect() {
        Log.d(TAG, "Discovering IoT robot");

        // Discovery failures go to the shared handler, which shows a toast and keeps the user on
        // the current screen.
        discoverIotRobot(getRobotId())
            .compose(getViewModel().bindToLifecycle())
            .subscribe(iotRobot -> {
                Log.d(TAG, "iot robot found: " + iotRobot.getRobotId());
                finalizePairingAndNavigateToIotRobotScreen(iotRobot);
            }, this::onIotRobotNotFoundError);
    }

    private void finalizePairingAndNavigateToIotRobotScreen(final Configuration configuration) {
        // defer sends the command only on subscription, and the three-second delay holds back its
        // success before navigation.
        Single.defer(() -> finalizePairing().delay(FINALIZE_PAIRING_DELAY, TimeUnit.SECONDS))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(commandId -> {
                    LoggingService.debug(TAG, "navigating to Iot Robot Screen");
                    getNavigation().navigateToRobotActivity(configuration, getViewModel().getListener().isShowNamingScreen());

                },
                this::onFinalizePairingError);
    }

    private void onFinalizePairingError(final Throwable throwable) {
        // A failed finalize is logged but not shown to the user; the flow falls back to the
        // parent's navigation, which runs discovery again and adds the region.
        LoggingService.error(TAG, "error when finalizing pairing with openAP", throwable);
        navigateToIotRobotScreen(getViewModel().getListener().isShowNamingScreen());
    }

    private Single<CommandId> finalizePairing() {
        LoggingService.debug(TAG, "sending finalize_pairing");
        // The emitter is handed to the command's callback, so this Single ends with whatever that
        // callback reports to it.
        return Single.create(single -> {
            RxRequestCallbackWithCommandID requestCallback = new RxRequestCallbackWithCommandID(single);
            BranerexSDKFactory.getInstance().getDefaultAICUConnector()
                    .sendCommand(new PairingDoneRobotCommand(requestCallback));
        });
    }

    @Override
    public boolean requiresPassword() {
        return false;
    }

    @NonNull
    @Override
    protected Flowable<? extends PairingStatus> pairDevice(PairingInfoRequest request) {
        Log.d(TAG, "pairDevice() called");

        // Skips the host lookup and the fakeCall that the parent does, so pairingStatus is not set
        // on this path.
        return initPairing(request)
                .flatMap(this::pairPairingStatus)
                .toFlowable(BackpressureStrategy.BUFFER);
    }

}
