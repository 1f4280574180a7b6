/*
 * Supplies the RobotMasterController to a view model.
 */
package cc.branerex.app.viewmodel.listener;

import cc.branerex.app.robot.controller.RobotMasterController;

public interface RobotMasterListener {
    RobotMasterController getRobotMasterController();
}
