/*
 * Contract for an auto-reconnect flag, read as a plain boolean or watched as an observable value,
 * and changed through setAutoReconnectEnabled.
 */
package cc.branerex.app.robot.controller;

import cc.branerex.app.robot.model.BranerexObservableValue;

interface AutoReconnectController {
    BranerexObservableValue<Boolean> getAutoReconnectEnabled();

    boolean isAutoReconnectEnabled();

    void setAutoReconnectEnabled(boolean enabled);
}
