/*
 * Shows the onboarding privacy-policy agreement, with the policy title inside the agreement
 * sentence shown as a tappable link in the brand colour. A tap on the link reaches onLinkClicked
 * through ClickableText's listener and opens the full policy page. The view model gets the
 * fragment as its listener and can obtain shared preferences from the activity through it.
 */
package cc.branerex.app.ui.fragments.onboarding;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;

import cc.branerex.app.R;
import cc.branerex.app.databinding.FragmentPrivacyPolicyBinding;
import cc.branerex.app.utils.ClickableText;
import cc.branerex.app.viewmodel.PrivacyPolicyFragmentViewModel;

public class PrivacyPolicyFragment
        extends
        BaseOnboardingFragment<FragmentPrivacyPolicyBinding, PrivacyPolicyFragmentViewModel>
        implements ClickableText.ClickListener,
        PrivacyPolicyFragmentViewModel.PrivatePolicyFragmentViewModelListener {

    /**
     * Uses the simple class name, while the other fragments here use the fully qualified name.
     */
    public static final String TAG = PrivacyPolicyFragment.class.getSimpleName();

    // Constructor

    public static PrivacyPolicyFragment newInstance(@Nullable Bundle argBundle) {
        PrivacyPolicyFragment fragment = new PrivacyPolicyFragment();
        // A null bundle leaves the arguments unset, and this fragment never reads arguments
        // anyway.
        if (null != argBundle) {
            fragment.setArguments(argBundle);
        }
        return fragment;
    }

    // Initialisation

    @Override
    protected PrivacyPolicyFragmentViewModel createViewModel() {
        return new PrivacyPolicyFragmentViewModel(this);
    }

    @Override
    protected FragmentPrivacyPolicyBinding createViewBinding(LayoutInflater inflater) {
        FragmentPrivacyPolicyBinding binding = FragmentPrivacyPolicyBinding.inflate(inflater);

        ClickableText clickableText = new ClickableText(this);

        // The title string is used twice: as the format argument of the agreement sentence, and as
        // the text handed to ClickableText together with that full sentence.
        String privacy_policy = getString(R.string.privacy_policy);
        String agree_to_privacy_policy = getString(R.string.agree_to_privacy_policy, privacy_policy);

        clickableText.setText(binding.privacyPolicy,
                              privacy_policy,
                              agree_to_privacy_policy,
                              getResources().getColor(R.color.brandColor));
        return binding;
    }

    @Override
    public void onLinkClicked() {
        // Navigation is handed to the onboarding navigation controller provided by the base class.
        getOnboardingNavigationController().navigateToPrivacyPolicyInformation();
    }

    // Other Method

    @Override
    public SharedPreferences getSharedPreferences(String name, int mode) {
        // Delegates to the hosting activity, so the fragment must be attached when this is called.
        return getActivity().getSharedPreferences(name, mode);
    }

}
