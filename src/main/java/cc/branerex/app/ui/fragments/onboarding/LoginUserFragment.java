/*
 * Shows the onboarding login screen and, when started with an email and password, gives a
 * prefilled user to its view model. The user-based factory writes the credentials into the
 * argument bundle. onCreate reads them back into predefinedUser. The view model then gets that
 * user, the injected AccountManager and the network state through the listener methods. The
 * password field's visibility toggle is turned on in onResume and off in onPause, so it works only
 * while the fragment is resumed.
 */
package cc.branerex.app.ui.fragments.onboarding;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;

import cc.branerex.app.databinding.FragmentLoginUserBinding;
import cc.branerex.app.di.Injectable;
import cc.branerex.app.utils.AccountManager;
import cc.branerex.app.utils.NetworkUtils;
import cc.branerex.app.viewmodel.LoginUserFragmentViewModel;
import cc.branerex.app.viewmodel.UserViewModel;
import cc.branerex.app.viewmodel.listener.OnBoardingViewModelListener;
import cc.branerex.robartsdk2.datatypes.IoTRegionPrefix;

import com.google.android.material.textfield.TextInputLayout;

import javax.inject.Inject;

public class LoginUserFragment
        extends
        BaseOnboardingFragment<FragmentLoginUserBinding, LoginUserFragmentViewModel>
        implements OnBoardingViewModelListener, Injectable,
        LoginUserFragmentViewModel.LoginUserFragmentViewModelListener {

    public static final String TAG = LoginUserFragment.class.getName();

    /**
     * These keys are written by the user-based newInstance and read back in onCreate, so the
     * strings in both places must stay the same.
     */
    public static final String USER_EMAIL_KEY = "USER_EMAIL";
    public static final String USER_PASSWORD_KEY = "USER_PASSWORD";
    public static final String IOT_REGION_KEY = "IOT_REGION";

    /**
     * Dagger sets this field through LoginUserFragment_MembersInjector.injectAccountManager, which
     * writes it directly, so it must be visible within the package.
     */
    @Inject
    protected AccountManager accountManager;

    // view
    private TextInputLayout passwordEdit;

    // data
    private UserViewModel predefinedUser;

    // Lifecycle

    public static LoginUserFragment newInstance(@Nullable Bundle argBundle) {
        LoginUserFragment fragment = new LoginUserFragment();
        // A null bundle leaves the arguments unset, so onCreate finds nothing and predefinedUser
        // stays null.
        if (null != argBundle) {
            fragment.setArguments(argBundle);
        }
        return fragment;
    }

    public static LoginUserFragment newInstance(UserViewModel user) {
        LoginUserFragment fragment = new LoginUserFragment();
        Bundle bundle = new Bundle();
        // All three values are stored under their keys even if they are null or empty, and
        // onCreate decides later whether they are usable.
        bundle.putString(USER_EMAIL_KEY, user.getEmail());
        bundle.putString(USER_PASSWORD_KEY, user.getPassword());
        bundle.putString(IOT_REGION_KEY, user.getIoTRegion());
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            String email = arguments.getString(USER_EMAIL_KEY);
            String password = arguments.getString(USER_PASSWORD_KEY);
            String iotRegion = arguments.getString(IOT_REGION_KEY);
            // A user is built only when both the email and the password are non-empty, and
            // otherwise getLoginUser returns null. The region is not checked and goes to
            // stringToIoTRegionPrefix as it is.
            if (!TextUtils.isEmpty(email)
                    && !TextUtils.isEmpty(password)) {
                predefinedUser = new UserViewModel(getDatabaseAdapterManager());
                predefinedUser.setEmail(email);
                predefinedUser.setPassword(password);
                predefinedUser.setIoTRegion(IoTRegionPrefix.stringToIoTRegionPrefix(iotRegion));
            }
        }
    }

    @Override
    protected FragmentLoginUserBinding createViewBinding(LayoutInflater inflater) {
        FragmentLoginUserBinding binding = FragmentLoginUserBinding.inflate(inflater);
        // Keeps the password layout so that onPause and onResume can switch its visibility toggle.
        // It is assigned only here, so those callbacks depend on the binding having been created
        // first.
        passwordEdit = binding.editPassword;
        return binding;
    }

    @Override
    protected LoginUserFragmentViewModel createViewModel() {
        // The fragment acts as the view model's listener, so the listener methods below are what
        // the view model reaches.
        return new LoginUserFragmentViewModel(this);
    }

    // View

    @Override
    public void onPause() {
        super.onPause();
        // Disables the toggle while the fragment is paused, and onResume enables it again.
        passwordEdit.setPasswordVisibilityToggleEnabled(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        passwordEdit.setPasswordVisibilityToggleEnabled(true);
    }

    // Other Listener

    @Override
    public AccountManager getAccountManager() {
        return accountManager;
    }

    @Override
    public boolean isNetworkAvailable() {
        // Evaluated again on every call, so the answer reflects connectivity at the moment the
        // view model asks.
        return NetworkUtils.isNetworkAvailable(getAppContext());
    }

    // Other Methods

    @Override
    public UserViewModel getLoginUser() {
        // Null unless onCreate found both a non-empty email and a non-empty password in the
        // arguments.
        return predefinedUser;
    }

}
