/*
 * Lists the app's host settings, each wrapped as a RobSetting: a staging value and a production
 * value for each of two setting keys. getConfigurations gathers them into one list.
 */
package cc.branerex.app.utils;

import cc.branerex.robartsdk2.internal.setings.RobSetting;
import cc.branerex.robartsdk2.internal.setings.RobSettingImpl;

import java.util.ArrayList;
import java.util.List;

public enum RobAppConfigurations {

    RobSettingUms(new RobSettingImpl<>("UMS_HOST_KEY", "ums.pl.staging.iot.vendor.example")),
    RobSettingUmsProduction(new RobSettingImpl<>("UMS_HOST_KEY", "ums.pl.prod.iot.vendor.example")),

    RobSettingIot(new RobSettingImpl<>("IOT_HOST_KEY", "pl.staging.iot.vendor.example")),
    RobSettingIotProduction(new RobSettingImpl<>("IOT_HOST_KEY", "pl.prod.iot.vendor.example")),
    ;

    private RobSetting<?> robSetting;

    RobAppConfigurations(RobSetting<?> setting) {
        this.robSetting = setting;
    }

    public RobSetting<?> getSetting() {
        return this.robSetting;
    }

    /**
     * Collects the settings of all constants in declaration order, skipping any that equals an
     * earlier one by its equals method.
     */
    public static List<RobSetting> getConfigurations() {
        final List<RobSetting> organizationsList = new ArrayList<>();
        for (RobAppConfigurations val : RobAppConfigurations.values()) {
            final RobSetting<?> item = val.getSetting();
            if (!organizationsList.contains(item)) {
                organizationsList.add(item);
            }
        }
        return organizationsList;
    }
}
