package cc.branerex.robartsdk2.listeners;

import cc.branerex.robartsdk2.configuration.BaseRobotConfiguration;

/**
 * First sighting and later updates come through separate callbacks, so a handler can add a robot
 * once and only refresh it afterwards.
 */
public interface RobotDiscoveryListener {

    /**
     * <p class="callback">
     * Called when a new robot was discovered starting communication on the PeerToPeer layer.
     *
     * @param configuration - the robot configuration class that was discoved
     */
    void onDiscoveredRobot(BaseRobotConfiguration configuration);

    /**
     * <p class="callback">
     * Called when discovery information for an already known robot was updated. Can trigger also in
     * case another instance of the mobile application use that peer to peer connection.
     *
     * @param configuration - the robot configuration class that was updated
     */
    void onDiscoveredRobotUpdate(BaseRobotConfiguration configuration);
}
