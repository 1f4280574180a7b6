/*
 * Combines the robot fragment listener and the RobotMasterController listener with map-screen
 * callbacks: paging through explore tips and the perma-map introduction, reporting inserted events
 * by range, and reading the map name and current pages.
 */
package cc.branerex.app.viewmodel.listener;

import cc.branerex.app.robot.controller.RobotMasterController;

public interface MapViewModelListener extends RobotFragmentViewModelListener, RobotMasterController.RobotMasterControllerListener {
    int getCurrentPageInPermaMapIntroduction();

    void onPreviousExploreTipItemPressed();
    void onNextExploreTipItemPressed();
    void onStartTipsAutoScrolling();
    void onNextPermaMapIntroItemPressed();

    void notifyEventsInserted(int from, int to);
    void onNextExplorationItemPressed();
    String getMapName();

    int getCurrentPageInExplorationScreen();
}
