package cc.branerex.stubs.ble;

import java.util.Map;

/**
 * Stands in for the robot's firmware behind its Bluetooth side: the robot's local HTTP API as one
 * call. The BLE stand-in (RobotBleStandIn) forwards each request it receives to it,
 * e.g. call("/get/robot_id", {}) or call("/set/connect_wifi", {ssid, passphrase}), and expects the
 * JSON body the robot's HTTP server would answer with status 200. A failed request throws.
 * The robot's HTTP stand-in (cc.branerex.stubs.robot.RobotStandIn) answers from the same state.
 */
public interface RobotApi {
    String call(String path, Map<String, String> params);
}
