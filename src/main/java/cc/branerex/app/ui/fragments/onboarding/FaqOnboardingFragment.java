/*
 * Shows the FAQ screen as a vertical list of items with dividers, under a toolbar whose navigation
 * button acts as the back button; the view model created in createViewModel supplies the list
 * content.
 */
package cc.branerex.app.ui.fragments.onboarding;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import cc.branerex.app.databinding.FragmentOnboardingFaqBinding;
import cc.branerex.app.viewmodel.BaseCommonViewModel;
import cc.branerex.app.viewmodel.FaqOnboardingFragmentViewModel;
import cc.branerex.app.viewmodel.widgets.SimpleItemDecorator;

public class FaqOnboardingFragment extends BaseOnboardingFragment {

    public static final String TAG = FaqOnboardingFragment.class.getSimpleName();

    public static FaqOnboardingFragment newInstance() {
        // An empty bundle still makes getArguments() non-null for any code that reads it.
        Bundle args = new Bundle();
        FaqOnboardingFragment fragment = new FaqOnboardingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected ViewDataBinding createViewBinding(LayoutInflater inflater) {
        final FragmentOnboardingFaqBinding binding = FragmentOnboardingFaqBinding.inflate(inflater);
        binding.rvItems.setLayoutManager(new LinearLayoutManager(getContext()));
        // True tells RecyclerView that adapter changes do not alter its own size, so it can skip
        // re-measuring.
        binding.rvItems.setHasFixedSize(true);
        binding.rvItems.addItemDecoration(new SimpleItemDecorator(getContext()));

        // The toolbar's back arrow hands off to the host activity's back handling and does not pop
        // anything itself.
        binding.toolbar.setNavigationOnClickListener(view -> getActivity().onBackPressed());

        return binding;
    }

    @Override
    protected BaseCommonViewModel createViewModel() {
        return new FaqOnboardingFragmentViewModel(this);
    }
}
