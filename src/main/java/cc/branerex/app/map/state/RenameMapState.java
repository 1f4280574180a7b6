/*
 * Names a map, either renaming the active map or naming one just explored. The constructor
 * requests the map list and prepares a progress dialog. startMapRename subscribes to the modify
 * command's statuses and then sends the name. On DONE, isModifyCommandSent is set, map infos are
 * subscribed and the map list is requested again; the next map-info emission dismisses the dialog
 * and moves to the next screen. A timeout hands control back to the view model, a failure shows an
 * info dialog, and onExit disposes both subscriptions.
 */
package cc.branerex.app.map.state;

import android.text.TextUtils;
import android.util.Log;

import cc.branerex.app.R;
import cc.branerex.app.logging.LoggingService;
import cc.branerex.app.map.MapController;
import cc.branerex.app.robot.controller.RobotMasterController;
import cc.branerex.app.robot.model.RobotModel;
import cc.branerex.app.robot.request.MapsRequest;
import cc.branerex.app.robot.request.ModifyMapRequest;
import cc.branerex.app.ui.dialogs.DialogManager;
import cc.branerex.app.viewmodel.BaseMapState;
import cc.branerex.app.viewmodel.RenameMapStateViewModel;
import cc.branerex.robartsdk2.datatypes.CommandStatus;
import cc.branerex.robartsdk2.datatypes.MapInfo;

