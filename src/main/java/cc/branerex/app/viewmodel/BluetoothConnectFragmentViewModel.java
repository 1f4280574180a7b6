/*
 * Runs the Bluetooth step of robot onboarding. It scans for robots over Bluetooth, connects on its
 * own when exactly one is found, or lists several for the user to pick. After a connection it sets
 * the robot's IoT region when that feature is on, then navigates to Wi-Fi setup. When two
 * discovery passes find nothing, it falls back to the robot's open access point: Wi-Fi scan
 * broadcasts detect the AP, the phone joins it, and the robot is reached with a certificate or, on
 * older Android, also without one. Counters and the hasBluetoothFailed/hasOpenAPFailed flags,
 * shared by the scan receiver, the discovery callbacks and the error handlers, bound these loops;
 * a shared retry counter reaching three offers the AP onboarding path. Scanning starts with
 * onRescanClick (also reached through onContinueClicked), onPause stops Bluetooth discovery, and
 * onStop releases the dialogs, the open-AP chain and the receiver.
 */
package cc.branerex.app.viewmodel;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableArrayList;

import cc.branerex.app.BR;
import cc.branerex.app.R;
import cc.branerex.app.customization.AppFeatureSet;
import cc.branerex.app.exception.RobDialogCancellationException;
import cc.branerex.app.factories.RobBleExceptionActionFactory;
import cc.branerex.app.logging.LoggingService;
import cc.branerex.app.logging.usagestatistics.ScreenUsageStatistics;
import cc.branerex.app.logging.usagestatistics.Section;
import cc.branerex.app.logging.usagestatistics.UsageStatistics;
import cc.branerex.app.model.RobotConnectItemData;
import cc.branerex.app.utils.Constants;
import cc.branerex.app.utils.RobotApUtils;
import cc.branerex.app.utils.RobotConnection;
import cc.branerex.app.utils.RxHelper;
import cc.branerex.app.utils.TLSUtils;
import cc.branerex.app.viewmodel.binder.BaseItemBinder;
import cc.branerex.app.viewmodel.binder.ItemBinder;
import cc.branerex.app.viewmodel.binder.MapCompositeItemBinder;
import cc.branerex.app.viewmodel.handler.ClickHandler;
import cc.branerex.app.viewmodel.listener.OnBoardingViewModelListener;
import cc.branerex.bluetooth.sdk.core.exceptions.RxExceptions;
import cc.branerex.bluetooth.sdk.core.scan.ScanResult;
import cc.branerex.bluetooth.sdk.exceptions.RobBleCoreException;
import cc.branerex.bluetooth.sdk.exceptions.RobBleScanException;
import cc.branerex.robartsdk2.commands.iot.SetIotRegionRobotCommand;
import cc.branerex.robartsdk2.configuration.Configuration;
import cc.branerex.robartsdk2.datatypes.CommandId;
import cc.branerex.robartsdk2.datatypes.IoTRegionPrefix;
import cc.branerex.robartsdk2.datatypes.RequestCallbackWithCommandID;
import cc.branerex.robartsdk2.encryption.CertificateInfo;
import cc.branerex.robartsdk2.exceptions.ConnectionException;
import cc.branerex.robartsdk2.factory.BranerexSDKFactory;
import cc.branerex.statemachine.lib.controller.WifiControllerImpl;
import cc.branerex.statemachine.lib.utils.wifi.BranerexSsid;

import com.afollestad.materialdialogs.MaterialDialog;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.reactivestreams.Publisher;

public class BluetoothConnectFragmentViewModel extends BaseOnboardingFragmentViewModel<BluetoothConnectFragmentViewModel.BluetoothConnectFragmentViewModelListener> {

    /**
     * Passed with CONNECT_TO_DEVICE_RETRY_DELAY, in seconds, to RxHelper.retry for both the
     * Bluetooth connect stream and the legacy open-AP connect stream.
     */
    private static final int CONNECT_TO_DEVICE_RETRIES = 3;
    private static final int CONNECT_TO_DEVICE_RETRY_DELAY = 1;
    /**
     * Bounds the inner RobotConnection retry in connectToRobotViaOpenAp. RxJava numbers retries
     * from 1, so numRetry <= 3 allows three resubscriptions after a ConnectionException, four
     * attempts in all.
     */
    private static final int MAX_RETRIES = 3;
    /**
     * Bluetooth discovery passes per rescan before Bluetooth counts as failed: with 2, the pass
     * started by onRescanClick plus one automatic repeat.
     */
    private static final short MAX_NUMBER_OF_AUTO_DISCOVERIES = 2;
    /**
     * Threshold for btOnboardingRetriesCount. Reaching it shows the access-point onboarding dialog
     * and resets the count to zero.
     */
    private static final int MAX_BT_ONBOARDING_RETRIES = 3;
    /**
     * Open-AP connection errors tolerated, counted by openAPConnectionCount, before
     * hasOpenAPFailed is set.
     */
    private static final int MAX_OPEN_AP_RETRIES = 3;
    /**
     * Cap on the Wi-Fi scan broadcasts the receiver handles, counted in openAPScanCount.
     */
    private static final int MAX_OPEN_AP_SCAN_RETRIES = 15;

    /**
     * Passed as the timeout of startRobotDiscovery; completion of that stream drives
     * onDiscoveryCompleted.
     */
    private static final int DISCOVERY_TIMEOUT = 7;

    /**
     * Kept with surrounding double quotes, the form WifiInfo.getSSID returns for a connected
     * network. isOpenApAvailable compares this form directly and strips the quotes before matching
     * raw scan-result SSIDs.
     */
    private static final String OPEN_AP_SSID = "\"ROB-CONNECT\"";

    static final String TAG = BluetoothConnectFragmentViewModel.class.getCanonicalName();

