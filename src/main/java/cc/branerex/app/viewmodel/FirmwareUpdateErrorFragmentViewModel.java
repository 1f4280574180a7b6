/*
 * Backs the screen shown after a firmware installation fails; its only action is starting
 * recovery. Visits are counted in usage statistics between onStart and onStop. The recovery button
 * records a start_recovery action before moving to the firmware recovery flow.
 */
package cc.branerex.app.viewmodel;

import android.util.Log;

import cc.branerex.app.logging.usagestatistics.ScreenUsageStatistics;
import cc.branerex.app.logging.usagestatistics.Section;
import cc.branerex.app.logging.usagestatistics.UsageStatistics;
import cc.branerex.app.viewmodel.listener.RobotFragmentViewModelListener;

public class FirmwareUpdateErrorFragmentViewModel extends BaseRobotFragmentViewModel {

    private static final String TAG = "cc.branerex.app.viewmodel.FirmwareUpdateErrorFragmentViewModel";
    private static final ScreenUsageStatistics usageStatistics = UsageStatistics.forScreen(TAG, Section.FW_UPDATE);

    public FirmwareUpdateErrorFragmentViewModel(RobotFragmentViewModelListener listener) {
        super(listener);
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

    public void onStartRecoveryClick() {
        Log.d(TAG, "User clicked: Start Recovery");
        usageStatistics.actionPerformed("start_recovery");

        getNavigation().navigateToFirmwareRecovery();
    }

}
