/*
 * Lists the entries of one FAQ category and lets its view model steer the title and scroll
 * position. The category name comes from the arguments and becomes the initial toolbar title when
 * the binding is built. The view model can later replace it with setTitle, which asks the main
 * navigation controller to refresh the toolbar. It can also jump to an entry with
 * scrollToQuestion, which is why the recycler view reference is kept.
 */
package cc.branerex.app.ui.fragments.map;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cc.branerex.app.databinding.FragmentFaqCategoryBinding;
import cc.branerex.app.ui.listener.TitleToolbarListener;
import cc.branerex.app.viewmodel.BaseCommonViewModel;
import cc.branerex.app.viewmodel.FaqCategoryFragmentViewModel;
import cc.branerex.app.viewmodel.widgets.SimpleItemDecorator;

public class FaqCategoryFragment extends BaseMainFragment implements TitleToolbarListener,
    FaqCategoryFragmentViewModel.FaqCategoryFragmentViewModelListener {
    public final static String TAG = FaqCategoryFragment.class.getSimpleName();

    private RecyclerView recyclerView;

    /**
     * Starts as the category name read in createViewBinding, may be replaced by setTitle, and is
     * what getToolbarTitle returns.
     */
    private String toolbarTitle;

    public final static String KEY_CATEGORY_NAME = "KEY_CATEGORY_NAME";

    public static FaqCategoryFragment newInstance(String categoryName) {
        Bundle args = new Bundle();
        args.putString(KEY_CATEGORY_NAME, categoryName);

        FaqCategoryFragment fragment = new FaqCategoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Stores no category name, so getCategoryTitle returns null and the title stays null until the
     * view model calls setTitle.
     */
    public static FaqCategoryFragment newInstance() {
        Bundle args = new Bundle();

        FaqCategoryFragment fragment = new FaqCategoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected ViewDataBinding createViewBinding(LayoutInflater inflater) {
        FragmentFaqCategoryBinding binding = FragmentFaqCategoryBinding.inflate(inflater);
        recyclerView = binding.rvItems;

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setHasFixedSize(false);
        recyclerView.addItemDecoration(new SimpleItemDecorator(getContext()));

        // Read here rather than in newInstance because arguments are only reachable once the
        // fragment instance exists.
        toolbarTitle = getCategoryTitle();
        return binding;
    }

    @Override
    public String getToolbarTitle() {
        return toolbarTitle;
    }


    @Override
    public boolean showBackButton() {
        return true;
    }

    @Override
    public boolean showHamburgerMenu() {
        return false;
    }

    @Override
    protected BaseCommonViewModel createViewModel() {
        return new FaqCategoryFragmentViewModel(this);
    }

    @Override
    public String getCategoryTitle() {
        return getArguments().getString(KEY_CATEGORY_NAME);
    }

    @Override
    public void setTitle(String title) {
        this.toolbarTitle = title;
        // The title is stored before the refresh, so a refresh that reads getToolbarTitle sees the
        // new value.
        getMainNavigationController().updateToolbarTitle();
    }

    @Override
    public void scrollToQuestion(int position) {
        // position is an adapter index; scrollToPosition brings that item into view without
        // animation.
        recyclerView.scrollToPosition(position);
    }

}
