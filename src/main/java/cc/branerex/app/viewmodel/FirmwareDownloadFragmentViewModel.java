/*
 * Downloads the latest firmware for the current robot and shows its version and percentage
 * progress. downloadFirmware first queries the latest version and stores it for display, then
 * switches to the download stream, whose progress events update the bar. Completion sets the
 * complete flag, and an error moves to the download error screen. The running subscription is held
 * so that onStop can cancel it and onStart can restart it if the download has not finished.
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
import cc.branerex.app.robot.model.RobotModel;
import cc.branerex.app.viewmodel.listener.RobotFragmentViewModelListener;
import cc.branerex.robartsdk2.retrofit.firmware.FirmwareManager;
import cc.branerex.robartsdk2.retrofit.firmware.FirmwareManagerImpl;
import cc.branerex.robartsdk2.retrofit.progress.ProgressEvent;
import io.reactivex.disposables.Disposable;

public class FirmwareDownloadFragmentViewModel extends BaseRobotFragmentViewModel {

    private static final String TAG = "cc.branerex.app.viewmodel.FirmwareDownloadFragmentViewModel";
    private static final ScreenUsageStatistics usageStatistics = UsageStatistics.forScreen(TAG, Section.FW_UPDATE);

    private final FirmwareManager firmwareManager;

    /**
     * Holds the last whole-number percentage from a ProgressEvent; after a restart it keeps the
     * old value until a new event arrives.
     */
    private int progress = 0;
    private boolean complete = false;
    /**
     * Stays empty until the version query succeeds.
     */
    private String firmwareVersion = "";
    private final String currentRobotId;
    /**
     * Non-null while a download started here is tracked; onStop clears it so that onStart knows to
     * restart.
     */
    private Disposable downloadDisposable;

    public FirmwareDownloadFragmentViewModel(RobotFragmentViewModelListener listener) {
        super(listener);

        firmwareManager = new FirmwareManagerImpl();
        RobotMasterController robotMasterController = listener.getRobotMasterController();
        RobotModel robotModel = robotMasterController.getRobotModel();
        currentRobotId = robotModel.getRobotInfo().get().getUniqueId();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.d(TAG, "onCreate() called" + getRobot().getConfiguration());
        // Assigns downloadDisposable synchronously, so the onStart that follows sees it non-null
        // and does not start a second download.
        downloadFirmware();
    }

    @Override
    public void onStart() {
        super.onStart();

        usageStatistics.entered();
        // Restarts only after onStop has cancelled an unfinished download, and a finished one is
        // not repeated. A restart runs the version query again as well.
        if (downloadDisposable == null && !complete) {
            downloadFirmware();
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        usageStatistics.exited();
        if (downloadDisposable != null && !downloadDisposable.isDisposed()) {
            downloadDisposable.dispose();
            downloadDisposable = null;
        }
    }

    private void downloadFirmware() {
        // flatMap ignores the version value and subscribes to the download. Each ProgressEvent
        // goes to setProgress, completion goes to setComplete, and any error from either step goes
        // to showError.
        downloadDisposable = firmwareManager.getLatestAvailableFirmware(currentRobotId)
                .doOnSuccess(this::setFirmwareVersion)
                .toFlowable()
                .onBackpressureLatest()
                .flatMap(latestFirmwareVersion -> firmwareManager.downloadFirmware(currentRobotId))
                .subscribe(this::setProgress, this::showError, this::setComplete);
    }

    @Bindable
    public String getFirmwareVersion() {
        return firmwareVersion;
    }

    private void setFirmwareVersion(String firmwareVersion) {
        this.firmwareVersion = firmwareVersion;
        notifyPropertyChanged(BR.firmwareVersion);
    }

    private void showError(Throwable throwable) {
        LoggingService.error(TAG, "Error while downloading the Firmware", throwable);
        getNavigation().navigateToErrorDownloadFirmware();
    }

    @Bindable
    public int getProgress() {
        return progress;
    }

    private void setProgress(ProgressEvent event) {
        Log.d(TAG, "setProgress() called with: progress = [" + event + "]");
        progress = event.getProgressAsIntegerPercentage();
        notifyPropertyChanged(BR.progress);
    }

    private void setComplete() {
        Log.d(TAG, "setComplete() called");
        // complete only ever becomes true here, and once set it stops onStart from restarting the
        // download.
        complete = true;
        notifyPropertyChanged(BR.complete);
    }

    @Bindable
    public boolean isComplete() {
        return complete;
    }

    public void onUpdateClick() {
        Log.d(TAG, "User clicked: Update");
        usageStatistics.actionPerformed("firmware_update");

        getNavigation().navigateToUpdateFirmware();
    }

    public void onCancelClick() {
        Log.d(TAG, "User clicked: Cancel");
        usageStatistics.actionPerformed("cancel");
        // Disposing here without clearing the field means a later onStart will not restart the
        // download. The user is then sent to the download error screen, which offers retry or the
        // map.
        if (downloadDisposable != null) {
            downloadDisposable.dispose();
        }

        getNavigation().navigateToErrorDownloadFirmware();
    }
}
