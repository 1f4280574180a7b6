/*
 * Backs the robot About screen, showing the connected robot's SSID, firmware, IP addresses and,
 * when enabled, IoT region, plus a fixed app version. The constructor fires one-off status
 * requests and reads the region from the robot configuration. onStart subscribes to robot info and
 * network status from the robot model, requests each once, and fetches the Wi-Fi status through a
 * direct SDK command. Each setter notifies data binding so the layout updates as replies arrive,
 * and click handlers route to navigation and usage statistics.
 */
package cc.branerex.app.viewmodel;

import android.util.Log;

import androidx.databinding.Bindable;

import cc.branerex.app.BR;
import cc.branerex.app.customization.AppFeatureSet;
import cc.branerex.app.logging.LoggingService;
import cc.branerex.app.logging.usagestatistics.ScreenUsageStatistics;
import cc.branerex.app.logging.usagestatistics.Section;
import cc.branerex.app.logging.usagestatistics.UsageStatistics;
import cc.branerex.app.robot.request.callback.RxRequestCallbackWithResult;
import cc.branerex.app.viewmodel.listener.RobotFragmentViewModelListener;
import cc.branerex.robartsdk2.commands.GetWifiStatusRobotCommand;
import cc.branerex.robartsdk2.configuration.Configuration;
import cc.branerex.robartsdk2.configuration.RobotIotConfiguration;
import cc.branerex.robartsdk2.datatypes.NetworkAddress;
import cc.branerex.robartsdk2.datatypes.NetworkStatus;
import cc.branerex.robartsdk2.datatypes.WIFIStatus;
import cc.branerex.robartsdk2.factory.BranerexSDKFactory;
import cc.branerex.robartsdk2.internal.data.RobotInfo;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class AboutFragmentViewModel extends BaseRobotFragmentViewModel<AboutFragmentViewModel.AboutFragmentViewModelListener> {
    private static final String TAG = AboutFragmentViewModel.class.getName();

    /**
     * Shared by all instances; entered and exited bracket each onStart and onStop pair.
     */
    private static final ScreenUsageStatistics usageStatistics = UsageStatistics.forScreen(TAG, Section.ABOUT);


    private String ssid;
    private String currentFirmware;
    /**
     * Starts empty so the bound text shows nothing until a network status arrives; ssid and
     * currentFirmware start as null.
     */
    private String ipAddress = "";
    private String appVersion;
    private String iotRegion = "";


    public AboutFragmentViewModel(AboutFragmentViewModelListener listener) {
        super(listener);
        listener.getRobotMasterController().getStatusCommandController().getRobotStatusRequest().sendOnce();
        listener.getRobotMasterController().getStatusCommandController().getNetworkStatusRequest().sendOnce();

        // The region is read only when the feature flag is on and the robot configuration is a
        // RobotIotConfiguration; otherwise iotRegion stays empty.
        if (isIotRegionVisible()) {
            Configuration configuration = getRobot().getConfig();
            if (configuration instanceof RobotIotConfiguration) {
                String iotRegion = ((RobotIotConfiguration) configuration).getIoTRegionPrefix().toUpperCase();
                setIotRegion(iotRegion);
            }
        }

    }

    @Override
    public void onStart() {
        super.onStart();

        usageStatistics.entered();
        requestCurrentFirmware();
        initSsid();
        subscribeToNetworkInfo();
    }

    private void subscribeToNetworkInfo() {
        // The subscription works on the io scheduler and delivers on the main thread before
        // setIpAddress runs. It is composed with the base class's bindToLifecycle transformer.
        getListener().getRobotMasterController().getRobotModel().getNetworkStatus().getObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(this::updateNetworkInfo,
                        error -> LoggingService.reportAndPropagate(TAG, "error getting robot info", error));
        // Sent after subscribing, so a status pushed in reply cannot arrive before a subscriber
        // exists.
        getListener().getRobotMasterController().getStatusCommandController().getNetworkStatusRequest().sendOnce();

    }

    private void updateNetworkInfo(NetworkStatus networkStatus) {
        setIpAddress(getCurrentIpAddress(networkStatus.getNetworkAddresses()));
    }

    private void requestCurrentFirmware() {
        // No schedulers are set here, so onNextRobotInfo runs on whatever thread the model emits
        // on.
        getListener().getRobotMasterController().getRobotModel().getRobotInfo().getObservable()
                .compose(bindToLifecycle())
                .subscribe(this::onNextRobotInfo,
                        error -> LoggingService.reportAndPropagate(TAG, "error getting robot info", error));
        // Sent after subscribing, for the same reason as in subscribeToNetworkInfo.
        getListener().getRobotMasterController().getStatusCommandController().getRobotIdRequest().sendOnce();
    }

    private void onNextRobotInfo(RobotInfo robotInfo) {
        Log.d(TAG, "updated robot_id + fw version: " + robotInfo.getFirmware());
        setCurrentFirmware(robotInfo.getFirmware());
    }

    @Override
    public void onStop() {
        super.onStop();
        usageStatistics.exited();
    }

    @Bindable
    public String getSsid() {
        return ssid;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
        notifyPropertyChanged(BR.ssid);
    }


    @Bindable
    public String getCurrentFirmware() {
        return currentFirmware;
    }

    public void setCurrentFirmware(String currentFirmware) {
        this.currentFirmware = currentFirmware;
        notifyPropertyChanged(BR.currentFirmware);
    }

    @Bindable
    public String getIpAddress() {
        return ipAddress;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
        notifyPropertyChanged(BR.ipAddress);
    }

    /**
     * Joins every address with a newline between them and none at the end. Addresses a and b give
     * "a\nb", one address gives just "a", and null or empty input gives "".
     */
    private String getCurrentIpAddress(List<NetworkAddress> networkAddresses) {
        String ip = "";
        if (networkAddresses == null || networkAddresses.isEmpty()) {
            return ip;
        }

        int size = networkAddresses.size();
        for (int i = 0; i < size; i++) {
            NetworkAddress address = networkAddresses.get(i);
            ip += address.getIpAddress();
            if (i != (size - 1)) {
                ip += "\n";
            }
        }
        return ip;
    }

    @Bindable
    public String getIotRegion() {
        return iotRegion;
    }

    public void setIotRegion(String iotRegion) {
        this.iotRegion = iotRegion;
        notifyPropertyChanged(BR.iotRegion);
    }

    @Bindable
    public boolean isIotRegionVisible() {
        return AppFeatureSet.isTroubleFreeIotEnabled();
    }

    public void onPrivacyPolicyClick() {
        getNavigation().navigateToPrivacyPolicy();
        usageStatistics.actionPerformed("about_private_policy");
    }

    public void onFAQClick() {
        getNavigation().navigateToFAQ();
    }

    public void onGuideClick() {
        getNavigation().navigateToGuide();
    }

    private void initSsid() {
        // defer builds a fresh Single for each subscription, so the command is sent only when
        // subscribed. The callback receives the emitter and settles it with the WIFIStatus or an
        // error.
        Single.defer(() -> Single.create((SingleEmitter<WIFIStatus> single) -> {
            BranerexSDKFactory.getInstance().getDefaultAICUConnector()
                    .sendCommand(new GetWifiStatusRobotCommand(new RxRequestCallbackWithResult<>(single)));
        }))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(status -> setSsid(status.getSSID()),
                        error -> LoggingService.reportAndPropagate(TAG, "init ssid error", error));
    }


    public void onLicencesClick() {
        getNavigation().navigateToLicences();
        usageStatistics.actionPerformed("about_licences");
    }

    @Bindable
    public String getAppVersion() {
        return "1.7.6 (87)";
    }

    public interface AboutFragmentViewModelListener extends RobotFragmentViewModelListener {

    }

}
