/*
 * Holds a shared string setting per enum constant, built from a key and default value, and returns
 * them singly or listed.
 */
package cc.branerex.robartsdk2.internal.setings;

import java.util.ArrayList;
import java.util.List;

public enum RobConfigurations {
    RobSettingIot(new RobSettingImpl<String>("IOT_HOST_KEY", "https://staging.iot.vendor.example/iot/")),
    RobSettingServerFW(new RobSettingImpl<String>("download_fw_key", "https://update.vendor.example/"));

    private RobSetting<?> robSetting;

    RobConfigurations(RobSetting<?> setting) {
        this.robSetting = setting;
    }

    public RobSetting<?> getSetting() {
        return robSetting;
    }

    /**
     * Builds a fresh list in declaration order; its entries are the enum's own instances, so a
     * setValue changes them for every caller.
     */
    public static List<RobSetting> getConfigurations(){
        List<RobSetting> settings = new ArrayList<>();
        for (RobConfigurations robConfigurations: RobConfigurations.values()) {
            if (!settings.contains(robConfigurations.getSetting())) {
                settings.add(robConfigurations.getSetting());
            }
        }

        return settings;
    }
}
