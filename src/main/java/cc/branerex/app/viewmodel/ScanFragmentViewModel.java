/*
 * Shows a connectivity checklist for starting robot onboarding and decides which of two connection
 * paths the user may take. The constructor builds the item list once: Wi-Fi at index 0, Bluetooth
 * at index 1 when the Bluetooth feature is on, and location last. The update methods rely on these
 * fixed positions. Each onStart subscribes to the live Wi-Fi, location and, when supported,
 * Bluetooth states, and every combined emission rewrites the item icons, the error text and the
 * two path flags. Choosing the connect path first stores the phone's current Wi-Fi name and band
 * in shared preferences, then navigates.
 */
package cc.branerex.app.viewmodel;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.databinding.Bindable;
import androidx.databinding.ObservableArrayList;

import cc.branerex.app.BR;
import cc.branerex.app.R;
import cc.branerex.app.customization.AppFeatureSet;
import cc.branerex.app.logging.LoggingService;
import cc.branerex.app.logging.usagestatistics.ScreenUsageStatistics;
import cc.branerex.app.logging.usagestatistics.Section;
import cc.branerex.app.logging.usagestatistics.UsageStatistics;
import cc.branerex.app.viewmodel.binder.BaseItemBinder;
import cc.branerex.app.viewmodel.binder.ItemBinder;
import cc.branerex.app.viewmodel.listener.OnBoardingViewModelListener;
import cc.branerex.bluetooth.sdk.core.exceptions.RxExceptions;
import cc.branerex.statemachine.lib.controller.WifiControllerImpl;
import cc.branerex.statemachine.lib.model.ScanItemData;
import cc.branerex.statemachine.lib.utils.wifi.BranerexSsid;

import io.reactivex.Flowable;

import java.util.List;

public class ScanFragmentViewModel extends BaseOnboardingFragmentViewModel<OnBoardingViewModelListener> {

    /**
     * Preference keys written by writePreselectedWifiToSharedPrefs into the APP_VERSION_PREFS
     * file; they are package-private, so other classes in this package can use the same names.
     */
    static final String PRESELECTED_WIFI_PREF = "preselected_wifi";
    static final String IS_PRESELECTED_WIFI_5GHZ = "is_preselected_wifi_5ghz";
    private ObservableArrayList<ScanItemViewModel> items = new ObservableArrayList<>();
    private String errorMessage = "";
    private boolean apPathEnabled;
    private boolean bluetoothPathEnabled;
    /**
     * Read once when the instance is created. It fixes both the shape of the item list and whether
     * onStart watches Bluetooth, so those two always agree for the life of the object.
     */
    private boolean isBluetoothAppSupported = AppFeatureSet.isBluetoothEnabled();
    private SharedPreferences sharedPreferences;

    public interface ScanFragmentViewModelListener extends OnBoardingViewModelListener {
        SharedPreferences getSharedPreferences(String appVersionPrefs, int modePrivate);
    }

    private static final String TAG = ScanFragmentViewModel.class.getSimpleName();
    private static final ScreenUsageStatistics statistics = UsageStatistics.forScreen(TAG, Section.NEW_ROBOT);

    public ScanFragmentViewModel(ScanFragmentViewModelListener listener) {
        super(listener);
        // Items are built here rather than in onStart, so the index positions used by the update
        // methods are set before the first state emission arrives.
        createItems();
        sharedPreferences = listener.getSharedPreferences("APP_VERSION_PREFS", Context.MODE_PRIVATE);
    }

