/*
 * Email verification screen in onboarding. newInstance copies a user's email, password and IoT
 * region string into the fragment arguments. onCreate reads them back and builds a new
 * UserViewModel, which getCurrentUser hands to the EmailVerificationFragmentViewModel along with
 * the injected AccountManager and a network check. Because the data lives in the arguments Bundle,
 * the user is rebuilt on each onCreate, including after the fragment is recreated.
 */
package cc.branerex.app.ui.fragments.onboarding;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;

import cc.branerex.app.databinding.FragmentEmailVerificationBinding;
import cc.branerex.app.di.Injectable;
import cc.branerex.app.utils.AccountManager;
import cc.branerex.app.utils.NetworkUtils;
import cc.branerex.app.viewmodel.EmailVerificationFragmentViewModel;
import cc.branerex.app.viewmodel.UserViewModel;
import cc.branerex.robartsdk2.datatypes.IoTRegionPrefix;

import javax.inject.Inject;

public class EmailVerificationFragment extends BaseOnboardingFragment<FragmentEmailVerificationBinding, EmailVerificationFragmentViewModel> implements Injectable, EmailVerificationFragmentViewModel.EmailVerificationFragmentViewModelListener {

    public static final String TAG = "EmailVerificationFragment";
    /**
     * Argument keys shared by newInstance and onCreate. Renaming a key on only one side would
     * leave the matching field of the rebuilt user null.
     */
    public static final String USER_EMAIL_KEY = "USER_EMAIL";
    public static final String USER_PASSWORD_KEY = "USER_PASSWORD";
    public static final String IOT_REGION_KEY = "IOT_REGION";

    @Inject
    protected AccountManager accountManager;

    private UserViewModel predefinedUser;

    /**
     * predefinedUser must be non-null. Its getIoTRegion value is stored as a string and converted
     * back in onCreate.
     */
    public static EmailVerificationFragment newInstance(UserViewModel predefinedUser) {
        EmailVerificationFragment fragment = new EmailVerificationFragment();
        Bundle args = new Bundle();
        args.putString(USER_EMAIL_KEY, predefinedUser.getEmail());
        args.putString(USER_PASSWORD_KEY, predefinedUser.getPassword());
        args.putString(IOT_REGION_KEY, predefinedUser.getIoTRegion());
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = this.getArguments();
        // Without arguments, predefinedUser stays null and getCurrentUser returns null.
        if (arguments != null) {
            String email = arguments.getString(USER_EMAIL_KEY);
            String password = arguments.getString(USER_PASSWORD_KEY);
            String ioTRegionString = arguments.getString(IOT_REGION_KEY);
            this.predefinedUser = new UserViewModel(getDatabaseAdapterManager());
            this.predefinedUser.setEmail(email);
            this.predefinedUser.setPassword(password);
            // The region goes through IoTRegionPrefix.stringToIoTRegionPrefix, so the value set
            // here is whatever that method makes of the stored string.
            this.predefinedUser.setIoTRegion(IoTRegionPrefix.stringToIoTRegionPrefix(ioTRegionString));
        }
    }

    @Override
    protected FragmentEmailVerificationBinding createViewBinding(LayoutInflater inflater) {
        return FragmentEmailVerificationBinding.inflate(inflater);
    }

    @Override
    protected EmailVerificationFragmentViewModel createViewModel() {
        return new EmailVerificationFragmentViewModel(this);
    }

    @Override
    public boolean isNetworkAvailable() {
        return NetworkUtils.isNetworkAvailable(getAppContext());
    }

    @Override
    public UserViewModel getCurrentUser() {
        return predefinedUser;
    }

    @Override
    public AccountManager getAccountManager() {
        return this.accountManager;
    }

}
