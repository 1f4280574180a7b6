/*
 * Offers only networks from the phone's own Wi-Fi scan whose SSID reports itself as a robot SSID,
 * and answers a pick by opening the QR-code scan screen for that SSID instead of joining the
 * network. It holds no state, so the Parcel constructor reads nothing and both constructors build
 * identical objects.
 */
package cc.branerex.app.viewmodel.strategy.wifinetwork;

import android.os.Parcel;
import android.os.Parcelable;

import cc.branerex.app.model.WifiInfoItem;
import cc.branerex.app.viewmodel.WifiSetupItemViewModel;

import io.reactivex.Single;

import java.util.List;

public class ConnectToMobileWifiNetworkStrategy extends BaseWifiNetworkStrategy {

    private static final String TAG = ConnectToMobileWifiNetworkStrategy.class.getSimpleName();

    public static final Parcelable.Creator<ConnectToMobileWifiNetworkStrategy> CREATOR
            = new Parcelable.Creator<ConnectToMobileWifiNetworkStrategy>() {

        @Override
        public ConnectToMobileWifiNetworkStrategy createFromParcel(Parcel source) {
            return new ConnectToMobileWifiNetworkStrategy(source);
        }

        @Override
        public ConnectToMobileWifiNetworkStrategy[] newArray(int size) {
            return new ConnectToMobileWifiNetworkStrategy[size];
        }
    };

    public ConnectToMobileWifiNetworkStrategy() {
        // NOP
    }

    private ConnectToMobileWifiNetworkStrategy(Parcel in) {
        // NOP
    }

    @Override
    public ConnectionScreenDescription createWifiScreenDescription() {
        // The robot-selection text is used here, not the generic Wi-Fi text, because the offered
        // list holds robot networks only.
        return new ConnectingToRobotScreenDescription();
    }

    public void connectToNetwork(WifiSetupItemViewModel wifi) {
        // Only the SSID is passed on; no password is collected here.
        getNavigation().navigateToQRScanCode(wifi.getSsid());
    }

    @Override
    public Single<List<WifiInfoItem>> getWifiList() {
        // The single scan list is flattened into a stream of items, filtered on isRobotSsid and
        // gathered back into one list, so an empty scan or a scan with no robot SSID yields an
        // empty list.
        return getMobileWifiList()
                .toFlowable()
                .concatMapIterable(wifiInfoItems -> wifiInfoItems)
                .filter(wifiInfoItem -> wifiInfoItem.getSsid().isRobotSsid())
                .toList();
    }

    @Override
    public boolean isDependingOnBL() {
        return false;
    }

    @Override
    public boolean isConnectedToRobotWifi() {
        return false;
    }
}
