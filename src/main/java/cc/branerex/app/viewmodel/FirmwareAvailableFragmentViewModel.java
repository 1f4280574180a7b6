/*
 * Drives the screen that checks for newer robot firmware and lets the user go on to download it or
 * return to the map. Creation starts one lookup of the latest firmware for the robot's unique id.
 * The reply, an empty result or a failed lookup all pass through handleResponse, which compares
 * the result with the installed version and fills the bindable fields the layout reads. When a
 * different version exists, it checks whether an update is possible over the current network. On
 * Android 8+ with no readable phone SSID, it first asks the listener for location permission, and
 * the grant comes back through onPermissionGranted.
 */
package cc.branerex.app.viewmodel;

import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.databinding.Bindable;

import cc.branerex.app.BR;
import cc.branerex.app.R;
import cc.branerex.app.logging.LoggingService;
import cc.branerex.app.logging.LoggingServiceUtils;
import cc.branerex.app.logging.usagestatistics.ScreenUsageStatistics;
import cc.branerex.app.logging.usagestatistics.Section;
import cc.branerex.app.logging.usagestatistics.UsageStatistics;
import cc.branerex.app.robot.controller.RobotMasterController;
import cc.branerex.app.robot.model.RobotModel;
import cc.branerex.app.ui.dialogs.DialogManagerImpl;
import cc.branerex.app.utils.NetworkUtils;
import cc.branerex.app.viewmodel.listener.RobotFragmentViewModelListener;
import cc.branerex.robartsdk2.retrofit.exception.RetrofitException;
import cc.branerex.robartsdk2.retrofit.firmware.FirmwareManagerImpl;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class FirmwareAvailableFragmentViewModel extends BaseRobotFragmentViewModel<RobotFragmentViewModelListener> {

    private static final String TAG = "cc.branerex.app.viewmodel.FirmwareAvailableFragmentViewModel";
    /**
     * Shared by all instances; entered and exited are paired in onStart and onStop, so each
     * visible span of the screen is counted once.
     */
    private static final ScreenUsageStatistics usageStatistics = UsageStatistics.forScreen(TAG, Section.FW_UPDATE);
    /**
     * A failed lookup with this HTTP status skips the error view and the warning log in onError,
     * leaving only the empty-result handling.
     */
    private static final int HTTP_STATUS_NOT_FOUND = 404;

    private final RobotMasterController robotMasterController;
    private final String currentRobotId;
    private String installedVersion;
    /**
     * Set only by handleResponse: true just when the result is non-empty and differs from
     * installedVersion.
     */
    private boolean firmwareAvailable;
    private boolean progressVisible;
    private boolean errorVisible;
    private String availableVersion;

    public FirmwareAvailableFragmentViewModel(FirmwareAvailableViewModelListener listener) {
        super(listener);

        robotMasterController = listener.getRobotMasterController();
        RobotModel robotModel = robotMasterController.getRobotModel();
        // Kept final, so every lookup from this instance targets the robot selected at
        // construction.
        currentRobotId = robotModel.getRobotInfo().get().getUniqueId();
        setInstalledVersion(robotModel.getFirmware());
        // The error view starts hidden; only onError, for a failure other than a 404, turns it on.
        setErrorVisible(false);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // The lookup runs once per view model creation, not on every onStart.
        getLatestAvailableFirmware();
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

    private void getLatestAvailableFirmware() {
        setProgressVisible(true);

        // The request runs on the io scheduler and results arrive on the main thread, where the
        // bindable setters update the UI. bindToLifecycle ends the subscription with the fragment,
        // and doFinally hides the progress after success, error or disposal.
        new FirmwareManagerImpl()
                .getLatestAvailableFirmware(currentRobotId)
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> setProgressVisible(false))
                .subscribe(this::handleResponse, this::onError);
    }

    /**
     * Example: installed "1.2" and result "1.3" give firmwareAvailable true and availableVersion
     * "1.3". A result of "1.2" gives false, but "1.2" is still stored as the available version. A
     * null or empty result only clears firmwareAvailable.
     */
    private void handleResponse(String s) {
        if (TextUtils.isEmpty(s)) {
            setFirmwareAvailable(false);
        } else {
            boolean isVersionChanged = !s.equals(getInstalledVersion());
            if (isVersionChanged) {
                // Before Android 8 the possibility check runs even if the SSID could not be read.
                // From Android 8 on, an empty SSID leads to the permission request instead.
                if (!TextUtils.isEmpty(NetworkUtils.getPhoneSsid(getListener().getWifiController()))
                        || Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    if (!isFirmwareUpdatePossible()) {
                        showFwUpdateNotPossibleDialog();
                    }
                } else {
                    // The phone SSID can't be read without location permission on Android 8+
                    ((FirmwareAvailableViewModelListener) getListener()).checkLocationPermission();
                }
            }

            // Set from the version comparison alone, so it is true even when the update is not
            // possible and the dialog is shown.
            setFirmwareAvailable(isVersionChanged);
            setAvailableVersion(s);
        }
    }

    private void showFwUpdateNotPossibleDialog() {
        // The SSID comes from the robot's model rather than the phone and is inserted into the
        // dialog message.
        String ssidString = robotMasterController.getRobotModel().getWifiSsid().get().toString();

        new DialogManagerImpl(getListener().getAppContext())
                .showInfoDialogWithMessageIdAndVariable(
                        R.string.firmware_available_dialog_title,
                        R.string.firmware_available_but_not_possible_msg,
                        ssidString)
                .compose(bindToLifecycle())
                .subscribe(
                        () -> {
                            LoggingService.debug(TAG, "User clicked: Ok on FW not possible dialog.");
                            // Confirming the dialog leaves the update flow and returns to the map.
                            getNavigation().navigateToMap();
                        },
                        this::onDialogError
                );
    }

    private void onDialogError(Throwable e) {
        LoggingService.error(TAG, "error showing firmware not possible dialog", e);
    }

    private boolean isFirmwareUpdatePossible() {
        return NetworkUtils.isFWUpdatePossible(robotMasterController, getListener().getWifiController());
    }

    private void onError(Throwable e) {
        // Any failure is first handled as an empty result, so firmwareAvailable becomes false.
        // Only failures other than a 404 then show the error view and log the cause.
        handleResponse(null);
        if (!isError404(e)) {
            setErrorVisible(true);
            Map<String, Object> map = LoggingServiceUtils.createCustomItem("reason", e);
            LoggingService.warn(TAG, "Failed to check for latest firmware version.", map);
        }
    }

    private boolean isError404(Throwable e) {
        // Matches only HTTP-kind RetrofitExceptions that carry a response with status 404. Other
        // kinds, such as network failures, count as errors.
        return e instanceof RetrofitException && ((RetrofitException) e).getKind().equals(RetrofitException.Kind.HTTP)
                && ((RetrofitException) e).getResponse() != null
                && ((RetrofitException) e).getResponse().code() == HTTP_STATUS_NOT_FOUND;
    }

    public void onDownloadClick() {
        Log.d(TAG, "User clicked: Download");
        usageStatistics.actionPerformed("download");

        getNavigation().navigateToDownloadFirmware();
    }

    public void onCancelClick() {
        Log.d(TAG, "User clicked: Cancel");
        usageStatistics.actionPerformed("cancel");

        getNavigation().navigateToMap();
    }

    @Bindable
    public String getInstalledVersion() {
        return installedVersion;
    }

    private void setInstalledVersion(String installedVersion) {
        this.installedVersion = installedVersion;
        notifyPropertyChanged(BR.installedVersion);
    }

    @Bindable
    public boolean isFirmwareAvailable() {
        return firmwareAvailable;
    }

    private void setFirmwareAvailable(boolean firmwareAvailable) {
        this.firmwareAvailable = firmwareAvailable;
        notifyPropertyChanged(BR.firmwareAvailable);
    }

    @Bindable
    public boolean isProgressVisible() {
        return progressVisible;
    }

    private void setProgressVisible(boolean progressVisible) {
        this.progressVisible = progressVisible;
        notifyPropertyChanged(BR.progressVisible);
    }

    @Bindable
    public boolean isErrorVisible() {
        return errorVisible;
    }

    private void setErrorVisible(boolean errorVisible) {
        this.errorVisible = errorVisible;
        notifyPropertyChanged(BR.errorVisible);
    }

    @Bindable
    public String getAvailableVersion() {
        return availableVersion;
    }

    private void setAvailableVersion(String availableVersion) {
        this.availableVersion = availableVersion;
        notifyPropertyChanged(BR.availableVersion);
    }

    /**
     * Called by the fragment once location permission is granted, and runs the possibility check
     * that handleResponse deferred.
     */
    public void onPermissionGranted() {
        if (!isFirmwareUpdatePossible()) {
            showFwUpdateNotPossibleDialog();
        }
    }

    /**
     * handleResponse casts getListener() to this type to request the permission; the constructor's
     * parameter type ensures the listener implements it.
     */
    public interface FirmwareAvailableViewModelListener extends RobotFragmentViewModelListener {
        void checkLocationPermission();
    }
}
