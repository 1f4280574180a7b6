/*
 * Toolbar actions for the ROB2_MAP state, where only a calendar click is offered. The navigation
 * controller comes through the setter, which must run before onCalendarClick.
 */
package cc.branerex.app.viewmodel.toolbaraction;

import androidx.databinding.BaseObservable;

import cc.branerex.app.navigation.RobotNavigationController;

public class Rob2ActionViewModel extends BaseObservable implements ActionViewModel {

    private RobotNavigationController mainNavigationController;

    public void setMainNavigationController(RobotNavigationController mainNavigationController) {
        this.mainNavigationController = mainNavigationController;
    }

    @Override
    public MapStateId getMapStateId() {
        return MapStateId.ROB2_MAP;
    }

    public void onCalendarClick() {
        mainNavigationController.navigateToCalendar();
    }
}
