/*
 * Builds configurations for reaching a robot through its own access point, with the fixed AP host
 * and port, IPv4 only and the SSID prefixes from Constants. Without certificates the strategy is
 * HTTP; with certificates it is HTTPS.
 */
package cc.branerex.app.utils;

import android.os.Build;

import cc.branerex.robartsdk2.configuration.RobotHostConfiguration;
import cc.branerex.robartsdk2.configuration.RobotInfrastructureConfiguration;
import cc.branerex.robartsdk2.configuration.RobotIpV4Configuration;
import cc.branerex.robartsdk2.configuration.Strategy;
import cc.branerex.robartsdk2.encryption.CertificateInfo;
import cc.branerex.statemachine.lib.utils.wifi.BranerexSsid;

import java.util.List;

public class RobotApUtils {
    private RobotApUtils() {
    }

    public static RobotInfrastructureConfiguration toRobot(BranerexSsid robotSSID) {
        // Rejects non-robot SSIDs with IllegalArgumentException; otherwise the SSID's unique id
        // becomes the robot id.
        if (!robotSSID.isRobotSsid()) {
            throw new IllegalArgumentException("Argument is not a robot ssid: " + robotSSID);
        }
        return toRobot(robotSSID.getUniqueId());
    }

    public static RobotInfrastructureConfiguration toRobot(String robotId) {
        RobotIpV4Configuration ipV4Configuration = RobotIpV4Configuration.builder()
                .setIpAddress(Constants.ROBOT_AP_HOST)
                .build();

        RobotHostConfiguration hostConfiguration = RobotHostConfiguration.builder()
                .setIpConfiguration(ipV4Configuration)
                .build();

        return RobotInfrastructureConfiguration.builder()
                .setHostConfiguration(hostConfiguration)
                .setIsTransportManagerEnabled(Build.VERSION.SDK_INT < Build.VERSION_CODES.Q)
                .setUseIpV6(false)
                .setPort(Constants.ROBOT_AP_PORT)
                .setRobotId(robotId)
                .setStrategy(Strategy.HTTP)
                .setRobotSsidPrefixes(Constants.configPrefixes)
                .build();
    }

    public static RobotInfrastructureConfiguration toRobot(String robotId,
                                                           List<CertificateInfo> certificates) {
        // Only null falls back to HTTP; an empty certificate list still produces an HTTPS
        // configuration.
        if (null == certificates) {
            return toRobot(robotId);
        }
        RobotIpV4Configuration ipV4Configuration = RobotIpV4Configuration.builder()
                .setIpAddress(Constants.ROBOT_AP_HOST)
                .build();

        RobotHostConfiguration hostConfiguration = RobotHostConfiguration.builder()
                .setIpConfiguration(ipV4Configuration)
                .build();

        return RobotInfrastructureConfiguration.builder()
                .setIsTransportManagerEnabled(Build.VERSION.SDK_INT < Build.VERSION_CODES.Q)
                .setHostConfiguration(hostConfiguration)
                .setUseIpV6(false)
                .setPort(Constants.ROBOT_AP_PORT)
                .setRobotId(robotId)
                .setCertificates(certificates)
                .setStrategy(Strategy.HTTPS)
                .setRobotSsidPrefixes(Constants.configPrefixes)
                .build();
    }

}