import com.afollestad.materialdialogs.MaterialDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class RenameMapState extends BaseMapState<RenameMapStateViewModel> {
    private static final String TAG = RenameMapState.class.getSimpleName();
    private MaterialDialog progressDialog;
    private ModifyMapRequest modifyMapRequest;
    private MapsRequest mapsRequest;
    private Disposable mapInfosDisposal;
    private Disposable sendModifyMapRequestListener;
    private RobotModel robotModel;
    /**
     * Stops onNextMapInfos from navigating on emissions that arrive before the rename reports
     * DONE; reset on every initialize.
     */
    private boolean isModifyCommandSent;

    public RenameMapState(RobotMasterController robotMasterController, MapController mapController) {
        super(robotMasterController, mapController);

        modifyMapRequest = robotMasterController.getEditMapCommandController().getModifyMapRequest();
        mapsRequest = robotMasterController.getMapCommandController().getMapsRequest();
        robotModel = robotMasterController.getRobotModel();

        progressDialog = getDialogManager()
                .showProgressWithInfo(R.string.map_save_progress);

        // The map list is requested once when the state is built.
        mapsRequest.sendOnce();
    }

    @Override
    protected RenameMapStateViewModel createViewModel() {
        return new RenameMapStateViewModel(this, mapController.isAfterExploration());
    }

    @Override
    public Type getType() {
        return Type.RENAME_MAP;
    }

    /**
     * Uses the robot's stored metadata as the name; if it is empty, for map id 4 the result is the
     * default prefix, a space and 4.
     */
    private String getNameFromMapInfo(MapInfo mapInfo) {
        String nameFromRobot = mapInfo.getMapMetaData();
        if (TextUtils.isEmpty(nameFromRobot)) {
            String defaultMapNamePrefix = getString(R.string.map_default_name_prefix);
            return defaultMapNamePrefix + " " + mapInfo.getMapId();
        }
        return nameFromRobot;
    }

    @Override
    public void initialize() {
        super.initialize();
        isModifyCommandSent = false;
        String name;
        // A rename starts from the active map's current name; a new map starts from the prefix
        // plus the active map id.
        if (getViewModel().isRenameMap()) {
            name = getNameFromMapInfo(robotMasterController.getRobotModel().getActiveMapInfo().get());
        } else {
            // default name after a new exploration
            String defaultMapNamePrefix = getString(R.string.map_default_name_prefix);
            name = defaultMapNamePrefix + " " + robotModel.getActiveMapId();
        }
        // Both the default and the editable name start from the same value.
        getViewModel().setDefaultMapName(name);
        getViewModel().setMapName(name);
    }

    @Override
    public void doAction() {
        robotMasterController.getViewModelListener().updateView(this);
    }

    private void subscribeOnMapInfoList() {
        // Makes the subscription happen once, even if DONE arrives again.
        if (mapInfosDisposal != null) {
            return;
        }
        mapInfosDisposal = robotModel.getMapInfos().subscribe(
                mapInfos -> onNextMapInfos(),
                error -> LoggingService.error(TAG, "error getting map infos", error));
    }

    /**
     * The null reset makes repeated calls do nothing.
     */
    public void unsubscribeMapInfos() {
        if (mapInfosDisposal == null) {
            return;
        }
        mapInfosDisposal.dispose();
        mapInfosDisposal = null;
    }

    @Override
    public void onExit() {
        progressDialog.dismiss();
        unsubscribeMapInfos();
        unsibscribeForModifyMapRequestListener();
    }

    private void unsibscribeForModifyMapRequestListener() {
        if(sendModifyMapRequestListener == null) {
            return;
        }
        sendModifyMapRequestListener.dispose();
        sendModifyMapRequestListener = null;
    }

    public String getString(int id) {
        return mapController.getContext().getString(id);
    }

    public DialogManager getDialogManager() {
        return mapController.getDialogManager();
    }

    public void startMapRename(String mapName) {
        Log.d(TAG, "send set name request");
        // Subscribes before sending so statuses produced by this send reach the handlers.
        sendModifyMapRequestListener = modifyMapRequest
                .getCommandStatusEmitter()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onNextModifyMapCommand, this::onErrorModifyMap);

        modifyMapRequest.sendOnce(robotModel.getActiveMapId(), mapName);
        // The dialog stays up until DONE leads to a refreshed map list, a timeout or a failure.
        progressDialog.show();
    }

    private void onErrorModifyMap(Throwable throwable) {
        LoggingService.error(TAG, "Modify map failed", throwable);
    }

    private void onNextModifyMapCommand(CommandStatus commandStatus) {
        Log.d(TAG, "Modify Map Command status is: " + commandStatus.name());
        // DONE goes on to refresh the map list; TIMED_OUT resets; SKIPPED, ABORTED, ERROR and
        // INTERRUPTED fail; QUEUED and EXECUTING are in progress; anything else is only logged.
        switch (commandStatus) {
            case DONE:
                updateModelAfterNameChange();
                break;
            case TIMED_OUT:
                handleTimeOut();
                break;
            case SKIPPED:
            case ABORTED:
            case ERROR:
            case INTERRUPTED:
                handleModifyMapFailed(commandStatus);
                break;
            case QUEUED:
            case EXECUTING:
                break;
            default:
                Log.d(TAG, "Default clause: command status is " + commandStatus.name());
                break;
        }
    }

    /**
     * Disposing the listener drops any later statuses from this send before control returns to the
     * view model's onRenameClick.
     */
    private void handleTimeOut() {
        LoggingService.debug(TAG, "Modify Map request timed out");
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        if (sendModifyMapRequestListener != null) {
            sendModifyMapRequestListener.dispose();
            sendModifyMapRequestListener = null;
        }
        getViewModel().onRenameClick();
    }

    /**
     * DONE does not navigate by itself; navigation waits for the refreshed map infos.
     */
    private void updateModelAfterNameChange() {
        isModifyCommandSent = true;
        subscribeOnMapInfoList();
        mapsRequest.sendOnce();
    }

    private void onNextMapInfos() {
        if (!isModifyCommandSent) {
            return;
        }
        progressDialog.dismiss();
        navigateToNextScreen();
    }

    /**
     * The state stays open so the user can try again after the info dialog.
     */
    private void handleModifyMapFailed(CommandStatus goalStatus) {
        progressDialog.dismiss();
        getDialogManager()
                .showInfoDialog(getString(R.string.title_empty), getString(R.string.failed_to_save_map))
                .subscribe(() -> {
                }, error -> LoggingService.error(TAG, "Error showing modify map status failed dialog!", error));

        onErrorModifyMap(new IllegalStateException("Modify Map failed with command Status: " + goalStatus));
    }

    /**
     * A rename clears the after-exploration flag and opens map editing; a new map goes to the
     * split/merge intro.
     */
    public void navigateToNextScreen() {
        if (getViewModel().isRenameMap()) {
            mapController.setIsAfterExploration(false);
            mapController.navigateToEditMap();
        } else {
            mapController.navigateToSplitMergeIntro();
        }
    }

    @Override
    public boolean onBackPressed() {
        // Back takes the same path as a finished rename, so no name is sent.
        navigateToNextScreen();
        return true;
    }

    @Override
    public boolean hasBackAction() {
        return true;
    }

    @Override
    public boolean hasHamburgerMenu() {
        return false;
    }
}
