/*
 * Hosts the onboarding flow: login, sign-up, robot search, Bluetooth and Wi-Fi setup, IoT pairing,
 * and drawer screens such as FAQ and licences. An OnboardingActivityViewModel drives it. The view
 * model reads the launch extras through getStartValue, getIotLogin and getRobotId, then calls the
 * navigate methods. Each navigate method builds a fragment and hands it, usually with a tag, to
 * the inherited navigation helpers. The Bluetooth, Wi-Fi and GPS controllers follow the activity's
 * started lifetime, and the flow ends in navigateToRobotActivity, which starts the robot screen
 * and closes this activity.
 */
package cc.branerex.app.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleRegistry;

import cc.branerex.app.R;
import cc.branerex.app.controller.GpsController;
import cc.branerex.app.logging.LoggingService;
import cc.branerex.app.ui.callbacks.ActivityCallback;
import cc.branerex.app.ui.fragments.onboarding.AboutOnboardingFragment;
import cc.branerex.app.ui.fragments.onboarding.BluetoothConnectFragment;
import cc.branerex.app.ui.fragments.onboarding.DeleteAccountFragment;
import cc.branerex.app.ui.fragments.onboarding.EmailVerificationFragment;
import cc.branerex.app.ui.fragments.onboarding.ErrorSelectedOfflineRobotFragment;
import cc.branerex.app.ui.fragments.onboarding.FaqCategoryOnboardingFragment;
import cc.branerex.app.ui.fragments.onboarding.FaqOnboardingFragment;
import cc.branerex.app.ui.fragments.onboarding.IotPairingFragment;
import cc.branerex.app.ui.fragments.onboarding.IotRegionSelectionFragment;
import cc.branerex.app.ui.fragments.onboarding.LicencesOnboardingFragment;
import cc.branerex.app.ui.fragments.onboarding.LocationPermissionFragment;
import cc.branerex.app.ui.fragments.onboarding.LoginUserFragment;
import cc.branerex.app.ui.fragments.onboarding.PrivacyPolicyFragment;
import cc.branerex.app.ui.fragments.onboarding.ResetPasswordFragment;
import cc.branerex.app.ui.fragments.onboarding.RobotAutoSetupAPWifiFragment;
import cc.branerex.app.ui.fragments.onboarding.RobotAutoSetupWifiFragment;
import cc.branerex.app.ui.fragments.onboarding.RobotSearchFragment;
import cc.branerex.app.ui.fragments.onboarding.RobotSetupWifiFragment;
import cc.branerex.app.ui.fragments.onboarding.ScanFragment;
import cc.branerex.app.ui.fragments.onboarding.ScanQRCodeFragment;
import cc.branerex.app.ui.fragments.onboarding.SignUpFragment;
import cc.branerex.app.ui.fragments.onboarding.UserInfoOnboardingFragment;
import cc.branerex.app.utils.AccountManager;
import cc.branerex.app.utils.IntentUtils;
import cc.branerex.app.utils.PrivacyPolicyUtils;
import cc.branerex.app.viewmodel.OnboardingActivityViewModel;
import cc.branerex.app.viewmodel.UserViewModel;
import cc.branerex.app.viewmodel.strategy.iotpairing.IotPairingType;
import cc.branerex.app.viewmodel.strategy.wifinetwork.ConnectToApWifiNetworkInitPairingStrategy;
import cc.branerex.app.viewmodel.strategy.wifinetwork.ConnectToApWifiNetworkStrategy;
import cc.branerex.app.viewmodel.strategy.wifinetwork.ConnectToBluetoothWifiNetworkStrategy;
import cc.branerex.app.viewmodel.strategy.wifinetwork.ConnectToDeviceWifiListWifiNetworkStrategy;
import cc.branerex.app.viewmodel.strategy.wifinetwork.ConnectToMobileWifiNetworkStrategy;
import cc.branerex.robartsdk2.configuration.Configuration;
import cc.branerex.robartsdk2.encryption.CertificateInfo;
import cc.branerex.statemachine.lib.controller.BluetoothController;
import cc.branerex.statemachine.lib.controller.WifiController;
import cc.branerex.statemachine.lib.utils.wifi.BranerexSsid;

