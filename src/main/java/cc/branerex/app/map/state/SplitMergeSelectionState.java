/*
 * Lets the user pick rooms on the map before moving on to a merge or split screen, and
 * re-synchronises the current map with the robot each time the screen is shown. doAction locks the
 * interface, switches map rendering from areas to rooms and topology, then starts a
 * synchronisation. When that synchronisation completes or fails, onSynchronized runs on the main
 * thread; it unlocks input, starts touch listeners, centres the map and clears the selection. Each
 * touch-up sets the view model's selected flag and tip text from the number of selected rooms.
 * Whether the flow follows an exploration or re-exploration decides the toolbar action, whether
 * back is offered and where save leads.
 */
package cc.branerex.app.map.state;

import android.util.Log;

import cc.branerex.app.R;
import cc.branerex.app.logging.LoggingService;
import cc.branerex.app.logging.usagestatistics.ScreenUsageStatistics;
import cc.branerex.app.logging.usagestatistics.Section;
import cc.branerex.app.logging.usagestatistics.UsageStatistics;
import cc.branerex.app.map.MapController;
import cc.branerex.app.map.input.CameraController;
import cc.branerex.app.robot.controller.RobotMasterController;
import cc.branerex.app.sdkuilib.entity.EntityManager;
import cc.branerex.app.sdkuilib.input.inputevents.TouchUpInputEvent;
import cc.branerex.app.viewmodel.state.MapStateSplitMergeViewModel;
import cc.branerex.app.viewmodel.toolbaraction.ActionViewModel;
import cc.branerex.app.viewmodel.toolbaraction.NoActionViewModel;
import cc.branerex.app.viewmodel.toolbaraction.SplitMergeIntroActionViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * {@link MapState} which permits the user to select areas on the map to merge or split them.
 *
 * @see SplitRoomMapState
 */
public class SplitMergeSelectionState extends BaseSplitMergeMapState {
    /**
     * TAG also names the usage-statistics screen, because statistics is built from it.
     */
    private static final String TAG = "SplitAndMergeState";
    /**
     * Static, so every instance shares it; initialize reports entry and onExit reports exit.
     */
    private static final ScreenUsageStatistics statistics = UsageStatistics.forScreen(TAG, Section.MAP_EDIT);
    private final MapController mapController;
    /**
     * The running map synchronisation, kept so it can be disposed when a new one starts or the
     * state exits; null until the first doAction or onResume.
     */
    private Disposable synchronisationDisposable;

    public SplitMergeSelectionState(RobotMasterController robotMasterController, MapController mapController,
            EntityManager entityManager, CameraController cameraController) {
        super(robotMasterController, mapController, cameraController);
        this.mapController = mapController;
    }

    @Override
    protected MapStateSplitMergeViewModel createViewModel() {
        MapStateSplitMergeViewModel viewModel = new MapStateSplitMergeViewModel(this);
        // The after-exploration flag is read once, when the view model is built, so this call does
        // not pick up later changes to it.
        viewModel.setIsAfterExploration(mapController.isAfterExploration());
        return viewModel;
    }

    @Override
    public Type getType() {
        return Type.SPLIT_MERGE;
    }

    @Override
    public void initialize() {
        super.initialize();
        // The cast in the next statement relies on createViewModel returning a
        // MapStateSplitMergeViewModel; the first tip asks the user to select a room.
        statistics.entered();
        ((MapStateSplitMergeViewModel) getViewModel())
                .setInfoText(mapController.getContext().getString(R.string.tip_splitmerge_select_room));
    }

    @Override
    public void doAction() {
        // Input stays locked until onSynchronized unlocks it, which happens whether
        // synchronisation completes or fails.
        lockInterfaceBeforeLoading();

        // Stores the areas entity in the inherited field that touch handling and the navigate
        // methods read later.
        areasEntity = mapController.getAreasEntity();
        // Area entities are removed only when an area list is present.
        if (areasEntity.getAreas() != null) {
            areasEntity.removeAllAreaEntities();
        }
        // Areas and their names are hidden while topology, rooms and room names are shown, so
        // selection here works on rooms.
        mapController.setRenderAreas(false);
        mapController.setRenderAreaNames(false);
        mapController.setRenderTopoMap(true);
        mapController.setRenderRooms(true);
        mapController.setRenderRoomNames(true);

        startSynchronisation();
    }

