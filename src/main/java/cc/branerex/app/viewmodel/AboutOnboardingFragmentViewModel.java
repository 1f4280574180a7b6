/*
 * Backs the About screen used during onboarding, offering privacy-policy and licence links and a
 * fixed app version. When the IoT feature flag is on, it also shows the region taken from the
 * listener's user model.
 */
package cc.branerex.app.viewmodel;

import androidx.databinding.Bindable;

import cc.branerex.app.BR;
import cc.branerex.app.customization.AppFeatureSet;
import cc.branerex.app.logging.LoggingService;
import cc.branerex.app.logging.usagestatistics.ScreenUsageStatistics;
import cc.branerex.app.logging.usagestatistics.Section;
import cc.branerex.app.logging.usagestatistics.UsageStatistics;
import cc.branerex.app.viewmodel.listener.OnBoardingViewModelListener;

public class AboutOnboardingFragmentViewModel extends BaseOnboardingFragmentViewModel {
    private static final String TAG = "AboutOnboardingFragment";
    private static final ScreenUsageStatistics usageStatistics = UsageStatistics.forScreen(TAG, Section.ABOUT);
    private String appVersion;
    /**
     * Starts as null and stays null when the feature is off or the user has no region.
     */
    private String iotRegion;

    public void onPrivacyPolicyClick() {
        // This screen opens the policy through the web view route, while the robot About screen
        // uses navigateToPrivacyPolicy.
        getNavigation().navigateToPrivacyPolicyWebView();
        usageStatistics.actionPerformed("about_private_policy");
    }

    public void onLicencesClick() {
        getNavigation().navigateToLicences();
        usageStatistics.actionPerformed("about_licences");
    }

    @Bindable
    public String getIotRegion() {
        return iotRegion;
    }

    public void setIotRegion(String iotRegion) {
        this.iotRegion = iotRegion;
        notifyPropertyChanged(BR.iotRegion);
    }

    @Bindable
    public boolean isIotRegionVisible() {
        return AppFeatureSet.isTroubleFreeIotEnabled();
    }

    public AboutOnboardingFragmentViewModel(OnBoardingViewModelListener listener) {
        super(listener);

        if (isIotRegionVisible()) {
            // Each user emitted by getUser with a non-null region updates the label in uppercase.
            // Users without a region leave the previous value, and errors go to LoggingService.
            listener.getUser().subscribe(userModel -> {
                if (userModel.getIoTRegion() != null) {
                    String iotRegion = userModel.getIoTRegion().toUpperCase();
                    setIotRegion(iotRegion);
                }
            }, error -> LoggingService.reportAndPropagate(TAG, "Error getting the user", error));
        }

    }

    @Bindable
    public String getAppVersion() {
        return "1.7.6 (87)";
    }
}
