/*
 * Onboarding screen for deleting the account. It inflates the layout, keeps a reference to the
 * password input, and gives a DeleteAccountFragmentViewModel access to the injected AccountManager
 * and a network check. The password visibility toggle is turned on in onResume and off in onPause,
 * so it is enabled only while the screen is in the foreground.
 */
package cc.branerex.app.ui.fragments.onboarding;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import cc.branerex.app.databinding.FragmentDeleteAccountBinding;
import cc.branerex.app.di.Injectable;
import cc.branerex.app.utils.AccountManager;
import cc.branerex.app.utils.NetworkUtils;
import cc.branerex.app.viewmodel.BaseCommonViewModel;
import cc.branerex.app.viewmodel.DeleteAccountFragmentViewModel;

import com.google.android.material.textfield.TextInputLayout;

import javax.inject.Inject;

public class DeleteAccountFragment extends BaseOnboardingFragment implements DeleteAccountFragmentViewModel.DeleteAccountFragmentViewModelListener, Injectable {
    public static final String TAG = "DeleteAccountFragment";

    /**
     * Set by DeleteAccountFragment_MembersInjector. It is null until injection has run, and
     * getAccountManager returns it as is.
     */
    @Inject
    AccountManager accountManager;

    /**
     * Assigned in createViewBinding, which must run before onResume and onPause use it.
     */
    private TextInputLayout passwordEdit;

    public static DeleteAccountFragment newInstance() {
        Bundle args = new Bundle();
        DeleteAccountFragment fragment = new DeleteAccountFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onPause() {
        super.onPause();
        this.passwordEdit.setPasswordVisibilityToggleEnabled(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        this.passwordEdit.setPasswordVisibilityToggleEnabled(true);
    }

    @Override
    protected ViewDataBinding createViewBinding(LayoutInflater inflater) {
        FragmentDeleteAccountBinding binding = FragmentDeleteAccountBinding.inflate(inflater);
        // The navigation icon triggers the host activity's back handling.
        binding.toolbar.setNavigationOnClickListener(v -> getActivity().onBackPressed());
        passwordEdit = binding.editPassword;
        return binding;
    }

    @Override
    protected BaseCommonViewModel createViewModel() {
        return new DeleteAccountFragmentViewModel(this);
    }

    @Override
    public AccountManager getAccountManager() {
        return this.accountManager;
    }

    @Override
    public boolean isNetworkAvailable() {
        return NetworkUtils.isNetworkAvailable(getAppContext());
    }

}
