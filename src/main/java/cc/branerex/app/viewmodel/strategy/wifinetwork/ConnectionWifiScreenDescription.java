/*
 * Supplies constant string resource ids for the screen where the user picks a home Wi-Fi network
 * and enters its password. Because the ids are fixed, no change notification is ever raised, and
 * only the first three getters are annotated @Bindable here.
 */
package cc.branerex.app.viewmodel.strategy.wifinetwork;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import cc.branerex.app.R;

public class ConnectionWifiScreenDescription extends BaseObservable implements ConnectionScreenDescription {

    @Bindable
    @Override
    public int getTitle() {
        return R.string.wifi_connection;
    }

    @Bindable
    @Override
    public int getDescription() {
        return R.string.choose_wifi_correct_password;
    }

    @Bindable
    @Override
    public int getPreselect() {
        return R.string.wifi_connection_preselected_wifi;
    }

    @Override
    public int getStandard() {
        return R.string.wifi_connection_wifi_more;
    }

    @Override
    public int getRescanWifi() {
        return R.string.wifi_rescan;
    }

    @Override
    public int getNoDataFind() {
        return R.string.no_wifi_connection;
    }

    @Override
    public int getWhatToDoIfNotFoundDescription() {
        return R.string.please_enable_your_wifi;
    }
}