    /**
     * Runs on every doAction and onResume, and each call replaces the previous subscription. Completion and error
     * both lead to onSynchronized on the main thread. The subscribe error handler only logs,
     * because doOnError has already handled the error.
     */
    private void startSynchronisation() {
        // Disposing the earlier subscription first keeps a stale synchronisation from calling
        // onSynchronized a second time.
        if (synchronisationDisposable != null) {
            synchronisationDisposable.dispose();
        }
        // observeOn comes before doOnComplete and doOnError, so both handlers run on the Android
        // main thread, where the view model and entities are updated.
        synchronisationDisposable = robotMasterController.getRobotDataController()
                .synchronizeCurrentMapForSplitMerge()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(this::onSynchronized)
                .doOnError(this::onSynchronizedError)
                .subscribe(
                        () -> {},
                        (e) -> LoggingService.error(TAG, "error when synchronizing current map for editing", e));
    }

    @Override
    public void onTouchUpInputEvent(TouchUpInputEvent event) {
        super.onTouchUpInputEvent(event);
        // Reads the room selection after the base class has handled the touch; for example, one
        // selected room sets the flag and shows the choose-function tip, and zero rooms restores
        // the select-room tip.
        if (areasEntity.getSelectedRooms().size() > 0) {
            viewModel.setAreaSelected(true);
            viewModel.setInfoText(mapController.getContext().getString(R.string.tip_splitmerge_select_function));
        } else {
            viewModel.setAreaSelected(false);
            viewModel.setInfoText(mapController.getContext().getString(R.string.tip_splitmerge_select_room));
        }
    }

    private void onSynchronizedError(Throwable throwable) {
        // Failure is only logged as a warning and then handled like success, so the interface is
        // still unlocked and the listeners are started.
        Log.w(TAG, "failed to synchronize map: " + throwable.getMessage());
        onSynchronized();
    }

    private void onSynchronized() {
        Log.d(TAG, "synchronisation done");
        // Steps run in order: unlock, start touch listeners, centre, clear the selection, then
        // refresh the view so it shows no room selected.
        unlockInterfaceAfterLoading();
        startTouchEventListeners();
        centerTheMap();
        areasEntity.unselectAllAreas();
        robotMasterController.getViewModelListener().updateView(this);
        mapController.getRobPoseEntity().updateLocalizationState(this);
        Log.d(TAG, "split/merge ready");
    }

    @Override
    public ActionViewModel getActionViewModel() {
        // The exploration and re-exploration flows get an intro action in the toolbar; all other
        // cases get no action.
        if (mapController.isAfterExploration() || mapController.isAfterReExplore()) {
            return new SplitMergeIntroActionViewModel(this);
        }
        return new NoActionViewModel();
    }

    @Override
    public void onExit() {
        super.onExit();
        // Stops a pending synchronisation so its callbacks do not reach this state after exit.
        if (synchronisationDisposable != null) {
            synchronisationDisposable.dispose();
        }
        statistics.exited();
    }

    public void navigateToMerge() {
        // Navigates only when at least one area is selected; with none, the call does nothing.
        if (!areasEntity.getSelectedAreas().isEmpty()) {
            mapController.navigateToMergeAreaState();
        }
    }

    public void navigateToSplit() {
        if (!areasEntity.getSelectedAreas().isEmpty()) {
            mapController.navigateToSplitAreaState();
        }
    }

    @Override
    public boolean hasBackAction() {
        // Back is offered only outside the exploration and re-exploration flows; onBackPressed
        // itself always goes to map editing.
        return !mapController.isAfterExploration() && !mapController.isAfterReExplore();
    }

    @Override
    public boolean onBackPressed() {
        // Touch listeners stop before leaving; returning true marks the back press as handled.
        stopEventListeners();
        mapController.navigateToEditMap();
        return true;
    }

    public void onSaveClicked() {
        stopEventListeners();
        // After exploration or re-exploration, save leads back to map editing; otherwise it leads
        // to the main map.
        if (mapController.isAfterExploration() || isAfterReExplore()) {
            mapController.navigateToEditMap();
        } else {
            mapController.navigateToMap();
        }
    }

    @Override
    public void onResume() {
        // Unlike doAction, resuming does not lock the interface first, but onSynchronized still
        // unlocks it and restarts the listeners.
        super.onResume();
        startSynchronisation();
    }

    public boolean isAfterReExplore() {
        return mapController.isAfterReExplore();
    }

    @Override
    public int getToolbarTitleId() {
        return R.string.title_edit_rooms;
    }

    @Override
    public boolean hasHamburgerMenu() {
        return false;
    }
}
