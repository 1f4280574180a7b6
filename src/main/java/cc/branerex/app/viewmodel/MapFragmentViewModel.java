/*
 * Mirrors a robot model into data-binding properties for a map screen and forwards the screen's
 * clicks to the robot controller, the current map state or the fragment listener. The constructor
 * registers this object as the controller's view-model listener and subscribes to active-map
 * changes. Each onResume seeds values from the model and subscribes to robot streams and RxBus
 * events. onPause clears the listener and disposes the subscriptions kept in fields. The
 * controller pushes MapState objects through updateView, and many derived visibility properties
 * are computed from that state and from the loading flag. Robot flags and the task history can
 * open one error dialog at a time, and RxBus pairing events switch the loading spinner and sync
 * message on and off.
 */
package cc.branerex.app.viewmodel;

import android.app.AlertDialog;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;

import cc.branerex.app.BR;
import cc.branerex.app.R;
import cc.branerex.app.customization.AppFeatureSet;
import cc.branerex.app.event.ConnectionStateChangedEvent;
import cc.branerex.app.event.DataSyncEvent;
import cc.branerex.app.event.PairingDoneRequestSentEvent;
import cc.branerex.app.event.RobotIsInPairingModeEvent;
import cc.branerex.app.logging.LoggingService;
import cc.branerex.app.map.MapController;
import cc.branerex.app.map.state.EditMapState;
import cc.branerex.app.map.state.ExploreMapState;
import cc.branerex.app.map.state.MainMapState;
import cc.branerex.app.map.state.MapState;
import cc.branerex.app.map.state.Rob2FallbackState;
import cc.branerex.app.map.state.Rob2State;
import cc.branerex.app.map.state.SpotSelectionRob2State;
import cc.branerex.app.map.state.SpotSelectionState;
import cc.branerex.app.map.state.TargetPointSelectionRob2State;
import cc.branerex.app.map.state.TargetPointSelectionState;
import cc.branerex.app.robot.controller.RobotConnectionController;
import cc.branerex.app.robot.controller.RobotMasterController;
import cc.branerex.app.sdkuilib.event.RxBus;
import cc.branerex.app.ui.dialogs.DialogManager;
import cc.branerex.app.ui.menus.MapMenu;
import cc.branerex.app.utils.RobotLogicUtils;
import cc.branerex.app.utils.RobotStatusMapper;
import cc.branerex.app.viewmodel.binder.BaseItemBinder;
import cc.branerex.app.viewmodel.binder.ItemBinder;
import cc.branerex.app.viewmodel.listener.MapViewModelListener;
import cc.branerex.robartsdk2.datatypes.BatteryStatus;
import cc.branerex.robartsdk2.datatypes.MapInfo;
import cc.branerex.robartsdk2.datatypes.RobotFlagType;
import cc.branerex.robartsdk2.datatypes.RobotFlags;
import cc.branerex.robartsdk2.datatypes.RobotStatus;
import cc.branerex.robartsdk2.datatypes.TaskHistory;
import cc.branerex.robartsdk2.datatypes.TaskHistoryEntry;
import cc.branerex.robartsdk2.datatypes.TaskState;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Plays three listener roles. It receives MapState and menu callbacks from the master controller.
 * It receives not-localized updates from its own indicator view model and tip navigation from its
 * own exploration-tips view model.
 */
