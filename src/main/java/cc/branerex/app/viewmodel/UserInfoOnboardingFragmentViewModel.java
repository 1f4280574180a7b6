/*
 * Backs the account screen shown during onboarding. It loads the stored user once, shows its
 * email, sends the delete-account action to customer service and logs out after a confirmation
 * dialog. It differs from the robot-side account screen in one way: after logout it finishes the
 * hosting activity before starting the onboarding activity again, so that screen is not left
 * behind it.
 */
package cc.branerex.app.viewmodel;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.Bindable;

import cc.branerex.app.BR;
import cc.branerex.app.R;
import cc.branerex.app.ui.activities.OnboardingActivity;
import cc.branerex.app.utils.AccountManager;
import cc.branerex.app.viewmodel.listener.OnBoardingViewModelListener;
import cc.branerex.bluetooth.sdk.core.exceptions.RxExceptions;

public class UserInfoOnboardingFragmentViewModel extends BaseOnboardingFragmentViewModel {

    private String userEmail;
    private final UserViewModel user;

    public UserInfoOnboardingFragmentViewModel(UserInfoOnboardingFragmentViewModelListener listener) {
        super(listener);
        // Blocks the constructing thread until the listener's user lookup finishes.
        user = getListener().getUser().blockingGet();
        setUserEmail(user.getEmail());
    }

    /**
     * The cast holds because the constructor only accepts this listener type.
     */
    private UserInfoOnboardingFragmentViewModelListener getUserInfoOnbardingViewModelListener() {
        return (UserInfoOnboardingFragmentViewModelListener) getListener();
    }

    @Bindable
    public void setUserEmail(String email) {
        userEmail = email;
        notifyPropertyChanged(BR.userEmail);
    }

    public String getUserEmail(){
        return userEmail;
    }

    public void onDeleteAccountClick() {
        getUserInfoOnbardingViewModelListener().navigateToCustomerService();
    }

    public void onLogoutClick() {
        showLogoutMessage();
    }

    private void logoutUser() {
        // Without a loaded user there is nothing to log out.
        if (user == null) {
            return;
        }

        // Navigation happens only after logout completes; the subscription ends with the view
        // model's lifecycle.
        getUserInfoOnbardingViewModelListener()
                .getAccountManager()
                .logout(user)
                .compose(bindToLifecycle())
                .subscribe(this::navigateToOnboardingActivityLogin, RxExceptions::propagate);
    }

    private void navigateToOnboardingActivityLogin() {
        // The current activity is finished first, so the fresh onboarding activity replaces it
        // rather than sitting on top of it.
        getUserInfoOnbardingViewModelListener().getFragmentActivity().finish();
        getListener().getAppContext().startActivity(new Intent(getListener().getAppContext(), OnboardingActivity.class));
    }

    private void showLogoutMessage() {
        // Cancel just closes the dialog; nothing happens until OK is pressed.
        new AlertDialog.Builder(getListener().getAppContext())
                .setMessage(R.string.message_logout)
                .setNeutralButton(android.R.string.cancel, (dialog, which) -> dialog.dismiss())
                .setPositiveButton(android.R.string.ok, (dialog, which) -> logoutUser())
                .show();
    }

    /**
     * Adds account access, the hosting activity and customer-service navigation to the onboarding
     * listener.
     */
    public interface UserInfoOnboardingFragmentViewModelListener extends OnBoardingViewModelListener {
        AccountManager getAccountManager();
        Activity getFragmentActivity();
        void navigateToCustomerService();
    }
}
