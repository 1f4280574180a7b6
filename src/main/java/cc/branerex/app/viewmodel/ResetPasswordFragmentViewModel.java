/*
 * Backs the reset-password screen: a text watcher publisher on the email field enables the reset
 * button, and a click asks the account manager to reset the password. Each click first clears both
 * error strings, then stops with a message if there is no network or the user's email is invalid.
 * The reset result is observed on the main thread; a true result sets resetSuccessful, and a
 * failure sets the general error message. The nested listener interface adds the account manager
 * and the network check to the onboarding listener.
 */
package cc.branerex.app.viewmodel;

import android.text.TextWatcher;
import android.util.Log;

import androidx.annotation.StringRes;
import androidx.databinding.Bindable;

import cc.branerex.app.BR;
import cc.branerex.app.R;
import cc.branerex.app.db.factory.DatabaseAdapterManager;
import cc.branerex.app.exception.AccountErrorException;
import cc.branerex.app.logging.LoggingService;
import cc.branerex.app.logging.usagestatistics.ScreenUsageStatistics;
import cc.branerex.app.logging.usagestatistics.Section;
import cc.branerex.app.logging.usagestatistics.UsageStatistics;
import cc.branerex.app.utils.AccountManager;
import cc.branerex.app.utils.TextWatcherPublisher;
import cc.branerex.app.viewmodel.listener.OnBoardingViewModelListener;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.CancellationException;

public class ResetPasswordFragmentViewModel extends BaseOnboardingFragmentViewModel<ResetPasswordFragmentViewModel.ResetPasswordFragmentViewModelListener> {
    private static final String TAG = ResetPasswordFragmentViewModel.class.getName();
    private static final ScreenUsageStatistics statistics = UsageStatistics
            .forScreen(TAG, Section.USER_REGISTRATION);

    /**
     * Exposed to the layout as the email TextWatcher; its flowable emits the booleans consumed in
     * initBindings.
     */
    private final TextWatcherPublisher emailWatcher = new TextWatcherPublisher();

    /**
     * Built from the listener's database adapter manager; the binding reads it, and the account
     * manager validates it and resets its password.
     */
    private UserViewModel user;

    private boolean resetSuccessful = false;
    private boolean resetEnabled;
    private String emailValueError = "";
    private String errorMessage = "";

    public ResetPasswordFragmentViewModel(ResetPasswordFragmentViewModelListener listener) {
        super(listener);
        final DatabaseAdapterManager databaseAdapterManager =
                listener.getDatabaseAdapterManager();
        user = new UserViewModel(databaseAdapterManager);
    }

    @Override
    public void onStart() {
        super.onStart();
        initBindings();
        statistics.entered();
    }

    @Override
    public void onStop() {
        super.onStop();
        statistics.exited();
    }

    private void initBindings() {
        // Only true values pass the filter, so this subscription can enable the reset button but
        // never disables it. It is set up on every onStart.
        emailWatcher.getFlowable().filter(b -> b)
                .compose(bindToLifecycle())
                .subscribe(this::setResetEnabled,
                        throwable -> LoggingService.error(TAG, "text watchers error: " + throwable, throwable));
    }

    public void onResetPasswordClicked() {
        Log.d(TAG, "User has clicked: reset password");
        statistics.actionPerformed("reset_password_button_reset");
        // Clearing first ensures a stale message from an earlier attempt never stays beside a new
        // result.
        resetErrorMessages();

        if (!getListener().isNetworkAvailable()) {
            setErrorMessage(R.string.device_no_network);
            return;
        }

        if (!getListener().getAccountManager().isUserNameValid(user)) {
            setEmailValueError(R.string.error_invalid_email);
            return;
        }

        // A false result is filtered out, so it produces no callback, and neither the success flag
        // nor the error message changes.
        getListener().getAccountManager().resetPassword(user)
                .filter(b -> b)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        this::setResetSuccessful,
                        this::showErrorMessage);
    }

    private void showErrorMessage(Throwable e) {
        // Cancellation is ignored entirely: no message is shown and nothing is logged.
        if (e instanceof CancellationException) {
            return;
        }
        setErrorMessage(e.getMessage());
        // Account errors are shown to the user but not logged; every other failure is both shown
        // and logged.
        if (!(e instanceof AccountErrorException)) {
            LoggingService.error(TAG, "exception when resetting password for user: " + e.getMessage(), e);
        }
    }

    // ************************************ onClick Listeners **************************************
    public void onLoginClicked() {
        statistics.actionPerformed("sign_in");
        getNavigation().navigateToLogin();
    }

    public void onOkClicked() {
        statistics.actionPerformed("ok");
        getNavigation().navigateToLogin();
    }

    // ****************************** private helper functions *********************************** //
    private void resetErrorMessages() {
        setEmailValueError("");
        setErrorMessage("");
    }

    public void setErrorMessage(final String errorMessage) {
        this.errorMessage = errorMessage;
        notifyPropertyChanged(BR.errorMessage);
    }

    /**
     * Resolves a string resource and delegates to the String overload, so the binding is notified
     * in the same way.
     */
    private void setErrorMessage(@StringRes final int resId) {
        setErrorMessage(getString(resId));
    }

    // ***********************************    BINDING   ************************************** //
    @Bindable
    public TextWatcher getEmailTextWatcher() {
        return emailWatcher;
    }

    @Bindable
    public boolean isResetEnabled() {
        return resetEnabled;
    }

    public void setResetEnabled(boolean resetEnabled) {
        this.resetEnabled = resetEnabled;
        notifyPropertyChanged(BR.resetEnabled);
    }

    @Bindable
    public String getEmailValueError() {
        return emailValueError;
    }

    public void setEmailValueError(String emailValueError) {
        this.emailValueError = emailValueError;
        notifyPropertyChanged(BR.emailValueError);
    }

    /**
     * Same resource-to-string delegation as setErrorMessage, targeting the email field's error
     * text.
     */
    private void setEmailValueError(@StringRes int resId) {
        setEmailValueError(getString(resId));
    }

    public void setResetSuccessful(final boolean resetSuccessful) {
        this.resetSuccessful = resetSuccessful;
        notifyPropertyChanged(BR.resetSuccessful);
    }

    @Bindable
    public UserViewModel getUser() {
        return user;
    }

    @Bindable
    public boolean isResetSuccessful() {
        return resetSuccessful;
    }

    @Bindable
    public String getErrorMessage() {
        return errorMessage;
    }

    /**
     * Supplies the account manager used for validation and reset, and the network check done
     * before any reset request.
     */
    public interface ResetPasswordFragmentViewModelListener extends OnBoardingViewModelListener {
        AccountManager getAccountManager();

        boolean isNetworkAvailable();
    }
}
