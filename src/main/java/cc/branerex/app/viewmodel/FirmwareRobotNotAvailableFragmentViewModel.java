/*
 * Backs the screen shown when the robot cannot be reached for a firmware update; it displays the
 * Wi-Fi network the robot reports and lets the user retry. On creation it sends one wifi-status
 * command through the SDK's default connector, wraps its callback in a Single, and publishes the
 * SSID through the bindable ssid property. The try-again button goes back to the firmware update
 * screen.
 */
package cc.branerex.app.viewmodel;

import android.util.Log;

import androidx.databinding.Bindable;

import cc.branerex.app.BR;
import cc.branerex.app.logging.LoggingService;
import cc.branerex.app.logging.usagestatistics.ScreenUsageStatistics;
import cc.branerex.app.logging.usagestatistics.Section;
import cc.branerex.app.logging.usagestatistics.UsageStatistics;
import cc.branerex.app.robot.request.callback.RxRequestCallbackWithResult;
import cc.branerex.app.viewmodel.listener.RobotFragmentViewModelListener;
import cc.branerex.robartsdk2.commands.GetWifiStatusRobotCommand;
import cc.branerex.robartsdk2.datatypes.WIFIStatus;
import cc.branerex.robartsdk2.factory.BranerexSDKFactory;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class FirmwareRobotNotAvailableFragmentViewModel extends BaseRobotFragmentViewModel<RobotFragmentViewModelListener> {

    private static final String TAG = "cc.branerex.app.viewmodel.FirmwareRobotNotAvailableFragmentViewModel";
    private static final ScreenUsageStatistics usageStatistics = UsageStatistics.forScreen(TAG, Section.FW_UPDATE);
    private String ssid;

    public FirmwareRobotNotAvailableFragmentViewModel(RobotFragmentViewModelListener listener) {
        super(listener);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // defer with create sends the command only on subscription, and
        // RxRequestCallbackWithResult passes the command's result or failure to the emitter.
        // Results are moved to the main thread before setSsid notifies the binding, and
        // bindToLifecycle drops them once the fragment's lifecycle ends.
        Single.defer(() -> Single.<WIFIStatus>create(emitter ->
                BranerexSDKFactory.getInstance().getDefaultAICUConnector()
                        .sendCommand(new GetWifiStatusRobotCommand(new RxRequestCallbackWithResult<>(emitter)))
        ))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(
                        status -> setSsid(status.getSSID()),
                        e -> LoggingService.reportAndPropagate(TAG, "Couldn't get the robot wifi status", e)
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

    public void tryAgainClick() {
        Log.d(TAG, "User clicked: Try again");
        usageStatistics.actionPerformed("try_again");

        getNavigation().navigateToUpdateFirmware();
    }

    /**
     * Public, so the SSID can also be set from outside; every call notifies BR.ssid.
     */
    public void setSsid(String ssid) {
        this.ssid = ssid;
        notifyPropertyChanged(BR.ssid);
    }

    @Bindable
    public String getSsid() {
        return ssid;
    }
}