    /**
     * Shared screen statistics: entered in onStart, exited in onStop; errors and actions along
     * every path are recorded here.
     */
    private static final ScreenUsageStatistics statistics = UsageStatistics.forScreen(TAG, Section.BT_ONBOARDING);

    /**
     * View type ids for the composite binder. An item whose icon resource id equals
     * EMPTY_VIEW_RESOURCE_ID renders as the empty view, and every other item as a robot row.
     */
    private static final int DATA_VIEW_ID = 1;
    private static final int EMPTY_VIEW_ID = 0;
    private static final int EMPTY_VIEW_RESOURCE_ID = -1;

    /**
     * Current Bluetooth discovery subscription. stopBTScanning disposes it but keeps the
     * reference, so later checks rely on isDisposed.
     */
    @Nullable
    private Disposable scanningDisposable;

    @Nullable
    private MaterialDialog searchingForRobotsDialog;
    /**
     * Bound flag set true on the first robot found; it is cleared when both Bluetooth and the open
     * AP have failed.
     */
    private boolean robotsFound;

    private boolean bluetoothInstructionsVisibility;
    private boolean robotsListVisibility;
    private boolean bluetoothInstructionsContinueEnabled;
    private String textRescan;
    private String errorMessage = "";

    /**
     * Discovery passes since the last reset in onStart or onRescanClick. It is incremented at the
     * start of each scanForNewRobot call.
     */
    private short discoveryCount;
    /**
     * Open-AP connection errors; reset only in the constructor and in onStart, not by rescans.
     */
    private int openAPConnectionCount;
    /**
     * Wi-Fi scan broadcasts handled by the receiver; reset only in onRescanClick.
     */
    private int openAPScanCount;
    private boolean rescanButtonEnabled;
    private ObservableArrayList<RobotConnectItemViewModel> mItems = new ObservableArrayList<>();
    private MapCompositeItemBinder<RobotConnectItemViewModel> mapCompositeItemBinder;

    @Nullable
    private MaterialDialog connectingDialog;
    /**
     * Set by connectToRobotViaOpenAp to the certificate mode of the latest attempt. navigateToAP
     * reads it to decide whether to pass the certificate list on.
     */
    private boolean isConnectWithCertificate;
    /**
     * Open-AP join-and-connect chain. Each connectPhoneToOpenAPRobot call replaces it, and onStop
     * disposes it.
     */
    @Nullable
    private Disposable openAPConnectionSubscription;
    /**
     * APP_VERSION_PREFS store; onResume reads the preselected Wi-Fi name and its 5 GHz flag from
     * it.
     */
    private SharedPreferences sharedPreferences;
    /**
     * Target network for the robot, resolved in getPhonesSsidFromSharedPrefs. When it is null,
     * evaluatePreselectedWifiForBT takes the manual Wi-Fi list path.
     */
    private BranerexSsid phonesOriginalSsid;
    private boolean is5GNetwork;
    /**
     * Failed rounds counted from Bluetooth connect errors, from open-AP errors after Bluetooth
     * failed, and from the both-failed branch. It is reset in onStart and each time the AP dialog
     * appears.
     */
    private short btOnboardingRetriesCount;
    /**
     * Set once both discovery passes found nothing; it gates the receiver's switch to the open AP.
     * Only onRescanClick clears it.
     */
    private boolean hasBluetoothFailed;
    /**
     * Set when Wi-Fi scanning cannot continue or open-AP connecting has failed MAX_OPEN_AP_RETRIES
     * times. Cleared by onRescanClick and at the start of connectPhoneToOpenAPRobot.
     */
    private boolean hasOpenAPFailed;


    private final WifiManager wifiManager;
    private BroadcastReceiver wifiScanReceiver;
    /**
     * Guards registration so each register and unregister happens once; Android throws
     * IllegalArgumentException when unregistering a receiver that is not registered.
     */
    private boolean wifiScanReceiverRegistered;

