/*
 * Supplies the RobotViewModel through getRobot.
 */
package cc.branerex.app.viewmodel.listener;

import cc.branerex.app.viewmodel.RobotViewModel;

public interface RobotViewModelListener {
    RobotViewModel getRobot();
}
