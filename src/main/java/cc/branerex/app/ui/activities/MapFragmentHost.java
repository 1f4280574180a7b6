/*
 * Callbacks a host activity offers map fragments: navigation bar refresh and robot controller
 * access.
 */
package cc.branerex.app.ui.activities;

import cc.branerex.app.robot.controller.RobotMasterController;

public interface MapFragmentHost {
	void updateNavigationBar();

	RobotMasterController getRobotMasterController();

}
