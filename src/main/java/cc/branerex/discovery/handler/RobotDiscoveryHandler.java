package cc.branerex.discovery.handler;

import android.content.Context;

import cc.branerex.discovery.configuration.RobotDiscoveryConfiguration;

import io.reactivex.Flowable;
import io.reactivex.Single;

/**
 * Handles the discovery process of the robots within the network
 *
 */
public interface RobotDiscoveryHandler {

    /**
     * Needs be called before starting the discovery process. Initializes the robot discovery
     *
     * @param context android context for accessing system services
     */
    void initializeDiscovery(Context context);

    /**
     * Starts the discovery process for all IPv6 and IPv4 robots
     *
     * @return Flowable that communicates the found robots and errors
     */
    Flowable<? extends RobotDiscoveryConfiguration> startDiscovery();

    /**
     * Checks if the discovery is currently running
     *
     * @return if the discovery is running
     */
    boolean isDiscoveryRunning();

    /**
     * Stops the discovery process
     *
     * @return single emitting whether the discovery was stopped
     */
    Single<Boolean> stopDiscovery();

    /**
     * Starts the IPv6 robot discovery. This will only discover robots with IPv6 addresses but
     * nothing else
     *
     * @return Flowable that communicates the found IPv6 robots and errors
     */
    Flowable<? extends RobotDiscoveryConfiguration> startIPv6Discovery();

    /**
     * Starts the IPv4 robot discovery. This will only discover robots with IPv4 addresses but
     * nothing else
     *
     * @return Flowable that communicates the found IPv4 robots and errors
     */
    Flowable<? extends RobotDiscoveryConfiguration> startIPv4Discovery();

}
