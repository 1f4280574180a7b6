/*
 * Backs the recovery screen. It reports entry and exit under the FW_UPDATE section and offers two
 * actions. Each action records a statistics event and then navigates: one goes on to the recovery
 * download screen, the other returns to the map.
 */
package cc.branerex.app.viewmodel;

import cc.branerex.app.logging.usagestatistics.ScreenUsageStatistics;
import cc.branerex.app.logging.usagestatistics.Section;
import cc.branerex.app.logging.usagestatistics.UsageStatistics;
import cc.branerex.app.viewmodel.listener.RobotFragmentViewModelListener;

/**
 * ViewModel for the recovery screen.
 */
public class RecoveryFragmentViewModel extends BaseRobotFragmentViewModel {

    private static final String TAG = RecoveryFragmentViewModel.class.getSimpleName();

    /**
     * Static, so every instance reports through the same statistics object for this screen.
     */
    private static final ScreenUsageStatistics usageStatistics = UsageStatistics.forScreen(TAG, Section.FW_UPDATE);

    public RecoveryFragmentViewModel(RobotFragmentViewModelListener fragmentViewModelListener) {
        super(fragmentViewModelListener);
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
    }

    /**
     * Logged as "go_to_settings", yet it navigates to the recovery firmware download step.
     */
    public void onGoToSettingsClick() {
        usageStatistics.actionPerformed("go_to_settings");
        getNavigation().navigateToRecoveryDownloadFirmware();
    }

    /**
     * Cancelling leaves recovery and returns to the map.
     */
    public void onCancelClick() {
        usageStatistics.actionPerformed("cancel_recovery");
        getNavigation().navigateToMap();
    }
}
