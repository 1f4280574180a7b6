/*
 * Runs the robot screen. On creation it loads the user and then connects to the robot
 * configuration the host supplies, using RobotMasterController, and it sends each navigation step
 * (loading, set-name, map, error, onboarding) through the listener. Event-bus subscriptions for
 * connection state, exploration start and pairing mode feed back into reconnects, the toolbar and
 * pairing prompts. After a connection, Chronos robots get a time zone and clock check, while other
 * robots get one firmware-update offer per view model. Lifecycle callbacks are forwarded to the
 * master controller, and bindable properties expose the waiting, toolbar, logo and title state to
 * data binding.
 */
package cc.branerex.app.viewmodel;

import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.databinding.Bindable;

import cc.branerex.app.BR;
import cc.branerex.app.R;
import cc.branerex.app.event.ConnectionStateChangedEvent;
import cc.branerex.app.event.ExplorationStartedEvent;
import cc.branerex.app.event.RobotIsInPairingModeEvent;
import cc.branerex.app.exception.RobDialogCancellationException;
import cc.branerex.app.exception.RobotNotSupportedException;
import cc.branerex.app.logging.LoggingService;
import cc.branerex.app.map.discovery.DiscoverRobotController;
import cc.branerex.app.navigation.RobotNavigationController;
import cc.branerex.app.retrofit.AppIotManager;
import cc.branerex.app.robot.controller.RobotConnectionController;
import cc.branerex.app.robot.controller.RobotMasterController;
import cc.branerex.app.robot.model.RobotModel;
import cc.branerex.app.sdkuilib.event.RxBus;
import cc.branerex.app.ui.dialogs.DialogManager;
import cc.branerex.app.utils.AccountManager;
import cc.branerex.app.utils.NetworkUtils;
import cc.branerex.app.viewmodel.listener.ActivityViewModelListener;
import cc.branerex.app.viewmodel.listener.RobotListener;
import cc.branerex.bluetooth.sdk.core.exceptions.RxExceptions;
import cc.branerex.robartsdk2.configuration.Configuration;
import cc.branerex.robartsdk2.datatypes.RobotStatus;
import cc.branerex.robartsdk2.datatypes.RobotTimeZone;
import cc.branerex.robartsdk2.exceptions.ConnectionException;
import cc.branerex.robartsdk2.retrofit.firmware.FirmwareManagerImpl;
import cc.branerex.statemachine.lib.controller.WifiController;

import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Maybe;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;
import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeUnit;

/**
 * This view model handles all robot activities, implements robot connection and communication
 */
public class RobotActivityViewModel extends BaseActivityViewModel<RobotActivityViewModel.RobotActivityViewModelListener> implements DiscoverRobotController.DiscoverRobotControllerListener {

    private static final String TAG = RobotActivityViewModel.class.getSimpleName();
    /**
     * With a value of 1, a disconnect reporting 0 failed attempts gets one delayed retry, and a
     * report of 1 or more goes straight to the error screen.
     */
    private static final int MAX_NUM_FAILED_CONNECTION_ATTEMPTS = 1;
    /**
     * Shared-preferences key read only in the constructor, defaulting to false, to switch
     * multi-map mode on the master controller.
     */
    private static final String SETTING_MULTI_MAP = "SETTING_MULTI_MAP";
    /**
     * 300000 ms is five minutes, the largest clock difference between robot and phone that
     * isRobotTimeOff still accepts.
     */
    private static final int TIME_OFFSET_TOLERANCE_IN_MILLIS = 300000;

    private final RobotMasterController robotMasterController;
    /**
     * Subscribed in the constructor and disposed in onDestroy, so connection events are handled
     * for the whole life of the view model.
     */
    private final Disposable connectionStateListener;

    /**
     * Set true when connectToRobot starts and false in onRobotConnected; while it is true,
     * isToolbarVisible reports false.
     */
    private boolean waitingForConnect;
    private boolean toolbarVisible = true;
    private boolean showLogo;
    /**
     * Set from outside once the robot name has been entered; it lets updateRobotViewModelInternal
     * go to the map even while the set-name flow is showing.
     */
    private boolean wasNameRobotInput;
    /**
     * Makes navigateToSetRobotName happen at most once per view model, including across delayed
     * reconnect attempts.
     */
    private boolean wasNameRobotShown;
    private Disposable explorationStartedListener;
    private RobotViewModel robotViewModel;
    private String title;
    private Disposable pairingStatusHasChangedListener;
    private boolean connected;
    /**
     * Set before the firmware check starts, so later connections never offer the update again,
     * even if the first check failed.
     */
    private boolean checkedNewFirmware;

