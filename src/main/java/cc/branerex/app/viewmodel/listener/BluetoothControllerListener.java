/*
 * Gives view models the Bluetooth and Wi-Fi controllers through two getters; ViewModelListener
 * inherits both.
 */
package cc.branerex.app.viewmodel.listener;

import cc.branerex.statemachine.lib.controller.BluetoothController;
import cc.branerex.statemachine.lib.controller.WifiController;

public interface BluetoothControllerListener {
    BluetoothController getBluetoothController();
    WifiController getWifiController();
}
