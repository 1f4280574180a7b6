/*
 * Builds the onboarding user-info screen, whose toolbar navigation button acts as a back press on
 * the hosting activity. The fragment acts as the listener for its own view model. It hands that
 * view model the injected account manager and the current activity, and it answers a
 * customer-service request by navigating to account deletion. It extends the raw
 * BaseOnboardingFragment, so the binding and view model types are the general ones.
 */
package cc.branerex.app.ui.fragments.onboarding;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import cc.branerex.app.databinding.FragmentUserInfoOnboardingBinding;
import cc.branerex.app.di.Injectable;
import cc.branerex.app.utils.AccountManager;
import cc.branerex.app.viewmodel.BaseOnboardingFragmentViewModel;
import cc.branerex.app.viewmodel.UserInfoOnboardingFragmentViewModel;

import javax.inject.Inject;

public class UserInfoOnboardingFragment
        extends BaseOnboardingFragment
        implements Injectable,

        UserInfoOnboardingFragmentViewModel.UserInfoOnboardingFragmentViewModelListener {

    public static final String TAG = UserInfoOnboardingFragment.class.getSimpleName();

    private Toolbar toolbar;

    @Inject
    AccountManager accountManager;

    /**
     * Always attaches an empty bundle, so getArguments() is never null for instances made here.
     */
    public static UserInfoOnboardingFragment newInstance() {
        Bundle args = new Bundle();
        UserInfoOnboardingFragment fragment = new UserInfoOnboardingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected ViewDataBinding createViewBinding(LayoutInflater inflater) {
        FragmentUserInfoOnboardingBinding binding = FragmentUserInfoOnboardingBinding.inflate(inflater);
        // the toolbar's navigation button goes back
        binding.toolbar.setNavigationOnClickListener(v -> getActivity().onBackPressed());
        return binding;
    }

    @Override
    protected BaseOnboardingFragmentViewModel createViewModel() {
        return new UserInfoOnboardingFragmentViewModel(this);
    }

    @Override
    public AccountManager getAccountManager() {
        return accountManager;
    }

    /**
     * The customer-service request is routed to the delete-account destination of the onboarding
     * navigation controller.
     */
    @Override
    public void navigateToCustomerService() {
        getOnboardingNavigationController().navigateToDeleteAccount();
    }

    /**
     * Returns null when the fragment is not attached to an activity, following
     * Fragment.getActivity().
     */
    @Override
    public Activity getFragmentActivity() {
        return getActivity();
    }
}
