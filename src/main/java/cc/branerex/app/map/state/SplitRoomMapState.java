/*
 * Lets the user place a cut line across one selected room and asks the robot to split that area
 * along it. doAction takes the first selected room from the shared areas entity and builds a
 * SplitHandleEntity over its area. The handle reports through setSplitButtonAvailable whether its
 * line is usable, and that call switches the button and the tip text. onSplitClick shows a loading
 * message, subscribes once to the split request's status stream and sends the command. Status
 * updates arrive on the main thread and either return to room selection on success or re-enable
 * the button. onExit disposes both the handle and the status subscription.
 */
package cc.branerex.app.map.state;

import cc.branerex.app.R;
import cc.branerex.app.logging.LoggingService;
import cc.branerex.app.map.MapController;
import cc.branerex.app.map.entity.AreaEntity;
import cc.branerex.app.map.entity.AreasEntity;
import cc.branerex.app.map.entity.SplitHandleEntity;
import cc.branerex.app.map.input.CameraController;
import cc.branerex.app.robot.controller.RobotMasterController;
import cc.branerex.app.sdkuilib.entity.EntityManager;
import cc.branerex.app.viewmodel.BaseMapState;
import cc.branerex.app.viewmodel.MapStateViewModel;
import cc.branerex.app.viewmodel.state.MapStateSplitRoomViewModel;
import cc.branerex.robartsdk2.datatypes.Area;
import cc.branerex.robartsdk2.datatypes.CommandStatus;
import cc.branerex.robartsdk2.datatypes.Point2D;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * {@link MapState} which permits the user to select an area on the map which is to be split in two
 * areas.
 *
 * @see AreaEntity
 * @see MapController
 * @see SplitHandleEntity
 */
public class SplitRoomMapState extends BaseMapState implements SplitHandleEntity.SplitHandleEntityListener {
    private static final String TAG = "SplitRoomMapState";
    private final CameraController cameraController;
    private final EntityManager entityManager;
    /**
     * Created in doAction only when a room is selected; it is null before that and after onExit,
     * and onSplitClick checks for this.
     */
    private SplitHandleEntity splitHandleEntity;
    /**
     * Typed reference to the view model built in createViewModel, so its setters need no cast.
     */
    private MapStateSplitRoomViewModel viewModel;
    private AreasEntity areasEntity;
    /**
     * Selection read from the areas entity in doAction; only its first element is used.
     */
    private List<AreaEntity> selectedRooms;
    /**
     * Subscription to the split request's status stream; the first split click creates it, and
     * later clicks reuse it until onExit clears it.
     */
    private Disposable splitCommandStatusListener;
    private final MapController mapController;

    public SplitRoomMapState(RobotMasterController robotMasterController, MapController mapController, CameraController cameraController, EntityManager entityManager) {
        super(robotMasterController, mapController);
        this.mapController = mapController;
        this.cameraController = cameraController;
        this.entityManager = entityManager;
    }

    @Override
    protected MapStateViewModel createViewModel() {
        // Kept in the field as well as returned, so initialize and the status handlers can use the
        // concrete type.
        viewModel = new MapStateSplitRoomViewModel(this);
        return viewModel;
    }

    @Override
    public Type getType() {
        return Type.SPLIT;
    }

    @Override
    public void initialize() {
        super.initialize();
        // The button starts active with the set-cut-line tip; the handle can later disable it
        // through setSplitButtonAvailable.
        viewModel.setSplitButtonActive(true);
        viewModel.setInfoText(mapController.getContext().getString(R.string.tip_splitmerge_set_cut_line));
    }

    @Override
    public void onExit() {
        // Both references are set to null after disposal, so re-entering the state builds a fresh
        // handle and subscription instead of reusing disposed ones.
        if (splitHandleEntity != null) {
            splitHandleEntity.dispose();
            splitHandleEntity = null;
        }
        if (splitCommandStatusListener != null) {
            splitCommandStatusListener.dispose();
            splitCommandStatusListener = null;
        }
    }

    @Override
    public void doAction() {
        // The view is refreshed before the selection is read and the handle is built.
        robotMasterController.getViewModelListener().updateView(this);
        areasEntity = mapController.getAreasEntity();
        selectedRooms = areasEntity.getSelectedRooms();
        createSplitHandleIfNeeded();
        mapController.getRobPoseEntity().updateLocalizationState(this);
    }