    @Override
    public void onStart() {
        super.onStart();
        statistics.entered();

        // This branch must match the list built in createItems: the Bluetooth variant treats index
        // 1 as Bluetooth, while the other variant finds location at index 1.
        if (isBluetoothAppSupported) {
            checkWifiBluetoothGpsEnabled();
        } else {
            checkWifiGpsEnabled();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        statistics.exited();
    }

    private void checkWifiBluetoothGpsEnabled() {
        // combineLatest emits nothing until each of the three sources has emitted once, then
        // reruns the combiner whenever any of them changes. The combiner does all the UI work and
        // returns true only so there is a value to emit; the empty onNext ignores it, and errors
        // are passed to RxExceptions.propagate. bindToLifecycle ends the subscription with the
        // screen, and each onStart subscribes afresh.
        Flowable.combineLatest(isWifiEnabled(), isBluetoothEnabled(), isGpsEnabled(),
                (wifiEnabled, bluetoothEnabled, gpsEnabled) ->
                        updateUiForBluetoothSupported(wifiEnabled, bluetoothEnabled, gpsEnabled))
                .compose(bindToLifecycle())
                .subscribe(b -> {
                }, RxExceptions::propagate);
    }

    private void checkWifiGpsEnabled() {
        // Same pattern as checkWifiBluetoothGpsEnabled, but only the Wi-Fi and location states are
        // combined.
        Flowable.combineLatest(isWifiEnabled(), isGpsEnabled(),
                (wifiEnabled, gpsEnabled) -> updateUiForBluetoothNotSupported(wifiEnabled, gpsEnabled))
                .compose(bindToLifecycle())
                .subscribe(b -> {
                }, RxExceptions::propagate);
    }

    private Flowable<Boolean> isBluetoothEnabled() {
        return getBluetoothController().isBluetoothEnabled();
    }

    private Flowable<Boolean> isWifiEnabled() {
        return getBluetoothController().isWifiEnabled();
    }

    /**
     * Without Bluetooth only the AP path exists, and it opens only when both Wi-Fi and location
     * are on. For example, Wi-Fi on and location off gives apPathEnabled false, with the location
     * message as the error text.
     */
    private boolean updateUiForBluetoothNotSupported(boolean wifiEnabled, boolean gpsEnabled) {
        updateWifiConnectionItem(wifiEnabled);
        updateGpsConnectionItem(gpsEnabled);
        updateErrorMessageForBluetoothNotSupported(wifiEnabled, gpsEnabled);
        if (gpsEnabled && wifiEnabled) {
            setApPathEnabled(true);
        } else {
            setApPathEnabled(false);
        }
        return true;
    }

    private void updateErrorMessageForBluetoothNotSupported(boolean wifiEnabled, boolean gpsEnabled) {
        // Builds one line per missing service, location first, then Wi-Fi. With both off the text
        // is "<location text>\n<Wi-Fi text>\n", and trim drops the final newline. With both on it
        // stays empty, which clears any earlier error.
        String errorMessage = "";
        errorMessage += addMessage(!gpsEnabled,
                getString(R.string.please_enable_gps));
        errorMessage += addMessage(!wifiEnabled,
                getString(R.string.please_enable_your_wifi));
        errorMessage = errorMessage.trim();
        setErrorMessage(errorMessage);
    }

    private boolean updateUiForBluetoothSupported(boolean wifiEnabled,
                                                  boolean bluetoothEnabled, boolean gpsEnabled) {
        updateConnectionMessage(wifiEnabled, bluetoothEnabled, gpsEnabled);
        updateErrorMessageForBluetoothSupported(wifiEnabled, bluetoothEnabled, gpsEnabled);
        updateButtons(wifiEnabled, bluetoothEnabled, gpsEnabled);
        return true;
    }

    private void updateConnectionMessage(boolean wifiEnabled,
                                         boolean bluetoothEnabled, boolean gpsEnabled) {
        updateBluetoothConnectionItem(bluetoothEnabled);
        updateWifiConnectionItem(wifiEnabled);
        updateGpsConnectionItem(gpsEnabled);
    }

    private void updateErrorMessageForBluetoothSupported(boolean wifiEnabled,
                                                         boolean bluetoothEnabled, boolean gpsEnabled) {
        // Same construction with three possible lines, in the order location, Bluetooth, Wi-Fi.
        // For example, with only Bluetooth off the result is just the Bluetooth text, with its
        // newline trimmed.
        String errorMessage = "";
        errorMessage += addMessage(!gpsEnabled,
                getString(R.string.please_enable_gps));
        errorMessage += addMessage(!bluetoothEnabled,
                getString(R.string.please_enable_your_bluetooth));
        errorMessage += addMessage(!wifiEnabled,
                getString(R.string.please_enable_your_wifi));
        errorMessage = errorMessage.trim();
        setErrorMessage(errorMessage);
    }

    /**
     * Each present message carries its own trailing newline so that consecutive messages stack on
     * separate lines; the caller's trim removes the last newline.
     */
    private String addMessage(boolean addCondition, String message) {
        return addCondition ? message + "\n" : "";
    }

    /**
     * The AP path needs location and Wi-Fi; the Bluetooth path also needs Bluetooth, so it is
     * never on while the AP path is off. Examples: all on gives both true; Bluetooth off gives AP
     * true and Bluetooth false; Wi-Fi off gives both false whatever Bluetooth is.
     */
    private void updateButtons(boolean wifiEnabled, boolean bluetoothEnabled, boolean gpsEnabled) {
        if (gpsEnabled && wifiEnabled) {
            setApPathEnabled(true);
            if (bluetoothEnabled) {
                setBluetoothPathEnabled(true);
            } else {
                setBluetoothPathEnabled(false);
            }
        } else {
            setBluetoothPathEnabled(false);
            setApPathEnabled(false);
        }
    }

    private void updateBluetoothConnectionItem(boolean bluetoothEnabled) {
        // Index 1 is Bluetooth only because this method is reached solely from the
        // Bluetooth-supported branch, where createItems inserted the Bluetooth item second.
        ScanItemViewModel viewModel = items.get(1);

        if (bluetoothEnabled) {
            viewModel.setFound(true);
            viewModel.setConnectionStatusId(R.drawable.ic_check);
        } else {
            viewModel.setFound(false);
            viewModel.setConnectionStatusId(R.drawable.ic_warning_new);
        }
    }

    private void updateWifiConnectionItem(boolean wifiEnabled) {
        // Wi-Fi is always created first, so index 0 holds in both list shapes. A true state marks
        // the item found with the check icon; false shows the warning icon.
        ScanItemViewModel viewModel = items.get(0);

        if (wifiEnabled) {
            viewModel.setFound(true);
            viewModel.setConnectionStatusId(R.drawable.ic_check);
        } else {
            viewModel.setFound(false);
            viewModel.setConnectionStatusId(R.drawable.ic_warning_new);
        }
    }

    /**
     * Index 2 is the location item only when the Bluetooth item was inserted before it. With two
     * items it is index 1.
     */
    private void updateGpsConnectionItem(boolean gpsEnabled) {
        ScanItemViewModel viewModel = items.get(isBluetoothAppSupported ? 2 : 1);

        if (gpsEnabled) {
            viewModel.setFound(true);
            viewModel.setConnectionStatusId(R.drawable.ic_check);
        } else {
            viewModel.setFound(false);
            viewModel.setConnectionStatusId(R.drawable.ic_warning_new);
        }
    }

    private void createItems() {
        // Clearing keeps a repeated call from appending a second set of items and shifting the
        // indices. The insertion order below defines the indices the update methods read.
        items.clear();
        createWifiConnectionItem();
        if (isBluetoothAppSupported) {
            createBluetoothConnectionItem();
        }
        createGpsConnectionItem();
    }

    private void createBluetoothConnectionItem() {
        ScanItemData data = new ScanItemData();
        data.setItemText(getString(R.string.onboard_icon_bluetooth_connection));
        data.setFound(false);
        // Every item starts as not found with the looping status icon. The first state emission
        // after onStart replaces that icon with a check or a warning.
        data.setConnectionStatusId(R.drawable.ic_loop_blue_65dp);
        data.setResourceId(R.drawable.ic_bluetooth);
        ScanItemViewModel viewModel = new ScanItemViewModel(data);
        items.add(viewModel);
    }

    private void createWifiConnectionItem() {
        ScanItemData data = new ScanItemData();
        data.setFound(false);
        data.setItemText(getString(R.string.onboard_icon_wifi_connection));
        data.setResourceId(R.drawable.ic_wifi);
        data.setConnectionStatusId(R.drawable.ic_loop_blue_65dp);
        ScanItemViewModel wifiViewModel = new ScanItemViewModel(data);
        items.add(wifiViewModel);
    }

    private void createGpsConnectionItem() {
        ScanItemData data = new ScanItemData();
        data.setFound(false);
        data.setItemText(getString(R.string.onboard_icon_location_services));
        data.setResourceId(R.drawable.ic_location_services);
        data.setConnectionStatusId(R.drawable.ic_loop_blue_65dp);
        ScanItemViewModel gpsViewModel = new ScanItemViewModel(data);
        items.add(gpsViewModel);
    }

    @Bindable
    public boolean isBluetoothPathEnabled() {
        return bluetoothPathEnabled;
    }

    public void setBluetoothPathEnabled(boolean bluetoothPathEnabled) {
        this.bluetoothPathEnabled = bluetoothPathEnabled;
        notifyPropertyChanged(BR.bluetoothPathEnabled);
    }

    @Bindable
    public boolean isApPathEnabled() {
        return apPathEnabled;
    }

    public void setApPathEnabled(boolean apPathEnabled) {
        this.apPathEnabled = apPathEnabled;
        notifyPropertyChanged(BR.apPathEnabled);
    }

    @Bindable
    public List<ScanItemViewModel> getItems() {
        return items;
    }

    @Bindable
    public ItemBinder<ScanItemViewModel> getItemsBinder() {
        // A new binder is returned on each call. It pairs each ScanItemViewModel with the
        // item_scan_layout row layout.
        return new BaseItemBinder<>(77, R.layout.item_scan_layout);
    }

    @Bindable
    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
        notifyPropertyChanged(BR.errorMessage);
    }

