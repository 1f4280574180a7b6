/*
 * Backs the registration screen. The view binds its three inputs to the text watchers and focus
 * publishers, and each emission comes back here either to recompute whether the sign-up button is
 * enabled or to show or clear a per-field error. What the user types is held in a UserViewModel.
 * The click handler validates it again and passes it to the account manager for registration. When
 * the trouble-free IoT feature is on, a region benchmark runs from onStart until sign-up or
 * onStop, and the best region it finds is stored on the user just before registering.
 */
package cc.branerex.app.viewmodel;

import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import androidx.databinding.Bindable;

import cc.branerex.app.BR;
import cc.branerex.app.R;
import cc.branerex.app.customization.AppFeatureSet;
import cc.branerex.app.exception.AccountErrorException;
import cc.branerex.app.logging.LoggingService;
import cc.branerex.app.logging.usagestatistics.ScreenUsageStatistics;
import cc.branerex.app.logging.usagestatistics.Section;
import cc.branerex.app.logging.usagestatistics.UsageStatistics;
import cc.branerex.app.retrofit.AppIotManager;
import cc.branerex.app.utils.AccountManager;
import cc.branerex.app.utils.Constants;
import cc.branerex.app.utils.FocusChangePublisher;
import cc.branerex.app.utils.IoTRegionBenchmarkManager;
import cc.branerex.app.utils.IoTUserPasswordValidator;
import cc.branerex.app.utils.TextWatcherPublisher;
import cc.branerex.app.utils.UserMessageParser;
import cc.branerex.app.viewmodel.listener.OnBoardingViewModelListener;
import cc.branerex.robartsdk2.datatypes.IoTRegionPrefix;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Locale;
import java.util.concurrent.CancellationException;