    private void createSplitHandleIfNeeded() {
        if (selectedRooms != null && !selectedRooms.isEmpty()) {
            // The room is made selectable and deselected before the handle takes over its area;
            // with no selected room, no handle is made and split clicks are ignored.
            selectedRooms.get(0).setSelectable(true);
            selectedRooms.get(0).setSelected(false);
            Area area = selectedRooms.get(0).getArea();
            splitHandleEntity = new SplitHandleEntity(this, mapController, cameraController, area, entityManager);
        }
    }

    @Override
    public boolean onBackPressed() {
        mapController.navigateToSplitMergeSelectionState();
        return true;
    }

    /*
     * Sends the split command for the area of the split handle along its current split line.
     */
    public void onSplitClick() {
        // Without a handle or an area, the click does nothing and no loading message appears.
        if (splitHandleEntity != null && splitHandleEntity.getArea() != null) {
            mapController.showLoadingMessage(R.string.please_wait);
            // Subscribing before sendOnce lets the stream's status updates for this command reach
            // onNextSplitCommand; the null check keeps repeated clicks from adding more
            // subscriptions.
            if (splitCommandStatusListener == null) {
                splitCommandStatusListener =
                        robotMasterController.getEditMapCommandController()
                                .getSplitAreaRequest()
                                .getCommandStatusEmitter()
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(this::onNextSplitCommand, this::onErrorSplitCommand);
            }

            Area area = splitHandleEntity.getArea();
            List<Point2D> splitLine = splitHandleEntity.getSplitLineForCommand();
            // A null or empty split line sends no command.
            if (splitLine != null && !splitLine.isEmpty()) {
                robotMasterController.getEditMapCommandController()
                        .getSplitAreaRequest()
                        .sendOnce(mapController.getDisplayedMapId(), area.getAreaId().intValue(), splitHandleEntity.getSplitLineForCommand());
            }
        }
    }

    private void onErrorSplitCommand(Throwable throwable) {
        // Handles both stream errors and the ERROR status; it only logs, and the loading message
        // and button are reset in onNextSplitCommand.
        LoggingService.error(TAG, "error splitting Area: ", throwable);
    }

    private void onNextSplitCommand(CommandStatus commandStatus) {
        // DONE hides loading, disables the button and returns to room selection. ERROR logs, then
        // re-enables the button. ABORTED, INTERRUPTED, SKIPPED and UNKNOWN_BY_SDK re-enable the
        // button without logging. Any other status is only logged, so loading stays visible.
        switch (commandStatus) {
            case DONE: {
                LoggingService.debug(TAG, "successfully split area");
                mapController.hideLoadingMessage();
                viewModel.setLoading(false);
                viewModel.setSplitButtonActive(false);
                mapController.navigateToSplitMergeSelectionState();
                break;
            }
            case ERROR: {
                onErrorSplitCommand(new RuntimeException("Error executing SplitCommand"));
                mapController.hideLoadingMessage();
                viewModel.setLoading(false);
                viewModel.setSplitButtonActive(true);
                break;
            }
            case ABORTED:
            case INTERRUPTED:
            case SKIPPED:
            case UNKNOWN_BY_SDK: {
                mapController.hideLoadingMessage();
                viewModel.setLoading(false);
                viewModel.setSplitButtonActive(true);
                break;
            }
            default: {
                LoggingService.debug(TAG, "commandStatus updated for split command: " + commandStatus);
                break;
            }
        }
    }

    @Override
    public void setSplitButtonAvailable(boolean buttonAvailable) {
        viewModel.setSplitButtonActive(buttonAvailable);
        if (buttonAvailable) {
            viewModel.setInfoText(mapController.getContext().getString(R.string.tip_splitmerge_set_cut_line));
        } else {
            viewModel.setInfoText(mapController.getContext().getString(R.string.tip_splitmerge_cut_line_invalid));
        }
    }

    @Override
    public int getToolbarTitleId() {
        return R.string.title_edit_rooms;
    }

    @Override
    public boolean hasBackAction() {
        // Back is always offered and returns to room selection.
        return true;
    }

}
