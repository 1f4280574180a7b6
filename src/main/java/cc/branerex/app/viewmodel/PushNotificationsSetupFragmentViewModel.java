/*
 * Backs the push notification setup screen, which shows whether all notifications are on. The
 * starting value comes from the stored IS_PN_REGISTERED flag. Once the user arrives, the server
 * setting for the stored token is requested and passed through setAllChosen. setAllChosen either
 * just closes the progress dialog when nothing changes, or registers or unregisters the user. Each
 * registration outcome writes the flag back to preferences, updates the bound value and dismisses
 * the dialog.
 */
package cc.branerex.app.viewmodel;

import android.content.SharedPreferences;

import androidx.databinding.Bindable;

import cc.branerex.app.BR;
import cc.branerex.app.R;
import cc.branerex.app.logging.LoggingService;
import cc.branerex.app.ui.dialogs.DialogManager;
import cc.branerex.app.utils.AccountManager;
import cc.branerex.app.viewmodel.listener.RobotFragmentViewModelListener;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.firebase.iid.FirebaseInstanceId;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class PushNotificationsSetupFragmentViewModel extends
        BaseRobotFragmentViewModel<PushNotificationsSetupFragmentViewModel.PushNotificationsSetupFragmentViewModelListener> {
    private final static String TAG = PushNotificationsSetupFragmentViewModel.class.getSimpleName();

    private final MaterialDialog progressDialog;

    private boolean allChosen;

    private UserViewModel user;

    public PushNotificationsSetupFragmentViewModel(PushNotificationsSetupFragmentViewModelListener listener) {
        super(listener);

        // The dialog is created once here and reused: onAllNotificationsSettingChanged shows it
        // again, and the success and error paths dismiss it.
        progressDialog = getListener().getDialogManager().showProgressWithInfo(R.string.please_wait);

        // Seeds allChosen from the last stored registration state, so the bound view has a value
        // before the server answers.
        updateAllChosen(listener.getSharedPreferences().getBoolean(
                "IS_PN_REGISTERED", false));

        subscribeForUser(listener);
    }

    private void subscribeForUser(PushNotificationsSetupFragmentViewModelListener listener) {
        listener.getUser()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onNextUser, this::onErrorGettingUser);
    }

    private void onErrorGettingUser(Throwable throwable) {
        LoggingService.debug(TAG, "Error getting user: " + throwable);
    }

    /**
     * The user must be stored before the settings request, because
     * subscribeForPushNotificationsSettings and later toggles read this field.
     */
    private void onNextUser(UserViewModel userViewModel) {
        LoggingService.debug(TAG, "user received: " + userViewModel.getEmail());
        this.user = userViewModel;

        String token = getListener().getSharedPreferences().getString(
                "TOKEN", "");
        subscribeForPushNotificationsSettings(token);
    }

    private void subscribeForPushNotificationsSettings(String token) {
        LoggingService.debug(TAG, "getting PN settings for user: " + user.getEmail());

        getListener().getAccountManager()
                .hasPushNotificationSetting(user, token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::setAllChosen, this::onErrorGettingSetting);

    }

    private void onErrorGettingSetting(Throwable throwable) {
        LoggingService.error(TAG, "Error getting push notification setting", throwable);
    }

    @Bindable
    public boolean isAllChosen() {
        return allChosen;
    }

    /**
     * Called with the server's setting and by any other caller of this setter. The same value only
     * closes the dialog, while a different value starts a change. For example, with the local flag
     * true and the server reporting false, the user is unregistered.
     */
    public void setAllChosen(boolean allChosen) {
        if (allChosen == this.allChosen) {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            return;
        }
        onAllNotificationsSettingChanged(allChosen);
    }

    private void onAllNotificationsSettingChanged(final boolean chosen) {
        // Without a user nothing can be changed remotely; notifying lets observers re-read the
        // unchanged allChosen.
        if (user == null) {
            notifyPropertyChanged(BR.allChosen);
            return;
        }

        progressDialog.show();

        // Turning on always fetches a fresh Firebase token and stores it before registering,
        // rather than reusing the stored one.
        if (chosen){
            FirebaseInstanceId.getInstance().getInstanceId()
                    .addOnCompleteListener(task -> {
                        if (!task.isSuccessful()) {
                            LoggingService.error(TAG, "Error getting device token", task.getException());
                            progressDialog.dismiss();
                            return;
                        }
                        String token = task.getResult().getToken();
                        getListener().getSharedPreferences().edit()
                                .putString("TOKEN", token).apply();
                        getListener().getAccountManager()
                                .registerForPushNotifications(user, token)
                                .subscribe(this::updateAllChosen, this::onErrorUpdatingSetting);
                    });
        } else {
            // A successful unregister means not chosen, so success true becomes allChosen false; a
            // false result leaves it true.
            getListener().getAccountManager()
                    .unregisterForPushNotifications(user)
                    .subscribe(success -> updateAllChosen(!success), this::onErrorUpdatingSetting);
        }
    }

    private void onErrorUpdatingSetting(Throwable throwable) {
        LoggingService.error(TAG, "Error updating push notification setting", throwable);
        progressDialog.dismiss();
    }

    /**
     * Preferences, the field and the binding are updated together so the stored flag and the
     * screen agree.
     */
    private void updateAllChosen(Boolean success) {
        getListener().getSharedPreferences().edit().putBoolean("IS_PN_REGISTERED", success).apply();
        this.allChosen = success;
        notifyPropertyChanged(BR.allChosen);
        progressDialog.dismiss();
    }

    public interface PushNotificationsSetupFragmentViewModelListener extends RobotFragmentViewModelListener {
        AccountManager getAccountManager();

        DialogManager getDialogManager();

        SharedPreferences getSharedPreferences();
    }
}
