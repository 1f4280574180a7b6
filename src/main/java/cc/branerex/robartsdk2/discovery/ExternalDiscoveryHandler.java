/*
 * Turns an Android NSD service result into a DiscoveredZCRobot wrapped in an RxJava Single. Bad
 * input comes back as an error Single rather than a thrown exception. Valid input builds a
 * RobotInfrastructureConfiguration on the computation scheduler, then copies its robot id, IP
 * address and port into the result.
 */
package cc.branerex.robartsdk2.discovery;

import android.net.nsd.NsdServiceInfo;

import cc.branerex.robartsdk2.configuration.RobotHostConfiguration;
import cc.branerex.robartsdk2.configuration.RobotInfrastructureConfiguration;
import cc.branerex.robartsdk2.configuration.RobotIpV4Configuration;
import cc.branerex.robartsdk2.discovery.configuration.BaseDiscoveredRobot;
import cc.branerex.robartsdk2.discovery.configuration.DiscoveredZCRobot;
import cc.branerex.robartsdk2.exceptions.RequestException;
import cc.branerex.robartsdk2.exceptions.RobRuntimeException;
import cc.branerex.robartsdk2.utils.ConnectionValidationUtils;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.net.InetAddress;

public class ExternalDiscoveryHandler {

    public Single<BaseDiscoveredRobot> checkProvidedServiceInfo(NsdServiceInfo nsdServiceInfo) {
        // A missing service or unresolved host yields RobRuntimeException, and this check also
        // guards the getHostAddress() call below.
        if (nsdServiceInfo == null || nsdServiceInfo.getHost() == null) {
            return Single.error(new RobRuntimeException("robot cannot be null"));
        }

        // ConnectionValidationUtils decides address validity before any work is scheduled, so a
        // rejected address never reaches the builder.
        if (!ConnectionValidationUtils.isIpValid(nsdServiceInfo.getHost().getHostAddress())) {
            return Single.error(new RequestException("Ip address invalid or not available"));
        }

        return Single.fromCallable(() -> {
            InetAddress host = nsdServiceInfo.getHost();
            // The configuration gets the resolved address and a fixed port of 10009, and any port
            // carried by the NSD record is not used. The flatMap then copies both into the result.
            return RobotInfrastructureConfiguration.builder()
                    .setHostConfiguration(getHost(host.getHostAddress()))
                    .setPort(10009)
                    .build();
        }).subscribeOn(Schedulers.computation()).flatMap(robotConfiguration ->
                Single.just(DiscoveredZCRobot.builder()
                        .setUniqueId(robotConfiguration.getRobotId())
                        .setHost(robotConfiguration.getHostConfiguration().getIpConfiguration().getIpAddress())
                        .setPort(robotConfiguration.getPort())
                        .build()));
    }

    /**
     * Wraps a bare address string in an IPv4 configuration inside a host configuration without
     * validating it.
     */
    public RobotHostConfiguration getHost(String host) {
        return RobotHostConfiguration.builder().setIpConfiguration(
                RobotIpV4Configuration.builder()
                        .setIpAddress(host).build())
                .build();
    }
}