    /**
     * The host activity supplies managers and navigation; getInitRobotConf and isSetRobotNameShown
     * come from the inherited listener interfaces.
     */
    public interface RobotActivityViewModelListener extends ActivityViewModelListener, RobotListener, RobotNavigationController {
        DialogManager getDialogManager();

        AppIotManager getIotManager();

        AccountManager getAccountManager();

        WifiController getWifiController();

        SharedPreferences getSharedPrefs();
    }

    /**
     * The master controller needs the host's WifiController and initial configuration at
     * construction, so the listener must already provide both here.
     */
    public RobotActivityViewModel(RobotActivityViewModelListener listener) {
        super(listener);
        robotMasterController = new RobotMasterController(listener.getWifiController(), listener.getInitRobotConf());
        robotMasterController.setMultiMapActive(listener.getSharedPrefs().getBoolean(SETTING_MULTI_MAP, false));

        connectionStateListener = RxBus.getInstance().register(ConnectionStateChangedEvent.class, event -> onConnectionStateChanged(event));
        checkedNewFirmware = false;
    }

    /**
     * Every event updates the connected flag, but only a DISCONNECTED event with auto-reconnect
     * enabled reaches the retry logic. For example, 0 failed attempts schedules a reconnect after
     * 5 seconds, while 1 attempt logs an error and opens the error screen.
     */
    private void onConnectionStateChanged(ConnectionStateChangedEvent event) {
        Log.d(TAG, "onConnectionStateChanged state=" + event.getState());
        setConnected(event.getState() == RobotConnectionController.ConnectionState.CONNECTED);

        if (event.getState() == RobotConnectionController.ConnectionState.DISCONNECTED && robotMasterController.isAutoReconnectEnabled()) {
            Log.d(TAG, "disconnected (failed attempts: " + event.getFailedConnectionAttempts() + ")");

            if (event.getFailedConnectionAttempts() >= MAX_NUM_FAILED_CONNECTION_ATTEMPTS) {
                LoggingService.error(TAG, "connection attempts exceed max number of connection attempts",
                        new ConnectionException("connection attempts exceed max number of connection attempts"));
                getListener().navigateToErrorConnectingRobot();
            } else {
                // The retry has no subscribeOn, so the 5-second wait runs on RxJava's default
                // delay scheduler; results go to the main thread, and a second failure is only
                // logged.
                connectToRobotAfter(5) //
                        .compose(bindToLifecycle()) //
                        .observeOn(AndroidSchedulers.mainThread()) //
                        .subscribe(this::onRobotConnected, //
                                throwable -> Log.d(TAG, "fail again"));
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Log.d(TAG, "onCreate");
        super.onCreate(savedInstanceState);
        // The master controller is created before the connection starts, so its onCreate runs
        // before startLoadingAndConnect subscribes to a connection.
        robotMasterController.onCreate();
        startLoadingAndConnect(savedInstanceState);

        registerForExplorationStartedEvent();
    }

    private void registerForExplorationStartedEvent() {
        explorationStartedListener = RxBus.getInstance().register(ExplorationStartedEvent.class, //
                explorationStartedEvent -> onExplorationStarted(explorationStartedEvent));
    }

    /**
     * Registered in onResume and disposed in onPause, so pairing prompts only appear while the
     * screen is in the foreground.
     */
    private void registerForPairingStatusHasChangedListener() {
        pairingStatusHasChangedListener = RxBus.getInstance().register(RobotIsInPairingModeEvent.class, //
                RobotIsInPairingModeEvent -> onRobotIsInPairingModeEvent(RobotIsInPairingModeEvent));
    }

    /**
     * Pairing mode with no set-name screen asks the user through a dialog before finishing
     * pairing. Pairing mode during the set-name flow on a Chronos robot sends pairing-done
     * directly. When the robot is not in pairing mode, nothing happens.
     */
    private void onRobotIsInPairingModeEvent(RobotIsInPairingModeEvent robotIsInPairingModeEvent) {
        if (robotIsInPairingModeEvent.isInPairingMode() && !getListener().isSetRobotNameShown()) {
            showFinalizePairingDialog();
        }
        if (robotIsInPairingModeEvent.isInPairingMode() && getListener().isSetRobotNameShown() && robotMasterController.getRobotModel().isChronos()) {
            robotMasterController.getStatusCommandController().getPairingDoneRequest().sendOnce();
        }
    }

    /**
     * The toolbar still stays hidden while a connection is pending, because isToolbarVisible also
     * checks waitingForConnect.
     */
    private void onExplorationStarted(ExplorationStartedEvent event) {
        setToolbarVisible(true);
    }

    private void startLoadingAndConnect(Bundle savedInstanceState) {
        // Deferring makes requestUser run only on subscription, and doFinally starts the robot
        // connection once user loading ends for any reason: success, empty, error or disposal.
        Maybe.defer(() -> requestUser(savedInstanceState))
                // connect to robot after user is loaded. connecting to robot starts loading robot
                .doFinally(this::connectToRobot)
                .compose(binTransform()) //
                .subscribe(userViewModel -> { // onSuccess
                }, throwable -> // onError
                        LoggingService.error(TAG, "Robot activity view model error: " + throwable.getMessage(), throwable));
    }


    /**
     * Returns at once when the connection controller is already CONNECTED; otherwise it shows the
     * loading screen, marks waiting and connects without delay on an IO thread, handling results
     * on the main thread.
     */
    public void connectToRobot() {

        if (getRobotMasterController().getConnectionController().getState() == RobotConnectionController.ConnectionState.CONNECTED) {
            Log.d(TAG, "Robot is already connected!");
            return;
        }

        getListener().navigateToLoading();

        setWaitingForConnect(true);

        connectToRobotAfter(0) //
                .subscribeOn(Schedulers.io()) //
                .observeOn(AndroidSchedulers.mainThread()) //
                .compose(bindToLifecycle()) //
                .subscribe(this::onRobotConnected, this::onRobotConnectedError);
    }

    /**
     * Public entry point; connection results also arrive here through onNextRobotInfo.
     */
    public void updateRobotViewModel(RobotViewModel robotViewModel) {
        updateRobotViewModelInternal(robotViewModel);
    }

    /**
     * The steps run in order: read the selected configuration when subscribed, navigate to
     * set-name once if needed, wait secondsToConnect, then let the master controller connect. The
     * configuration is emitted only after the connection completes.
     */
    private Single<Configuration> connectToRobotAfter(long secondsToConnect) {
        LoggingService.debug(TAG, "connectToRobotAfter: " + secondsToConnect);
        return Single.defer(() -> getSelectedRobot()) // the selected robot is read only on subscription
                .doOnSuccess(configuration -> {
                    Log.d(TAG, "connect to selected robot = [" + configuration + "] with conf = [" + configuration.getHostConfiguration() + "]");
                    if (getListener().isSetRobotNameShown() && !wasNameRobotShown) {
                        wasNameRobotShown = true;
                        getListener().navigateToSetRobotName(configuration);
                    }
                })
                .delay(secondsToConnect, TimeUnit.SECONDS) //
                .flatMap(configuration -> // next emission happens only after connection is complete
                        robotMasterController.connectToRobot(configuration));
    }

    /**
     * When the host has no initial configuration, the error reaches onRobotConnectedError's
     * general branch in connectToRobot, which opens the error screen.
     */
    private Single<Configuration> getSelectedRobot() {
        final Configuration initRobotConf = getListener().getInitRobotConf();

        if (initRobotConf != null) {
            return Single.just(initRobotConf);
        } else {
            return Single.error(new Throwable("No robot selected"));
        }
    }


    /**
     * Clears the waiting state, marks the view as connected and publishes a RobotViewModel built
     * from the robot's current name and info, which may navigate to the map. Chronos robots then
     * get only the time sync.
     */
    public void onRobotConnected(Configuration configuration) {
        setWaitingForConnect(false);
        setConnected(true);
        LoggingService.debug(TAG, "onRobotConnected() called");
        final RobotModel robotModel = robotMasterController.getRobotModel();
        onNextRobotInfo(new RobotViewModel(configuration, robotModel.getName().get(), robotModel.getRobotInfo().get()));
        Log.d(TAG, "current mode: " + robotModel.getMode().get().name());
        if (robotModel.isChronos()) {
            handleTimeSynchronisationForChronos(robotModel);
            return;
        }
        // The firmware offer is held back during the set-name flow and while the robot is in
        // pairing mode.
        if (!getListener().isSetRobotNameShown() && !robotModel.getMode().get().equals(RobotStatus.Mode.PAIRING) && !robotModel.isChronos()) {
            offerFirmwareUpdateIfPossible(robotModel);
        }
    }

    private void handleTimeSynchronisationForChronos(RobotModel robotModel) {
        LoggingService.debug(TAG, "handling time zone sync");
        // During initial naming, the time zone is always sent, whatever the network.
        if (getListener().isSetRobotNameShown()) {
            LoggingService.debug(TAG, "initially setting the timezone");
            syncTimeZoneWithRespectToProtocolVersion(robotModel);
            return;
        }
        // Outside initial naming, a sync is only tried when the phone is on the robot's Wi-Fi.
        if (!isRobotInSameNetwork()) {
            LoggingService.debug(TAG, "TimeZone sync not possible from different network");
            return;
        }

        // Robots at protocol 6.36.0 or newer report a zone name and offset; if either is empty or
        // differs from the phone's, the named time zone is sent and the clock comparison is
        // skipped.
        if (robotModel.isMinProtocolVersionGiven(6, 36, 0)) {
            final RobotTimeZone robotTimeZone = robotModel.getRobotTimeZone().get();
            if (TextUtils.isEmpty(robotTimeZone.getZoneName()) || TextUtils.isEmpty(robotTimeZone.getZoneOffset()) //
                    || !isTimeZoneSameAsPhonesTimeZone(robotTimeZone) //
                    || !isOffsetSameAsPhonesTimeZoneOffset(robotTimeZone.getZoneOffset())) {
                LoggingService.debug(TAG, "timezone not yet set or wrong. Sending command");
                robotMasterController.getStatusCommandController().getSetTimeZoneRequest().sendOnceWithZoneName();
                return;
            }
        }

        // Reached by older robots, and by newer ones whose zone already matches, to resync only
        // when the clocks drift too far apart.
        final Calendar robotsCalendar = robotModel.getRobotStatus().get().getTime();
        if (isRobotTimeOff(robotsCalendar)) {
            LoggingService.debug(TAG, "TimeZone sync will be executed, time is off");
            syncTimeZoneWithRespectToProtocolVersion(robotModel);
        } else {
            LoggingService.debug(TAG, "no need to set time or offset or zonename");
        }
    }

    /**
     * Formats the phone's offset for the current instant, so daylight saving is included, giving
     * text such as "+0100" or "-0530". The comparison is an exact string match, so "+01:00" from
     * the robot counts as different and triggers a resend.
     */
    private boolean isOffsetSameAsPhonesTimeZoneOffset(String zoneOffset) {
        final Calendar calendar = Calendar.getInstance(TimeZone.getDefault());
        final SimpleDateFormat sdf = new SimpleDateFormat("Z"); // Note the capital Z
        sdf.setCalendar(calendar);
        return sdf.format(calendar.getTime()).equals(zoneOffset);
    }

    /**
     * Robots at protocol 6.36.0 or newer get the request that includes the zone name; older robots
     * get the legacy request.
     */
    private void syncTimeZoneWithRespectToProtocolVersion(RobotModel robotModel) {
        if (robotModel.isMinProtocolVersionGiven(6, 36, 0)) {
            LoggingService.debug(TAG, "Robot supports time zone name -- sending request");
            robotMasterController.getStatusCommandController().getSetTimeZoneRequest().sendOnceWithZoneName();
        } else {
            LoggingService.debug(TAG, "Robot does not support time zone name -- sending legacy request");
            robotMasterController.getStatusCommandController().getSetTimeZoneRequest().sendOnce();
        }
    }

    /**
     * Exact, case-sensitive match of the robot's zone name against the phone's default zone ID,
     * for example "Europe/Berlin".
     */
    private boolean isTimeZoneSameAsPhonesTimeZone(RobotTimeZone robotTimeZone) {
        final TimeZone tz = Calendar.getInstance(TimeZone.getDefault()).getTimeZone();
        final String id = tz.getID();

        return robotTimeZone.getZoneName().equals(id);
    }

    /**
     * Returns false when there is no controller, no current SSID or an empty display SSID.
     * Otherwise it checks whether the phone's SSID contains the robot's, so "Home-5G" matches a
     * robot on "Home".
     */
    private boolean isRobotInSameNetwork() {
        if (getListener().getWifiController() == null) {
            LoggingService.warn(TAG, "WifiController is null");
            return false;
        }

        if (getListener().getWifiController().getCurrentSsid() == null) {
            return false;
        }
        final String phoneWifi = getListener().getWifiController().getCurrentSsid().toDisplayString();
        if (TextUtils.isEmpty(phoneWifi)) {
            return false;
        } else {
            return phoneWifi.contains(robotMasterController.getRobotModel().getWifiSsid().get().toDisplayString());
        }
    }

    private boolean isRobotTimeOff(Calendar robotTime) {
        // check if robot time differs from the phone time by more than TIME_OFFSET_TOLERANCE_IN_MILLIS
        if (robotTime == null) {
            LoggingService.warn(TAG, "robot calendar is null");
            return false;
        }
        final Date currentClientTime = Calendar.getInstance().getTime();
        final Date robotTimeByRS3API = robotTime.getTime();
        if (robotTimeByRS3API == null || currentClientTime == null) {
            LoggingService.warn(TAG, "robotTime or currentClientTime is null");
        }
        // Compares epoch milliseconds, so the calendars' time zones play no part, and abs counts a
        // robot clock that is ahead or behind. For example, a 299000 ms gap is accepted, while a
        // 301000 ms gap is off.
        final boolean timeIsOff = Math.abs((currentClientTime.getTime() - robotTimeByRS3API.getTime())) > TIME_OFFSET_TOLERANCE_IN_MILLIS;
        return timeIsOff;
    }


    /**
     * The pairing-done command is sent only when the dialog completes. The subscription lives
     * until the activity is destroyed, and a dialog cancellation is not logged, through
     * onDialogError.
     */
    private void showFinalizePairingDialog() {
        getListener().getDialogManager() //
                .showInfoDialogCustomActions(R.string.dialog_finalize_pairing_title, R.string.dialog_finalize_pairing_msg, R.string.dialog_finalize_pairing_action, R.string.firmware_available_dialog_negative_action) //
                .subscribeOn(AndroidSchedulers.mainThread()) //
                .doOnComplete(() -> sendFinalizePairingCommand()) //
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(() -> {// onComplete
                }, //
                        this::onDialogError // onError
                );
    }

    private void sendFinalizePairingCommand() {
        robotMasterController.getStatusCommandController().getPairingDoneRequest().sendOnce();
    }


    /**
     * The flag is flipped before the check, so repeated connections in one view model start at
     * most one firmware lookup.
     */
    public void offerFirmwareUpdateIfPossible(RobotModel robotModel) {
        if (!checkedNewFirmware) {
            checkedNewFirmware = true;
            initiateFWUpdatingProcess(robotModel);
        }
    }

    /**
     * The latest firmware for the robot's unique ID is compared with the installed firmware using
     * equals, so any difference counts as new, not only a higher version. Android O and newer
     * offer the update directly; older versions first check the network. Without a unique ID, only
     * an error is logged.
     */
    private void initiateFWUpdatingProcess(RobotModel robotModel) {
        if (robotModel.getRobotInfo().get().getUniqueId() != null) {
            final FirmwareManagerImpl firmwareManager = new FirmwareManagerImpl();
            firmwareManager.getLatestAvailableFirmware(robotModel.getRobotInfo().get().getUniqueId()) //
                           .map(latestFw -> !latestFw.equals(robotModel.getFirmware())) //
                           .flatMapCompletable(isNewVersion -> {
                               if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                   return showDialogIfNewFirmwareForOreo(isNewVersion);
                               } else {
                                   return showDialogIfNewFirmware(isNewVersion);
                               }
                           }) //
                           .compose(bindUntilEvent(ActivityEvent.DESTROY)) //
                           .subscribe(() -> {// onComplete
                                      },  //
                                   this::onDialogError // onError
                           );
        } else {
            final IllegalStateException exception = new IllegalStateException("no uniqueId present");
            LoggingService.error(TAG, "Robot Id was not present when offering a FW-Update", exception);
        }
    }

    /**
     * Used on Android Oreo and newer: offers the firmware update without checking whether an update is possible from the current network.
     * {@link Build.VERSION_CODES} O
     */
    private CompletableSource showDialogIfNewFirmwareForOreo(final Boolean isNewVersion) {
        if (isNewVersion) {
            return showFirmwareAvailableDialog();
        } else {
            return Completable.complete();
        }
    }

    /**
     * Completion of the dialog leads to the firmware-available screen.
     */
    private CompletableSource showFirmwareAvailableDialog() {
        return getListener().getDialogManager() //
                             .showInfoDialogCustomActions(R.string.firmware_available_dialog_title, //
                                     R.string.firmware_available_dialog_message, //
                                     R.string.firmware_available_dialog_positive_action, //
                                     R.string.firmware_available_dialog_negative_action) //
                             .doOnComplete(() -> getListener().navigateToFirmwareAvailable());
    }

    /**
     * Before Android O, a new firmware that cannot be installed from the current network produces
     * an info dialog naming the robot's Wi-Fi instead of the offer.
     */
    private CompletableSource showDialogIfNewFirmware(final Boolean isNewVersion) {
        if (isNewVersion) {
            if (isFirmwareUpdatePossible()) {
                return showFirmwareAvailableDialog();
            } else {
                LoggingService.debug(TAG, "FW cannot be updated when connected via IOT and not in the same Wifi network.");
                final String robotWifi = robotMasterController.getRobotModel().getWifiSsid().get().toString();
                return getListener().getDialogManager() //
                        .showInfoDialogWithMessageIdAndVariable( //
                                R.string.firmware_available_dialog_title, //
                                R.string.firmware_available_but_not_possible_msg, //
                                robotWifi) //
                        .compose(bindToLifecycle());
            }
        } else {
            return Completable.complete();
        }
    }

    private boolean isFirmwareUpdatePossible() {
        return NetworkUtils.isFWUpdatePossible(robotMasterController, getListener().getWifiController());
    }

    /**
     * A dialog cancellation is treated as a normal user choice and is not logged.
     */
    private void onDialogError(Throwable error) {
        if (!(error instanceof RobDialogCancellationException)) {
            LoggingService.error(TAG, "New dialog error", error);
        }
    }

    private void onNextRobotInfo(RobotViewModel robotViewModel) {
        updateRobotViewModel(robotViewModel);
    }

    /**
     * Stores the model and goes to the map unless the set-name flow is showing and no name has
     * been entered yet. For example, with set-name shown and wasNameRobotInput false it stays;
     * after setWasNameRobotInput(true), the next update navigates.
     */
    private void updateRobotViewModelInternal(RobotViewModel robotViewModel) {
        this.robotViewModel = robotViewModel;

        if (isWasNameRobotInput() || !getListener().isSetRobotNameShown()) {
            getListener().navigateToMap();
        }
    }

    private void onRobotConnectedError(Throwable throwable) {
        // A cancellation ends silently. An unsupported robot shows a dialog that leads back to
        // robot search. Any other error leads to the error screen.
        if (throwable instanceof CancellationException) {
            return;
        } else if (throwable instanceof RobotNotSupportedException) {
            showRobotNotSupportedDialog();
        } else {
            LoggingService.error(TAG, "exception in connecting to robot:", throwable);
            getListener().navigateToErrorConnectingRobot();
        }
    }

    /**
     * Completion of the dialog sends the user back to the onboarding robot search; the dialog has
     * no cancel path of its own.
     */
    private void showRobotNotSupportedDialog() {
        getListener().getDialogManager().showInfoDialogByResourceIds(R.string.robot_not_supported_title, R.string.robot_not_supported_msg) //
                .subscribe( //
                        () -> getListener().navigateToOnboardingActivitySearch(), // onComplete
                        throwable -> // onError
                                LoggingService.error(TAG, "Error on Robot-Not-Supported dialog", throwable)
                );
    }


    @Override
    public void onPause() {
        Log.d(TAG, "onPause");
        super.onPause();
        // The pairing subscription is disposed here, mirroring its registration in onResume, so it
        // never outlives the foreground phase.
        robotMasterController.onPause();
        unregisterForPairingStatusHasChangedListener();
    }

    @Override
    public void onStop() {
        Log.d(TAG, "onStop");
        super.onStop();
        robotMasterController.onStop();
    }

    @Override
    public void onStart() {
        Log.d(TAG, "onStart");
        super.onStart();
        robotMasterController.onStart();
    }

    /**
     * Registers the pairing listener on every resume; because onPause disposes it, at most one
     * such subscription exists at a time.
     */
    @Override
    public void onResume() {
        Log.d(TAG, "onResume");
        super.onResume();
        if (robotMasterController == null) {
            LoggingService.error(TAG, "robot master controller is null on resume",
                    new IllegalStateException("robot master controller is null on resume"));
            getListener().navigateToOnboardingActivitySearch();
        }
        robotMasterController.onResume();
        registerForPairingStatusHasChangedListener();
    }

    /**
     * Disposes the subscriptions made in the constructor and onCreate; the pairing one was already
     * removed in onPause.
     */
    @Override
    public void onDestroy() {
        Log.d(TAG, "onDestroy");
        super.onDestroy();
        robotMasterController.onDestroy();
        connectionStateListener.dispose();
        unregisterExplorationStartedEventListener();
    }

    /**
     * Setting the field to null after dispose makes a repeated call do nothing.
     */
    private void unregisterExplorationStartedEventListener() {
        if (explorationStartedListener != null) {
            explorationStartedListener.dispose();
            explorationStartedListener = null;
        }
    }

    /**
     * Setting the field to null after dispose makes the onPause call do nothing when no
     * subscription is active.
     */
    private void unregisterForPairingStatusHasChangedListener() {
        if (pairingStatusHasChangedListener != null) {
            pairingStatusHasChangedListener.dispose();
            pairingStatusHasChangedListener = null;
        }
    }

    public RobotViewModel getRobotViewModel() {
        return robotViewModel;
    }

    public RobotMasterController getRobotMasterController() {
        return robotMasterController;
    }

    /**
     * Forwards to the host, so the host owns the IoT manager.
     */
    @Override // transitive delegation
    public AppIotManager getIotManager() {
        return getListener().getIotManager();
    }

    @Bindable
    public boolean isWaitingForConnect() {
        return waitingForConnect;
    }

    public void setWaitingForConnect(boolean waitingForConnect) {
        this.waitingForConnect = waitingForConnect;
        notifyPropertyChanged(BR.waitingForConnect);
    }

    /**
     * A pending connection hides the toolbar whatever toolbarVisible holds.
     */
    @Bindable
    public boolean isToolbarVisible() {
        return !isWaitingForConnect() && toolbarVisible;
    }

    public void setToolbarVisible(boolean toolbarVisible) {
        this.toolbarVisible = toolbarVisible;
        notifyPropertyChanged(BR.toolbarVisible);
    }


    /**
     * Without a loaded user nothing happens; a successful logout opens the onboarding login
     * screen, and a failure is only logged.
     */
    public void logoutUser() {
        final UserViewModel userViewModel = getUserViewModel();
        if (userViewModel == null) {
            return;
        }

        getListener().getAccountManager().logout(userViewModel) //
                .compose(bindToLifecycle()) //
                .subscribe( //
                        () -> getListener().navigateToOnboardingActivityLogin(), //
                        throwable -> LoggingService.error(TAG, "Logout failed", throwable));
    }

    @Bindable
    public boolean isShowLogo() {
        return showLogo;
    }

    public void setShowLogo(boolean newValue) {
        this.showLogo = newValue;
        notifyPropertyChanged(BR.showLogo);
    }

    @Bindable
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(BR.title);
    }

    /**
     * Not bindable; connection events and onRobotConnected keep it up to date.
     */
    public boolean isConnected() {
        return connected;
    }

    public void setConnected(boolean connected) {
        this.connected = connected;
    }

    /**
     * Read by updateRobotViewModelInternal to allow map navigation while the set-name flow is
     * still showing.
     */
    public void setWasNameRobotInput(boolean wasNameRobotInput) {
        this.wasNameRobotInput = wasNameRobotInput;
    }

    public boolean isWasNameRobotInput() {
        return wasNameRobotInput;
    }
}
