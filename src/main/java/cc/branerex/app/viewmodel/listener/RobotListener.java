/*
 * Provides the initial robot Configuration and a flag for whether the set-robot-name view is
 * shown.
 */
package cc.branerex.app.viewmodel.listener;

import cc.branerex.robartsdk2.configuration.Configuration;

public interface RobotListener {
    Configuration getInitRobotConf();
    boolean isSetRobotNameShown();
}
