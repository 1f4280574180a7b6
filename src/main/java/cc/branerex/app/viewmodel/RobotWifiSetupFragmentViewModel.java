/*
 * Runs the robot Wi-Fi setup screen: it lists the networks reported by a network strategy and
 * hands the network the user picks back to that strategy to connect. The strategy comes from the
 * listener at construction and is told about onStart and onStop. When the strategy depends on
 * Bluetooth, the screen also watches for a Bluetooth disconnect and for disabled location, and
 * navigates away on either. Each scan empties both item lists and loads the list in the background
 * with retries and a timeout. On the main thread it then sorts each displayable network into a
 * single preselected slot or a deduplicated list of other networks.
 */
package cc.branerex.app.viewmodel;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.databinding.Bindable;

import cc.branerex.app.BR;
import cc.branerex.app.R;
import cc.branerex.app.exception.EmptyListException;
import cc.branerex.app.logging.LoggingService;
import cc.branerex.app.logging.usagestatistics.ScreenUsageStatistics;
import cc.branerex.app.logging.usagestatistics.Section;
import cc.branerex.app.logging.usagestatistics.UsageStatistics;
import cc.branerex.app.model.WifiInfoItem;
import cc.branerex.app.utils.RxHelper;
import cc.branerex.app.viewmodel.binder.BaseItemBinder;
import cc.branerex.app.viewmodel.binder.ItemBinder;
import cc.branerex.app.viewmodel.handler.ClickHandler;
import cc.branerex.app.viewmodel.listener.OnBoardingViewModelListener;
import cc.branerex.app.viewmodel.strategy.wifinetwork.ConnectToApWifiNetworkStrategy;
import cc.branerex.app.viewmodel.strategy.wifinetwork.ConnectionScreenDescription;
import cc.branerex.app.viewmodel.strategy.wifinetwork.WifiNetworkStrategy;
import cc.branerex.bluetooth.sdk.core.exceptions.RxExceptions;
import cc.branerex.robartsdk2.exceptions.ConnectionException;

import com.afollestad.materialdialogs.MaterialDialog;

import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.processors.PublishProcessor;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.reactivestreams.Publisher;

