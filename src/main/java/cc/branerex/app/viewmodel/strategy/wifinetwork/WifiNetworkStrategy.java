/*
 * Contract for a Wi-Fi setup strategy that can be written to a Parcel and observed through data
 * binding. An implementation supplies the screen text, an asynchronous list of networks and the
 * action for a picked network, and receives lifecycle calls plus the owning fragment view model;
 * the contract itself fixes no call order.
 */
package cc.branerex.app.viewmodel.strategy.wifinetwork;

import android.os.Parcelable;

import androidx.databinding.Observable;

import cc.branerex.app.model.WifiInfoItem;
import cc.branerex.app.viewmodel.RobotWifiSetupFragmentViewModel;
import cc.branerex.app.viewmodel.WifiSetupItemViewModel;

import io.reactivex.Single;

import java.util.List;

public interface WifiNetworkStrategy extends Parcelable, Observable {

    boolean isDependingOnBL();

    boolean isConnectedToRobotWifi();

    ConnectionScreenDescription createWifiScreenDescription();

    void onCreate();

    void onStart();

    void onStop();

    void connectToNetwork(WifiSetupItemViewModel wifi);

    Single<List<WifiInfoItem>> getWifiList();

    void setRobotWifiSetupFragmentViewModel(RobotWifiSetupFragmentViewModel robotWifiSetupFragmentViewModel);
}
