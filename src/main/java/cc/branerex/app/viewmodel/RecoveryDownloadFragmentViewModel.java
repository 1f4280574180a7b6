/*
 * Backs the recovery firmware download screen. It reports screen entry and exit under the
 * FW_UPDATE section, and on the download click it records a "download" action and moves on to the
 * firmware-available screen.
 */
package cc.branerex.app.viewmodel;

import cc.branerex.app.logging.usagestatistics.ScreenUsageStatistics;
import cc.branerex.app.logging.usagestatistics.Section;
import cc.branerex.app.logging.usagestatistics.UsageStatistics;
import cc.branerex.app.viewmodel.listener.RobotFragmentViewModelListener;

/**
 * ViewModel for the recovery firmware download screen.
 */
public class RecoveryDownloadFragmentViewModel extends BaseRobotFragmentViewModel {

    private static final String TAG = "RecoveryDownloadFragment";

    /**
     * Static, so all instances share one statistics object keyed by the fixed TAG string.
     */
    private static final ScreenUsageStatistics usageStatistics = UsageStatistics.forScreen(TAG, Section.FW_UPDATE);

    public RecoveryDownloadFragmentViewModel(RobotFragmentViewModelListener fragmentViewModelListener) {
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
     * The action is recorded before navigating, so it is logged even if navigation leaves this
     * screen.
     */
    public void onDownloadClick() {
        usageStatistics.actionPerformed("download");
        getNavigation().navigateToFirmwareAvailable();
    }
}
