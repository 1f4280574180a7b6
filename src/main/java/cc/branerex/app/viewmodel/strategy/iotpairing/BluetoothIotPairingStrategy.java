/*
 * Pairs a robot with the IoT service over Bluetooth, which needs a Bluetooth device but no
 * password. onPairRobot sends the pairing request, checks the status, retries on RequestException
 * and shows the first status. It then finalizes pairing through the listener's Bluetooth
 * controller before discovering the robot as an IoT device. onPairRobotLater runs only the
 * finalize step and then opens the robot with its stored configuration.
 */
package cc.branerex.app.viewmodel.strategy.iotpairing;

import android.util.Log;

import androidx.annotation.NonNull;

import cc.branerex.app.R;
import cc.branerex.app.logging.LoggingService;
import cc.branerex.app.viewmodel.IotPairingFragmentViewModel;
import cc.branerex.robartsdk2.retrofit.request.PairingInfoRequest;
import cc.branerex.robartsdk2.retrofit.response.PairingStatus;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

public class BluetoothIotPairingStrategy extends BaseIotPairingStrategy<IotPairingFragmentViewModel.IotPairingFragmentViewModelListener> {
    public static final String TAG = "BluetoothIotPairingStrategy";

    /**
     * Seconds by which finalizePairing holds back its success for robots that are not Chronos.
     */
    private static final long DELAY_FINALIZE_TIME = 40L;

    @Override
    public boolean isBtDeviceNeeded() {
        return true;
    }

    @Override
    public boolean requiresPassword() {
        return false;
    }

    @Override
    public void onPairRobot() {
        // firstOrError takes the first status after any retries, and finalizePairing runs only
        // after that; its value is ignored, and only its success leads on to IoT discovery.
        Flowable.defer(() -> createPairingRequest(getPassword())
            .flatMap(this::pairDevice))
            .retryWhen(retryWhenRequest())
            .doOnError(e -> Log.e(TAG, "pairDevice() error: " + e))
            .doOnNext(this::showPairingStatus)
            .firstOrError()
            .flatMap(response -> finalizePairing())
            .compose(getListener().getDialogManager().bindSingleProgress(R.string.please_wait_finalize_pairing))
            .compose(getViewModel().bindToLifecycle())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(result -> navigateToIotRobotScreen(getViewModel().getListener().isShowNamingScreen()),
                this::onPairRobotError);
    }

    @Override
    public void onPairRobotLater() {
        Single.defer(this::finalizePairing)
                .compose(getListener().getDialogManager().bindSingleProgress(R.string.please_wait_finalize_pairing))
                .compose(getViewModel().bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(status -> navigateToImRobotScreen(getViewModel().getListener().isShowNamingScreen()),
                        this::onFinalizePairingError);
    }

    private void onFinalizePairingError(final Throwable throwable) {
        if (isCancellation(throwable)) {
            return;
        }
        // The cause's message is preferred when there is one; unlike onPairRobotError, this
        // handler does not navigate anywhere.
        getViewModel().setErrorMessage((throwable.getCause() != null ? throwable.getCause() : throwable).getMessage());
        LoggingService.error(TAG, "Error in pairing: " + throwable.getMessage(), throwable);
    }

    @Override
    public String getInfoText() {
        return getListener().getStringFromRes(R.string.establish_iot_connection_bluetooth);
    }

    @NonNull
    private Flowable<? extends PairingStatus> pairDevice(PairingInfoRequest pairingInfoRequest) {
        Log.d(TAG, "pairDevice() called");
        // Unlike the access point strategy, no host lookup or extra call sits between starting
        // pairing and checking the status.
        return initPairing(pairingInfoRequest)
            .flatMap(this::pairPairingStatus)
            .toFlowable(BackpressureStrategy.BUFFER);
    }


    private Single<Boolean> finalizePairing() {
        // Without a Bluetooth device there is nothing to finalize, so success is reported at once
        // with true.
        if (getListener().getBluetoothController().getRobotBTDevice() == null) {
            return Single.just(true).doOnSuccess(aBoolean -> Log.d(TAG, "pairing not finalized."));
        }
        Log.d(TAG, "calling finalize pairing");
        // Chronos robots pass the controller's result straight through; other robots get it 40
        // seconds later, so the caller's next steps wait that long too.
        if (isChronos()) {
            return getListener().getBluetoothController().finalizePairing()
                    .doOnSuccess(aBoolean -> Log.d(TAG, "pairing finalized chronos"))
                    .doOnError(throwable -> Log.d(TAG, "showError called on finalize chronos" + throwable.getMessage()));
        } else {
            return getListener().getBluetoothController().finalizePairing()
                    .delay(DELAY_FINALIZE_TIME, TimeUnit.SECONDS)
                    .doOnSuccess(aBoolean -> Log.d(TAG, "pairing finalized"))
                    .doOnError(throwable -> Log.d(TAG, "showError called on finalize" + throwable.getMessage()));
        }
    }

}
