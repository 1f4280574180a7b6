/*
 * Drives an account deletion screen inside the onboarding flow. It behaves like
 * CustomerServiceFragmentViewModel except for its base class, its listener type and where it goes
 * after logout. It loads the user from the listener and clears the password. Once started, it
 * enables the delete button from the password text watcher. A delete click checks the network
 * before asking the account manager to delete the user. Success opens an info dialog whose OK
 * button logs out and navigates to login; failures become a localized errorMessage.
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
import cc.branerex.app.viewmodel.listener.OnBoardingViewModelListener;
import cc.branerex.bluetooth.sdk.core.exceptions.RxExceptions;

import com.afollestad.materialdialogs.MaterialDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.CancellationException;

public class DeleteAccountFragmentViewModel extends BaseOnboardingFragmentViewModel {

    private static final String TAG = "DeleteAccountFragmentViewModel";
    private static final ScreenUsageStatistics usageStatistics = UsageStatistics.forScreen(TAG, Section.DELETE_ACCOUNT);

    private boolean deleteEnabled;
    private String errorMessage = "";

    private UserViewModel user;
    private final TextWatcherPublisher passwordWatcher = new TextWatcherPublisher();

    public DeleteAccountFragmentViewModel(DeleteAccountFragmentViewModelListener listener) {
        super(listener);
        // blockingGet holds the constructing thread until getUser() produces the user. The
        // password is set to an empty string so the field bound to it starts empty.
        this.user = getListener().getUser().blockingGet();
        this.user.setPassword("");
    }

    private void initBindings() {
        // Runs on every onStart. The filter lets only true values through to setDeleteEnabled, and
        // bindToLifecycle from the base class scopes the subscription.
        passwordWatcher
                .getFlowable()
                .filter(value -> value)
                .compose(bindToLifecycle())
                .subscribe(this::setDeleteEnabled,
                        error -> LoggingService.error(TAG, "text watchers error: " + error, (Throwable) error)
                );
    }

    /**
     * These extra services are read by casting getListener(), so the listener given to the
     * constructor must implement this interface.
     */
    public interface DeleteAccountFragmentViewModelListener extends OnBoardingViewModelListener {

        AccountManager getAccountManager();

        boolean isNetworkAvailable();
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
        // Any earlier error text is cleared before the new attempt.
        resetErrorMessages();
        // With no network, a message is set and no request is made. Otherwise a delete result of
        // false is dropped by the filter and true opens the info dialog. Results and errors are
        // both delivered on the main thread, where the dialog and the bindings are touched.
        if (!((DeleteAccountFragmentViewModelListener) getListener()).isNetworkAvailable()) {
            setErrorMessage(R.string.device_no_network);
        } else {
            ((DeleteAccountFragmentViewModelListener) getListener())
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

    private void showInfoDialog() {
        new MaterialDialog
                .Builder(getListener().getAppContext())
                .title(R.string.dialog_title_info)
                .content(R.string.delete_account_finished)
                .positiveText(R.string.ok)
                .onPositive((dialog, which) -> {
                    // Logout is started before the dialog is dismissed; navigation waits until
                    // logout completes.
                    logoutUser();
                    dialog.dismiss();
                })
                .build()
                .show();
    }

    /**
     * Logs out the user that was just deleted. Only completion triggers navigation to login;
     * errors go to RxExceptions.propagate.
     */
    private void logoutUser() {
        ((DeleteAccountFragmentViewModelListener) getListener())
                .getAccountManager()
                .logout(user)
                .compose(bindToLifecycle())
                .subscribe(
                        () -> getNavigation().navigateToLogin(),
                        RxExceptions::propagate
                );
    }

    private void showErrorMessage(Object exception) {
        // Cancellations end here without setting any message.
        if (exception instanceof CancellationException) {
            return;
        }
        // Only errors that are not an AccountErrorException are logged. The argument must be a
        // Throwable for the casts to succeed.
        if (!(exception instanceof AccountErrorException)) {
            LoggingService.error(TAG, "exception when deleting account of user: " + ((Throwable) exception).getMessage(), ((Throwable) exception));
        }
        String globalErrorMessage = getString(R.string.error_error_occurred);
        // An ErrorAccountException's status provides the message resource, and anything else falls
        // back to the generic error text. Either text is placed into the delete-account error
        // template before it is shown.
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
     * Expects a Boolean: any other type fails the cast, and null fails unboxing.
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

    @Override
    public void onStop() {
        super.onStop();
        usageStatistics.exited();
    }
}
