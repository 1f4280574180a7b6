/*
 * Statistics screen fragment that extends BaseMainFragment without type arguments, so it returns
 * its binding and view model as the general ViewDataBinding and BaseCommonViewModel types. It
 * gives the toolbar a title taken from getStringFromRes, shows a back button and hides the
 * hamburger menu.
 */
package cc.branerex.app.ui.fragments.map;

import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import cc.branerex.app.R;
import cc.branerex.app.databinding.FragmentStatisticsBinding;
import cc.branerex.app.ui.listener.TitleToolbarListener;
import cc.branerex.app.viewmodel.BaseCommonViewModel;
import cc.branerex.app.viewmodel.StatisticsFragmentViewModel;

public class StatisticsFragment extends BaseMainFragment implements TitleToolbarListener {

    /**
     * Unlike the other fragments here, the tag is the simple class name.
     */
    public static final String TAG = StatisticsFragment.class.getSimpleName();

    /***
     * Called for constructing the new instance
     * @return the created instance
     */
    public static Fragment newInstance() {
        // No arguments Bundle is attached, unlike UserInfoFragment.newInstance.
        return new StatisticsFragment();
    }

    @Override
    protected ViewDataBinding createViewBinding(LayoutInflater layoutInflater) {
        return FragmentStatisticsBinding.inflate(layoutInflater);
    }

    @Override
    protected BaseCommonViewModel createViewModel() {
        // The fragment is passed so the view model can reach it.
        return new StatisticsFragmentViewModel(this);
    }

    @Override
    public String getToolbarTitle() {
        return getStringFromRes(R.string.statistics_titel);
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
