/*
 * Toolbar actions for the main map, forwarding calendar and edit-map clicks to a navigation
 * controller. The controller arrives through a setter rather than the constructor, so
 * setMainNavigationController must run before either click handler.
 */
package cc.branerex.app.viewmodel.toolbaraction;

import androidx.databinding.BaseObservable;

import cc.branerex.app.navigation.RobotNavigationController;

public class MainMapActionViewModel extends BaseObservable implements ActionViewModel {

    private RobotNavigationController mainNavigationController;

    public void setMainNavigationController(RobotNavigationController mainNavigationController) {
        this.mainNavigationController = mainNavigationController;
    }

    @Override
    public MapStateId getMapStateId() {
        return MainMapActionViewModel.MapStateId.MAIN_MAP;
    }

    public void onCalendarClick() {
        mainNavigationController.navigateToCalendar();
    }

    public void onEditMapClick() {
        mainNavigationController.navigateToEditMap();
    }

}
