/*
 * Base class for Wifi-network strategies that reaches the app's services through a
 * RobotWifiSetupFragmentViewModel. The view model is injected through
 * setRobotWifiSetupFragmentViewModel. The Bluetooth and Wifi controllers, dialog manager and
 * navigation are all looked up through that view model's listener on every call. The lifecycle
 * hooks do nothing here, and parceling writes no state. The setter must run before any of these
 * accessors, because each one dereferences the stored view model.
 */
package cc.branerex.app.viewmodel.strategy.wifinetwork;

import android.os.Parcel;

import androidx.databinding.BaseObservable;

import cc.branerex.app.model.WifiInfoItem;
import cc.branerex.app.navigation.OnboardingNavigationController;
import cc.branerex.app.ui.dialogs.DialogManager;
import cc.branerex.app.utils.WifiInfoItemMapper;
import cc.branerex.app.viewmodel.RobotWifiSetupFragmentViewModel;
import cc.branerex.app.viewmodel.WifiSetupItemViewModel;
import cc.branerex.statemachine.lib.controller.BluetoothController;
import cc.branerex.statemachine.lib.controller.WifiController;

import com.trello.rxlifecycle2.LifecycleTransformer;

import io.reactivex.Single;

import java.util.List;

public abstract class BaseWifiNetworkStrategy extends BaseObservable implements WifiNetworkStrategy {

    /**
     * Source of the listener and lifecycle binding; it stays null until the setter is called.
     */
    private RobotWifiSetupFragmentViewModel robotWifiSetupFragmentViewModel;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public abstract Single<List<WifiInfoItem>> getWifiList();

    @Override
    public abstract void connectToNetwork(WifiSetupItemViewModel wifiItem);

    /**
     * Writes nothing, so a subclass rebuilt from a Parcel starts with none of its constructor
     * state.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public void onCreate() {
    }

    public void onStart() {
    }

    public void onStop() {
    }

    /**
     * Turns the single list emitted by the device's WifiController into a stream of elements, maps
     * each one through WifiInfoItemMapper and collects them back into one list in the same order;
     * an empty list yields an empty list.
     */
    protected Single<List<WifiInfoItem>> getMobileWifiList() {
        return getWifiController().getWifiList()
                .toFlowable()
                .concatMapIterable(list -> list)
                .map(WifiInfoItemMapper::map)
                .toList();
    }

    protected BluetoothController getBluetoothController() {
        return getListener().getBluetoothController();
    }

    protected WifiController getWifiController() {
        return getListener().getWifiController();
    }

    protected DialogManager getUIDialogManager() {
        return getListener().getDialogManager();
    }

    protected OnboardingNavigationController getNavigation() {
        return getListener().getOnboardingNavigationController();
    }

    protected RobotWifiSetupFragmentViewModel.RobotWifiSetupFragmentViewModelListener getListener() {
        return robotWifiSetupFragmentViewModel.getListener();
    }

    /**
     * Lets subclasses tie their Rx chains to the fragment view model's lifecycle.
     */
    protected <T> LifecycleTransformer<T> bindToLifecycle() {
        return robotWifiSetupFragmentViewModel.bindToLifecycle();
    }

    @Override
    public void setRobotWifiSetupFragmentViewModel(RobotWifiSetupFragmentViewModel robotWifiSetupFragmentViewModel) {
        this.robotWifiSetupFragmentViewModel = robotWifiSetupFragmentViewModel;
    }

    protected RobotWifiSetupFragmentViewModel getRobotWifiSetupFragmentViewModel() {
        return this.robotWifiSetupFragmentViewModel;
    }
}
