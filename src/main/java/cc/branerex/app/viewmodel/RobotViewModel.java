package cc.branerex.app.viewmodel;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import cc.branerex.app.BR;
import cc.branerex.robartsdk2.configuration.BaseHostConfiguration;
import cc.branerex.robartsdk2.configuration.Configuration;
import cc.branerex.robartsdk2.configuration.RobotHostConfiguration;
import cc.branerex.robartsdk2.configuration.RobotIotConfiguration;
import cc.branerex.robartsdk2.internal.data.RobotInfo;

import java.util.ArrayList;

/**
 * Represents the view model for the Device
 */

public class RobotViewModel extends BaseObservable {

    /**
     * When no RobotInfo is given, every info field gets this placeholder, so getModel and
     * getFirmware return it.
     */
    private static final String NOT_INITIALIZED = "not_initialized";

    private RobotInfo info;
    private String name;
    private Configuration config;
    /**
     * This stays null for configurations that are not IoT. getIsOnline treats null as false.
     */
    private Boolean isOnline;

    /**
     * The constructor of the view model, use it when you have already the info about the robot.
     *
     * @param name   the name of the robot.
     * @param info   the info about the robot.
     * @param config the configuration for connecting to the robot.
     */
    public RobotViewModel(Configuration config, String name, RobotInfo info) {
        this.setIsOnline(config);
        this.config = config;
        this.name = name;
        this.info = info;
    }

    /**
     * The constructor of the view model without information about robot.
     *
     * @param name   the name of the robot.
     * @param config the configuration for connecting to the robot.
     */
    public RobotViewModel(Configuration config, String name) {
        this.setIsOnline(config);
        this.config = config;
        this.name = name;
        this.info = getEmptyRobotInfo();
    }

    private void setIsOnline(Configuration config) {
        if (config instanceof RobotIotConfiguration) {
            this.isOnline = ((RobotIotConfiguration) config).isOnline();
        }
    }

    private RobotInfo getEmptyRobotInfo() {
        return RobotInfo.builder()
                .camlasUniqueId(NOT_INITIALIZED)
                .devices(new ArrayList<>())
                .firmware(NOT_INITIALIZED)
                .model(NOT_INITIALIZED)
                .name(NOT_INITIALIZED)
                .uniqueId(NOT_INITIALIZED)
                .build();
    }

    /**
     * Provides a unique identification string of a robot.
     *
     * @return the robot id taken from the configuration.
     */
    @Bindable
    public String getUniqueId() {
        return config.getRobotId();
    }

    /**
     * Sets the name of the robot; a null name is ignored.
     *
     * @param name the name of the robot.
     */
    public void setName(String name) {
        // A null name is ignored, so a missing preferences entry keeps the current name.
        if (name == null) return;
        this.name = name;
        notifyPropertyChanged(BR.name);
    }

    @Bindable
    public String getName() {
        return name;
    }

    @Bindable
    public String getModel() {
        return info.getModel();
    }

    @Bindable
    public String getFirmware() {
        return info.getFirmware();
    }

    /**
     * Returns which configuration BaseHostConfiguration the robot uses and how to connect to it.
     */
    public BaseHostConfiguration getConfiguration() {
        return config.getHostConfiguration();
    }

    @Bindable
    public boolean getHasIotConnection() {
        return config instanceof RobotIotConfiguration;
    }

    @Bindable
    public boolean getIsOnline() {
        return isOnline != null && isOnline;
    }

    @Bindable
    public boolean getHasHTTPConnection() {
        return config.getHostConfiguration() instanceof RobotHostConfiguration;
    }

    public void update(Configuration config, RobotInfo info) {
        this.config = config;
        this.info = info;
        this.setIsOnline(config);
        notifyPropertyChanged(BR._all);
    }

    public Configuration getConfig() {
        return this.config;
    }

    @Override
    public boolean equals(Object obj) {
        // Both robots must be HTTP or both IoT. Two HTTP robots must also share an IP address.
        // They are then equal if they are the same instance or share a robot id. For example, one
        // robot id seen over HTTP at two addresses gives two unequal entries.
        if (!(obj instanceof RobotViewModel)) return false;
        RobotViewModel other = (RobotViewModel) obj;

        if (!hasSameConfiguration(other)) {
            return false;
        } else if (getHasHTTPConnection()) {
            String otherIp = ((RobotHostConfiguration) other.getConfiguration())
                    .getIpConfiguration().getIpAddress();
            String thisIp = ((RobotHostConfiguration) getConfiguration())
                    .getIpConfiguration().getIpAddress();

            if (!otherIp.equals(thisIp)) {
                return false;
            }
        }
        return super.equals(obj) || other.getUniqueId().equals(getUniqueId());
    }

    private boolean hasSameConfiguration(RobotViewModel rvm) {
        return  (this.getHasHTTPConnection() && rvm.getHasHTTPConnection()) ||
                (this.getHasIotConnection() && rvm.getHasIotConnection());
    }

    @Override
    public int hashCode() {
        // A null config hashes to 1.
        return config!=null&&config.getRobotId()!=null?config.getRobotId().hashCode():1;
    }
}