public class RobotWifiSetupFragmentViewModel
        extends BaseOnboardingFragmentViewModel<RobotWifiSetupFragmentViewModel.RobotWifiSetupFragmentViewModelListener> {

    private static final String TAG = RobotWifiSetupFragmentViewModel.class.getName();

    /**
     * Usage statistics for this screen under the Wi-Fi configuration section; onStart and onStop
     * mark entry and exit, and errors and user actions are recorded by name.
     */
    private static final ScreenUsageStatistics statistics = UsageStatistics.forScreen(TAG, Section.WIFI_CONF);


    /**
     * Seconds allowed for the whole list load, including every retry and its delay, because the
     * timeout sits downstream of retryWhen in loadWifiList; the two constants below feed
     * RxHelper.retry.
     */
    private final static int LOAD_WIFI_LIST_TIMEOUT = 60;
    private final static int LOAD_WIFI_LIST_DELAY_TIME = 3;
    private final static int LOAD_WIFI_LIST_MAX_RETRIES = 5;

    /**
     * Kept so removeWaitingForBTDisconnect can cancel the watch; stays null unless onStart found a
     * Bluetooth-dependent strategy.
     */
    private Disposable bluetoothDisconnectDisposable;

    /**
     * WifiNetworkStrategy instance, obtained from {@link RobotWifiSetupFragmentViewModelListener}.
     * All Wifi network logic is there and implemented based on how the user open this screen.
     */
    private final WifiNetworkStrategy wifiNetworkStrategy;

    /**
     * Emits true whenever a network is appended to moreWifiItems; the subscription made in
     * initializeMoreWifisPublisher turns that into the layout visibility and scan-button flags.
     */
    private final PublishProcessor<Boolean> moreWifiPublisher = PublishProcessor.create();

    /**
     * Wifi setup items presetted from WifiNetworkStrategy
     */
    private final ArrayList<WifiSetupItemViewModel> preselectedWifiItems = new ArrayList<>();

    /**
     * List with all other visible wifi networks
     */
    private final ArrayList<WifiSetupItemViewModel> moreWifiItems = new ArrayList<>();

    /**
     * flag for scan button (false = text shown, true = running progress)
     */
    private boolean enableMoreWifiScan;

    /**
     * flag for deciding if its necessary to show more wifi list or not
     */
    private boolean isMoreWifiLayoutVisible;

    /**
     * descriptions valid for current scan, used for error handling
     */
    private final ConnectionScreenDescription screen;

    private String errorMessage = "";
    private boolean networkFound;
    private boolean progressVisibility;
    private boolean isBluetooth;

    /**
     * The strategy must exist before screen, since the screen descriptions come from it; initViews
     * then starts with no network found and the more-networks layout hidden.
     */
    public RobotWifiSetupFragmentViewModel(RobotWifiSetupFragmentViewModelListener listener) {
        super(listener);
        wifiNetworkStrategy = initWifiNetworkStrategy(listener);
        screen = wifiNetworkStrategy.createWifiScreenDescription();

        initViews();
    }

    /**
     * Initialize WifiStrategy.
     * <p>
     * Throw RuntimeExceptions if currently selected strategy is null (didn't been select)
     */
    private WifiNetworkStrategy initWifiNetworkStrategy(RobotWifiSetupFragmentViewModelListener listener) {
        // A null strategy is fatal: it is logged and thrown, so the view model is never built
        // without one.
        WifiNetworkStrategy strategy = listener.getWifiNetworkStrategy();
        if (strategy == null) {
            final RuntimeException exception =
                    new RuntimeException("Strategy hasn't been select. User WifiSetup with strategy ");
            LoggingService.error(TAG, "Strategy hasn't been select. User WifiSetup with strategy ", exception);
            throw exception;
        }
        Log.d(TAG, "initWifiNetworkStrategy() - navigating to RobotWifiSetupFragment with: " +
                strategy.getClass().getSimpleName());
        // The strategy gets a reference to this view model before its onCreate runs.
        strategy.setRobotWifiSetupFragmentViewModel(this);
        strategy.onCreate();
        return strategy;
    }

    private void initViews() {
        setNetworkFound(false);
        setIsMoreWifiLayoutVisible(false);
    }

    @Override
    public void onStart() {
        super.onStart();
        statistics.entered();

        // The strategy is started before the Bluetooth flag is read from it and before the first
        // scan.
        wifiNetworkStrategy.onStart();
        setBluetooth(wifiNetworkStrategy.isDependingOnBL());
        if (isBluetooth) {
            checkBluetoothAndGps();
        }
        scan();
    }


    @Override
    public void onStop() {
        statistics.exited();
        wifiNetworkStrategy.onStop();
        // Hides the spinner in case a load was still running when the screen stopped.
        setProgressVisibility(false);
        super.onStop();
    }

    private void checkBluetoothAndGps() {
        // Any emission from the disconnect stream counts as a lost link and sends the user back to
        // connecting to the robot.
        bluetoothDisconnectDisposable = bluetoothDeviceDisconnected()
                .subscribe(b -> {
                    statistics.errorShown("bluetooth_disconnected");
                    getNavigation().navigateToConnectToRobot();
                }, RxExceptions::propagate);
        checkGpsDisabled();
    }

    private void checkGpsDisabled() {
        // Only a false value passes the filter, so an enabled location service causes no
        // navigation.
        isGpsEnabled()
                .filter(enabled -> !enabled)
                .subscribe(enabled -> {
                    statistics.errorShown("location_disconnected");
                    getNavigation().navigateToScan();
                }, RxExceptions::propagate);
    }


    public void rescanWifi() {
        statistics.actionPerformed("rescanWifi");
        Log.d(TAG, "User clicked: " + getScreen().getRescanWifi());
        scan();
    }

    /**
     * Order matters: the publisher subscription is set up and both lists are emptied and
     * re-notified before a new load starts adding items.
     */
    private void scan() {
        initializeMoreWifisPublisher();
        clearMoreWifi();
        clearPreselectedWifi();
        loadWifiList();
    }


    private void initializeMoreWifisPublisher() {
        moreWifiPublisher
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        isVisible -> {
                            setIsMoreWifiLayoutVisible(isVisible);
                            setEnableMoreWifiScan(!isVisible);
                        },
                        e -> LoggingService.reportAndPropagate(
                                TAG, "moreWifiPublisher error", e));
    }

    private void clearMoreWifi() {
        moreWifiItems.clear();
        notifyPropertyChanged(BR.moreWifiItems);
    }

    private void clearPreselectedWifi() {
        preselectedWifiItems.clear();
        notifyPropertyChanged(BR.preselectedWifiItems);
    }

    /**
     * Loads on the io scheduler and flattens the list into single networks. It drops those that
     * shouldDisplay rejects, wraps each in a WifiSetupItemViewModel and adds it on the main
     * thread. Every emitted item sets networkFound, even one skipped as a duplicate. doFinally
     * hides the spinner on completion, error or disposal. The empty check runs after retryWhen, so
     * an empty list is not retried but goes straight to handleConnectionErrorOnNetworkDiscovery.
     */
    private void loadWifiList() {
        // defer runs this block on every subscription, including each resubscription by retryWhen,
        // so every attempt clears the error, resets networkFound and shows the spinner before
        // asking the strategy for its list.
        Single.defer(() -> {
            setErrorMessage("");
            setNetworkFound(false);
            setProgressVisibility(true);
            return wifiNetworkStrategy.getWifiList();
        })
                .subscribeOn(Schedulers.io())
                .retryWhen(retryLoadWifiList())
                .doOnSuccess(wifiInfoItems -> checkIfListEmpty(wifiInfoItems))
                .timeout(LOAD_WIFI_LIST_TIMEOUT, TimeUnit.SECONDS)
                .toFlowable()
                .concatMapIterable(items -> items)
                .filter(item -> shouldDisplay(item))
                .map(WifiSetupItemViewModel::new)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(item -> createItemViewModelAndAddToList(item))
                .compose(bindToLifecycle())
                .doFinally(() -> setProgressVisibility(false))
                .subscribe(
                        item -> setNetworkFound(true),
                        e -> handleConnectionErrorOnNetworkDiscovery(e));
    }

    /**
     * Turns an empty result into an EmptyListException error, which the error handler treats like
     * a timeout.
     */
    private void checkIfListEmpty(List<WifiInfoItem> list) {
        if (list.size() == 0) {
            throw new EmptyListException("Wifi list is empty");
        }
    }

    @NonNull
    private Function<Flowable<Throwable>, Publisher<?>> retryLoadWifiList() {
        return RxHelper.retry(LOAD_WIFI_LIST_MAX_RETRIES, LOAD_WIFI_LIST_DELAY_TIME, TimeUnit.SECONDS);
    }

    /**
     * Checks if a wifi item can be displayed or not.
     *
     * Situation when an item might not be displayed:
     *  - the item has an invalid ssid;
     *  - the item has empty wifi name;
     *
     * @param item wifi item to display.
     * @return true if wifi item is valid, false otherwise.
     */
    private boolean shouldDisplay(WifiInfoItem item) {
        return item.getSsid().isValid() &&
                !TextUtils.isEmpty(item.getSsid().toDisplayString());
    }

    /**
     * A cancellation is ignored. A ConnectionException while mobile data is on shows the
     * mobile-data dialog and returns, skipping navigation. Otherwise, if nothing has been listed
     * yet, a timeout or empty list shows the strategy's what-to-do text and the error is logged.
     * Errors after some items arrived are not shown. Last, access-point setups that lost the
     * robot's Wi-Fi go back to robot selection.
     */
    private void handleConnectionErrorOnNetworkDiscovery(Throwable e) {
        if (e instanceof CancellationException) {
            return;
        }
        if (e instanceof ConnectionException) {
            if (getListener().getWifiController().isMobileDataEnabled(getListener().getAppContext())) {
                showMobileDataDialog();
                return;
            }
        }
        if (preselectedWifiItems.size() == 0 && moreWifiItems.size() == 0) {

            if (e instanceof TimeoutException || e instanceof EmptyListException) {
                setErrorMessage(getString(screen.getWhatToDoIfNotFoundDescription()));
                setNetworkFound(false);
            }
            LoggingService.error(TAG, "exception trying to load wifi list: " + e, e);
        }
        navigateToRobotSelectionIfNeeded();
    }

    private void showMobileDataDialog() {
        LoggingService.warn(TAG, "turn off mobile data dialog while wifi-scan is shown to the user!");
        new MaterialDialog.Builder(getListener().getAppContext())
                .title(R.string.disable_mobile_data)
                .content(R.string.dialog_text_disable_mobile_data)
                .positiveText("ok")
                .onPositive((dialog, which) -> dialog.dismiss())
                .build()
                .show();
    }

    /**
     * Navigates user back to select active mobile app robot if for any reason user is currently seeing robot's wifi.
     *
     * @return true if user is navigated, false otherwise.
     */
    private boolean navigateToRobotSelectionIfNeeded() {
        // Only the access-point strategy can return true here; every other strategy leaves the
        // user on this screen.
        if (wifiNetworkStrategy instanceof ConnectToApWifiNetworkStrategy) {
            if (!wifiNetworkStrategy.isConnectedToRobotWifi()) {
                LoggingService.warn(TAG, "Connection to robot lost. Navigating back to robot selection.");
                getNavigation().navigateToSelectApRobot();
                return true;
            }
        }
        return false;
    }


    /**
     * A preselected item replaces the whole preselected list, so it holds at most one entry. Any
     * other item is appended only if no entry in either list has the same SSID, and appending
     * signals moreWifiPublisher so the more-networks layout appears. For example, a scan of A
     * (preselected), B, B adds A and the first B and skips the second B.
     */
    private void createItemViewModelAndAddToList(WifiSetupItemViewModel item) {
        if (item.isPreselected()) {
            preselectedWifiItems.clear();
            preselectedWifiItems.add(item);
            notifyPropertyChanged(BR.preselectedWifiItems);
        } else if (!isViewModelInTheList(item)) {
            moreWifiItems.add(item);
            moreWifiPublisher.onNext(true);
            notifyPropertyChanged(BR.moreWifiItems);
        }

    }

    /**
     * Matches by SSID equality against both lists, so a network already shown as preselected is
     * not repeated among the others.
     */
    private boolean isViewModelInTheList(WifiSetupItemViewModel item) {
        for (WifiSetupItemViewModel viewModel : preselectedWifiItems) {
            if (viewModel.getSsid().equals(item.getSsid())) {
                return true;
            }
        }
        for (WifiSetupItemViewModel viewModel : moreWifiItems) {
            if (viewModel.getSsid().equals(item.getSsid())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Cancels the Bluetooth-disconnect watch so a later disconnect no longer navigates to the
     * connect-to-robot screen; does nothing if the watch was never started or is already disposed.
     */
    public void removeWaitingForBTDisconnect() {
        if (bluetoothDisconnectDisposable != null && !bluetoothDisconnectDisposable.isDisposed()) {
            bluetoothDisconnectDisposable.dispose();
        }
    }

    private void setIsMoreWifiLayoutVisible(boolean isMoreWifiLayoutVisible) {
        this.isMoreWifiLayoutVisible = isMoreWifiLayoutVisible;
        notifyPropertyChanged(BR.isMoreWifiLayoutVisible);
    }

    @Bindable
    public boolean getIsMoreWifiLayoutVisible() {
        return isMoreWifiLayoutVisible;
    }

    private void setNetworkFound(boolean networkFound) {
        this.networkFound = networkFound;
        notifyPropertyChanged(BR.networkFound);
    }

    @Bindable
    public boolean getNetworkFound() {
        return networkFound;
    }


    private void setProgressVisibility(boolean progressVisibility) {
        this.progressVisibility = progressVisibility;
        notifyPropertyChanged(BR.progressVisibility);
    }

    @Bindable
    public boolean getProgressVisibility() {
        return progressVisibility;
    }


    @Bindable
    public String getErrorMessage() {
        return errorMessage;
    }

    /**
     * Resolves the string resource and stores it through the String overload, which notifies the
     * binding.
     */
    public void setErrorMessage(@StringRes int errorMessage) {
        setErrorMessage(getString(errorMessage));
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
        notifyPropertyChanged(BR.errorMessage);
    }

    private void setEnableMoreWifiScan(Boolean isVisible) {
        enableMoreWifiScan = !isVisible;
        notifyPropertyChanged(BR.enableMoreWifiScan);
    }

    @Bindable
    public boolean getEnableMoreWifiScan() {
        return enableMoreWifiScan;
    }


    /**
     * Returns a list with preselect wifi items.
     *
     * @return preselect wifi items list.
     */
    @Bindable
    public List<WifiSetupItemViewModel> getPreselectedWifiItems() {
        // Returns the backing list itself, so the binding sees later additions once
        // notifyPropertyChanged fires.
        return preselectedWifiItems;
    }

    /**
     * Returns a list with more wifi items.
     *
     * @return more wifi items list.
     */
    @Bindable
    public List<WifiSetupItemViewModel> getMoreWifiItems() {
        return moreWifiItems;
    }

    /**
     * Returns a click handler for handling click events on preselect wifi items.
     *
     * @return click handler for preselect wifi items.
     */
    public ClickHandler<WifiSetupItemViewModel> getOnPreselectWifiItemClickHandler() {
        return this::connectToNetwork;
    }


    private void connectToNetwork(WifiSetupItemViewModel wifiSetupItem) {
        statistics.actionPerformed("rvConnectedWifi");
        Log.d(TAG, "User clicked to connect to wifi with ssid: " + wifiSetupItem.getSsid());

        // Connects only when the user was not just sent back to robot selection because the
        // robot's Wi-Fi was lost.
        if (!navigateToRobotSelectionIfNeeded()) {
            wifiNetworkStrategy.connectToNetwork(wifiSetupItem);
        }
    }


    /**
     * Returns instance of ItemBinder for binding WifiSetupItemViewModel items.
     *
     * @return ItemBinder instance.
     */
    @Bindable
    public ItemBinder<WifiSetupItemViewModel> getItemsBinder() {
        // Builds a new binder on each call, using R.layout.item_standard for every item.
        return new BaseItemBinder<>(77, R.layout.item_standard);
    }

    /**
     * Returns ConnectionScreenDescription object which contains screen descriptions shown to user.
     *
     * @return screen descriptions.
     */
    public ConnectionScreenDescription getScreen() {
        return screen;
    }


    @Bindable
    public boolean isBluetooth() {
        return isBluetooth;
    }

    public void setBluetooth(boolean bluetooth) {
        isBluetooth = bluetooth;
        notifyPropertyChanged(BR.bluetooth);
    }


    /**
     * A null strategy from this method makes the view model's constructor throw.
     */
    public interface RobotWifiSetupFragmentViewModelListener extends OnBoardingViewModelListener{
        @Nullable
        WifiNetworkStrategy getWifiNetworkStrategy();
    }
}
