/*
 * Account screen fragment that receives an AccountManager by field injection and acts as the
 * listener for UserInfoFragmentViewModel. The view model is built with this fragment and, through
 * the listener methods, gets the account manager and triggers navigation to customer service. The
 * field is set by UserInfoFragment_MembersInjector, so getAccountManager returns null if called
 * before injection has run.
 */
package cc.branerex.app.ui.fragments.map;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import cc.branerex.app.R;
import cc.branerex.app.databinding.FragmentUserInfoBinding;
import cc.branerex.app.di.Injectable;
import cc.branerex.app.ui.listener.TitleToolbarListener;
import cc.branerex.app.utils.AccountManager;
import cc.branerex.app.viewmodel.BaseCommonViewModel;
import cc.branerex.app.viewmodel.UserInfoFragmentViewModel;

import javax.inject.Inject;

public class UserInfoFragment extends BaseMainFragment implements TitleToolbarListener,
        Injectable, UserInfoFragmentViewModel.UserInfoFragmentViewModelListener {

    public static final String TAG = "UserInfoFragment";

    @Inject
    AccountManager accountManager;

    public static UserInfoFragment newInstance() {
        // An empty Bundle is attached, so getArguments returns a non-null value for fragments made
        // here.
        Bundle args = new Bundle();

        UserInfoFragment fragment = new UserInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected ViewDataBinding createViewBinding(LayoutInflater layoutInflater) {
        return FragmentUserInfoBinding.inflate(layoutInflater);
    }

    @Override
    protected BaseCommonViewModel createViewModel() {
        return new UserInfoFragmentViewModel(this);
    }

    @Override
    public AccountManager getAccountManager() {
        return accountManager;
    }

    @Override
    public void navigateToCustomerService() {
        // Navigation is handed to the main navigation controller from the base fragment, not done
        // by the view model.
        getMainNavigationController().navigateToCustomerService();
    }

    @Override
    public String getToolbarTitle() {
        return getString(R.string.drawer_account);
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
