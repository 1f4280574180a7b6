/*
 * Reads a robot's id over Bluetooth, asks the robot to join a wifi network, then polls its wifi
 * status until it reports that network as connected. verifyBluetoothConnection stores the id, and
 * connectToWifi chains into checkWifiNetworkStatus, which stores the robot's IP address and a
 * connected flag. These are plain fields that the streams write as they emit, and the getters read
 * them back afterwards.
 */
package cc.branerex.app.utils;

import android.util.Log;

import cc.branerex.app.exception.RobBleConnectionException;
import cc.branerex.app.exception.WifiConnectionException;
import cc.branerex.app.logging.LoggingService;
import cc.branerex.app.logging.usagestatistics.UsageStatistics;
import cc.branerex.bluetooth.sdk.core.response.BluetoothGetRobotIdResponse;
import cc.branerex.statemachine.lib.controller.BluetoothController;
import cc.branerex.statemachine.lib.utils.wifi.BranerexSsid;

import com.trello.rxlifecycle2.LifecycleTransformer;

import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

public class BluetoothWifiConnectionHelper {

  public static final String CONNECTED = "connected";
  private static final String TAG = BluetoothWifiConnectionHelper.class.getSimpleName();
  /**
   * The retry predicate gets 1 on the first failure, so at most 41 retries follow the first status
   * query.
   */
  private static final Integer MAX_NUM_BT_TRIES = 42;
  private static final int DELAY_CHECK_WIFI_STATUS = 500; // in millis
  private static final int GET_ROBOT_ID_DELAY = 3000; // in millis
  private static final int GET_ROBOT_ID_RETRIES = 3000;

  private String robotId = "";
  private String ipAddress;
  private boolean connected = false;
  private static final String EMPTY_IP_ADDRESS = "0.0.0.0";

  public interface BluetoothWifiConnectionHelperListener {

    BluetoothController getBluetoothController();

    <T> LifecycleTransformer<T> bindToLifecycle();
  }

  private BluetoothWifiConnectionHelperListener listener;

  public BluetoothWifiConnectionHelper(BluetoothWifiConnectionHelperListener listener) {
    this.listener = listener;
  }

  public Flowable<BluetoothGetRobotIdResponse> verifyBluetoothConnection() {
    // Each response's id overwrites robotId on the main thread. Errors go to RxHelper.retry with
    // GET_ROBOT_ID_RETRIES and a 3000 ms delay. The last id is passed to LoggingService and
    // UsageStatistics only when getRobotId completes.
    return listener.getBluetoothController().getRobotId()
        .retryWhen(RxHelper.retry(GET_ROBOT_ID_RETRIES, GET_ROBOT_ID_DELAY, TimeUnit.MILLISECONDS))
        .observeOn(AndroidSchedulers.mainThread()).map(response -> {
          robotId = response.getUniqueId();
          Log.d(TAG, "robotId received: " + robotId);
          return response;
        })
        .doOnComplete(() -> {
          LoggingService.setSelectedRobotId(robotId);
          UsageStatistics.setRobotId(robotId);
        })
        .compose(listener.bindToLifecycle());
  }

  /**
   * A false reply from the robot becomes a WifiConnectionException; on true, the result is
   * whatever the status polling yields.
   */
  public Single<Boolean> connectToWifi(BranerexSsid branerexSsid, String wifiPassword) {

    return listener.getBluetoothController().getRobotBTDevice()
        .connectToWifi(branerexSsid, wifiPassword)
        .flatMap(connectedYetToWifi -> {

          Log.d(TAG, "connected yet to wifi: " + connectedYetToWifi);

          if (connectedYetToWifi) {
            return checkWifiNetworkStatus(branerexSsid);
          } else {
            return Single.error(new WifiConnectionException("could not auto connect robot to the wifi."));
          }
        });
  }

  /**
   * This method creates a deferred Single. In case the conditions are not met such as the robot
   * is not connected to the wifi, an RobBleConnectionException will be thrown and the retry operator will query the wifi status again.
   */
  private Single<Boolean> checkWifiNetworkStatus(BranerexSsid branerexSsid) {

    // defer makes each resubscription query getWifiStatus again. The delay, with delayError true,
    // holds both values and errors for 500 ms, which spaces the polls. retry resubscribes only on
    // RobBleConnectionException while connected is false, so other errors reach the caller at
    // once. A robot that is on the target network by the third poll emits true after about 1.5 s
    // plus response times.
    return Single
        .defer(() -> listener.getBluetoothController().getWifiStatus().map(response -> {
          // The robot's SSID goes through BranerexSsid so that it compares by toString with the
          // target.
          String robotsSsid = BranerexSsid.fromRobot(response.getSSID()).toString();

          Log.d(TAG,
              "comparing wifis. robots ssid: " + robotsSsid
                  + ", target wifi: " + branerexSsid.toString());
          Log.d(TAG, "ip: " + response.getIPAddress() + ", connected: " + response.getStatus());

          // Status is compared to "connected" ignoring case, and the SSIDs are compared as exact
          // strings. The flag is set before the throw so that the retry predicate reads this
          // poll's result.
          setConnected(
              response.getStatus().equalsIgnoreCase(CONNECTED)
                  && robotsSsid.equals(branerexSsid.toString()));

          if (response.getStatus().equalsIgnoreCase(CONNECTED)
              && robotsSsid.equals(branerexSsid.toString())) {
            // Set only on a confirmed connection, so getIpAddress returns null until then.
            ipAddress = response.getIPAddress();
            return true;
          } else {
            throw new RobBleConnectionException("not connected to the wifi.");
          }
        }))
        .delay(DELAY_CHECK_WIFI_STATUS, TimeUnit.MILLISECONDS, true)
        .retry(
            (retryValue, error) -> retryValue < MAX_NUM_BT_TRIES
                && error instanceof RobBleConnectionException && !isConnected());
  }

  private void setConnected(boolean connected) {
    Log.d(TAG, "set connected: " + connected);
    this.connected = connected;
  }

  private boolean isConnected() {
    Log.d(TAG, "is connected: " + connected);
    return connected;
  }

  private boolean isIpValid(String ipAddress) {
    return !EMPTY_IP_ADDRESS.equalsIgnoreCase(ipAddress);
  }

  public String getRobotId() {
    return robotId;
  }

  public String getIpAddress() {
    return ipAddress;
  }
}
