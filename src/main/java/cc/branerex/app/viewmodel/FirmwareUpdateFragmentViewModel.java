/*
 * Installs firmware on the connected robot and shows its progress. On creation it drops the
 * current connection and reconnects over Wi-Fi if needed. Only after that succeeds does it
 * subscribe to the controller's firmware update stream, where integer progress values drive the
 * bar, completion sets the complete flag and an error moves to the update error screen. A
 * reconnect failure leads instead to the robot-in-different-network error screen.
 */
package cc.branerex.app.viewmodel;

import android.util.Log;

import androidx.databinding.Bindable;

import cc.branerex.app.BR;
import cc.branerex.app.logging.LoggingService;
import cc.branerex.app.logging.usagestatistics.ScreenUsageStatistics;
import cc.branerex.app.logging.usagestatistics.Section;
import cc.branerex.app.logging.usagestatistics.UsageStatistics;
import cc.branerex.app.robot.controller.RobotMasterController;
import cc.branerex.app.viewmodel.listener.RobotFragmentViewModelListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.CancellationException;

public class FirmwareUpdateFragmentViewModel extends BaseRobotFragmentViewModel {

    private static final String TAG = "cc.branerex.app.viewmodel.FirmwareUpdateFragmentViewModel";
    private static final ScreenUsageStatistics usageStatistics = UsageStatistics.forScreen(TAG, Section.FW_UPDATE);

    private int progress = 0;
    private final RobotMasterController robotMasterController;
    /**
     * Assigned in the reconnect success callback; finishUpdate and showError dispose it when the
     * update stream ends.
     */
    private Disposable updateDisposable;
    private boolean complete;

    public FirmwareUpdateFragmentViewModel(RobotFragmentViewModelListener listener) {
        super(listener);

        robotMasterController = listener.getRobotMasterController();
    }

    @Override
    public void onCreate() {
        super.onCreate();

        Log.d(TAG, "reconnect if needed");
        // andThen makes disconnect complete before doConnectViaWifiIfNeeded starts, and a failure
        // in either step skips the update.
        robotMasterController
                .getConnectionController()
                .disconnect()
                .andThen(robotMasterController
                        .getConnectionController()
                        .doConnectViaWifiIfNeeded()
                )
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(
                        () -> {
                            Log.d(TAG, "connected via IM");
                            // The update starts only after reconnecting, so a failed reconnect
                            // never begins an install.
                            updateDisposable = robotMasterController.updateFirmware()
                                    .subscribe(this::setProgress, this::showError, this::finishUpdate);
                        },
                        e -> {
                            // A CancellationException ends the flow with no navigation, leaving
                            // the screen as it is.
                            if (e instanceof CancellationException) {
                                return;
                            }
                            Log.e(TAG, "Error while reconnecting via IM before firmware update", e);
                            getNavigation().navigateToErrorRobotInDifferentNetwork();
                        }
                );
    }

    @Override
    public void onStart() {
        super.onStart();

        usageStatistics.entered();
    }

    @Override
    public void onStop() {
        super.onStop();

        usageStatistics.exited();
    }

    private void finishUpdate() {
        Log.i(TAG, "Firmware update finished");
        updateDisposable.dispose();
        // Sets complete only after the update stream finishes; errors navigate away without
        // setting it.
        setComplete(true);
    }

    private void showError(Throwable throwable) {
        LoggingService.error(TAG, "Error when installing the firmware: " + throwable.getMessage(), throwable);
        updateDisposable.dispose();
        getNavigation().navigateToErrorUpdateFirmware();
    }

    @Bindable
    public int getProgress() {
        return progress;
    }

    private void setProgress(Integer progress) {
        this.progress = progress;
        notifyPropertyChanged(BR.progress);
    }

    private void setComplete(boolean complete) {
        this.complete = complete;
        notifyPropertyChanged(BR.complete);
    }

    @Bindable
    public boolean isComplete() {
        return complete;
    }

    /**
     * Records an ok action and returns to the map.
     */
    public void onOkClick() {
        Log.d(TAG, "User clicked: OK");
        usageStatistics.actionPerformed("ok");

        getNavigation().navigateToMap();
    }

}
