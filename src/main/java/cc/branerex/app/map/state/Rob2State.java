/*
 * Map screen of the ROB2 type on a temporary map. It records entry and exit in usage statistics,
 * supplies its own view model and a ROB2 toolbar action model, and shows the hamburger menu but
 * not map selection.
 */
package cc.branerex.app.map.state;

import cc.branerex.app.logging.usagestatistics.ScreenUsageStatistics;
import cc.branerex.app.logging.usagestatistics.Section;
import cc.branerex.app.logging.usagestatistics.UsageStatistics;
import cc.branerex.app.map.MapController;
import cc.branerex.app.robot.controller.RobotMasterController;
import cc.branerex.app.viewmodel.state.MapStateRob2ViewModel;
import cc.branerex.app.viewmodel.toolbaraction.ActionViewModel;
import cc.branerex.app.viewmodel.toolbaraction.Rob2ActionViewModel;

public class Rob2State extends TemporaryMapState {

    private static final String TAG = Rob2State.class.getName();
    /**
     * Static tracker under the ROB2 section, keyed by the full class name.
     */
    private static final ScreenUsageStatistics statistics =
            UsageStatistics.forScreen(TAG, Section.ROB2);

    public Rob2State(RobotMasterController robotMasterController, MapController mapController) {
        super(robotMasterController, mapController);
    }

    @Override
    protected MapStateRob2ViewModel createViewModel() {
        return new MapStateRob2ViewModel(this);
    }

    @Override
    public void initialize() {
        super.initialize();

        statistics.entered();
    }

    @Override
    public void onExit() {
        super.onExit();

        statistics.exited();
    }

    @Override
    public Type getType() {
        return Type.ROB2;
    }

    @Override
    public ActionViewModel getActionViewModel() {
        // Builds a new action view model on each call instead of keeping one.
        return new Rob2ActionViewModel();
    }

    @Override
    public boolean hasHamburgerMenu() {
        return true;
    }

    @Override
    public boolean hasMapSelection() {
        return false;
    }
}
