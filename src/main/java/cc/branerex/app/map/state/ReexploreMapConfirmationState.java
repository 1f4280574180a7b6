/*
 * Confirms or discards a map after re-exploration. On entry, rooms with metadata are made
 * unselectable. Accepting sets the controller's after-re-explore flag and runs the inherited
 * confirm path. Declining sends a revert request for the robot's current map and follows its
 * command statuses on the main thread. The progress dialog is dismissed on success or failure, and
 * success also clears the flag and returns to the map.
 */
package cc.branerex.app.map.state;

import android.text.TextUtils;
import android.util.Log;

import cc.branerex.app.R;
import cc.branerex.app.logging.LoggingService;
import cc.branerex.app.map.MapController;
import cc.branerex.app.map.entity.AreaEntity;
import cc.branerex.app.robot.controller.RobotMasterController;
import cc.branerex.app.viewmodel.state.MapConfirmationStateViewModel;
import cc.branerex.robartsdk2.datatypes.CommandStatus;

import com.afollestad.materialdialogs.MaterialDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class ReexploreMapConfirmationState extends MapConfirmationState {
    private static final String TAG = ReexploreMapConfirmationState.class.getSimpleName();
    /**
     * Obtained in the constructor; only the revert success and failure handlers dismiss it.
     */
    private MaterialDialog progressDialog;

    public ReexploreMapConfirmationState(RobotMasterController robotMasterController, MapController mapController) {
        super(robotMasterController, mapController);
        progressDialog = mapController.getDialogManager().showProgressWithInfo(R.string.loading_progress);
    }

    @Override
    public Type getType() {
        return Type.REEXPLORE_MAP_CONFIRMATION;
    }

    @Override
    protected MapConfirmationStateViewModel createViewModel() {
        return new MapConfirmationStateViewModel(this);
    }

    @Override
    public void doAction() {
        super.doAction();

        List<AreaEntity> areas = mapController.getAreasEntity().getRoomEntities();
        // A room stays selectable only when its metadata string is null or empty.
        for (int i= 0; i< areas.size() ; i++) {
            AreaEntity areaEntity = areas.get(i);
            // areas which have metaData cannot be selected
            areaEntity.setSelectable(TextUtils.isEmpty(areaEntity.getArea().getMetaData()));
        }
    }

    public void onUpdateMap() {
        // The flag is set before the confirm click so the confirm path sees it.
        mapController.setIsAfterReExplore(true);
        onMapConfirmedButtonClick();
    }

    public void onDeclineMap() {
        // The revert targets the robot's current map id, not the displayed one.
        getEditMapCommandController().getRevertMapRequest().sendOnce(robotModel.getRobotsCurrentMapId().get());
        // Statuses are delivered on the main thread because the handlers touch the dialog and
        // navigation.
        getEditMapCommandController().getRevertMapRequest()
                .getCommandStatusEmitter()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        this::onNextRevertMapCommand,
                        this::onErrorRevertMap);
    }

    private void onErrorRevertMap(Throwable throwable) {
        LoggingService.error(TAG, "Revert map failed", throwable);
    }

    private void onNextRevertMapCommand(CommandStatus commandStatus) {
        Log.d(TAG, "Revert Map Command status is: " + commandStatus.name());
        // DONE reverts successfully; SKIPPED, ABORTED, ERROR and INTERRUPTED count as failure;
        // QUEUED and EXECUTING are in-progress and ignored; any other status, such as TIMED_OUT,
        // is only logged.
        switch (commandStatus) {
            case DONE:
                handleRevertMapSuccess();
                break;
            case SKIPPED:
            case ABORTED:
            case ERROR:
            case INTERRUPTED:
                handleRevertMapFailed(commandStatus);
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
     * On failure the state stays on screen; the error is only logged.
     */
    private void handleRevertMapFailed(CommandStatus goalStatus) {
        progressDialog.dismiss();
        onErrorRevertMap(new IllegalStateException("Revert Map failed with command Status: " + goalStatus));
    }

    private void handleRevertMapSuccess() {
        progressDialog.dismiss();
        // Clears the flag that onUpdateMap sets, before leaving for the map.
        mapController.setIsAfterReExplore(false);
        mapController.navigateToMap();
    }
}
