package cc.branerex.app.utils;

import android.text.TextUtils;
import android.util.Patterns;

import cc.branerex.app.viewmodel.UserViewModel;

public class AccountUtils {

    private AccountUtils() {
    }

    /**
     * False for null, empty or anything that is not shaped like an e-mail address.
     */
    public static boolean isMailValid(String mail) {
        return !TextUtils.isEmpty(mail) && Patterns.EMAIL_ADDRESS.matcher(mail.trim()).matches();
    }

    /**
     * The IoT login, which is the key the device's PLTSK is stored under.
     */
    public static String getUsername(UserViewModel userViewModel) {
        return userViewModel.getIotLogin();
    }
}