public class MapFragmentViewModel extends BaseRobotFragmentViewModel<MapFragmentViewModel.MapFragmentViewModelListener> implements RobotMasterController.RobotMasterControllerListener,
        NotLocalizedIndicationViewModel.NotLocalizedIndicationListener, ExplorationTipsViewModel.ExplorationTipsListener {

    private static final String TAG = MapFragmentViewModel.class.getName();

    /**
     * Supplies the robot model, the connection state and action commands. This view model
     * registers itself on it in the constructor and in each onResume, and clears that registration
     * in onPause.
     */
    private final RobotMasterController robotMasterController;
    private int batteryLevel;
    private boolean charging;
    /**
     * Holds the last MapState passed to updateView. It is null until the first push, so every
     * instanceof test on it is false before then.
     */
    private MapState currentState;
    /**
     * Holds the localized display text for the robot mode, not the enum, so isErrorMode compares
     * strings. Only setMode writes it.
     */
    private String mode;
    private final boolean isTargetPointEnabled;
    private final boolean isSpotCleanEnabled;
    private ExplorationTipsViewModel exploreTipsViewModel;

    /**
     * Holds the dialog last built by showErrorDialog. It is kept so a second error does not stack
     * another dialog, and so a flag set without errors can dismiss it.
     */
    private AlertDialog errorDialog;

    /**
     * These RxBus and map-info subscriptions are kept in fields because unregisterAll disposes
     * them by hand. The streams composed with bindToLifecycle are not kept in fields.
     */
    private Disposable connectionStateListener;

    private Disposable syncListener;
    private String syncMessage = "";

    private Disposable pairingDoneRequestSentListener;
    private Disposable pairingStatusHasChangedListener;

    /**
     * Starts true so the spinner shows until the first MapState reaches updateView. The pairing
     * flow can set it true again later.
     */
    private boolean loading = true;
    private Disposable activeMapInfoListener;

    /**
     * Latched true by the first updateView call. From then on updateView no longer clears loading.
     */
    private boolean showMap = false;

    private String cleaningTime;
    private String roomCleaning;
    private String roomToClean;
    private boolean isMoreRoomsToClean;
    private boolean isMoreRoomsCleaned;
    private String lastRoomCleaned;
    private int roomCleaningTime;
    private int roomCleaningProgress;
    private boolean isCleaningProgressVisible;
    private boolean lastRoomCleanedVisible;
    private boolean roomToCleanVisible;
    private boolean isNotLocalizedMessageShown = false;
    private String notLocalizedMessage;
    private String infoMessage;
    private boolean isInfoMessageShown;
    private boolean cleaning;
    private int cleaningPower;
    private boolean connected;
    private boolean waterTankAttached;

    // Not localized indicator
    private final NotLocalizedIndicationViewModel notLocalizedIndicationViewModel;

    // Event log
    private final EventLogViewModel eventLogViewModel;

    public MapFragmentViewModel(MapFragmentViewModelListener listener, RobotMasterController robotMasterController) {
        super(listener);
        this.robotMasterController = robotMasterController;
        // Registers this object so controller callbacks such as updateView reach it before the
        // first onResume.
        this.robotMasterController.setViewModelListener(this);
        // Passes this as the second argument, matching the NotLocalizedIndicationListener role
        // this class implements.
        notLocalizedIndicationViewModel = new NotLocalizedIndicationViewModel(listener, this);
        eventLogViewModel = new EventLogViewModel(listener, robotMasterController.getRobotModel());
        // Subscribes before the first resume. The null guard in subscribeOnActiveMapInfo stops the
        // onResume call from adding a second subscription while this one is still live.
        subscribeOnActiveMapInfo();
        isTargetPointEnabled = AppFeatureSet.isTargetPointEnabled();
        isSpotCleanEnabled = AppFeatureSet.isSpotCleanEnabled();
        // Reads the current flags synchronously with get(), so waterTankAttached is set before the
        // flag stream is subscribed in onResume.
        setWaterTankAttached(RobotLogicUtils.checkIfWaterTanksIsAttached(robotMasterController.getRobotModel().getRobotFlags().get()));
        // Seeds the field from the robot's stored cleaning parameter. setCleaningPower sends a
        // request only when its argument differs from this field.
        this.cleaningPower = robotMasterController.getRobotModel().getCleaningParameterSet().get().getCleaningParam();
        setCleaningPower(cleaningPower);
        // Passes this as the ExplorationTipsListener, so tip next and previous callbacks come back
        // here and are forwarded to the fragment listener.
        exploreTipsViewModel = new ExplorationTipsViewModel(this);
    }

    /**
     * Does nothing while a subscription is live. unsubscribeOnActiveMapInfo nulls the field so a
     * later call can subscribe again.
     */
    private void subscribeOnActiveMapInfo() {
        if (activeMapInfoListener != null) {
            return;
        }
        activeMapInfoListener = robotMasterController.getRobotModel().getActiveMapInfo()
                .subscribe(this::onActiveMapInfoChanged, this::onErrorActiveMapInfo);
    }

    /**
     * Disposing and then nulling keeps the subscribe guard consistent across repeated pause and
     * resume cycles.
     */
    private void unsubscribeOnActiveMapInfo() {
        if (activeMapInfoListener == null) {
            return;
        }
        activeMapInfoListener.dispose();
        activeMapInfoListener = null;
    }

    private void unregisterForConnectionState() {
        if (connectionStateListener == null) {
            return;
        }
        connectionStateListener.dispose();
        connectionStateListener = null;
    }

    private void onErrorActiveMapInfo(Throwable throwable) {
        LoggingService.error(TAG, "Error on updating activeMapInfo", throwable);
    }

    /**
     * Only refreshes the mapName binding, which reads the name from the listener, so the MapInfo
     * argument itself is only logged.
     */
    private void onActiveMapInfoChanged(MapInfo mapInfo) {
        LoggingService.debug(TAG, "active MapInfo has changed: " + mapInfo.toString());
        updateMapName();
    }

    private void onConnectionStateChanged(ConnectionStateChangedEvent connectionState) {
        LoggingService.debug(TAG, "connection state changed to: " + connectionState.getState().name());
        // Only CONNECTED counts as connected. Every other connection state sets connected to
        // false.
        setConnected(connectionState.getState() == RobotConnectionController.ConnectionState.CONNECTED);
    }

    /**
     * Seeds the value from get() before following the observable, so the binding holds a value
     * even before the first emission. Stream errors go to reportAndPropagate.
     */
    private void registerForChargingState() {
        setCharging(checkIfCharging(robotMasterController.getRobotModel().getChargingState().get()));
        robotMasterController.getRobotModel().getChargingState().getObservable()
                .map(this::checkIfCharging)
                .compose(bindToLifecycle())
                .subscribe(this::setCharging, throwable -> LoggingService.reportAndPropagate(TAG, "error registerForChargingState", throwable));
    }

    private void registerForRobotMode() {
        setMode(robotMasterController.getRobotModel().getMode().get());
        robotMasterController.getRobotModel().getMode().getObservable()
                .compose(bindToLifecycle())
                .subscribe(this::setMode, throwable -> LoggingService.reportAndPropagate(TAG, "error registerForRobotMode", throwable));
    }

    private void registerForBatteryLevel() {
        setBatteryLevel(robotMasterController.getRobotModel().getBatteryLevel().get());
        robotMasterController.getRobotModel().getBatteryLevel().getObservable()
                .compose(bindToLifecycle())
                .subscribe(this::setBatteryLevel, throwable -> LoggingService.reportAndPropagate(TAG, "error registerForBatteryLevel", throwable));
    }

    /**
     * Unlike the charging, mode and battery streams, the task-history and flag streams are moved
     * to the Android main thread, because their handlers may inflate views and show a dialog.
     */
    private void registerForTaskHistory() {
        robotMasterController.getRobotModel().getTaskHistory().getObservable()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onNextTaskHistory, throwable -> LoggingService.reportAndPropagate(TAG, "error getting TaskHistory", throwable));
    }

    /**
     * There is no null check here. The field is expected to have been disposed and cleared by
     * unregisterAll in onPause before the next onResume calls this.
     */
    private void registerForConnectionState() {
        connectionStateListener = RxBus.getInstance().register(ConnectionStateChangedEvent.class,
                this::onConnectionStateChanged);
    }

    /**
     * Only the newest entry, the last in the list, is inspected. For a three-entry history whose
     * third entry has state INTERRUPTED_WATER_TANK_REMOVED, the water-tank dialog opens whatever
     * the first two entries say.
     */
    private void onNextTaskHistory(TaskHistory taskHistory) {
        List<TaskHistoryEntry> log = taskHistory.getTaskHistoryEntries();

        // A null or empty history is logged as an error only while the controller reports a
        // connection. Otherwise it returns silently.
        if (log == null || log.isEmpty()) {
            if (robotMasterController.isConnectionStateConnected()) {
                LoggingService.error(TAG, "TaskHistory is empty or null", new IllegalArgumentException("Empty TaskHistory"));
            }
            return;
        }

        int logSize = log.size();

        if (log.get(logSize - 1).getState() == TaskState.INTERRUPTED_WATER_TANK_REMOVED) {
            showErrorDialog(R.drawable.ic_water_tank_inserted, R.string.error_screen_water_tank_removed_title,
                    R.string.error_screen_water_tank_removed_description);
        }
    }

    private void registerForRobotFlags() {
        robotMasterController.getRobotModel().getRobotFlags().getObservable()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::updateErrorStates, throwable -> LoggingService.reportAndPropagate(TAG, "error getting RobotFlags", throwable));
    }

    /**
     * Runs on every flag emission. It first updates the water-tank binding, then picks at most one
     * error to show, and always ends with showErrorDialog.
     */
    private void updateErrorStates(RobotFlags robotFlags) {
        setWaterTankAttached(checkIfWaterTanksIsAttached(robotFlags));

        // Zero stands for no error. showErrorDialog treats icon 0 as a request to dismiss.
        @DrawableRes int icon = 0;
        @StringRes int title = 0;
        @StringRes int description = 0;

        // The checks run in order and each match overwrites the previous one, so the last matching
        // check wins. From highest priority down: any error-list entry, safety stop, drop sensor,
        // empty water tank, main brush, side brush, wheel, battery. For example, notifications
        // holding both BATTERY_LOW and STUCK_WHEEL end with the wheel dialog.
        if (robotFlags.getNotReady().contains(RobotFlagType.BATTERY_CRITICAL) || robotFlags.getNotification().contains(RobotFlagType.BATTERY_LOW)) {
            icon = R.drawable.ic_error_battery;
            title = R.string.error_screen_battery_title;
            description = R.string.error_screen_battery_description;
        }

        if (robotFlags.getNotification().contains(RobotFlagType.STUCK_WHEEL)) {
            icon = R.drawable.ic_error_wheel;
            title = R.string.error_screen_wheel_title;
            description = R.string.error_screen_wheel_description;
        }

        if (robotFlags.getNotification().contains(RobotFlagType.STUCK_SIDE_BRUSH)) {
            icon = R.drawable.ic_error_side_brush;
            title = R.string.error_screen_sidebrush_title;
            description = R.string.error_screen_sidebrush_description;
        }

        if (robotFlags.getNotification().contains(RobotFlagType.STUCK_MAIN_BRUSH) || robotFlags.getNotification().contains(RobotFlagType.MAIN_BRUSH_MISSING)) {
            icon = R.drawable.ic_error_main_brush;
            title = R.string.error_screen_mainbrush_title;
            description = R.string.error_screen_mainbrush_description;
        }

        // Requires both WATER_TANK_EMPTY and WATER_TANK_INSERTED. An empty flag without the
        // inserted flag selects nothing here.
        if (robotFlags.getNotification().contains(RobotFlagType.WATER_TANK_EMPTY) && robotFlags.getNotification().contains(RobotFlagType.WATER_TANK_INSERTED)) {
            icon = R.drawable.ic_water_tank_empty;
            title = R.string.error_screen_water_tank_empty_title;
            description = R.string.error_screen_water_tank_empty_description;
        }

        if (robotFlags.getNotReady().contains(RobotFlagType.STUCK_DROP_SENSOR)) {
            icon = R.drawable.ic_error_drop_sensor;
            title = R.string.error_screen_dropsensor_title;
            description = R.string.error_screen_dropsensor_description;
        }

        if (robotFlags.getNotReady().contains(RobotFlagType.SAFETY_SUPERVISOR_SAFETY_STOP)) {
            icon = R.drawable.ic_safety_stop;
            title = R.string.error_screen_safety_halt_title;
            description = R.string.error_screen_safety_halt_description;
        }

        // Any entry in the error list, whatever its type, overrides all the specific cases above.
        if (robotFlags.getError().size() > 0) {
            icon = R.drawable.ic_error_safety;
            title = R.string.error_screen_safetystop_title;
            description = R.string.error_screen_safetystop_description;
        }

        // This runs for every emission, so a flag set matching none of the cases dismisses
        // whatever dialog is open, including one raised from the task history.
        showErrorDialog(icon, title, description);
    }

    /**
     * A non-zero icon builds and shows a dialog from the dialog_error_body layout, and a zero icon
     * dismisses the stored dialog. While a dialog is showing, further non-zero requests return
     * early, so the first error stays on screen even if a different one arrives.
     */
    public void showErrorDialog(@DrawableRes int icon, @StringRes int title, @StringRes int description) {
        if (icon != 0) {
            if (errorDialog != null && errorDialog.isShowing()) {
                return;
            }

            // Inflates with a null parent because the view is handed to the dialog manager instead
            // of being attached here.
            View v = getListener().getLayoutInflater().inflate(R.layout.dialog_error_body, null);

            AppCompatImageView errorImg = v.findViewById(R.id.img_error);
            errorImg.setImageResource(icon);
            TextView errorTitle = v.findViewById(R.id.title_error);
            errorTitle.setText(title);
            TextView errorMessage = v.findViewById(R.id.message_error);
            errorMessage.setText(description);

            // Keeps the returned dialog in errorDialog so later calls can check isShowing or
            // dismiss it.
            errorDialog = getListener().getDialogManager().showInfoDialogWithCustomView(v);
            errorDialog.show();
        } else {
            if (errorDialog != null) {
                errorDialog.dismiss();
            }
        }
    }

    /**
     * Returns true only for CHARGING. Every other charging state maps to false.
     */
    private boolean checkIfCharging(BatteryStatus.ChargingState chargingState) {
        return chargingState == BatteryStatus.ChargingState.CHARGING;
    }

    /**
     * Scans only the notification list, not the not-ready or error lists. The first
     * WATER_TANK_INSERTED entry returns true.
     */
    private boolean checkIfWaterTanksIsAttached(RobotFlags robotFlags) {
        for (RobotFlagType rawFlag : robotFlags.getNotification()) {
            if (rawFlag.equals(RobotFlagType.WATER_TANK_INSERTED)) {
                Log.d(TAG, "Water tank is inserted -- it's wet!");
                return true;
            }
        }
        Log.d(TAG, "Dry cleaning");
        return false;
    }


    /********************
     Map state and UI
     *******************/

    public void updateMapName() {
        // getMapName reads the name from the listener on each call, so this notification makes
        // bound views fetch the current name.
        notifyPropertyChanged(BR.mapName);
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d(TAG, "onResume");
        eventLogViewModel.onResume();
        // Registers again because onPause set the controller's view-model listener to null.
        robotMasterController.setViewModelListener(this);
        // Seeds connected from the controller's current state, since the RxBus registration below
        // only delivers ConnectionStateChangedEvent events.
        setConnected(robotMasterController.isConnectionStateConnected());
        notLocalizedIndicationViewModel.onResume();

        // Clears any sync or pairing text left over from before the pause.
        setSyncMessage("");
        // The field-held subscriptions were disposed in onPause, so each resume subscribes again.
        registerAllListeners();
    }

    private void registerAllListeners() {
        registerForSyncMessages();
        registerForPairingDoneRequestSentEvent();
        registerForBatteryLevel();
        registerForRobotFlags();
        registerForRobotMode();
        registerForChargingState();
        // On the first resume this is a no-op, because the subscription made in the constructor is
        // still live.
        subscribeOnActiveMapInfo();
        registerForTaskHistory();
        registerForConnectionState();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.d(TAG, "onPause");
        // Clears the registration so controller callbacks stop arriving while paused. onResume
        // sets it back.
        robotMasterController.setViewModelListener(null);
        eventLogViewModel.onPause();
        notLocalizedIndicationViewModel.onPause();
        // Releases only the field-held disposables. The streams composed with bindToLifecycle are
        // not disposed here.
        unregisterAll();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        notLocalizedIndicationViewModel.onDestroy();
        // onPause normally has already cleared this field. The null guard makes the repeated
        // release harmless.
        if (connectionStateListener != null) {
            connectionStateListener.dispose();
            connectionStateListener = null;
        }
    }

    private void unregisterAll() {
        unregisterForSyncMessages();
        unregisterForPairingDoneRequestSentEvent();
        // The pairing-status listener may still be live if no pairing-mode exit arrived before the
        // pause, so it is released here as well.
        unregisterForPairingStatusHasChangedListener();
        unsubscribeOnActiveMapInfo();
        unregisterForConnectionState();
    }

    private void unregisterForPairingDoneRequestSentEvent() {
        if (pairingDoneRequestSentListener != null) {
            pairingDoneRequestSentListener.dispose();
            pairingDoneRequestSentListener = null;
        }
    }

    private void unregisterForSyncMessages() {
        if (syncListener != null) {
            syncListener.dispose();
            syncListener = null;
        }
    }

    private void unregisterForPairingStatusHasChangedListener() {
        if (pairingStatusHasChangedListener != null) {
            pairingStatusHasChangedListener.dispose();
            pairingStatusHasChangedListener = null;
        }
    }

    /**
     * Maps the enum to a string resource id through RobotStatusMapper, then resolves it to
     * localized text.
     */
    private String mapModeToString(RobotStatus.Mode mode) {
        return getString(RobotStatusMapper.map(mode));
    }

    private void registerForSyncMessages() {
        syncListener = RxBus.getInstance().register(DataSyncEvent.class, this::onDataSyncUpdate);
    }

    private void registerForPairingDoneRequestSentEvent() {
        pairingDoneRequestSentListener = RxBus.getInstance().register(PairingDoneRequestSentEvent.class, this::onPairingDoneRequestSentEvent);
    }

    /**
     * First step of the pairing flow: it turns the spinner on, shows the finalize-pairing text and
     * starts listening for pairing-mode changes. onRobotIsInPairingModeEvent performs the second
     * step.
     */
    private void onPairingDoneRequestSentEvent(PairingDoneRequestSentEvent pairingDoneRequestSentEvent) {
        setLoading(true);
        setSyncMessage(getListener().getAppContext().getResources().getString(R.string.finalize_pairing_progress));
        pairingStatusHasChangedListener = RxBus.getInstance().register(RobotIsInPairingModeEvent.class, this::onRobotIsInPairingModeEvent);
    }

    private void onRobotIsInPairingModeEvent(RobotIsInPairingModeEvent robotIsInPairingModeEvent) {
        // Hide loading spinner as soon as robot goes from pairing mode to non pairing mode
        if (!robotIsInPairingModeEvent.isInPairingMode() && isLoading()) {
            // The isLoading guard and the disposal below mean only the first exit from pairing
            // mode clears the spinner. Later events are ignored.
            setLoading(false);
            setSyncMessage("");
            unregisterForPairingStatusHasChangedListener();
        }
    }

    private void onDataSyncUpdate(DataSyncEvent dataSyncEvent) {
        // Passes the event's sync state to getString, and the resulting text replaces the sync
        // message.
        setSyncMessage(getString(dataSyncEvent.getSyncState()));
    }

    @Bindable
    public String getSyncMessage() {
        return syncMessage;
    }

    public void setSyncMessage(String message) {
        syncMessage = message;
        notifyPropertyChanged(BR.syncMessage);
    }

    @Bindable
    public boolean isConnected() {
        return connected;
    }

    public void setConnected(boolean connected) {
        this.connected = connected;
        notifyPropertyChanged(BR.connected);
    }

    @Bindable
    public boolean isShowCleaningPower() {
        // True only while cleaning and showing MainMapState or Rob2FallbackState. It depends on
        // both values, so setMode and setCurrentState both notify it.
        return isCleaning() && (currentState instanceof MainMapState || currentState instanceof Rob2FallbackState);
    }

    @Bindable
    public String getMode() {
        return mode;
    }

    @Bindable
    public boolean isErrorMode() {
        // Compares the stored mode text with the localized NOT_READY text.
        return mode.equals(mapModeToString(RobotStatus.Mode.NOT_READY));
    }

    private void setMode(RobotStatus.Mode mode) {
        // Updates the cleaning flag first, so isShowCleaningPower sees the new value when
        // showCleaningPower is notified below.
        setIsCleaning(mode == RobotStatus.Mode.CLEANING);
        this.mode = mapModeToString(mode);
        notifyPropertyChanged(BR.mode);
        notifyPropertyChanged(BR.showCleaningPower);
        notifyPropertyChanged(BR.errorMode);
    }

    @Bindable
    public int getBatteryLevel() {
        return batteryLevel;
    }

    private void setBatteryLevel(int batteryLevel) {
        this.batteryLevel = batteryLevel;
        notifyPropertyChanged(BR.batteryLevel);
    }

    @Bindable
    public boolean isCharging() {
        return charging;
    }

    private void setCharging(boolean charging) {
        this.charging = charging;
        notifyPropertyChanged(BR.charging);
    }

    @Bindable
    public boolean isWaterTankAttached() {
        return waterTankAttached;
    }

    private void setWaterTankAttached(boolean waterTankAttached) {
        this.waterTankAttached = waterTankAttached;
        notifyPropertyChanged(BR.waterTankAttached);
    }

    @Bindable
    public ExplorationTipsViewModel getExploreTipsViewModel() {
        return this.exploreTipsViewModel;
    }

    @Override
    public void showMessage(int stringId) {
        getListener().showMessage(stringId);
    }

    @Override
    public void updateView(MapState state) {
        // The first state hides the spinner and reveals the map. After that only the state is
        // forwarded.
        if (!showMap) {
            setLoading(false);
            setShowMap(true);
        }
        setCurrentState(state);
        // Passes the same state to the not-localized indicator and the fragment listener, so all
        // three views agree.
        notLocalizedIndicationViewModel.setCurrentState(state);
        getListener().updateView(state);
    }

    @Override
    public void showMainMapMenu(MapMenu mapMenu) {
        getListener().showMainMapMenu(mapMenu);
    }

    @Override
    public void showEditorPopUpMenu(MapMenu mapMenu) {
        getListener().showEditorPopUpMenu(mapMenu);
    }

    @Bindable
    public MapState getCurrentState() {
        return currentState;
    }

    /**
     * Notifies every derived property that reads currentState, so bound views recompute them after
     * a state change.
     */
    private void setCurrentState(MapState currentState) {
        this.currentState = currentState;
        notifyPropertyChanged(BR.currentState);
        notifyPropertyChanged(BR.currentStateShowingStatus);
        notifyPropertyChanged(BR.currentStateShowingMapSelection);
        notifyPropertyChanged(BR.currentStateShowingSpotGotoSelection);
        notifyPropertyChanged(BR.currentStateOfferingSpotSelection);
        notifyPropertyChanged(BR.currentStateOfferingTargetPointSelection);
        notifyPropertyChanged(BR.currentStateShowingMapAction);
        notifyPropertyChanged(BR.currentStateShowingExploreTips);
        notifyPropertyChanged(BR.showCleaningPower);
        notifyPropertyChanged(BR.cleaningTimeVisible);
    }

    @Bindable
    public boolean isLoading() {
        return loading;
    }

    /**
     * Notifies loading together with the derived properties listed below.
     */
    public void setLoading(boolean loading) {
        this.loading = loading;
        notifyPropertyChanged(BR.loading);
        notifyPropertyChanged(BR.currentStateShowingStatus);
        notifyPropertyChanged(BR.currentStateShowingMapSelection);
        notifyPropertyChanged(BR.currentStateShowingMapAction);
        notifyPropertyChanged(BR.currentStateShowingExploreTips);
    }

    @Bindable
    public boolean isCurrentStateShowingStatus() {
        return currentState != null && currentState.hasStatusDisplay();
    }

    @Bindable
    public boolean isCurrentStateShowingMapSelection() {
        // Stays hidden while loading, even if the state offers map selection.
        return !loading && (currentState != null && currentState.hasMapSelection());
    }

    @Bindable
    public boolean isCurrentStateShowingSpotGotoSelection() {
        // Returns true when the state is MainMapState with spot clean enabled, or is Rob2State,
        // SpotSelectionState, SpotSelectionRob2State, TargetPointSelectionState or
        // TargetPointSelectionRob2State. Any other state, null included, gives false.
        return (!(currentState instanceof MainMapState) || !isSpotCleanEnabled) && !(currentState instanceof Rob2State) && !(currentState instanceof SpotSelectionState) && !(currentState instanceof SpotSelectionRob2State) && !(currentState instanceof TargetPointSelectionState) && !(currentState instanceof TargetPointSelectionRob2State) ? false : true;
    }

    @Bindable
    public boolean isCurrentStateShowingMapAction() {
        // Requires EditMapState and that the map controller does not report being after
        // exploration.
        return currentState instanceof EditMapState && !getListener().getMapController().isAfterExploration();
    }

    @Bindable
    public boolean isCurrentStateOfferingSpotSelection() {
        // True for every state except the two spot-selection states, null included.
        return !(currentState instanceof SpotSelectionState) && !(currentState instanceof SpotSelectionRob2State);
    }

    @Bindable
    public boolean isCurrentStateOfferingTargetPointSelection() {
        // True for every state except the two target-point selection states, null included.
        return !(currentState instanceof TargetPointSelectionState) && !(currentState instanceof TargetPointSelectionRob2State);
    }

    @Bindable
    public boolean isCurrentStateShowingExploreTips() {
        return currentState instanceof ExploreMapState;
    }

    @Bindable
    public boolean isTargetPointEnabled() {
        return isTargetPointEnabled;
    }

    @Bindable
    public boolean isSpotCleanEnabled() {
        return isSpotCleanEnabled;
    }

    @Bindable
    public boolean isShowMap() {
        return showMap;
    }

    public void setShowMap(boolean showMap) {
        this.showMap = showMap;
        notifyPropertyChanged(BR.showMap);
    }

    /********************
     Event log
     *******************/
    @Bindable
    public ArrayList<EventViewModel> getEvents() {
        // The list is owned by eventLogViewModel, which this class resumes and pauses alongside
        // itself.
        return eventLogViewModel.getEvents();
    }

    @Bindable
    public ItemBinder<EventViewModel> getEventViewBinder() {
        // Returns a new binder on each call, using the template_eventlog_entry layout for each
        // event.
        return new BaseItemBinder<>(77, R.layout.template_eventlog_entry);
    }


    /********************
     Map UI events
     *******************/
    @Bindable
    public String getMapName() {
        return getListener().getMapName();
    }

    @Bindable
    public boolean isTemporaryMap() {
        // A map counts as temporary when its name equals the localized temporary-map name.
        return getListener().getMapName().equals(getString(R.string.map_temporary_name));
    }

    public void onShowMapSelection() {
        robotMasterController.showMenu(new MapMenu(0, 100, MapMenu.MenuId.SHOW_MAPS_MENU));
    }

    public void onShowMapActionSelection() {
        robotMasterController.showEditorMenu(new MapMenu(1000, 200, MapMenu.MenuId.SHOW_MAP_ACTION_MENU));
    }

    public void setCleaningTime(String cleaningTime) {
        this.cleaningTime = cleaningTime;
        notifyPropertyChanged(BR.cleaningTime);
    }

    @Bindable
    public boolean isCleaningTimeVisible() {
        // Shown only on MainMapState, and only when the robot model's protocol-version check
        // passes for 6, 24, 0.
        return currentState instanceof MainMapState
                && robotMasterController.getRobotModel().isMinProtocolVersionGiven(6, 24, 0);
    }

    @Bindable
    public String getCleaningTime() {
        return cleaningTime;
    }

    @Bindable
    public boolean isCleaningProgressVisible() {
        return isCleaningProgressVisible;
    }

    public void setCleaningProgressVisible(boolean isCleaningProgressVisible) {
        this.isCleaningProgressVisible = isCleaningProgressVisible;
        notifyPropertyChanged(BR.cleaningProgressVisible);
    }

    @Bindable
    public boolean isMoreRoomsCleaned() {
        return isMoreRoomsCleaned;
    }

    public void setMoreRoomsCleaned(boolean isMoreRoomsCleaned) {
        this.isMoreRoomsCleaned = isMoreRoomsCleaned;
        notifyPropertyChanged(BR.moreRoomsCleaned);
    }

    @Bindable
    public boolean isMoreRoomsToClean() {
        return isMoreRoomsToClean;
    }

    public void setMoreRoomsToClean(boolean isMoreRoomsToClean) {
        this.isMoreRoomsToClean = isMoreRoomsToClean;
        notifyPropertyChanged(BR.moreRoomsToClean);
    }

    @Bindable
    public boolean isLastRoomCleanedVisible() {
        return lastRoomCleanedVisible;
    }

    public void setLastRoomCleanedVisible(boolean lastRoomCleanedVisible) {
        this.lastRoomCleanedVisible = lastRoomCleanedVisible;
        notifyPropertyChanged(BR.lastRoomCleanedVisible);
    }

    @Bindable
    public boolean isRoomToCleanVisible() {
        return roomToCleanVisible;
    }

    public void setRoomToCleanVisible(boolean roomToCleanVisible) {
        this.roomToCleanVisible = roomToCleanVisible;
        notifyPropertyChanged(BR.roomToCleanVisible);
    }

    @Bindable
    public String getRoomCleaning() {
        return roomCleaning;
    }

    public void setRoomCleaning(String roomCleaning) {
        this.roomCleaning = roomCleaning;
        notifyPropertyChanged(BR.roomCleaning);
    }

    @Bindable
    public String getRoomToClean() {
        return roomToClean;
    }

    public void setRoomToClean(String roomToClean) {
        this.roomToClean = roomToClean;
        notifyPropertyChanged(BR.roomToClean);
    }

    @Bindable
    public String getLastRoomCleaned() {
        return lastRoomCleaned;
    }

    public void setLastRoomCleaned(String lastRoomCleaned) {
        this.lastRoomCleaned = lastRoomCleaned;
        notifyPropertyChanged(BR.lastRoomCleaned);
    }

    @Bindable
    public int getRoomCleaningTime() {
        return roomCleaningTime;
    }

    public void setRoomCleaningTime(int roomCleaningTime) {
        this.roomCleaningTime = roomCleaningTime;
        notifyPropertyChanged(BR.roomCleaningTime);
    }

    @Bindable
    public int getRoomCleaningProgress() {
        return roomCleaningProgress;
    }

    public void setRoomCleaningProgress(int roomCleaningProgress) {
        this.roomCleaningProgress = roomCleaningProgress;
        notifyPropertyChanged(BR.roomCleaningProgress);
    }

    @Bindable
    public boolean isNotLocalizedMessageShown() {
        return isNotLocalizedMessageShown;
    }

    @Override
    public void setNotLocalizedMessageShown(boolean notLocalizedMessageShown) {

        // Chooses the message text before raising the flag, so the text is ready when the message
        // becomes visible. Hiding keeps the last text.
        if (notLocalizedMessageShown) {
            updateNotLocalizedMessageType();
        }

        this.isNotLocalizedMessageShown = notLocalizedMessageShown;
        notifyPropertyChanged(BR.notLocalizedMessageShown);
    }

    @Bindable
    public String getNotLocalizedMessage() {
        return notLocalizedMessage;
    }

    public void setNotLocalizedMessage(String notLocalizedMessage) {
        this.notLocalizedMessage = notLocalizedMessage;
        notifyPropertyChanged(BR.notLocalizedMessage);
    }

    @Bindable
    public String getInfoMessage() {
        return infoMessage;
    }

    public void setInfoMessage(String infoMessage) {
        // Ignores an unchanged value and ignores every update while the not-localized message is
        // shown, so that message takes precedence. For example, from null, "X" sets shown true and
        // the text to X, and a later null sets shown false.
        if (!Objects.equals(infoMessage, this.infoMessage) && !isNotLocalizedMessageShown) {
            setInfoMessageShown(infoMessage != null);
            this.infoMessage = infoMessage;
            notifyPropertyChanged(BR.infoMessage);
        }
    }

    @Bindable
    public boolean isInfoMessageShown() {
        return isInfoMessageShown;
    }

    public void setInfoMessageShown(boolean infoMessageShown) {
        // Notifies only on a real change, so repeated identical calls cause no rebinding.
        if (infoMessageShown != this.isInfoMessageShown) {
            this.isInfoMessageShown = infoMessageShown;
            notifyPropertyChanged(BR.infoMessageShown);
        }
    }

    private void updateNotLocalizedMessageType() {

        // If the robot is localized on any permanent map, the text says it is localized on another
        // map. Otherwise it says it is not localized.
        if (robotMasterController.getRobotModel().isLocalizedOnAnyPermaMap()) {
            setNotLocalizedMessage(getString(R.string.map_message_robot_localized_other_map));
        } else {
            setNotLocalizedMessage(getString(R.string.map_message_robot_not_localized));
        }
    }

    public void onSpotSelectionClick() {
        // Any state other than MainMapState, including null, takes the Rob2 navigation variant.
        if (currentState instanceof MainMapState) {
            getNavigation().navigateToSpotSelectionState();
        } else {
            getNavigation().navigateToSpotSelectionRob2State();
        }
    }

    public void onGoToSelectionClick() {
        // Follows the same rule as spot selection: MainMapState gets the plain target-point state,
        // and everything else gets the Rob2 variant.
        if (currentState instanceof MainMapState) {
            getNavigation().navigateToTargetPointSelectionState();
        } else {
            getNavigation().navigateToTargetPointSelectionRob2State();
        }
    }

    public void onSplitMergeSelectionClick() {
        // Outside EditMapState the click is ignored. Inside it, editing is cancelled with false.
        if (currentState instanceof EditMapState) {
            ((EditMapState) currentState).onCancelEditMapClick(false);
        }
    }

    @Override
    public void showCleaningPowerPopUpMenu() {
        getListener().showCleaningPowerPopUpMenu();
    }

    public void onDeleteActiveMapsClicked() {
        // Throws outside EditMapState, so callers must only offer this action in that state.
        if (currentState instanceof EditMapState) {
            ((EditMapState) (currentState)).deleteActiveMap();
        } else {
            throw new IllegalStateException("Map deletion can only be called from EditMapState");
        }
    }

    public void onCleaningPowerMenuClick() {
        // Shows the popup in MainMapState or Rob2FallbackState, or whenever the robot is not
        // cleaning. It throws only while cleaning in another state.
        if (currentState instanceof MainMapState || currentState instanceof Rob2FallbackState || !cleaning) {
            robotMasterController.showCleaningPowerPopUpMenu();
        } else {
            throw new IllegalStateException("Can only change cleaning power from MainMapState");
        }
    }

    public void onNextExplorationItemPressed() {
        getListener().onNextExplorationItemPressed();
    }

    public int getCurrentExplorationScreenIndex() {
        return getListener().getCurrentPageInExplorationScreen();
    }

    public void onNextPermanentMapIntroItemPressed() {
        getListener().onNextPermaMapIntroItemPressed();
    }

    public int getCurrentPermanentMapIntroScreenIndex() {
        return getListener().getCurrentPageInPermaMapIntroduction();
    }

    @Override
    public void onNextExploreTipItemPressed() {
        getListener().onNextExploreTipItemPressed();
    }

    @Override
    public void onPreviousExploreTipItemPressed() {
        getListener().onPreviousExploreTipItemPressed();
    }

    public void onStartTipsAutoScrolling() {
        getListener().onStartTipsAutoScrolling();
    }

    public void setCleaningPower(int cleaningPower) {
        // Does nothing when the value is unchanged. When disconnected, the local value and binding
        // still update but no request is sent to the robot.
        if (this.cleaningPower != cleaningPower) {
            this.cleaningPower = cleaningPower;
            if (robotMasterController.isConnectionStateConnected()) {
                robotMasterController.getActionCommandController().getSetCleaningPowerRequest().sendOnce(cleaningPower);
            }
            notifyPropertyChanged(BR.cleaningPower);
        }
    }

    @Bindable
    public int getCleaningPower() {
        return cleaningPower;
    }

    public void setIsCleaning(boolean cleaning) {
        this.cleaning = cleaning;
        // Notifies only cleaning. setMode notifies showCleaningPower after calling this.
        notifyPropertyChanged(BR.cleaning);
    }

    @Bindable
    public boolean isCleaning() {
        return cleaning;
    }

    public void onRenameMapClick() {
        // Like map deletion, renaming throws outside EditMapState.
        if (currentState instanceof EditMapState) {
            getNavigation().navigateToNameMap(true);
        } else {
            throw new IllegalStateException("Map rename can only be called from EditMapState");
        }
    }

    /**
     * Refreshes the map-name and map-selection bindings together with one more property id.
     */
    public void updateMapUi() {
        notifyPropertyChanged(53);
        notifyPropertyChanged(BR.currentStateShowingMapSelection);
        notifyPropertyChanged(BR.mapName);
    }

    /**
     * Adds three services this view model needs beyond MapViewModelListener: the dialog manager
     * and layout inflater for error dialogs, and the map controller for the after-exploration
     * check.
     */
    public interface MapFragmentViewModelListener extends MapViewModelListener {

        DialogManager getDialogManager();

        MapController getMapController();

        LayoutInflater getLayoutInflater();
    }
}
