package cc.branerex.app.ui.fragments.onboarding;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.LinearLayoutManager;

import cc.branerex.app.databinding.FragmentScanBinding;
import cc.branerex.app.di.Injectable;
import cc.branerex.app.ui.callbacks.ActivityDelegate;
import cc.branerex.app.ui.listener.BackPressListener;
import cc.branerex.app.viewmodel.ScanFragmentViewModel;
import cc.branerex.app.viewmodel.widgets.SimpleItemDecorator;

/**
 * Fragment of the robot adding process showing a list of scanned items.
 */

public class ScanFragment
        extends BaseOnboardingFragment<FragmentScanBinding, ScanFragmentViewModel>
        implements Injectable, ActivityDelegate, BackPressListener, ScanFragmentViewModel.ScanFragmentViewModelListener {

    public static final String TAG = ScanFragment.class.getCanonicalName();

    /**
     * Create class default constructor. Use newInstance static method instead.
     */
    public ScanFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param args bundle param for initialization
     *
     * @return ScanFragment instance
     */
    public static ScanFragment newInstance(final Bundle args) {
        // A null bundle leaves the arguments unset.
        final ScanFragment fragment = new ScanFragment();
        if (args != null) {
            fragment.setArguments(args);
        }
        return fragment;
    }

    @Override
    protected FragmentScanBinding createViewBinding(final LayoutInflater inflater) {
        final FragmentScanBinding viewBinding = FragmentScanBinding.inflate(inflater);
        viewBinding.rvItems.setLayoutManager(new LinearLayoutManager(getContext()));
        // Unlike the search and Wi-Fi lists, this list declares a fixed size, so changes in
        // adapter content do not resize the RecyclerView itself.
        viewBinding.rvItems.setHasFixedSize(true);
        viewBinding.rvItems.addItemDecoration(new SimpleItemDecorator(getContext()));
        return viewBinding;
    }

    @Override
    protected ScanFragmentViewModel createViewModel() {
        return new ScanFragmentViewModel(this);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public boolean onBackPressed() {
        // Back always leads to the robot search, whatever came before. Returning true marks the
        // press as consumed.
        getOnboardingNavigationController().navigateToRobotSearch();
        return true;
    }

    @Override
    public boolean hasBackAction() {
        return true;
    }

    @Override
    public SharedPreferences getSharedPreferences(String name, int mode) {
        // Preferences come from the host activity, so the fragment must be attached, since
        // getActivity() is null otherwise.
        return getActivity().getSharedPreferences(name, mode);
    }
}
