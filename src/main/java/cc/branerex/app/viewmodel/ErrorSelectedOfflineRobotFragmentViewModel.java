/*
 * Offers a single retry action on a discovery-section screen. The action records the click and
 * sends the user back to robot search through the onboarding navigation controller; onStart and
 * onStop log entry and exit for usage statistics.
 */
package cc.branerex.app.viewmodel;

import android.util.Log;

import cc.branerex.app.R;
import cc.branerex.app.logging.usagestatistics.ScreenUsageStatistics;
import cc.branerex.app.logging.usagestatistics.Section;
import cc.branerex.app.logging.usagestatistics.UsageStatistics;
import cc.branerex.app.viewmodel.listener.OnBoardingViewModelListener;

public class ErrorSelectedOfflineRobotFragmentViewModel
        extends BaseOnboardingFragmentViewModel<ErrorSelectedOfflineRobotFragmentViewModel.ErrorSelectedOfflineRobotFragmentViewModelListener> {

    private static final String TAG = ErrorSelectedOfflineRobotFragmentViewModel.class.getName();
    private static final ScreenUsageStatistics statistics = UsageStatistics.forScreen(TAG, Section.DISCOVERY);

    public ErrorSelectedOfflineRobotFragmentViewModel(ErrorSelectedOfflineRobotFragmentViewModelListener listener) {
        super(listener);
    }

    @Override
    public void onStart() {
        super.onStart();
        statistics.entered();
    }

    @Override
    public void onStop() {
        super.onStop();
        statistics.exited();
    }

    public void onRetryButtonPressed() {
        // The log line uses the localized button label, while statistics record the fixed action
        // key try_connect_to_robot.
        Log.d(TAG, "User clicked: " + getString(R.string.try_connect_to_robot));
        statistics.actionPerformed("try_connect_to_robot");
        getListener().getOnboardingNavigationController().navigateToRobotSearch();
    }

    public interface ErrorSelectedOfflineRobotFragmentViewModelListener extends OnBoardingViewModelListener {}
}
