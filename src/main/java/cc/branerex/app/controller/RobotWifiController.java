/*
 * Contract for listing the Wi-Fi networks a robot can see and connecting the robot to one by SSID
 * and password.
 */
package cc.branerex.app.controller;

import cc.branerex.app.model.WifiInfoItem;
import cc.branerex.statemachine.lib.utils.wifi.BranerexSsid;

import io.reactivex.Single;

import java.util.List;

public interface RobotWifiController {

    Single<List<WifiInfoItem>> getRobotWifiList();

    Single<Boolean> connectRobotToWifi(BranerexSsid ssid, String password);
}
