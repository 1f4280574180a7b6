/*
 * Adds the robot view model, the RobotMasterController and the main navigation controller to the
 * base view model listener; MapViewModelListener extends it.
 */
package cc.branerex.app.viewmodel.listener;

import cc.branerex.app.navigation.RobotNavigationController;
import cc.branerex.app.robot.controller.RobotMasterController;
import cc.branerex.app.viewmodel.RobotViewModel;

public interface RobotFragmentViewModelListener extends ViewModelListener {
    RobotViewModel getRobotViewModel();
    RobotMasterController getRobotMasterController();
    RobotNavigationController getMainNavigationController();
}
