/*
 * Wraps a robot discovery handler in one process-wide instance and turns IPv4 discovery results
 * into SDK infrastructure configurations. init must run before getInstance, which returns null
 * until then; init builds the instance, and the constructor initializes discovery with the given
 * context. startDiscovery logs results that carry no addresses and drops them. It maps each
 * remaining result, using its first address, robot id and port, into an HTTP configuration with
 * the transport manager enabled. stopDiscovery passes straight through to the handler.
 */
package cc.branerex.app.application;

import android.content.Context;
import android.util.Log;

import cc.branerex.discovery.address.RobInet4Address;
import cc.branerex.discovery.address.RobInetAddress;
import cc.branerex.discovery.configuration.RobotDiscoveryConfiguration;
import cc.branerex.discovery.handler.RobotDiscoveryHandler;
import cc.branerex.discovery.handler.RobotDiscoveryHandlerImpl;
import cc.branerex.robartsdk2.configuration.IpConfiguration;
import cc.branerex.robartsdk2.configuration.RobotHostConfiguration;
import cc.branerex.robartsdk2.configuration.RobotInfrastructureConfiguration;
import cc.branerex.robartsdk2.configuration.RobotIpV4Configuration;
import cc.branerex.robartsdk2.configuration.RobotIpV6Configuration;
import cc.branerex.robartsdk2.configuration.Strategy;

import io.reactivex.Flowable;
import io.reactivex.Single;

public class DiscoveryWrapper {

    private static final String TAG = DiscoveryWrapper.class.getCanonicalName();
    /**
     * Set by init and replaced on every later init call; null until the first one.
     */
    private static DiscoveryWrapper wrapper;

    private final RobotDiscoveryHandler discoveryHandler = new RobotDiscoveryHandlerImpl();

    public static void init(Context context) {
        wrapper = new DiscoveryWrapper(context);
    }

    public static DiscoveryWrapper getInstance() {
        return wrapper;
    }

    private DiscoveryWrapper(Context context) {
        this.discoveryHandler.initializeDiscovery(context);
    }

    public Flowable<RobotInfrastructureConfiguration> startDiscovery() {
        // doOnNext runs before the filter, so results with no addresses are still logged before
        // they are dropped. The filter is what keeps the get(0) in convertDiscoveryConfiguration
        // from failing on an empty list.
        return discoveryHandler.startIPv4Discovery()
                .doOnNext(this::logIfEmptyConf)
                .filter(conf -> !conf.getInetAddressList().isEmpty())
                .map(this::convertDiscoveryConfiguration);
    }

    public Single<? extends Boolean> stopDiscovery() {
        return discoveryHandler.stopDiscovery();
    }

    private RobotInfrastructureConfiguration convertDiscoveryConfiguration(
            RobotDiscoveryConfiguration robotDiscoveryConfiguration) {

        // Only the first address is used and any others are ignored; startDiscovery's filter
        // guarantees the list is not empty here.
        RobInetAddress address = robotDiscoveryConfiguration.getInetAddressList().get(0);
        RobotInfrastructureConfiguration configuration = RobotInfrastructureConfiguration.builder()
                .setRobotId(robotDiscoveryConfiguration.getRobotId())
                .setIsTransportManagerEnabled(true)
                .setStrategy(Strategy.HTTP)
                .setHostConfiguration(RobotHostConfiguration.builder().setIpConfiguration(createIpConfiguration(address)).build())
                .setPort(robotDiscoveryConfiguration.getPort())
                .build();

        return configuration;
    }

    private IpConfiguration createIpConfiguration(RobInetAddress address) {
        // Any address that is not a RobInet4Address falls through to the IPv6 configuration; both
        // branches pass the host address string unchanged.
        if (address instanceof RobInet4Address) {
            return RobotIpV4Configuration.builder()
                    .setIpAddress(address.getHostAddress())
                    .build();
        } else {
            return RobotIpV6Configuration.builder()
                    .setIpAddress(address.getHostAddress())
                    .build();
        }
    }

    private void logIfEmptyConf(RobotDiscoveryConfiguration robotDiscoveryConfiguration) {
        if (robotDiscoveryConfiguration.getInetAddressList().isEmpty()) {
            Log.w(TAG, "RobotDiscoveryConfiguration: "
                    + robotDiscoveryConfiguration.toString() + " has no ip addresses!");
        }
    }
}
