/*
 * Shows the onboarding password-reset screen and acts as its view model's listener, supplying the
 * injected AccountManager and a live network check. Dagger fills accountManager through
 * ResetPasswordFragment_MembersInjector.
 */
package cc.branerex.app.ui.fragments.onboarding;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;

import cc.branerex.app.databinding.FragmentResetPasswordBinding;
import cc.branerex.app.di.Injectable;
import cc.branerex.app.utils.AccountManager;
import cc.branerex.app.utils.NetworkUtils;
import cc.branerex.app.viewmodel.ResetPasswordFragmentViewModel;

import javax.inject.Inject;

public class ResetPasswordFragment
        extends
        BaseOnboardingFragment<FragmentResetPasswordBinding, ResetPasswordFragmentViewModel>
        implements Injectable, ResetPasswordFragmentViewModel.ResetPasswordFragmentViewModelListener {

    public static final String TAG = ResetPasswordFragment.class.getName();

    /**
     * Package-private so the injector in the same package can assign it. It is null until
     * injection has run.
     */
    @Inject
    AccountManager accountManager;

    // Constructor

    public static ResetPasswordFragment newInstance(@Nullable Bundle argBundle) {
        ResetPasswordFragment fragment = new ResetPasswordFragment();
        // Without a bundle no arguments are set, and this fragment does not read any.
        if (null != argBundle) {
            fragment.setArguments(argBundle);
        }
        return fragment;
    }

    // Initialisation

    @Override
    protected FragmentResetPasswordBinding createViewBinding(LayoutInflater inflater) {
        return FragmentResetPasswordBinding.inflate(inflater);
    }

    @Override
    protected ResetPasswordFragmentViewModel createViewModel() {
        return new ResetPasswordFragmentViewModel(this);
    }

    // Other listener

    @Override
    public AccountManager getAccountManager() {
        return accountManager;
    }

    @Override
    public boolean isNetworkAvailable() {
        // Checked on every call using the application context, so a change in connectivity shows
        // up the next time the view model asks.
        return NetworkUtils.isNetworkAvailable(getAppContext());
    }
}
