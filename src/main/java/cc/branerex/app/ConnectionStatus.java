/*
 * Holds two boolean flags, one for Wi-Fi and one for Bluetooth, read through hasWifi and
 * hasBluetooth and changed through the setters.
 */
package cc.branerex.app;

public class ConnectionStatus {
  private boolean isWifiEnabled;
  private boolean isBluetoothEnabled;

  /**
   * Leaves both flags false.
   */
  public ConnectionStatus() {
  }

  /**
   * The Wi-Fi flag comes first, then Bluetooth.
   */
  public ConnectionStatus(boolean isWifiEnabled, boolean isBluetoothEnabled) {
    this.isBluetoothEnabled = isBluetoothEnabled;
    this.isWifiEnabled = isWifiEnabled;
  }

  public void setWifiEnabled(boolean wifiEnabled) {
    isWifiEnabled = wifiEnabled;
  }

  public void setBluetoothEnabled(boolean bluetoothEnabled) {
    isBluetoothEnabled = bluetoothEnabled;
  }

  public boolean hasWifi() {
    return isWifiEnabled;
  }

  public boolean hasBluetooth() {
    return isBluetoothEnabled;
  }
}
