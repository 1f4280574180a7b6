/*
 * Builds the sign-up onboarding screen: it inflates the layout, turns the privacy-policy phrase
 * inside the consent sentence into a link, and keeps the two password fields for later lifecycle
 * calls. The fragment passes itself to its view model as listener, and through that role it
 * exposes the injected account manager, the base class's database manager and a live network
 * check. Link clicks come back through onLinkClicked and go to the onboarding navigation
 * controller. The password fields are assigned only in createViewBinding, so onPause and onResume
 * depend on the binding having been created first.
 */
package cc.branerex.app.ui.fragments.onboarding;

import android.os.Bundle;
import android.view.LayoutInflater;

import cc.branerex.app.R;
import cc.branerex.app.databinding.FragmentSignUserBinding;
import cc.branerex.app.db.factory.DatabaseAdapterManager;
import cc.branerex.app.di.Injectable;
import cc.branerex.app.utils.AccountManager;
import cc.branerex.app.utils.ClickableText;
import cc.branerex.app.utils.NetworkUtils;
import cc.branerex.app.viewmodel.SignUpFragmentViewModel;
import cc.branerex.app.viewmodel.listener.OnBoardingViewModelListener;

import com.google.android.material.textfield.TextInputLayout;

import javax.inject.Inject;

public class SignUpFragment extends BaseOnboardingFragment<FragmentSignUserBinding, SignUpFragmentViewModel>
        implements OnBoardingViewModelListener, Injectable, SignUpFragmentViewModel.SignUpFragmentViewModelListener, ClickableText.ClickListener {

    /**
     * Uses the fully qualified class name, unlike UserInfoOnboardingFragment, which uses the
     * simple name.
     */
    public static final String TAG = SignUpFragment.class.getName();

    private TextInputLayout passwordEdit;
    private TextInputLayout passwordConfirmEdit;

    /**
     * Kept non-private because SignUpFragment_MembersInjector, in the same package, writes this
     * field directly.
     */
    @Inject
    protected AccountManager accountManager;

    /**
     * With null arguments setArguments is skipped, so getArguments() later returns null rather
     * than an empty bundle.
     */
    public static SignUpFragment newInstance(Bundle arguments) {
        SignUpFragment fragment = new SignUpFragment();

        if (arguments != null) {
            fragment.setArguments(arguments);
        }
        return fragment;
    }

    /**
     * Turns off the visibility toggle on both password fields while the fragment is not in the
     * foreground; onResume turns it back on.
     */
    @Override
    public void onPause() {
        super.onPause();
        // disable the eye button while paused
        passwordEdit.setPasswordVisibilityToggleEnabled(false);
        passwordConfirmEdit.setPasswordVisibilityToggleEnabled(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        //enable the eye button again
        passwordEdit.setPasswordVisibilityToggleEnabled(true);
        passwordConfirmEdit.setPasswordVisibilityToggleEnabled(true);
    }

    /**
     * Called by the base class to build the view; besides inflating, it is the only place the
     * password field references are set.
     */
    @Override
    protected FragmentSignUserBinding createViewBinding(LayoutInflater inflater) {
        FragmentSignUserBinding binding = FragmentSignUserBinding.inflate(inflater);

        // The plain phrase is formatted into the full consent sentence and also passed on its own,
        // so ClickableText gets both the whole text and the part to style with the brand colour
        // and make clickable; clicks reach onLinkClicked because this fragment is the
        // ClickListener.
        final String plainPrivacyPolicy = getString(R.string.privacy_policy);
        final String textAgreeToPrivacyPolicy = getString(R.string.agree_to_privacy_policy, plainPrivacyPolicy);
        new ClickableText(this).setText(binding.privacyPolicy, plainPrivacyPolicy, textAgreeToPrivacyPolicy,
                getResources().getColor(R.color.brandColor));

        passwordEdit = binding.editPassword;
        passwordConfirmEdit = binding.editPasswordConfirm;
        return binding;
    }

    @Override
    protected SignUpFragmentViewModel createViewModel() {
        return new SignUpFragmentViewModel(this);
    }

    /**
     * Returns the instance that BaseFragment_MembersInjector stored on the base class during
     * injection.
     */
    @Override
    public DatabaseAdapterManager getDatabaseAdapterManager() {
        return super.getDatabaseAdapterManager();
    }

    @Override
    public AccountManager getAccountManager() {
        return accountManager;
    }

    /**
     * Checks the network through the app context on every call, so the answer reflects the moment
     * of the call.
     */
    @Override
    public boolean isNetworkAvailable() {
        return NetworkUtils.isNetworkAvailable(getAppContext());
    }

    @Override
    public void onLinkClicked() {
        getOnboardingNavigationController().navigateToPrivacyPolicyInformation();
    }
}
