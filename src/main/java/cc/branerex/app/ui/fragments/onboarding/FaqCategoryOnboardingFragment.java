/*
 * Shows the questions of one FAQ category in a vertical list under a toolbar whose title is the
 * category name passed in through the fragment arguments. The view model calls back through the
 * listener methods to read that name, retitle the toolbar and scroll the list to a question. The
 * recyclerView and toolbar fields are set only while the binding is inflated, so setTitle and
 * scrollToQuestion must not be called before createViewBinding has run.
 */
package cc.branerex.app.ui.fragments.onboarding;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cc.branerex.app.databinding.FragmentOnboardingFaqCategoryBinding;
import cc.branerex.app.viewmodel.BaseCommonViewModel;
import cc.branerex.app.viewmodel.FaqCategoryOnboardingFragmentViewModel;
import cc.branerex.app.viewmodel.widgets.SimpleItemDecorator;

public class FaqCategoryOnboardingFragment extends BaseOnboardingFragment implements FaqCategoryOnboardingFragmentViewModel.FaqCategoryOnboardingFragmentViewModelListener {

    public static final String TAG = FaqCategoryOnboardingFragment.class.getSimpleName();
    public static final String KEY_CATEGORY_NAME = "KEY_CATEGORY_NAME";

    private RecyclerView recyclerView;
    private Toolbar toolbar;

    /**
     * Stores the name under KEY_CATEGORY_NAME for getCategoryTitle to read back. A fragment made
     * without this factory has null getArguments(), and that call then throws while the view is
     * being inflated.
     */
    public static FaqCategoryOnboardingFragment newInstance(String categoryName) {
        Bundle args = new Bundle();
        args.putString(KEY_CATEGORY_NAME, categoryName);
        FaqCategoryOnboardingFragment fragment = new FaqCategoryOnboardingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected ViewDataBinding createViewBinding(LayoutInflater inflater) {
        final FragmentOnboardingFaqCategoryBinding binding = FragmentOnboardingFaqCategoryBinding.inflate(inflater);
        recyclerView = binding.rvItems;
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // False because the list size can change with its content, so RecyclerView re-measures
        // itself when the adapter changes.
        recyclerView.setHasFixedSize(false);
        recyclerView.addItemDecoration(new SimpleItemDecorator(getContext()));
        toolbar = binding.toolbar;
        binding.toolbar.setNavigationOnClickListener(view -> getActivity().onBackPressed());
        // Sets the first title from the arguments; setTitle can replace it later when the view
        // model calls back.
        binding.toolbar.setTitle(getCategoryTitle());

        return binding;
    }

    @Override
    protected BaseCommonViewModel createViewModel() {
        return new FaqCategoryOnboardingFragmentViewModel(this);
    }

    @Override
    public String getCategoryTitle() {
        return getArguments().getString(KEY_CATEGORY_NAME);
    }

    @Override
    public void setTitle(String categoryName) {
        toolbar.setTitle(categoryName);
    }

    @Override
    public void scrollToQuestion(int position) {
        recyclerView.scrollToPosition(position);
    }
}