    /**
     * Creates the receiver object once, from the constructor; registration happens later in
     * scanForNewRobot.
     */
    private void initializeBroadcastReceiver() {
        wifiScanReceiver = new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {

                // Each scan-results broadcast lands here. The phone switches to the open AP only
                // after Bluetooth has failed and the AP shows up in the results. Otherwise
                // handleFailedBTAndOpenAPConnectionAttempts runs, and it starts another scan whose
                // results come back to this receiver. That loop is bounded by openAPScanCount.
                // Once the count reaches MAX_OPEN_AP_SCAN_RETRIES, this branch is never taken again
                // until onRescanClick resets it.
                if (hasBluetoothFailed
                        && isOpenApAvailable()
                        && openAPScanCount < MAX_OPEN_AP_SCAN_RETRIES) {
                    LoggingService.debug(TAG, "starting to connect via open AP");
                    // Unregistered before switching, so further scan results cannot start a second
                    // open-AP connection while this one runs.
                    unregisterWifiScanReceiver();
                    connectPhoneToOpenAPRobot();
                } else {
                    LoggingService.debug(TAG, "on Receive -- handing failed bt and ap attempts");
                    // Broadcasts that arrive while Bluetooth discovery is still running also land
                    // here. handleFailedBTAndOpenAPConnectionAttempts then does nothing, but
                    // openAPScanCount still grows, so these broadcasts use up part of the
                    // fifteen-scan budget.
                    handleFailedBTAndOpenAPConnectionAttempts();
                    openAPScanCount++;
                }
            }
        };
    }

    public BluetoothConnectFragmentViewModel(BluetoothConnectFragmentViewModelListener listener) {
        super(listener);

        // Same store and keys that getPhonesSsidFromSharedPrefs reads on each resume.
        sharedPreferences = listener.getSharedPreferences("APP_VERSION_PREFS", Context.MODE_PRIVATE);


        initMapCompositionBinder();
        discoveryCount = 0;
        openAPConnectionCount = 0;
        is5GNetwork = false;
        // The system Wi-Fi service is obtained through the application context. It serves scan
        // requests, scan results and the current connection info.
        wifiManager = (WifiManager) getListener().getAppContext().getApplicationContext().getSystemService(android.content.Context.WIFI_SERVICE);
        initializeBroadcastReceiver();
    }

    private void initMapCompositionBinder() {
        mapCompositeItemBinder = new MapCompositeItemBinder<RobotConnectItemViewModel>() {
            @Override
            protected void insertItems(SparseArray<ItemBinder<RobotConnectItemViewModel>> map) {
                map.put(DATA_VIEW_ID, new BaseItemBinder<>(BR.viewModel, R.layout.item_standard));
                map.put(EMPTY_VIEW_ID, new BaseItemBinder<>(BR.item, R.layout.empty_view));
            }

            // Rows built by createRobotViewModel carry ic_bluetooth, a real drawable id that is
            // never -1, so they map to DATA_VIEW_ID and the item_standard layout.
            @Override
            protected int getModelId(RobotConnectItemViewModel model) {
                // Return the view type id depending on the model
                return (model.getIconResourceId() == EMPTY_VIEW_RESOURCE_ID) ? EMPTY_VIEW_ID : DATA_VIEW_ID;
            }
        };
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-read on every resume, so phonesOriginalSsid and is5GNetwork reflect the stored
        // preference and the current network when a later connection chooses where to navigate.
        getPhonesSsidFromSharedPrefs();
    }

    @Override
    public void onStart() {
        super.onStart();

        statistics.entered();
        // Counters restart each time the screen starts. The failure flags and openAPScanCount are
        // left for onRescanClick to reset.
        discoveryCount = 0;
        openAPConnectionCount = 0;
        btOnboardingRetriesCount = 0;



        // The screen starts on the Bluetooth instructions; scanning waits for the continue or
        // rescan click.
        initLayouts();

        // When isGpsEnabled emits false, the error is recorded and navigation moves to the scan
        // destination; a true value leads nowhere further.
        checkGpsDisabled();
    }

    /**
     * Dialogs, the open-AP connection and the Wi-Fi scan receiver are released here. The Bluetooth
     * scan is stopped earlier, in onPause. The next search registers the receiver again.
     */
    @Override
    public void onStop() {
        super.onStop();

        statistics.exited();
        dismissSearchingDialog();
        dismissConnectingDialog();
        unsubscribeOpenAPConnection();
        unregisterWifiScanReceiver();
    }

    private void unsubscribeOpenAPConnection() {
        // Nulling after dispose makes repeated calls from onStop harmless.
        if (openAPConnectionSubscription != null) {
            openAPConnectionSubscription.dispose();
            openAPConnectionSubscription = null;
        }
    }

    private void unregisterWifiScanReceiver() {
        if (wifiScanReceiverRegistered) {
            getListener().unregisterReceiver(wifiScanReceiver);
            wifiScanReceiverRegistered = false;
        }
    }

    /**
     * Swaps the instructions for the robot list; used only when discovery finds more than one
     * robot.
     */
    private void registerLayoutUpdates() {
        setBluetoothInstructionsVisibility(false);
        setRobotsListVisibility(true);
    }

    /**
     * Resets the screen to instructions-first with the continue and rescan actions enabled.
     */
    private void initLayouts() {
        setRobotsListVisibility(false);
        setBluetoothInstructionsVisibility(true);
        setBluetoothInstructionsContinueEnabled(true);
        setTextRescan(getString(R.string.rescan_devices));
        setRescanButtonEnabled(true);
    }

    private void checkGpsDisabled() {
        isGpsEnabled()
                .filter(enabled -> !enabled) // handle GPS disabled case
                .subscribe(enabled -> {
                    statistics.errorShown("location_disconnected");

                    getNavigation().navigateToScan();
                }, RxExceptions::propagate);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only Bluetooth discovery stops on pause; the open-AP chain and the receiver live until
        // onStop.
        stopBTScanning();
    }

    /**
     * Registers the Wi-Fi scan receiver unless it already is. It is unregistered in the receiver,
     * once the open AP is marked failed, or when the screen stops.
     */
    private void scanForNewRobot() {
        LoggingService.debug(TAG, "start scanning for new robots");
        if (!wifiScanReceiverRegistered) {
            getListener().registerReceiver(wifiScanReceiver, new IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
            wifiScanReceiverRegistered = true;
        }
        // Counted before the scan starts, so onDiscoveryCompleted sees 1 after the first pass and
        // 2 after the automatic second pass.
        discoveryCount++;
        // Disposes a still-running discovery before scanningDisposable is replaced, so only one
        // discovery feeds mItems.
        stopBTScanning();
        setErrorMessage("");
        // Results of a previous pass are dropped; onDiscoveryCompleted counts only the robots from
        // this pass.
        mItems.clear();
        final BluetoothConnectFragmentViewModel model = this;
        // Each ScanResult becomes a list row on the main thread. Errors go to
        // onDiscoverRobotsError and completion goes to onDiscoveryCompleted; bindToLifecycle also
        // ends the stream at the matching fragment lifecycle event.
        scanningDisposable = getBluetoothController()
                .startRobotDiscovery(DISCOVERY_TIMEOUT)
                .map(scanResult -> model.createRobotViewModel(scanResult))
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(robot -> {
                    mItems.add(robot);
                    LoggingService.debug(TAG, "BT robot found!");
                    setRobotsFound(true);
                }, e -> model.onDiscoverRobotsError(e), () -> {
                    Log.d(TAG, "Bluetooth discovery completed");
                    onDiscoveryCompleted();
                });
    }

    private void showSearchingDialog() {
        // The dialog stays up until dismissSearchingDialog runs: on list display, connect errors,
        // open-AP success or failure, Wi-Fi scan failure, or onStop.
        searchingForRobotsDialog = getDialogManager().showProgressWithInfo(R.string.search_for_robot);
        searchingForRobotsDialog.show();
    }

    private void onDiscoveryCompleted() {

        Log.d(TAG, "on discovery completed. number of scans: " + discoveryCount);

        stopBTScanning();

        // The result count decides the next step. One robot: connect on its own; three robots:
        // show the list; zero after pass 1: scan again; zero after pass 2: Bluetooth has failed
        // and the open-AP search begins.
        int numberOfFoundRobots = getItems().size();

        LoggingService.debug(TAG, "number of found robots: " + numberOfFoundRobots);
        if (numberOfFoundRobots == 1) {
            Log.d(TAG, "autoconnect to robot");
            // The searching dialog is left open during the connect; a connect error or onStop
            // dismisses it.
            connectToDevice(getItems().get(0));
        } else if (numberOfFoundRobots > 1) {
            Log.d(TAG, "show robots list");
            registerLayoutUpdates();
            dismissSearchingDialog();
        } else if (discoveryCount < MAX_NUMBER_OF_AUTO_DISCOVERIES) {
            Log.d(TAG, "show robots list");
            scanForNewRobot();
        } else {
            // From here the receiver may switch to the open AP when a later scan broadcast shows
            // it.
            hasBluetoothFailed = true;
            LoggingService.debug(TAG, "BT has failed");
            handleFailedBTAndOpenAPConnectionAttempts();

        }
    }

    /**
     * Both failed: the open-AP network is forgotten, the Bluetooth hint is shown and a round is
     * counted. Only Bluetooth failed: another Wi-Fi scan is requested, and its broadcast re-enters
     * the receiver.
     */
    private void handleFailedBTAndOpenAPConnectionAttempts() {
        LoggingService.debug(TAG, "handling failed BT and OpenAP connection attempts");
        if (hasOpenAPFailed && hasBluetoothFailed) {


            // Asks the Wi-Fi controller to forget the open-AP network once neither path has
            // worked.
            getListener().getWifiController().tryToForgetNetwork(BranerexSsid.fromRobotOpenAP(OPEN_AP_SSID));
            btOnboardingRetriesCount++;
            setErrorMessage(getString(R.string.bluetooth_button_click_info));
            statistics.errorShown("bluetooth_button_click_info");
            setRobotsFound(false);
            this.setRobotsListVisibility(false);

            // Example: three both-failed rounds with no other failures between them show the
            // dialog on the third round and restart the count at zero.
            if (btOnboardingRetriesCount >= MAX_BT_ONBOARDING_RETRIES) {
                showApDialog();
                btOnboardingRetriesCount = 0;
            }
        }
        if (hasBluetoothFailed && !hasOpenAPFailed) {
            statistics.actionPerformed("open_ap_path");
            // A false return marks the open AP failed at once, below, instead of waiting for
            // another broadcast.
            boolean scanSuccess = wifiManager.startScan();
            // Open AP is marked failed when a scan cannot be started or the scan counter has
            // reached MAX_OPEN_AP_SCAN_RETRIES. The recursive call then goes into the both-failed
            // branch above.
            if (!scanSuccess || openAPScanCount >= MAX_OPEN_AP_SCAN_RETRIES) {
                dismissSearchingDialog();
                hasOpenAPFailed = true;
                unregisterWifiScanReceiver();
                // The recursion is one level deep. hasOpenAPFailed is now true, so the inner call
                // skips this branch and cannot recurse again.
                handleFailedBTAndOpenAPConnectionAttempts();
            }
        }
    }

    private void showApDialog() {
        BluetoothConnectFragmentViewModel model = this;

        // Completion of the dialog stream triggers onStartApOnboardingClicked, and errors go to
        // onDialogError. The subscription lasts until the fragment's DESTROY event.
        getListener().getDialogManager().showInfoDialogCustomActions(R.string.dialog_title_info, R.string.goto_ap_path,
                R.string.dialog_action_start, R.string.cancel).subscribeOn(AndroidSchedulers.mainThread())
                .doOnComplete(() -> model.onStartApOnboardingClicked())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(
                        () -> {
                            // NOP
                        },
                        throwable -> model.onDialogError(throwable)
                );
    }

    private void onStartApOnboardingClicked() {
        statistics.actionPerformed("goto_ap_path");
        getNavigation().navigateToSelectApRobot();
    }

    private void onDialogError(final Throwable e) {
        // RobDialogCancellationException is not logged; any other dialog error is.
        if (!(e instanceof RobDialogCancellationException)) {
            LoggingService.error(TAG, "Go to AP onboarding dialog error", e);
        }
    }

    private void dismissSearchingDialog() {
        LoggingService.debug(TAG, "dismissing search dialog");
        if (searchingForRobotsDialog != null) {
            searchingForRobotsDialog.dismiss();
            searchingForRobotsDialog = null;
        }
    }

    private void dismissConnectingDialog() {
        if (connectingDialog != null) {
            connectingDialog.dismiss();
            connectingDialog = null;
        }
    }


    private void onDiscoverRobotsError(Throwable throwable) {
        // A Bluetooth scan exception gets a recovery action chosen by
        // RobBleExceptionActionFactory, with this view model as target. Any other error goes to
        // RxExceptions.propagate and is then logged.
        if (throwable instanceof RobBleScanException) {
            handleBleException((RobBleScanException) throwable);
        } else {
            RxExceptions.propagate(throwable);
            LoggingService.error(TAG, "Error on discovering robot: " + throwable.getMessage(), throwable);
        }
    }

    private void handleBleException(final RobBleScanException bleScanException) {
        RobBleExceptionActionFactory.createAction(bleScanException, this).execute();
    }

    private void stopBTScanning() {
        LoggingService.debug(TAG, "stopping bt scanning");
        // Checks isDisposed because the reference is kept after disposal.
        if (scanningDisposable != null && !scanningDisposable.isDisposed()) {
            scanningDisposable.dispose();
        }
    }

    @NonNull
    private RobotConnectItemViewModel createRobotViewModel(ScanResult scanResult) {
        // Name and MAC come from the BLE device; connectToDevice later connects to that MAC.
        RobotConnectItemData itemData = new RobotConnectItemData();
        itemData.setItemText(scanResult.getBleDevice().getName());
        itemData.setMacAddress(scanResult.getBleDevice().getMacAddress());
        itemData.setResourceId(R.drawable.ic_bluetooth);
        itemData.setActionIconId(R.drawable.ic_arrow);
        return new RobotConnectItemViewModel(itemData);
    }

    private void connectToDevice(RobotConnectItemViewModel item) {
        BluetoothConnectFragmentViewModel model = this;

        // Every connect error is wrapped in RobBleCoreException before the retryWhen policy
        // applies: CONNECT_TO_DEVICE_RETRIES attempts with a one-second delay. Once that policy
        // gives up, onConnectToDeviceError runs on the main thread; each emitted value moves on to
        // the IoT-region step.
        Flowable.defer(() -> getBluetoothController()
                .connectBTRobot(item.getMacAddress())
                .compose(bindToLifecycle())// we have to recreate our stream every time
                .onErrorResumeNext(throwable -> {
                    return Flowable.error(new RobBleCoreException(throwable));
                }))
                .retryWhen(retryConnectingBT())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(b -> setIoTRegionIfNeeded(item),
                        e -> model.onConnectToDeviceError(e));
    }

    private void setIoTRegionIfNeeded(RobotConnectItemViewModel item) {
        // Every outcome shown below ends in evaluatePreselectedWifiForBT: feature off, no known
        // region, a region update that returns true or false, an update error, or a failure to get
        // the user.
        if (AppFeatureSet.isTroubleFreeIotEnabled()) {

            getListener()
                    .getUser()
                    .subscribe(userViewModel -> onNextUser(userViewModel, item),
                            error -> onErrorGettingUser(error, item));
        } else {
            evaluatePreselectedWifiForBT(item);
        }
    }

    private void onNextUser(UserViewModel userViewModel, RobotConnectItemViewModel item) {
        // The region is sent only when it is set and differs from the string form of UNKNOWN;
        // otherwise Wi-Fi setup continues without it.
        if (!TextUtils.isEmpty(userViewModel.getIoTRegion())
                && !userViewModel.getIoTRegion().equals(IoTRegionPrefix.ioTRegionPrefixToString(IoTRegionPrefix.UNKNOWN))) {

            getBluetoothController().setIoTRegion(
                    userViewModel.getIoTRegion())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            b -> onNextSetRobotsIoTRegion(b, item),
                            e -> {
                                // A failed region update is treated like a false result, and setup
                                // goes on.
                                LoggingService.error(TAG, "error updating iot region on robot", e);
                                onNextSetRobotsIoTRegion(false, item);
                            });
        } else {
            evaluatePreselectedWifiForBT(item);
        }
    }

    private void onNextSetRobotsIoTRegion(Boolean b, RobotConnectItemViewModel item) {
        LoggingService.debug(TAG, "updating robot's iot region success? " + b);
        evaluatePreselectedWifiForBT(item);
    }


    private void onErrorGettingUser(Throwable e, RobotConnectItemViewModel item) {
        LoggingService.debug(TAG, "error getting user " + e);
        evaluatePreselectedWifiForBT(item);
    }


    /**
     * Automatic setup needs a known target network that is not 5 GHz. Example: a stored name with
     * the flag false gives auto setup; the flag true or no name gives the manual list, which still
     * receives phonesOriginalSsid, possibly null.
     */
    private void evaluatePreselectedWifiForBT(RobotConnectItemViewModel item) {
        // 1. Check if we have a Wifi network that is provided by OnBoarding Activity from shared prefs.
        if (phonesOriginalSsid != null && !is5GNetwork) {
            LoggingService.debug(TAG, "We have a Wifi network and it's not a 5GHz WiFi -- we will try to direct connect.");
            this.navigateToAutoWifi(item);
        } else {
            LoggingService.debug(TAG, "AutoConnect cannot be applied. We have to connect the classic way.");
            this.navigateToWifi(item);
        }
    }

    @NonNull
    private Function<Flowable<Throwable>, Publisher<?>> retryConnectingBT() {
        LoggingService.warn(TAG, "retrying to connect to a robot device via BT.");
        return RxHelper.retry(CONNECT_TO_DEVICE_RETRIES, CONNECT_TO_DEVICE_RETRY_DELAY, TimeUnit.SECONDS);
    }


    @NonNull
    private Function<Flowable<Throwable>, Publisher<?>> retryConnectingOpenAP() {
        LoggingService.warn(TAG, "retrying to connect to a robot device via OpenAP.");
        return RxHelper.retry(CONNECT_TO_DEVICE_RETRIES, CONNECT_TO_DEVICE_RETRY_DELAY, TimeUnit.SECONDS);
    }

    /**
     * Reached after the retry policy gives up. Each call counts one round: the third failed
     * connect in a row, with no other failures, shows the AP dialog and resets the count, and the
     * toast appears every time.
     */
    private void onConnectToDeviceError(Throwable throwable) {

        dismissSearchingDialog();
        btOnboardingRetriesCount++;

        if (btOnboardingRetriesCount >= MAX_BT_ONBOARDING_RETRIES) {
            showApDialog();
            btOnboardingRetriesCount = 0;
        }
        getListener().showToastMessage(R.string.error_connect_to_robot);
        statistics.errorShown("error_connect_to_robot");
        LoggingService.error(TAG, "connectBTRobot exception", throwable);

    }

    private void navigateToWifi(RobotConnectItemViewModel item) {
        Log.d(TAG, "connected to robot via BT, navigating to wifi: " + item.getItemText());
        // phonesOriginalSsid may be null here; the Wi-Fi list screen receives it as is.
        getNavigation().navigateToWifiListSetup(phonesOriginalSsid);
    }

    private void navigateToAutoWifi(RobotConnectItemViewModel item) {
        Log.d(TAG, "connected to robot via BT, navigating to auto connect wifi: " + item.getItemText());
        getNavigation().navigateToAutoWifiSetup(phonesOriginalSsid);
    }

    public void onRescanClick() {
        // A Wi-Fi scan is requested first and its result is ignored. The receiver registered right
        // after, in scanForNewRobot, handles the broadcast.
        wifiManager.startScan();
        showSearchingDialog();
        // Resets the Bluetooth and open-AP attempt state, so each rescan starts with Bluetooth
        // again; openAPConnectionCount is not reset here.
        discoveryCount = 0;
        openAPScanCount = 0;
        hasBluetoothFailed = false;
        hasOpenAPFailed = false;
        Log.d(TAG, "User clicked: " + getString(R.string.rescan_bluetooth_devices));
        scanForNewRobot();
        setRobotsListVisibility(false);
        setBluetoothInstructionsVisibility(true);
    }

    private void connectPhoneToOpenAPRobot() {

        LoggingService.debug(TAG, "trying to connect to open ap");
        // Cleared for this attempt; onErrorConnectingToOpenAp sets it again after
        // MAX_OPEN_AP_RETRIES errors.
        hasOpenAPFailed = false;

        dismissSearchingDialog();
        showSearchingDialog();
        // Both paths below join this network with an empty passphrase.
        BranerexSsid branerexSsid = new BranerexSsid(OPEN_AP_SSID);

        // API level 29 is Android 10.
        boolean isAndroid10 = android.os.Build.VERSION.SDK_INT >= 29;

        if (isAndroid10) {
            LoggingService.debug(TAG, "android Q version");
            BluetoothConnectFragmentViewModel model = this;

            // connectToRobotViaOpenAp(true) runs while the chain is assembled, so it shows the
            // connecting dialog and sets isConnectWithCertificate before the network join
            // finishes. Unlike the legacy path, this chain has no certificate-free fallback and no
            // outer retryWhen or bindToLifecycle, so one failure goes straight to
            // onErrorConnectingToOpenAp.
            this.openAPConnectionSubscription = getListener().getWifiController().connectDeviceToNetwork(branerexSsid, "")
                    .andThen(connectToRobotViaOpenAp(true))

                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnComplete(() -> model.dismissSearchingDialog())
                    .subscribe(() -> onSuccessfullyConnectedOpenAP(),
                            throwable -> model.onErrorConnectingToOpenAp(throwable));
        } else {
            LoggingService.debug(TAG, "legacy version");
            BluetoothConnectFragmentViewModel model = this;

            // A ConnectionException on the certificate attempt switches to a certificate-free
            // attempt. Whatever still fails is retried as a whole, network join included, by
            // retryConnectingOpenAP, and only then reaches onErrorConnectingToOpenAp.
            this.openAPConnectionSubscription = getListener().getWifiController().connectDeviceToNetwork(branerexSsid, "")
                    .andThen(connectToRobotViaOpenAp(true)
                            .onErrorResumeNext(throwable -> model.retryWithoutCertificate(throwable)))
                    .compose(bindToLifecycle())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnComplete(() -> model.dismissSearchingDialog())
                    .retryWhen(retryConnectingOpenAP())
                    .subscribe(() -> onSuccessfullyConnectedOpenAP(),
                            throwable -> model.onErrorConnectingToOpenAp(throwable));
        }
    }


    private void getPhonesSsidFromSharedPrefs() {
        // An empty default means no preselected name is stored; the 5 GHz flag defaults to false.
        String phonesWifi = sharedPreferences.getString("preselected_wifi", "");
        is5GNetwork = sharedPreferences.getBoolean("is_preselected_wifi_5ghz", false);
        // No stored name: the current SSID is used. If the phone is on 5 GHz, it is replaced by
        // the display name minus its last three characters, so a hypothetical "HomeNet-5G" gives
        // "HomeNet"; an empty display name keeps the current SSID. is5GNetwork keeps its stored or
        // default value.
        if (TextUtils.isEmpty(phonesWifi)) {
            LoggingService.warn(TAG, "Preselected Wifi from shared prefs not available. The current Ssid is selected");
            phonesOriginalSsid = getListener().getWifiController().getCurrentSsid();
            if (WifiControllerImpl.isPhoneConnectedTo5GHzWiFi(getListener().getAppContext())) {
                LoggingService.warn(TAG, "Preselected Wifi from shared prefs not available and current network is 5G!");
                BranerexSsid current5GHzWifiParsedFromSSID = getListener().getWifiController().getCurrentSsid();
                if (!TextUtils.isEmpty(current5GHzWifiParsedFromSSID.toDisplayString())) {
                    phonesOriginalSsid = BranerexSsid.fromRobot(current5GHzWifiParsedFromSSID.toDisplayString().substring(0, current5GHzWifiParsedFromSSID.toDisplayString().length() - 3));
                }
            }
        }
        // With a stored name and the 5 GHz flag set, the last three characters are dropped the
        // same way; with the flag clear, the stored name is used unchanged. A set flag without a
        // stored name keeps the fallback chosen above.
        if (is5GNetwork) {
            LoggingService.debug(TAG, "Preselected Wifi from shared prefs is 5G!");
            if (!TextUtils.isEmpty(phonesWifi)) {
                phonesOriginalSsid = BranerexSsid.fromRobot(phonesWifi.substring(0, phonesWifi.length() - 3));
            }
        } else if (!TextUtils.isEmpty(phonesWifi)) {
            LoggingService.debug(TAG, "Preselected Wifi from shared prefs available");
            phonesOriginalSsid = BranerexSsid.fromRobot(phonesWifi);
        }
    }

    private void onSuccessfullyConnectedOpenAP() {
        Log.d(TAG, "connection to Robot via open AP success");
        // A Bluetooth discovery still running is stopped now that the robot is reached over the
        // access point.
        stopBTScanning();

        if (AppFeatureSet.isTroubleFreeIotEnabled()) {
            setIoTRegionViaOpenAp();
        } else {
            navigateToAP();
        }
    }

    /**
     * The region command's callbacks only log. navigateToAP runs right after sendCommand without
     * waiting for a result, and it also runs when getting the user fails.
     */
    private void setIoTRegionViaOpenAp() {

        getListener()
                .getUser()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(userViewModel -> {
                            if (userViewModel != null
                                    && !TextUtils.isEmpty(userViewModel.getIoTRegion())
                                    && !userViewModel.getIoTRegion().equals(IoTRegionPrefix.ioTRegionPrefixToString(IoTRegionPrefix.UNKNOWN))) {
                                LoggingService.debug(TAG, "setting iot region via open ap");

                                BranerexSDKFactory.getInstance().getDefaultAICUConnector().sendCommand(
                                        new SetIotRegionRobotCommand(
                                                IoTRegionPrefix.stringToIoTRegionPrefix(userViewModel.getIoTRegion()),
                                                new RequestCallbackWithCommandID() {
                                                    @Override
                                                    public void onSuccess(CommandId commandId) {
                                                        LoggingService.debug(TAG, "successfully set iot region via open AP");
                                                    }

                                                    @Override
                                                    public void onError(Throwable throwable) {
                                                        LoggingService.debug(TAG, "error setting iot-region " + throwable.getMessage());

                                                    }
                                                }
                                        )
                                );
                            } else {
                                LoggingService.debug(TAG, "Cannot set iotRegion. Either feature is disabled or region not known");
                            }

                            navigateToAP();
                        },
                        error -> {
                            navigateToAP();
                            LoggingService.error(TAG, "error getting user", error);
                        });
    }

    private void navigateToAP() {
        // The robot id of the connector's current session is recorded for logging and usage
        // statistics before navigation.
        String robotID = BranerexSDKFactory.getInstance().getDefaultAICUConnector().getCurrentRobotId();
        BranerexSsid openApBranerexSsid = new BranerexSsid(OPEN_AP_SSID);

        LoggingService.setSelectedRobotId(robotID);
        UsageStatistics.setRobotId(robotID);

        // Certificates are forwarded only if the latest connect attempt used them; after the
        // certificate-free fallback the list is null.
        List<CertificateInfo> certificateList = isConnectWithCertificate ?
                TLSUtils.getCertificateList(getListener().getAppContext()) : null;

        dismissSearchingDialog();
        dismissConnectingDialog();

        // The 5 GHz flag picks the destination: set gives open-AP Wi-Fi setup, clear gives
        // automatic Wi-Fi setup over the AP. Both receive the quoted open-AP SSID, the robot id,
        // the target network and the certificates.
        if (is5GNetwork) {
            getNavigation().navigateToOpenApWifiSetup(openApBranerexSsid, robotID, phonesOriginalSsid, certificateList);
        } else {
            statistics.actionPerformed("navigate_to_open_ap_wifi");
            getNavigation().navigateToAutoWifiSetupAp(openApBranerexSsid, robotID, phonesOriginalSsid, certificateList);
        }
    }


    private void onErrorConnectingToOpenAp(Throwable throwable) {

        // Only RuntimeExceptions dismiss the dialogs and, after Bluetooth has failed, show the
        // Bluetooth hint and count a round; other throwables go straight to reporting and
        // counting.
        if (throwable instanceof RuntimeException) {
            dismissConnectingDialog();
            dismissSearchingDialog();

            if (hasBluetoothFailed) {
                btOnboardingRetriesCount++;
                setErrorMessage(getString(R.string.bluetooth_button_click_info));
                statistics.errorShown("bluetooth_button_click_info");
                setRobotsFound(false);
                this.setRobotsListVisibility(false);
            }
            // The mobile-data dialog appears only when the active network is cellular and the open
            // AP is still visible or connected.
            if (isMobileDataEnabled() && isOpenApAvailable()) {

                statistics.errorShown("disable_mobile_data");

                new MaterialDialog.Builder(getListener().getAppContext())
                        .title(R.string.disable_mobile_data)
                        .content(R.string.dialog_text_disable_mobile_data)
                        .positiveText("ok")
                        .onPositive((dialog, which) -> {

                            statistics.actionPerformed("disable_mobile_data_dialog_ok");
                            dialog.dismiss();
                        })
                        .build().show();
            }
        }

        LoggingService.reportAndPropagate(TAG, "error connecting to open AP", throwable);

        statistics.errorShown("error_connecting_to_open_ap");

        // openAPConnectionCount is not reset by rescans. After three errors since onStart, every
        // further error marks the open AP failed at once.
        openAPConnectionCount++;
        if (openAPConnectionCount >= MAX_OPEN_AP_RETRIES) {
            hasOpenAPFailed = true;
            handleFailedBTAndOpenAPConnectionAttempts();
        }
    }


    private boolean isMobileDataEnabled() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getListener().getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        // True only for a connected active network of mobile type; no active network gives false.
        return activeNetwork != null &&
                activeNetwork.isConnected() &&
                activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE;
    }

    private boolean isOpenApAvailable() {
        boolean openApFound = false;

        // A current connection to the AP counts as available even without scan results; the quoted
        // form matches getSSID.
        if (wifiManager.getConnectionInfo().getSSID().equals(OPEN_AP_SSID)) {
            return true;
        }

        List<android.net.wifi.ScanResult> scanResults = wifiManager.getScanResults();
        if (scanResults != null) {
            for (int i = 0; i < scanResults.size(); i++) {
                // Prefix match on the unquoted name, so any SSID that begins with it also counts.
                // Null scan results, or no match, give false.
                if (scanResults.get(i).SSID.startsWith(OPEN_AP_SSID.replaceAll("\"", ""))) {
                    return true;
                }
            }
        }
        return openApFound;
    }

    private void showConnectingDialog() {
        connectingDialog = getDialogManager().showProgressWithInfo(R.string.connecting_to_robot);
        connectingDialog.show();
    }

    /**
     * The body runs as soon as this method is called: the connecting dialog replaces any earlier
     * one and the certificate mode is stored. Only the RobotConnection call waits for
     * subscription, so each resubscription reconnects with the same Configuration.
     */
    private Completable connectToRobotViaOpenAp(boolean containsCertificate) {

        LoggingService.debug(TAG, "network switch is done -- connecting to robot");
        dismissConnectingDialog();
        showConnectingDialog();

        isConnectWithCertificate = containsCertificate;
        // With certificates, the configuration for ROBOT_AP_HOST carries the list from TLSUtils;
        // without them, it has the host only.
        Configuration configuration = isConnectWithCertificate ?
                RobotApUtils.toRobot(Constants.ROBOT_AP_HOST, TLSUtils.getCertificateList(getListener().getAppContext())) :
                RobotApUtils.toRobot(Constants.ROBOT_AP_HOST);

        // ConnectionExceptions are retried here right away, up to MAX_RETRIES times, and other
        // errors pass through at once. The stream ends at fragment DESTROY and completes on the
        // main thread.
        return Completable.defer(() -> RobotConnection.connectToRobot(configuration)
                        .retry((numRetry, throwable) -> (throwable instanceof ConnectionException) &&
                                numRetry <= MAX_RETRIES)
                        .compose(bindUntilEvent(FragmentEvent.DESTROY))
                        .observeOn(AndroidSchedulers.mainThread())
                        .toCompletable()
        );
    }

    /**
     * Serves as the legacy onErrorResumeNext. A ConnectionException that survived the inner
     * retries leads to one certificate-free attempt, which itself retries up to MAX_RETRIES times;
     * other errors pass on unchanged.
     */
    private Completable retryWithoutCertificate(Throwable throwable) {
        // retry without certificate only on connection errors
        if (throwable instanceof ConnectionException) {
            return connectToRobotViaOpenAp(false);
        }
        return Completable.error(throwable);
    }

    /**
     * Continue behaves as a rescan, recorded as its own action.
     */
    public void onContinueClicked() {
        statistics.actionPerformed("continue_bt_onboarding");
        onRescanClick();
    }

    @Bindable
    public boolean getBluetoothInstructionsVisibility() {
        return bluetoothInstructionsVisibility;
    }

    private void setBluetoothInstructionsVisibility(final boolean bluetoothInstructionsVisibility) {
        this.bluetoothInstructionsVisibility = bluetoothInstructionsVisibility;
        notifyPropertyChanged(BR.bluetoothInstructionsVisibility);
    }

    @Bindable
    public boolean getRobotsListVisibility() {
        return robotsListVisibility;
    }

    private void setRobotsListVisibility(final boolean robotsListVisibility) {
        this.robotsListVisibility = robotsListVisibility;
        notifyPropertyChanged(BR.robotsListVisibility);
    }

    @Bindable
    public boolean getBluetoothInstructionsContinueEnabled() {
        return bluetoothInstructionsContinueEnabled;
    }

    public void setBluetoothInstructionsContinueEnabled(final boolean bluetoothInstructionsContinueEnabled) {
        this.bluetoothInstructionsContinueEnabled = bluetoothInstructionsContinueEnabled;
        notifyPropertyChanged(BR.bluetoothInstructionsContinueEnabled);
    }

    @Bindable
    public String getTextRescan() {
        return textRescan;
    }

    private void setTextRescan(String textRescan) {
        this.textRescan = textRescan;
    }

    @Bindable
    public String getErrorMessage() {
        return errorMessage;
    }

    /**
     * Resolves the string resource and delegates, so bound views are notified the same way as for
     * a plain string.
     */
    public void setErrorMessage(int errorMessageId) {
        setErrorMessage(getString(errorMessageId));
    }

    public void setErrorMessage(final String errorMessage) {
        this.errorMessage = errorMessage;
        notifyPropertyChanged(BR.errorMessage);
    }

    @Bindable
    public boolean isRobotsFound() {
        return robotsFound;
    }

    public void setRobotsFound(boolean robotsFound) {
        this.robotsFound = robotsFound;
        notifyPropertyChanged(BR.robotsFound);
    }

    @Bindable
    public boolean isRescanButtonEnabled() {
        return rescanButtonEnabled;
    }

    public void setRescanButtonEnabled(boolean rescanButtonEnabled) {
        this.rescanButtonEnabled = rescanButtonEnabled;
        notifyPropertyChanged(BR.rescanButtonEnabled);
    }

    /**
     * Returns the live observable list, so changes made through it show up in the bound list.
     */
    @Bindable
    public List<RobotConnectItemViewModel> getItems() {
        return mItems;
    }

    @Bindable
    public ItemBinder<RobotConnectItemViewModel> getItemsBinder() {
        return mapCompositeItemBinder;
    }

    @Bindable
    public ClickHandler<RobotConnectItemViewModel> getOnItemClickHandler() {
        final BluetoothConnectFragmentViewModel model = this;
        // A tapped row connects the same way as the single-robot connect, with the retries and the
        // IoT step.
        return item -> model.connectToDevice(item);
    }

    /**
     * Host hooks used here: receiver registration for the Wi-Fi scan broadcast, and the
     * preferences store opened in the constructor.
     */
    public interface BluetoothConnectFragmentViewModelListener extends OnBoardingViewModelListener {
        void registerReceiver(BroadcastReceiver receiver, IntentFilter filter);

        void unregisterReceiver(BroadcastReceiver receiver);
        SharedPreferences getSharedPreferences(String name, int mode);
    }
}
