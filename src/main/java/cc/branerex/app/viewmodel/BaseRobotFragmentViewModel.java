/*
 * Fragment view model base for robot screens that reaches the main navigation controller and the
 * current robot view model through the listener, exposing the robot to data binding.
 */
package cc.branerex.app.viewmodel;

import androidx.databinding.Bindable;

import cc.branerex.app.navigation.RobotNavigationController;
import cc.branerex.app.viewmodel.listener.RobotFragmentViewModelListener;

public abstract class BaseRobotFragmentViewModel<T extends RobotFragmentViewModelListener> extends BaseCommonViewModel<T> {
    public BaseRobotFragmentViewModel(T listener) {
        super(listener);
    }

    protected RobotNavigationController getNavigation() {
        return ((RobotFragmentViewModelListener) getListener()).getMainNavigationController();
    }

    /**
     * Read from the listener on every call rather than cached here.
     */
    @Bindable
    public RobotViewModel getRobot() {
        return ((RobotFragmentViewModelListener) getListener()).getRobotViewModel();
    }

}
