package cc.branerex.app.robot.controller;

import cc.branerex.robartsdk2.configuration.Configuration;
import cc.branerex.robartsdk2.internal.data.FeatureSet;

import io.reactivex.Completable;

/**
 * Interface to {@link RobotConnectionControllerImpl}.
 */
public interface RobotConnectionController {

    /**
     * State machine of the connection process.
     */
    enum ConnectionState {
        /**
         * In the implementation a connect moves DISCONNECTED to CONNECTING, then SYNCING once the
         * SDK connects, then CONNECTED after the sync. Any disconnect goes through DISCONNECTING
         * back to DISCONNECTED.
         */
        DISCONNECTED, CONNECTING, SYNCING, CONNECTED, DISCONNECTING
    }

    /**
     * Connects to the given robot and performs all successive steps such as synchronizing the status and the maps of
     * the robot afterwards.
     *
     * @param configuration Configuration object for connecting.
     * @return Completable that returns when the connection and all successive steps completed.
     */
    Completable connect(Configuration configuration);

    /**
     * Disconnects from the robot and cleans the data model.
     *
     * @return Completable that returns when the disconnection attempt completed.
     */
    Completable disconnect();

    /**
     * Reconnect to the robot. Triggers a disconnect and afterwards a connect with the current configuration
     * used so far.
     *
     * @return Converts the success state after a disconnect and connect into a success state for the whole reconnect
     * attempt.
     */
    Completable reconnect();

    /**
     * Connects via IP Transport while the robot is in Wifi Mode.
     *
     * @return Completable that returns when the Wifi connect attempt succeeded.
     */
    Completable doConnectViaWifiIfNeeded();

    /**
     * Returns the current state of the connection.
     *
     * @return If the app is still connecting to the robot or is already connected (all listed in {@link
     * ConnectionState}).
     */
    ConnectionState getState();

    /**
     * Getter of the currently used configuration of the connected/connecting robot.
     *
     * @return The currently used configuration of the connected/connecting robot.
     */
    Configuration getCurrentRobotConfiguration();

    /**
     * Check if the type of the connected robot is supported by this version of the app.
     *
     * @param featureSet feature set of the connected robot
     */
    static boolean isRobotSupported(final FeatureSet featureSet) {
        // Only ROB3 and ROB2 are supported. Any other feature set, including null, gives false.
        return featureSet == FeatureSet.ROB3 || featureSet == FeatureSet.ROB2;
    }
}
