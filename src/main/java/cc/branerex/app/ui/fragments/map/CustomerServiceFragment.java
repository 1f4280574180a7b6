/*
 * Customer service screen with a password input, whose view model gets the injected AccountManager
 * and a network check through this fragment. createViewBinding keeps a reference to the password
 * input layout. onPause and onResume use that reference to switch its visibility toggle off and
 * on. accountManager is filled by CustomerServiceFragment_MembersInjector, so injection must
 * happen before the view model calls getAccountManager.
 */
package cc.branerex.app.ui.fragments.map;

import android.view.LayoutInflater;

import cc.branerex.app.R;
import cc.branerex.app.databinding.FragmentCustomerServiceBinding;
import cc.branerex.app.di.Injectable;
import cc.branerex.app.ui.listener.TitleToolbarListener;
import cc.branerex.app.utils.AccountManager;
import cc.branerex.app.utils.NetworkUtils;
import cc.branerex.app.viewmodel.CustomerServiceFragmentViewModel;

import com.google.android.material.textfield.TextInputLayout;

import javax.inject.Inject;

public class CustomerServiceFragment extends BaseMainFragment<FragmentCustomerServiceBinding, CustomerServiceFragmentViewModel>
        implements TitleToolbarListener, CustomerServiceFragmentViewModel.CustomerServiceFragmentViewModelListener, Injectable {

    public static final String TAG = CustomerServiceFragment.class.getName();

    @Inject
    AccountManager accountManager;

    /**
     * Assigned only in createViewBinding; onPause and onResume dereference it, so the binding must
     * already exist when either runs.
     */
    private TextInputLayout passwordEdit;

    @Override
    public String getToolbarTitle() {
        return getString(R.string.help_info_item_customer);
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
    public AccountManager getAccountManager() {
        return accountManager;
    }

    @Override
    public boolean isNetworkAvailable() {
        return NetworkUtils.isNetworkAvailable(getAppContext());
    }

    @Override
    public void onPause() {
        super.onPause();
        // Disabling the toggle while paused removes the show-password control and masks the text
        // again if it had been revealed; onResume puts the control back.
        passwordEdit.setPasswordVisibilityToggleEnabled(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        passwordEdit.setPasswordVisibilityToggleEnabled(true);
    }

    @Override
    protected FragmentCustomerServiceBinding createViewBinding(LayoutInflater inflater) {
        FragmentCustomerServiceBinding binding = FragmentCustomerServiceBinding.inflate(inflater);
        // Stored so the lifecycle handlers can reach the input layout without the binding.
        passwordEdit = binding.editPassword;

        return binding;
    }

    @Override
    protected CustomerServiceFragmentViewModel createViewModel() {
        return new CustomerServiceFragmentViewModel(this);
    }
}
