/*
 * Lists the wifi networks the phone itself sees and, on selection, hands the SSID to the automatic
 * wifi setup instead of sending it over Bluetooth. Everything else, including onStart's Bluetooth
 * check, is inherited from the Bluetooth strategy.
 */
package cc.branerex.app.viewmodel.strategy.wifinetwork;

import cc.branerex.app.model.WifiInfoItem;
import cc.branerex.app.utils.WifiInfoItemMapper;
import cc.branerex.app.viewmodel.WifiSetupItemViewModel;
import cc.branerex.statemachine.lib.utils.wifi.BranerexSsid;

import io.reactivex.Single;

import java.util.List;

public class ConnectToDeviceWifiListWifiNetworkStrategy
        extends ConnectToBluetoothWifiNetworkStrategy {

    /**
     * SSID whose list entry gets preselected, compared by equals.
     */
    private final BranerexSsid preselectedWifi;

    public ConnectToDeviceWifiListWifiNetworkStrategy(BranerexSsid ssid) {
        preselectedWifi = ssid;
    }

    /**
     * Delegate the connection to the automatic wifi setup.
     */
    @Override
    public void connectToNetwork(WifiSetupItemViewModel selectedWifiItem) {
        // Only navigates; no password dialog or Bluetooth step runs here.
        getNavigation().navigateToAutoWifiSetup(selectedWifiItem.getSsid());
    }

    /**
     * Get the list of the device wifi visible networks.
     */
    @Override
    public Single<List<WifiInfoItem>> getWifiList() {
        return getWifiController().getWifiList()
                .toFlowable()
                .flatMapIterable(list -> list)
                .filter(scan -> {
                    // Frequency is in MHz, so only 2.4 GHz networks pass; the name checks compare
                    // the raw SSID, leading quote included.
                    boolean frequencyOK = scan.frequency < 5000;
                    boolean notRobotWifi = !scan.SSID.startsWith("\"branerex-");
                    boolean notSerieWifi = !scan.SSID.startsWith("\"SERIE-");
                    // Networks whose capabilities mention none of these, such as open ones, are
                    // dropped. Example: a WPA2 network at 2437 MHz whose name lacks both prefixes
                    // is kept.
                    boolean isWepOrWpa =
                            scan.capabilities.contains("WEP") ||
                                    scan.capabilities.contains("WPA") ||
                                    scan.capabilities.contains("WPA2");
                    return frequencyOK && notRobotWifi && notSerieWifi && isWepOrWpa;
                })
                .map(WifiInfoItemMapper::map)
                .toList()
                .doOnSuccess(this::setPreviousWifiAsPreselected);
    }

    /**
     * Only the first matching entry is marked.
     */
    private void setPreviousWifiAsPreselected(List<WifiInfoItem> wifis) {
        for (WifiInfoItem wifi : wifis) {
            if (wifi.getSsid().equals(preselectedWifi)) {
                wifi.setPreselected(true);
                break;
            }
        }
    }
}
