/*
 * Maps Wi-Fi networks reported by the robot over Bluetooth, by the robot SDK, or by Android itself
 * into WifiInfoItem entries. All entries share one network icon, an arrow action icon and a WPA2
 * default security label.
 */
package cc.branerex.app.utils;

import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import cc.branerex.app.R;
import cc.branerex.app.model.WifiInfoItem;
import cc.branerex.bluetooth.sdk.core.response.BluetoothWIFIScanResultResponse;
import cc.branerex.robartsdk2.datatypes.WIFIScanResult;
import cc.branerex.statemachine.lib.utils.wifi.BranerexSsid;

public class WifiInfoItemMapper {


    private static final String NETWORK_SECURITY_WPA_2 = "WPA2";

    private WifiInfoItemMapper() {
    }

    public static WifiInfoItem map(BluetoothWIFIScanResultResponse result) {
        // calculateSignalLevel with 5 levels buckets the RSSI into 0 to 4. Robot-reported SSIDs go
        // through fromRobot, while the Android overloads use fromAndroid.
        int level = WifiManager.calculateSignalLevel(result.getRssi(), 5);
        BranerexSsid ssid = BranerexSsid.fromRobot(result.getSsid());
        return createWifiInfoItem(ssid, level, R.drawable.ic_wifi);
    }

    public static WifiInfoItem map(WIFIScanResult result) {
        int level = WifiManager.calculateSignalLevel(result.getRSSI(), 5);
        BranerexSsid ssid = BranerexSsid.fromRobot(result.getSSID());
        return createWifiInfoItem(ssid, level, R.drawable.ic_wifi);
    }

    public static WifiInfoItem map(WifiInfo result) {
        int level = WifiManager.calculateSignalLevel(result.getRssi(), 5);
        BranerexSsid branerexSsid = BranerexSsid.fromAndroid(result);
        return createWifiInfoItem(branerexSsid, level, R.drawable.ic_wifi);
    }


    public static WifiInfoItem map(ScanResult result) {
        // Here the scan result's level is stored as given, without bucketing. Its capabilities
        // string replaces the WPA2 default set in createWifiInfoItem.
        WifiInfoItem wifiInfoItem = createWifiInfoItem(BranerexSsid.fromAndroid(result), result.level, R.drawable.ic_wifi);
        wifiInfoItem.setCapabilities(result.capabilities);
        return wifiInfoItem;
    }

    private static WifiInfoItem createWifiInfoItem(BranerexSsid ssid, int level, int drawableRes) {
        WifiInfoItem item = new WifiInfoItem();
        item.setCapabilities(NETWORK_SECURITY_WPA_2);
        item.setActionIconId(R.drawable.ic_arrow);
        item.setSsid(ssid);
        item.setLevel(level);
        item.setResourceId(drawableRes);
        return item;
    }


}
