/*
 * Onboarding screen that shows a list in a RecyclerView and passes itself as listener to a
 * BluetoothConnectFragmentViewModel. The view model reaches shared preferences and broadcast
 * receiver registration only through the three listener methods here. Each of these forwards to
 * the host activity, so they work only while the fragment is attached.
 */
package cc.branerex.app.ui.fragments.onboarding;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.LinearLayoutManager;

import cc.branerex.app.databinding.FragmentBluetoothConnectBinding;
import cc.branerex.app.di.Injectable;
import cc.branerex.app.viewmodel.BluetoothConnectFragmentViewModel;
import cc.branerex.app.viewmodel.widgets.SimpleItemDecorator;

public class BluetoothConnectFragment extends BaseOnboardingFragment<FragmentBluetoothConnectBinding, BluetoothConnectFragmentViewModel> implements Injectable, BluetoothConnectFragmentViewModel.BluetoothConnectFragmentViewModelListener {

    public static final String TAG = BluetoothConnectFragment.class.getName();

    public static BluetoothConnectFragment newInstance(Bundle bundle) {
        BluetoothConnectFragment blueToothFragment = new BluetoothConnectFragment();
        // A null bundle leaves the arguments unset, so getArguments() then returns null.
        if (bundle != null) {
            blueToothFragment.setArguments(bundle);
        }
        return blueToothFragment;
    }

    @Override
    protected FragmentBluetoothConnectBinding createViewBinding(LayoutInflater inflater) {
        FragmentBluetoothConnectBinding binding = FragmentBluetoothConnectBinding.inflate(inflater);
        binding.rvItems.setLayoutManager(new LinearLayoutManager(getContext()));
        // false tells the RecyclerView that adapter changes may change its size, so it lays itself
        // out again when the list changes.
        binding.rvItems.setHasFixedSize(false);
        binding.rvItems.addItemDecoration(new SimpleItemDecorator(getAppContext()));
        return binding;
    }

    @Override
    protected BluetoothConnectFragmentViewModel createViewModel() {
        return new BluetoothConnectFragmentViewModel(this);
    }

    @Override
    public SharedPreferences getSharedPreferences(String s, int i) {
        return getActivity().getSharedPreferences(s, i);
    }

    @Override
    public void unregisterReceiver(BroadcastReceiver broadcastReceiver) {
        getActivity().unregisterReceiver(broadcastReceiver);
    }

    /**
     * Receivers are registered on the activity, so the view model must unregister them on the same
     * activity through unregisterReceiver. Android throws IllegalArgumentException when asked to
     * unregister a receiver that is not registered.
     */
    @Override
    public void registerReceiver(BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
        getActivity().registerReceiver(broadcastReceiver, intentFilter);
    }
}
