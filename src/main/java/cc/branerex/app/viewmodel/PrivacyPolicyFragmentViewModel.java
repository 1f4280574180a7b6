/*
 * Backs the privacy policy screen. It records usage statistics on start, stop, accept and
 * start-click. On start-click it opens robot search and stores the flag that makes
 * OnboardingActivityViewModel skip this screen on later launches.
 */
package cc.branerex.app.viewmodel;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.databinding.Bindable;

import cc.branerex.app.BR;
import cc.branerex.app.logging.usagestatistics.ScreenUsageStatistics;
import cc.branerex.app.logging.usagestatistics.Section;
import cc.branerex.app.logging.usagestatistics.UsageStatistics;
import cc.branerex.app.viewmodel.listener.OnBoardingViewModelListener;

public class PrivacyPolicyFragmentViewModel extends BaseOnboardingFragmentViewModel {

    private static final String TAG = PrivacyPolicyFragmentViewModel.class.getSimpleName();

    /**
     * Static, so every instance of this screen reports into the same statistics object.
     */
    private static final ScreenUsageStatistics statistics = UsageStatistics
            .forScreen(TAG, Section.USER_REGISTRATION);

    private boolean acceptPrivacyPolicy = false;
    private SharedPreferences sharedPreferences;

    public PrivacyPolicyFragmentViewModel(PrivatePolicyFragmentViewModelListener listener) {
        super(listener);
        sharedPreferences = listener.getSharedPreferences(
                "APP_VERSION_PREFS",
                Context.MODE_PRIVATE);
    }

    /**
     * Writing the flag after navigation still happens synchronously in this call. From then on,
     * navigateToPrivacyPolicyIfFirstTime routes straight to robot search.
     */
    public void onStartClicked() {
        statistics.actionPerformed("privacy_policy_start");
        getNavigation().navigateToRobotSearch();
        sharedPreferences.edit().putBoolean(OnboardingActivityViewModel.PRIVACY_POLICY_SHOWN_BEFORE_PREF, true).apply();
    }

    @Bindable
    public boolean isAcceptPrivacyPolicy() {
        return acceptPrivacyPolicy;
    }

    /**
     * Records the accept action on every call, whether the checkbox is being set or cleared, then
     * notifies the binding.
     */
    public void setAcceptPrivacyPolicy(boolean acceptPrivacyPolicy) {
        statistics.actionPerformed("privacy_policy_accept");
        this.acceptPrivacyPolicy = acceptPrivacyPolicy;
        notifyPropertyChanged(BR.acceptPrivacyPolicy);
    }

    @Override
    public void onStart() {
        super.onStart();
        statistics.entered();
    }

    @Override
    public void onStop() {
        super.onStop();
        statistics.exited();
    }


    public interface PrivatePolicyFragmentViewModelListener extends OnBoardingViewModelListener {
        SharedPreferences getSharedPreferences(String prefsName, int mode);
    }
}
