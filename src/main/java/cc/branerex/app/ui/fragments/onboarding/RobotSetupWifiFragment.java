/*
 * Shows the Wi-Fi setup step with two lists, one for connected networks and one for new networks,
 * and hands a Wi-Fi network strategy to its view model. newInstance stores the strategy as a
 * parcelable argument. The view model, created with this fragment as its listener, reads it back
 * through getWifiNetworkStrategy.
 */
package cc.branerex.app.ui.fragments.onboarding;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cc.branerex.app.databinding.FragmentRobotWifiSetupBinding;
import cc.branerex.app.di.Injectable;
import cc.branerex.app.viewmodel.RobotWifiSetupFragmentViewModel;
import cc.branerex.app.viewmodel.strategy.wifinetwork.WifiNetworkStrategy;
import cc.branerex.app.viewmodel.widgets.SimpleItemDecorator;

public class RobotSetupWifiFragment
        extends BaseOnboardingFragment<FragmentRobotWifiSetupBinding, RobotWifiSetupFragmentViewModel>
        implements Injectable, RobotWifiSetupFragmentViewModel.RobotWifiSetupFragmentViewModelListener {

    public static final String TAG = RobotSetupWifiFragment.class.getCanonicalName();
    /**
     * Argument key under which newInstance stores the strategy and getWifiNetworkStrategy reads
     * it.
     */
    private static final String KEY_STRATEGY = "STRATEGY";



    public RobotSetupWifiFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of this fragment.
     *
     * @param strategy wifi network strategy
     *
     * @return RobotSetupWifiFragment
     */
    public static RobotSetupWifiFragment newInstance(final WifiNetworkStrategy strategy) {
        final RobotSetupWifiFragment fragment = new RobotSetupWifiFragment();
        final Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        // Adding the strategy after setArguments still works because the fragment holds a
        // reference to this same bundle object.
        bundle.putParcelable(KEY_STRATEGY, strategy);
        return fragment;
    }

    @Override
    protected FragmentRobotWifiSetupBinding createViewBinding(final LayoutInflater inflater) {
        FragmentRobotWifiSetupBinding viewBinding = FragmentRobotWifiSetupBinding.inflate(inflater);
        // Both lists get the same layout manager, sizing and decoration setup.
        init(viewBinding.rvConnectedWifi);
        init(viewBinding.rvNewWifi);
        return viewBinding;
    }

    private void init(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setHasFixedSize(false);
        // The decoration is built with the application context from the base class, while the
        // layout manager uses the fragment's context.
        recyclerView.addItemDecoration(new SimpleItemDecorator(getAppContext()));
    }

    @Override
    protected RobotWifiSetupFragmentViewModel createViewModel() {
        return new RobotWifiSetupFragmentViewModel(this);
    }

    @Override
    public WifiNetworkStrategy getWifiNetworkStrategy() {
        // Yields null if the stored strategy was null; arguments are present whenever the fragment
        // came from newInstance.
        return getArguments().getParcelable(KEY_STRATEGY);
    }



}