    @Bindable
    public boolean isBluetoothAppSupported() {
        return isBluetoothAppSupported;
    }

    /**
     * The Wi-Fi name is stored before navigating, so it reflects the network the phone was on when
     * the user chose this path.
     */
    public void onConnectToBluetoothOrOpenAPPath() {
        writePreselectedWifiToSharedPrefs();
        statistics.actionPerformed("get_connected");
        getNavigation().navigateToConnectToRobot();
    }

    private void writePreselectedWifiToSharedPrefs() {
        final BranerexSsid branerexSsid = getListener().getWifiController().getCurrentSsid();
        // The literal has its quotes stripped before the comparison, so the display string is
        // compared against the bare name. On a match nothing is written, and any values stored
        // earlier stay in place.
        if (branerexSsid.toDisplayString().equals("\"ROB-CONNECT\"".replace("\"", ""))) {
            return;
        }
        // The band flag and the name are written in two separate edits. Each uses apply(), which
        // updates the in-memory preferences at once and writes to disk in the background.
        sharedPreferences.edit().putBoolean(IS_PRESELECTED_WIFI_5GHZ,
                WifiControllerImpl.isPhoneConnectedTo5GHzWiFi(getListener().getAppContext())).apply();
        LoggingService.debug(TAG, "Writing preselected ssid to shared prefs: " + branerexSsid.toDisplayString());
        sharedPreferences.edit().putString(PRESELECTED_WIFI_PREF, branerexSsid.toDisplayString()).apply();
    }

    /**
     * Unlike the connect path, this path stores no Wi-Fi preferences before navigating.
     */
    public void onConnectToApPath() {
        statistics.actionPerformed("configure_without_bluetooth");
        getNavigation().navigateToSelectApRobot();
    }

}