public class SignUpFragmentViewModel
        extends BaseOnboardingFragmentViewModel<SignUpFragmentViewModel.SignUpFragmentViewModelListener> {

    private static final String TAG = "cc.branerex.app.viewmodel.SignUpFragmentViewModel";
    /**
     * Static, so it is shared by every instance of this screen; onStart and onStop report entering
     * and leaving it.
     */
    private static final ScreenUsageStatistics statistics = UsageStatistics.forScreen(TAG, Section.USER_REGISTRATION);

    /**
     * Receives the email and password through data binding and is the object later sent to the
     * account manager for registration.
     */
    private UserViewModel user;
    private String emailValueError;
    /**
     * An empty string means no error is shown; only emailValueError starts out null.
     */
    private String passwordValueError = "";
    /**
     * Kept apart from the user because it is only compared with the password; a null value counts
     * as empty in every check.
     */
    private String confirmPasswordText;
    private boolean signUpEnabled;
    private String confirmPasswordValueError = "";
    private String generalErrorMessage = "";
    private boolean acceptPrivacyPolicy = false;
    private final TextWatcherPublisher emailWatcher = new TextWatcherPublisher();
    private final TextWatcherPublisher passwordWatcher = new TextWatcherPublisher();
    private final TextWatcherPublisher confirmPasswordWatcher = new TextWatcherPublisher();
    private final FocusChangePublisher emailFocusChangeListener = new FocusChangePublisher();
    private final FocusChangePublisher passwordFocusChangeListener = new FocusChangePublisher();
    private final FocusChangePublisher confirmPasswordFocusChangeListener = new FocusChangePublisher();
    private IoTUserPasswordValidator passwordValidator;
    private String passwordErrorText;
    private String confirmPasswordErrorText;
    /**
     * Null when the feature is off and after onStop; onStart creates it again when it is needed.
     */
    private IoTRegionBenchmarkManager ioTEndpointPinger;

    public SignUpFragmentViewModel(SignUpFragmentViewModelListener listener) {
        super(listener);

        // A fresh user record starts inactive, with storage taken from the listener.
        user = new UserViewModel(listener.getDatabaseAdapterManager());
        // Defaults are filled in only when the field is missing: a fixed customization key, and
        // the device language such as "en" for an English locale.
        if (user.getCustomization() == null) {
            user.setCustomization("com.technisat");
        }

        if (user.getLanguageCode() == null) {
            user.setLanguageCode(Locale.getDefault().getLanguage());
        }

        // Both messages are resolved once here, so the focus handlers need no resource lookups.
        passwordErrorText = listener.getAppContext().getResources().getString(R.string.register_user_password_error_msg);
        confirmPasswordErrorText = listener.getAppContext().getResources().getString(R.string.error_invalid_confirm_password);

        passwordValidator = new IoTUserPasswordValidator();

        // Created early so the first onStart can start it straight away; onStart rebuilds it if
        // onStop has already cleared it.
        if (AppFeatureSet.isTroubleFreeIotEnabled()) {
            ioTEndpointPinger = new IoTRegionBenchmarkManager(Constants.pingerEndpoints);
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        // Stopped and then dropped, so the next onStart begins with a fresh benchmark instead of
        // reusing old results.
        if (ioTEndpointPinger != null) {
            ioTEndpointPinger.stopBenchmarking();
            ioTEndpointPinger = null;
        }
        statistics.exited();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Subscriptions are made on every start and each is tied to the lifecycle through
        // bindToLifecycle.
        initBindings();
        if (AppFeatureSet.isTroubleFreeIotEnabled()) {
            if (ioTEndpointPinger == null) {
                ioTEndpointPinger = new IoTRegionBenchmarkManager(Constants.pingerEndpoints);
            }

            ioTEndpointPinger.startBenchmarking();

        }
        statistics.entered();
    }

    private void initBindings() {
        // Every text change in any of the three fields runs the full validation again; the value
        // emitted is ignored.
        emailWatcher
                .getFlowable()
                .compose(bindToLifecycle())
                .subscribe(this::checkIfSignUpCanBeEnabled,
                        e -> LoggingService.error(TAG, "text watchers error: " + e, e));

        passwordWatcher
                .getFlowable()
                .compose(bindToLifecycle())
                .subscribe(this::checkIfSignUpCanBeEnabled,
                        e -> LoggingService.error(TAG, "text watchers error: " + e, e));

        confirmPasswordWatcher
                .getFlowable()
                .compose(bindToLifecycle())
                .subscribe(this::checkIfSignUpCanBeEnabled,
                        e -> LoggingService.error(TAG, "text watchers error: " + e, e));

        // Focus handlers clear a field's error when it gains focus and show it again on blur if
        // the content is invalid.
        emailFocusChangeListener
                .getFlowable()
                .compose(bindToLifecycle())
                .subscribe(this::onEmailInputFocusChange,
                        e -> LoggingService.error(TAG, "focus change listener error: " + e, e));

        passwordFocusChangeListener
                .getFlowable()
                .compose(bindToLifecycle())
                .subscribe(this::onPasswordInputFocusChange,
                        e -> LoggingService.error(TAG, "focus change listener error: " + e, e));

        confirmPasswordFocusChangeListener
                .getFlowable()
                .compose(bindToLifecycle())
                .subscribe(this::onConfirmPasswordInputFocusChange,
                        e -> LoggingService.error(TAG, "focus change listener error: " + e, e));
    }

    /**
     * The Boolean from the watcher is ignored; the result depends on all fields and the privacy
     * checkbox.
     */
    private void checkIfSignUpCanBeEnabled(Boolean value) {
        setSignUpEnabled(isInputValid());
    }

    /**
     * For example, leaving the field with "abc" shows the invalid-email error if the account
     * manager rejects the name, while leaving it empty shows nothing.
     */
    private void onEmailInputFocusChange(Boolean hasFocus) {
        if (hasFocus) {
            setEmailValueError("");
            return;
        }

        if (!TextUtils.isEmpty(user.getEmail())) {
            if (!getAccountManager().isUserNameValid(user)) {
                setEmailValueError(R.string.error_invalid_email);
            }
        }
    }

    private void onPasswordInputFocusChange(Boolean hasFocus) {
        if (hasFocus) {
            setPasswordValueError("");
            return;
        }

        // The password is judged only once an email exists, because the validator checks the
        // username and password together.
        if (!TextUtils.isEmpty(user.getEmail())) {
            if (!TextUtils.isEmpty(user.getPassword())) {
                if (!isPasswordValid()) {
                    setPasswordValueError(passwordErrorText);
                }
            }
        }
    }

    private void onConfirmPasswordInputFocusChange(Boolean hasFocus) {
        if (hasFocus) {
            setConfirmPasswordValueError("");
            return;
        }

        // An error appears only when both values are present and differ, for example "pass1"
        // against "pass2".
        if (!TextUtils.isEmpty(confirmPasswordText)) {
            if (!TextUtils.isEmpty(user.getPassword())) {
                if (!confirmPasswordText.equals(user.getPassword())) {
                    setConfirmPasswordValueError(confirmPasswordErrorText);
                }
            }
        }
    }

    public void onSignUpClick() {
        Log.d(TAG, "User has clicked: Sign up");
        statistics.actionPerformed("sign_up");

        // Errors are cleared first, so an invalid form returns silently except for the privacy
        // message that isInputValid may set.
        resetErrorMessages();

        if (!isInputValid()) {
            return;
        }

        // Without a network a message is shown, nothing is registered and the benchmark keeps
        // running.
        if (!getListener().isNetworkAvailable()) {
            setGeneralErrorMessage(R.string.device_no_network);
        } else {
            if (AppFeatureSet.isTroubleFreeIotEnabled()) {
                // Stop counting, if there's anything to stop.
                if (ioTEndpointPinger != null) {
                    // The region must be on the user before registerUser sends it.
                    processBenchmarkingOutcome();
                }
            }
            registerUser();
        }
    }

    /**
     * Stops the benchmark and writes its best region to the user; UNKNOWN falls back to the FB
     * prefix.
     */
    private void processBenchmarkingOutcome() {
        ioTEndpointPinger.stopBenchmarking();

        LoggingService.debug(TAG, "top iot-server is: (drum roll) " + ioTEndpointPinger.getBestEndpoint());

        IoTRegionPrefix bestEndpoint = ioTEndpointPinger.getBestEndpoint();
        if (bestEndpoint.equals(IoTRegionPrefix.UNKNOWN)) {
            bestEndpoint = IoTRegionPrefix.FB;
        }

        user.setIoTRegion(bestEndpoint);
    }

    public void onSignInClicked() {
        statistics.actionPerformed("sign_in");
        getNavigation().navigateToLogin();
    }

    private void resetErrorMessages() {
        setEmailValueError("");
        setPasswordValueError("");
        setConfirmPasswordValueError("");
        setGeneralErrorMessage("");
    }

    /**
     * Checks email, password, confirmation and policy in that order and returns false at the first
     * failure.
     */
    private boolean isInputValid() {

        // validate email
        if (TextUtils.isEmpty(user.getEmail())) {
            return false;
        }

        if (!getAccountManager().isUserNameValid(user)) {
            return false;
        }

        // checking password
        if (TextUtils.isEmpty(user.getPassword())) {
            return false;
        }

        if (!isPasswordValid()) {
            return false;
        }

        if (TextUtils.isEmpty(confirmPasswordText)) {
            return false;
        }

        if (!confirmPasswordText.equals(user.getPassword())) {
            return false;
        }

        // Because this runs on every text change, the policy message appears as soon as all fields
        // pass while the box is unchecked, and it clears once the box is checked.
        if (!acceptPrivacyPolicy) {
            setGeneralErrorMessage(getString(R.string.error_user_has_not_agree_to_privacy_policy));
            return false;
        } else {
            setGeneralErrorMessage("");
        }

        return true;
    }

    /**
     * The validator receives the whole User record, so the username can affect whether a password
     * passes.
     */
    private boolean isPasswordValid() {
        return passwordValidator.areUserNameAndPasswordValid(user.getUser());
    }

    /**
     * The progress dialog is shown while registration runs; the result is handled on the main
     * thread because it updates bound properties and navigates.
     */
    private void registerUser() {
        getAccountManager()
                .register(user)
                .compose(bindToLifecycle())
                .compose(getDialogManager().bindFlowableProgress(R.string.registering_user))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(registered -> {
                            // A false result leaves the screen unchanged and shows no message.
                            if (registered) {
                                getNavigation().navigateToEmailVerification(user);
                            }
                        }, this::showErrorMessage);
    }

    private void showErrorMessage(Throwable e) {
        // A cancelled registration ends quietly, with no message and no log entry.
        if (e instanceof CancellationException) {
            return;
        }
        setGeneralErrorMessage(UserMessageParser.parseExceptionToMessage(e));

        // Don't log AccountErrorException
        if (!(e instanceof AccountErrorException)) {
            LoggingService.error(TAG, "Exception when registering user." + e.getMessage(), e);
        }
    }

    @Bindable
    public View.OnFocusChangeListener getEmailFocusChangeListener() {
        return emailFocusChangeListener;
    }

    @Bindable
    public View.OnFocusChangeListener getPasswordFocusChangeListener() {
        return passwordFocusChangeListener;
    }

    @Bindable
    public View.OnFocusChangeListener getConfirmPasswordFocusChangeListener() {
        return confirmPasswordFocusChangeListener;
    }

    @Bindable
    public TextWatcher getEmailTextWatcher() {
        return emailWatcher;
    }

    @Bindable
    public TextWatcher getPasswordTextWatcher() {
        return passwordWatcher;
    }

    @Bindable
    public TextWatcher getConfirmPasswordWatcher() {
        return confirmPasswordWatcher;
    }

    @Bindable
    public String getEmailValueError() {
        return emailValueError;
    }

    /**
     * Each public setter notifies its BR id so the bound view refreshes.
     */
    public void setEmailValueError(String emailValueError) {
        this.emailValueError = emailValueError;
        notifyPropertyChanged(BR.emailValueError);
    }

    /**
     * Resolves the string resource and then follows the String overload.
     */
    private void setEmailValueError(int textResourceId) {
        setEmailValueError(getString(textResourceId));
    }

    @Bindable
    public String getGeneralErrorMessage() {
        return generalErrorMessage;
    }

    public void setGeneralErrorMessage(String generalErrorMessage) {
        this.generalErrorMessage = generalErrorMessage;
        notifyPropertyChanged(BR.generalErrorMessage);
    }

    private void setGeneralErrorMessage(int textResourceId) {
        setGeneralErrorMessage(getString(textResourceId));
    }

    @Bindable
    public String getPasswordValueError() {
        return passwordValueError;
    }

    public void setPasswordValueError(String passwordValueError) {
        this.passwordValueError = passwordValueError;
        notifyPropertyChanged(BR.passwordValueError);
    }

    @Bindable
    public String getConfirmPasswordValueError() {
        return confirmPasswordValueError;
    }

    public void setConfirmPasswordValueError(String confirmPasswordValueError) {
        this.confirmPasswordValueError = confirmPasswordValueError;
        notifyPropertyChanged(BR.confirmPasswordValueError);
    }

    @Bindable
    public String getConfirmPasswordText() {
        return confirmPasswordText;
    }

    /**
     * Set by the view; it sends no notification because nothing bound reads it back.
     */
    public void setConfirmPasswordText(String confirmPasswordText) {
        this.confirmPasswordText = confirmPasswordText;
    }

    @Bindable
    public boolean isSignUpEnabled() {
        return signUpEnabled;
    }

    /**
     * Private because the value is only ever derived from isInputValid.
     */
    private void setSignUpEnabled(boolean signUpEnabled) {
        this.signUpEnabled = signUpEnabled;
        notifyPropertyChanged(BR.signUpEnabled);
    }

    @Bindable
    public UserViewModel getUser() {
        return user;
    }

    @Bindable
    public boolean isAcceptPrivacyPolicy() {
        return acceptPrivacyPolicy;
    }

    /**
     * Records the action on every call, including unchecking, and then recomputes the button
     * state.
     */
    public void setAcceptPrivacyPolicy(boolean acceptPrivacyPolicy) {
        statistics.actionPerformed("privacy_policy_accept");
        this.acceptPrivacyPolicy = acceptPrivacyPolicy;
        notifyPropertyChanged(BR.acceptPrivacyPolicy);
        setSignUpEnabled(isInputValid());
    }

    /**
     * Adds account access and network state to the onboarding listener that the constructor and
     * the click handlers use.
     */
    public interface SignUpFragmentViewModelListener extends OnBoardingViewModelListener {
        AccountManager getAccountManager();
        boolean isNetworkAvailable();
    }

    private AccountManager getAccountManager() {
        return getListener().getAccountManager();
    }

    private AppIotManager getDbAdapterManager() {
        return (AppIotManager) getListener().getDatabaseAdapterManager();
    }
}
