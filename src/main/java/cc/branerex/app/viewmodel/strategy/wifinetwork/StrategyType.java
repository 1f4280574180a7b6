/*
 * Lists the three kinds of Wi-Fi setup strategy as plain constants.
 */
package cc.branerex.app.viewmodel.strategy.wifinetwork;

public enum StrategyType {
    AP_WIFI,
    MOBILE_WIFI,
    BLUETOOTH_WIFI
}
