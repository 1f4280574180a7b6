/*
 * Supplies constant Android string resource ids for the screen where the user picks a robot
 * network. Because every getter returns a fixed id, nothing here ever calls notifyPropertyChanged.
 */
package cc.branerex.app.viewmodel.strategy.wifinetwork;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import cc.branerex.app.R;

public class ConnectingToRobotScreenDescription extends BaseObservable implements ConnectionScreenDescription {

    @Bindable
    @Override
    public int getTitle() {
        return R.string.robot_connection;
    }

    @Bindable
    @Override
    public int getDescription() {
        return R.string.choose_robot_from_list;
    }

    @Bindable
    @Override
    public int getPreselect() {
        return R.string.wifi_connection_preselected_robot;
    }

    @Override
    public int getStandard() {
        return R.string.choose_robot_onboarding;
    }

    @Override
    public int getRescanWifi() {
        return R.string.onboarding_robot_rescan;
    }

    @Override
    public int getNoDataFind() {
        return R.string.onboarding_no_robot_found;
    }

    @Override
    public int getWhatToDoIfNotFoundDescription() {
        return R.string.please_turn_on_robot;
    }

}
