/*
 * Onboarding screen that inflates its layout, wires the toolbar's navigation icon to the host
 * activity's back handling, and pairs the view with an AboutOnboardingFragmentViewModel that
 * receives this fragment as its listener.
 */
package cc.branerex.app.ui.fragments.onboarding;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import cc.branerex.app.databinding.FragmentAboutOnboardingBinding;
import cc.branerex.app.viewmodel.AboutOnboardingFragmentViewModel;
import cc.branerex.app.viewmodel.BaseCommonViewModel;

public class AboutOnboardingFragment extends BaseOnboardingFragment {

    public static final String TAG = "AboutOnboardingFragment";

    /**
     * Attaches an empty argument Bundle, so getArguments() returns a non-null Bundle for this
     * screen.
     */
    public static AboutOnboardingFragment newInstance() {
        Bundle args = new Bundle();
        AboutOnboardingFragment fragment = new AboutOnboardingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected ViewDataBinding createViewBinding(LayoutInflater inflater) {
        FragmentAboutOnboardingBinding binding = FragmentAboutOnboardingBinding.inflate(inflater);
        // Tapping the navigation icon has the same effect as the system back key.
        binding.toolbar.setNavigationOnClickListener(v -> getActivity().onBackPressed());
        return binding;
    }

    @Override
    protected BaseCommonViewModel createViewModel() {
        return new AboutOnboardingFragmentViewModel(this);
    }

}
