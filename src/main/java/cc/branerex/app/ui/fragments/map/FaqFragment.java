/*
 * Top-level FAQ screen: builds a vertical decorated list that FaqFragmentViewModel fills, with a
 * toolbar title from resources, a back button and no hamburger menu. It takes no arguments, though
 * newInstance still attaches an empty Bundle.
 */
package cc.branerex.app.ui.fragments.map;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import cc.branerex.app.R;
import cc.branerex.app.databinding.FragmentFaqBinding;
import cc.branerex.app.ui.listener.TitleToolbarListener;
import cc.branerex.app.viewmodel.BaseCommonViewModel;
import cc.branerex.app.viewmodel.FaqFragmentViewModel;
import cc.branerex.app.viewmodel.widgets.SimpleItemDecorator;

public class FaqFragment extends BaseMainFragment implements TitleToolbarListener {
    public final static String TAG = FaqFragment.class.getSimpleName();

    /**
     * The empty Bundle means getArguments() returns non-null for any code that reads it.
     */
    public static FaqFragment newInstance() {
        Bundle args = new Bundle();
        FaqFragment fragment = new FaqFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected ViewDataBinding createViewBinding(LayoutInflater inflater) {
        FragmentFaqBinding binding = FragmentFaqBinding.inflate(inflater);

        binding.rvItems.setLayoutManager(new LinearLayoutManager(getContext()));
        // Fixed size tells RecyclerView that adapter changes never alter the list's own
        // dimensions, so it can skip re-measuring; the category and picker screens pass false
        // here.
        binding.rvItems.setHasFixedSize(true);
        binding.rvItems.addItemDecoration(new SimpleItemDecorator(getContext()));

        return binding;
    }

    @Override
    protected BaseCommonViewModel createViewModel() {
        return new FaqFragmentViewModel(this);
    }

    @Override
    public String getToolbarTitle() {
        return getStringFromRes(R.string.about_faq);
    }

    @Override
    public boolean showBackButton() {
        return true;
    }

    @Override
    public boolean showHamburgerMenu() {
        return false;
    }
}
