/*
 * Backs an account screen reached from the robot part of the app. It loads the stored user once,
 * exposes its email for binding and sends the delete-account action to customer service. Logout
 * happens only after the user confirms a dialog, and on completion the onboarding activity is
 * started from the app context.
 */
package cc.branerex.app.viewmodel;

import android.content.Intent;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.Bindable;

import cc.branerex.app.BR;
import cc.branerex.app.R;
import cc.branerex.app.ui.activities.OnboardingActivity;
import cc.branerex.app.utils.AccountManager;
import cc.branerex.app.viewmodel.listener.RobotFragmentViewModelListener;
import cc.branerex.bluetooth.sdk.core.exceptions.RxExceptions;

public class UserInfoFragmentViewModel extends BaseRobotFragmentViewModel {

    private String userEmail;
    private final UserViewModel user;

    public UserInfoFragmentViewModel(UserInfoFragmentViewModelListener listener) {
        super(listener);
        // blockingGet holds the constructing thread until the listener's user lookup finishes.
        user = getListener().getUser().blockingGet();
        setUserEmail(user.getEmail());
    }

    /**
     * The cast holds because the constructor only accepts this listener type.
     */
    private UserInfoFragmentViewModelListener getUserInfoViewModelListener() {
        return (UserInfoFragmentViewModelListener) getListener();
    }

    /**
     * Notifies the userEmail binding so the view picks up the value.
     */
    @Bindable
    public void setUserEmail(String email) {
        userEmail = email;
        notifyPropertyChanged(BR.userEmail);
    }

    public String getUserEmail(){
        return userEmail;
    }

    public void onDeleteAccountClick() {
        getUserInfoViewModelListener().navigateToCustomerService();
    }

    public void onLogoutClick() {
        showLogoutMessage();
    }

    private void logoutUser() {
        // Without a loaded user there is nothing to log out.
        if (user == null) {
            return;
        }

        // Navigation runs only when logout completes, and the subscription is bound to the view
        // model's lifecycle.
        getUserInfoViewModelListener()
                .getAccountManager()
                .logout(user)
                .compose(bindToLifecycle())
                .subscribe(this::navigateToOnboardingActivityLogin, RxExceptions::propagate);
    }

    private void navigateToOnboardingActivityLogin() {
        getListener().getAppContext().startActivity(new Intent(getListener().getAppContext(), OnboardingActivity.class));
    }

    private void showLogoutMessage() {
        // Cancel only dismisses the dialog; OK starts the logout.
        new AlertDialog.Builder(getListener().getAppContext())
                .setMessage(R.string.message_logout)
                .setNeutralButton(android.R.string.cancel, (dialog, which) -> dialog.dismiss())
                .setPositiveButton(android.R.string.ok, (dialog, which) -> logoutUser())
                .show();
    }

    public interface UserInfoFragmentViewModelListener extends RobotFragmentViewModelListener {
        AccountManager getAccountManager();
        void navigateToCustomerService();
    }
}
