package cc.branerex.bluetooth.sdk.core.client;

import androidx.annotation.NonNull;

import cc.branerex.bluetooth.sdk.core.data.ConnectToWifiStatus;
import cc.branerex.bluetooth.sdk.core.response.BluetoothGetRobotIdResponse;
import cc.branerex.bluetooth.sdk.core.response.BluetoothGetRobotNameResponse;
import cc.branerex.bluetooth.sdk.core.response.BluetoothIoTStatusResponse;
import cc.branerex.bluetooth.sdk.core.response.BluetoothStatusResponse;
import cc.branerex.bluetooth.sdk.core.response.BluetoothWIFIScanResults;
import cc.branerex.bluetooth.sdk.core.response.BluetoothWifiStatusResponse;
import cc.branerex.bluetooth.sdk.core.scan.ScanResult;

import io.reactivex.Flowable;
import io.reactivex.Single;

/**
 * This interface provides all necessary methods to create a client to connect to a robot.
 * It provides methods to scan for wifi results and connect to a wifi network,
 * get robot status information, specify the iot region and the iot environment as well as getting iot information
 */
public interface BluetoothClient {

  /**
   * Starts to scan for available robots in range for a unlimited duration.
   *
   * @return A Flowable which sends found robots on subscription, emits an error after a time out
   * and completes when the discovering stops.
   */
  Flowable<ScanResult> startRobotDiscovery();

  /**
   * Starts to scan for available robots in range.
   *
   * @param durationInSeconds the duration of the scan for robot, a value less or equal 0 results in
   *                          a scan which waits indefinitely
   * @return A Flowable which sends found robots on subscription, emits an error after a time out
   * and completes when the discovering stops.
   */
  Flowable<ScanResult> startRobotDiscovery(int durationInSeconds);

  /**
   * Stops scanning for available robots. The state of this observable will get published and
   * completed when the scanning indeed has been stopped or an error if it could not be stopped.
   *
   * @return A {@link Single} returns true to indicate scanning has been stopped or false if an
   * error occurred while stopping the scanning.
   */
  Single<Boolean> stopRobotDiscovery();

  /**
   * Tries to connect to a robot with specified address. If a connection can not be established
   * automatically, the disconnected state is being published by this {@link Flowable}. For more
   * information about the connection status please see
   * {@link cc.branerex.bluetooth.sdk.core.BluetoothDeviceState}.
   *
   * @param robotAddress The address of the robot to which SDK should connect
   * @return A {@link Flowable} publishes {@link BluetoothDeviceState}, A
   * {@link cc.branerex.bluetooth.sdk.exception.BluySDKException} will get published if there was an
   * error resuming the connection.
   */
  Flowable<Integer> connectToRobot(String robotAddress);

  /**
   * Enable/Disable pairing via BLE. Disabling there is only possible,
   * if there is an other communication direction available.
   *
   * @return A {@link Single} indicating that the pairing services have been activated,
   * ready for pairing.
   */
  Single<Boolean> finalizePairing();

  /**
   * Set the logging functionality on or off for the used SDK, default the logging is off.
   *
   * @param logging true for on and false for off, after the initial switch on, all other logs
   *                are off by default and have to be turned on accordingly.
   */
  void setLogging(boolean logging);

  /**
   * Disconnects from the current robot. For a disconnect the user starts, the stages are reported
   * through the DisconnectCallback registered with addDisconnectCallback, and the final event may
   * only arrive after a timeout.
   */
  Single<Boolean> disconnectFromRobot();

  /**
   * Adds a callback that indicates that the users initiated the disconnect from the bsp interface.
   * This means that we did not receive disconnected characteristic and the implementation should
   * expect an automatic disconnect after some timeout.
   * @param callback The callback that will be fired when the initial disconnected event arrives.
   */
  void addDisconnectCallback(DisconnectCallback callback);

  /**
   * Returns true, if the characteristic with given uuid has been discovered.
   *
   * @param uuid the uuid of the characteristic
   * @return true, if it has been discovered, otherwise false.
   */
  boolean isCharacteristicSupported(String uuid);

  /**
   * <p>
   * Performs a single wifi scan on the available networks.</p>
   *
   * @return true if the command has been sent successfully and the scan has been started successfully
   */
  Single<Boolean> startWifiScan();

  /**
   * <p>Gets the results of the wifi scan</p>
   *
   * @return the wifi ScanResult object
   */
  Single<BluetoothWIFIScanResults> getWifiScanResult();

  /**
   * <p>
   * Tries to connect to a wifi network with a given password.</p>
   *
   * @param ssid     name of the network to connect to
   * @param password password to connect to the wifi network
   * @return true if the command has been sent successfully and the connect has been started successfully
   */
  Single<Boolean> connectToWifi(@NonNull String ssid, @NonNull String password);

  /**
   * <p>
   * Tries to connect to a wifi network with a given password.</p>
   *
   * @param ssid     name of the network to connect to
   * @param password password to connect to the wifi network
   * @return the ConnectToWifiStatus of the connect attempt
   */
  Single<ConnectToWifiStatus> connectToWifiV2(@NonNull String ssid, @NonNull String password);

  /**
   * Gets information about the IOT environment of the robot.
   *
   * @return the BluetoothIoTStatusResponse
   */
  Single<BluetoothIoTStatusResponse> getIoTStatus();

  /**
   * Gets the information about the robot's status.
   *
   * @return the BluetoothStatusResponse
   */
  Single<BluetoothStatusResponse> getRobotStatus();

  /**
   * Gets the current wifi status of the robot.
   *
   * @return the BluetoothWifiStatusResponse
   */
  Single<BluetoothWifiStatusResponse> getWifiStatus();

  /**
   * Sets the iot environment of the robot. This setting will be automatically applied
   * when the robot is being registered to iot.
   *
   * @return Single which value publishes the acceptance by the robot.
   */
  Single<Boolean> setIoTEnvironment(@NonNull String environment);

  /**
   * Sets the iot region of the robot. This setting will be automatically applied
   * when the robot is being registered to iot.
   *
   * @param region the region that must exist in the specified environment.
   * @return Single with value publishes the acceptance by the robot.
   */
  Single<Boolean> setIoTRegion(@NonNull String region);

  /**
   * Sets the wifi region of the robot.
   *
   * @param region the region that must exist in the specified environment.
   * @return Single with value publishes the acceptance by the robot.
   */
  Single<Boolean> setWifiRegion(@NonNull String region);

  /**
   * Gets the information about the robot's name.
   *
   * @return the BluetoothGetRobotNameResponse
   */
  Single<BluetoothGetRobotNameResponse> getRobotName();

  /**
   * Gets the information about the robot's id.
   *
   * @return the BluetoothGetRobotIdResponse
   */
  Single<BluetoothGetRobotIdResponse> getRobotId();

  /**
   * disconnecting fires first, when the disconnect is started; disconnected follows later,
   * possibly only after the automatic timeout.
   */
  interface DisconnectCallback {
    /**
     * Fires the initial disconnecting event.
     */
    void disconnecting();

    /**
     * Fires the final disconnect event.
     */
    void disconnected();
  }
}
