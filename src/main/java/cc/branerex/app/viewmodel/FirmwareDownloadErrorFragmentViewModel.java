/*
 * Backs the screen shown after a firmware download fails, offering a retry or a way out. onStart
 * and onStop bracket each visit in usage statistics. Each button records its action before
 * navigating: try again reopens the download screen, which starts a new download on creation, and
 * cancel returns to the map.
 */
package cc.branerex.app.viewmodel;

import android.util.Log;

import cc.branerex.app.logging.usagestatistics.ScreenUsageStatistics;
import cc.branerex.app.logging.usagestatistics.Section;
import cc.branerex.app.logging.usagestatistics.UsageStatistics;
import cc.branerex.app.viewmodel.listener.RobotFragmentViewModelListener;

public class FirmwareDownloadErrorFragmentViewModel extends BaseRobotFragmentViewModel {

    private static final String TAG = "cc.branerex.app.viewmodel.FirmwareDownloadErrorFragmentViewModel";
    private static final ScreenUsageStatistics usageStatistics = UsageStatistics.forScreen(TAG, Section.FW_UPDATE);

    public FirmwareDownloadErrorFragmentViewModel(RobotFragmentViewModelListener listener) {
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

    public void onTryAgainClick() {
        Log.d(TAG, "User clicked: Try again");
        usageStatistics.actionPerformed("try_again");

        getNavigation().navigateToDownloadFirmware();
    }

    public void onCancelClick() {
        Log.d(TAG, "User clicked: Cancel");
        usageStatistics.actionPerformed("cancel");

        getNavigation().navigateToMap();
    }
}
