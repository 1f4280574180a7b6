/*
 * Drives an account deletion screen in the robot part of the app and exposes the user, an error
 * text and a delete-enabled flag to data binding. The constructor loads the user from the listener
 * and clears its password. onStart subscribes to the password text watcher and records screen
 * entry. A delete click checks the network and asks the account manager to delete the user. On
 * success an info dialog appears whose OK button logs the user out and navigates to the onboarding
 * login; failures become a localized message in errorMessage.
 */
package cc.branerex.app.viewmodel;

import android.annotation.SuppressLint;
import android.util.Log;

import androidx.annotation.StringRes;
import androidx.databinding.Bindable;

import cc.branerex.app.BR;
import cc.branerex.app.R;
import cc.branerex.app.exception.AccountErrorException;
import cc.branerex.app.exception.ErrorAccountException;
import cc.branerex.app.logging.LoggingService;
import cc.branerex.app.logging.usagestatistics.ScreenUsageStatistics;
import cc.branerex.app.logging.usagestatistics.Section;
import cc.branerex.app.logging.usagestatistics.UsageStatistics;
import cc.branerex.app.utils.AccountManager;
import cc.branerex.app.utils.TextWatcherPublisher;
import cc.branerex.app.viewmodel.listener.RobotFragmentViewModelListener;
import cc.branerex.bluetooth.sdk.core.exceptions.RxExceptions;

import com.afollestad.materialdialogs.MaterialDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.CancellationException;

public class CustomerServiceFragmentViewModel extends BaseRobotFragmentViewModel {

    private static final String TAG = "CustomerServiceFragment";
    private static final ScreenUsageStatistics usageStatistics = UsageStatistics.forScreen(TAG, Section.DELETE_ACCOUNT);

    private boolean deleteEnabled;
    private String errorMessage = "";

    private UserViewModel user;
    private final TextWatcherPublisher passwordWatcher = new TextWatcherPublisher();

    public CustomerServiceFragmentViewModel(RobotFragmentViewModelListener listener) {
        super(listener);
        // blockingGet waits on the constructing thread until getUser() yields the user. The
        // password is then set to an empty string, so the bound field starts blank.
        this.user = getListener().getUser().blockingGet();
        this.user.setPassword("");
    }

    private void initBindings() {
        // Called from each onStart. Only true values pass the filter and reach setDeleteEnabled,
        // and the subscription is composed with the base class's bindToLifecycle.
        passwordWatcher
                .getFlowable()
                .filter(value -> value)
                .compose(bindToLifecycle())
                .subscribe(this::setDeleteEnabled,
                        error -> LoggingService.error(TAG, "text watchers error: " + error, (Throwable) error)
                );
    }

    @Override
    public void onStop() {
        super.onStop();
        usageStatistics.exited();
    }

    @Override
    public void onStart() {
        super.onStart();
        initBindings();
        usageStatistics.entered();
    }

    @SuppressLint("LongLogTag")
    public void onDeleteAccountClicked() {
        Log.d(TAG, "User has clicked: delete account");
        usageStatistics.actionPerformed("delete");
        // Clearing first removes any message left from an earlier attempt before the new result
        // arrives.
        resetErrorMessages();
        // The listener passed in must also implement CustomerServiceFragmentViewModelListener, or
        // this cast throws ClassCastException. When online, deleteUser results are filtered: true
        // opens the info dialog and false shows nothing. Results are observed on the main thread,
        // where the dialog and the bound fields are touched.
        if (!((CustomerServiceFragmentViewModelListener) getListener()).isNetworkAvailable()) {
            setErrorMessage(R.string.device_no_network);
        } else {
            ((CustomerServiceFragmentViewModelListener) getListener())
                    .getAccountManager()
                    .deleteUser(user)
                    .filter(deleted -> deleted)
                    .compose(bindToLifecycle())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            x -> showInfoDialog(),
                            this::showErrorMessage
                    );
        }
    }

    /**
     * Built with the listener's app context. Pressing OK starts the logout before the dialog is
     * dismissed.
     */
    private void showInfoDialog() {
        new MaterialDialog
                .Builder(getListener().getAppContext())
                .title(R.string.dialog_title_info)
                .content(R.string.delete_account_finished)
                .positiveText(R.string.ok)
                .onPositive((dialog, which) -> {
                    logoutUser();
                    dialog.dismiss();
                })
                .build()
                .show();
    }

    /**
     * Logs out the same user that was deleted. Only completion navigates to the onboarding login;
     * errors are handed to RxExceptions.propagate.
     */
    private void logoutUser() {
        ((CustomerServiceFragmentViewModelListener) getListener())
                .getAccountManager()
                .logout(user)
                .compose(bindToLifecycle())
                .subscribe(
                        () -> getNavigation().navigateToOnboardingActivityLogin(),
                        RxExceptions::propagate
                );
    }

    private void showErrorMessage(Object exception) {
        // A cancelled request shows nothing and logs nothing.
        if (exception instanceof CancellationException) {
            return;
        }
        // An AccountErrorException skips the log; any other error is logged with its message and
        // stack trace. The argument must be a Throwable for these casts to hold.
        if (!(exception instanceof AccountErrorException)) {
            LoggingService.error(TAG, "exception when deleting account of user: " + ((Throwable) exception).getMessage(), ((Throwable) exception));
        }
        String globalErrorMessage = getString(R.string.error_error_occurred);
        // An ErrorAccountException supplies its own message resource through its status; anything
        // else uses the generic text. For example, an IOException yields the error_error_occurred
        // text placed into the error_command_delete_account template.
        String errorMessage = exception instanceof ErrorAccountException
                ? getString(((ErrorAccountException) exception).getStatus().getMessageRes())
                : globalErrorMessage;

        setErrorMessage(getStringWithParam(R.string.error_command_delete_account, errorMessage));
    }

    private void resetErrorMessages() {
        setErrorMessage("");
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
        notifyPropertyChanged(BR.errorMessage);
    }

    /**
     * Resolves the string resource to text and sets it through the public setter, so binding is
     * notified the same way.
     */
    private void setErrorMessage(@StringRes int errorMessage) {
        setErrorMessage(getString(errorMessage));
    }

    @Bindable
    public String getErrorMessage() {
        return errorMessage;
    }

    @Bindable
    public boolean isDeleteEnabled() {
        return this.deleteEnabled;
    }

    /**
     * The value must be a Boolean: another type fails the cast with ClassCastException, and null
     * fails unboxing with NullPointerException.
     */
    public void setDeleteEnabled(Object deleteEnabled) {
        this.deleteEnabled = (boolean) deleteEnabled;
        notifyPropertyChanged(BR.deleteEnabled);
    }

    @Bindable
    public UserViewModel getUser() {
        return user;
    }

    @Bindable
    public TextWatcherPublisher getPasswordTextWatcher() {
        return passwordWatcher;
    }

    public interface CustomerServiceFragmentViewModelListener extends RobotFragmentViewModelListener {

        AccountManager getAccountManager();

        boolean isNetworkAvailable();
    }
}
