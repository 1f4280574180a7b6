/*
 * Backs an email verification screen in the onboarding flow, recorded under the user-registration
 * section of usage statistics. It takes the current user from the listener and builds a subtitle
 * from their email. The user can then resend the verification mail or continue. Resending clears
 * the error, checks the network and calls the account manager under a progress dialog, showing a
 * toast on success or an error text on failure. Done requires a non-empty email and password, then
 * navigates to login with that user.
 */
package cc.branerex.app.viewmodel;

import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.databinding.Bindable;

import cc.branerex.app.BR;
import cc.branerex.app.R;
import cc.branerex.app.logging.usagestatistics.ScreenUsageStatistics;
import cc.branerex.app.logging.usagestatistics.Section;
import cc.branerex.app.logging.usagestatistics.UsageStatistics;
import cc.branerex.app.utils.AccountManager;
import cc.branerex.app.viewmodel.listener.OnBoardingViewModelListener;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.CancellationException;

public class EmailVerificationFragmentViewModel extends BaseOnboardingFragmentViewModel<EmailVerificationFragmentViewModel.EmailVerificationFragmentViewModelListener> {

    private static final String TAG = EmailVerificationFragmentViewModel.class.getSimpleName();
    private static final ScreenUsageStatistics statistics =
            UsageStatistics.forScreen(TAG, Section.USER_REGISTRATION);

    private String errorMessage = "";

    private UserViewModel user;

    private String verifyEmailText;

    public EmailVerificationFragmentViewModel(EmailVerificationFragmentViewModelListener listener) {
        super(listener);
        this.user = listener.getCurrentUser();
        // Formatted once from the verify_email_subtitle resource with the user's email; later
        // changes go through setVerifyEmailText.
        verifyEmailText =
                listener
                        .getAppContext()
                        .getResources()
                        .getString(R.string.verify_email_subtitle, user.getEmail());
    }

    public void onResendEmailClicked() {
        statistics.actionPerformed("verify_email_button_resend");

        // Clearing first removes text left from an earlier attempt.
        setErrorMessage("");

        if (!getListener().isNetworkAvailable()) {
            setErrorMessage(getString(R.string.device_no_network));
        } else {
            // Only a true result passes the filter and triggers the toast. The dialog manager ties
            // the progress dialog to the request, and results arrive on the main thread, where the
            // Toast and the bound fields are used.
            getAccountManager()
                    .resendEmail(user)
                    .filter(sent -> sent)
                    .compose(bindToLifecycle())
                    .compose(getDialogManager().bindFlowableProgress(R.string.verify_email_progress))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(s -> showInfoText(),
                            this::showErrorMessage);
        }
    }

    private void showErrorMessage(Throwable exception) {
        // Every failure is logged, cancellations included, before deciding what to show. A
        // cancellation shows nothing; any other error shows the generic message.
        Log.e(TAG, "error when resending email");
        if (exception instanceof CancellationException) {
            return;
        }
        setErrorMessage(getString(R.string.error_error_occurred));
    }

    @Bindable
    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
        notifyPropertyChanged(BR.errorMessage);
    }

    private void showInfoText() {
        // Uses the listener's app context and a short duration; nothing on the screen's bound
        // fields changes on success.
        Toast.makeText(getListener().getAppContext(), R.string.verify_email_sent, Toast.LENGTH_SHORT)
                .show();
    }

    public void onDoneClicked() {
        statistics.actionPerformed("verify_email_button_done");
        // TextUtils.isEmpty is true for both null and "", so a missing or empty email or password
        // throws IllegalArgumentException before any navigation.
        if (TextUtils.isEmpty(user.getEmail()) || TextUtils.isEmpty(user.getPassword())) {
            throw new IllegalArgumentException("user or password are not allowed to be null");
        }
        getNavigation().navigateToLogin(user);
    }

    /**
     * Delegates to the listener on every call; the resend flow obtains the account manager here.
     */
    public AccountManager getAccountManager() {
        return getListener().getAccountManager();
    }

    @Bindable
    public String getVerifyEmailText() {
        return verifyEmailText;
    }

    public void setVerifyEmailText(String verifyEmailText) {
        this.verifyEmailText = verifyEmailText;
        notifyPropertyChanged(BR.verifyEmailText);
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

    public interface EmailVerificationFragmentViewModelListener extends OnBoardingViewModelListener {

        UserViewModel getCurrentUser();

        AccountManager getAccountManager();

        boolean isNetworkAvailable();
    }
}
