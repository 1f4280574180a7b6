/*
 * Hosts a robot Wi-Fi auto-setup step that can start with a network already chosen. newInstance
 * stores that BranerexSsid under "preselectedWifi". createViewModel reads it back and passes it,
 * together with the fragment, to the view model. The fragment answers the view model's requests
 * for shared preferences through its activity.
 */
package cc.branerex.app.ui.fragments.onboarding;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import cc.branerex.app.databinding.FragmentRobotWifiAutoSetupBinding;
import cc.branerex.app.di.Injectable;
import cc.branerex.app.viewmodel.RobotAutoWifiSetupFragmentViewModel;
import cc.branerex.statemachine.lib.utils.wifi.BranerexSsid;

public class RobotAutoSetupWifiFragment
        extends
        BaseOnboardingFragment<FragmentRobotWifiAutoSetupBinding, RobotAutoWifiSetupFragmentViewModel>
        implements
        Injectable,
        RobotAutoWifiSetupFragmentViewModel.RobotAutoWifiSetupFragmentViewModelListener {

    public static final String TAG = RobotAutoSetupWifiFragment.class.getName();

    /**
     * Returns the general Fragment type. A null SSID is stored as it is and comes back as null in
     * createViewModel.
     */
    public static Fragment newInstance(BranerexSsid preselectedWifi) {
        Bundle arguments = new Bundle();
        arguments.putSerializable("preselectedWifi", preselectedWifi);
        RobotAutoSetupWifiFragment fragment = new RobotAutoSetupWifiFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    // View

    @Override
    protected FragmentRobotWifiAutoSetupBinding createViewBinding(LayoutInflater inflater) {
        return FragmentRobotWifiAutoSetupBinding.inflate(inflater);
    }

    // ViewModel

    @Override
    protected RobotAutoWifiSetupFragmentViewModel createViewModel() {
        // Stays null when there are no arguments or the key is missing, and is then passed on to
        // the view model as null.
        BranerexSsid preselectedWifi = null;
        Bundle arguments = getArguments();
        if (arguments != null) {
            preselectedWifi = (BranerexSsid) arguments.getSerializable("preselectedWifi");
        }
        return new RobotAutoWifiSetupFragmentViewModel(this, preselectedWifi);
    }

    // Other Methods

    @Override
    public SharedPreferences getSharedPreferences(String name, int mode) {
        // Delegates to the hosting activity, so the fragment must be attached at the time of the
        // call.
        return getActivity().getSharedPreferences(name, mode);
    }
}
