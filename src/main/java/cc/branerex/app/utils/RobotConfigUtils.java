/*
 * Builds robot configurations for two routes: a given IPv4 address on the local network, or the
 * IoT cloud endpoint chosen from the app's production or non-production settings. The IoT route
 * also validates the region prefix before using it.
 */
package cc.branerex.app.utils;

import android.text.TextUtils;

import cc.branerex.app.customization.AppFeatureSet;
import cc.branerex.app.di.modules.AppModule;
import cc.branerex.robartsdk2.configuration.Configuration;
import cc.branerex.robartsdk2.configuration.RobotHostConfiguration;
import cc.branerex.robartsdk2.configuration.RobotInfrastructureConfiguration;
import cc.branerex.robartsdk2.configuration.RobotIotConfiguration;
import cc.branerex.robartsdk2.configuration.RobotIpV4Configuration;
import cc.branerex.robartsdk2.configuration.Strategy;
import cc.branerex.robartsdk2.datatypes.IoTRegionPrefix;

public class RobotConfigUtils {

    private RobotConfigUtils() {
    }

    /**
     * Unlike the AP configurations, the transport manager is always enabled and no SSID prefixes
     * are set, while the port is still the AP port constant.
     */
    public static Configuration createIPv4InfrastructureConfigConfig(String ipAddress,
                                                                     String robotId) {
        RobotIpV4Configuration ipV4Configuration = RobotIpV4Configuration.builder()
                .setIpAddress(ipAddress)
                .build();

        RobotHostConfiguration hostConfiguration = RobotHostConfiguration.builder()
                .setIpConfiguration(ipV4Configuration)
                .build();

        return RobotInfrastructureConfiguration.builder()
                .setIsTransportManagerEnabled(true)
                .setHostConfiguration(hostConfiguration)
                .setUseIpV6(false)
                .setPort(Constants.ROBOT_AP_PORT)
                .setRobotId(robotId)
                .setStrategy(Strategy.HTTP)
                .build();

    }

    public static RobotIotConfiguration createConfigFromId(String robotId,
                                                           String username,
                                                           String regionPrefixString) {
        // The region prefix is blanked when the feature is off, when it is null or empty, or when
        // it does not parse to a known prefix; for example an unrecognized string is parsed to
        // UNKNOWN and becomes "".
        if (!AppFeatureSet.isTroubleFreeIotEnabled() || TextUtils.isEmpty(regionPrefixString) ||
                IoTRegionPrefix.UNKNOWN.equals(
                        IoTRegionPrefix.stringToIoTRegionPrefix(regionPrefixString))) {
            regionPrefixString = "";
        }
        RobotIotConfiguration robIotConfig;
        // The base IoT configuration supplies host, strategy and parts; robot id, username and the
        // checked region prefix are then layered on top.
        if (AppFeatureSet.isIoTProduction()) {
            robIotConfig = AppModule.getRobIotConfig(
                    (String) RobAppConfigurations.RobSettingIotProduction.getSetting().getValue(),
                    regionPrefixString);
        } else {
            robIotConfig = AppModule.getRobIotConfig(
                    (String) RobAppConfigurations.RobSettingIot.getSetting().getValue(),
                    regionPrefixString);
        }
        return RobotIotConfiguration.builder()
                .setHostConfiguration(robIotConfig.getHostConfiguration())
                .setIoTRegionPrefix(regionPrefixString)
                .setStrategy(robIotConfig.getStrategy())
                .setParts(robIotConfig.getParts())
                .setRobotId(robotId)
                .setUsername(username)
                .build();
    }
}
