/*
 * Shows the permanent-map introduction. Entry and exit are recorded in usage statistics under the
 * exploration confirmation section. The exit button, the next-item button and the page-index query
 * are all passed on to MapController, which decides which intro page is shown.
 */
package cc.branerex.app.map.state;

import cc.branerex.app.logging.usagestatistics.ScreenUsageStatistics;
import cc.branerex.app.logging.usagestatistics.Section;
import cc.branerex.app.logging.usagestatistics.UsageStatistics;
import cc.branerex.app.map.MapController;
import cc.branerex.app.robot.controller.RobotMasterController;
import cc.branerex.app.viewmodel.BaseMapState;
import cc.branerex.app.viewmodel.state.MapStatePermanentMapIntroViewModel;

public class PermanentMapIntroMapState extends BaseMapState<MapStatePermanentMapIntroViewModel> {
    private static final String TAG = PermanentMapIntroMapState.class.getSimpleName();
    /**
     * One static tracker, keyed by the class simple name and shared by every instance.
     */
    private static final ScreenUsageStatistics statistics =
            UsageStatistics.forScreen(TAG, Section.EXPLORATION_CONFIRMATION);

    public PermanentMapIntroMapState(RobotMasterController robotMasterController, MapController mapController) {
        super(robotMasterController, mapController);
    }

    @Override
    protected MapStatePermanentMapIntroViewModel createViewModel() {
        return new MapStatePermanentMapIntroViewModel(this);
    }

    @Override
    public Type getType() {
        return Type.PERMANENT_MAP_INTRO;
    }

    @Override
    public void doAction() {
        // Pushes this state to the view listener so the intro screen is drawn.
        robotMasterController.getViewModelListener().updateView(this);
    }

    @Override
    public void initialize() {
        super.initialize();
        statistics.entered();
    }

    @Override
    public void onExit() {
        statistics.exited();
    }

    public void onExitButtonClick() {
        mapController.navigateToMap();
    }

    public void onNextItemClick() {
        mapController.onNextPermanentMapIntroItemPressed();
    }

    /**
     * No page index is kept here; the view reads it through the controller each time.
     */
    public int getCurrentPermanentMapIntroScreenIndex() {
        return mapController.getCurrentPermanentMapIntroScreenIndex();
    }
}
