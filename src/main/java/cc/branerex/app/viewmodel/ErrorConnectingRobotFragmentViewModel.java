/*
 * Offers two actions on a robot-section screen, recorded under the map section of usage
 * statistics. One retries the robot connection through the listener. The other goes to the
 * onboarding search through the main navigation controller. onStart and onStop record entering and
 * leaving the screen.
 */
package cc.branerex.app.viewmodel;

import android.util.Log;

import cc.branerex.app.R;
import cc.branerex.app.logging.usagestatistics.ScreenUsageStatistics;
import cc.branerex.app.logging.usagestatistics.Section;
import cc.branerex.app.logging.usagestatistics.UsageStatistics;
import cc.branerex.app.viewmodel.listener.ConnectToRobotListener;
import cc.branerex.app.viewmodel.listener.RobotFragmentViewModelListener;

public class ErrorConnectingRobotFragmentViewModel
        extends BaseRobotFragmentViewModel<ErrorConnectingRobotFragmentViewModel.ErrorConnectingRobotFragmentViewModelListener> {

    private static final String TAG = ErrorConnectingRobotFragmentViewModel.class.getName();
    private static final ScreenUsageStatistics usageStatistics = UsageStatistics.forScreen(TAG, Section.MAP);

    public ErrorConnectingRobotFragmentViewModel(ErrorConnectingRobotFragmentViewModelListener listener) {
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

    public void onRetryButtonPressed() {
        usageStatistics.actionPerformed("try_connect_to_robot");
        Log.d(TAG, "User clicked: " + getString(R.string.try_connect_to_robot));
        // The listener performs the connection; the nested interface requires it to implement
        // ConnectToRobotListener as well as the robot fragment listener.
        getListener().connectToRobot();
    }

    public void onTryToConnectToDifferentRobot() {
        usageStatistics.actionPerformed("search_again");
        // Records the search_again action first, then hands navigation to the listener's main
        // navigation controller.
        getListener().getMainNavigationController().navigateToOnboardingActivitySearch();
    }

    public interface ErrorConnectingRobotFragmentViewModelListener extends RobotFragmentViewModelListener, ConnectToRobotListener {}
}
