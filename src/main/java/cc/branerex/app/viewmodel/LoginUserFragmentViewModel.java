/*
 * Drives the sign-in screen: two text watchers feed a combined validity flag that enables the
 * sign-in button, and a sign-in click checks the network and the user name before logging in.
 * Login either goes once through the account manager or, when the trouble-free IoT feature is on,
 * walks an ordered list of region prefixes and records each region where login succeeds. That walk
 * keeps the prefix list, an index counter and the success list in fields, and each callback of one
 * attempt starts the next attempt. Errors are exposed as bindable strings for the email, password
 * and general message fields.
 */
package cc.branerex.app.viewmodel;

import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;

import androidx.databinding.Bindable;

import cc.branerex.app.BR;
import cc.branerex.app.R;
import cc.branerex.app.customization.AppFeatureSet;
import cc.branerex.app.db.factory.DatabaseAdapterManager;
import cc.branerex.app.exception.ErrorAccountException;
import cc.branerex.app.logging.LoggingService;
import cc.branerex.app.logging.usagestatistics.ScreenUsageStatistics;
import cc.branerex.app.logging.usagestatistics.Section;
import cc.branerex.app.logging.usagestatistics.UsageStatistics;
import cc.branerex.app.utils.AccountManager;
import cc.branerex.app.utils.AccountManagerImpl;
import cc.branerex.app.utils.IoTRegionBenchmarkManager;
import cc.branerex.app.utils.TextWatcherPublisher;
import cc.branerex.app.utils.UserMessageParser;
import cc.branerex.app.viewmodel.listener.OnBoardingViewModelListener;
import cc.branerex.robartsdk2.datatypes.IoTRegionPrefix;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicInteger;

import org.apache.commons.lang3.StringUtils;
import org.jetbrains.annotations.NotNull;

