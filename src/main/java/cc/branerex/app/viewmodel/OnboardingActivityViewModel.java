/*
 * Decides where onboarding goes once the activity is created. onCreate first asks the account
 * manager for the customer logging configuration. Whether that succeeds or fails, the flow then
 * branches. With IoT enabled, it loads the user and routes by the listener's start value.
 * Otherwise it shows the privacy policy on first launch and robot search after that. A logged-in
 * user without a start value can also trigger a Firebase token fetch and push registration, with
 * the token and registration flag kept in the "APP_VERSION_PREFS" preferences so later launches
 * skip it.
 */
package cc.branerex.app.viewmodel;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import cc.branerex.app.customization.AppFeatureSet;
import cc.branerex.app.logging.LoggingService;
import cc.branerex.app.navigation.OnboardingNavigationController;
import cc.branerex.app.utils.AccountManager;
import cc.branerex.app.utils.AccountManagerImpl;
import cc.branerex.app.utils.CustomerLoggingConfiguration;
import cc.branerex.app.utils.RobotConfigUtils;
import cc.branerex.app.viewmodel.listener.ActivityViewModelListener;

import com.google.firebase.iid.FirebaseInstanceId;

import io.reactivex.Maybe;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class OnboardingActivityViewModel extends BaseActivityViewModel<OnboardingActivityViewModel.OnboardingActivityViewModelListener> {

    private static final String TAG = OnboardingActivityViewModel.class.getSimpleName();

    /**
     * Set to true by PrivacyPolicyFragmentViewModel.onStartClicked and read by
     * navigateToPrivacyPolicyIfFirstTime, so both sides must use this exact key in
     * "APP_VERSION_PREFS".
     */
    public static final String PRIVACY_POLICY_SHOWN_BEFORE_PREF = "privacy_policy_screen_shown_before";
    /**
     * START_SEARCH and START_CONNECT_ROBOT are the only start values goToStartScreen accepts; any
     * other non-null value makes it log and throw.
     */
    public static final String START_SEARCH = "START_SEARCH";
    public static final String START_CONNECT_ROBOT = "START_CONNECT_ROBOT";

    private SharedPreferences sharedPreferences;

    public OnboardingActivityViewModel(OnboardingActivityViewModelListener listener) {
        super(listener);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupLoggingConfigAndRequestUser(savedInstanceState);
        // Holds the TOKEN string and IS_PN_REGISTERED flag that the push-notification steps read
        // and write.
        sharedPreferences =
                getListener().getSharedPreferences("APP_VERSION_PREFS", Context.MODE_PRIVATE);
    }

    /**
     * Without IoT, no user is requested at all; only the stored privacy-policy flag decides the
     * first screen.
     */
    private void requestUserOrShowPrivacyPolicy(Bundle savedInstanceState) {
        if (AppFeatureSet.isIotEnabled()) {
            requestUserBasedOnStartValue(savedInstanceState);
        } else {
            navigateToPrivacyPolicyIfFirstTime();
        }
    }

    /*
     * Requests the customer's logging config. Whether it arrives or fails, the user is requested
     * afterwards (IoT) or the privacy policy flow continues.
     */
    private void setupLoggingConfigAndRequestUser(final Bundle savedInstanceState) {
        getListener().getAccountManager().requestCustomersLoggingConfiguration("com.technisat")
                .subscribe(config -> {
                    applyLoggingConfiguration(config);
                    requestUserOrShowPrivacyPolicy(savedInstanceState);
                }, e -> onErrorRequestingLoggingConfig(e, savedInstanceState));
    }

    private void applyLoggingConfiguration(CustomerLoggingConfiguration customerLoggingConfig) {
        Log.d(TAG, "Received Customer Logging Config");
        LoggingService.setCustomerLoggingConfiguration(customerLoggingConfig);
    }

    private void onErrorRequestingLoggingConfig(Throwable e, Bundle savedInstanceState) {
        Log.i(TAG, "Error requesting Logging Config", e);
        requestUserOrShowPrivacyPolicy(savedInstanceState);
    }

    /**
     * A missing key reads as false, so a fresh install always lands on the privacy policy first.
     */
    private void navigateToPrivacyPolicyIfFirstTime() {
        if (getListener().getSharedPreferences("APP_VERSION_PREFS",
                Context.MODE_PRIVATE).getBoolean(PRIVACY_POLICY_SHOWN_BEFORE_PREF, false))
            getListener().navigateToRobotSearch();
        else getListener().navigateToPrivacyPolicy();
    }

    /**
     * With no start value, a found user goes through onUserLogin, and both an error and an empty
     * result go to login. With a start value, a failed lookup still calls goToStartScreen, passing
     * null as the user.
     */
    private void requestUserBasedOnStartValue(Bundle savedInstanceState) {
        if (!hasStartValue()) {
            requestUser(savedInstanceState)
                    .subscribe(this::onUserLogin, this::onUserLoginError, this::onNoUserLogin);
        } else {
            requestUser(savedInstanceState)
                    .subscribe(this::goToStartScreen, e -> {
                        LoggingService.error(TAG, "Error when requesting the user data", e);
                        goToStartScreen(null);
                    });
        }
    }

    /**
     * A null user only matters for START_CONNECT_ROBOT. For example, "START_SEARCH" opens robot
     * search whether or not a user was found, while "START_CONNECT_ROBOT" without a user falls
     * back to login. hasStartValue has already ruled out a null startValue, which the switch could
     * not handle.
     */
    private void goToStartScreen(UserViewModel user) {
        String startValue = getListener().getStartValue();
        switch (startValue) {
            case START_SEARCH:
                getListener().navigateToRobotSearch();
                break;
            case START_CONNECT_ROBOT:
                if (user != null) {
                    String robotId = getListener().getRobotId();
                    // The robot config pairs the listener's robot id with the user's IoT login and
                    // region, so START_CONNECT_ROBOT needs a logged-in user.
                    getListener().navigateToRobotActivity(RobotConfigUtils.createConfigFromId(robotId,
                            user.getIotLogin(), user.getIoTRegion()), false);
                } else {
                    getListener().navigateToLogin();
                }
                break;
            default:
                String errorMessage = "Unknown start value. Value =" + startValue;
                RuntimeException runtimeException = new RuntimeException(errorMessage);
                LoggingService.error(TAG, errorMessage, runtimeException);
                throw runtimeException;
        }
    }

    /**
     * Both branches of requestUserBasedOnStartValue go through this override, so each user request
     * gets the binTransform() composition on top of the base request.
     */
    @Override
    protected Maybe<UserViewModel> requestUser(Bundle savedInstanceState) {
        return super.requestUser(savedInstanceState)
                .compose(binTransform());
    }

    private boolean hasStartValue() {
        return getListener().getStartValue() != null;
    }

    private void onNoUserLogin() {
        Log.d(TAG, "onNoUserLogin() called");
        getListener().navigateToLogin();
    }

    /**
     * Push registration runs asynchronously, so navigation to robot search does not wait for it.
     * The IoT region is only forwarded when the account manager is an AccountManagerImpl and the
     * user's region is non-empty.
     */
    public void onUserLogin(UserViewModel user) {
        Log.d(TAG, "onUserLogin() called");
        if (AppFeatureSet.isPushNotificationsEnabled()) {
            checkPushNotificationsAndRegister(user);
        }

        if (getListener().getAccountManager() instanceof AccountManagerImpl && !TextUtils.isEmpty(user.getIoTRegion())) {
            ((AccountManagerImpl) getListener().getAccountManager()).updateIoTRegionIfNeeded(user.getIoTRegion());
        }

        getListener().navigateToRobotSearch();
    }

    private void checkPushNotificationsAndRegister(UserViewModel user) {

        // An empty default means no token has been stored yet; "ERROR" is written here after a
        // failed token fetch.
        String token = sharedPreferences.getString("TOKEN", "");
        LoggingService.debug(TAG, "token in shared prefs:" + !TextUtils.isEmpty(token));
        boolean isRegisteredToPushNotifications = sharedPreferences.getBoolean("IS_PN_REGISTERED", false);

        LoggingService.debug(TAG, "is already registered to pn? " + isRegisteredToPushNotifications);

        // Fetches only when nothing is registered and no token is stored. For example, "" with the
        // flag false triggers a fetch, while a stored "ERROR" or a stored real token skips it. A
        // single failed fetch therefore stops later attempts from this method.
        if (!isRegisteredToPushNotifications && !"ERROR".equals(token) && TextUtils.isEmpty(token)) {
            FirebaseInstanceId.getInstance().getInstanceId()
                    .addOnCompleteListener(task -> {
                        if (!task.isSuccessful()) {
                            LoggingService.error(TAG, "Error getting device token", task.getException());
                            sharedPreferences.edit().putString("TOKEN", "ERROR").apply();
                            return;
                        }
                        // Get new Instance ID token
                        String token1 = task.getResult().getToken();
                        // The token is saved before registration, so the stored token is non-empty
                        // even if the server call then fails, and this method will not fetch
                        // again.
                        sharedPreferences.edit().putString("TOKEN", token1).apply();
                        registerForPushNotifications(user, token1);
                    });
        }
    }

    private void registerForPushNotifications(UserViewModel user, String token) {
        // Only a true result sets IS_PN_REGISTERED: a false result is dropped by the filter and
        // leaves the flag unset, and errors are only logged. The result is observed on the main
        // thread and bound to the lifecycle.
        getListener().getAccountManager().registerForPushNotifications(user, token)
                .filter(success -> success)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success -> setRegisteredForPnToSharedPrefs(), this::showErrorMessage);
    }

    private void showErrorMessage(Throwable e) {
        LoggingService.error(TAG, "exception when sending FCM token to server" + e.getMessage(), e);
    }

    private void setRegisteredForPnToSharedPrefs() {
        sharedPreferences.edit().putBoolean("IS_PN_REGISTERED", true).apply();
    }

    private void onUserLoginError(Throwable e) {
        LoggingService.error(TAG, "exception in fetching user form db:" + e.getMessage(), e);
        getListener().navigateToLogin();
    }

    /**
     * The listener supplies all Android access for this view model: preferences, the start value
     * and robot id, the account manager, and navigation.
     */
    public interface OnboardingActivityViewModelListener extends ActivityViewModelListener, OnboardingNavigationController {

        String getStartValue();

        String getRobotId();

        AccountManager getAccountManager();

        String getIotLogin();

        SharedPreferences getSharedPreferences(String name, int mode);
    }
}