import dagger.android.AndroidInjection;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class OnboardingActivity extends BaseActivity<OnboardingActivityViewModel> implements ActivityCallback, HasSupportFragmentInjector, OnboardingActivityViewModel.OnboardingActivityViewModelListener {

    /**
     * Full class name, used as the log tag.
     */
    public static final String TAG = cc.branerex.app.ui.activities.OnboardingActivity.class.getName();
    /**
     * Returned by supportFragmentInjector so that dagger-android can inject the fragments hosted
     * here.
     */
    @Inject
    DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector;
    @Inject
    AccountManager accountManager;
    @Inject
    BluetoothController bluetoothController;
    @Inject
    WifiController wifiController;
    @Inject
    GpsController gpsController;
    private final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);

    /**
     * Private extra key; its value, START_SEARCH or START_CONNECT_ROBOT, is read back only through
     * getStartValue.
     */
    private static final String START_KEY = "START_KEY";
    public static final String USER_LOGIN_KEY = "USER_LOGIN_KEY";
    public static final String ROBOT_ID_KEY = "ROBOT_ID_KEY";

    /**
     * Launch intent for the search start mode; it carries no login or robot id, so getIotLogin and
     * getRobotId return null for it.
     */
    public static Intent startOnSearch(final Context context) {
        final Intent intent = new Intent(context, OnboardingActivity.class);
        intent.putExtra(START_KEY, "START_SEARCH");
        return intent;
    }

    /**
     * Launch intent for connecting a known robot; the login and id go under the public keys and
     * come back through getIotLogin and getRobotId.
     */
    public static Intent startOnConnectRobot(final Context context, final String userLogin, final String robotId) {
        final Intent intent = new Intent(context, OnboardingActivity.class);
        intent.putExtra(START_KEY, "START_CONNECT_ROBOT");
        intent.putExtra(USER_LOGIN_KEY, userLogin);
        intent.putExtra(ROBOT_ID_KEY, robotId);
        return intent;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d(TAG, "onCreate() called");
        setContentView(R.layout.activity_onboarding);
        // Links the two injected controllers; the line dereferences both fields, so they must
        // already be injected when it runs.
        bluetoothController.setWifiController(wifiController);
    }

    @Override
    protected OnboardingActivityViewModel createViewModel() {
        // The activity passes itself as the listener, so the view model's navigation requests
        // arrive at the navigate methods below.
        return new OnboardingActivityViewModel(this);
    }

    @Override
    protected void injectActivity() {
        // Fills this activity's @Inject fields through dagger-android.
        AndroidInjection.inject(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The three controllers run only while the activity is started; onStop stops the same
        // three in the same order.
        bluetoothController.onStart();
        wifiController.onStart();
        gpsController.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        bluetoothController.onStop();
        wifiController.onStop();
        gpsController.onStop();
    }

    @Override
    public void onBackPressed() {
        // A handler that consumes the back press ends handling here.
        if (isBackProcessed()) {
            return;
        }

        // With one back stack entry or fewer, back closes the activity instead of popping the last
        // screen. For example, a count of 1 finishes, while a count of 3 pops back to the second
        // screen.
        if (getSupportFragmentManager().getBackStackEntryCount() <= 1) {
            finish();
        } else {
            super.onBackPressed();
        }
    }


    @Override
    public void onError(Throwable throwable) {

    }

    @Override
    protected int getScreenContainer() {
        // Layout id of the container that the inherited navigation helpers put fragments into.
        return R.id.fl_container;
    }

    @Override
    public DispatchingAndroidInjector<Fragment> supportFragmentInjector() {
            return dispatchingAndroidInjector;
    }

    @Override
    public String getStartValue() {
        // Null when the intent lacks START_KEY, since getStringExtra returns null for a missing
        // extra.
        return getIntent().getStringExtra(START_KEY);
    }

    @Override
    public String getIotLogin() {
        // Set only by startOnConnectRobot, so it is null for intents from startOnSearch.
        return getIntent().getStringExtra(USER_LOGIN_KEY);
    }

    @Override
    public String getRobotId() {
        return getIntent().getStringExtra(ROBOT_ID_KEY);
    }

    @Override
    public AccountManager getAccountManager() {
        return accountManager;
    }

    @Override
    public void navigateToEmailVerification(UserViewModel userViewModel) {
        // The same UserViewModel is passed on to the verification screen's factory.
        final EmailVerificationFragment emailVerificationFragment = EmailVerificationFragment.newInstance(userViewModel);
        navigateToNextScreen(emailVerificationFragment, EmailVerificationFragment.TAG);
    }

    @Override
    public void navigateToUserScreen() {
        final UserInfoOnboardingFragment userInfoFragment = UserInfoOnboardingFragment.newInstance();
        // Drawer screens go through navigateToNextDrawerScreen. This method and the next two use
        // class names as literal tags, while licences, FAQ and FAQ category use TAG constants.
        navigateToNextDrawerScreen(userInfoFragment, "UserInfoOnboardingFragment");
    }

    @Override
    public void navigateToAbout() {
        final AboutOnboardingFragment aboutOnboardingFragment = AboutOnboardingFragment.newInstance();
        navigateToNextDrawerScreen(aboutOnboardingFragment, "AboutOnboardingFragment");
    }

    @Override
    public void navigateToDeleteAccount() {
        final DeleteAccountFragment deleteAccountFragment = DeleteAccountFragment.newInstance();
        navigateToNextDrawerScreen(deleteAccountFragment, "DeleteAccountFragment");
    }

    @Override
    public void navigateToPrivacyPolicyWebView() {
        // Shows the policy through PrivacyPolicyUtils without adding a fragment;
        // navigateToPrivacyPolicyInformation calls the same helper.
        PrivacyPolicyUtils.showPrivacyPolicy(this);
    }

    @Override
    public void navigateToLicences() {
        final LicencesOnboardingFragment licencesOnboardingFragment = LicencesOnboardingFragment.newInstance();
        navigateToNextDrawerScreen(licencesOnboardingFragment, LicencesOnboardingFragment.TAG);
    }

    @Override
    public void navigateToFaq() {
        final FaqOnboardingFragment faqOnboardingFragment = FaqOnboardingFragment.newInstance();
        navigateToNextDrawerScreen(faqOnboardingFragment, FaqOnboardingFragment.TAG);
    }

    @Override
    public void navigateToFaqCategory(String id) {
        final FaqCategoryOnboardingFragment faqCategoryOnboardingFragment = FaqCategoryOnboardingFragment.newInstance(id);
        // The category id is passed to the fragment factory.
        navigateToNextDrawerScreen(faqCategoryOnboardingFragment, FaqCategoryOnboardingFragment.TAG);
    }

    @Override
    public void navigateToPrivacyPolicy() {
        // This method, navigateToRobotSearch and both navigateToLogin overloads call
        // popStackToBegin before adding their screen; the other navigate methods do not.
        popStackToBegin();
        final PrivacyPolicyFragment privacyPolicyFragment = PrivacyPolicyFragment.newInstance(null);
        navigateToNextScreen(privacyPolicyFragment, PrivacyPolicyFragment.TAG);
    }

    @Override
    public void navigateToScan() {
        final ScanFragment scanFragment = ScanFragment.newInstance(null);
        // The scan screen's tag is the anchor that navigateToSelectApRobot later passes to
        // popBackStackToTagExclusive.
        navigateToNextScreen(scanFragment, ScanFragment.TAG);
    }

    @Override
    public void navigateToLocationPermission() {
        final LocationPermissionFragment locationPermissionFragment = LocationPermissionFragment.newInstance();
        navigateToNextScreen(locationPermissionFragment, LocationPermissionFragment.TAG);
    }

    @Override
    public void navigateToConnectToRobot() {
        final BluetoothConnectFragment bluetoothConnectFragment = BluetoothConnectFragment.newInstance(null);
        // Registered under BluetoothConnectFragment.TAG, the same tag goBackToConnectToRobot
        // passes to popBackStackToTag, so both calls must keep using this constant.
        navigateToNextScreen(bluetoothConnectFragment, BluetoothConnectFragment.TAG);
    }

    @Override
    public void goBackToConnectToRobot() {
        popBackStackToTag(BluetoothConnectFragment.TAG);
    }

    @Override
    public void navigateToRobotSearch() {
        popStackToBegin();
        final RobotSearchFragment robotSearchFragment = RobotSearchFragment.newInstance(null);
        navigateToNextScreen(robotSearchFragment, RobotSearchFragment.TAG);
    }

    @Override
    public void navigateToWifiSetup() {
        // RobotSetupWifiFragment serves five flows that differ only in the strategy passed in:
        // Bluetooth here, then the device Wi-Fi list, AP, AP with init pairing, and
        // ConnectToMobileWifiNetworkStrategy in navigateToSelectApRobot.
        final RobotSetupWifiFragment robotSetupWifiFragment = RobotSetupWifiFragment.newInstance(new ConnectToBluetoothWifiNetworkStrategy());
        navigateToNextScreen(robotSetupWifiFragment, RobotSetupWifiFragment.TAG);
    }

    @Override
    public void navigateToWifiListSetup(BranerexSsid branerexSsid) {
        // The chosen SSID travels inside the strategy, not as a separate fragment argument.
        final RobotSetupWifiFragment robotSetupWifiFragment = RobotSetupWifiFragment.newInstance(new ConnectToDeviceWifiListWifiNetworkStrategy(branerexSsid));
        navigateToNextScreen(robotSetupWifiFragment, RobotSetupWifiFragment.TAG);
    }

    @Override
    public void navigateToAutoWifiSetup(BranerexSsid ssid) {
        // newInstance returns a wider type, so the result is cast; any other returned type would
        // throw ClassCastException here.
        final RobotAutoSetupWifiFragment robotSetupWifiFragment = (RobotAutoSetupWifiFragment) RobotAutoSetupWifiFragment.newInstance(ssid);
        navigateToNextScreen(robotSetupWifiFragment, RobotAutoSetupWifiFragment.TAG);
    }

    @Override
    public void navigateToAutoWifiSetupAp(BranerexSsid robotSetupNetwork,
                                          String password,
                                          BranerexSsid ssid,
                                          List certificate) {
        final RobotAutoSetupAPWifiFragment robotSetupWifiFragment = RobotAutoSetupAPWifiFragment.newInstance(robotSetupNetwork,
                                                                                                             password,
                                                                                                             ssid,
                                                                                                             certificate);
        navigateToNextScreen(robotSetupWifiFragment, RobotAutoSetupWifiFragment.TAG);
    }

    @Override
    public void navigateToApWifiSetup(BranerexSsid serialNumber, BranerexSsid ssid) {
        // The serial number and target SSID both go into the strategy the fragment receives.
        final ConnectToApWifiNetworkStrategy connectToApWifiNetworkStrategy = new ConnectToApWifiNetworkStrategy(serialNumber, ssid);
        final RobotSetupWifiFragment robotSetupWifiFragment = RobotSetupWifiFragment.newInstance(connectToApWifiNetworkStrategy);
        navigateToNextScreen(robotSetupWifiFragment, RobotSetupWifiFragment.TAG);
    }

    @Override
    public void navigateToOpenApWifiSetup(BranerexSsid robotSetupNetwork,
                                          String password,
                                          BranerexSsid ssid,
                                          List<CertificateInfo> branerexCertificates) {
        // The setup network, password, target SSID and certificate list are all carried by the
        // init-pairing strategy.
        final ConnectToApWifiNetworkInitPairingStrategy connectToApWifiNetworkStrategy =
                new ConnectToApWifiNetworkInitPairingStrategy(robotSetupNetwork, password, ssid, branerexCertificates);
        final RobotSetupWifiFragment robotSetupWifiFragment = RobotSetupWifiFragment.newInstance(connectToApWifiNetworkStrategy);
        navigateToNextScreen(robotSetupWifiFragment, RobotSetupWifiFragment.TAG);
    }

    @Override
    public void navigateToSelectApRobot() {
        // Unwinds the stack toward ScanFragment.TAG with the exclusive variant before adding the
        // setup screen, whereas goBackToConnectToRobot uses popBackStackToTag.
        popBackStackToTagExclusive(ScanFragment.TAG);
        final RobotSetupWifiFragment robotSetupWifiFragment = RobotSetupWifiFragment.newInstance(new ConnectToMobileWifiNetworkStrategy());
        navigateToNextScreen(robotSetupWifiFragment, RobotSetupWifiFragment.TAG);
    }

    @Override
    public void navigateToLogin() {
        popStackToBegin();
        // This overload passes an empty Bundle, and the next one passes the UserViewModel.
        final LoginUserFragment loginUserFragment = LoginUserFragment.newInstance(new Bundle());
        navigateToNextScreen(loginUserFragment, LoginUserFragment.TAG);
    }

    @Override
    public void navigateToLogin(final UserViewModel userViewModel) {
        popStackToBegin();
        final LoginUserFragment loginUserFragment = LoginUserFragment.newInstance(userViewModel);
        navigateToNextScreen(loginUserFragment, LoginUserFragment.TAG);
    }

    @Override
    public void navigateToResetPassword() {
        // Like the sign-up and scan screens, the reset screen's factory receives null.
        final ResetPasswordFragment resetPasswordFragment = ResetPasswordFragment.newInstance(null);
        navigateToNextScreen(resetPasswordFragment, ResetPasswordFragment.TAG);
    }

    @Override
    public void navigateToIotPairing(final IotPairingType iotPairingType,
                                     final Configuration configuration,
                                     final boolean isTo2) {
        // The pairing type, configuration and isTo2 flag are passed unchanged to the pairing
        // screen.
        final IotPairingFragment iotPairingFragment = IotPairingFragment.newInstance(iotPairingType, configuration, isTo2);
        navigateToNextScreen(iotPairingFragment, IotPairingFragment.TAG);
    }

    @Override
    public void navigateToSignUp() {
        final SignUpFragment signUpFragment = SignUpFragment.newInstance(null);
        navigateToNextScreen(signUpFragment, SignUpFragment.TAG);
    }

    @Override
    public void navigateToQRScanCode(final BranerexSsid branerexSsid) {
        final ScanQRCodeFragment signUpFragment = ScanQRCodeFragment.newInstance(branerexSsid);
        navigateToNextScreen(signUpFragment, LoginUserFragment.TAG);
    }

    @Override
    public void navigateToRobotActivity(final Configuration configuration,
                                        final boolean isTo2) {
        // Starts the next activity before calling finish(), so onboarding leaves the task and back
        // from the robot screen does not return here.
        IntentUtils.startActivity(configuration, OnboardingActivity.this, isTo2);
        finish();
    }

    @Override
    public void navigateToPrivacyPolicyInformation() {
        PrivacyPolicyUtils.showPrivacyPolicy(OnboardingActivity.this);
    }

    @Override
    public void navigateToErrorSelectedOfflineRobotFragment() {
        final ErrorSelectedOfflineRobotFragment errorSelectedOfflineRobotFragment = new ErrorSelectedOfflineRobotFragment();
        // Built with its constructor and added through the one-argument navigateToNextScreen, so
        // no tag is given for the tag-based back stack calls.
        navigateToNextScreen(errorSelectedOfflineRobotFragment);
    }

    @Override
    public void navigateToIoTRegionSelection(final ArrayList<String> regions, final UserViewModel userViewModel) {
        // The region list and user model reach the region picker through its factory.
        final IotRegionSelectionFragment iotRegionSelectionFragment = IotRegionSelectionFragment.newInstance(regions, userViewModel);
        navigateToNextScreen(iotRegionSelectionFragment, IotRegionSelectionFragment.TAG);
    }

    @Override
    public void userHasLogin(final UserViewModel userViewModel) {
        // The user is saved first. Only after the save emits does the view model store the user
        // and run its login handling, on the main thread because of observeOn.
        userViewModel.save()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(saved -> {
                    getViewModel().saveUser(userViewModel);
                    getViewModel().onUserLogin(userViewModel);
                }, throwable -> LoggingService.reportAndPropagate(TAG, "Error saving user", throwable));
    }

}
