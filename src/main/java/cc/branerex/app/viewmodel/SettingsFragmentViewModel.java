/*
 * Backs the settings screen, which covers map display toggles, multi-map mode and its main map
 * choice, the reexplore live parameter, push notification availability and an embedded robot name
 * input. Most toggles read and write state held by the robot master controller, then notify data
 * binding so bound views read it again. The constructor takes snapshots from the robot model and
 * decides which options are offered from app features and robot protocol versions. Reexplore
 * changes are sent as live parameter commands, and a failing command status flips the toggle back.
 * Resume and pause are forwarded to the name input view model, and map subscriptions opened by the
 * main map dialog are disposed on stop.
 */
package cc.branerex.app.viewmodel;

import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import androidx.databinding.Bindable;

import cc.branerex.app.BR;
import cc.branerex.app.R;
import cc.branerex.app.customization.AppFeatureSet;
import cc.branerex.app.exception.RobDialogCancellationException;
import cc.branerex.app.logging.LoggingService;
import cc.branerex.app.logging.usagestatistics.ScreenUsageStatistics;
import cc.branerex.app.logging.usagestatistics.Section;
import cc.branerex.app.logging.usagestatistics.UsageStatistics;
import cc.branerex.app.robot.controller.RobotMasterController;
import cc.branerex.app.robot.model.RobotModel;
import cc.branerex.app.robot.request.GetLiveParametersRequest;
import cc.branerex.app.robot.request.SetLiveParametersRequest;
import cc.branerex.app.ui.fragments.map.BaseMainFragment;
import cc.branerex.app.viewmodel.listener.RobotFragmentViewModelListener;
import cc.branerex.robartsdk2.datatypes.CommandStatus;
import cc.branerex.robartsdk2.datatypes.LiveParameters;
import cc.branerex.robartsdk2.datatypes.MapInfo;
import cc.branerex.robartsdk2.internal.data.FeatureSet;

