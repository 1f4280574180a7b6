/*
 * Shows the licences screen as a vertical list with dividers. Its toolbar back arrow hands off to
 * the activity's back handling, and LicencesOnboardingFragmentViewModel supplies the content.
 */
package cc.branerex.app.ui.fragments.onboarding;

import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import cc.branerex.app.databinding.FragmentOnboardingLicencesBinding;
import cc.branerex.app.viewmodel.BaseCommonViewModel;
import cc.branerex.app.viewmodel.LicencesOnboardingFragmentViewModel;
import cc.branerex.app.viewmodel.widgets.SimpleItemDecorator;

public class LicencesOnboardingFragment extends BaseOnboardingFragment {

    public static final String TAG = LicencesOnboardingFragment.class.getSimpleName();

    /**
     * No arguments are set, so getArguments() stays null for this fragment.
     */
    public static LicencesOnboardingFragment newInstance() {
        return new LicencesOnboardingFragment();
    }

    @Override
    protected ViewDataBinding createViewBinding(LayoutInflater inflater) {
        final FragmentOnboardingLicencesBinding binding = FragmentOnboardingLicencesBinding.inflate(inflater);
        binding.rvItems.setLayoutManager(new LinearLayoutManager(getContext()));
        // True tells RecyclerView that its size does not depend on the adapter contents.
        binding.rvItems.setHasFixedSize(true);
        binding.rvItems.addItemDecoration(new SimpleItemDecorator(getContext()));

        binding.toolbar.setNavigationOnClickListener(view -> getActivity().onBackPressed());


        return binding;
    }

    @Override
    protected BaseCommonViewModel createViewModel() {
        return new LicencesOnboardingFragmentViewModel(this);
    }
}