public class LoginUserFragmentViewModel extends BaseOnboardingFragmentViewModel<
        LoginUserFragmentViewModel.LoginUserFragmentViewModelListener> {

    private static final String TAG = LoginUserFragmentViewModel.class.getName();
    private static final ScreenUsageStatistics statistics = UsageStatistics
            .forScreen(TAG, Section.USER_REGISTRATION);

    private final DatabaseAdapterManager dataStorage;
    /**
     * Error texts start empty; an empty string means no error is shown, and resetErrorMessages
     * restores that before each sign-in.
     */
    private String emailValueError = "";
    private String passwordValueError = "";
    private String generalErrorMessage = "";
    private UserViewModel user;
    /**
     * State of one endpoint walk, rebuilt by loginByExhaustingEndPoints: the ordered prefixes to
     * try, the index of the one being tried, and the region names that succeeded.
     */
    private ArrayList<IoTRegionPrefix> ioTPrefixList;
    private AtomicInteger iotEndpointCounter;
    private ArrayList<String> successfulIoTRegions;
    private boolean signInEnabled;
    /**
     * Set when the listener supplies a login user; onStart then signs in without waiting for
     * input.
     */
    private boolean isUserPredefined = false;
    private boolean isAccountMigrationInfoNeeded = false;
    private final TextWatcherPublisher emailWatcher = new TextWatcherPublisher();
    private final TextWatcherPublisher passwordWatcher = new TextWatcherPublisher();

    public interface LoginUserFragmentViewModelListener extends OnBoardingViewModelListener {

        @Override
        DatabaseAdapterManager getDatabaseAdapterManager();

        AccountManager getAccountManager();

        boolean isNetworkAvailable();

        UserViewModel getLoginUser();
    }

    /**
     * Copies email, password and region from the listener's login user into a fresh UserViewModel,
     * turning the region string into a prefix.
     */
    public LoginUserFragmentViewModel(LoginUserFragmentViewModelListener listener) {
        super(listener);
        setIsAccountInfoNeeded(false);
        dataStorage = listener.getDatabaseAdapterManager();

        user = new UserViewModel(dataStorage);
        if (listener.getLoginUser() != null) {
            user.setEmail(listener.getLoginUser().getEmail());
            user.setPassword(listener.getLoginUser().getPassword());
            user.setIoTRegion(IoTRegionPrefix.stringToIoTRegionPrefix(listener.getLoginUser().getIoTRegion()));
            isUserPredefined = true;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        statistics.entered();
        initBindings();

        // A predefined user gets the button enabled directly and is signed in straight away.
        if (isUserPredefined) {
            setSignInEnabled(true);
            onSignInClick();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        statistics.exited();
    }

    private void initBindings() {
        // combineLatest emits only after both watchers have emitted at least once, then on every
        // change of either; the button is enabled only while both report valid.
        Flowable.combineLatest(emailWatcher.getFlowable(), passwordWatcher.getFlowable(),
                (emailValid, passwordValid) -> emailValid && passwordValid)
                .compose(bindToLifecycle())
                .subscribe(this::setSignInEnabled,
                        error -> LoggingService.error(TAG, "text watchers error: " + error, error));
    }

    public void onSignInClick() {
        Log.d(TAG, "User has clicked: Sign in");
        statistics.actionPerformed("sign_in");
        // Errors from the previous attempt are cleared first so only this attempt's messages
        // remain; without network no login is attempted.
        resetErrorMessages();
        if (!getListener().isNetworkAvailable()) {
            setGeneralErrorMessage(R.string.device_no_network);
        } else {
            loginIfValidInput();
        }
    }

    public void onSignUpClick() {
        statistics.actionPerformed("sign_up");
        getNavigation().navigateToSignUp();
    }

    public void onResetPasswordClicked() {
        statistics.actionPerformed("start_screen_reset_password");
        getNavigation().navigateToResetPassword();
    }

    private void resetErrorMessages() {
        setEmailValueError("");
        setPasswordValueError("");
        setGeneralErrorMessage("");
    }

    private void loginIfValidInput() {
        if (validEmailAndPassword()) {
            login();
        }
    }

    /**
     * Only the user name is checked here; password problems surface after the request, through
     * showErrorMessage on the password field.
     */
    private boolean validEmailAndPassword() {
        if (!getAccountManager().isUserNameValid(user)) {
            setEmailValueError(R.string.error_invalid_email);
            return false;
        }
        return true;
    }

    private void login() {
        if (AppFeatureSet.isTroubleFreeIotEnabled()) {
            loginByExhaustingEndPoints();
        } else {
            simpleLogin();
        }
    }

    /**
     * Each call starts a new walk from index 0 with no recorded successes.
     */
    private void loginByExhaustingEndPoints() {
        successfulIoTRegions = new ArrayList<>();
        ioTPrefixList = populateIoTEndpointPrefixList();
        iotEndpointCounter = new AtomicInteger(0);

        if (ioTPrefixList.isEmpty()) {
            LoggingService.reportAndPropagate(TAG, "prefixes cannot be empty", new IllegalArgumentException("no endpoint prefixes"));
        }
        tryNextIoTEndpointToLogin();
    }

    /**
     * Tries the prefix at the current index; the success or error handler then moves the walk on.
     * A false sign-in result is filtered out and reaches neither handler, so no further prefix is
     * tried after it.
     */
    private void tryNextIoTEndpointToLogin() {
        final IoTRegionPrefix currentPrefix = ioTPrefixList.get(iotEndpointCounter.get());
        setupRegionPrefix(currentPrefix)
                .loginUser(user)
                .filter(isSignedIn -> isSignedIn)
                .compose(bindToLifecycle())
                .compose(getDialogManager().bindFlowableProgress(R.string.checking_user))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        success -> onNextLoginOnRegionSuccess(currentPrefix),
                        this::onErrorTryingLoginToEndpoints
                );
    }

    @NotNull
    private AccountManagerImpl setupRegionPrefix(IoTRegionPrefix currentPrefix) {
        AccountManagerImpl manager = (AccountManagerImpl) getAccountManager();
        manager.updateIoTRegionIfNeeded(IoTRegionPrefix.ioTRegionPrefixToString(currentPrefix));
        user.setIoTRegion(currentPrefix);
        return manager;
    }

    private void onNextLoginOnRegionSuccess(IoTRegionPrefix currentPrefix) {
        String regionString = currentPrefix.name();
        // Stores the enum name with dots removed; the single-success branch later turns it back
        // into a prefix with stringToIoTRegionPrefix.
        regionString = StringUtils.remove(regionString, ".");
        successfulIoTRegions.add(regionString);
        LoggingService.debug(TAG, "adding another successful prefix: " + regionString);
        navigateOrRetryIfEndpointsAreExhausted();
    }

    /**
     * Advances to the next prefix unless the last one was tried, or the next one is FB and a
     * region already succeeded. Example with prefixes [A, B, FB]: A succeeds, the index moves to 1
     * and B is tried; B fails, the index moves to 2, FB is next and one success exists, so the
     * walk stops and the user is logged in on A. Had A and B both failed, FB would be tried.
     */
    private void navigateOrRetryIfEndpointsAreExhausted() {
        //short way: if FB is next and a region already succeeded we stop there
        if (!areAllRegionsTested()) {
            iotEndpointCounter.set(iotEndpointCounter.get() + 1);
            if (!ioTPrefixList.get(iotEndpointCounter.get()).equals(IoTRegionPrefix.FB) || successfulIoTRegions.size() == 0) {
                tryNextIoTEndpointToLogin();
                return;
            }
        }

        // Several successes leave the choice to the user; exactly one is applied to the account
        // manager and the user before continuing.
        if (successfulIoTRegions.size() > 1) {
            LoggingService.debug(TAG, "we have multiple successfully tested regions");
            getNavigation().navigateToIoTRegionSelection(successfulIoTRegions, user);
        } else if (successfulIoTRegions.isEmpty()) {
            throw new IllegalStateException("no successful region found");
        } else {
            setupRegionPrefix(IoTRegionPrefix.stringToIoTRegionPrefix(successfulIoTRegions.get(0)));
            LoggingService.debug(TAG, "successful region prefix is: " + user.getIoTRegion() + ". navigating forward");
            getNavigation().userHasLogin(user);
        }
    }

    /**
     * On the last prefix with no success, the region is reset to UNKNOWN so the next sign-in
     * builds the full prefix list again, and the error is shown; otherwise the walk goes on as
     * after a success.
     */
    private void onErrorTryingLoginToEndpoints(Throwable t) {
        LoggingService.debug(TAG, "failed region prefix is: " + user.getIoTRegion());
        if (areAllRegionsTested() && successfulIoTRegions.size() == 0) {
            LoggingService.debug(TAG, "exhausted all endpoints");
            user.setIoTRegion(IoTRegionPrefix.UNKNOWN);
            showErrorMessage(t);
        } else {
            navigateOrRetryIfEndpointsAreExhausted();
        }
    }

    /**
     * True when the index is on the last prefix; for a one-element list this holds from the start,
     * so nothing further is tried.
     */
    private boolean areAllRegionsTested() {
        return iotEndpointCounter.get() == ioTPrefixList.size() - 1;
    }

    @NotNull
    private ArrayList<IoTRegionPrefix> populateIoTEndpointPrefixList() {
        ArrayList<IoTRegionPrefix> ioTPrefixList;
        if (!TextUtils.isEmpty(user.getIoTRegion())
                && !user.getIoTRegion().equals(
                IoTRegionPrefix.ioTRegionPrefixToString(IoTRegionPrefix.UNKNOWN))) {
            LoggingService.debug(TAG, "User comes from the registration the prefix is known already");
            ioTPrefixList = new ArrayList<>();
            ioTPrefixList.add(IoTRegionPrefix.stringToIoTRegionPrefix(user.getIoTRegion()));
        } else {
            LoggingService.debug(TAG, "User does the login form, was potentially registered already");
            ioTPrefixList = IoTRegionBenchmarkManager.getAvailableIoTPrefixList();
            ioTPrefixList.add(IoTRegionPrefix.FB);//we add our known prefix here as last one
        }
        return ioTPrefixList;
    }

    /**
     * One login attempt with the account manager's current region; a false result is filtered out
     * and neither navigates nor shows an error.
     */
    private void simpleLogin() {
        getAccountManager()
                .loginUser(user)
                .filter(isSignedIn -> isSignedIn)
                .compose(bindToLifecycle())
                .compose(getDialogManager().bindFlowableProgress(R.string.checking_user))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        userIsLoggedIn -> getNavigation().userHasLogin(user),
                        this::showErrorMessage
                );
    }

    private void showErrorMessage(Throwable th) {
        if (th instanceof CancellationException) {
            return; //this exception happens only when canceled
        }
        // Every other failure is mapped to a message resource and shown on the password field;
        // ErrorAccountException is shown but not logged as an error.
        int messageResource = UserMessageParser.parseExceptionToMessageRes(th);
        setPasswordValueError(getString(messageResource));
        if (!(th instanceof ErrorAccountException)) {
            LoggingService.error(TAG, "exception when logging in user: " + th.getMessage(), th);
        }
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
    public boolean getSignInEnabled() {
        return signInEnabled;
    }

    /**
     * The private setters notify data binding with the matching BR id so the bound view refreshes;
     * their int overloads resolve a string resource first.
     */
    private void setSignInEnabled(boolean newValue) {
        signInEnabled = newValue;
        notifyPropertyChanged(BR.signInEnabled);
    }

    @Bindable
    public boolean isAccountMigrationInfoNeeded() {
        return isAccountMigrationInfoNeeded;
    }

    private void setIsAccountInfoNeeded(boolean value) {
        isAccountMigrationInfoNeeded = value;
        notifyPropertyChanged(BR.accountMigrationInfoNeeded);
    }

    @Bindable
    public String getEmailValueError() {
        return emailValueError;
    }

    private void setEmailValueError(int stringResource) {
        setEmailValueError(getString(stringResource));
    }

    private void setEmailValueError(String newValue) {
        emailValueError = newValue;
        notifyPropertyChanged(BR.emailValueError);
    }

    @Bindable
    public String getPasswordValueError() {
        return passwordValueError;
    }

    private void setPasswordValueError(int stringResource) {
        setPasswordValueError(getString(stringResource));
    }

    private void setPasswordValueError(String newValue) {
        passwordValueError = newValue;
        notifyPropertyChanged(BR.passwordValueError);
    }

    @Bindable
    public String getGeneralErrorMessage() {
        return generalErrorMessage;
    }

    public void setGeneralErrorMessage(String newValue) {
        generalErrorMessage = newValue;
        notifyPropertyChanged(BR.generalErrorMessage);
    }

    private void setGeneralErrorMessage(int messageRes) {
        setGeneralErrorMessage(getString(messageRes));
    }

    public UserViewModel getUser() {
        return user;
    }

    /**
     * Fetched from the listener on every call, not cached.
     */
    private AccountManager getAccountManager() {
        return getListener().getAccountManager();
    }

}