import com.afollestad.materialdialogs.MaterialDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class SettingsFragmentViewModel
        extends BaseRobotFragmentViewModel<SettingsFragmentViewModel.SettingsFragmentViewModelListener> {

    private static final String TAG = SettingsFragmentViewModel.class.getName();
    private static final ScreenUsageStatistics usageStatistics = UsageStatistics.forScreen(TAG, Section.SETTINGS);

    private final RobotModel robotModel;
    private final RobotNameInputViewModel robotNameInputViewModel;
    private final RobotMasterController robotMasterController;

    /**
     * Read once in the constructor from shared preferences under "TOKEN", defaulting to an empty
     * string. Only its equality with "ERROR" is used.
     */
    private final String token;

    private boolean isDebugOverlayAvailable;
    private boolean isMultiMapAvailable;
    private boolean isPermaMapSupported;
    private boolean isReexploreEnabled;

    /**
     * Shared preferences key under which the confirmed multi-map state is stored.
     */
    private static final String SETTING_MULTI_MAP = "SETTING_MULTI_MAP";

    private Disposable disposableMapId;
    private Disposable disposableMaps;
    private Disposable disposableSetLiveParameters;

    private SetLiveParametersRequest setLiveParametersRequest;
    private GetLiveParametersRequest getLiveParametersRequest;
    private List<String> mapsNames;
    private MapInfo mainMapInfo;
    private boolean isReexploreAvailable;

    /**
     * The listener must implement both RobotNameInputViewModelListener and
     * SettingsFragmentViewModelListener, since it is cast to the latter here. The name input view
     * model gets the same listener and this object.
     */
    public SettingsFragmentViewModel(final RobotNameInputViewModel.RobotNameInputViewModelListener listener) {
        super((SettingsFragmentViewModelListener) listener);
        robotNameInputViewModel = new RobotNameInputViewModel(listener, this);
        robotMasterController = listener.getRobotMasterController();
        robotModel = robotMasterController.getRobotModel();
        // Seeds mainMapInfo, and mapsNames two lines below, from the model's current values. This
        // gives the bound main map name and the dialog list data before any subscription exists.
        this.onMapIdReceived(robotModel.getMainMapId().get());
        // Perma map support depends only on whether the robot's feature set is ROB3.
        boolean isRob3 = robotModel.getRobotFeatureSet().get() == FeatureSet.ROB3;
        isDebugOverlayAvailable = AppFeatureSet.isDebugOverlayAvailable();
        // Multi-map needs both the app feature and robot protocol version 6.31.0 or newer.
        isMultiMapAvailable = AppFeatureSet.isMultiMapAvailable() &&
                robotModel.isMinProtocolVersionGiven(6, 31, 0);
        isPermaMapSupported(isRob3);
        this.onMapsReceived(robotModel.getPermanentMapInfoList().get());
        token = getListener().getSharedPrefs().getString("TOKEN", "");

        // Reexplore (live parameters)
        if (isReexploreAvailable()) {
            // These requests are assigned only when reexplore is available. setReexploreEnabled
            // uses setLiveParametersRequest and relies on that.
            getLiveParametersRequest =
                    robotMasterController.getStatusCommandController().getGetLiveParametersRequest();
            setLiveParametersRequest =
                    robotMasterController.getStatusCommandController().getSetLiveParametersRequest();
            LiveParameters liveParameters = robotModel.getLiveParameters().get();
            if (liveParameters != null) {
                if (liveParameters.getBehaviourParameters() != null) {
                    // The initial toggle mirrors the robot's auto map extension flag. It is read
                    // only when live parameters and their behaviour parameters are present.
                    setIsReexploreEnabled(liveParameters.getBehaviourParameters()
                            .getCleanMapParameters().isEnableAutoMapExtension());
                }
            }
        }
    }

    public void setReexploreEnabled(boolean isEnabled) {
        // Passing the current value does nothing, so a repeated binding call does not resend the
        // command.
        if (isEnabled != this.isReexploreEnabled) {
            // The toggle changes before the robot answers. A failing status later flips it back in
            // handleSetLiveParametersFailed.
            setIsReexploreEnabled(isEnabled);
            // Any earlier status subscription is disposed, so only one observer handles statuses
            // at a time.
            if (disposableSetLiveParameters != null) {
                disposableSetLiveParameters.dispose();
            }
            // Subscribing before sendOnce lets the observer see the statuses for this command.
            // Results are handled on the main thread because they update bound properties.
            disposableSetLiveParameters = setLiveParametersRequest.getCommandStatusEmitter()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::onNextSetLiveParametersRequest,
                            throwable -> LoggingService.reportAndPropagate(TAG, "error setting live parameters", throwable));
            setLiveParametersRequest.sendOnce(isEnabled);
        }
    }

    private void setIsReexploreEnabled(boolean reexploreEnabled) {
        isReexploreEnabled = reexploreEnabled;
        notifyPropertyChanged(BR.reexploreEnabled);
    }

    private void onNextSetLiveParametersRequest(final CommandStatus commandStatus) {
        Log.d(TAG, "Set live parameters Command status is: " + commandStatus.name());
        switch (commandStatus) {
            case DONE:
                Log.d(TAG, "Set live parameters success");
                // After success the live parameters are fetched again, so the model receives the
                // robot's updated values.
                getLiveParametersRequest.sendOnce();
                break;
            case ERROR:
            case SKIPPED:
            case INTERRUPTED:
            case ABORTED:
                this.handleSetLiveParametersFailed(commandStatus);
                break;
            // Intermediate states, so no action is taken until a final status arrives.
            case QUEUED:
            case EXECUTING:
                break;
            default:
                // Not interested
                Log.d(TAG, "Default clause: command status is " + commandStatus.name());
                break;
        }
    }

    private void handleSetLiveParametersFailed(final CommandStatus commandStatus) {
        LoggingService.error(TAG, "Error setting live parameters for reexplore",
                new IllegalStateException("setting live parameters failed with command status: " + commandStatus));
        // Flips the current value, undoing the early change made in setReexploreEnabled. For
        // example, enabling sets true, and an ERROR status then sets it back to false.
        setIsReexploreEnabled(!isReexploreEnabled);
    }

    @Bindable
    public boolean isReexploreEnabled() {
        return isReexploreEnabled;
    }

    @Bindable
    public boolean isReexploreAvailable() {
        // True when the model already holds live parameters with behaviour parameters, or when the
        // robot protocol is 6.41.0 or newer even without them.
        return (robotModel.getLiveParameters() != null &&
                robotModel.getLiveParameters().get() != null &&
                robotModel.getLiveParameters().get().getBehaviourParameters() != null)
                || robotModel.isMinProtocolVersionGiven(6, 41, 0);
    }

    private void onMapIdReceived(final Integer mapId) {
        mainMapInfo = robotModel.getMapInfoById(mapId);
        notifyPropertyChanged(BR.mainMap);
    }

    private void onMapsReceived(final List<MapInfo> mapIdForName) {
        // Rebuilt from scratch on every emission, and a null list leaves it empty. Names keep the
        // order of the map info list.
        mapsNames = new ArrayList<>();
        if (mapIdForName != null) {
            for (int i = 0; i < mapIdForName.size(); i++) {
                MapInfo currentMapInfo = mapIdForName.get(i);
                String mapName = getMapName(currentMapInfo);
                mapsNames.add(mapName);
            }
        }
    }

    private String getMapName(final MapInfo mapInfo) {
        if (mapInfo == null) {
            return "";
        }
        String mapMetaData = mapInfo.getMapMetaData();
        // A map without metadata gets a generated label, so id 5 becomes the default prefix string
        // followed by " 5". A null map yields "".
        if (TextUtils.isEmpty(mapMetaData)) {
            return getString(R.string.map_default_name_prefix) + " " + mapInfo.getMapId();
        } else {
            return mapMetaData;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        robotNameInputViewModel.onResume();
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
        unsubscribeAll();
    }

    private void unsubscribeAll() {
        // Setting the fields to null after disposing keeps a second onStop from disposing again
        // and lets the next dialog open fresh subscriptions.
        if (disposableMapId != null) {
            disposableMapId.dispose();
            disposableMapId = null;
        }
        if (disposableMaps != null) {
            disposableMaps.dispose();
            disposableMaps = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        robotNameInputViewModel.onPause();
    }

    @Bindable
    public boolean isMapDebugOutputActive() {
        return robotMasterController.isDebugOutputActive();
    }

    @Bindable
    public boolean isMultiMapActive() {
        return robotMasterController.isMultiMapActive();
    }

    @Bindable
    public boolean isMainMapIdAvailable() {
        // The main map choice is offered only when multi-map is active, the protocol is 6.38.0 or
        // newer, and at least one permanent map exists.
        return robotMasterController.isMultiMapActive()
                && robotModel.isMinProtocolVersionGiven(6, 38, 0)
                && robotModel.getPermanentMapInfoList().get() != null
                && robotModel.getPermanentMapInfoList().get().size() >= 1;
    }

    public void setMultiMapActive(final boolean isMultiMapActive) {
        boolean currentMultiMapActive = robotMasterController.isMultiMapActive();
        // Enabling asks for confirmation first, while disabling is applied and stored at once.
        // Passing the state that is already active does nothing. The listener is cast to
        // BaseMainFragment to reach the dialog manager, so it must be that fragment type.
        if (isMultiMapActive && !currentMultiMapActive) {
            ((BaseMainFragment) getListener()).getDialogManager()
                    .showInfoDialogCustomActions(R.string.title_empty,
                            R.string.dialog_text_enable_multimap, R.string.ok, R.string.cancel)
                    .subscribe(() -> {
                        // On confirmation the choice is stored under SETTING_MULTI_MAP and then
                        // applied.
                        getListener().getSharedPrefs().edit().putBoolean(SETTING_MULTI_MAP, isMultiMapActive).apply();
                        activateMultiMap(isMultiMapActive);
                    }, throwable -> {
                        if (!(throwable instanceof RobDialogCancellationException)) {
                            LoggingService.error(TAG, "error on multi map activation dialog", throwable);
                        } else {
                            // On cancel the controller is set inactive, and the notifications make
                            // the bound switch, already flipped by the user, read the inactive
                            // state again. Other errors are only logged.
                            activateMultiMap(false);
                        }
                    });
        } else if (!isMultiMapActive && currentMultiMapActive) {
            getListener().getSharedPrefs().edit().putBoolean(SETTING_MULTI_MAP, isMultiMapActive).apply();
            activateMultiMap(isMultiMapActive);
        }
    }

    public void activateMultiMap(final boolean isMultiMapActive) {
        robotMasterController.setMultiMapActive(isMultiMapActive);
        // Both properties are notified because main map availability depends on the multi-map
        // state.
        notifyPropertyChanged(BR.multiMapActive);
        notifyPropertyChanged(BR.mainMapIdAvailable);
    }

    public void setMapDebugOutputActive(final boolean isMapDebugOutputActive) {
        robotMasterController.setDebugOutputActive(isMapDebugOutputActive);
        notifyPropertyChanged(BR.mapDebugOutputActive);
    }

    @Bindable
    public boolean isTileMapActive() {
        return robotMasterController.isTileMapActive();
    }

    public void setTileMapActive(final boolean isTileMapActive) {
        robotMasterController.setTileMapActive(isTileMapActive);
        notifyPropertyChanged(BR.tileMapActive);
    }

    @Bindable
    public boolean isFeatureMapActive() {
        return robotMasterController.isFeatureMapActive();
    }

    public void setFeatureMapActive(final boolean featured) {
        robotMasterController.setFeatureMapActive(featured);
        notifyPropertyChanged(BR.featureMapActive);
    }

    @Bindable
    public boolean isPolygonsActive() {
        return robotMasterController.isPolygonsActive();
    }

    public void setPolygonsActive(final boolean polygonsActiv) {
        robotMasterController.setPolygonsActive(polygonsActiv);
        notifyPropertyChanged(BR.polygonsActive);
    }

    @Bindable
    public boolean isRoomsActive() {
        return robotMasterController.isRoomsActive();
    }

    public void setRoomsActive(final boolean roomsActive) {
        robotMasterController.setRoomsActive(roomsActive);
        notifyPropertyChanged(BR.roomsActive);
    }

    @Bindable
    public RobotNameInputViewModel getRobotNameInputViewModel() {
        return robotNameInputViewModel;
    }

    @Bindable
    public boolean getIsPermaMapSupported() {
        return isPermaMapSupported;
    }

    private void isPermaMapSupported(final boolean isPermaMapSupported) {
        this.isPermaMapSupported = isPermaMapSupported;
        notifyPropertyChanged(BR.isPermaMapSupported);
    }

    public void onMainMapEditClicked() {
        // These subscriptions keep mapsNames and mainMapInfo updated from the model until onStop
        // disposes them. The dialog is built from the values held at this point.
        disposableMaps = robotModel
                .getPermanentMapInfoList()
                .subscribe(this::onMapsReceived, throwable -> LoggingService.error(TAG, "error receiving permanent info list", throwable));
        disposableMapId = robotModel
                .getMainMapId()
                .subscribe(this::onMapIdReceived, throwable -> LoggingService.error(TAG, "error receiving main map id", throwable));
        String selected = getMapName(mainMapInfo);
        // Preselects the current main map by name, and indexOf gives -1 when that name is not in
        // the list.
        new MaterialDialog.Builder(getListener().getAppContext())
                .positiveText(R.string.ok)
                .negativeText(R.string.cancel)
                .items(mapsNames)
                .itemsCallbackSingleChoice(mapsNames.indexOf(selected), (MaterialDialog.ListCallbackSingleChoice) (dialog, itemView, which, text) -> {
                    Log.e(TAG, "selected: " + which);
                    // A negative index means nothing was selected, so no request is sent.
                    // Returning true lets the dialog accept the choice.
                    if (which >= 0) {
                        onMainMapSelected(mapsNames.get(which));
                    }
                    return true;
                })
                .title(R.string.main_map_titel)
                .build()
                .show();
    }

    public void onMainMapSelected(final String mainMapName) {
        // The dialog only hands back a display name, so it is mapped to an id before the set
        // request. The main map id is then queried again.
        Integer id = getMapIdByName(mainMapName);
        robotMasterController.getEditMapCommandController().getSetMainMapIdRequest().sendOnce(id.intValue());
        robotMasterController.getMapCommandController().getMainMapIdRequest().sendOnce();
    }

    private Integer getMapIdByName(final String mainMapName) {
        List<MapInfo> permanentMapInfoList = robotModel.getPermanentMapInfoList().get();
        for (int i = 0; i < permanentMapInfoList.size(); i++) {
            MapInfo mapInfo = permanentMapInfoList.get(i);
            // A name matches either the map's metadata or its generated default label, mirroring
            // getMapName. For example, the prefix followed by " 3" matches map id 3 when its
            // metadata is empty. The method returns 0 when no map matches.
            if (TextUtils.equals(mapInfo.getMapMetaData(), mainMapName) || mainMapName.equals(getString(R.string.map_default_name_prefix) + " " + mapInfo.getMapId())) {
                return mapInfo.getMapId();
            }
        }
        return 0;
    }

    public void onPushNotificationsClick() {
        getNavigation().navigateToPushNotificationsSetup();
    }

    @Bindable
    public String getMainMap() {
        return getMapName(mainMapInfo);
    }

    @Bindable
    public boolean isDebugOverlayAvailable() {
        return isDebugOverlayAvailable;
    }

    @Bindable
    public boolean isMultiMapAvailable() {
        return isMultiMapAvailable;
    }

    @Bindable
    public boolean isPushNotificationsEnabled() {
        // True only when the app feature is on and the stored token is not "ERROR". A missing
        // token reads as "" and does not block it.
        return !TextUtils.equals("ERROR", token) && AppFeatureSet.isPushNotificationsEnabled();
    }

    public interface SettingsFragmentViewModelListener extends RobotFragmentViewModelListener {
        SharedPreferences getSharedPrefs();
    }
}
