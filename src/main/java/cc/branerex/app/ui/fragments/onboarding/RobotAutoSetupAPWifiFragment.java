/*
 * Hosts a robot Wi-Fi auto-setup step that gets a robot SSID, a unique id and a device network
 * SSID from its arguments and passes them to the view model. newInstance writes these three values
 * into the bundle under string keys, and createViewModel reads them back under the same keys. The
 * view model can send the user back a step through goBack.
 */
package cc.branerex.app.ui.fragments.onboarding;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;

import cc.branerex.app.databinding.FragmentRobotWifiAutoSetupApBinding;
import cc.branerex.app.di.Injectable;
import cc.branerex.app.viewmodel.RobotAutoWifiSetupAPFragmentViewModel;
import cc.branerex.statemachine.lib.utils.wifi.BranerexSsid;

import java.util.List;

public class RobotAutoSetupAPWifiFragment
        extends
        BaseOnboardingFragment<FragmentRobotWifiAutoSetupApBinding, RobotAutoWifiSetupAPFragmentViewModel>
        implements
        Injectable,
        RobotAutoWifiSetupAPFragmentViewModel.RobotAutoWifiSetupApFragmentViewModelListener {

    public static final String TAG = RobotAutoSetupAPWifiFragment.class.getName();

    /**
     * Both SSIDs are stored as Serializable and the id as a String. The key strings must match the
     * ones read in createViewModel.
     */
    public static RobotAutoSetupAPWifiFragment newInstance(@NonNull BranerexSsid robotSSID,
                                                           @NonNull String uniqueId,
                                                           @NonNull BranerexSsid networkSSID,
                                                           @NonNull List authenticationMethods) {
        Bundle arg = new Bundle();
        arg.putSerializable("robotSsid", robotSSID);
        arg.putString("uniqueId", uniqueId);
        arg.putSerializable("deviceSsid", networkSSID);

        RobotAutoSetupAPWifiFragment fragment = new RobotAutoSetupAPWifiFragment();
        fragment.setArguments(arg);
        return fragment;
    }

    // View

    @Override
    protected FragmentRobotWifiAutoSetupApBinding createViewBinding(LayoutInflater inflater) {
        return FragmentRobotWifiAutoSetupApBinding.inflate(inflater);
    }

    // ViewModel

    @Override
    protected RobotAutoWifiSetupAPFragmentViewModel createViewModel() {
        // These start as null so that the view model is still built, with nulls, when the fragment
        // has no arguments.
        String uniqueId = null;
        BranerexSsid robotSsid = null;
        BranerexSsid deviceSsid = null;

        Bundle arg = getArguments();
        if (arg != null) {
            // The casts hold because newInstance stores only BranerexSsid values under these keys. A
            // missing key yields null.
            robotSsid = (BranerexSsid) arg.getSerializable("robotSsid");
            uniqueId = arg.getString("uniqueId");
            deviceSsid = (BranerexSsid) arg.getSerializable("deviceSsid");
        }
        // The view model receives the fragment as its listener together with the three values, any
        // of which may be null.
        return new RobotAutoWifiSetupAPFragmentViewModel(this, robotSsid, uniqueId, deviceSsid);
    }

    // Other Listener

    @Override
    public void goBack() {
        // Turns the view model's back request into the base fragment's back handling.
        onBackPressed();
    }
}
